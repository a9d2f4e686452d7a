/*
 * Nullable per-user counts: new fans, total fans, fmRatioManual and total reads.
 */
package cn.pelnevik.www.covermedia.entity

data class UserActionDataEntity(
    var amountAdd: Long?, //	新增粉丝数量
    var amountTotal: Long?, // 累计粉丝数量
    var fmRatioManual: Long?,
    var reviewTotal: Long? // 累计阅读数量

)
