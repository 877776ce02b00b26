/*
 * ImageView that adds no behaviour of its own: onMeasure just calls the ImageView version, and
 * each constructor passes its arguments straight up.
 */
package com.renrizo.colorpaint.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Silences lint's advice to extend AppCompatImageView; as a plain ImageView it gets no AppCompat
 * tinting.
 */
@SuppressLint({"AppCompatCustomView"})
public class RatioImageView extends ImageView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RatioImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
