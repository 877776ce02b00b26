/*
 * Replaces the straight segments of its parent with curves, and keeps the previous touch point in
 * lastX and lastY from one event to the next.
 */
package com.renrizo.colorpaint.doodle;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Smooths each drag: a quadratic curve through every touch point, ending at the midpoints.
 */
public class MiddleDoodleView extends SimpleDoodleView {

    public float lastX;
    public float lastY;

    public MiddleDoodleView(Context context) {
        super(context);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path.moveTo(x, y);
        } else {
            // The previous point is the control point, and the curve ends halfway to the new one.
            // For example, a last point of (0,0) and a new one of (10,20) end at (5,10).
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
