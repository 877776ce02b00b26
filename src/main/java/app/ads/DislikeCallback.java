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
    public void onSelected(int i, String s, boolean b) {
        // 点击不敢兴趣选项
        this.container.removeAllViews();
    }

    @Override
    public void onCancel() {
        // 点击关闭
    }
}
