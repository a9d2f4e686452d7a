// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer, JitPack, not served): a small working
// replacement that reads an SVGA file's movie settings (size, frame rate, frame count) and plays its
// timeline with the callbacks; it does not draw the sprites.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
