/*
 * Pairs a mutable page of ArticleReadNumItem rows with a lastNewsId value.
 */
package cn.pelnevik.www.covermedia.entity

data class ArticleReadNumItemList(
    var pageList: MutableList<ArticleReadNumItem>,
    var lastNewsId: Long
)
