/*
 * Handles a native express ad load for a container view. On error the container is cleared. On
 * success only the first ad in the list is used: it gets interaction and dislike listeners, gets a
 * download listener when its interaction type is 4, and is then rendered.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class NativeExpressAdHandler implements TTAdNative.NativeExpressAdListener {

    public final ViewGroup container;

    public final Activity activity;

    public NativeExpressAdHandler(ViewGroup container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        this.container.removeAllViews();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty result returns without touching the container.
        if (list.size() == 0) {
            return;
        }
        TTNativeExpressAd ad = list.get(0);
        // 设置轮播的时间间隔
        ad.setSlideIntervalTime(30 * 1000);
        ad.setExpressInteractionListener(new ExpressAdInteractionListener(this.container));
        ad.setDislikeCallback(this.activity, new DislikeCallback(this.container));
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new AdDownloadListener());
        }
        // Render comes last so that every listener is attached before the ad is drawn.
        ad.render();
    }
}
