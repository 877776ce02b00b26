/*
 * A square HSV picker view: a hue and saturation wheel in the centre, a right half-ring that sets
 * value and shows a gradient from black to the full color, and a left half-ring filled with the
 * current color. The color lives only in the hsv array; touches write it, onDraw reads it, and
 * getColor and setColor convert it to and from ARGB. onSizeChanged derives every radius and builds
 * the wheel bitmap and ring paths ahead of time, so it must run before the first onDraw. The hsv
 * array is saved and restored through the view's instance state.
 */
package com.renrizo.colorpaint.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {
    /**
     * hsv[0] is hue in degrees, hsv[1] is saturation from 0 to 1, hsv[2] is value from 0 to 1; the
     * initial array is white.
     */
    public float[] hsv = new float[] { 0, 0, 1 };

    public Bitmap wheelBitmap;
    public Matrix rotationMatrix;
    public RectF outerBounds;
    public RectF innerBounds;
    public RectF selectorBounds;
    public Path trianglePath;
    public Path outerRingPath;
    public Path innerRingPath;
    public int wheelRadius;
    // measurements for calculating where to draw.
    public int wheelMargin;
    public int gap;
    public int indicatorWidth;
    public int ringWidth;
    public int ringRadius;
    public int innerRadius;
    // Paint drawn in various places to draw the UI
    public Paint wheelPaint;
    public Paint satPaint;
    public Paint currentColorPaint;
    public Paint selectorPaint;
    public Paint indicatorPaint;
    public Paint trianglePaint;


    public ColorPicker(Context context) {
        super(context);
        initPaints();
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public final void initPaints() {
        selectorPaint = new Paint();
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(2);
        selectorPaint.setARGB(128, 0, 0, 0);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(2);

        trianglePaint = new Paint();

        wheelPaint = new Paint();
        wheelPaint.setAntiAlias(true);
        wheelPaint.setDither(true);

        satPaint = new Paint();
        satPaint.setAntiAlias(true);
        satPaint.setDither(true);

        currentColorPaint = new Paint();
        currentColorPaint.setAntiAlias(true);

        outerRingPath = new Path();
        innerRingPath = new Path();
        trianglePath = new Path();

        outerBounds = new RectF();
        innerBounds = new RectF();
        selectorBounds = new RectF();
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
    }

    @SuppressLint("DrawAllocation")
    @Override public void onDraw(Canvas canvas) {
        // wheelBitmap is 2 * wheelRadius wide, so offsetting by wheelRadius puts its centre on the
        // view's centre.
        int centX = getWidth() / 2;
        int centY = getHeight() / 2;

        // draw the wheel
        canvas.drawBitmap(wheelBitmap, centX - wheelRadius, centY - wheelRadius, null);

        // draw selected color ring
        currentColorPaint.setColor(Color.HSVToColor(hsv));
        // outerRingPath is the left half-ring built in onSizeChanged, so the current color shows
        // on the left.
        canvas.drawPath(outerRingPath, currentColorPaint);

        // draw saturation ring
        int[] steps = new int[] { Color.BLACK, Color.HSVToColor(new float[] { hsv[0], hsv[1], 1 }), Color.WHITE};
        // With null positions the three colors sit at 0, 0.5 and 1. The 270 degree rotation moves
        // the start to the top, so the right half runs from black at the top to the full-value hue
        // at the bottom, matching the value angle mapping below.
        SweepGradient gradient = new SweepGradient(centX, centY, steps, null);
        gradient.setLocalMatrix(rotationMatrix);

        satPaint.setShader(gradient);
        canvas.drawPath(innerRingPath, satPaint);

        // draw the selector for hue and sat
        float hueInRad = (float) Math.toRadians(hsv[0]);
        // This is the inverse of the touch mapping. Hue 180 gives cos = -1, so the dot lands right
        // of centre: with hue 180, saturation 0.5 and wheelRadius 116, x = centX + 58.
        int x = centX + (int) (-Math.cos(hueInRad) * hsv[1] * wheelRadius);
        int y = centY + (int) (-Math.sin(hueInRad) * hsv[1] * wheelRadius);

        // The selector circle is 7.5% of the wheel radius, for example 8.7 px when the radius is
        // 116.
        float selectorSize = wheelRadius * 0.075f;
        selectorBounds.set((int) (x - (selectorSize / 2)),
                        (int) (y - (selectorSize / 2)),
                        (int) (x - (selectorSize / 2)) + selectorSize,
                        (int) (y - (selectorSize / 2)) + selectorSize);

        canvas.drawOval(selectorBounds, selectorPaint);

        // draw value indicator
        indicatorPaint.setColor(Color.HSVToColor(new float[] { 0, 0, 1 - hsv[2] }));
        // Value 0 maps to -π/2 (top of the ring), 0.5 to 0 (3 o'clock) and 1 to π/2 (bottom). The
        // line is gray at 1 - value so that it contrasts with the ring beneath it.
        double valueRad = (hsv[2] - 0.5f) * Math.PI;
        float cosValue = (float) Math.cos(valueRad);
        float sinValue = (float) Math.sin(valueRad);
        canvas.drawLine(
                centX + cosValue * innerRadius,
                centY + sinValue * innerRadius,
                centX + cosValue * ringRadius,
                centY + sinValue * ringRadius,
                indicatorPaint
        );

        // The triangle sits outside the ring, with its tip on ringRadius and its base on
        // ringRadius + indicatorWidth, each edge offset π/96 from the marker angle.
        if (indicatorWidth > 0) {
            float midX = getWidth() / 2;
            float midY = getHeight() / 2;

            double angleMarker = (hsv[2] - .5f) * Math.PI;
            // 三角形两条边相对标记方向的固定角度偏移
            double angleLeft = angleMarker + Math.PI / 96;
            double angleRight = angleMarker - Math.PI / 96;

            float outerLeftX = (float) (Math.cos(angleLeft) * (ringRadius + indicatorWidth));
            float outerLeftY = (float) (Math.sin(angleLeft) * (ringRadius + indicatorWidth));

            float outerRightX = (float) (Math.cos(angleRight) * (ringRadius + indicatorWidth));
            float outerRightY = (float) (Math.sin(angleRight) * (ringRadius + indicatorWidth));

            float innerX = (float) (Math.cos(angleMarker) * ringRadius);
            float innerY = (float) (Math.sin(angleMarker) * ringRadius);

            trianglePath.reset();
            trianglePath.moveTo(midX + innerX, midY + innerY);
            trianglePath.lineTo(midX + outerLeftX, midY + outerLeftY);
            trianglePath.lineTo(midX + outerRightX, midY + outerRightY);
            trianglePath.lineTo(midX + innerX, midY + innerY);

            trianglePaint.setColor(Color.HSVToColor(this.hsv));
            // Style and color are set on every draw because the same paint fills the triangle with
            // the current color and then outlines it in black.
            trianglePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(trianglePath, trianglePaint);
            trianglePaint.setStyle(Paint.Style.STROKE);
            trianglePaint.setStrokeJoin(Paint.Join.ROUND);
            trianglePaint.setColor(Color.BLACK);
            canvas.drawPath(trianglePath, trianglePaint);
        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        // Forces a square of the smaller side; onSizeChanged computes radii from the width alone
        // and relies on this.
        final int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override public void onSizeChanged(int w, int h, int oldW, int oldH) {
        int midX = w / 2;
        int midY = h / 2;

        // 这些length都使用了View的宽度来计算，原本应该是拿半径或者直径的，
        // 但是这里打乱了，所以必须保证这时的View是正方形
        wheelMargin = (w * 5) / 100;
        gap = (w * 2) / 100;
        indicatorWidth = (w * 4) / 100;
        ringWidth = (w * 10) / 100;

        ringRadius = midX - indicatorWidth - gap;
        innerRadius = ringRadius - ringWidth;
        wheelRadius = innerRadius - wheelMargin;

        // set up the bounds for the arcs. Save us some more time in onDraw()
        outerBounds.set(midX - ringRadius, midY - ringRadius,
                midX + ringRadius, midY + ringRadius);
        innerBounds.set(midX - innerRadius, midY - innerRadius,
                midX + innerRadius, midY + innerRadius);

        // The bitmap holds only the wheel, 2 * wheelRadius on a side (232 px for the example
        // above).
        Bitmap original = Bitmap.createBitmap(wheelRadius * 2, wheelRadius * 2, Bitmap.Config.ARGB_8888);

        int[] hues = new int[13];
        float[] hsv = new float[] { 0, 1, 1 };
        for (int i = 0; i < hues.length; i++) {
            // Hue starts at 180 and steps 30 degrees per stop. The sweep starts at 3 o'clock and
            // runs clockwise, so the angle a clockwise from the right has hue a + 180, as
            // onTouchEvent computes.
            hsv[0] = (i * 30 + 180) % 360;
            hues[i] = Color.HSVToColor(hsv);
        }
        // the final hue and first hue should be the same in the color wheel
        hues[12] = hues[0];


        // 绘制色相
        SweepGradient gradient = new SweepGradient(original.getWidth() / 2, original.getHeight() / 2, hues, null);
        // 绘制饱和度
        RadialGradient gradient2 = new RadialGradient(original.getWidth() / 2, original.getHeight() / 2,
                wheelRadius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        // White fading to transparent white is drawn over the hue sweep, so the centre is white
        // (saturation 0) and the rim shows the full hue.
        ComposeShader composeShader = new ComposeShader(gradient, gradient2, PorterDuff.Mode.SRC_OVER);

        wheelPaint.setShader(composeShader);
        Canvas canvas = new Canvas(original);
        canvas.drawCircle(original.getWidth() / 2, original.getHeight() / 2, wheelRadius, wheelPaint);
        wheelBitmap = original;

        // setup rotation matrix
        rotationMatrix = new Matrix();
        // Used in onDraw to start the value gradient at the top instead of at 3 o'clock.
        rotationMatrix.preRotate(270, midX, midY);

        // define paths for drawing later; a new size replaces the old rings
        outerRingPath.reset();
        innerRingPath.reset();
        // Angles start at 3 o'clock and grow clockwise. This path goes along the outer edge from
        // top to bottom through the left and returns along the inner edge, giving the left half;
        // innerRingPath traces the right half the same way.
        outerRingPath.arcTo(outerBounds, 270, -180);
        outerRingPath.arcTo(innerBounds, 90, 180);
        innerRingPath.arcTo(outerBounds, 270, 180);
        innerRingPath.arcTo(innerBounds, 90, -180);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only down and move events change the color; returning true for them keeps the move
        // events arriving.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }

        int pointerX = (int)event.getX();
        int pointerY = (int)event.getY();
        int dx = pointerX - (getWidth() / 2);
        int dy = pointerY - (getHeight() / 2);
        double centerDist = Math.sqrt(dx * dx + dy * dy);
        // Inside the wheel, the angle gives hue and the distance gives saturation. Example: dx =
        // 58, dy = 0 with wheelRadius 116 gives atan2 = 0, so hue 180 and saturation 0.5.
        if (centerDist <= wheelRadius) {
            hsv[0] = (float) (Math.toDegrees(Math.atan2(dy, dx)) + 180);
            hsv[1] = Math.max(0f, Math.min(1f, (float) (centerDist / wheelRadius)));
            invalidate();
        } else if (pointerX >= getWidth() / 2 && centerDist >= innerRadius) {
            hsv[2] = (float) Math.max(0, Math.min(1, (Math.atan2(dy, dx) / Math.PI) + 0.5));
            invalidate();
        }

        return true;
    }

    @Override public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The state is a Bundle holding the hsv floats and the superclass state, which
        // onRestoreInstanceState reads back by the same keys.
        bundle.putFloatArray("color", hsv);
        bundle.putParcelable("super", super.onSaveInstanceState());
        return bundle;
    }

    @Override public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Replaces the whole array with the saved one; the next draw uses it.
            this.hsv = bundle.getFloatArray("color");
            super.onRestoreInstanceState(bundle.getParcelable("super"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
