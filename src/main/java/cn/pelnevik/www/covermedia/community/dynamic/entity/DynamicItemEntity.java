/*
 * A data record for one entry in a mixed list. own_type tells what kind the entry is, and fields
 * such as paikers, hotTopics and goodSelections carry payloads for the non-dynamic kinds. Pictures
 * and videos are kept as JSON strings and parsed by their getters with the shared Gson instance;
 * video_detail caches the first parsed video. Equality compares only dynamic_id, and
 * DynamicItemData.create reads most fields to build the display model.
 */
package cn.pelnevik.www.covermedia.community.dynamic.entity;

import android.text.TextUtils;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.PaikerEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * 动态列表item
 */
public class DynamicItemEntity implements Serializable, Cloneable {

    /**
     * 动态来源
     */
    public static final int FROM_TOPIC_CHANNEL = 1;
    /**
     * These values are stored in from, which DynamicItemData.create copies without reading it.
     */
    public static final int FROM_TOPIC_HOMEPAGE_RECOMMENT = 2;
    public static final int FROM_TOPIC_HOMEPAGE_NEW = 3;
    public static final int FROM_TOPIC_DETAIL = 4;
    public static final int FROM_PUBLISH_LIST = 5;
    public static final int FROM_PUBLISH_LIST_MINE = 6;
    public static final int FROM_PUBLISH_LIST_OTHER = 7;


    /**
     * 动态列表的条目类型
     */
    public static final int TYPE_BANNER = 1; // 广告
    /**
     * These values are meant for own_type, which defaults to TYPE_DYNAMIC.
     */
    public static final int TYPE_REFRESH = 2; // 刷新
    public static final int TYPE_DYNAMIC = 3; // 动态
    public static final int TYPE_MORE_TOPIC = 4; // 更多圈子
    public static final int TYPE_PAIKER = 5; // 派可
    public static final int TYPE_HOT_TOPIC = 6; // 热门话题
    public static final int TYPE_GOOD_SELECTION = 7; // 精彩专区

    private long user_id;
    private String user_name;
    private String nick_name;
    private String avatar;
    private long create_time;
    private long dynamic_id;
    private long topic_id;
    /**
     * A JSON array string that getPics parses into TopicImage objects on every call.
     */
    private String pics;//json
    private String title;
    private String desc;
    private String content;
    private String pic_url;
    private int like_num;
    private int comment_num;
    private Topic topic;
    /**
     * DynamicItemData treats only 1 as liked.
     */
    private byte is_like_oped; //0:没有点赞，1:点赞
    /**
     * DynamicItemData enables likes and comments only for 4.
     */
    private byte status; // 状态: 3 待审状态 4 审核通过 5 审核不通过
    /**
     * DynamicItemData also sets isMine when this is 1.
     */
    private byte deletable; // 删除权限（0删除按钮置灰，即不能删除；1删除按钮正常）
    /**
     * DynamicItemData treats 1 as disabled, both for the bottom actions and for the copied flag.
     */
    private byte isDisable; // 是否有效（0 是；1 否）
    /**
     * A location string; DynamicItemData stores it as address.
     */
    private String position;// 位置
    /**
     * A value above 0 makes DynamicItemData show image tag 2, whatever is_selected holds.
     */
    private int amount;

    private int from;// 从那里来，如来自固定的话题页 1

    private int label_kind;// 标签类型
    private String label_name;// 标签名称

    /**
     * 是否已关注，0 未关注、1 已关注、2 互相关注
     */
    private byte follow_status;

    private long account_id;

    public boolean no_likes;

    private CircleItemEntity circle;

    private List<PaikerEntity> paikers;

    public List<PaikerEntity> getPaikers() {
        return paikers;
    }

    public void setPaikers(List<PaikerEntity> paikers) {
        this.paikers = paikers;
    }

    /**
     * A list of the same type, nested one level, for a good-selection entry.
     */
    private List<DynamicItemEntity> goodSelections ; //精彩专区图片及动态ID集合

    private String share_url; //动态分享地址
    private String share_img; //动态分享图片信息
    private String share_title; //分享标题
    private String share_brief;//分享简介

    private List<Topic> hotTopics; //热门话题(话题列表)

