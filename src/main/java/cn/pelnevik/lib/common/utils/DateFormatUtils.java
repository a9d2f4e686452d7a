/*
 * Formats a nullable date with a format the caller owns; a null format together with a non-null
 * date throws NullPointerException.
 */
package cn.pelnevik.lib.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateFormatUtils {

    /** The date in the given format; "" for a null date. */
    public static String format(Date date, SimpleDateFormat format) {
        return date == null ? "" : format.format(date);
    }
}
