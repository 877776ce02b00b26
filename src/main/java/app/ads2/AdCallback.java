/*
 * Receives the ad SDK's initialization result; the success and failure callbacks both do nothing.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
        //初始化成功
    }

    @Override
    public void fail(int code, String message) {
        //初始化失败
    }
}
