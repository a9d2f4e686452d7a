// Stand-in for MD360Player4Android (com.asha.vrlib, JitPack, not served), which renders 360° video
// with OpenGL. Plain stand-in: it hands out the video surface and takes the bitmap, keeps the
// modes and settings, and draws nothing.
package com.asha.vrlib;

/** The camera of one eye. */
public class MD360Director {
    private final float pitch;

    private MD360Director(Builder builder) {
        this.pitch = builder.pitch;
    }

    public static Builder builder() {
        return new Builder();
    }

    public float getPitch() {
        return pitch;
    }

    public static class Builder {
        private float pitch;

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public MD360Director build() {
            return new MD360Director(this);
        }
    }
}
