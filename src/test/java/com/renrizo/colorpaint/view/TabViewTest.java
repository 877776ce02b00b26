/*
 * Checks that a TabView built from a title and an icon resource shows both. It also checks that a
 * later bindData call with an empty title leaves the first title in place while it swaps the icon
 * and sets the title's text colour.
 */
package com.renrizo.colorpaint.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.renrizo.colorpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TabViewTest {

    @Test
    public void bindDataShowsTitleIconAndColourAndAnEmptyTitleKeepsTheOld() {
        Context context = ApplicationProvider.getApplicationContext();
        TabView tab = new TabView(context, "画画", R.drawable.ic_tab_draw);
        assertEquals("画画", tab.titleView.getText().toString());
        // Robolectric's drawable shadow records the resource id the drawable was made from, so the
        // icon can be compared by id.
        assertEquals(R.drawable.ic_tab_draw,
                Shadows.shadowOf(tab.iconView.getDrawable()).getCreatedFromResId());

        // The empty title is the edge case here: the asserts below expect "画画" to survive while
        // the icon and the colour change.
        tab.bindData("", R.drawable.icon_draw_selected, R.color.theme_color);
        assertEquals("画画", tab.titleView.getText().toString());
        assertEquals(R.drawable.icon_draw_selected,
                Shadows.shadowOf(tab.iconView.getDrawable()).getCreatedFromResId());
        // getCurrentTextColor returns the resolved ARGB value, so the expected value is resolved
        // from the resource id too.
        assertEquals(ContextCompat.getColor(context, R.color.theme_color), tab.titleView.getCurrentTextColor());
        assertNotNull(tab.findViewById(R.id.title));
    }
}
