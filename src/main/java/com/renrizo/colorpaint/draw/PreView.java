package com.renrizo.colorpaint.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The preview area of layout_draw; DrawFragment only looks it up.
 */
public class PreView extends View {

    public PreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
