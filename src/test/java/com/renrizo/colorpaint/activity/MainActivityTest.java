/*
 * Builds MainActivity and checks its tab bar: each TabView's title, icon resource and title colour
 * before and after the discover tab is selected. It then checks that the pager shows the selected
 * page, that only that page's fragment reports a visible hint, and that a finger drag across the
 * pager leaves the page unchanged.
 */
package com.renrizo.colorpaint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.fragment.PicFragment2;
import com.renrizo.colorpaint.view.TabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void assertTab(MainActivity main, int position, String title, int icon, int color) {
        TabView tab = (TabView) main.mTablayout.getTabAt(position).getCustomView();
        assertEquals(title, tab.titleView.getText().toString());
        // The drawable's shadow records the resource it was created from, so an icon swap is
        // checked by resource id rather than by pixels.
        assertEquals(icon, shadowOf(tab.iconView.getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(main, color), tab.titleView.getCurrentTextColor());
    }

    @Test
    public void fourTabsSwapIconAndColourOnSelectionShowTheirPageAndThePagerDoesNotSwipe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, main.mTablayout.getTabCount());
        // At start tab 0 has the selected colour and tabs 1 and 3 the unselected one.
        assertTab(main, 0, "首页", R.drawable.ic_tab_home, R.color.c_42BDFF);
        assertTab(main, 1, "画画", R.drawable.ic_tab_draw, R.color.colorUnselected);
        assertTab(main, 3, "我的", R.drawable.ic_tab_me, R.color.colorUnselected);

        main.getDiscoverTab().select();
        assertTab(main, 0, "首页", R.drawable.icon_home_unselected, R.color.colorUnselected);
        assertTab(main, 2, "发现", R.drawable.icon_discover_selected, R.color.theme_color);
        assertEquals(2, main.mViewPager.getCurrentItem());
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so this finds page 2's fragment without the adapter.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
        assertTrue(shown instanceof PicFragment2 && shown.getUserVisibleHint());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getUserVisibleHint());

        // One gesture sharing a down time: from the pager's right edge to x = 1 across its middle
        // in 100 ms, far enough to turn a page on a pager that swipes; the page stays 2.
        long now = SystemClock.uptimeMillis();
        float y = main.mViewPager.getHeight() / 2f;
        main.mViewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, main.mViewPager.getWidth() - 1, y, 0));
        main.mViewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 1, y, 0));
        main.mViewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, y, 0));
        assertEquals(2, main.mViewPager.getCurrentItem());
    }
}
