/*
 * A display model for one item, built from a DynamicItemEntity by the static create method. create
 * flattens the nested topic into a title and an id, turns byte flags into booleans, and works out
 * three derived values: the image corner tag, whether like and comment actions are enabled, and a
 * disable state that includes topic deletion. Most members are plain accessors. shareInfo is set
 * only inside create, and a few flags are public fields written directly.
 */
package cn.pelnevik.www.covermedia.community.dynamic.entity;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;

import java.util.List;

/**
 * Class: 动态item要显示的数据
 */
public class DynamicItemData {

    /**
     * These match the entity's status codes, 3 pending, 4 approved and 5 rejected. create compares
     * against STATUS_PASS only.
     */
    public static final byte STATUS_WAIT = 3;
    public static final byte STATUS_PASS = 4;
    public static final byte STATUS_NOT_PASS = 5;

    /**
     * 用户ID
     */
    private long userId;
    /**
     * 用户头像地址
     */
    private String avatarUrl;

    /**
     * Kept separate from userId; create copies both from the entity.
     */
    private long account_id;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 发布时间
     */
    private long publishTime;
    /**
     * 关注状态值
     */
    private byte focusStatus;
    /**
     * 0 不显示； 1 热门标签； 2 精彩瞬间
     */
    private int showImageTag;
    /**
     * 是否显示文本标签
     */
    private boolean showTextTag;
    /**
     * 话题
     */
    private String topic;

    private long topicId;
    /**
     * 内容
     */
    private String content;
    /**
     * 图片url
     */
    private List<TopicImage> imageUrls;
    /**
     * 点赞数
     */
    private int likeCount;
    /**
     * 评论数
     */
    private int commentCount;
    /**
     * 动态ID
     */
    private long dynamicId;
    /**
     * 是否是自己，自己可以删除和编辑
     */
    private boolean isMine;

    /**
     * 是否已经点赞
     */
    private boolean hasLike;

    /**
     * Supplied by the caller of create, not by the entity.
     */
    private int position;

    /**
     * The raw review status byte, copied as is from the entity.
     */
    private byte status;

    /**
     * Can differ from the entity's value, because create forces it to 1 when the topic is
     * disabled.
     */
    private byte isDisable;

    /**
     * 原始话题是否被删除
     */
    public boolean isTopicDelete = false;

    /**
     * Always holds the entity's own disable byte, even when isDisable was forced to 1 because the
     * topic is disabled.
     */
    public byte originIsDisable;

    /**
     * The raw permission byte; create also derives isMine from it, where 1 means true.
     */
    private byte deletable;

    //是否允许底部的点赞和评论操作
    private boolean enableBottomOperate = true;
    /**
     * Filled from the entity's position field, which is a location string and not a list index.
     */
    private String address;
    /**
     * When this is above 0, create sets showImageTag to 2.
     */
    private int amount;

    private int label_kind;
    private String label_name;

    //是否显示关注按钮
    private boolean showFollowBtn = true;
    //是否在详情中显示
    private boolean showInDetail = false;

    /**
     * There is no setter; create alone assigns it.
     */
    private SocialShareEntity shareInfo;

    private VideoEntity videoDetail;
    public boolean no_likes;
    private int from;

    public boolean isCutText() {
        return cutText;
    }

    public void setCutText(boolean cutText) {
        this.cutText = cutText;
    }
    private boolean cutText;

    public VideoEntity getVideoDetail() {
        return videoDetail;
    }

    public void setVideoDetail(VideoEntity videoDetail) {
        this.videoDetail = videoDetail;
    }

    public void setShowTextTag(boolean showTextTag) {
        this.showTextTag = showTextTag;
    }

