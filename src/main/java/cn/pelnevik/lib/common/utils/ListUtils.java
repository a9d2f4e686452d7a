/*
 * Null-tolerant emptiness checks for any collection: isEmpty is the same test as isNullOrEmpty,
 * and isNotEmpty is its negation.
 */
package cn.pelnevik.lib.common.utils;

import java.util.Collection;

public class ListUtils {
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isNullOrEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }
}
