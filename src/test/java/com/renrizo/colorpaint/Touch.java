package com.renrizo.colorpaint;

import android.view.MotionEvent;
import android.view.View;

/**
 * Finger input for view tests, in the view's own coordinates.
 */
public final class Touch {

    public static void send(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A drag through the points x0, y0, x1, y1, ...
     */
    public static void drag(View view, float... points) {
        send(view, MotionEvent.ACTION_DOWN, points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            send(view, MotionEvent.ACTION_MOVE, points[i], points[i + 1]);
        }
        send(view, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
    }
}
