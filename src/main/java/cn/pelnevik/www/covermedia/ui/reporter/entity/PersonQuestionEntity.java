/*
 * Question record with public fields: its id, a nested list of questions, replies, author and
 * reporter ids and names, status, creation time and a paging id.
 */
package cn.pelnevik.www.covermedia.ui.reporter.entity;

import java.util.List;

public class PersonQuestionEntity {
    public long id;

    public List<PersonQuestionEntity> list;
    public List<QuestionReplyEntity> replies;
    //提问内容
    public String content;
    //提问者ID
    public int authorId;
    //提问者名称
    public String authorName;
    //媒体人ID
    public long reporter_id;
    //媒体人名称
    public String reporter_name;
    // 状态
    public int status;
    //创建时间
    public long create_time;
    //分页参数
    public long last_data_id;
}
