/*
 * Builds a new SimpleDateFormat with the default locale on each call, so no format instance is
 * shared; an invalid pattern throws IllegalArgumentException.
 */
package cn.pelnevik.lib.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /** Formats the date with a SimpleDateFormat pattern, e.g. "_yyyyMMdd_HHmmss_SSS". */
    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
