package app.tabs;

import com.renrizo.colorpaint.activity.AppSplashActivity;

import app.helper.PermissionHelper;

/**
 * It declares no methods of its own and only keeps the splash activity.
 */
public class SplashPermissionCallback implements PermissionHelper.Callback {
    public final AppSplashActivity activity;

    public SplashPermissionCallback(AppSplashActivity activity) {
        this.activity = activity;
    }
}
