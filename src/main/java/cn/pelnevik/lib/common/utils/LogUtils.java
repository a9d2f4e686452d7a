/*
 * Every public overload goes through write, which picks the tag, turns the message into text and
 * calls the matching android.util.Log method. The public names are aliases, each with four shapes:
 * a message; a Throwable; a tag and message; or a tag, message and error. i, info, logInfo and
 * print log at info; log, d, debug, logDebug and logWithTag at debug; v at verbose; e, error,
 * logError, logException, printError and printException at error; and logWarning at warning.
 */
package cn.pelnevik.lib.common.utils;

import android.util.Log;

/**
 * Writes the app's log lines to logcat. Each name logs at the level it says; messages without a
 * tag go under {@link #TAG}.
 */
public final class LogUtils {

    public static final String TAG = "CoverMedia";

    private LogUtils() {
    }

    private static void write(char level, String tag, Object msg, Throwable t) {
        // String.valueOf turns a null message into the text null, so a null message never throws.
        String text = String.valueOf(msg);
        // A null or empty tag falls back to TAG, so the tag passed to Log is never null.
        if (tag == null || tag.isEmpty()) {
            tag = TAG;
        }
        switch (level) {
            case 'v': Log.v(tag, text, t); break;
            case 'd': Log.d(tag, text, t); break;
            case 'i': Log.i(tag, text, t); break;
            case 'w': Log.w(tag, text, t); break;
            // Any level other than v, d, i and w, including 'e', is logged as an error.
            default: Log.e(tag, text, t); break;
        }
    }

    /**
     * Overload choice happens at compile time. A single String argument picks this form, while two
     * Strings pick the tagged form and treat the first one as the tag.
     */
    public static void i(Object msg) {
        write('i', TAG, msg, null);
    }

