/*
 * Holds one day's added, cancelled and total amounts with a date string and timestamp.
 */
package cn.pelnevik.www.covermedia.entity

data class DailyListEntity(
    var amountAdd: Int,
    var amountCancel: Long,
    var amountTotal: Long,
    var dateStr: String,
    var timeStamp: Long
)
