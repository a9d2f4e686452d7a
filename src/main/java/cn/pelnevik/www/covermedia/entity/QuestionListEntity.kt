/*
 * Holds a page of QuestionItem entries with an Int last_data_id.
 */
package cn.pelnevik.www.covermedia.entity

import java.io.Serializable

class QuestionListEntity : Serializable {
    var last_data_id :Int = 0
    var list:List<QuestionItem> = ArrayList()
}
