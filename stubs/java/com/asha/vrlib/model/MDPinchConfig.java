// Stand-in for MD360Player4Android (com.asha.vrlib, JitPack, not served), which renders 360° video
// with OpenGL. Plain stand-in: it hands out the video surface and takes the bitmap, keeps the
// modes and settings, and draws nothing.
package com.asha.vrlib.model;

/** Pinch-zoom limits. */
public class MDPinchConfig {
    private float min = 1.0f;
    private float max = 4.0f;
    private float defaultValue = 1.0f;

    public MDPinchConfig setMin(float min) {
        this.min = min;
        return this;
    }

    public MDPinchConfig setMax(float max) {
        this.max = max;
        return this;
    }

    public MDPinchConfig setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getDefaultValue() {
        return defaultValue;
    }
}
