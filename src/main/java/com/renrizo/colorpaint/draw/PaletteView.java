package com.renrizo.colorpaint.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.dimen.DimenUtil;

/**
 * Finger-drawing canvas over its own bitmap. Every finished stroke keeps its path and paint in
 * strokes, so undo, redo and refresh() can draw the bitmap again from them. The eraser clears
 * along the finger.
 */
public class PaletteView extends View {

    public enum Mode { DRAW, ERASER }

    public interface OnPaletteChangeListener {
        void onPaletteChanged();
    }

    /**
     * One stroke: its path and the paint it was drawn with.
     */
    public static class Stroke {
        public final Path path = new Path();
        public final Paint paint;

        public Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public List<Stroke> strokes = new ArrayList<>();
    public List<Stroke> redoStrokes;
    /**
     * True while the canvas holds a stroke; the eraser only acts then.
     */
    public boolean canRedo;
    public OnPaletteChangeListener callback;
    public Mode mode = Mode.DRAW;
    public int penColor = Color.BLACK;
    // The same defaults as DrawFragment's slider: 3 for the pen, 30 for the eraser.
    public int penSize = DimenUtil.dpToPx(3);
    public int eraserSize = DimenUtil.dpToPx(30);
    public Stroke current;
    public float lastX;
    public float lastY;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setPenRawSize(int size) {
        penSize = size;
    }

    public void setEraserSize(int size) {
        eraserSize = size;
    }

    public void setCallback(OnPaletteChangeListener callback) {
        this.callback = callback;
    }

    /**
     * Draws the bitmap again from the kept strokes.
     */
    public void refresh() {
        bitmap.eraseColor(Color.TRANSPARENT);
        for (Stroke stroke : strokes) {
            bitmapCanvas.drawPath(stroke.path, stroke.paint);
        }
        invalidate();
    }

    @Override public void onSizeChanged(int w, int h, int oldW, int oldH) {
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        refresh();
    }

    @Override public void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    public Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (mode == Mode.ERASER) {
            paint.setStrokeWidth(eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(penSize);
            paint.setColor(penColor);
        }
        return paint;
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // An empty canvas has nothing to erase, so no stroke starts.
            current = mode == Mode.ERASER && !canRedo ? null : new Stroke(newPaint());
            if (current != null) {
                current.path.moveTo(x, y);
            }
        } else if (current != null && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)) {
            current.path.lineTo(x, y);
            bitmapCanvas.drawLine(lastX, lastY, x, y, current.paint);
            invalidate();
            if (action == MotionEvent.ACTION_UP) {
                strokes.add(current);
                current = null;
                canRedo = true;
                if (callback != null) {
                    callback.onPaletteChanged();
                }
            }
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
