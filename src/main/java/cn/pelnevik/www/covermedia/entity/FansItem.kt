/*
 * Holds an avatar URL, nickname and follow date, each a nullable String.
 */
package cn.pelnevik.www.covermedia.entity

data class FansItem(
    var avatarUrl: String?,
    var nickName: String?,
    var followDate: String?
)
