// Stand-in for the MMKV SDK (com.tencent:mmkv): its native library is built only for devices.
package com.tencent.mmkv;

/** Log levels MMKV.initialize takes; the stand-in writes no log of its own. */
public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
