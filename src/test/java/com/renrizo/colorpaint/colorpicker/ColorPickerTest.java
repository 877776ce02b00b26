/*
 * Drives ColorPicker with single touch events on a 1000 px view and reads its hsv array. Touches
 * on the central disc set hue and saturation, and touches on the right-hand ring set value.
 * Touches on the left ring, in the gap or on lift leave all three values alone. A second test lays
 * the picker out again at a smaller size and checks that both ring paths are rebuilt for it.
 */
package com.renrizo.colorpaint.colorpicker;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.renrizo.colorpaint.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    @Test
    public void discSetsHueAndSaturationRightRingSetsValueOtherTouchesNothing() {
        ColorPicker picker = new ColorPicker(ApplicationProvider.getApplicationContext());
        // 1000 px square: wheel radius 290, the value ring starts at 340.
        picker.layout(0, 0, 1000, 1000);

        // The point is 100 px right of the centre at 500,500 in a 290 px wheel, so hue is 180 and
        // saturation is 100/290, about 0.345.
        Touch.send(picker, MotionEvent.ACTION_DOWN, 600, 500);
        assertEquals(180f, picker.hsv[0], 0.01f);
        assertEquals(100f / 290, picker.hsv[1], 0.001f);
        // The point is 145 px straight above the centre, so hue is 90 and saturation is 145/290 =
        // 0.5.
        Touch.send(picker, MotionEvent.ACTION_MOVE, 500, 355);
        assertEquals(90f, picker.hsv[0], 0.01f);
        assertEquals(0.5f, picker.hsv[1], 0.001f);

        // The ring's bottom at y 900 gives value 1, and its point level with the centre gives 0.5.
        Touch.send(picker, MotionEvent.ACTION_MOVE, 500, 900);
        assertEquals(1f, picker.hsv[2], 0.001f);
        Touch.send(picker, MotionEvent.ACTION_MOVE, 900, 500);
        assertEquals(0.5f, picker.hsv[2], 0.001f);

        // Left ring, the gap between disc and ring, and a lift change nothing.
        Touch.send(picker, MotionEvent.ACTION_MOVE, 100, 500);
        // x 810 is 310 px from the centre, between the 290 px disc and the 340 px ring; x 100 is
        // 400 px away, on the left ring.
        Touch.send(picker, MotionEvent.ACTION_MOVE, 810, 500);
        Touch.send(picker, MotionEvent.ACTION_UP, 500, 500);
        assertEquals(90f, picker.hsv[0], 0.01f);
        assertEquals(0.5f, picker.hsv[1], 0.001f);
        assertEquals(0.5f, picker.hsv[2], 0.001f);
    }

    @Test
    public void aNewSizeReplacesTheRings() {
        ColorPicker picker = new ColorPicker(ApplicationProvider.getApplicationContext());
        picker.layout(0, 0, 1000, 1000);
        // The second layout at a different size must rebuild the paths rather than add to the old
        // ones.
        picker.layout(0, 0, 500, 500);

        // At 500 px the ring's radius is 220 about the center, so nothing of the 1000 px rings
        // is left.
        RectF bounds = new RectF();
        picker.outerRingPath.computeBounds(bounds, true);
        // 250 ± 220 gives 30 to 470: the outer path is the left half, x 30 to 250, and the inner
        // path is the right half, x 250 to 470.
        assertEquals(new RectF(30, 30, 250, 470), bounds);
        picker.innerRingPath.computeBounds(bounds, true);
        assertEquals(new RectF(250, 30, 470, 470), bounds);
    }
}
