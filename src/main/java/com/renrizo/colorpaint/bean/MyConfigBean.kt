/*
 * Parcelable config holder with ad and vip flags and an optional notice name and URL, written and
 * read by hand.
 */
package com.renrizo.colorpaint.bean

import android.os.Parcel
import android.os.Parcelable

data class MyConfigBean(
        var ad: Boolean = false,
        var vip: Boolean = false,
        var noticeName: String?=null,
        var noticeUrl:String?=null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as ints, 1 or 0, and createFromParcel reads any nonzero int back as
        // true.
        out.writeInt(if (ad) 1 else 0)
        out.writeInt(if (vip) 1 else 0)
        out.writeString(noticeName)
        out.writeString(noticeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyConfigBean> {
        override fun createFromParcel(parcel: Parcel): MyConfigBean {
            // Reads fields in the exact order writeToParcel wrote them; reordering either side
            // would mix up values.
            return MyConfigBean(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
