package app.paint.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.helper.PermissionHelper;

/**
 * A dialog showing the given layout; a click on one of the clickable views goes to the listener.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    public PermissionHelper.Callback listener;

    public CustomDialog(Activity activity, int layoutId, int[] clickableIds, boolean cancelable) {
        super(activity);
        setContentView(layoutId);
        setCancelable(cancelable);
        for (int id : clickableIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(this, view);
        }
    }
}