    public long getUserId() {
        return userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getShowImageTag() {
        return showImageTag;
    }

    public boolean isShowTextTag() {
        return showTextTag;
    }

    public String getTopic() {
        return topic;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getContent() {
        return content;
    }

    public List<TopicImage> getImageUrls() {
        return imageUrls;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The boxed Long parameter is unboxed into the long field, so passing null throws
     * NullPointerException. create passes a primitive long, which autoboxes.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setShowImageTag(int showImageTag) {
        this.showImageTag = showImageTag;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrls(List<TopicImage> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public byte getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(byte focusStatus) {
        this.focusStatus = focusStatus;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public byte getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(byte isDisable) {
        this.isDisable = isDisable;
    }

    public byte getDeletable() {
        return deletable;
    }

    public void setDeletable(byte deletable) {
        this.deletable = deletable;
    }

    public boolean isEnableBottomOperate() {
        return enableBottomOperate;
    }

    public void setEnableBottomOperate(boolean enableBottomComment) {
        this.enableBottomOperate = enableBottomComment;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public boolean isShowFollowBtn() {
        return showFollowBtn;
    }

    public void setShowFollowBtn(boolean showFollowBtn) {
        this.showFollowBtn = showFollowBtn;
    }

    public boolean isShowInDetail() {
        return showInDetail;
    }

    public void setShowInDetail(boolean showInDetail) {
        this.showInDetail = showInDetail;
    }

    public SocialShareEntity getShareInfo() {
        return shareInfo;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Returns null for a null bean; otherwise it returns a new object with every field set from
     * the bean, plus the three caller-supplied values showTextTag, cutText and position.
     */
    public static DynamicItemData create(DynamicItemEntity bean, boolean showTextTag, boolean cutText, int position) {
        if (null == bean) {
            return null;
        }

        DynamicItemData data = new DynamicItemData();
        data.setAvatarUrl(bean.getAvatar());
        data.setUserName(bean.getNickname());
        data.setPublishTime(bean.getCreate_time());

        //设置关注状态
        data.setFocusStatus(bean.getFollow_status());
        //amount 大于 0 时图片角标显示精彩瞬间，否则按 is_selected 取值
        data.setShowImageTag(bean.getAmount() > 0 ? 2 : bean.getIs_selected().getValue());
        data.setShowTextTag(showTextTag);
        data.setCutText(cutText);

        // Without a topic, topic stays null and topicId stays 0.
        if (null != bean.getTopic()) {
            data.setTopic(bean.getTopic().getTopic_title());
            data.setTopicId(bean.getTopic().getTopic_id());
        }

        data.setContent(bean.getContent());
        data.setImageUrls(bean.getPics());
        data.setLikeCount(bean.getLike_num());
        data.setCommentCount(bean.getComment_num());
        data.setDynamicId(bean.getDynamic_id());
        // isMine is true only when deletable is exactly 1; the raw byte is stored separately
        // further down.
        data.setMine(bean.getDeletable() == 1);
        data.setHasLike(bean.getIs_like_oped() == 1);
        data.setUserId(bean.getUser_id());
        data.setAccount_id(bean.getAccount_id());
        data.setPosition(position);
        data.setStatus(bean.getStatus());
        //正常,可以点赞和评论
        if (bean.getStatus() == DynamicItemData.STATUS_PASS
                && bean.getIsDisable() != 1
                && (bean.getTopic() == null || !bean.getTopic().isDisable())) {
            // Example: status 4, isDisable 0 and no topic give true. Status 3 gives false, and so
            // does status 4 with a disabled topic.
            data.setEnableBottomOperate(true);
        } else {
            data.setEnableBottomOperate(false);
        }

        //话题删除后则临时禁用，原始禁用状态另存于 originIsDisable
        if (bean.getTopic() != null && bean.getTopic().isDisable()) {
            // A disabled topic overrides the entity's own flag; with bean isDisable 0 the result
            // is isDisable 1, isTopicDelete true and originIsDisable 0.
            data.isTopicDelete = true;
            data.setIsDisable((byte) 1);
        } else {
            data.isTopicDelete = false;
            data.setIsDisable(bean.getIsDisable());
        }

        data.originIsDisable = bean.getIsDisable();

        data.setVideoDetail(bean.getVideo_detail());
        data.setAddress(bean.getPosition());
        data.setAmount(bean.getAmount());
        //设置详情分享信息
        data.shareInfo = new SocialShareEntity(bean.getShare_url(), bean.getShare_img(), bean.getShare_title(), bean.getShare_brief(), bean.getDynamic_id());
        data.setFrom(bean.getFrom());
        data.setDeletable(bean.getDeletable());
        data.setLabel_kind(bean.getLabel_kind());
        data.setLabel_name(bean.getLabel_name());
        data.no_likes = bean.no_likes ;
        return data;
    }
}
