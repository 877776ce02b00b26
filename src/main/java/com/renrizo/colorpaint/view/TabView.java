/*
 * Tab item: inflates tab_view_item_layout into this LinearLayout and keeps its title and icon
 * views. Text, icon and colour are filled later by bindData or by the title-and-icon constructor.
 */
package com.renrizo.colorpaint.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renrizo.colorpaint.R;

public class TabView extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;

    /**
     * Both framework constructors call initViews, so the title and icon views are set before any
     * bind call.
     */
    public TabView(Context context) {
        super(context);
        initViews(context);
    }

    public TabView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    /**
     * Passing this as the root attaches the inflated children here, which is what lets
     * findViewById find them right after.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tab_view_item_layout, this);
        this.titleView = findViewById(R.id.title);
        this.iconView = findViewById(R.id.icon);
    }

    /**
     * An empty title or a non-positive id keeps the current text, icon or colour. colorResId is a
     * colour resource id.
     */
    public void bindData(String title, int iconResId, int colorResId) {
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }
        if (iconResId > 0) {
            this.iconView.setImageResource(iconResId);
        }
        if (colorResId > 0) {
            // Resolves the colour without a theme, so theme-dependent colours get their default
            // value.
            this.titleView.setTextColor(getResources().getColor(colorResId));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Same empty and non-positive rules as bindData, but it leaves the title colour as the layout
     * sets it.
     */
    public TabView(Context context, String title, int iconResId) {
        this(context);
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }
        if (iconResId > 0) {
            this.iconView.setImageResource(iconResId);
        }
    }
}
