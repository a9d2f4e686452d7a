/*
 * Records which screen opened a detail page as an int code fixed at construction, plus an optional
 * id, type, category and channel. The switches in hasSecondPage and canLoadMore turn that code
 * into page behaviour, and any code they do not list falls to their default branch. setFrom fills
 * id and type only while they still hold the -1 "unset" value, so values given to a constructor
 * win over later calls. The class implements Serializable, and its public recode*, bottomTableMenu
 * and where fields are carried along without being touched by any method here.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.record.NewRecordManager;

import java.io.Serializable;

/**
 * 从哪里到达详情页面
 */

public class DetailFromWhereEntity implements Serializable {

    /**
     * Source codes stored in from; the values are not contiguous (for example 9, 10 and 20 are
     * unused), so a new code must not reuse an existing value, because hasSecondPage and
     * canLoadMore match on the number alone.
     */
    public static final int FROM_NEWS_LIST = 1;//1.列表
    public static final int FROM_HISTORY = 2;//2 历史记录
    public static final int FROM_COLLECTION = 3;//3 收藏
    public static final int FROM_SEARCH = 4;//4 搜索
    public static final int FROM_ACCOUNT_NEWS = 5;//5 账号文章列表
    public static final int FROM_RELATIVE_NEWS = 6;//6 相关文章
    public static final int FROM_MS_NEWS = 7;//7媒扑文章
    public static final int FROM_NEWS_DETAIL = 8;//8 详情
    public static final int FROM_TOPIC_CHANNEL = 11;//11 社区 话题 频道
    public static final int FROM_TOPIC_HOME = 12;//12 社区 话题 动态
    public static final int FROM_TOPIC_RECOMMEND = 13;//13,社区 推荐
    public static final int FROM_TOPIC_LATEST = 14;//14,社区 话题 最新
    public static final int FROM_TOPIC_USER_DYNAMIC = 15;//15,社区 个人动态
    public static final int FROM_TOPIC_REWARD = 16;//16,社区 打赏
    public static final int FROM_TOPIC_DETAIL = 17;//17, 动态详情
    public static final int FROM_TOPIC_COLLECTION_VIDEO = 18;//18, 个人动态视频收藏

    public static final int FROM_TOPIC_REWARD_HOME = 19;//19 社区 打赏 动态
    public static final int FROM_CASH = 21;//21,打赏现金
    public static final int FROM_PUSH_SET = 22;//22,推送设置
    public static final int FROM_PUBS_HISTORY = 23;//23,推送历史消息
    public static final int FROM_SCHEME = 24;//24,协议跳转
    public static final int FROM_EVENT = 25;//25,跟帖列表
    public static final int FROM_AUDIO_PROXY = 26;//26,音频代理跳转
    public static final int FROM_AUDIO_SUBJECT = 27;//27,音频专题跳转
    public static final int FROM_BALL_NEWS = 28;//28,热门视频数据
    public static final int FROM_DETAIL = 29;//29,详情
    public static final int FROM_COVER_TYPE = 30;//30,栏目
    public static final int FROM_USER_CENTER = 31;//31，用户中心
    public static final int FROM_USER_COMMENT = 41;//41,用户中心 跟帖
    public static final int FROM_AUDIO_LIST = 51;//51，音频列表
    public static final int FROM_AUDIO_BAR = 52;//52,音频吧页面
    public static final int FROM_COLUMN = 53;//53,栏目页面
    public static final int FROM_VIDEO_RECOMMENDED = 54;
    public static final int FROM_VIDEO_SMALL_VIDEO = 55;//55,小视频页面
    public static final int FROM_LIVE_LIST = 100;//100,直播列表页面
    public static final int FROM_VIDEO_LIST = 101;//101,视频列表页面
    public static final int FROM_GUESS_FAVOURITE = 102;//102,猜你喜欢页面
    public static final int FROM_MY_SUBSCRIPTION = 103;//103,我的订阅页面
    public static final int FROM_ADVICE_SUBSCRIPTION = 104;//104,未订阅账号的文章列表
    public static final int FROM_BANNER = 105;
    public static final int FROM_SUBSCRIPTION = 106;//106,订阅账号的文章列表
    public static final int FROM_SUBJECT_HOME = 107;//107,专题主页面
    public static final int FROM_LIST_AD = 108;//108,列表中广告
    public static final int FROM_SUBJECT_IN_NEWS_LIST = 109;//109,文章列表中的专题
    public static final int FROM_COLUMN_HOME = 110;
    public static final int FROM_24H_HOT_NEWS = 60;//60,24小时热点
    public static final int FROM_TOPIC_HOME_SPECIAL = 61;
    /**
     * No method in this class reads or writes these public fields; they start at 0 or null
     * whichever constructor is used.
     */
    public int recodeFrom = 0;
    public long recodeSubjectId = 0;
    public long recodeRelativeNewsId = 0;
    public NewRecordManager.BottomTableMenu bottomTableMenu = null;
    public NewRecordManager.Where where = null;
    public ChannelEntity recodeChannelEntity = null;
    /**
     * -1 is the "not set" marker that setFrom tests with < 0; categoryId also starts at -1 but
     * only setCategoryId changes it.
     */
    private long id = -1;
    private long type = -1;
    private long categoryId = -1;
    /**
     * from has no setter; only the constructors assign it, so the code cannot change after
     * construction.
     */
    private int from;
    private ChannelEntity channel;

