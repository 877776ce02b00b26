/*
 * Keeps the main activity's bottom tabs and view pager in step. Selecting a tab gives its custom
 * view the selected icon and theme color, then moves the pager to that tab's index. Unselecting
 * gives it back the unselected icon and color. Tabs at positions 0 to 3 map to the activity's
 * homeTab, drawTab, discoverTab and meTab fields, and a tab at any other position matches no
 * branch and is ignored.
 */
package app.tabs

import com.renrizo.colorpaint.R
import com.renrizo.colorpaint.activity.MainActivity
import com.renrizo.colorpaint.view.TabView
import com.google.android.material.tabs.TabLayout

class MainTabListener(private val activity: MainActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each branch compares the tab with getTabAt(n), so selecting the tab at position 2
        // recolors discoverTab's view and shows pager page 2.
        when (tab) {
            // The cast throws if the field or its custom view is null, or if the custom view is
            // not a TabView.
            activity.mTablayout.getTabAt(0) -> {
                (activity.homeTab?.customView as TabView).bindData(
                    null,
                    R.drawable.icon_home_selected,
                    R.color.theme_color
                )
                activity.mViewPager.currentItem = 0
            }
            activity.mTablayout.getTabAt(1) -> {
                (activity.drawTab?.customView as TabView).bindData(
                    null,
                    R.drawable.icon_draw_selected,
                    R.color.theme_color
                )
                activity.mViewPager.currentItem = 1
            }
            activity.mTablayout.getTabAt(2) -> {
                (activity.discoverTab?.customView as TabView).bindData(
                    null,
                    R.drawable.icon_discover_selected,
                    R.color.theme_color
                )
                activity.mViewPager.currentItem = 2
            }
            activity.mTablayout.getTabAt(3) -> {
                (activity.meTab?.customView as TabView).bindData(
                    null,
                    R.drawable.icon_me_selected,
                    R.color.theme_color
                )
                activity.mViewPager.currentItem = 3
            }
        }
    }

    /**
     * Only the icon and color are reset here, because the pager has already been moved by the
     * matching onTabSelected call.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (tab) {
            activity.mTablayout.getTabAt(0) -> (activity.homeTab?.customView as TabView).bindData(
                null,
                R.drawable.icon_home_unselected,
                R.color.colorUnselected
            )
            activity.mTablayout.getTabAt(1) -> (activity.drawTab?.customView as TabView).bindData(
                null,
                R.drawable.icon_draw_unselected,
                R.color.colorUnselected
            )
            activity.mTablayout.getTabAt(2) -> (activity.discoverTab?.customView as TabView).bindData(
                null,
                R.drawable.icon_discover_unselected,
                R.color.colorUnselected
            )
            activity.mTablayout.getTabAt(3) -> (activity.meTab?.customView as TabView).bindData(
                null,
                R.drawable.icon_me_unselected,
                R.color.colorUnselected
            )
        }
    }

    /**
     * Reselecting the current tab leaves both the icon and the page as they are.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

}
