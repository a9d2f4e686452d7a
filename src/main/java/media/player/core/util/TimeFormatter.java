/*
 * Turns a millisecond count into a player clock string. The count is first reduced to whole
 * seconds, then split into hours, minutes and seconds.
 */
package media.player.core.util;

import java.util.Locale;

/**
 * Formats a play position or duration in milliseconds as "mm:ss", or "h:mm:ss" from an hour up.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long millis) {
        // Negative input counts as zero, and leftover milliseconds are dropped. For example,
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s and prints as "1:02:05"; 59,999 ms prints
        // as "00:59".
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds / 60L % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
