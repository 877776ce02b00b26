package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's load type (TTAdLoadType): a load for showing now. */
public enum TTAdLoadType {
    LOAD
}
