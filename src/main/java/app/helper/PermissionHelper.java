package app.helper;

import android.view.View;

import app.paint.core.dialog.CustomDialog;

public class PermissionHelper {

    /** Told which of a CustomDialog's clickable views was clicked. */
    public interface Callback {
        void onClick(CustomDialog dialog, View view);
    }
}
