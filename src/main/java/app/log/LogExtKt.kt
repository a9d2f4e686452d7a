package app.log

import android.util.Log

/**
 * Logs the receiver at info level; a throwable is logged with its stack trace.
 */
fun Any?.logInfo() {
    LogController.log(if (this is Throwable) Log.getStackTraceString(this) else this, LogController.LogLevelInfo)
}
