/*
 * Starts MMKV with a storage root under the app's files directory and a log level, defaulting both
 * when called from the Java entry.
 */
package cn.pelnevik.lib.utils.store

import android.content.Context
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

class MmkvInitKt {
    companion object {
        /**
         * JvmStatic lets Java call MmkvInitKt.initialize(context) without going through Companion.
         */
        @JvmStatic
        fun initialize(context: Context) {
            initializeAt(context)
        }

        fun initializeAt(
            context: Context,
            rootDir: String = "${context.filesDir.absolutePath}mk_cover",
            logLevel: MMKVLogLevel = MMKVLogLevel.LevelInfo
        ) {
            // MMKV must be initialized this way before any MMKV instance is obtained.
            MMKV.initialize(context, rootDir, logLevel)
        }
    }
}
