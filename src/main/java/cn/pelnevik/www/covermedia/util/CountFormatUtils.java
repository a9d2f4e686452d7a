/*
 * Thin wrappers over NumberFormatUtils that add a fallback text for counts that are zero, negative
 * or sent as strings.
 */
package cn.pelnevik.www.covermedia.util;

/**
 * Count texts of account and article rows; see NumberFormatUtils for the number form.
 */
public class CountFormatUtils {

    private CountFormatUtils() {
    }

    public static String format(long count) {
        return NumberFormatUtils.formatCount(count);
    }

    public static String formatCount(long count) {
        return NumberFormatUtils.formatCount(count);
    }

    /**
     * A count of 0 or less shows emptyText.
     */
    public static String formatCount(long count, String emptyText) {
        return count <= 0 ? emptyText : NumberFormatUtils.formatCount(count);
    }

    /** A count sent as text; text that is no number is shown as it is. */
    public static String formatCount(String count) {
        return NumberFormatUtils.formatCountString(count);
    }

    /** A count sent as text; empty, 0 or less shows emptyText. */
    public static String formatCount(String count, String emptyText) {
        try {
            // Null counts as 0 and so shows emptyText. Surrounding spaces are trimmed, so " 12 "
            // formats as 12. Text that does not parse, such as "12k", is returned unchanged.
            return formatCount(count == null ? 0 : Long.parseLong(count.trim()), emptyText);
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * A count of 0 or less shows the unit name instead (e.g. "分享").
     */
    public static String formatCountWithUnit(long count, String unit) {
        // Same rule as formatCount(long, String) with the unit as the fallback; for example, 0
        // shares shows the unit text.
        return count <= 0 ? unit : NumberFormatUtils.formatCount(count);
    }
}
