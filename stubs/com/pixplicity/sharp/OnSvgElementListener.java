package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the Sharp SVG library's element listener (com.pixplicity.sharp, not served): Sharp
 * calls it while it draws a picture. Each shape is a Path, reported once per drawing pass: with a
 * Paint of style FILL in the shape's fill colour if it has a fill, then with a Paint of style STROKE
 * if it has a stroke. onSvgElement returns what is drawn (null: skip this pass).
 */
public interface OnSvgElementListener {

    void onSvgStart(@NonNull Canvas canvas, @Nullable RectF bounds);

    void onSvgEnd(@NonNull Canvas canvas, @Nullable RectF bounds);

    <T> T onSvgElement(@Nullable String id, @NonNull T element, @Nullable RectF elementBounds,
                       @NonNull Canvas canvas, @Nullable RectF canvasBounds, @Nullable Paint paint);

    <T> void onSvgElementDrawn(@Nullable String id, @NonNull T element, @NonNull Canvas canvas,
                               @Nullable Paint paint);
}
