/*
 * Models one entry of a news feed as filled from JSON by Gson, whose @SerializedName annotations
 * appear here; nearly every member is a plain field with a getter and setter. The integer flag
 * drives the classification methods isLive, isLink, isVr, isAudio and isNormalImageTextNew, which
 * a caller uses to choose how to show the entry. Identity rests on news_id alone, since both
 * equals and hashCode read only that field. Many fields are lists of this same class, so one entry
 * can carry a whole tree of child entries. Several list getters hand back a fresh empty list when
 * their field is null, so changes to that list are never stored.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.os.Parcelable;

import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.www.covermedia.community.container.entity.ContainerEntity;
import cn.pelnevik.www.covermedia.community.container.entity.FloatAvatarEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so a whole entry can be passed as one object. Field names follow the
 * snake_case JSON keys because Gson matches keys to field names unless an annotation says
 * otherwise.
 */
public class NewsListItemEntity extends VideoItem implements Serializable {

    /**
     * Integer row codes. Within this class only newDeleteInstance uses one of them, writing
     * TYPE_LIVE_MORE into kind; the type field accepts any int.
     */
    public static final int TYPE_NONE = 0;

    public static final int TYPE_BANNER = 1;

    public static final int TYPE_SEARCH = 2;

    public static final int TYPE_REFRESH = 3;

    public static final int TYPE_ROLE = 4;

    public static final int TYPE_SUBSCRIBE_MORE = 5;

    @Deprecated
    public static final int TYPE_COLUMN = 6;

    public static final int TYPE_LOCATION = 7;

    public static final int TYPE_HOT_SPOT = 9;

    public static final int TYPE_COLUMN_IMAGE_5_2 = 10;

    public static final int TYPE_COLUMN_IMAGE_1_1 = 11;

    public static final int TYPE_EXPAND_ALL_TOP = 12;

    public static final int TYPE_SCROLL_TOP = 13;

    /**
     * A large negative value, well away from the small positive codes above it.
     */
    public static final int TYPE_TITLE = -10000;

    /**
     * Codes in the 100 and 200 ranges. They are kept apart from the single-digit and two-digit
     * codes above.
     */
    public static final int TYPE_LIVE_MORE = 100;
    public static final int TYPE_LIVE_BANNER = 101;
    public static final int TYPE_LIVE_NOTICE = 200;
    public static final int TYPE_LIVE_INLIVE = 201;
    public static final int TYPE_LIVE_LIVED = 202;
    public static final int TYPE_LIVE_ACTION_TV = 203;
    public static final int TYPE_LIVE_ACTION_RADIO = 204;
    public static final int TYPE_LIVE_REPLAY = 205;
    public static final int TYPE_LIVE_TV_RADIO = 210;
    public static final int TYPE_LIVE_MOMENT = 205;

    // 首页订阅相应类型
    public static final int TYPE_SOURCE_TYPE_NORMAL = 0;
    /**
     * The sourceType field starts at 0, which is the same number as TYPE_SOURCE_TYPE_NORMAL.
     */
    public static final int TYPE_SOURCE_TYPE_CHANNEL = 1;//订阅来源与频道相关


    //拍期号订阅item subtype
    public static final int TYPE_COVER=30;
    /**
     * Subtype codes from 30 to 34. They are meant for the public subType field, which accepts any
     * int.
     */
    public static final int TYPE_COVER_BANNER=31;
    public static final int TYPE_COVER_HOT_ARTICLE=32;
    public static final int TYPE_COVER_NORMAL_ARTICLE=33;
    public static final int TYPE_COVER_LABEL=34;

    /**
     * isAudio and isNormalImageTextNew compare flag against COVER_LIST_ITEM_LABEL (10001) and
     * COVER_LIST_ITEM_COVER (10002).
     */
    public static final int COVER_LIST_ITEM_TYPE=10000;//数据列表分类
    public static final int COVER_LIST_ITEM_LABEL=10001;//数据列表标签
    public static final int COVER_LIST_ITEM_COVER=10002;//数据列表封面
    public static final int COVER_LIST_ITEM_ARTICLE=10003;//数据列表文章

    /**
     * Read and written through getType and setType. It is a different field from kind, subType and
     * news_kind.
     */
    protected int type;
    protected int channel_type;
    /**
     * A public field with no accessor, so callers read and write it directly.
     */
    public int subType;
    protected long id;
    private long last_data_id;
    /**
     * A public field with no accessor and a default of false.
     */
    public boolean expand;
    protected long channel_id;
    protected long last_sub_id;
    protected boolean is_subscribe;
    /**
     * These strings start as "" rather than null. A public no-arg constructor exists, so Gson runs
     * it and the defaults hold for any key missing from the JSON. A key whose JSON value is null
     * still overwrites the default with null.
     */
    protected String news_title = "";
    protected String img_url = "";
    protected String img_169 = "";
    protected String img_43 = "";
    protected String gif_url = "";
    /**
     * getLoad_url calls isEmpty() on this field, so it must never be set to null. A null here
     * makes that getter throw NullPointerException.
     */
    protected String load_url = "";
    protected String brief = "";
    /**
     * Has no default, so it is null until set or parsed.
     */
    protected String time;
    protected String source = "";
    protected String author = "";
    protected String source_url = "";
    /**
     * This is the identity key of the entry: equals and hashCode read only this field.
     */
    protected long news_id;

