/*
 * Checks that MyConfigBean survives a write to a Parcel and a read back from it, with both boolean
 * values, a null string and a non-null string compared through equals.
 */
package com.renrizo.colorpaint.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyConfigBeanTest {

    @Test
    public void parcelRoundTripKeepsFlagsStringsAndNulls() {
        MyConfigBean bean = new MyConfigBean(true, false, null, "http://notice");
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinding is required because writing leaves the position at the end, and the read has
        // to start from the first written field.
        parcel.setDataPosition(0);
        assertEquals(bean, MyConfigBean.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
