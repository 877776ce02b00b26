/*
 * Hosts PaintFragment, the home tab, in a bare AppCompatActivity over an emptied database. Its
 * first page nests a TypeFragment whose first page lists the svg/4 assets; tapping one starts
 * PaintActivity with that picture's path. Its second page, WorkFragment, lists pictures from
 * ImageStatus rows by status: -1 on its first page and -2 on its second. A list reloads when
 * WorkListFlags marks it changed and the activity comes back to the front.
 */
package com.renrizo.colorpaint.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.activity.PaintActivity;
import com.renrizo.colorpaint.bean.ImageInfo;
import com.renrizo.colorpaint.bean.ImageStatus;
import com.renrizo.colorpaint.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.svg.WorkListFlags;

@RunWith(RobolectricTestRunner.class)
public class PaintFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private PaintFragment home;

    @Before
    public void hostTheHomeTabAsMainActivityDoes() {
        // The database outlives a test (a static instance): open it anew here, empty, and close it after.
        AppDatabase.getInstance().close();
        // The tables are emptied after the reopen, so status rows from other tests do not show in
        // the works lists.
        AppDatabase.getInstance().clearAllTables();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        home = new PaintFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeDatabase() {
        // Closing after each test leaves the next test to open the database itself.
        AppDatabase.getInstance().close();
    }

    @Test
    public void libraryShowsOneThumbnailPerPictureAndATapOpensItForColouring() throws Exception {
        // Home page 0 is the TypeFragment, and its own page 0 holds the recycler for the svg/4
        // assets.
        RecyclerView list = ((TypeFragment) home.getPageFragments()[0]).getPageFragments()[0]
                .requireView().findViewById(R.id.recycler_items);
        String[] pictures = controller.get().getAssets().list("svg/4");
        // There is one adapter item per file in the asset folder.
        assertEquals(pictures.length, list.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition returns only bound holders, so position 0 must already
        // be laid out here.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), intent.getComponent().getClassName());
        // The path extra is the folder plus the asset's file name.
        assertEquals("svg/4/" + pictures[0], intent.getStringExtra("path"));
    }

    @Test
    public void worksListPicturesByStatusAndRefreshOnReturnFromPainting() {
        save("jing1", -1);
        save("jing2", -2);
        // No smooth scroll is used; idling then creates the works page.
        home.getViewPager().setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        WorkFragment works = (WorkFragment) home.getPageFragments()[1];
        // Page 0 of the works tab shows only the -1 row, not the -2 one.
        assertEquals(Arrays.asList("svg/4/jing1.svg"), paths(works.getPageFragments()[0]));

        // Painting another picture records it as started and flags the lists.
        save("jing4", -1);
        WorkListFlags.unfinishedListChanged = true;
        WorkListFlags.finishedListChanged = true;
        // Stopping and restarting the activity resumes its fragments, which is when the flagged
        // lists reload.
        controller.pause().stop().restart().start().resume();
        assertEquals(Arrays.asList("svg/4/jing1.svg", "svg/4/jing4.svg"), paths(works.getPageFragments()[0]));
        // The reload clears its flag, so it is not repeated on the next return.
        assertFalse(WorkListFlags.unfinishedListChanged);

        // The second tab uses a custom TextView as its label.
        assertEquals("已完成", ((TextView) works.getTabLayout().getTabAt(1).getCustomView()).getText().toString());
        works.getViewPager().setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("svg/4/jing2.svg"), paths(works.getPageFragments()[1]));
        // By the time the finished page shows, its flag is cleared as well.
        assertFalse(WorkListFlags.finishedListChanged);
    }

    /**
     * Inserts one status row with the same path form the library uses.
     */
    private static void save(String imageId, int status) {
        ImageStatus row = new ImageStatus();
        row.imageId = imageId;
        row.path = "svg/4/" + imageId + ".svg";
        row.status = status;
        AppDatabase.getInstance().imageStatusDao().insert(row);
    }

    /**
     * Reads the adapter's images in order, so the asserted lists also check ordering.
     */
    private static List<String> paths(ItemsFragment page) {
        List<String> paths = new ArrayList<>();
        for (ImageInfo info : page.getAdapter().images) paths.add(info.path);
        return paths;
    }
}
