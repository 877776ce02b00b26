package com.bytedance.sdk.component.tf;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the ad SDK's internal pools (obfuscated): w(factory) sets the thread factory of its
 * delay pool.
 */
public class w {
    public static volatile ThreadFactory delayThreadFactory;

    public static void w(ThreadFactory threadFactory) {
        delayThreadFactory = threadFactory;
    }
}
