/*
 * Holds one article row: title, publish time, review and reply counts, and news id.
 */
package cn.pelnevik.www.covermedia.entity

data class ArticleReadNumItem(
    var title: String,
    var datePublish: Long,
    var reviewCount: Long,
    var replyCount: Long,
    var newsId: Long
)
