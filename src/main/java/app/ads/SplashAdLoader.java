/*
 * Loads a splash ad into a container and tells a SplashCloseListener when the splash is over. Load
 * failure, render failure and the ad's own close each call onClose, guarded by a null check on the
 * listener. A successful load alone does nothing. On render success the ad is stored in the static
 * AdHelper.splashAd, the container is emptied, the splash view is shown in it, and then a close
 * listener is attached.
 */
package app.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.sdk.support.util.AdHelper;

public class SplashAdLoader implements TTAdNative.CSJSplashAdListener {

    public final ViewGroup container;

    /**
     * May be null; every call site checks it before calling onClose.
     */
    public final SplashCloseListener listener;

    public SplashAdLoader(ViewGroup container, SplashCloseListener listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        // 开屏广告加载成功
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        // 开屏广告加载失败

        if (this.listener != null) {
            this.listener.onClose();
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        // 开屏广告渲染失败
        if (this.listener != null) {
            this.listener.onClose();
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // 开屏广告渲染成功
        AdHelper.splashAd = ad;
        // Clearing first leaves the splash view as the container's only child.
        this.container.removeAllViews();
        AdHelper.splashAd.showSplashView(this.container);
        AdHelper.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // 开屏广告显示
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                // 开屏广告点击
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // 开屏广告关闭
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }
}
