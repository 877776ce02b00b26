package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's splash ad (CSJSplashAd): the placeholder fills the container and
 * closes on a tap (skip) or when its 5 s count-down ends.
 */
public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Context context;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void showSplashView(ViewGroup container) {
        View view = TTAdNative.placeholder(context, () -> listener.onSplashAdClose(this, 1));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.postDelayed(view::performClick, 5000);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
