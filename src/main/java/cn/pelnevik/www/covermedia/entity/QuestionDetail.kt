/*
 * Holds one answer together with its question's fields as a Serializable bean, and every property
 * starts with a default, so a no-argument instance is usable before any field is set.
 */
package cn.pelnevik.www.covermedia.entity

import java.io.Serializable

class QuestionDetail:Serializable {
    var question_title:String=""//问题标题
    /**
     * Each picture is an untyped map from string keys to values.
     */
    var question_pics:List<Map<String,Any>> = java.util.ArrayList()
    var question_account_id :Long = 0//提问人账号id
    var question_create_time:Long =0//提问时间
    var question_account_avatar :String = ""
    var question_account_nickname :String = ""
    var answer_account_id:Long = 0
    var answer_account_avatar:String = ""
    var answer_account_nickname:String = ""
    var is_collected :Boolean = false//是否已收藏过：true：是，false:否
    /**
     * is_select is an Int, unlike the Boolean is_collected.
     */
    var is_select:Int =0
    var answer_content:String = ""
    var answer_rich_content :String= ""
    var answer_medias :List<Map<String,Any>> = java.util.ArrayList()
    var answer_count:Long =0 //回答数量
    var review_count:Long =0 //评论数量
    var question_id:Long = 0 // 问题id
    var answer_create_time:Long = 0
    var answer_id:Long = 0 //答案id
    /**
     * Starts true, so a new entry begins folded.
     */
    var isFold = true
    var type = 0


}
