/*
 * Holds one channel feed response: a city and weather header, paging cursors, share data,
 * statistics ids and many separately typed item lists, each for its own section of a screen.
 * groups nests further NewsListEntity objects for channel groups, so a response can form a tree.
 * Most getters return the field as stored, so lists may be null. getContainer, getFloat_avatar and
 * getRecommends return a fresh empty list for null without storing it, while getHot_spot stores
 * the list it creates. desc and suggest_column are declared between the methods but work like the
 * other fields.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.community.container.entity.ContainerEntity;
import cn.pelnevik.www.covermedia.community.container.entity.FloatAvatarEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Numeric fields are primitives, so an absent value reads as 0; only the string, list and object
 * fields can be null.
 */
public class NewsListEntity {

    /**
     * 城市名称
     */
    private String name;
    /**
     * 温度
     */
    private int temperature;
    /**
     * 天气信息点击时跳转到的h5界面
     */
    private String wether_url;
    /**
     * 下次刷新加载的文章标识 ，相对于传入的更早的id
     */
    private long last_id;
    /**
     * 其最后一个广告的last_id
     */
    private long last_ad_id;
    /**
     * 其最后一个滚动栏文章的last_id
     */
    private long last_news_id;
    /**
     * 频道组名称（频道组使用）
     */
    private String group_name;
    /**
     * 需要上报到 频道组 的各频道的频道id（频道组使用）
     */
    private List<String> feedIDs;
    /**
     * 频道分享功能（分享到微信 微博等）
     */
    private SocialShareEntity channel_share;
    /**
     * 频道内容
     */
    private List<NewsListItemEntity> list;
    /**
     * 推荐文章列表
     */
    private List<NewsListItemEntity> recommends;
    /**
     * 头部栏文章列表
     */
    public List<NewsListItemEntity> top_roll;
    /**
     * 地方频道幅文章
     */
    private List<NewsListItemEntity> floatballs;
    /**
     * 在置顶下面加一行，展示频道内的无图目，和（2）识别排序一样
     */
    private List<NewsListItemEntity> top_no_pic;
    /**
     * 首页下拉时出现的幅列表
     */
    private List<NewsListItemEntity> hot_list;
    /**
     * 满幅版本栏目列表（订阅页使用）
     */
    private List<NewsListItemEntity> fullcolumns;
    /**
     * 专栏（订阅页使用）
     */
    private List<NewsListItemEntity> subject_entry_list;
    /**
     * 栏目（订阅页使用）
     */
    private List<NewsListItemEntity> column_entry_list;
    /**
     * 城市民情是否直播
     */
    private int live_total;
    /**
     * 城市民情的图片
     */
    private String imgurl;
    /**
     * 服务端返回给新闻的唯一标识
     */
    private String sessionID;
    /**
     * 城市民情跳转直播页面的链接
     */
    private String head_img;
    /**
     * 频道索引
     */
    private int container_index;
    /**
     * 地方频道意见领袖
     */
    private List<NewsListItemEntity> governor_list;
    /**
     * 地方频道 （图片）广告，相当于广告列表的子集
     */

    private List<NewsListItemEntity> advert;
    /**
     * 栏目（幅）
     */
    private List<NewsListItemEntity> columns;
    /**
     * 轮播图
     */
    private List<NewsListItemEntity> banner;
    /**
     * 热点
     */
    private List<NewsListItemEntity> hot_spot;
    /**
     * 容器列表
     */
    private List<ContainerEntity> container;
    /**
     * 频道集合
     */
    private List<NewsListEntity> groups;
    /**
     * 下次刷新的位置，用于底层统计
     */
    private String lastUpdateTime;
    /**
     * 标签
     */
    private List<String> recTags;
    /**
     * 每次返回的snmpid ，用于低层统计，文库， 落地页也传这个值
     */
    private String impressionID;
    /**
     * 浮动头像
     */
    private List<FloatAvatarEntity> float_avatar;

    /**
     * Read back unchanged by getPush_list, so callers must handle null.
     */
    private List<MessageEntity> push_list;

    /**
     * Typed as a list of MessageEntity rather than a number, and returned by getPush_count as
     * stored, possibly null.
     */
    private List<MessageEntity> push_count;


    /**
     * Unlike getContainer or getHot_spot, this has no null fallback, so an unset list comes back
     * as null.
     */
    public List<NewsListItemEntity> getAdvert() {
        return advert;
    }

    public List<NewsListItemEntity> getBanner() {
        return banner;
    }

    public SocialShareEntity getChannel_share() {
        return channel_share;
    }

    public List<NewsListItemEntity> getColumn_entry_list() {
        return column_entry_list;
    }

    public List<NewsListItemEntity> getColumns() {
        return columns;
    }

    /**
     * A null field yields a new empty list that is not kept, so items added to it are lost; call
     * setContainer to keep a list on the entity.
     */
    public List<ContainerEntity> getContainer() {
        return container == null ? new ArrayList<>() : container;
    }

    public int getContainer_index() {
        return container_index;
    }

    /**
     * Returns null until setDesc is called or the field is filled.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Declared among the methods but otherwise an ordinary field with a getter and setter.
     */
    private String desc;

    public List<String> getFeedIDs() {
        return feedIDs;
    }

    /**
     * Same fallback as getContainer: a new empty list for null, not stored on the entity.
     */
    public List<FloatAvatarEntity> getFloat_avatar() {
        return float_avatar == null ? new ArrayList<>() : float_avatar;
    }

