/*
 * Holds one list entry that mixes question and answer fields in a single Serializable bean, each
 * property with a default value.
 */
package cn.pelnevik.www.covermedia.entity

import java.io.Serializable

class QuestionItem : Serializable {
    var question_id:Long = 0 // 问题id
    var question_title:String = ""//问题标题
    var question_create_time:Long = 0//提问时间
    var question_pics:ArrayList<Map<String,Any>> = ArrayList()//问题所带照片

    /**
     * A String here, while QuestionDetail stores the same id as a Long, so copying between the two
     * needs a conversion.
     */
    var question_account_id :String = ""//提问人账号id
    var question_account_avatar:String = ""//提问人头像
    var question_account_nickname:String = ""//提问人昵称
    var answer_count:Long =0 //回答数量
    var review_count:Long =0 //评论数量
    /**
     * Also a String, unlike the Long answer_id in QuestionDetail.
     */
    var answer_id:String = "" //答案id
    var answer_content:String = "" //答案内容
    var answer_create_time:Long = 0 //回答时间
    var answer_medias:ArrayList<Map<String,Any>> = ArrayList()//回答所带照片
    var answer_account_id:Long = 0//回答人账号id
    var answer_account_avatar:String = ""//回答人头像
    var answer_account_nickname:String = ""//回答人昵称
    var answer_rich_content:String = ""//回答的富文本文字内容
    var is_collected :Boolean = false//是否已收藏
    var is_select:Int = 0
    /**
     * Defaults to "1" rather than an empty string, as type does below.
     */
    var content:String ="1"
    var date:String = ""
    var title :String = ""
    var type:String = "1" //类型
    var isFold = true //是否折叠

}
