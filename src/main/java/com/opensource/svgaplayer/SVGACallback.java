/*
 * Implementers must supply all four methods, since none has a default body.
 */
package com.opensource.svgaplayer;

/**
 * Callback with four hooks. onStep receives a frame index and a percentage.
 */
public interface SVGACallback {
    void onPause();
    void onFinished();
    void onStep(int frame, double percentage);
    void onRepeat();
}
