/*
 * Wraps a list of notices with a lastId; neither is nullable.
 */
package cn.pelnevik.www.covermedia.entity

data class NoticeCenterItemsEntity(var noticeListResp: List<NoticeCenterItemEntity>,var lastId:Long)
