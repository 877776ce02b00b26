package app.tabs;

import com.renrizo.colorpaint.activity.AppSplashActivity;

import k.l.b;

public class SplashErrorCallback implements b<Throwable> {
    public final AppSplashActivity activity;

    public SplashErrorCallback(AppSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        // Any request error goes straight to goToMain, as a failed or unparsable response does.
        activity.goToMain();
    }
}
