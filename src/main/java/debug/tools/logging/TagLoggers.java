/*
 * Creates a new TagLogger on every forTag call, each bound to one tag and passing every method to
 * the android.util.Log call of matching level.
 */
package debug.tools.logging;

import android.util.Log;

/**
 * Loggers that write to the Android log under a fixed tag.
 */
public final class TagLoggers {

    private TagLoggers() {
    }

    public static TagLogger forTag(String tag) {
        return new TagLogger(tag);
    }

    public static final class TagLogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        /**
         * The throwable comes first here, while Log.e takes the message before it.
         */
        public void logThrowable(Throwable throwable, String message) {
            Log.e(tag, message, throwable);
        }

        public void verbose(String message) {
            Log.v(tag, message);
        }

        public void debug(String message) {
            Log.d(tag, message);
        }

        public void info(String message) {
            Log.i(tag, message);
        }

        public void warn(String message) {
            Log.w(tag, message);
        }

        public void error(String message) {
            Log.e(tag, message);
        }

        public void wtf(String message) {
            // Log.wtf reports a condition that should never happen; depending on system settings
            // it can end the process.
            Log.wtf(tag, message);
        }
    }
}
