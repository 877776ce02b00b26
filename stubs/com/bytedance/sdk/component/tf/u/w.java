package com.bytedance.sdk.component.tf.u;

/** Stand-in for the ad SDK's internal worker thread (an obfuscated Thread subclass). */
public class w extends Thread {
    public w(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
    }
}
