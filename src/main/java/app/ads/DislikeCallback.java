/*
 * Reacts to the ad SDK's dislike dialog: picking any dislike option removes every view from the
 * given container, so the ad disappears; show and cancel do nothing.
 */
package app.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final ViewGroup container;

    public DislikeCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // 点击不感兴趣选项
        this.container.removeAllViews();
    }

    @Override
    public void onCancel() {
        // 点击关闭
    }
}
