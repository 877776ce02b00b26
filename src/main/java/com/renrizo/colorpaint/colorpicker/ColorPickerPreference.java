/*
 * Preference that stores a color int and edits it in a dialog holding a single ColorPicker. The
 * picker is seeded from currentColor when the dialog is bound. On a positive close its color is
 * offered to the change listener and persisted. The initial value comes from stored data or the
 * XML default, with white as the fallback for both.
 */
package com.renrizo.colorpaint.colorpicker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ColorPickerPreference extends DialogPreference {

    public ColorPicker colorPicker;
    public int currentColor;

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // remove the dialog's title
        builder.setTitle(null);
    }

    @SuppressLint("ResourceType") @Override public View onCreateDialogView() {
        RelativeLayout layout = new RelativeLayout(getContext());
        // The picker fills the layout, then squares itself in onMeasure.
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The picker fills the layout and then squares itself in onMeasure; centring keeps that
        // square in the middle.
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        colorPicker = new ColorPicker(getContext());
        // A literal id is set in code, which is why ResourceType is suppressed on this method.
        colorPicker.setId(1);
        layout.addView(colorPicker, layoutParam);

        return layout;
    }

    @Override public void onBindDialogView(View v) {
        super.onBindDialogView(v);
        // Depends on onCreateDialogView having created colorPicker before the dialog is bound.
        colorPicker.setColor(this.currentColor);
    }

    @Override public void onDialogClosed(boolean positiveResult) {
        // Cancelling, or a preference that does not persist, leaves currentColor unchanged.
        if (positiveResult && shouldPersist()) {
            // The change listener can veto the new color, in which case nothing is stored.
            if (callChangeListener(this.colorPicker.getColor())) {
                this.currentColor = this.colorPicker.getColor();
                persistInt(this.currentColor);
            }
        }
    }

    @Override public Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as an int, and is white when the attribute has no value.
        return a.getInt(index, Color.WHITE);
    }

    @Override public void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (restoreValue) {
            this.currentColor = getPersistedInt(Color.WHITE);
        } else {
            // defaultValue is the Integer produced by onGetDefaultValue.
            this.currentColor = ((Integer)defaultValue).intValue();
        }
    }
}
