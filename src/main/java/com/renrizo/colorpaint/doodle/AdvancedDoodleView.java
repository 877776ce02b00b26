/*
 * Draws a fixed bitmap beneath the strokes of its parent class. onSizeChanged recomputes a matrix
 * that fits the bitmap to the view, and onDraw paints the bitmap through that matrix before the
 * path.
 */
package com.renrizo.colorpaint.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Doodles over the bitmap it is given, which is fitted into the view and centred.
 */
public class AdvancedDoodleView extends MiddleDoodleView {

    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public AdvancedDoodleView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // CENTER keeps the aspect ratio. For example, a 200x100 bitmap in a 400x400 view scales by
        // 2 to 400x200 and is shifted down by 100.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, w, h),
                Matrix.ScaleToFit.CENTER);
    }

    @Override public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        // Calling super last puts the stroke path on top of the picture.
        super.onDraw(canvas);
    }
}
