/*
 * Shows PicFragment2, the discover tab, with its network request run on the calling thread, and
 * checks the grid it fills. With AppServer started, the grid holds five pictures whose image views
 * are tagged with their URLs. A tap starts PicShowActivity with that URL; the viewer then shows a
 * drawable and finishes when closed. Without the server the grid stays empty.
 */
package com.renrizo.colorpaint.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.activity.PicShowActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PicFragment2Test {

    private FragmentActivity activity;

    /** The feed's request runs on the calling thread, so its answer waits on the main looper. */
    @Before
    public void requestInPlace() {
        // Every io() scheduler becomes immediate, so the subscription runs while the fragment is
        // created rather than on a background thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void resetHooks() {
        // Resetting puts the schedulers back, so the hook does not reach other test classes.
        RxJavaHooks.reset();
    }

    /** Hosts the discover tab as MainActivity does: a new PicFragment2 in the activity's fragment manager. */
    private GridView showFeed() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PicFragment2()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling before the lookup lets the posted answer fill the grid.
        return activity.findViewById(R.id.pic_grid);
    }

    /**
     * Polls for up to 20 seconds, idling the main looper every 10 ms so results from other threads
     * get delivered; on timeout it returns without failing and leaves the check to the caller.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theFeedShowsTheFirstPageAndATapShowsThatPictureUntilClosed() throws Exception {
        AppServer server = AppServer.start();
        try {
            GridView grid = showFeed();
            assertEquals(5, grid.getCount());
            // Each image view is tagged with its URL; child 0 is the first item.
            assertEquals("http://pic.service.example/pic/1.png", grid.getChildAt(0).findViewById(R.id.iv_image).getTag());
            // Position and id 1 select the second picture.
            grid.performItemClick(grid.getChildAt(1), 1, 1);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PicShowActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://pic.service.example/pic/2.png", intent.getStringExtra("url"));
            PicShowActivity viewer = Robolectric.buildActivity(PicShowActivity.class, intent).setup().get();
            // The viewer's picture arrives asynchronously, so the test waits for its drawable.
            await(() -> viewer.pictureView.getDrawable() != null);
            assertTrue(viewer.pictureView.getDrawable() != null);
            viewer.closeButton.performClick();
            assertTrue(viewer.isFinishing());
        } finally {
            // The server is stopped even when an assertion fails, so it does not outlive the test.
            server.stop();
        }
    }

    @Test
    public void aServerFailureLeavesAnEmptyList() {
        // No server is started here, so the request fails and the grid gets no items.
        assertEquals(0, showFeed().getCount());
    }
}