    public DetailFromWhereEntity(int from) {
        this.from = from;
    }

    public DetailFromWhereEntity(int from, long id) {
        this(from);
        this.id = id;

    }

    /**
     * The int type is widened into the long field; the chained constructors set from first, then
     * id, then type.
     */
    public DetailFromWhereEntity(int from, long id, int type) {
        this(from, id);
        this.type = type;

    }

    /**
     * Fills each field only if it is still negative. Example: new DetailFromWhereEntity(1, 500)
     * then setFrom(900, 3) keeps id 500 and sets type to 3. Passing a negative value leaves the
     * field negative, so a later call can still fill it.
     */
    public void setFrom(long id, int type) {
        if (this.id < 0) {
            this.id = id;
        }
        if (this.type < 0) {
            this.type = type;

        }
    }

    public long getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public int getFrom() {
        return this.from;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public ChannelEntity getChannel() {
        return channel;
    }

    /**
     * Builds a channel with an empty name only when both id and type are positive. setChannel(0,
     * 2) does nothing, so any earlier channel is kept, or getChannel stays null.
     */
    public void setChannel(long id, int type) {
        if (id > 0 && type > 0) {
            this.channel = new ChannelEntity(id, "", type);
        }
    }

    /**
     * Returns false only for codes 5, 15, 54 and 55; every other value, including unknown ones,
     * gives true.
     */
    public boolean hasSecondPage() {
        switch (from) {
            case FROM_ACCOUNT_NEWS:
            case FROM_TOPIC_USER_DYNAMIC:
            case FROM_VIDEO_SMALL_VIDEO:
            case FROM_VIDEO_RECOMMENDED:
                return false;
            default:
                return true;
        }
    }

    /**
     * Whitelist of 14 codes; anything else, including unknown values, gives false. Codes 5, 15, 54
     * and 55 load more yet report no second page.
     */
    public boolean canLoadMore() {
        switch (from) {
            case FROM_NEWS_LIST:
            case FROM_ACCOUNT_NEWS:
            case FROM_TOPIC_CHANNEL:
            case FROM_TOPIC_HOME:
            case FROM_TOPIC_RECOMMEND:
            case FROM_TOPIC_LATEST:
            case FROM_TOPIC_USER_DYNAMIC:
            case FROM_TOPIC_REWARD:
            case FROM_TOPIC_REWARD_HOME:
            case FROM_COLUMN:
            case FROM_VIDEO_RECOMMENDED:
            case FROM_VIDEO_SMALL_VIDEO:
            case FROM_SUBJECT_HOME:
            case FROM_SUBJECT_IN_NEWS_LIST:
                return true;
            default:
                return false;
        }
    }
}
