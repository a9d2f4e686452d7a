/*
 * Wraps the Logger library: enableLog registers a pretty-format adapter tagged COVER_LOG whose
 * on/off switch is fixed when it is built, and log maps a sealed LogLevel onto the matching Logger
 * call. Messages appear only through an adapter that allows them, so enableLog has to run before
 * log produces output.
 */
package app.log

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class LogController {

    sealed class LogLevel
    object LogLevelVerbose : LogLevel()
    object LogLevelDebug : LogLevel()
    object LogLevelInfo : LogLevel()
    object LogLevelWarn : LogLevel()
    object LogLevelError : LogLevel()
    object LogLevelAssert : LogLevel()

    private class ShowThreadFilter constructor(config: PrettyFormatStrategy, private val enable: Boolean) : AndroidLogAdapter(config) {
        /**
         * Ignores priority and tag, so the adapter passes every message or none.
         */
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return enable
        }
    }

    companion object {

        // 启动和关闭日志输出
        @JvmStatic
        fun enableLog(enable: Boolean) {
            val config: PrettyFormatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).tag("COVER_LOG").build()
            Logger.addLogAdapter(ShowThreadFilter(config, enable))
        }

        @JvmStatic
        @JvmOverloads
        fun log(message: Any?, level: LogLevel = LogLevelInfo) {
            // A null message becomes the text "null" rather than failing.
            val text = message.toString()
            when (level) {
                LogLevelVerbose -> Logger.v(text)
                LogLevelDebug -> Logger.d(text)
                LogLevelInfo -> Logger.i(text)
                LogLevelWarn -> Logger.w(text)
                LogLevelError -> Logger.e(text)
                LogLevelAssert -> Logger.wtf(text)
            }
        }
    }
}
