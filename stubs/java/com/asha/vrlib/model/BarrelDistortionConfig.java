// Stand-in for MD360Player4Android (com.asha.vrlib, JitPack, not served), which renders 360° video
// with OpenGL. Plain stand-in: it hands out the video surface and takes the bitmap, keeps the
// modes and settings, and draws nothing.
package com.asha.vrlib.model;

/** Lens (barrel) distortion correction for the glasses mode. */
public class BarrelDistortionConfig {
    private boolean defaultEnabled;
    private float scale = 0.95f;

    public BarrelDistortionConfig setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
        return this;
    }

    public BarrelDistortionConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public float getScale() {
        return scale;
    }
}
