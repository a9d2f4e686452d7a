package com.opensource.svgaplayer;

/**
 * Callback with four hooks. c receives a frame index and a percentage.
 */
public interface c_2 {
    void a();
    void b();
    void c(int frame, double percentage);
    void d();
}
