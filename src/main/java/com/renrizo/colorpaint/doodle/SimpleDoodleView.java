/*
 * Collects touches into one shared path and redraws it on each event. The path is never reset, so
 * every drag adds to the same drawing; subclasses reuse this paint and path.
 */
package com.renrizo.colorpaint.doodle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * The plainest doodle: every drag goes into one red path.
 */
public class SimpleDoodleView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public SimpleDoodleView(Context context) {
        super(context);
        // A stroke style with round caps and joins keeps the line smooth at its ends and bends.
        // The width of 10 is in pixels, not dp.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // A down starts a new subpath, so separate drags stay unjoined. Every other action, up and
        // cancel included, draws a straight line to the new point.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else {
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    @Override public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
