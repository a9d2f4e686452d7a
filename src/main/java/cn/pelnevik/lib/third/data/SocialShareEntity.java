/*
 * Content for a social share: a link, picture, title, brief, a raw data string, per-platform
 * titles, mini-program fields, poster fields and a news id. The data constructor leaves the link
 * fields empty. The four-string constructor cleans and truncates its input, and the two wider
 * constructors delegate to it. Every field is public, so the setters are optional.
 */
package cn.pelnevik.lib.third.data;

import android.text.TextUtils;

import java.io.Serializable;

public class SocialShareEntity implements Serializable {

    /**
     * Equals 16/9, the default width-to-height ratio given to mPosterPicWHRatio.
     */
    public static final float DEFAULT_POSTER_IMAGE_W_H = 1.7777778f;

    public String mShareUrl;
    public String mPicUrl;
    public String mTitle;
    public String mBrief;
    public String data;
    public String type = "link";
    public String mInviteCode;
    public String mQQTitle;
    public String mWeiboTitle;
    public String mWeixinCircleTitle;
    public String mWeixinFriendTitle;
    public String mDDTitle;
    public String mWeiboAuthor;
    public String mMiniProgramType;
    public String mMiniProgramId;
    public String mMiniProgramPath;
    public String mPicUrlMiniProgram;//小程序图片链接
    public String mPicUrlPoster;//海报图
    public String mTitlePoster;//海报标题
    public float mPosterPicWHRatio = DEFAULT_POSTER_IMAGE_W_H;//图片宽/高

    /**
     * Stays -1 until a constructor, setNewsId or setNewsIdWithReport supplies an id.
     */
    public long news_id = -1;

    public boolean needReportForward = false;

    /**
     * Limits in chars, applied only by the four-string constructor. Direct writes to mTitle or
     * mBrief skip them.
     */
    final int MAX_TITLE_LENGHT = 100;
    final int MAX_DESC_LENGHT = 200;


    public SocialShareEntity(String data) {
        this.data = data;

        mShareUrl = "";
        mPicUrl = "";
        mTitle = "";
        // A single space, matching what the other constructor stores for an empty brief.
        mBrief = " ";
    }

    public SocialShareEntity(String shareUrl, String picUrl, String title, String brief) {
        // Null and empty values both become "" here, except brief, which becomes " ".
        if (TextUtils.isEmpty(shareUrl))
            shareUrl = "";
        if (TextUtils.isEmpty(picUrl))
            picUrl = "";
        if (TextUtils.isEmpty(title)) //标题不能为空
            title = "";
        if (TextUtils.isEmpty(brief))
            brief = " ";

        mShareUrl = shareUrl;
        mPicUrl = picUrl;
        // For example, a 130-char title keeps chars 0 to 99, and a 250-char brief keeps its first
        // 200.
        if (title.length() > MAX_TITLE_LENGHT)
            mTitle = title.substring(0, MAX_TITLE_LENGHT);
        else
            mTitle = title;
        if (brief.length() > MAX_DESC_LENGHT)
            mBrief = brief.substring(0, MAX_DESC_LENGHT);
        else
            mBrief = brief;

        // This constructor leaves data as "" rather than null.
        data = "";
    }

    public SocialShareEntity(String shareUrl, String picUrl, String title, String brief, long news_id) {
        this(shareUrl, picUrl, title, brief);
        this.news_id = news_id;
    }

    public SocialShareEntity(String shareUrl, String picUrl, String title, String brief, String inviteCode) {
        this(shareUrl, picUrl, title, brief);
        this.mInviteCode = inviteCode;
    }

    public void setShareType(String type) {
        this.type = type;
    }

    public void setInviteCode(String code) {
        mInviteCode = code;
    }

    public void setQQTitle(String title) {
        mQQTitle = title;
    }

    public void setWeiboTitle(String title) {
        mWeiboTitle = title;
    }

    public void setWeixinFriendTitle(String title) {
        mWeixinFriendTitle = title;
    }

    public void setWeixinCircleTitle(String title) {
        mWeixinCircleTitle = title;
    }

    public void setmDDTitle(String title) {
        mDDTitle = title;
    }

    public void setNewsId(long newsId) {
        this.news_id = newsId;
    }

    public void setNeedReportForward(boolean needReport) {
        this.needReportForward = needReport;
    }

    /**
     * Same as setNewsId followed by setNeedReportForward(true).
     */
    public void setNewsIdWithReport(long newsId) {
        this.news_id = newsId;
        this.needReportForward = true;
    }
}
