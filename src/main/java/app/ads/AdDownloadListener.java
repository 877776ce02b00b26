package app.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AdDownloadListener implements TTAppDownloadListener {
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
    }

    @Override
    public void onInstalled(String s, String s1) {
    }
}
