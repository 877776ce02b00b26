/*
 * Exercises PaintActivity on the picture described above the class. open builds the activity on
 * svg/4/jing1.svg, keeps its ColorView and drains the looper; tap fills through onPhotoTap at the
 * centre of an area's path bounds, given as fractions of the image size; assertFilled compares the
 * sorted numbers of filled regions. saved, status and progress read the stored areas, the stored
 * image status and each colour's finishedCount. The last two tests call findNextPending and
 * ColorListAdapter.onRegionFilled directly, with no activity set up.
 */
package com.renrizo.colorpaint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.adapter.ColorListAdapter;
import com.renrizo.colorpaint.bean.ColorInfo;
import com.renrizo.colorpaint.bean.RegionInfo;
import com.renrizo.colorpaint.db.AppDatabase;
import com.renrizo.colorpaint.view.ColorProcessView;
import com.renrizo.colorpaint.view.ColorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gesture.DoubleTapListener;
import uk.co.senab.photoview.PhotoViewAttacher;

// jing1: colours 1 green (areas 0 ground, 8 crown), 2 yellow (1 wall, 6 sun), 3 red (2 roof),
// 4 brown (3 door, 7 trunk), 5 blue (4, 5 windows); the door covers the wall's centre.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private ActivityController<PaintActivity> controller;
    private PaintActivity activity;
    private ColorView view;
    /**
     * A pixel of the paper_base image, the colour an unfilled area shows; groundPixel is compared
     * with it before any fill and after clearing.
     */
    private final int paper = BitmapFactory.decodeResource(context.getResources(), R.raw.paper_base).getPixel(32, 32);

    @Before
    public void emptyDatabase() {
        // The database file outlives a test.
        AppDatabase.getInstance().clearAllTables();
    }

    private void open() {
        controller = Robolectric.buildActivity(PaintActivity.class,
                new Intent(context, PaintActivity.class).putExtra("path", "svg/4/jing1.svg")).setup();
        activity = controller.get();
        view = activity.colorView;
        // Runs the tasks due now, so work the activity posted while loading has finished before a
        // test looks.
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(int number) {
        RectF bounds = new RectF();
        // The centre of the area's bounds, divided by the image's size, gives the fractions
        // onPhotoTap takes; if that centre lies on another area, that area is hit instead, as with
        // the wall whose centre is on the door.
        view.allRegions.get(number).path.computeBounds(bounds, true);
        view.onPhotoTap(view, bounds.centerX() / view.imageWidth, bounds.centerY() / view.imageHeight);
        idle(0);
    }

    private void assertFilled(int... numbers) {
        List<Integer> filled = new ArrayList<>();
        for (RegionInfo region : view.filledRegions) {
            filled.add(region.number);
        }
        // sort(null) orders the numbers naturally, so the fill order does not matter and expected
        // numbers are passed ascending.
        filled.sort(null);
        assertEquals(Arrays.toString(numbers), filled.toString());
    }

    private int groundPixel() {
        // (200, 385) in the picture's bitmap falls on area 0, the ground, which turns 0xFF66BB6A
        // when filled green.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(200, 385);
    }

    private int saved() {
        return view.regionStore.dao.getByImageId(activity.imageId).size();
    }

    private int status() {
        // After open it is -1; once every area is filled it is -2, and clearing sets it back to
        // -1.
        return AppDatabase.getInstance().imageStatusDao().getByImageId(activity.imageId).status;
    }

    private int[] progress() {
        int[] finished = new int[activity.colorInfos.size()];
        for (int i = 0; i < finished.length; i++) {
            finished[i] = activity.colorInfos.get(i).finishedCount;
        }
        return finished;
    }

    @Test
    public void paletteListsEveryColourNumberedWithProgressAndSelectsTheFirstPending() {
        open();
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(5, activity.paletteList.getAdapter().getItemCount());
        StringBuilder palette = new StringBuilder();
        for (ColorInfo info : activity.colorInfos) {
            palette.append(info.number).append(info.color).append(info.totalCount).append(info.finishedCount).append(' ');
        }
        // Each entry is number, colour, totalCount and finishedCount run together: "3#E5393510" is
        // colour 3, red, one area, none filled.
        assertEquals("1#66BB6A20 2#FDD83520 3#E5393510 4#8D6E6320 5#42A5F520 ", palette.toString());
        assertEquals(0, activity.colorAdapter.selectedPosition);
        assertEquals("#66BB6A", activity.fillColor);
        View second = activity.paletteList.getChildAt(1);
        ColorProcessView circle = second.findViewById(R.id.item_color_cpv);
        assertEquals(2, circle.colorNumber);
        assertEquals("#FDD835", circle.circleColor);
        assertEquals(View.GONE, second.findViewById(R.id.item_color_select_indicator).getVisibility());
        assertEquals(View.VISIBLE, activity.paletteList.getChildAt(0).findViewById(R.id.item_color_select_indicator).getVisibility());
        assertEquals(-1, status());
    }

    @Test
    public void aTapFillsOnlyAnUnfilledAreaOfTheSelectedColourCountsAndSavesIt() {
        open();
        assertEquals(paper, groundPixel());
        // Filling the ground turns its pixel green, counts one of green's two areas and stores one
        // row.
        tap(0);
        assertFilled(0);
        assertEquals(0xFF66BB6A, groundPixel());
        assertEquals(1, activity.colorInfos.get(0).finishedCount);
        assertEquals(1, saved());
        // None of these three taps fills anything, so the count and the stored rows stay at one.
        tap(0); // already filled
        tap(2); // red, not selected
        tap(1); // the wall's centre is on the door
        assertFilled(0);
        assertEquals(1, activity.colorInfos.get(0).finishedCount);
        assertEquals(1, saved());
    }

    @Test
    public void aDoneColourSelectsTheNextPendingWrappingAndTheLastFinishesThePicture() {
        open();
        // Traced: green's two areas finish and selection moves to position 1; blue's two finish
        // and the search wraps from 0 back to 1; red finishes and moves on to 3; brown finishes
        // and wraps past the done colours to 1, yellow, whose wall is still open.
        tap(0);
        tap(8);
        assertEquals(1, activity.colorAdapter.selectedPosition);
        activity.colorAdapter.selectItem(4);
        tap(4);
        tap(5);
        assertEquals(1, activity.colorAdapter.selectedPosition);
        tap(6);
        activity.colorAdapter.selectItem(2);
        tap(2);
        assertEquals(3, activity.colorAdapter.selectedPosition);
        tap(3);
        tap(7);
        assertEquals(1, activity.colorAdapter.selectedPosition);
        // The clear button is hidden while the picture is unfinished here, and shows once the last
        // area is filled.
        assertEquals(View.GONE, activity.clearButton.getVisibility());
        view.onPhotoTap(view, 0.225F, 0.7F); // the wall beside the door
        idle(0);
        assertFilled(0, 1, 2, 3, 4, 5, 6, 7, 8);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.clearButton.getVisibility());
        assertEquals(-2, status());
        // Clicks the dialog's button with that text, which closes the dialog.
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth first, the first TextView whose text equals the given text is clicked; the result of
     * performClick ends the search when true.
     */
    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void locateDoubleTapAndDragZoomAndPanAndZoomControlsShowBelowScaleOneAndAHalf() {
        open();
        PhotoViewAttacher zoom = view.zoomController;
        assertEquals(View.VISIBLE, activity.zoomControls.getVisibility());
        // Locate zooms to scale 5, and the zoom controls hide; back at scale 1 they show again,
        // matching the 1.5 bound in the test name.
        activity.locateButton.performClick();
        assertEquals(5.0F, zoom.getScale(), 0.01F);
        assertEquals(View.GONE, activity.zoomControls.getVisibility());
        zoom.setScale(1.0F);
        assertEquals(View.VISIBLE, activity.zoomControls.getVisibility());
        // After the 1 s animation the double tap has taken the scale to 6.
        new DoubleTapListener(view, zoom).onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
        idle(1000);
        assertEquals(6.0F, zoom.getScale(), 0.01F);
        assertEquals(View.GONE, activity.zoomControls.getVisibility());
        float left = zoom.getDisplayRect().left;
        // A drag of -50 in x moves the displayed image's left edge by exactly 50.
        zoom.onDrag(-50, 0);
        assertEquals(left - 50, zoom.getDisplayRect().left, 0.01F);
    }

    @Test
    public void autoFillsOneAreaEvery500MsUntilToggledOffPausedOrDone() {
        open();
        // Switching on fills one area at once and then one every 500 ms: 0, then 8 at the next
        // tick.
        activity.autoButton.performClick();
        assertFilled(0);
        idle(500);
        assertFilled(0, 8);
        // Switched off, nothing more fills over 5 s; switching on again fills area 1 at once.
        activity.autoButton.performClick();
        idle(5000);
        assertFilled(0, 8);
        activity.autoButton.performClick();
        assertFilled(0, 1, 8);
        // While paused nothing fills; after resume a click and 5 s fill the remaining six areas,
        // about 3 s at 500 ms each, and autoFill ends off with the picture done.
        controller.pause();
        idle(5000);
        assertFilled(0, 1, 8);
        controller.resume();
        activity.autoButton.performClick();
        idle(5000);
        assertFilled(0, 1, 2, 3, 4, 5, 6, 7, 8);
        assertFalse(activity.autoFill);
        assertEquals(-2, status());
    }

    @Test
    public void fillAllFillsEverythingAndClearEmptiesPictureSavedAreasAndProgress() {
        open();
        activity.fillAllButton.performClick();
        assertFilled(0, 1, 2, 3, 4, 5, 6, 7, 8);
        assertEquals(9, saved());
        // Fill all brings every colour to its total: two areas each, one for red.
        assertEquals("[2, 2, 1, 2, 2]", Arrays.toString(progress()));
        // The status is set to -2 first so that clear returning it to -1 is seen.
        activity.updateImageStatus(-2);
        activity.clearButton.performClick();
        assertFilled();
        assertEquals(paper, groundPixel());
        assertEquals(0, saved());
        assertEquals("[0, 0, 0, 0, 0]", Arrays.toString(progress()));
        assertEquals(-1, status());
        assertEquals(View.GONE, activity.clearButton.getVisibility());
    }

    @Test
    public void reopeningRestoresFilledAreasAndProgress() {
        open();
        tap(0);
        // The activity is fully torn down, so the reopened one restores the filled area and
        // green's count from the database.
        controller.pause().stop().destroy();
        open();
        assertFilled(0);
        assertEquals("[1, 0, 0, 0, 0]", Arrays.toString(progress()));
    }

    @Test
    public void findNextPendingSearchesFromThePositionWrapsAndRejectsBadBounds() {
        List<ColorInfo> infos = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ColorInfo info = new ColorInfo();
            info.totalCount = 2;
            info.finishedCount = i == 1 ? 1 : 2;
            infos.add(info);
        }
        // Only colour 1 is pending (one of two areas). From 3 the search wraps to 1, from 1 it
        // returns 1, and 5, the list's size, is still accepted; 6 and -1 give -1, as do no pending
        // colour and an empty list.
        PaintActivity paint = new PaintActivity();
        assertEquals(1, paint.findNextPending(infos, 3));
        assertEquals(1, paint.findNextPending(infos, 1));
        assertEquals(1, paint.findNextPending(infos, 5));
        assertEquals(-1, paint.findNextPending(infos, 6));
        assertEquals(-1, paint.findNextPending(infos, -1));
        infos.get(1).finishedCount = 2;
        assertEquals(-1, paint.findNextPending(infos, 0));
        assertEquals(-1, paint.findNextPending(new ArrayList<>(), 0));
    }

    @Test
    public void onRegionFilledCountsOnlyTheSelectedColoursAreasAndReportsItsIndexWhenDone() {
        // Colour 2 sits at position 1 with one area, the roof numbered 7; position 0 is an empty
        // ColorInfo.
        ColorListAdapter adapter = new ColorListAdapter(context);
        ColorInfo red = new ColorInfo();
        red.number = 2;
        red.totalCount = 1;
        red.regions = new ArrayList<>();
        RegionInfo roof = new RegionInfo();
        roof.number = 7;
        red.regions.add(roof);
        adapter.setColorInfos(new ArrayList<>(Arrays.asList(new ColorInfo(), red)));
        List<Integer> finished = new ArrayList<>();
        adapter.finishedListener = finished::add;
        RegionInfo other = new RegionInfo();
        other.number = 3;
        // Before a position is selected a filled roof is not counted, and with position 1 selected
        // an area outside red's regions is not counted either.
        adapter.onRegionFilled(roof); // nothing selected
        adapter.selectedPosition = 1;
        adapter.onRegionFilled(other);
        assertEquals(0, red.finishedCount);
        assertTrue(finished.isEmpty());
        // The roof makes finishedCount 1, equal to totalCount, so the listener receives position 1
        // once.
        adapter.onRegionFilled(roof);
        assertEquals(1, red.finishedCount);
        assertEquals(Arrays.asList(1), finished);
    }
}
