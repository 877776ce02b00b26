/*
 * Loads a rewarded video ad and shows it at once. The ad passed to onRewardVideoAdLoad is kept in
 * the public rewardVideoAd field. It is given an interaction listener and a download listener
 * whose methods only mark events. It is then shown over the activity in the same call, without
 * waiting for either cached callback. Load errors, reward verification and reward arrival are
 * received but not acted on.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoAdLoader implements TTAdNative.RewardVideoAdListener {

    /**
     * Null until onRewardVideoAdLoad runs, then holds the most recently loaded ad; each later load
     * replaces it.
     */
    public TTRewardVideoAd rewardVideoAd;
    public final Activity activity;

    public RewardVideoAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // 广告加载失败
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // 广告视频加载完成
        rewardVideoAd = ad;
        // Listeners are attached before showRewardVideoAd at the end of this method, so events
        // from the showing ad reach them.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
            public void onVideoError() {
                // 视频播放错误
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {
            }

            @Override
            public void onSkippedVideo() {
                // 视频播放跳过
            }

            @Override
            public void onRewardArrived(boolean arrived, int type, Bundle info) {
            }
        });
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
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
        // The ad is shown straight from the load callback, which is why both cached callbacks
        // below are left empty.
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
    }

    @Override
    public void onRewardVideoCached() {

    }
}