    protected String day;
    protected String content;
    protected TopicListEntity guess_topic_list;
    protected TopicListEntity guess_cover_list;
    /**
     * A list of this same class, so suggestions nest entries of the same shape.
     */
    protected List<NewsListItemEntity> guess_list;
    protected String linkUrl;

    /**
     * Starts at -1 rather than 0 and keeps that value until set.
     */
    protected long subject_id = -1;
    protected String subject_name = "";
    protected String subject_desc = "";

    protected String head_img = "";

    protected String img_url_opt = "";

    /**
     * These public tracking fields are written directly by callers. Their defaults are 1, 0, 0,
     * null and NewRecordManager.Where.APP.
     */
    public int recodeFrom = 1;
    public long recodeSubjectId=0;
    public long recodeRelativeNewsId=0;
    public NewRecordManager.BottomTableMenu bottomTableMenu = null;
    public NewRecordManager.Where where = NewRecordManager.Where.APP;




    /**
     * Read through two methods, getIsRead and isRead(). Both return the same int.
     */
    protected int isRead;

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    /**
     * Declared below its accessors. Java allows this because field declaration order does not
     * limit where methods may use a field.
     */
    private int line;

    /**
     * Returns the title field declared further down. It is a separate field from news_title.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsHead() {
        return isHead;
    }

    public void setIsHead(int isHead) {
        this.isHead = isHead;
    }

    private int isHead;


    public int getForward_count() {
        return forward_count;
    }

    public void setForward_count(int forward_count) {
        this.forward_count = forward_count;
    }

    private int forward_count;

    /**
     * When container is null this returns a new empty list on every call. Adding to that list does
     * not attach it to the entry; call setContainer to store items.
     */
    public List<ContainerEntity> getContainer() {
        return container == null ? new ArrayList<>() : container;
    }

    public void setContainer(List<ContainerEntity> container) {
        this.container = container;
    }

    private List<ContainerEntity> container;



    /**
     * Uses the same null fallback as getContainer, so a list returned while the field is null is
     * never stored.
     */
    public List<FloatAvatarEntity> getFloat_avatar() {
        return float_avatar == null ? new ArrayList<>() : float_avatar;
    }

    public void setFloat_avatar(List<FloatAvatarEntity> float_avatar) {
        this.float_avatar = float_avatar;
    }

    private List<FloatAvatarEntity> float_avatar;

    private String app_id;

    private String app_path;

    /**
     * A plain int with default 0 and no range check.
     */
    private int style;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    /**
     * Typed int, while push_time below is a long.
     */
    private int push_type;


    public long getPush_time() {
        return push_time;
    }

    public void setPush_time(long push_time) {
        this.push_time = push_time;
    }

    private long push_time;


    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    /**
     * Gson needs this no-arg constructor to run the field initializers. Without it Gson could
     * create the object without those defaults, leaving the strings null and flag at 0.
     */
    public NewsListItemEntity() {
    }

    /**
     * A null entity is accepted and leaves every default in place. Otherwise the message's detail
     * id goes into news_id, not into detail_id, so the result equals any other entry with that
     * news id. For example, a message with detail id 42 equals new NewsListItemEntity(42).
     */
    public NewsListItemEntity(MessageEntity entity) {
        super();
        if (entity != null) {
            this.news_id = entity.getDetail_id();
            this.flag = entity.getFlag();
            // Goes through the setter, which stores the value as given, including null.
            this.setNews_title(entity.getTitle());
        }

    }

    /**
     * Sets only the identity. All other fields keep their defaults, including flag -1.
     */
    public NewsListItemEntity(long news_id) {
        super();
        this.news_id = news_id;
    }

    /**
     * The flag given here decides the classification methods at once. For example, flag 9 makes
     * isLive true and isNormalImageTextNew false.
     */
    public NewsListItemEntity(long news_id, int flag) {
        super();
        this.news_id = news_id;
        this.flag = flag;
    }

    /**
     * There is no matching setter; relate_type is filled by Gson or by code that can reach the
     * protected field.
     */
    public int getRelate_type() {
        return relate_type;
    }

    // 生成只带 news_id 的删除标记条目
    public static NewsListItemEntity newDeleteInstance(NewsListItemEntity entity) {
        // Null in gives null out, so callers must check the result.
        if (entity == null) {
            return null;
        }
        // A fresh instance, so every field other than kind and news_id keeps its default.
        NewsListItemEntity deleteItem = new NewsListItemEntity();
        // The value TYPE_LIVE_MORE (100) in kind is what marks this entry. No other field changes.
        deleteItem.kind = TYPE_LIVE_MORE;
        // equals compares only news_id, so the marker equals its source entry. Calling
        // list.remove(marker) on a List therefore removes the original entry.
        deleteItem.setNews_id(entity.getNews_id());
        return deleteItem;
    }

