/*
 * A serializable event carrying an int code, an optional payload of type T, a message and a
 * status.
 */
package cn.pelnevik.www.covermedia.entity

import java.io.Serializable

data class CommEvent<T>(
    var code: Int,
    var data: T? = null,
    var message: String = "",
    var status: Int = 0
) : Serializable {
    companion object {
        const val EVENT_CODE_REFRESH_ITEM = 1               // 列表项更新
        /**
         * 1 shl 1 equals 2, a separate bit from the value 1 above.
         */
        const val EVENT_CODE_REFRESH_LIST = 1 shl 1         // 列表更新
    }
}
