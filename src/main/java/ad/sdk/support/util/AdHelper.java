package ad.sdk.support.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.FullScreenAdLoader;
import app.ads.NativeExpressAdHandler;

/**
 * The app's ads: a banner into a container, an interstitial over the activity, the ad manager, and
 * the splash and full-screen ads last loaded.
 */
public class AdHelper {

    public static CSJSplashAd splashAd;

    public static TTFullScreenVideoAd fullScreenVideoAd;

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    // Banner of the given express size; NativeExpressAdHandler puts it into the container.
    public static void showBannerAd(Activity activity, ViewGroup container, String codeId, int width, int height) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .build();
        getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new NativeExpressAdHandler(container, activity));
    }

    // 插屏广告: a full-screen video that FullScreenAdLoader shows once it is cached.
    public static void showInterstitialAd(Activity activity, String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new FullScreenAdLoader(activity));
    }
}