    /**
     * Negative news_id values for synthetic rows. equals reads only news_id, so any two rows that
     * share one of these ids, such as two banner rows with -100001, compare equal and produce the
     * same hash.
     */
    public static final int TYPE_BANNER_NEWS_ID = -100001;//轮播图 news_id
    public static final int TYPE_LOCATION_LABEL_ID = -100003;//location_label news_id
    public static final int TYPE_COLUMN_NEWS_ID = -100002;//column news_id
    public static final int TYPE_SKELETON_NEWS_ID = -100004;//骨骼屏 news_id
    public static final int TYPE_HOT_SPOT_NEWS_ID = -100005;//热点 news_id

    /**
     * kind, label and flag all start at -1, which none of the classification methods tests for. So
     * a fresh entry gives false for isLive, isLink, isVr and isAudio, and true for
     * isNormalImageTextNew.
     */
    protected int kind = -1;

    protected int label = -1;
    protected int flag = -1;


    /**
     * Defaults to -1. setChannel_id does not write this field, even though that method's parameter
     * shares its name.
     */
    private long category_id = -1;
    protected String channel;


    /**
     * True only for flag 14 or flag 10.
     */
    public boolean isLink() {
        return flag == 14 || flag == 10;
    }

    /**
     * True only for flag 11 or flag 12.
     */
    public boolean isVr() {
        return flag == 11 || flag == 12;
    }

    /**
     * True only for flag 10001 or 10002, which reuses the two COVER_LIST_ITEM constants as flag
     * values.
     */
    public boolean isAudio() {
        return flag == NewsListItemEntity.COVER_LIST_ITEM_LABEL || flag == NewsListItemEntity.COVER_LIST_ITEM_COVER;
    }

    public boolean isHas_red() {
        return has_red;
    }

    public void setHas_red(boolean has_red) {
        this.has_red = has_red;
    }

    /**
     * Checks run in this order: any live flag, then flag 4, then flags 10001, 10002 and 11. Each
     * of these returns false, and every other flag returns true. For example, flag 9 fails at
     * isLive, flag 10 (a link) returns true, and the default -1 returns true.
     */
    public boolean isNormalImageTextNew() {
        if(isLive()){
            return false;
        }
        if(flag == 4){
            return false;
        }

        if(flag == COVER_LIST_ITEM_LABEL || flag == COVER_LIST_ITEM_COVER || flag == 11){
            return false;
        }
        return true;
    }

    protected boolean has_red;

    /**
     * Tests eleven flag values: 7, 8, 9, 19, 20, 21, 22, 23, 24, 25 and 27. Any other value,
     * including 26 and the default -1, gives false.
     */
    public boolean isLive() {
        return flag == 9
        || flag == 21
        || flag == 24
        || flag == 7
        || flag == 19
        || flag == 22
        || flag == 8
        || flag == 20
        || flag == 23
        || flag == 27
        || flag == 25;
    }


    /**
     * Has a getter and no setter, so only Gson or subclass code fills it.
     */
    protected long open_date;
    protected int ownType;

    /**
     * Kept as an int and read as a boolean by isIs_new.
     */
    protected int is_new;

    /**
     * Only strictly positive values count. For example, 1 or 2 gives true, while 0 or -1 gives
     * false.
     */
    public boolean isIs_new() {
        return is_new > 0;
    }

    /**
     * These public nested lists stay null when their JSON key is missing, because none of them has
     * an initializer or a null-safe getter.
     */
    public List<NewsListItemEntity> news_list;

    public List<NewsListItemEntity> topList;
    protected List<NewsListItemEntity> subject_list;
    public List<NewsListItemEntity> hotSpotList;
    protected List<NewsListItemEntity> my_list;
    public List<NewsListItemEntity> topRoll;


    public long getOpen_date() {
        return open_date;
    }

    public int getPraise_count() {
        return praise_count;
    }

    /**
     * Clamps negative input to 0, so -3 is stored as 0. Gson writes the field directly and skips
     * this setter, so a negative count parsed from JSON is kept as it is.
     */
    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;

