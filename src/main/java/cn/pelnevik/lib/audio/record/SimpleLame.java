/*
 * Binds the native MP3 converter; the static block loads the "simple_lame" library when the class
 * is first used, before convert can run.
 */
package cn.pelnevik.lib.audio.record;

public class SimpleLame {

    static {
        System.loadLibrary("simple_lame");
    }

    public static native void convert(String inputPath, String outputPath,
                                      int inSampleRate, int inChannel,
                                      int outSampleRate, int outBitrate, int quality);
}
