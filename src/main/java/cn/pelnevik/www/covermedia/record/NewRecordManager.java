/*
 * Holds the integer codes used by tracking records: which action happened, where, how the app was
 * launched, and which tab, share target or login type was used, plus a live stream's state. Each
 * enum only pairs its constants with a public int value; BottomTableMenu also pairs a display
 * name. Other code reads value when building a record. The constants do no work of their own, so
 * what a code means depends on whoever consumes value.
 */
package cn.pelnevik.www.covermedia.record;

public class NewRecordManager {

    /**
     * 默认值
     */
    public static int noValue = -1;


    /**
     * Codes for each tracked user action. Many are written as sums, and only the total is stored:
     * 256 + 10 gives 266, 128 + 64 gives 192, and 59 + 144 gives 203. Compare by value, not by how
     * the sum is written. Check a new code against the existing totals before adding it.
     */
    public enum Action {

        BASIC_INFO(0),

        SHOW_SPLASH_ACTIVITY_ADVERTISEMENT(256 + 10),//进入开机页
        CLICK_SPLASH_ACTIVITY_SKIP(256 + 11),//点击“跳过”
        CLICK_SPLASH_ACTIVITY_ADVERTISEMENT(256 + 14),//点击广告

        COMMUNITY_DYNAMIC_ITEM_CLICK(128 + 16),//点击社区动态条目
        OPEN_PUSH(128 + 64 ),//打开推送
        RECEIVE_PUSH(62 + 128),//收到推送


        BOTTOM_TAB_LOAD(472 + 128),//tab的加载、刷新和切换
        BOTTOM_TAB_USE(473 + 128),
        TOP_TAB_USE(474 + 128),
        TOP_TAB_LOAD(88),


        CLICK_FLOAT_BALL(442 + 128),//点击浮球
        BANNER_ITEM_CLICK(105),

        SEARCH_BOX_CLICK(239 + 128),
        SEARCH(242 + 128),
        SEARCH_RESULT_CLICK(243 + 128),

        TEXT_IMAGE_NEWS_LOADED(152 + 128), //  进入新闻详情时埋
        TEXT_IMAGE_NEWS_READ_TIME(51),//  新闻详情页关闭时埋
        VIDEO_NEWS_PLAY_TIME(178 + 128),  // 视频新闻播放时埋
        AUDIO_NEWS_PLAY_TIME(116),  // 音频新闻播放时埋
        AUDIO_NEWS_PLAY(256 + 128 + 22 ),      // 音频新闻播放时埋
        VIDEO_NEWS_PLAY_PERCENT(405 + 128),  // 视频新闻播放时埋
        TEXT_IMAGE_NEWS_READ_PERCENT(403 + 128), // 图文新闻阅读时埋


        TEXT_IMAGE_NEWS_COMMENT_SUCCESS(258 + 128), // 图文新闻评论
        VIDEO_NEWS_COMMENT_SUCCESS(261 + 128), // 视频新闻评论
        AUDIO_NEWS_COMMENT_SUCCESS(264 + 128), // 听新闻评论

        TEXT_IMAGE_NEWS_COLLECT(85), // 图文新闻收藏
        VIDEO_NEWS_COLLECT(183 + 128),
        VIDEO_RELATIVE_NEWS_SHOW(10001),
        TEXT_IMAGE_RELATIVE_NEWS_SHOW(369 + 128),
        AUDIO_NEWS_COLLECT(10003),

        VIDEO_NEWS_PRAISE(180 + 128), // 视频新闻喜欢
        TEXT_IMAGE_NEWS_SHARE(305 + 128), // 图文新闻分享
        AUDIO_NEWS_SHARE(324 + 128),//听新闻分享
        TEXT_IMAGE_NEWS_PRAISE(251 + 128),// 图文新闻喜欢


        VIDEO_NEWS_SHARE(182 + 128), // 视频新闻分享
        VIDEO_NEWS_LOADED(177 + 128), // 进入视频新闻详情

        SUBJECT_CLIENT(59 + 144),
        SUBJECT_HOME_CLICK(10015),
        COLUMN_ITEM_CLICK(10006),//点击专栏图片
        SUBJECT_ITEM_CLICK(469 + 128),
        COLUMN_CLICK(10005),//点击专题入口
        MINE_PAGE_ITEM_CLICK(10004),

