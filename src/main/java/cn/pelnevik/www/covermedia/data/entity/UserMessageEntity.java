/*
 * Models one user message record that can also act as the container for lists of such records:
 * sys_list, praise_list, reply_list and fans_list each hold further instances of this same class.
 * Every field is mutable and no method computes, converts or validates anything; getters and
 * setters only move values in and out. flag is the one field with a non-default start value.
 * Several fields are reached through accessors whose names differ from the field names, and a few
 * counters are public fields with no accessors at all.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

import cn.pelnevik.business.common.mediapick.data.TopicImage;

public class UserMessageEntity {
    public static final int MESSAGE_TYPE_ID_TASK = 1;

    /**
     * sys_count is an int kept separately from sys_list, so it is not derived from the list and
     * need not equal its size.
     */
    private int sys_count;
    private String sys_name;
    private long sys_id;
    private String sys_content;
    private String sys_avatar;

    private long praiseme_time;//点赞时间戳

    /**
     * type, typeId and kind are raw ints; this class defines no allowed values for them, so
     * whatever is stored is returned unchanged.
     */
    private int type;
    private int typeId;
    private int kind;


    /**
     * news_title and img_url are reached through getNewsTitle/setNewsTitle and
     * getNewsImageUrl/setNewsImageUrl rather than names matching the fields; pic_url and img_urls
     * are separate fields, and img_urls is a single String, not a list.
     */
    private long news_id;
    private String news_title;
    private String img_url;
    private String pic_url;
    private String img_urls;

    private long dynamic_id;
    private String dynamic_title;
    private long praiseme_id;

    /**
     * 点赞评论人头像
     */
    private String praiseme_avatar;

    /**
     * 点赞评论人昵称
     */
    private String praiseme_nickname;


    private String hyperlink;
    /**
     * Exposed as getPraiseme_userid and setPraiseme_userid, not under the accountid name.
     */
    private long praiseme_accountid;//当前点赞用户id
    private int praise_count;

    private long my_replyid;
    /**
     * Backed by two accessor pairs, getMyComment/getMy_content and setMyComment/setMy_content,
     * which all touch this one field, so a value written through either setter is returned by both
     * getters.
     */
    private String my_content;//我的评论内容
    /**
     * The replyme content, nickname, time and avatar fields use camel-case accessors such as
     * getReplyMeContent and getReplyMeAvatarUrl, while replyme_id and replyme_userid keep
     * underscore names; the nickname setter is setReplyNickName, without Me.
     */
    private String replyme_content;//评论我的评论内容
    private long replyme_id;
    private long replyme_userid;
    private long replyme_time;
    private String replyme_nickname;
    private String replyme_avatar;

    private long first_id;//本次第一条数据id
    private long last_praise_id;//本次最后一条数据id

    private int feed_count;
    private int profit_info;

    /**
     * Nested lists hold instances of this same class, so each list item carries every field of the
     * container type and those it does not use keep their defaults.
     */
    private List<UserMessageEntity> sys_list;   //  系统消息列表


    private long topic_id;
    private String topic_title;
    /**
     * Topic images are a list of TopicImage objects, unlike the single String image fields used
     * for news items.
     */
    private List<TopicImage> topic_img_url;


    private List<UserMessageEntity> praise_list;

    private List<UserMessageEntity> reply_list;


    private long audio_id;
    private String audio_title;

    /**
     * The deletion flags start false; my_comment_delete is read and written through
     * isMyCommentDelete and setMyCommentDelete.
     */
    private boolean news_deleted;
    private boolean audio_deleted;
    private boolean dynamic_deleted;
    private boolean replyme_deleted;
    private boolean my_comment_delete;

    /**
     * Read back through isIs_video.
     */
    private boolean is_video;  //是否有视频

    private long notice_time;


    /**
     * Initialised to 1, so a freshly constructed message reads 1 here while every other numeric
     * field reads 0 until set.
     */
    private int flag = 1; //消息状态

    private int broke_news_reply_count;
    private String brokenews_tel;

    private long child_userid;
    private String child_nickname; //社区昵称


    private String label;
    //粉丝数量
    private long fansCount;

    private int fans_count;//粉丝数
    private long fans_id;//粉丝id
    private long fans_time;//被关注时间
    private String fans_nickname;//粉丝姓名
    private String fans_avatar;//粉丝头像
    private int fans_type;// 关注类型
    private List<UserMessageEntity> fans_list;//粉丝列表
    /**
     * Accessed through getLabelKind and setLabelKind rather than underscore names.
     */
    private int label_kind;
    /**
     * This counter and the public counters below have no accessors and are read and written
     * directly on the instance.
     */
    public int rmh_message_count;//红人未读消息总数
    /**
     * Nested VideoEntity that stays null until set, so callers need to check it before reading its
     * fields.
     */
    private VideoEntity video_detail;//视频消息红人

    private int reply_count;  //  官方回复我
    public int cloud_help_count;  //  云媒短信消息
    public int circle_count;  //  云媒圈消息
    public int clue_report_count;  //  云媒爆料消息

    public long getAudio_id() {
        return audio_id;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public int getBroke_news_reply_count() {
        return broke_news_reply_count;
    }

    public String getBrokenews_tel() {
        return brokenews_tel;
    }

    public String getChild_nickname() {
        return child_nickname;
    }

    public long getChild_userid() {
        return child_userid;
    }


    public long getDynamic_id() {
        return dynamic_id;
    }

    public String getDynamic_title() {
        return dynamic_title;
    }

    public long getFansCount() {
        return fansCount;
    }

    public String getFans_avatar() {
        return fans_avatar;
    }

    public int getFans_count() {
        return fans_count;
    }

    public long getFans_id() {
        return fans_id;
    }

    /**
     * List getters in this class return the stored reference itself, so changes a caller makes to
     * the returned list alter this entity's list, and they return null when no list was set.
     */
    public List<UserMessageEntity> getFans_list() {
        return fans_list;
    }

    public String getFans_nickname() {
        return fans_nickname;
    }

    public long getFans_time() {
        return fans_time;
    }

    public int getFans_type() {
        return fans_type;
    }

    public int getFeed_count() {
        return feed_count;
    }

    public long getFirst_id() {
        return first_id;
    }

    public int getFlag() {
        return flag;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public String getImg_urls() {
        return img_urls;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public int getLabelKind() {
        return label_kind;
    }

    public long getLast_praise_id() {
        return last_praise_id;
    }

    /**
     * Returns the same my_content field as getMy_content.
     */
    public String getMyComment() {
        return my_content;
    }

    public String getMy_content() {
        return my_content;
    }

    public long getMy_replyid() {
        return my_replyid;
    }

    /**
     * Reads img_url, not pic_url or img_urls.
     */
    public String getNewsImageUrl() {
        return img_url;
    }

    public String getNewsTitle() {
        return news_title;
    }

    public long getNews_id() {
        return news_id;
    }

    public long getNotice_time() {
        return notice_time;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public List<UserMessageEntity> getPraise_list() {
        return praise_list;
    }


    public String getPraiseme_avatar() {
        return praiseme_avatar;
    }

    public long getPraiseme_id() {
        return praiseme_id;
    }

    public String getPraiseme_nickname() {
        return praiseme_nickname;
    }

    public long getPraiseme_time() {
        return praiseme_time;
    }

    /**
     * Returns praiseme_accountid.
     */
    public long getPraiseme_userid() {
        return praiseme_accountid;
    }

    public int getProfit_info() {
        return profit_info;
    }

    public String getReplyMeAvatarUrl() {
        return replyme_avatar;
    }

    public String getReplyMeContent() {
        return replyme_content;
    }

    /**
     * Paired with setReplyNickName for writing.
     */
    public String getReplyMeNickName() {
        return replyme_nickname;
    }

    public long getReplyMeTime() {
        return replyme_time;
    }

    public int getReply_count() {
        return reply_count;
    }

    public List<UserMessageEntity> getReply_list() {
        return reply_list;
    }

    public long getReplyme_id() {
        return replyme_id;
    }

    public long getReplyme_userid() {
        return replyme_userid;
    }

    public String getSys_avatar() {
        return sys_avatar;
    }

    public String getSys_content() {
        return sys_content;
    }

    public int getSys_count() {
        return sys_count;
    }

    public long getSys_id() {
        return sys_id;
    }

    public List<UserMessageEntity> getSys_list() {
        return sys_list;
    }

    public String getSys_name() {
        return sys_name;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public List<TopicImage> getTopic_img_url() {
        return topic_img_url;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public boolean isAudio_deleted() {
        return audio_deleted;
    }

    public boolean isDynamic_deleted() {
        return dynamic_deleted;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public boolean isMyCommentDelete() {
        return my_comment_delete;
    }

    public boolean isNews_deleted() {
        return news_deleted;
    }

    public boolean isReplyme_deleted() {
        return replyme_deleted;
    }

    public void setAudio_deleted(boolean audio_deleted) {
        this.audio_deleted = audio_deleted;
    }

    public void setAudio_id(long audio_id) {
        this.audio_id = audio_id;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public void setBroke_news_reply_count(int broke_news_reply_count) {
        this.broke_news_reply_count = broke_news_reply_count;
    }

    public void setBrokenews_tel(String brokenews_tel) {
        this.brokenews_tel = brokenews_tel;
    }

    public void setChild_nickname(String child_nickname) {
        this.child_nickname = child_nickname;
    }

    public void setChild_userid(long child_userid) {
        this.child_userid = child_userid;
    }

    public void setDynamic_deleted(boolean dynamic_deleted) {
        this.dynamic_deleted = dynamic_deleted;
    }

    public void setDynamic_id(long dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public void setDynamic_title(String dynamic_title) {
        this.dynamic_title = dynamic_title;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFans_avatar(String fans_avatar) {
        this.fans_avatar = fans_avatar;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public void setFans_id(long fans_id) {
        this.fans_id = fans_id;
    }

    public void setFans_list(List<UserMessageEntity> fans_list) {
        this.fans_list = fans_list;
    }

    public void setFans_nickname(String fans_nickname) {
        this.fans_nickname = fans_nickname;
    }

    public void setFans_time(long fans_time) {
        this.fans_time = fans_time;
    }

    public void setFans_type(int fans_type) {
        this.fans_type = fans_type;
    }

    public void setFirst_id(long first_id) {
        this.first_id = first_id;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public void setImg_urls(String img_urls) {
        this.img_urls = img_urls;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelKind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setLast_praise_id(long last_praise_id) {
        this.last_praise_id = last_praise_id;
    }

    /**
     * Writes the same field as setMy_content, so whichever of the two is called last determines
     * the value.
     */
    public void setMyComment(String my_content) {
        this.my_content = my_content;
    }

    public void setMyCommentDelete(boolean my_comment_delete) {
        this.my_comment_delete = my_comment_delete;
    }

    public void setMy_content(String my_content) {
        this.my_content = my_content;
    }

    public void setMy_replyid(long my_replyid) {
        this.my_replyid = my_replyid;
    }

    public void setNewsImageUrl(String img_url) {
        this.img_url = img_url;
    }

    public void setNewsTitle(String news_title) {
        this.news_title = news_title;
    }

    public void setNews_deleted(boolean news_deleted) {
        this.news_deleted = news_deleted;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public void setNotice_time(long notice_time) {
        this.notice_time = notice_time;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setPraise_list(List<UserMessageEntity> praise_list) {
        this.praise_list = praise_list;
    }

    public void setPraiseme_avatar(String praiseme_avatar) {
        this.praiseme_avatar = praiseme_avatar;
    }

    public void setPraiseme_id(long praiseme_id) {
        this.praiseme_id = praiseme_id;
    }

    public void setPraiseme_nickname(String praiseme_nickname) {
        this.praiseme_nickname = praiseme_nickname;
    }

    public void setPraiseme_time(long praiseme_time) {
        this.praiseme_time = praiseme_time;
    }

    public void setPraiseme_userid(long praiseme_accountid) {
        this.praiseme_accountid = praiseme_accountid;
    }

    public void setProfit_info(int profit_info) {
        this.profit_info = profit_info;
    }

    public void setReplyMeAvatarUrl(String replyme_avatar) {
        this.replyme_avatar = replyme_avatar;
    }

    public void setReplyMeContent(String replyme_content) {
        this.replyme_content = replyme_content;
    }

    public void setReplyMeTime(long replyme_time) {
        this.replyme_time = replyme_time;
    }

    /**
     * Sets replyme_nickname, which getReplyMeNickName returns.
     */
    public void setReplyNickName(String replyme_nickname) {
        this.replyme_nickname = replyme_nickname;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_list(List<UserMessageEntity> reply_list) {
        this.reply_list = reply_list;
    }

    public void setReplyme_deleted(boolean replyme_deleted) {
        this.replyme_deleted = replyme_deleted;
    }

    public void setReplyme_id(long replyme_id) {
        this.replyme_id = replyme_id;
    }

    public void setReplyme_userid(long replyme_userid) {
        this.replyme_userid = replyme_userid;
    }

    public void setSys_avatar(String sys_avatar) {
        this.sys_avatar = sys_avatar;
    }

    public void setSys_content(String sys_content) {
        this.sys_content = sys_content;
    }

    public void setSys_count(int sys_count) {
        this.sys_count = sys_count;
    }

    public void setSys_id(long sys_id) {
        this.sys_id = sys_id;
    }

    public void setSys_list(List<UserMessageEntity> sys_list) {
        this.sys_list = sys_list;
    }

    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_img_url(List<TopicImage> topic_img_url) {
        this.topic_img_url = topic_img_url;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the reference passed in, so later changes to that VideoEntity are visible through
     * getVideo_detail.
     */
    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }
}