    public List<NewsListItemEntity> getFloatballs() {
        return floatballs;
    }

    public List<NewsListItemEntity> getFullcolumns() {
        return fullcolumns;
    }

    public List<NewsListItemEntity> getGovernor_list() {
        return governor_list;
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Each group is itself a NewsListEntity, so the same getters and their null rules apply at
     * every level.
     */
    public List<NewsListEntity> getGroups() {
        return groups;
    }

    public String getHead_img() {
        return head_img;
    }

    public List<NewsListItemEntity> getHot_list() {
        return hot_list;
    }

    /**
     * Creates the list and stores it on first access when null, so later calls return the same
     * instance and items added through it stay on the entity.
     */
    public List<NewsListItemEntity> getHot_spot() {
        if (hot_spot == null)
            hot_spot = new ArrayList<>();
        return hot_spot;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImpressionID() {
        return impressionID;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public long getLast_ad_id() {
        return last_ad_id;
    }

    /**
     * Defaults to 0 when no cursor was set.
     */
    public long getLast_id() {
        return last_id;
    }

    public long getLast_news_id() {
        return last_news_id;
    }

    /**
     * Main channel content; may be null, so check before iterating.
     */
    public List<NewsListItemEntity> getList() {
        return list;
    }

    public int getLive_total() {
        return live_total;
    }

    public String getName() {
        return name;
    }

    public List<MessageEntity> getPush_count() {
        return push_count;
    }

    public List<MessageEntity> getPush_list() {
        return push_list;
    }

    public List<String> getRecTags() {
        return recTags;
    }

    /**
     * Returns a new empty list for null without storing it, so adding to the result leaves the
     * entity unchanged.
     */
    public List<NewsListItemEntity> getRecommends() {
        return recommends == null ? new ArrayList<>() : recommends;
    }

    public String getSessionID() {
        return sessionID;
    }

    public List<NewsListItemEntity> getSubject_entry_list() {
        return subject_entry_list;
    }

    /**
     * A single item rather than a list; null when unset.
     */
    public NewsListItemEntity getSuggest_column() {
        return suggest_column;
    }

    public int getTemperature() {
        return temperature;
    }

    public List<NewsListItemEntity> getTop_no_pic() {
        return top_no_pic;
    }

    public String getWether_url() {
        return wether_url;
    }

    public void setAdvert(List<NewsListItemEntity> advert) {
        this.advert = advert;
    }

    public void setBanner(List<NewsListItemEntity> banner) {
        this.banner = banner;
    }

    public void setColumn_entry_list(List<NewsListItemEntity> column_entry_list) {
        this.column_entry_list = column_entry_list;
    }

    public void setColumns(List<NewsListItemEntity> columns) {
        this.columns = columns;
    }

    /**
     * Passing null makes getContainer return a fresh empty list again.
     */
    public void setContainer(List<ContainerEntity> container) {
        this.container = container;
    }

    public void setContainer_index(int container_index) {
        this.container_index = container_index;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFeedIDs(List<String> feedIDs) {
        this.feedIDs = feedIDs;
    }

    public void setFloat_avatar(List<FloatAvatarEntity> float_avatar) {
        this.float_avatar = float_avatar;
    }

    public void setFloatballs(List<NewsListItemEntity> floatballs) {
        this.floatballs = floatballs;
    }

    public void setFullcolumns(List<NewsListItemEntity> fullcolumns) {
        this.fullcolumns = fullcolumns;
    }

    public void setGovernor_list(List<NewsListItemEntity> governor_list) {
        this.governor_list = governor_list;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Stores the reference passed in; later changes to that list show through getGroups.
     */
    public void setGroups(List<NewsListEntity> groups) {
        this.groups = groups;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setHot_list(List<NewsListItemEntity> hot_list) {
        this.hot_list = hot_list;
    }

    /**
     * Passing null makes the next getHot_spot call create and keep a new empty list.
     */
    public void setHot_spot(List<NewsListItemEntity> hot_spot) {
        this.hot_spot = hot_spot;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setImpressionID(String impressionID) {
        this.impressionID = impressionID;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLast_ad_id(long last_ad_id) {
        this.last_ad_id = last_ad_id;
    }

    public void setLast_id(long last_id) {
        this.last_id = last_id;
    }

    public void setLast_news_id(long last_news_id) {
        this.last_news_id = last_news_id;
    }

    public void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    public void setLive_total(int live_total) {
        this.live_total = live_total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPush_count(List<MessageEntity> push_count) {
        this.push_count = push_count;
    }

    public void setPush_list(List<MessageEntity> push_list) {
        this.push_list = push_list;
    }

    public void setRecTags(List<String> recTags) {
        this.recTags = recTags;
    }

    public void setRecommends(List<NewsListItemEntity> recommends) {
        this.recommends = recommends;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSubject_entry_list(List<NewsListItemEntity> subject_entry_list) {
        this.subject_entry_list = subject_entry_list;
    }

    public void setSuggest_column(NewsListItemEntity suggest_column) {
        this.suggest_column = suggest_column;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTop_no_pic(List<NewsListItemEntity> top_no_pic) {
        this.top_no_pic = top_no_pic;
    }

    public void setWether_url(String wether_url) {
        this.wether_url = wether_url;
    }

    /**
     * Declared after all methods but read and written by getSuggest_column and setSuggest_column.
     */
    private NewsListItemEntity suggest_column;
}
