/*
 * Static helpers for playback: a play gate that needs both a network and the global switch off,
 * and a formatter turning milliseconds into clock text.
 */
package cn.pelnevik.www.covermedia.ui.widget.util;

import android.content.Context;
import android.text.format.DateUtils;

import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import java.util.Formatter;
import java.util.Locale;

/**
 * 获得播放视频时常用的工具类与帮助方法。
 * Useful utilities and helpers for getting things done...
 */

public class PlaybackUtils {

    /**
     * Static and mutable, so setting it anywhere blocks isPlayable for every caller until cleared.
     */
    public static boolean disabled = false;

    /**
     * 获取一个标志位，表示当前上下文中的视频是否可以播放。
     *
     * @param context 参考上下文.
     * @return true 如果可以播放，反之，则为 false.
     */
    public static boolean isPlayable(Context context) {
        boolean allowed = NetworkUtils.isNetworkAvailable(context);
        return allowed && !disabled;
    }

    /**
     * 计算时长：毫秒数转时间字符串
     *
     * @param nowPlayDuration 毫秒
     * @return 时间字符串
     */
    public static String formatDuration(long nowPlayDuration) {
        // The upper bound keeps the hour field below 24, so the output never needs a day part.
        if (nowPlayDuration <= 0 || nowPlayDuration >= DateUtils.DAY_IN_MILLIS) {
            return "00:00";
        }
        long duration = nowPlayDuration / 1000;
        long h, m, s;
        h = duration / 3600;
        s = duration % 60;
        m = duration / 60 % 60;

        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        String duration_string;
        // Example: 3,725,000 ms is 3725 s, giving h=1, m=2, s=5 and 1:02:05; 65,000 ms has no
        // hours and gives 01:05.
        if (h > 0) {
            duration_string = formatter.format("%d:%02d:%02d", h, m, s).toString();
        } else {
            duration_string = formatter.format("%02d:%02d", m, s).toString();
        }
        return duration_string;
    }
}
