/*
 * Turns counts into short display texts, switching to 万 units at 10000, or to k units in
 * formatCountK. The like, reply and number variants all share formatCount.
 */
package cn.pelnevik.www.covermedia.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Count texts (likes, replies, readers, fans): below 10000 the plain number, from 10000 on in
 * units of 万 with one decimal, e.g. 12345 gives "1.2万".
 */
public class NumberFormatUtils {

    private static final long TEN_THOUSAND = 10000L;

    private NumberFormatUtils() {
    }

    public static String formatCount(long count) {
        if (count < TEN_THOUSAND) {
            // Negative counts show as "0".
            return String.valueOf(Math.max(count, 0));
        }
        // Rounded to one decimal, so 99999 gives "10.0万" and 15000 gives "1.5万"; Locale.CHINA
        // keeps the decimal separator a dot.
        return String.format(Locale.CHINA, "%.1f万", count / (double) TEN_THOUSAND);
    }

    public static String formatLikeCount(long count) {
        return formatCount(count);
    }

    public static String formatCountAsString(long count) {
        return formatCount(count);
    }

    public static String formatNumber(long count) {
        return formatCount(count);
    }

    public static String formatReplyCount(long count) {
        return formatCount(count);
    }

    /**
     * A number given as text; text that is not a number is returned as it is.
     */
    public static String formatCountString(String count) {
        // Null or empty text counts as zero.
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        try {
            // Surrounding spaces are trimmed first, so " 123 " gives "123", while "abc" comes back
            // unchanged.
            return formatCount(Long.parseLong(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * Like formatCount, but a count of 0 or less shows the placeholder (e.g. "赞").
     */
    public static String formatPraiseCount(long count, String zeroText) {
        return count <= 0 ? zeroText : formatCount(count);
    }

    /**
     * Thousands as k from 1000 on, e.g. 1234 gives "1.2k".
     */
    public static String formatCountK(long count) {
        if (count < 1000) {
            return String.valueOf(Math.max(count, 0));
        }
        // e.g. 999 stays "999" while 1000 gives "1.0k".
        return String.format(Locale.CHINA, "%.1fk", count / 1000.0);
    }
}