        LOGIN_SUCCESS(72 + 128),
        RMT_HOME_LOADED(428 + 128),//进入号首页
        RMT_FOLLOW_LOADED(307 + 128),//添加关注
        ENTER_APP_ROUTE(81),//用户进出App时埋
        LIVE_DETAIL_LOADED(276 + 128),//进入直播详情
        LIVE_DETAIL_LOAD_TIME(277 + 128),//观看直播时埋
        LIVE_DETAIL_PRAISE(10002),//直播课喜欢
        LIVE_DETAIL_COLLECT(238 + 128),//直播课收藏
        LIVE_DETAIL_COMMENT_SUCCESS(267 + 128),//直播课评论
        LIVE_DETAIL_SHARE(306 + 128);//直播课分享
        /**
         * Set once by the constructor; consumers read it directly.
         */
        public int value;

        Action(int value) {
            this.value = value;
        }
    }


    /**
     * Codes for the screen or list on which an action took place. 00 is an octal literal in Java
     * and equals 0.
     */
    public enum Where {
        APP(00),//app
        NEWS_LIST(12),//新闻列表
        PUSH_NEWS_LIST(13),//推送新闻列表
        SUBJECT_NEWS_LIST(14),//专题新闻列表
        COLUMN_NEWS_LIST(19),//栏目下的新闻列表(非时间轴专题形成的列表)
        COLLECT_NEWS_LIST(15),//收藏新闻列表
        RELATIVE_NEWS_LIST(16),//我相关列表
        RMT_NEWS_LIST(17),//号编号+
        SEARCH_NEWS_LIST(18),//搜索新闻列表

        IMAGE_TEXT_NEWS(20),
        VIDEO_NEWS(30),

        CHANNEL(11);



        Where(int value) {
            this.value = value;
        }

        public int value;
    }

    public enum LaunchRoute {
        LAUNCH_NORMAL(21),//正常启动
        LAUNCH_PUSH(22),//推送启动
        LAUNCH_WEB(23);//Web交互启动

        public int value;

        LaunchRoute(int value) {
            this.value = value;
        }
    }



    /**
     * Bottom tab codes, each with the label shown for it. Java reads literals with a leading zero
     * as octal, so 00 to 04 equal 0 to 4, but 08 or 09 would not compile. A new code of 8 or more
     * must drop the zero.
     */
    public enum BottomTableMenu {
        NEWS_TAB(00,"首页"),
        VIDEO_TAB(01,"视听"),
        POLITICS_TAB(02,"帮"),
        TRAVEL_TAB(03,"团炬号"),
        ME_TAB(04,"我的");

        public int value;
        public String name;
        BottomTableMenu(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }


    /**
     * SHARE_QQ_SPACE is 6 and SHARE_DD is 7. No constant uses 5, and SHARE_OTHER is written as 8
     * because 08 is not a valid octal literal.
     */
    public enum ShareMenu {

        SHARE_WX(01),
        SHARE_WB(02),
        SHARE_QQ(03),
        SHARE_WX_CIRCLE(04),
        SHARE_QQ_SPACE(06),//qq空间
        SHARE_DD(07),//钉钉
        SHARE_OTHER(8);

        public int value;

        ShareMenu(int value) {
            this.value = value;
        }
    }

    public enum LoginTypeMenu {

        LOGIN_WX(01),
        LOGIN_WB(02),
        LOGIN_QQ(03),
        LOGIN_DD(04),
        LOGIN_PHONE(05),
        /**
         * LOGIN_PHONE and LOGIN_CODE both carry 5, so value alone cannot tell them apart. Use the
         * constant itself where the difference matters.
         */
        LOGIN_CODE(05);

        public int value;

        LoginTypeMenu(int value) {
            this.value = value;
        }
    }

    /**
     * Live stream state: 0 before it starts, 1 while it is live, 2 after it ends.
     */
    public enum LiveStatus {
        LIVE_PREVIEW(0),
        LIVE(1),
        LIVE_END(2);

        public int value;

        LiveStatus(int value) {
            this.value = value;
        }
    }
}
