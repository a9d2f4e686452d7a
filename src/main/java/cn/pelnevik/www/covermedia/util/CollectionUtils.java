/*
 * Null-tolerant checks for lists, list indexes and blank strings.
 */
package cn.pelnevik.www.covermedia.util;

import java.util.List;

public class CollectionUtils {
    /**
     * Gives false for a null or empty list before the range test, so index 0 on an empty list is
     * invalid.
     */
    public static boolean isValidIndex(int index, List<?> lists) {
        return isNotEmptyList(lists) && index >= 0 && index < lists.size();
    }

    public static boolean isBlankOrNull(String data) {
        if (data == null) return true;
        // matches tests the whole string, so a single space is blank here but two spaces are not.
        // The text "null" in any letter case also counts as blank.
        if (data.matches("\\s")) return true;

        if (0 == data.length())
            return true;

        if ("null".equalsIgnoreCase(data)) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyList(List<?> lists) {
        return lists == null || lists.isEmpty();
    }

    public static boolean isNotEmptyList(List<?> lists) {
        return lists != null && lists.size() > 0;
    }

    public static boolean isEmpty(List<?> lists) {
        return isEmptyList(lists);
    }

    public static boolean isNotEmpty(List<?> lists) {
        return isNotEmptyList(lists);
    }
}
