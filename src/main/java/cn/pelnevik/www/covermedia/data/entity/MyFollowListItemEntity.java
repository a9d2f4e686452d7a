/*
 * One serializable row of a follow list that can stand for a topic, a user or a subject or
 * reporter item, with the kind field telling which. Two constructors copy a topic entity or a fan
 * entity into the matching subset of fields and set kind to 1 or 2. The no-argument constructor
 * leaves everything at its default for setters to fill. Several getters turn null text into an
 * empty string, while the others return the raw field, so callers must still check those for null.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class MyFollowListItemEntity implements Serializable{


    /**
     * Three separate follow fields exist: isFollow, the int is_followed and the int follow_status.
     * None of the accessors keeps them in step, so setting one leaves the other two unchanged.
     */
    private boolean isFollow;
    private long      account_id;
    private int       article_num;
    private String    big_img;
    private int       channel_type;
    private String    head_img;
    private String    icon;
    private int       is_followed;
    private int       kind;
    /**
     * Starts as empty text instead of null, but setLabel_name can still store null, and
     * getLabel_name returns the field unchanged.
     */
    private String label_name="";
    private long      reporter_id;
    private String    reporter_name;
    private String    share_url;
    private String    subject_desc;
    private long      subject_id;
    private String    subject_name;
    private int       subject_type;
    private int       fans_num;
    private boolean is_subscribe;

    /**
     * The fields below are mostly filled by the converting constructors: topic rows use topicId,
     * title, desc and imageUrl, while user rows use userName, nickname, avatar and the counters.
     */
    private String userName;
    private String nickname;
    private String imageUrl;
    private String avatar;
    private long topicId;
    private String title;
    private String desc;
    /**
     * fans_count and fans_num are two separate counters: getFanCount reads fans_count, while
     * getFans_num reads fans_num.
     */
    private int fans_count;
    private int follow_status;
    private int label_kind;
    private int flag;


    public MyFollowListItemEntity(){

    }

    /**
     * Copies id, title, description, follow status and picture URL from a topic entity, then marks
     * the row as a topic with kind 1. A null argument throws NullPointerException on the first
     * read.
     */
    public MyFollowListItemEntity(FollowTopicEntity followTopicEntity){
        topicId = followTopicEntity.getTopic_id();
        title = followTopicEntity.getTitle();
        desc = followTopicEntity.getDesc();
        follow_status = followTopicEntity.getFollow_status();
        imageUrl = followTopicEntity.getPic_url();

        // 话题类型
        this.setKind(1);
    }

    /**
     * Copies user id, name, avatar, nickname, follow status, label text, label kind, flag and fan
     * count from a fan entity into account_id and the user fields, then sets kind 2. Other fields,
     * such as topicId, keep their defaults.
     */
    public MyFollowListItemEntity(FollowFansEntity followUserEntity){
        account_id = followUserEntity.getFollowUserId();
        userName = followUserEntity.getFollowUserName();
        avatar = followUserEntity.getFollowUserAvatar();
        nickname = followUserEntity.getFollowNickName();
        follow_status = followUserEntity.getFollowStatus();
        label_name = followUserEntity.getLabel();
        label_kind = followUserEntity.getLabelKind();
        flag = followUserEntity.getFlag();
        fans_count = followUserEntity.getFanCount();

        // 用户类型
        this.setKind(2);
    }

    public long getAccount_id() {
        return account_id;
    }

    public int getArticle_num() {
        return article_num;
    }

    /**
     * Returns an empty string rather than null. The same guard is used for head_img, icon,
     * share_url, subject_desc and subject_name.
     */
    public String getBig_img() {
        return big_img == null ? "" :big_img;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public int getFanCount() {
        return fans_count;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getFlag() {
        return flag;
    }

    public int getFollowStatus() {
        return follow_status;
    }

    public String getHead_img() {
        return head_img == null ? "" :head_img;
    }

    public String getIcon() {
        return icon == null ? "" :icon;
    }

    /**
     * Unlike the guarded getters, imageUrl, title, nickname, avatar and userName are returned as
     * stored and can be null.
     */
    public String getImageUrl(){
        return imageUrl;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public int getKind() {
        return kind;
    }

    public int getLabelKind() {
        return label_kind;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getNickName() {
        return nickname;
    }

    public long getReporter_id() {
        return reporter_id;
    }

    public String getReporter_name() {
        return reporter_name;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    /**
     * Reads the desc field, which the topic constructor fills from the topic description.
     */
    public String getSubTitle(){
        return desc;
    }

    public String getSubject_desc() {
        return subject_desc == null ?"":subject_desc;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name == null ?"" : subject_name;
    }

    public int getSubject_type() {
        return subject_type;
    }

    public String getTitle() {
        return title;
    }
    public long getTopicId() {
        return topicId;
    }
    public String getUserAvatar() {
        return avatar;
    }

    /**
     * Gives the same value as getAccount_id; setUserId and setAccount_id both write account_id, so
     * the two names are interchangeable.
     */
    public long getUserId() {
        return account_id;
    }

    public String getUserName() {
        return userName;
    }

    public  boolean isFollow(){
        return isFollow;
    }

    public boolean is_subscribe() {
        return is_subscribe;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public void setFanCount(int fans_count) {
        this.fans_count = fans_count;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowStatus(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
    }
    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLabelKind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public void setReporter_id(long reporter_id) {
        this.reporter_id = reporter_id;
    }

    public void setReporter_name(String reporter_name) {
        this.reporter_name = reporter_name;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Writes desc, the field that getSubTitle reads back.
     */
    public void setSubTitle(String desc) {
        this.desc = desc;
    }

    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
    public void setUserAvatar(String userAvatar) {
        this.avatar = userAvatar;
    }

    public void setUserId(long userId) {
        this.account_id = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