        if(this.praise_count<0){
            this.praise_count = 0;
        }
    }

    protected int praise_count;
    /**
     * The review and reply counts are strings, unlike praise_count, so they arrive already
     * formatted and are never clamped.
     */
    protected String review_count;
    protected String reply_count;

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    protected String recTag;

    protected PlistaEntity plista;

    /**
     * A public flag with default false and no accessor.
     */
    public boolean isRecommendChannel=false;
    protected NewsDetail news_detail;
    /**
     * Starts at -1 until setFromForTopicAndCover is called.
     */
    protected int fromForTopicAndCover=-1;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    /**
     * The share strings default to "" and the setters store null as given.
     */
    protected String share_url = "";
    protected String share_img = "";
    protected String share_brief = "";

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

    public String getShare_brief() {
        return share_brief;
    }

    public void setShare_brief(String share_brief) {
        this.share_brief = share_brief;
    }

    protected String share_title = "";

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public PlistaEntity getPlista() {
        return plista;
    }

    public void setPlista(PlistaEntity plista) {
        this.plista = plista;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    /**
     * Defaults to -1. newDeleteInstance stores 100 here to mark a delete entry.
     */
    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate_update() {
        return date_update;
    }

    public void setDate_update(long date_update) {
        this.date_update = date_update;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    /**
     * Declared after its accessors. Stored as a long with no unit check.
     */
    protected long date_update;



    protected int sharp;
    /**
     * Public fields written directly; none of them has an accessor.
     */
    public String person_name, person_position, person_resume, person_url;
    public String color_plane;
    public boolean no_likes;
    protected boolean is_hot;//是否是热点新闻
    private String name;
    private String avatar;

    /**
     * Read by both getFrom and isFromNewsBox.
     */
    protected int from;

    /**
     * A second flag that starts at -1. Nothing in this class copies flag into flag_bak or back
     * again, and the classification methods read only flag.
     */
    protected int flag_bak = -1;
    private int label_kind;
    public String getAudio_content() {
        return audio_content;
    }

    public void setAudio_content(String audio_content) {
        this.audio_content = audio_content;
    }

    private String audio_content; //语音文字描述

    protected String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrl_to() {
        return url_to;
    }

    public void setUrl_to(int url_to) {
        this.url_to = url_to;
    }

    /**
     * An int with default 0. Nothing relates it to the url string.
     */
    private int url_to;

    public int getDetail_from() {
        return detail_from;
    }

    public void setDetail_from(int detail_from) {
        this.detail_from = detail_from;
    }

    private int detail_from;

    /**
     * Values 0 and 1, the same numbers as TYPE_SOURCE_TYPE_NORMAL and TYPE_SOURCE_TYPE_CHANNEL.
     */
    public static final int SOURCE_TYPE_PC=0;
    public static final int SOURCE_TYPE_APP=1;

    public int getFrom() {
        return from;
    }

    /**
     * Returns the same int as getFrom, not a boolean.
     */
    public int isFromNewsBox() {
        return from;
    }

    private int is_fold;

    /**
     * Uses the same null fallback as getContainer, so items added to the returned empty list are
     * lost; store them with setRecommends.
     */
    public List<NewsListItemEntity> getRecommends() {
        return recommends == null ? new ArrayList<>() : recommends;
    }

    public void setRecommends(List<NewsListItemEntity> recommends) {
        this.recommends = recommends;
    }

    private List<NewsListItemEntity> recommends;

    /**
     * Has no setter; the protected field is filled by Gson, subclasses or same-package code.
     */
    public String getDislike_reason() {
        return dislike_reason;
    }

    protected String dislike_reason;

    public void setFrom(int from) {
        this.from = from;
    }

    public List<NewsListItemEntity> getList() {
        return list;
    }

    public void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    /**
     * A list of this same class. getList returns it as stored, so the result can be null.
     */
    protected List<NewsListItemEntity> list;
    protected boolean isNextToTime;
    protected boolean is_booked;
    private VideoEntity video_detail;

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }

    private String nickname;

    /**
     * Maps null to "" on read without changing the field.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Maps null to "" on read, so callers never see null.
     */
    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private int fans_count;

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    private int follow_status;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    /**
     * account_id is an int, while most ids in this class are longs.
     */
    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    private int account_id;//账户ID

    /**
     * Unlike getNickname, this getter writes "" back into the field the first time it sees null.
     * After that first read the field is no longer null.
     */
    public String getExtra_data() {
        if(extra_data==null){
            extra_data = "";
        }
        return extra_data;
    }

    public void setExtra_data(String extra_data) {
        this.extra_data = extra_data;
    }

    private String extra_data;//扩展字段

    /**
     * A byte, so only values from -128 to 127 fit. Gson parses the JSON number into this range.
     */
    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    private byte status;

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    private String background_url;//背景

    /**
     * hideSubscribe is read through accessors, while showSource is a public field with no
     * accessor.
     */
    protected boolean hideSubscribe;
    public boolean showSource=false;

    public int getAd_index() {
        return ad_index;
    }

    public void setAd_index(int ad_index) {
        this.ad_index = ad_index;
    }

    /**
     * An int with default 0, read and written through getAd_index and setAd_index.
     */
    private int ad_index;//广告版位

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    private int ad_type;//广告类型

    public ChannelEntity getFromChannelEntity() {
        return fromChannelEntity;
    }

    public void setFromChannelEntity(ChannelEntity fromChannelEntity) {
        this.fromChannelEntity = fromChannelEntity;
    }

    /**
     * 数据来源channel实体
     */
    private ChannelEntity fromChannelEntity;

    public long getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(long happen_time) {
        this.happen_time = happen_time;
    }

    /**
     * Stored as a long with no unit conversion in this class.
     */
    protected long happen_time;//事件发生时间

    /**
     * A separate id from news_id. The MessageEntity constructor stores the message's detail id in
     * news_id, not here.
     */
    public long getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(long detail_id) {
        this.detail_id = detail_id;
    }

    /**
     * 对应详情ID id
     */
    private long detail_id;


    /**
     * Named like a field rather than with a get or is prefix, so tools that look for bean getters
     * may not find it.
     */
    public boolean is_booked() {
        return is_booked;
    }

    public void setIs_booked(boolean is_booked) {
        this.is_booked = is_booked;
    }

    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }


    /**
     * Set only by callers; nothing in this class computes it.
     */
    public boolean isNextToTime() {
        return isNextToTime;
    }

    public void setNextToTime(boolean nextToTime) {
        isNextToTime = nextToTime;
    }

    public ReporterEntity getReporterEntity() {
        return reporterEntity;
    }

    public void setReporterEntity(ReporterEntity reporterEntity) {
        this.reporterEntity = reporterEntity;
    }

    protected ReporterEntity reporterEntity;

    /**
     * Plain string fields with no default, so they are null until set.
     */
    protected String impressionID;
    protected String sessionID;

    protected String third_title;
    /**
     * A single nested entry of this same class, used as a configuration record.
     */
    protected NewsListItemEntity third_config;

    public boolean isHideSubscribe() {
        return hideSubscribe;
    }

    public void setHideSubscribe(boolean hideSubscribe) {
        this.hideSubscribe = hideSubscribe;
    }

    protected List<String> third_content;
    protected String title;

    /**
     * Returns the stored list, which can be null. Unlike getRecommends, it has no empty fallback.
     */
    public List<NewsListItemEntity> getService_list_in_group() {
        return service_list_in_group;
    }

    public void setService_list_in_group(List<NewsListItemEntity> service_list_in_group) {
        this.service_list_in_group = service_list_in_group;
    }

    private List<NewsListItemEntity> service_list_in_group;

    public List<NewsListItemEntity> getSub_list() {
        return sub_list;
    }

    public void setSub_list(List<NewsListItemEntity> sub_list) {
        this.sub_list = sub_list;
    }

    /**
     * Gson fills this list from either the "sub_list" key or the "sub_news" key. When writing JSON
     * it uses "sub_list".
     */
    @SerializedName(value = "sub_list",alternate = "sub_news")
    public List<NewsListItemEntity> sub_list;
    public int getIs_fold() {
        return is_fold;
    }

    public void setIs_fold(int is_fold) {
        this.is_fold = is_fold;
    }

    public String getRecTag() {
        return recTag;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }


    /**
     * A plain string. It is separate from channel_name and from the ChannelEntity fields
     * channelEntity, source_channel and target_channel.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    public long getLast_subject_id() {
        return last_subject_id;
    }

    public void setLast_subject_id(long last_subject_id) {
        this.last_subject_id = last_subject_id;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A long with default 0, unlike subject_id, which starts at -1.
     */
    protected long last_subject_id;

    /**
     * Reads the is_subscribe field under a bean-style name. It is separate from is_booked.
     */
    public boolean isSubscribed() {
        return is_subscribe;
    }

    public void setSubscribed(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * getLoad_url falls back to this value when load_url is empty.
     */
    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_169() {
        return img_169;
    }

    public void setImg_169(String img_169) {
        this.img_169 = img_169;
    }

    public String getImg_43() {
        return img_43;
    }

    public void setImg_43(String img_43) {
        this.img_43 = img_43;
    }

    public String getGif_url() {
        return gif_url;
    }

    public void setGif_url(String gif_url) {
        this.gif_url = gif_url;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }


    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    private String channel_name;

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    /**
     * Returns load_url unless it is "". For example, load_url "" with img_url "a.jpg" returns
     * "a.jpg", and both empty returns "". A null load_url throws instead of falling back.
     */
    public String getLoad_url() {
        if (load_url.isEmpty()) {
            return img_url;
        }
        return load_url;
    }

    public void setLoad_url(String load_url) {
        this.load_url = load_url;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Changing flag changes the result of every classification method at once. For example,
     * setting 9 turns isLive on.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getNews_id() {
        return news_id;
    }

    /**
     * news_id is the key for equals and hashCode. Changing it on an entry already stored in a
     * HashSet or used as a HashMap key leaves that entry under its old hash, where it can no
     * longer be found.
     */
    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public long getChannel_id() {
        return channel_id;
    }

    /**
     * Writes channel_id. The category_id field is left untouched even though the parameter has
     * that name.
     */
    public void setChannel_id(long category_id) {
        this.channel_id = category_id;
    }

    public List<NewsListItemEntity> getChannel_list1() {
        return channel_list1;
    }

    public void setChannel_list1(List<NewsListItemEntity> channel_list1) {
        this.channel_list1 = channel_list1;
    }

    public List<NewsListItemEntity> getChannel_list2() {
        return channel_list2;
    }

    public void setChannel_list2(List<NewsListItemEntity> channel_list2) {
        this.channel_list2 = channel_list2;
    }

    /**
     * Two nested lists of this same class with no defaults, so both stay null until set.
     */
    protected List<NewsListItemEntity> channel_list1;
    protected List<NewsListItemEntity> channel_list2;

    /**
     * Defaults to true, unlike most boolean fields here.
     */
    protected boolean topicStayFirst=true;

    public boolean isTopicStayFirst() {
        return topicStayFirst;
    }

    public void setTopicStayFirst(boolean topicStayFirst) {
        this.topicStayFirst = topicStayFirst;
    }

    public boolean is_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public boolean is_subject() {
        return is_subject;
    }

    public void setIs_subject(boolean is_subject) {
        this.is_subject = is_subject;
    }

    public boolean is_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    protected boolean is_praise;
    protected boolean is_subject;

    public long getRelate_id() {
        return relate_id;
    }

    /**
     * Has a getter but no setter, like relate_type, so it is filled only by Gson or code that can
     * reach the protected field.
     */
    protected long relate_id;
    protected int relate_type;

    /**
     * Starts at -1 until set.
     */
    protected int face_label = -1;

    public long getSubject_id() {
        return subject_id;
    }


    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public int getFace_label() {
        return face_label;
    }

    public void setFace_label(int face_label) {
        this.face_label = face_label;
    }

    protected String subject_icon = "";


    public int getNews_kind() {
        return news_kind;
    }

    public void setNews_kind(int news_kind) {
        this.news_kind = news_kind;
    }

    /**
     * Starts at -1. It is separate from kind and type, and no method here reads it.
     */
    private int news_kind = -1;

    public boolean isHas_video() {
        return has_video;
    }

    public void setHas_video(boolean has_video) {
        this.has_video = has_video;
    }

    private boolean has_video;



    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }


    /**
     * Returns the stored int as is. No method in this class limits it to the TYPE_ constants.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. A subclass instance with
        // the same news_id also counts as equal.
        if (obj instanceof NewsListItemEntity){
            // Only news_id is compared. For example, two entries with news_id 7 and different
            // titles or flags are equal.
            return ((NewsListItemEntity) obj).news_id == news_id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XOR-ing its high and low 32 bits, the same fold that
        // Long.hashCode uses. For example, news_id 5 gives 5, (1L<<32)|3 gives 1^3 = 2, and -1
        // gives 0. Equal ids always give equal hashes, which keeps this consistent with equals.
        return (int) (news_id ^ (news_id >>> 32));
    }

    private boolean showTopicSubjectBigImage = false;

    public boolean isShowTopicSubjectBigImage() {
        return showTopicSubjectBigImage;
    }

    public void setShowTopicSubjectBigImage(boolean showTopicSubjectBigImage) {
        this.showTopicSubjectBigImage = showTopicSubjectBigImage;
    }

    public int getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }

    /**
     * Defaults to 5 rather than 0.
     */
    protected int subject_type = 5;

    protected String big_img = "";

    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    /**
     * A public nested entry of this same class with no accessor.
     */
    public NewsListItemEntity resume;

    public String getSubject_icon() {
        return subject_icon;
    }

    public void setSubject_icon(String subject_icon) {
        this.subject_icon = subject_icon;
    }

    /**
     * Returns audio_id, which is declared further down next to audio_time.
     */
    public long getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(long audio_id) {
        this.audio_id = audio_id;
    }

    private String audio_url;

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    /**
     * Stored separately; isAudio reads only flag, never this field.
     */
    public boolean isAudio_flag() {
        return audio_flag;
    }

    public void setAudio_flag(boolean audio_flag) {
        this.audio_flag = audio_flag;
    }

    private boolean audio_flag;

    public long getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(long audio_time) {
        this.audio_time = audio_time;
    }

    private long audio_id;//语音来源封面id
    private long audio_time;

    public EventInListEntity getEvent_today() {
        return event_today;
    }

    public void setEvent_today(EventInListEntity event_today) {
        this.event_today = event_today;
    }

    /**
     * Has no default, so it is null until set.
     */
    protected EventInListEntity event_today;

    /**
     * 播放状态
     */
    public static final int AUDIO_PLAY_STATUS_STOP = 0;//停止播放
    /**
     * Values 0, 1 and 2 for audioPlayStatus, whose default of 0 matches the stop value.
     */
    public static final int AUDIO_PLAY_STATUS_PLAY = 1;//开始播放
    public static final int AUDIO_PLAY_STATUS_PAUSE = 2;//暂停播放

    /************************************** top 标题 *****************************************/
    public static final int TOP_STATUS_NO = 0;
    /**
     * An int pair, 0 and 1. No field in this class is typed to hold them.
     */
    public static final int TOP_STATUS_OK = 1;

    /**
     * All three day-position booleans start false and change only through their setters.
     */
    private boolean isFirstDay = false;
    private boolean isDayTopPush = false;
    private boolean isLastDayBottomPush = false;

    public boolean isFirstDay() {
        return isFirstDay;
    }

    public void setFirstDay(boolean firstDay) {
        isFirstDay = firstDay;
    }

    public boolean isDayTopPush() {
        return isDayTopPush;
    }

    public void setDayTopPush(boolean dayTopPush) {
        isDayTopPush = dayTopPush;
    }

    public boolean isLastDayBottomPush() {
        return isLastDayBottomPush;
    }

    public void setLastDayBottomPush(boolean lastDayBottomPush) {
        isLastDayBottomPush = lastDayBottomPush;
    }

    public int getFlag_bak() {
        return flag_bak;
    }

    public void setFlag_bak(int flag_bak) {
        this.flag_bak = flag_bak;
    }

    /**
     * A plain boolean with default false, set only through setBelongToTopic.
     */
    private boolean isBelongToTopic = false;//是否属于某一专题
    private int sourceType = 0;

    public boolean isBelongToTopic() {
        return isBelongToTopic;
    }

    public void setBelongToTopic(boolean belongToTopic) {
        isBelongToTopic = belongToTopic;

    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Returns the same int as getIsRead.
     */
    public int isRead() {
        return isRead;
    }

    //当前播放状态
    private int audioPlayStatus = 0;

    /**
     * Returns what was last stored. setAudioPlayStatus accepts any int, not only the three
     * AUDIO_PLAY_STATUS values.
     */
    public int getAudioPlayStatus() {
        return audioPlayStatus;
    }

    public void setAudioPlayStatus(int audioPlayStatus) {
        this.audioPlayStatus = audioPlayStatus;
    }


    public AudioListItemEntity getAudioListItemEntity() {
        return mAudioListItemEntity;
    }

    public void setAudioListItemEntity(AudioListItemEntity audioListItemEntity) {
        mAudioListItemEntity = audioListItemEntity;
    }

    private AudioListItemEntity mAudioListItemEntity;

    /**
     * 是否为频道信息
     */
    private boolean isSubjectChannel = false;
    /**
     * Returns a private boolean that starts false and changes only through setSubjectChannel.
     */
    public boolean isSubjectChannel(){
        return isSubjectChannel;
    }

    public void setSubjectChannel(boolean subjectChannel) {
        isSubjectChannel = subjectChannel;
    }


    public NewsSubjectListEntity getSubjectListEntity() {
        return mSubjectListEntity;
    }

    public void setSubjectListEntity(NewsSubjectListEntity subjectListEntity) {
        mSubjectListEntity = subjectListEntity;
    }

    private NewsSubjectListEntity mSubjectListEntity;

    /**
     * 频道信息，接口字段也可为 channel_info
     */
    @SerializedName(value = "channelEntity", alternate = "channel_info")
    private ChannelEntity channelEntity;

    /**
     * When writing JSON, Gson uses the primary name "channelEntity" for this field.
     */
    public ChannelEntity getChannelEntity() {
        return channelEntity;
    }

    public void setChannelEntity(ChannelEntity channelEntity) {
        this.channelEntity = channelEntity;
    }

    public String getColumn_url() {
        return column_url;
    }

    public void setColumn_url(String column_url) {
        this.column_url = column_url;
    }

    /**
     * Defaults to "" and has no null fallback in its getter.
     */
    private String column_url="";

    /**
     * 阅读状态
     */
    public boolean isAll_read() {
        return all_read;
    }

    public void setAll_read(boolean all_read) {
        this.all_read = all_read;
    }

    public boolean isSingle_read() {
        return single_read;
    }

    public void setSingle_read(boolean single_read) {
        this.single_read = single_read;
    }

    /**
     * Both read-state flags start true.
     */
    protected boolean all_read = true;
    protected boolean single_read = true;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getImg_url_opt() {
        return img_url_opt;
    }

    public void setImg_url_opt(String img_url_opt) {
        this.img_url_opt = img_url_opt;
    }

    /**
     * Public fields. Only external_link_url has accessors; external_url is read and written
     * directly.
     */
    public String external_link_url;
    public String external_url;

    public String getExternal_link_url() {
        return external_link_url;
    }

    public void setExternal_link_url(String external_link_url) {
        this.external_link_url = external_link_url;
    }

    private VelsaTorInfoEntity velsaTorInfoEntity;

    public VelsaTorInfoEntity getVelsaTorInfoEntity() {
        return velsaTorInfoEntity;
    }

    public void setVelsaTorInfoEntity(VelsaTorInfoEntity velsaTorInfoEntity) {
        this.velsaTorInfoEntity = velsaTorInfoEntity;
    }

    private int column_id;

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    private int audio_content_flag = 0;

    public int getAudio_content_flag() {
        return audio_content_flag;
    }

    public void setAudio_content_flag(int audio_content_flag) {
        this.audio_content_flag = audio_content_flag;
    }

    public int getFromForTopicAndCover() {
        return fromForTopicAndCover;
    }

    public void setFromForTopicAndCover(int fromForTopicAndCover) {
        this.fromForTopicAndCover = fromForTopicAndCover;
    }

    public TopicListEntity getGuess_cover_list() {
        return guess_cover_list;
    }

    public void setGuess_cover_list(TopicListEntity guess_cover_list) {
        this.guess_cover_list = guess_cover_list;
    }

    public List<NewsListItemEntity> getGuess_list() {
        return guess_list;
    }

    public void setGuess_list(List<NewsListItemEntity> guess_list) {
        this.guess_list = guess_list;
    }

    public TopicListEntity getGuess_topic_list() {
        return guess_topic_list;
    }

    public void setGuess_topic_list(TopicListEntity guess_topic_list) {
        this.guess_topic_list = guess_topic_list;
    }

    public List<NewsListItemEntity> getHotSpotList() {
        return hotSpotList;
    }

    public void setHotSpotList(List<NewsListItemEntity> hotSpotList) {
        this.hotSpotList = hotSpotList;
    }

    /**
     * Stored on its own. Nothing here keeps it equal to the size of img_list.
     */
    private int img_count;

    public int getImg_count() {
        return img_count;
    }

    public void setImg_count(int img_count) {
        this.img_count = img_count;
    }

    private List<String> img_list;

    /**
     * Uses the same null fallback as getContainer, so items added to the returned empty list are
     * lost; use setImg_list.
     */
    public List<String> getImg_list() {
        return img_list == null ? new ArrayList<>() : img_list;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public String getImpressionID() {
        return impressionID;
    }

    public void setImpressionID(String impressionID) {
        this.impressionID = impressionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * index, pos and position are three independent fields, the first two ints and the last a
     * string.
     */
    protected int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * An int with default 0 rather than a boolean.
     */
    private int is_show_label = 0;

    public int getIs_show_label() {
        return is_show_label;
    }

    public void setIs_show_label(int is_show_label) {
        this.is_show_label = is_show_label;
    }

    protected boolean is_last_article;

    public boolean is_last_article() {
        return is_last_article;
    }

    public void setIs_last_article(boolean is_last_article) {
        this.is_last_article = is_last_article;
    }

    public long getLast_sub_id() {
        return last_sub_id;
    }

    public void setLast_sub_id(long last_sub_id) {
        this.last_sub_id = last_sub_id;
    }

    /**
     * Holds an Android Parcelable state object on the data entry, so list state travels with the
     * entry.
     */
    protected Parcelable layoutManagerParcelable;

    public Parcelable getLayoutManagerParcelable() {
        return layoutManagerParcelable;
    }

    public void setLayoutManagerParcelable(Parcelable layoutManagerParcelable) {
        this.layoutManagerParcelable = layoutManagerParcelable;
    }

    /**
     * Reads linkUrl, a different field from link_url below. They are filled from the JSON keys
     * "linkUrl" and "link_url" respectively.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    private String link_url;

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public List<NewsListItemEntity> getMy_list() {
        return my_list;
    }

    public void setMy_list(List<NewsListItemEntity> my_list) {
        this.my_list = my_list;
    }

    public NewsDetail getNews_detail() {
        return news_detail;
    }

    public void setNews_detail(NewsDetail news_detail) {
        this.news_detail = news_detail;
    }

    /**
     * Starts at -1 and is separate from flag. The classification methods never read it.
     */
    protected int news_flag = -1;

    public int getNews_flag() {
        return news_flag;
    }

    public void setNews_flag(int news_flag) {
        this.news_flag = news_flag;
    }

    private boolean on_blockchain;

    public boolean isOn_blockchain() {
        return on_blockchain;
    }

    public void setOn_blockchain(boolean on_blockchain) {
        this.on_blockchain = on_blockchain;
    }

    private HaotiAccountItemEntity platformAccount;

    public HaotiAccountItemEntity getPlatformAccount() {
        return platformAccount;
    }

    public void setPlatformAccount(HaotiAccountItemEntity platformAccount) {
        this.platformAccount = platformAccount;
    }

    protected int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    protected String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    private int save_source;

    public int getSave_source() {
        return save_source;
    }

    public void setSave_source(int save_source) {
        this.save_source = save_source;
    }

    /**
     * Both comment navigation flags start false and are set only by callers.
     */
    private boolean scrollToComment = false;
    private boolean showCommentPop = false;

    public boolean isScrollToComment() {
        return scrollToComment;
    }

    public void setScrollToComment(boolean scrollToComment) {
        this.scrollToComment = scrollToComment;
    }

    public boolean isShowCommentPop() {
        return showCommentPop;
    }

    public void setShowCommentPop(boolean showCommentPop) {
        this.showCommentPop = showCommentPop;
    }

    public int getSharp() {
        return sharp;
    }

    public void setSharp(int sharp) {
        this.sharp = sharp;
    }

    /**
     * This and target_channel below are ChannelEntity objects separate from channelEntity and
     * fromChannelEntity.
     */
    protected ChannelEntity source_channel;

    public ChannelEntity getSource_channel() {
        return source_channel;
    }

    public void setSource_channel(ChannelEntity source_channel) {
        this.source_channel = source_channel;
    }

    /**
     * A public list with no accessor, null until set.
     */
    public List<ChannelEntity> sub_channels;

    /**
     * A single nested entry of this same class. It is separate from subject_list, which holds
     * many.
     */
    private NewsListItemEntity subject;

    public NewsListItemEntity getSubject() {
        return subject;
    }

    public void setSubject(NewsListItemEntity subject) {
        this.subject = subject;
    }

    public List<NewsListItemEntity> getSubject_list() {
        return subject_list;
    }

    public void setSubject_list(List<NewsListItemEntity> subject_list) {
        this.subject_list = subject_list;
    }

    /**
     * Has a getter and no setter, so only Gson or same-class code fills it.
     */
    private ChannelEntity target_channel;

    public ChannelEntity getTarget_channel() {
        return target_channel;
    }

    public NewsListItemEntity getThird_config() {
        return third_config;
    }

    public void setThird_config(NewsListItemEntity third_config) {
        this.third_config = third_config;
    }

    public List<String> getThird_content() {
        return third_content;
    }

    public void setThird_content(List<String> third_content) {
        this.third_content = third_content;
    }

    public String getThird_title() {
        return third_title;
    }

    public void setThird_title(String third_title) {
        this.third_title = third_title;
    }

    private String topic_content;
    private int topic_id;
    /**
     * Gson reads this field from either the "topic_img" key or the "pic_url" key.
     */
    @SerializedName(value = "topic_img", alternate = "pic_url")
    private String topic_img;
    private String topic_title;

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_img() {
        return topic_img;
    }

    public void setTopic_img(String topic_img) {
        this.topic_img = topic_img;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    /**
     * An int with default 0 and no unit conversion in this class.
     */
    protected int video_time;

    public int getVideo_time() {
        return video_time;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    /**
     * video_url is not declared in this class, so it is inherited through VideoItem.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * A public int with default 0 and no accessor.
     */
    public int bg_color_switch = 0;

}
