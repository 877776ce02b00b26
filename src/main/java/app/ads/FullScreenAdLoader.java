/*
 * Loads and shows a full-screen video ad. When the SDK reports a load, the ad is stored in the
 * shared static AdHelper.fullScreenVideoAd and given interaction and download listeners that take
 * no action. When the no-argument cached callback fires, the stored ad is shown over the activity.
 * Showing relies on the load callback having run first, because it reads the static field rather
 * than a parameter. Load errors and the one-argument cached callback are ignored.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.sdk.support.util.AdHelper;

public class FullScreenAdLoader implements TTAdNative.FullScreenVideoAdListener {

    public final Activity activity;

    public FullScreenAdLoader(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int code, String message) {
        // 广告加载失败
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is kept in a static field so the cached callback, which receives no ad, can reach
        // it; each later load replaces it.
        AdHelper.fullScreenVideoAd = ad;

        AdHelper.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // 广告显示
            }

            @Override
            public void onAdVideoBarClick() {
                // 广告点击

            }

            @Override
            public void onAdClose() {
                // 广告关闭
            }

            @Override
            public void onVideoComplete() {
                // 视频播放完成

            }

            @Override
            public void onSkippedVideo() {
                // 视频跳过

            }
        });
        AdHelper.fullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * Reads the field set in onFullScreenVideoAdLoad, so this only finds an ad after that callback
     * has run.
     */
    @Override
    public void onFullScreenVideoCached() {
        // 全屏视频缓存成功后回调
        // 展示广告
        AdHelper.fullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }
}
