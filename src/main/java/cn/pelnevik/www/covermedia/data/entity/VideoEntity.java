/*
 * Describes one video item together with the account, source, topic, share and interaction data
 * shown around it. An item is keyed by news_id, dynamic_id or video_id: the id constructors choose
 * which one to fill from the flag, getId and getParentType choose which one to read, and equals
 * compares items by that key, falling back to video_id when it is zero. getType derives a display
 * category lazily from flag through intType, and getSocialShareEntity turns the nested ShareInfo
 * into a SocialShareEntity for sharing.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.os.Parcel;

import cn.pelnevik.lib.third.data.SocialShareEntity;

import java.io.Serializable;

public class VideoEntity implements Serializable {
    /**
     * Flag values read by intType, getSourceType and isAd; the field default of -1 matches none of
     * them.
     */
    public static final int VIDEO_FLAG_COVER = 1;
    public static final int VIDEO_FLAG_SUBJECT = 2;
    public static final int VIDEO_FLAG_NEWS = 3;
    public static final int VIDEO_FLAG_UGC_NEWS = 4;
    public static final int VIDEO_FLAG_AD = 5;
    public static final int VIDEO_FLAG_USER = 0;

    /**
     * Results produced by intType; VIDEO_TYPE_NONE, being 0, also counts as not yet derived in
     * getType, which recomputes whenever type is 0 or less.
     */
    public static final int VIDEO_TYPE_NONE = 0;
    public static final int VIDEO_TYPE_NEWS_OF_COVER = 1;
    public static final int VIDEO_TYPE_ACCOUNT_WITH_USER = 2;
    public static final int VIDEO_TYPE_ACCOUNT_WITH_NEWS = 3;
    public static final int VIDEO_TYPE_AD = 4;

    private long news_id;
    private long dynamic_id;
    private long account_id;
    /**
     * Starts at -1, so an instance whose flag was never set gets VIDEO_TYPE_NONE from getType, -1
     * from getSourceType and false from isAd.
     */
    private int flag = -1;
    private int source_id;
    private String source_name;
    private String link_desc;
    private long topic_id;

    /**
     * Filled lazily by getType through intType unless a positive value is already present.
     */
    private int type;

    //视频id
    private long video_id;
    //播放链接url
    private String video_url;
    private String img_url;
    private String title;

    //点赞数目
    private long praise_count;
    //评论数目
    private long reply_count;

    //是否点赞
    private boolean is_praise;
    //是否收藏
    private boolean is_collect;

    //昵称
    private String nickname;
    private String avatar;
    private String brief;

    private int video_time;

    /**
     * Defaults to true, unlike the other booleans, so an item allows comments unless this is
     * cleared.
     */
    private boolean can_comment = true;

    //是否能评论、点赞
    private boolean can_ope;


    private String extra_data;

    private boolean screen_shot_switch;

    /**
     * 是否有详情链接
     */
    private int has_detail_link;
    private int follow_status;
    private String detail_link;
    private String topic_title;
    public boolean no_likes; //点赞关闭

    private int label_kind;

    private String label; //社区标签

    /**
     * May be null, in which case getSocialShareEntity returns null.
     */
    private ShareInfo share;

    /**
     * Share fields filled from a Parcel; Parcel values are positional, so the readString calls
     * must keep the same order as the writer of that parcel or fields receive each other's values.
     */
    static class ShareInfo implements Serializable {
        String share_url; //分享链接
        String share_title;//分享标题
        String share_img; //分享图片
        String share_brief; //分享文描
        String share_minipro_id;//分享小程序id
        String share_minipro_path; //分享小程序路径
        String share_minipro_img;//分享小程序封面图
        String share_minipro_type;//分享小程序类型 0 正式版 1 测试版

        String poster_share_img;// 海报分享图

        protected ShareInfo(Parcel in) {
            share_url = in.readString();
            share_title = in.readString();
            share_img = in.readString();
            share_brief = in.readString();
            share_minipro_id = in.readString();
            share_minipro_path = in.readString();
            share_minipro_img = in.readString();
            share_minipro_type = in.readString();
            poster_share_img = in.readString();
        }
    }

    /**
     * Sets only video_id, leaving flag at -1 and every other id at 0.
     */
    public VideoEntity(long video_id) {
        this.video_id = video_id;
    }


    /**
     * Puts id into one key field chosen by flag: VIDEO_FLAG_UGC_NEWS and 42 go to news_id, 104 to
     * dynamic_id, any other flag to video_id. For example (9, VIDEO_FLAG_UGC_NEWS, 3) gives
     * news_id 9, video_id 0, account_id 3 and getParentType 0.
     */
    public VideoEntity(long id, int flag, long accountId) {
        this.account_id = accountId;
        this.flag = flag;
        switch (flag) {
            case VIDEO_FLAG_UGC_NEWS:
            case 42:
                news_id = id;
                break;
            case 104:
                dynamic_id = id;
                break;
            default:
                this.video_id = id;
                break;
        }

    }

    /**
     * Same id routing as the three-argument constructor, but account_id stays 0, so hasAccountInfo
     * returns false.
     */
    public VideoEntity(long id, int flag) {
        this.flag = flag;
        switch (flag) {
            case VIDEO_FLAG_UGC_NEWS:
            case 42:
                news_id = id;
                break;
            case 104:
                dynamic_id = id;
                break;
            default:
                this.video_id = id;
                break;
        }

    }

    public String getBrief() {
        // Returns an empty string in place of null without changing the field.
        return brief == null ? "" : brief;
    }


    public boolean hasInfo() {
        // True when any of account_id, source_id or topic_id is positive; zero or negative ids all
        // count as absent.
        return hasAccountInfo() || source_id > 0 || topic_id > 0;
    }

    public boolean hasAccountInfo() {
        return account_id > 0;
    }

    /**
     * Maps flag to type: USER to ACCOUNT_WITH_USER, COVER and SUBJECT to ACCOUNT_WITH_NEWS, NEWS
     * and UGC_NEWS to NEWS_OF_COVER, AD to AD, anything else, including -1, 42 and 104, to NONE.
     * For example flag 2 yields type 3.
     */
    private void intType(int flag) {
        switch (flag) {
            case VideoEntity.VIDEO_FLAG_USER:
                type = VideoEntity.VIDEO_TYPE_ACCOUNT_WITH_USER;
                break;
            case VideoEntity.VIDEO_FLAG_COVER:
            case VideoEntity.VIDEO_FLAG_SUBJECT:
                type = VideoEntity.VIDEO_TYPE_ACCOUNT_WITH_NEWS;
                break;
            case VideoEntity.VIDEO_FLAG_NEWS:
            case VideoEntity.VIDEO_FLAG_UGC_NEWS:
                type = VideoEntity.VIDEO_TYPE_NEWS_OF_COVER;
                break;
            case VideoEntity.VIDEO_FLAG_AD:
                type = VideoEntity.VIDEO_TYPE_AD;
                break;
            default:
                type = VideoEntity.VIDEO_TYPE_NONE;
                break;
        }
    }

    /**
     * 是否广告
     *
     * @return boolean
     */
    public boolean isAd() {
        // True only for VIDEO_FLAG_AD.
        return flag == VIDEO_FLAG_AD;
    }


    public long getId(int sourceType) {
        // sourceType 0 selects news_id and every other value, negatives included, selects
        // dynamic_id; getParentType supplies this argument inside equals.
        if (sourceType == 0) {
            return getNews_id();
        } else {
            return getDynamic_id();
        }
    }

    public String  getVideoUrl() {
        return video_url;
    }

    public long getVideo_id() {
        return video_id;
    }

    public long getAccount_id() {
        return account_id;
    }

    public long getPraise_count() {
        return praise_count;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public long getReply_count() {
        return reply_count;
    }

    public int getFollow_status() {
        return follow_status;
    }

    /**
     * 是否有详情链接
     *
     * @return
     */
    public boolean has_detail_link() {
        return has_detail_link > 0;
    }

    public String getDetail_link() {
        return detail_link;
    }

    public String getExtra_data() {
        // Replaces null with an empty string and stores it, so the field itself changes on the
        // first read.
        if (extra_data == null) {
            extra_data = "";
        }
        return extra_data;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getVideo_time() {
        return video_time;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public long getNews_id() {
        return news_id;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public int getParentType() {
        // Returns 1 when dynamic_id is positive, otherwise 0; for example dynamic_id 0 with
        // news_id 5 gives 0, so getId then returns 5.
        return getDynamic_id() > 0 ? 1 : 0;
    }

    public boolean isScreen_shot_switch() {
        return screen_shot_switch;
    }

    /**
     * 获取分享数据
     *
     * @return SocialShareEntity
     */
    public SocialShareEntity getSocialShareEntity() {
        if (share == null) {
            return null;
        }
        // Built from the share url, image, title and brief, while the poster title comes from this
        // video's own title rather than share_title.
        SocialShareEntity entity = new SocialShareEntity(share.share_url, share.share_img, share.share_title, share.share_brief);
        entity.mTitlePoster = title;
        entity.mPicUrlPoster = share.poster_share_img;
        if(share!=null){
            entity.mMiniProgramId = share.share_minipro_id;
            entity.mMiniProgramPath = share.share_minipro_path;
            entity.mPicUrlMiniProgram = share.share_minipro_img;
            entity.mMiniProgramType = share.share_minipro_type;
        }

        // Chooses the id reported with the share by fallback: news_id, else dynamic_id, else
        // video_id, each taken only when the previous one is 0 or less. With news_id 0, dynamic_id
        // 0 and video_id 12 the share carries 12.
        long sId = news_id;
        if (sId <= 0) {
            sId = dynamic_id;
        }
        if (sId <= 0) {
            sId = video_id;
        }
        entity.news_id = sId;
        return entity;
    }

    public boolean isCan_ope() {
        return can_ope;
    }

    public int getType() {
        // A positive type is kept even if it disagrees with flag; a type of 0 or less is
        // recomputed on each call, so unknown flags are mapped again every time.
        if (type <= 0) {
            intType(getFlag());
        }
        return type;
    }

    public int getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public int getSource_id() {
        return source_id;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getLink_desc() {
        return link_desc;
    }


    @Override
    public boolean equals(Object obj) {
        // Both sides are compared by the key this object selects through getParentType; when that
        // key is 0 on this object, video_id must match as well. For example two items with
        // dynamic_id 7 are equal whatever their news_id or video_id.
        if (obj instanceof VideoEntity) {
            return ((VideoEntity) obj).getId(getParentType()) == getId(getParentType())
                    && (getId(getParentType()) != 0 || ((VideoEntity) obj).getVideo_id() == getVideo_id());
        } else {
            return false;
        }
    }

    public String getTopic_title() {
        return topic_title;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    /**
     * 判断是否是云媒头条来源（视频详情为信息流）
     * @return 0 当前的来源是云媒头条
     */
    public int getSourceType(){
        // COVER, SUBJECT and USER give 0, NEWS gives 1, UGC_NEWS gives 2, and every other flag,
        // including AD and the default -1, gives -1.
        switch (flag){
            case VIDEO_FLAG_COVER:
            case VIDEO_FLAG_SUBJECT:
            case VIDEO_FLAG_USER:
                //用户来源或者云媒头条信息流来源
                return 0;
            case VIDEO_FLAG_NEWS:
                //新闻来源
                return 1;
            case VIDEO_FLAG_UGC_NEWS:
                //UGC新闻
                return 2;
            default:
                return -1;
        }
    }

    public String getLabel() {
        return label;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    //设置函数==================================

    public void setIs_praise(boolean is_praise) {
        // Setters below store the value as given, with no range or null checks.
        this.is_praise = is_praise;
    }

    public void setPraise_count(long praise_count) {
        this.praise_count = praise_count;
    }

    public void setReply_count(long reply_count) {
        this.reply_count = reply_count;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public void setExtra_data(String extra_data) {
        this.extra_data = extra_data;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