    /**
     * 用来区分当前条目的归属
     */
    private int own_type = TYPE_DYNAMIC;

    /**
     * May be null when the value is absent; DynamicItemData reads it only when amount is 0 or
     * less.
     */
    private Selected is_selected;  // 0 普通 | 1 热门

    /**
     * Filled lazily from videos by getVideo_detail.
     */
    private VideoEntity video_detail;

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    /**
     * A JSON array string of videos; getVideo_detail uses only its first element.
     */
    private String videos;


    /**
     * Two entries are equal when their dynamic_id values match, so list lookups such as indexOf or
     * remove match by id. Entries that all keep the default id 0 compare equal to one another.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DynamicItemEntity) {
            DynamicItemEntity test = (DynamicItemEntity) obj;

            return test.dynamic_id == this.dynamic_id;
        } else {
            // For any other type, including null, this is Object identity and so gives false.
            return super.equals(obj);
        }
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares its lists, Topic, circle and video
     * objects with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static enum Selected {

        @SerializedName("1")
        YES(1),
        @SerializedName("0")
        NO(0);

        private int value;

        Selected(int value) {
            this.value = value;
        }

        /**
         * Overloads the built-in valueOf(String); any int other than 1, such as 2 or -1, maps to
         * NO.
         */
        public static Selected valueOf(final int value) {
            return value == 1 ? YES : NO;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }


    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(long dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Each call parses the string again and returns a new list. Empty or null JSON, or a parse
     * failure, gives null, and a failure's stack trace is printed.
     */
    public List<TopicImage> getPics(){
        try {
            if(!TextUtils.isEmpty(pics)){
                return GsonHolder.getGson().fromJson(pics,new TypeToken<List<TopicImage>>(){}.getType());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() { return content; }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public byte getIs_like_oped() {
        return is_like_oped;
    }

    public void setIs_like_oped(byte is_like_oped) {
        this.is_like_oped = is_like_oped;
    }

    /**
     * Returns nick_name, not user_name; DynamicItemData uses this getter for the displayed user
     * name.
     */
    public String getNickname() {
        return nick_name;
    }

    public void setNickname(String nickname) {
        this.nick_name = nickname;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public byte getDeletable() {
        return deletable;
    }

    public void setDeletable(byte deletable) {
        this.deletable = deletable;
    }

    public byte getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(byte isDisable) {
        this.isDisable = isDisable;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public List<Topic> getHotTopics() {
        return hotTopics;
    }

    public void setHotTopics(List<Topic> hotTopics) {
        this.hotTopics = hotTopics;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getOwn_type() {
        return own_type;
    }

    public void setOwn_type(int own_type) {
        this.own_type = own_type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public CircleItemEntity getCircle() {
        return circle;
    }

    public void setCircle(CircleItemEntity circle) {
        this.circle = circle;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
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

    public byte getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(byte follow_status) {
        this.follow_status = follow_status;
    }

    public Selected getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(Selected is_selected) {
        this.is_selected = is_selected;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public List<DynamicItemEntity> getGoodSelections() {
        return goodSelections;
    }

    public void setGoodSelections(List<DynamicItemEntity> goodSelections) {
        this.goodSelections = goodSelections;
    }

    public String getShare_brief() {
        return share_brief;
    }

    public void setShare_brief(String share_brief) {
        this.share_brief = share_brief;
    }

    /**
     * Parses only while no video is cached. Example: with videos holding two entries, the first is
     * cached and returned. An empty list or a parse error leaves the field null, swallows the
     * exception, and allows another parse on the next call.
     */
    public VideoEntity getVideo_detail() {
        if (video_detail == null && !TextUtils.isEmpty(videos)) {
            try {
                List<VideoEntity> videoEntityList = GsonHolder.getGson().fromJson(videos, new TypeToken<List<VideoEntity>>() {
                }.getType());
                if (!CollectionUtils.isEmptyList(videoEntityList)) {
                    video_detail = videoEntityList.get(0);
                }
            } catch (Exception e) {
            }
        }
        return video_detail;
    }

    /**
     * A non-null value stops any later parsing of videos, while setting null lets the getter parse
     * again.
     */
    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }
}
