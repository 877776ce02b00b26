/*
 * Restyles the custom label of each tab in the work fragment's tab layout. The selected tab gets
 * the bold, reselected-size text and the unselected tab gets normal-weight, unselected-size text.
 * Both sizes are read from dimension resources as pixels.
 */
package app.listener

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.renrizo.colorpaint.R
import com.renrizo.colorpaint.fragment.WorkFragment
import com.google.android.material.tabs.TabLayout

class WorkTabListener(private val mFragment: WorkFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each tab needs a custom view holding a tab_text view, or this throws.
        val textView = tab.customView!!.findViewById<TextView>(R.id.tab_text)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mFragment.resources.getDimension(R.dimen.tab_reselected_text_size))
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.invalidate()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val textView = tab.customView!!.findViewById<TextView>(R.id.tab_text)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mFragment.resources.getDimension(R.dimen.tab_unselected_text_size))
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        textView.invalidate()
    }

    /**
     * Reselecting keeps the current bold style, so nothing changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
