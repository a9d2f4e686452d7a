/*
 * Formats epoch milliseconds to minute precision with a new formatter on each call, in the default
 * locale and time zone.
 */
package app.velsator.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
