/*
 * Turns a millisecond count into a clock-style string with whole seconds.
 */
package app.common.core.util.duration;

import java.util.Locale;

/**
 * Formats a media duration for display.
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; e.g. 65000 gives "01:05".
     */
    public static String format(long millis) {
        // Negative input is clamped to 0 and shows 00:00; leftover milliseconds are dropped, so
        // 1999 shows 00:01.
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits on any device; e.g. 3725000 ms is 3725 s, which is 1 h
            // 2 min 5 s and shows as 1:02:05.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
