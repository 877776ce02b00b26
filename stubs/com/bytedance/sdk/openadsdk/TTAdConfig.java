package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's start settings (TTAdConfig): the app id. */
public class TTAdConfig {
    public String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
