/*
 * Checks a mobile-number string against one pattern after trimming it.
 */
package cn.pelnevik.lib.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号
 */
public class PhoneUtils {
    /** Mainland China mobile numbers: 11 digits starting with 1 and a second digit 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String text) {
        // Null or empty fails before trim; " 13812345678 " passes once trimmed, while "   " trims
        // to empty and fails the pattern.
        return !TextUtils.isEmpty(text) && MOBILE.matcher(text.trim()).matches();
    }
}
