/*
 * Holds one notice; isDelete and isNew are integer flags, not booleans.
 */
package cn.pelnevik.www.covermedia.entity

data class NoticeCenterItemEntity(
        var title:String,
        var datePublish:Long,
        var content: String,//公告内容
        var id: Long,//公告id标识
        var isDelete: Int,//公告是否已被删除
        var isNew: Int//公告是否被查看

)
