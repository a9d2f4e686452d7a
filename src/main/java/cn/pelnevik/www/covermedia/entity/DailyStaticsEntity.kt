/*
 * Wraps one nullable UserActionDataEntity, so readers must handle it being null.
 */
package cn.pelnevik.www.covermedia.entity

data class DailyStaticsEntity(
    var userActionData: UserActionDataEntity?
)
