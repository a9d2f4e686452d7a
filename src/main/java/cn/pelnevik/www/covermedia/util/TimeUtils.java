/*
 * Formats and parses display dates with SimpleDateFormat in Locale.CHINA and the default time
 * zone, creating a new formatter on each call. Relative and day-based texts work out calendar days
 * in that zone. formatTimeAgo compares formatted dates, and daysBetween counts days from
 * local-midnight indexes. Duration helpers work in seconds. The Calendar helpers expose year,
 * 0-based month and day so a date picker can go to and from epoch milliseconds.
 */
package cn.pelnevik.www.covermedia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts of the lists and detail pages. Times are epoch milliseconds unless a method
 * says otherwise; durations are seconds.
 */
public class TimeUtils {

    /**
     * Millisecond lengths used by formatTimeAgo and dayIndex; DAY is a fixed 24 hours.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Sunday is 1 there.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    public static String format(String pattern, Date date) {
        // A new formatter per call, so calls from several threads never share one
        // SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String format(Date date) {
        return format(PATTERN_DATE_TIME, date);
    }

    public static String formatWithPattern(long time, String pattern) {
        return format(pattern, new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm; reformatDate reads this form back.
     */
    public static String formatTime(long time) {
        return formatWithPattern(time, PATTERN_DATE_TIME);
    }

    public static String formatTime(Date date) {
        return format(PATTERN_DATE_TIME, date);
    }

    public static String formatPublishTime(long time) {
        return formatTime(time);
    }

    public static String formatDate(String pattern, Date date) {
        return format(pattern, date);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        return format(PATTERN_DATE, date);
    }

    public static String formatDate(long time) {
        return formatDate(new Date(time));
    }

    /**
     * MM月dd日
     */
    public static String formatShortDate(long time) {
        return formatWithPattern(time, "MM月dd日");
    }

    /**
     * MM-dd HH:mm
     */
    public static String formatDateTime(long time) {
        return formatWithPattern(time, "MM-dd HH:mm");
    }

    /**
     * Start time of a coming live show, e.g. 05月20日 19:30. Declared to throw ParseException as its caller expects.
     */
    public static String formatOpenDate(long time) throws java.text.ParseException {
        return formatWithPattern(time, "MM月dd日 HH:mm");
    }

    /**
     * HH:mm, the clock time of a live text message.
     */
    public static String formatTimestamp(long time) {
        return formatWithPattern(time, "HH:mm");
    }

    /**
     * Compact stamp of a chat record, e.g. 20240520193000.
     */
    public static String formatTimeStamp(Date date) {
        return format("yyyyMMddHHmmss", date);
    }

    /**
     * The current clock time, HH:mm.
     */
    public static String getDisplayTime() {
        return format("HH:mm", new Date());
    }

    public static String formatYear(Date date) {
        return format("yyyy", date);
    }

    public static String formatMonth(Date date) {
        return format("MM", date);
    }

    public static String formatDay(Date date) {
        return format("dd", date);
    }

    /**
     * Relative time: 刚刚, N分钟前, N小时前, 昨天 HH:mm, then MM-dd HH:mm in the current year and
     * yyyy-MM-dd before it. A time in the future is shown as a date.
     */
    public static String formatTimeAgo(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // Each step needs diff >= 0, so any future time skips to the date forms below.
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR) {
            // Whole minutes rounded down: 59 minutes 59 seconds ago gives 59分钟前.
            return (diff / MINUTE) + "分钟前";
        }
        // Hours are only shown within today; e.g. at 01:00, a time 2 hours back falls on yesterday
        // and goes to the next check instead.
        if (diff >= 0 && diff < DAY && isSameDay(time, now)) {
            return (diff / HOUR) + "小时前";
        }
        // now - DAY lands on the previous calendar day, so this matches any earlier time
        // yesterday.
        if (diff >= 0 && isSameDay(time, now - DAY)) {
            return "昨天 " + formatWithPattern(time, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar current = Calendar.getInstance();
        // Older times, and future ones, are compared only by year against the current year.
        if (then.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            return formatWithPattern(time, "MM-dd HH:mm");
        }
        return formatDate(time);
    }

    public static String formatHappenTime(long time) {
        return formatTimeAgo(time);
    }

    private static boolean isSameDay(long a, long b) {
        // Compares the yyyy-MM-dd texts in the default time zone.
        return formatDate(a).equals(formatDate(b));
    }

    /**
     * Seconds as mm:ss, or H:mm:ss from one hour on; negative values count as 0.
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // e.g. 3725 seconds gives 1:02:05 and 125 gives 02:05; hours are neither padded nor
        // capped.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    public static String formatVideoTime(long seconds) {
        return formatDuration(seconds);
    }

    /**
     * The start (00:00) of the day that time falls on.
     */
    public static Date parseDate(long time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DATE, Locale.CHINA);
        // Formatting to yyyy-MM-dd and parsing back drops the clock time, leaving local midnight.
        return format.parse(format.format(new Date(time)));
    }

    /**
     * Reads a text made by formatTime and writes it with the given format.
     */
    public static String reformatDate(String text, SimpleDateFormat targetFormat) throws ParseException {
        // Throws ParseException when text does not start in the yyyy-MM-dd HH:mm form.
        Date date = new SimpleDateFormat(PATTERN_DATE_TIME, Locale.CHINA).parse(text);
        return targetFormat.format(date);
    }

    /**
     * Whole calendar days from base to date: 0 on the same day, 1 when date is the next day.
     */
    public static int daysBetween(Date date, Date base) {
        // e.g. a date at 00:10 and a base at 23:50 the evening before give 1, though they are only
        // 20 minutes apart.
        return (int) (dayIndex(date) - dayIndex(base));
    }

    private static long dayIndex(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding the zone and daylight offsets shifts the instant to local wall time, so dividing
        // by DAY numbers local days. floorDiv keeps times before 1970 on the right day.
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return Math.floorDiv(date.getTime() + offset, DAY);
    }

    /**
     * Header of a day group: 今天/明天/后天 for offsets 0 to 2, then the weekday, followed by the
     * date, e.g. 明天 05月21日.
     */
    public static String formatDayTitle(int days, Date date) {
        String dayName;
        // The days offset, not the date, picks the first three names; the date only gives the
        // weekday and the printed day.
        switch (days) {
            case 0:
                dayName = "今天";
                break;
            case 1:
                dayName = "明天";
                break;
            case 2:
                dayName = "后天";
                break;
            default:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // e.g. a Wednesday has DAY_OF_WEEK 4 and gives 周三.
                dayName = WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
                break;
        }
        return dayName + " " + format("MM月dd日", date);
    }

    public static int getYear(long time) {
        return field(time, Calendar.YEAR);
    }

    /**
     * 0-based month, as DatePicker uses it.
     */
    public static int getMonth(long time) {
        return field(time, Calendar.MONTH);
    }

    public static int getDayOfMonth(long time) {
        return field(time, Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Midnight of the given day; month is 0-based.
     */
    public static long toMillis(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond fields first; without it they
        // would keep the current time.
        calendar.clear();
        // Out-of-range values roll over leniently, e.g. month 12 means January of the next year.
        calendar.set(year, month, dayOfMonth);
        return calendar.getTimeInMillis();
    }

    private static int field(long time, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(field);
    }
}
