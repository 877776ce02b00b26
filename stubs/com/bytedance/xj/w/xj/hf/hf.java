package com.bytedance.xj.w.xj.hf;

/**
 * Stand-in for the ad SDK's internal task priority (obfuscated names): hf.xj is its priority, and
 * xj() is the value, larger runs first.
 */
public class hf {

    public enum xj {
        LOW(1),
        NORMAL(5);

        private final int value;

        xj(int value) {
            this.value = value;
        }

        public int xj() {
            return value;
        }
    }
}
