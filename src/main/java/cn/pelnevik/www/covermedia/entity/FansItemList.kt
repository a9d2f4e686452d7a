/*
 * Pairs a mutable FansItem list with a lastId; both may be null.
 */
package cn.pelnevik.www.covermedia.entity

data class FansItemList(var focusUserList:MutableList<FansItem>?,var lastId:Long?)
