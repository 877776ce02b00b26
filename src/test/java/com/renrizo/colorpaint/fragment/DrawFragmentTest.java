/*
 * Hosts DrawFragment in a bare activity with native graphics, so the PaletteView's bitmap holds
 * real pixels. The tests drag touches across the palette and read those pixels back. They cover
 * the pen colour, the eraser, a slider that keeps a separate size per mode, undo and redo with
 * their enabled states, clearing, and the colour dialog. A pixel of 0 is transparent, meaning
 * nothing was drawn there or it was erased.
 */
package com.renrizo.colorpaint.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.renrizo.colorpaint.Touch;
import com.renrizo.colorpaint.draw.PaletteView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.dimen.DimenUtil;
import app.ui.dialog.ColorPickerDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawFragmentTest {
    // md_yellow_500, the pen's first colour.
    private static final int YELLOW = 0xFFFFEB3B;

    private DrawFragment fragment;
    private PaletteView palette;

    @Before
    public void setUp() {
        // Hosted as MainActivity hosts it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A new fragment and activity are built before every test, so each test starts on an empty
        // palette with empty history.
        fragment = new DrawFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        palette = fragment.getPaletteView();
    }

    /**
     * Reads the palette's backing bitmap directly, so the results do not depend on what the screen
     * shows.
     */
    private int pixel(int x, int y) {
        return palette.bitmap.getPixel(x, y);
    }

    /**
     * A down and an up at the same x make the SeekBar jump to that spot; the y is the bar's middle
     * so the touch lands on the bar.
     */
    private static void slide(SeekBar bar, int x) {
        Touch.send(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        Touch.send(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
    }

    @Test
    public void aStrokeShowsInThePenColour() {
        // The middle point makes a three-point stroke along y 50; y 80 lies off the line, so it
        // stays transparent.
        Touch.drag(palette, 10, 50, 100, 50, 200, 50);
        assertEquals(YELLOW, pixel(150, 50));
        assertEquals(0, pixel(150, 80));
    }

    @Test
    public void theEraserClearsAlongTheFinger() {
        Touch.drag(palette, 10, 50, 200, 50);
        fragment.getEraserButton().performClick();
        // A vertical erase at x 100 cuts the line, while x 30 is far enough away to keep its
        // colour.
        Touch.drag(palette, 100, 0, 100, 150);
        assertEquals(0, pixel(100, 50));
        assertEquals(YELLOW, pixel(30, 50));
    }

    @Test
    public void theSliderSetsEachModesOwnSize() {
        SeekBar bar = fragment.getSeekBar();
        // Sliding to the far right sets the pen to 10; the eraser shows its own 30 until it is
        // slid too.
        slide(bar, bar.getWidth() - 1);
        assertEquals("10", fragment.getSizeText().getText().toString());
        Touch.drag(palette, 10, 50, 300, 50);
        fragment.getEraserButton().performClick();
        assertEquals("30", fragment.getSizeText().getText().toString());
        slide(bar, bar.getWidth() / 2);
        assertEquals("20", fragment.getSizeText().getText().toString());
        Touch.drag(palette, 150, 0, 150, 100);
        // Switching modes moves the bar to that mode's stored size rather than keeping the last
        // position.
        fragment.getDrawButton().performClick();
        assertEquals(10, bar.getProgress());
        fragment.getEraserButton().performClick();
        assertEquals(20, bar.getProgress());

        int penWidth = 0;
        int erased = 0;
        // Counts yellow pixels down column 50, across the horizontal pen stroke, and transparent
        // pixels along row 50 from x 100 to 199, across the vertical erase at x 150; each count is
        // that stroke's width.
        for (int i = 0; i < 100; i++) {
            penWidth += pixel(50, i) == YELLOW ? 1 : 0;
            erased += pixel(100 + i, 50) == 0 ? 1 : 0;
        }
        // Sizes are in dp and converted to pixels, so the check holds at any screen density.
        assertEquals(DimenUtil.dpToPx(10f), penWidth);
        assertEquals(DimenUtil.dpToPx(20f), erased);
    }

    @Test
    public void undoTakesBackTheLastStrokeAndRedoReturnsIt() {
        View undo = fragment.getUndoButton();
        View redo = fragment.getRedoButton();
        // With nothing drawn, both buttons start disabled.
        assertFalse(undo.isEnabled() || redo.isEnabled());
        Touch.drag(palette, 10, 50, 200, 50);
        Touch.drag(palette, 10, 100, 200, 100);
        // A new stroke enables undo and leaves redo off.
        assertTrue(undo.isEnabled() && !redo.isEnabled());

        // Undo removes only the newer stroke at y 100.
        undo.performClick();
        assertEquals(0, pixel(100, 100));
        assertEquals(YELLOW, pixel(100, 50));
        assertTrue(undo.isEnabled() && redo.isEnabled());
        undo.performClick();
        assertEquals(0, pixel(100, 50));
        assertFalse(undo.isEnabled());

        // Two redos replay both strokes, and redo turns off once the history is used up.
        redo.performClick();
        redo.performClick();
        assertEquals(YELLOW, pixel(100, 50));
        assertEquals(YELLOW, pixel(100, 100));
        assertTrue(undo.isEnabled() && !redo.isEnabled());
    }

    @Test
    public void clearEmptiesTheCanvasAndDisablesUndoAndRedo() {
        Touch.drag(palette, 10, 50, 200, 50);
        Touch.drag(palette, 10, 100, 200, 100);
        fragment.getUndoButton().performClick();
        // Clearing after an undo must also drop the redo entry, so both buttons end disabled.
        fragment.getClearButton().performClick();
        assertEquals(0, pixel(100, 50));
        assertFalse(fragment.getUndoButton().isEnabled() || fragment.getRedoButton().isEnabled());
    }

    @Test
    public void okGivesThePenThePickedColourCancelDoesNot() {
        pick(Color.BLUE, DialogInterface.BUTTON_POSITIVE);
        pick(Color.RED, DialogInterface.BUTTON_NEGATIVE);
        // Drawing after both picks shows the pen still holds blue, so cancelling red changed
        // nothing.
        Touch.drag(palette, 10, 50, 200, 50);
        assertEquals(Color.BLUE, pixel(100, 50));
    }

    /**
     * Opens the fragment's colour dialog, sets the colour on its picker and presses the given
     * button, then checks that either button closes the dialog.
     */
    private void pick(int color, int button) {
        fragment.getDialogButton().performClick();
        // The newest alert Robolectric has seen is this dialog; the cast reaches its picker.
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.colorPicker.setColor(color);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
