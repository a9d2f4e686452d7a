package cn.pelnevik.lib.gallery.config

import android.net.Uri

/**
 * 录制视频配置
 */
data class TakeVideoSelectionConfig
/**
 * @param takeVideoOutUri 录制视频输出 Uri
 * @param takeVideoMaxMilliSecond 录制视频最长毫秒数
 * @param takeVideoQuality 录制视频质量
 * @param takeVideoMaxLength 录制视频最大长度
 */
constructor(
        var takeVideoOutUri: Uri,
        var takeVideoMaxMilliSecond: Long = Long.MAX_VALUE,
        var takeVideoQuality: Int = 1,
        var takeVideoMaxLength: Long = Long.MAX_VALUE
)
