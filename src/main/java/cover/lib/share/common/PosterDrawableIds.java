/*
 * Names the drawable ids the share code reads, each taken from the R.drawable entry of the same
 * name: poster images, icons for share targets and actions, night variants of six share icons, and
 * ten numbered face images.
 */
package cover.lib.share.common;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class PosterDrawableIds {

    /**
     * Poster parts: app icon, bottom bar, brand logo, and the image used when a share has none of
     * its own.
     */
    public static final int APP_ICON = R.drawable.app_icon;
    public static final int BOTTOM_BAR = R.drawable.bottom_bar;
    public static final int BRAND_LOGO = R.drawable.brand_logo;
    public static final int DEFAULT_SHARE_IMAGE = R.drawable.default_share_image;
    public static final int copyIcon = R.drawable.copyIcon;
    public static final int dingDingIcon = R.drawable.dingDingIcon;
    /**
     * Ten faces numbered face_0 through face_9.
     */
    public static final int face_0 = R.drawable.face_0;
    public static final int face_1 = R.drawable.face_1;
    public static final int face_2 = R.drawable.face_2;
    public static final int face_3 = R.drawable.face_3;
    public static final int face_4 = R.drawable.face_4;
    public static final int face_5 = R.drawable.face_5;
    public static final int face_6 = R.drawable.face_6;
    public static final int face_7 = R.drawable.face_7;
    public static final int face_8 = R.drawable.face_8;
    public static final int face_9 = R.drawable.face_9;
    /**
     * Night variants exist only for these six targets; the other icons below have no night pair in
     * this class.
     */
    public static final int ic_share_dingding_night = R.drawable.ic_share_dingding_night;
    public static final int ic_share_qq_night = R.drawable.ic_share_qq_night;
    public static final int ic_share_qzone_night = R.drawable.ic_share_qzone_night;
    public static final int ic_share_sina_night = R.drawable.ic_share_sina_night;
    public static final int ic_share_wechat_circle_night = R.drawable.ic_share_wechat_circle_night;
    public static final int ic_share_wechat_night = R.drawable.ic_share_wechat_night;
    public static final int ic_toolbar_share = R.drawable.ic_toolbar_share;
    /**
     * Day icons for share targets and actions such as link, poster, QR code, report and save;
     * several targets have more than one field, and each field is its own id.
     */
    public static final int linkIcon = R.drawable.linkIcon;
    public static final int posterIcon = R.drawable.posterIcon;
    public static final int qqFriendIcon = R.drawable.qqFriendIcon;
    public static final int qqIcon = R.drawable.qqIcon;
    public static final int qrIcon = R.drawable.qrIcon;
    public static final int qzoneIcon = R.drawable.qzoneIcon;
    public static final int reportIcon = R.drawable.reportIcon;
    public static final int saveIcon = R.drawable.saveIcon;
    public static final int sinaIcon = R.drawable.sinaIcon;
    public static final int wechatIcon = R.drawable.wechatIcon;
    public static final int wechatMomentsIcon = R.drawable.wechatMomentsIcon;
    public static final int weiboIcon = R.drawable.weiboIcon;
    public static final int weixinIcon = R.drawable.weixinIcon;
}
