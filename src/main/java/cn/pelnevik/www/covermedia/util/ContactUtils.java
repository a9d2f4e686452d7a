/*
 * Validates phone numbers and email addresses against fixed patterns and masks phone numbers for
 * display.
 */
package cn.pelnevik.www.covermedia.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of contact details typed by the user.
 */
public class ContactUtils {

    /** Mainland mobile numbers: 11 digits starting with 1[3-9]. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private ContactUtils() {
    }

    public static boolean isPhoneValid(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * Hides the middle four digits of an 11-digit number: 138****5678. Other texts are returned as
     * they are.
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps the first three and last four characters. Only the length is checked, not the
        // digits, so any 11-character text is masked.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
