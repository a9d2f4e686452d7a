package cn.pelnevik.www.covermedia.activity.publish.entity

import java.io.Serializable

/**
 * desc：颜色配置实体类
 */

data class ColorBean(var isSelected: Boolean = false, val color: String) : Serializable
