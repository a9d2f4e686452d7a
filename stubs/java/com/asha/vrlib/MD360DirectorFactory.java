// Stand-in for MD360Player4Android (com.asha.vrlib, JitPack, not served), which renders 360° video
// with OpenGL. Plain stand-in: it hands out the video surface and takes the bitmap, keeps the
// modes and settings, and draws nothing.
package com.asha.vrlib;

public abstract class MD360DirectorFactory {
    public abstract MD360Director createDirector(int index);
}
