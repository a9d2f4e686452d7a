/*
 * Plain holder of one reply's text and its timestamp.
 */
package cn.pelnevik.www.covermedia.ui.reporter.entity;

public class QuestionReplyEntity {
    //回复内容
    public String reply_content;
    //创建时间
    public long reply_time;
}
