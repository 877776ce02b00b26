/*
 * RxJava error handler for the splash flow: whatever the throwable is, it ignores it and sends the
 * activity on to its main screen.
 */
package app.tabs;

import com.renrizo.colorpaint.activity.AppSplashActivity;

import rx.functions.Action1;

public class SplashErrorCallback implements Action1<Throwable> {
    public final AppSplashActivity activity;

    public SplashErrorCallback(AppSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        activity.goToMain();
    }
}
