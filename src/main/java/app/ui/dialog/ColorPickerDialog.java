/*
 * Shows an AlertDialog wrapping a ColorPicker that starts at the given color. OK passes the
 * picker's current color to the listener, and Cancel closes the dialog.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

import com.renrizo.colorpaint.colorpicker.ColorPicker;

import app.common.util.helper.LayoutParamsHelper;

public class ColorPickerDialog extends AlertDialog {

    public final OnColorSelectedListener listener;

    public ColorPicker colorPicker;

    /**
     * Shared by both buttons; the which argument tells them apart.
     */
    public DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case BUTTON_POSITIVE:
                    // The dialog is not dismissed here, because AlertDialog closes itself after a
                    // button click by default.
                    listener.onColorSelected(colorPicker.getColor());
                    break;
                case BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }

    };

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener) {
        super(context);
        this.listener = listener;

        RelativeLayout layout = new RelativeLayout(context);

        // The picker fills its parent layout and is centered in it.
        RelativeLayout.LayoutParams params = LayoutParamsHelper.createLayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.CENTER_IN_PARENT);

        colorPicker = new ColorPicker(context);
        // The initial color is set before the view is added, so the picker opens showing it.
        colorPicker.setColor(initialColor);
        layout.addView(colorPicker, params);

        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), buttonListener);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), buttonListener);

        setView(layout);
    }

    /**
     * Callback that receives the picked color when OK is pressed.
     */
    public interface OnColorSelectedListener {

        /**
         * 选择颜色
         */
        void onColorSelected(int color);
    }

}
