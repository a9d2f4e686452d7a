// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, not served; its engine is native code built
// only for devices). Players here run on android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

/**
 * The ijk player; here it plays through android.media.MediaPlayer like AndroidMediaPlayer. Its
 * options (decoder, buffering, protocol settings) are kept but have no effect on that engine.
 */
public final class IjkMediaPlayer extends AndroidMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    /** Overlay format RV32 (fourcc "RV32"). */
    public static final int SDL_FCC_RV32 = 0x32335652;

    private static int logLevel;
    private final Map<String, Object> options = new HashMap<>();

    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }
}
