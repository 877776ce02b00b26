/*
 * Draws a circular progress badge: a faint full ring, a coloured arc over it for the progress, a
 * filled inner circle, and a number in the middle. animateProgress stores the new state, asks for
 * a redraw, and starts two 100 ms animators, one over the arc's sweep and one over the shown
 * number. Each animator passes its updates to a listener built with this view. onDraw rebuilds
 * every paint from the fields on each pass, so a new colour string takes effect on the next draw.
 */
package com.renrizo.colorpaint.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.anim.CountAnimatorListener;
import app.anim.SweepAnimatorListener;

public class ColorProcessView extends View {
    public float centerX;
    public float centerY;

    public int count;
    public float progressSweep;
    public String progressColor;

    public String ringColor;
    /**
     * Android measures arc angles clockwise from 3 o'clock, so 270 starts the arc at 12 o'clock.
     */
    public float startAngle;
    /**
     * Read as dp for the stroke itself, but added raw to the arc bounds in onDraw.
     */
    public float strokeWidth;
    public float totalSweep;
    public Paint arcPaint;
    public String circleColor;
    public Paint circlePaint;

    public int colorNumber;
    public Paint textPaint;

    public int total;

    /**
     * Uses the system display density, not this view's context, e.g. 12 dp at density 2.0 gives 24
     * px.
     */
    public float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public void animateProgress(int colorNumber, int total, int count, String circleColor) {
        this.circleColor = circleColor;
        // A count above total is clamped, so the arc never sweeps past totalSweep.
        if (count > total) {
            count = total;
        }
        this.total = total;
        this.count = count;
        // Scales the full sweep by the completed share, e.g. 360 * 3 / 12 = 90 degrees.
        float progressNum = this.totalSweep * (((float) count) / ((float) total));
        // colorNumber must be set before the count animator below, because that animator starts
        // counting from it.
        this.colorNumber = colorNumber;
        postInvalidate();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, progressNum);
        animator.setDuration(100);
        animator.setTarget(this.progressSweep);
        animator.addUpdateListener(new SweepAnimatorListener(this));
        animator.start();
        // Animates the number linearly from the previous colorNumber to the clamped count.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(this.colorNumber, count);
        valueAnimator.setDuration(100);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new CountAnimatorListener(this));
        valueAnimator.start();
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.centerX = (float) (getWidth() / 2);
        this.centerY = (float) (getHeight() / 2);
        // New paints on every frame, which the DrawAllocation suppression above allows.
        this.arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setColor(Color.parseColor(this.ringColor));
        this.arcPaint.setAlpha(100);
        this.arcPaint.setStrokeJoin(Paint.Join.ROUND);
        this.arcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth(dpToPx(this.strokeWidth));
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(dpToPx(12.0f));
        this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        try {
            // A null or unparsable circleColor throws; the catch fills the circle white and leaves
            // the label white from the line above.
            int color = Color.parseColor(this.circleColor);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // Text is white only if every channel is at most 125, e.g. the default #949494 (148
            // per channel) gets black text.
            if (red <= 125 && green <= 125 && blue <= 125) {
                this.textPaint.setColor(Color.WHITE);
            } else {
                this.textPaint.setColor(Color.BLACK);
            }
            this.circlePaint.setColor(color);
        } catch (Exception e) {
            this.circlePaint.setColor(Color.WHITE);
        }
        this.circlePaint.setStyle(Paint.Style.FILL);
        // Insets the arc by the stroke width plus 5 dp on every side, so the rounded stroke stays
        // inside the view.
        RectF arcBounds = new RectF(this.strokeWidth + dpToPx(5.0f), this.strokeWidth + dpToPx(5.0f), ((float) getWidth()) - this.strokeWidth - dpToPx(5.0f), ((float) getHeight()) - this.strokeWidth - dpToPx(5.0f));
        canvas.drawArc(arcBounds, this.startAngle, this.totalSweep, false, this.arcPaint);
        this.arcPaint.setColor(Color.parseColor(this.progressColor));
        canvas.drawArc(arcBounds, this.startAngle, this.progressSweep, false, this.arcPaint);
        // The radius comes from the width alone, minus 8 dp on each side, e.g. a 48 dp wide view
        // gives a 16 dp radius.
        canvas.drawCircle(this.centerX, this.centerY, (((float) getWidth()) - (dpToPx(8.0f) * 2.0f)) / 2.0f, this.circlePaint);
        // The number is hidden once count equals a nonzero total, i.e. when the progress is
        // complete.
        if (this.total == 0 || this.total != this.count) {
            Rect rect = new Rect();
            String label = String.valueOf(this.colorNumber);
            this.textPaint.getTextBounds(label, 0, label.length(), rect);
            // Drawing 4 dp below the centre puts the 12 dp text's baseline near the middle.
            canvas.drawText(label, this.centerX, this.centerY + dpToPx(4.0f), this.textPaint);
        }
    }

    public ColorProcessView(Context context) {
        this(context, null);
    }

    public ColorProcessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end up here, so these defaults always apply.
     */
    public ColorProcessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.startAngle = 270.0f;
        this.totalSweep = 360.0f;
        // Until animateProgress runs, the arc shows a quarter of the ring.
        this.progressSweep = 90.0f;
        this.strokeWidth = 3.0f;
        this.circleColor = "#949494";
        this.progressColor = "#2ed0a2";
        this.ringColor = "#CCCCCC";
    }
}