    /**
     * Logs the Throwable's message together with its stack trace. A Throwable held in an Object
     * variable picks the Object overload instead, and that overload logs only its toString.
     */
    public static void i(Throwable t) {
        write('i', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void i(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    /**
     * A Throwable error is passed on for its stack trace, and anything else is appended after a
     * space. Example: msg load with error 404 gives load 404, and a null error gives load null.
     */
    public static void i(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('i', tag, msg, (Throwable) error);
        } else {
            write('i', tag, msg + " " + error, null);
        }
    }

    /**
     * Behaves the same as the i overloads, at info level under another name.
     */
    public static void info(Object msg) {
        write('i', TAG, msg, null);
    }

    public static void info(Throwable t) {
        write('i', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void info(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void info(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('i', tag, msg, (Throwable) error);
        } else {
            write('i', tag, msg + " " + error, null);
        }
    }

    /**
     * A literal null argument selects the Throwable overload, the most specific one, and logs the
     * text null with no stack trace.
     */
    public static void logInfo(Object msg) {
        write('i', TAG, msg, null);
    }

    public static void logInfo(Throwable t) {
        write('i', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void logInfo(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void logInfo(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('i', tag, msg, (Throwable) error);
        } else {
            write('i', tag, msg + " " + error, null);
        }
    }

    /**
     * print also logs at info level to logcat, not to standard output.
     */
    public static void print(Object msg) {
        write('i', TAG, msg, null);
    }

    public static void print(Throwable t) {
        write('i', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void print(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void print(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('i', tag, msg, (Throwable) error);
        } else {
            write('i', tag, msg + " " + error, null);
        }
    }

    /**
     * log, like d, debug, logDebug and logWithTag, writes at debug level, and its four shapes
     * match those of the info group.
     */
    public static void log(Object msg) {
        write('d', TAG, msg, null);
    }

    public static void log(Throwable t) {
        write('d', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void log(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    /**
     * A non-Throwable error value is joined to the message, so that object's toString decides what
     * appears.
     */
    public static void log(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('d', tag, msg, (Throwable) error);
        } else {
            write('d', tag, msg + " " + error, null);
        }
    }

    /**
     * d is the short debug alias, and its overloads behave exactly like those of log.
     */
    public static void d(Object msg) {
        write('d', TAG, msg, null);
    }

    public static void d(Throwable t) {
        write('d', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void d(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void d(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('d', tag, msg, (Throwable) error);
        } else {
            write('d', tag, msg + " " + error, null);
        }
    }

    /**
     * debug matches d and log in both level and argument handling.
     */
    public static void debug(Object msg) {
        write('d', TAG, msg, null);
    }

    public static void debug(Throwable t) {
        write('d', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void debug(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void debug(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('d', tag, msg, (Throwable) error);
        } else {
            write('d', tag, msg + " " + error, null);
        }
    }

    /**
     * logDebug is a further debug-level alias.
     */
    public static void logDebug(Object msg) {
        write('d', TAG, msg, null);
    }

    public static void logDebug(Throwable t) {
        write('d', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void logDebug(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void logDebug(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('d', tag, msg, (Throwable) error);
        } else {
            write('d', tag, msg + " " + error, null);
        }
    }

    /**
     * Despite its name, logWithTag called without a tag argument still logs under TAG.
     */
    public static void logWithTag(Object msg) {
        write('d', TAG, msg, null);
    }

    public static void logWithTag(Throwable t) {
        write('d', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void logWithTag(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void logWithTag(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('d', tag, msg, (Throwable) error);
        } else {
            write('d', tag, msg + " " + error, null);
        }
    }

    /**
     * v is the only group that logs at verbose level.
     */
    public static void v(Object msg) {
        write('v', TAG, msg, null);
    }

    public static void v(Throwable t) {
        write('v', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void v(String tag, Object msg) {
        write('v', tag, msg, null);
    }

    public static void v(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('v', tag, msg, (Throwable) error);
        } else {
            write('v', tag, msg + " " + error, null);
        }
    }

    /**
     * e passes 'e', which write sends to Log.e through its default branch.
     */
    public static void e(Object msg) {
        write('e', TAG, msg, null);
    }

    public static void e(Throwable t) {
        write('e', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void e(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void e(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('e', tag, msg, (Throwable) error);
        } else {
            write('e', tag, msg + " " + error, null);
        }
    }

    /**
     * error has the same four shapes; in the three-argument form, the parameter named error is the
     * extra value, not the level.
     */
    public static void error(Object msg) {
        write('e', TAG, msg, null);
    }

    public static void error(Throwable t) {
        write('e', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void error(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void error(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('e', tag, msg, (Throwable) error);
        } else {
            write('e', tag, msg + " " + error, null);
        }
    }

    /**
     * logError logs at error level exactly as e does.
     */
    public static void logError(Object msg) {
        write('e', TAG, msg, null);
    }

    public static void logError(Throwable t) {
        write('e', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void logError(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void logError(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('e', tag, msg, (Throwable) error);
        } else {
            write('e', tag, msg + " " + error, null);
        }
    }

    public static void logException(Object msg) {
        write('e', TAG, msg, null);
    }

    /**
     * FileUtils passes its caught exceptions here, so their message and stack trace are logged at
     * error level under TAG.
     */
    public static void logException(Throwable t) {
        write('e', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void logException(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void logException(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('e', tag, msg, (Throwable) error);
        } else {
            write('e', tag, msg + " " + error, null);
        }
    }

    /**
     * printError writes to logcat at error level, not to standard error.
     */
    public static void printError(Object msg) {
        write('e', TAG, msg, null);
    }

    public static void printError(Throwable t) {
        write('e', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void printError(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void printError(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('e', tag, msg, (Throwable) error);
        } else {
            write('e', tag, msg + " " + error, null);
        }
    }

    /**
     * printException is another error-level alias with the same four shapes.
     */
    public static void printException(Object msg) {
        write('e', TAG, msg, null);
    }

    public static void printException(Throwable t) {
        write('e', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void printException(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void printException(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('e', tag, msg, (Throwable) error);
        } else {
            write('e', tag, msg + " " + error, null);
        }
    }

    /**
     * logWarning is the only warning-level group, and each of its forms maps to Log.w.
     */
    public static void logWarning(Object msg) {
        write('w', TAG, msg, null);
    }

    public static void logWarning(Throwable t) {
        write('w', TAG, t == null ? null : t.getMessage(), t);
    }

    public static void logWarning(String tag, Object msg) {
        write('w', tag, msg, null);
    }

    /**
     * Example: logWarning(tag, "retry", 3) logs retry 3 at warning level under tag, or under TAG
     * when tag is empty.
     */
    public static void logWarning(String tag, Object msg, Object error) {
        if (error instanceof Throwable) {
            write('w', tag, msg, (Throwable) error);
        } else {
            write('w', tag, msg + " " + error, null);
        }
    }
}
