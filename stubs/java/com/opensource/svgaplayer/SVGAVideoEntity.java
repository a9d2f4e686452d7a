// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer, JitPack, not served): a small working
// replacement that reads an SVGA file's movie settings (size, frame rate, frame count) and plays its
// timeline with the callbacks; it does not draw the sprites.
package com.opensource.svgaplayer;

/** A decoded SVGA movie: its view box, frame rate and number of frames. */
public class SVGAVideoEntity {
    private final double videoWidth;
    private final double videoHeight;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double videoWidth, double videoHeight, int fps, int frames) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 0);
    }

    public double getVideoWidth() {
        return videoWidth;
    }

    public double getVideoHeight() {
        return videoHeight;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
