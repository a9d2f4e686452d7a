/*
 * Holds a question, its QuestionDetail answers and optional share data as one Serializable object
 * graph. The nested ShareBean implements Serializable too, because Java serialization of the outer
 * object throws when it meets a non-null field whose class does not.
 */
package cn.pelnevik.www.covermedia.entity

import java.io.Serializable

class QuestionDetailEntity : Serializable{
    var is_collected : Boolean = false//是否已收藏当前问题：true：是，false:否
    /**
     * An Int, while ids such as question_id are Long.
     */
    var last_data_id :Int = 0
    var question_id:Long = 0 // 问题id
    var question_title:String = ""//问题标题
    var question_create_time:Long = 0//提问时间
    var question_pics:ArrayList<Map<String,Any>> = ArrayList()//问题所带照片

    var question_account_id :Long = 0//提问人账号id
    var question_account_avatar:String = ""//提问人头像
    var question_account_nickname:String = ""//提问人昵称
    var answer_count:Long =0 //回答数量
    var review_count:Long =0 //评论数量
    var answers :List<QuestionDetail> = java.util.ArrayList()//回答数组
    /**
     * Defaults to null, so readers must check it before use.
     */
    var share : QuestionDetailEntity.ShareBean? = null//分享bean

    class ShareBean : Serializable{
        var share_brief = ""//分享摘要
        var share_img  = ""//分享图片
        var share_minipro_path  = ""//小程序分享链接
        var share_title  = ""//分享标题
        var share_url  = ""//分享链接
    }
}
