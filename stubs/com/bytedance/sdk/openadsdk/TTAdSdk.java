package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point (ByteDance CSJ/Pangle TTAdSdk, not served). Ads are not
 * rebuilt: init answers success at once, and the manager's loads answer with a plain placeholder
 * ad. Nothing is fetched and nothing is paid.
 */
public final class TTAdSdk {

    /** The initialisation result. */
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config, Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
