package com.bytedance.xj.w.xj.hf;

/**
 * Stand-in for the ad SDK's internal task priority (obfuscated; the app imports it by its binary
 * name hf$xj, so it is a top-level class of that name): xj() is its value, larger runs first.
 */
public enum hf$xj {
    LOW(1),
    NORMAL(5);

    private final int value;

    hf$xj(int value) {
        this.value = value;
    }

    public int xj() {
        return value;
    }
}
