/*
 * Names the view ids of the cloud help screens as static int constants: clue rows, reply blocks,
 * link and submit forms, phone and code fields, and related-news rows. Many constants rename their
 * resource id, so layouts must be searched by the name on the right-hand side.
 */
package app.core.cloudhelp.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CloudhelpIdRes {

    /**
     * bind_haoti and the haotiAction ids keep the resource spelling exactly as written.
     */
    public static final int bind_haoti = R.id.bind_haoti;
    /**
     * btnNegative and btnPositive are generic ids that many layouts may declare, and findViewById
     * searches only the tree of the view it is called on, so the layout being searched decides
     * which view they find.
     */
    public static final int btnNegative = R.id.btnNegative;
    public static final int btnPositive = R.id.btnPositive;
    /**
     * btnSubmit holds btn_submit; itemMediaImg, tvHelpReedit, tvHelpWithdraw, tvTitle,
     * txtContentSize and videoPickView likewise rename snake_case ids into camelCase.
     */
    public static final int btnSubmit = R.id.btn_submit;
    public static final int clueActionView = R.id.clueActionView;
    public static final int clueContentView = R.id.clueContentView;
    public static final int clueDateView = R.id.clueDateView;
    public static final int clueItemLayout = R.id.clueItemLayout;
    public static final int clueMediaGridView = R.id.clueMediaGridView;
    /**
     * code_progress, progress and progress_dsc are three distinct ids, so a lookup for one never
     * returns another.
     */
    public static final int code_progress = R.id.code_progress;
    public static final int displayLayout = R.id.displayLayout;
    public static final int displaySwitch = R.id.displaySwitch;
    public static final int editLinkExplain = R.id.editLinkExplain;
    public static final int editLinkUrl = R.id.editLinkUrl;
    public static final int editNewsClue = R.id.editNewsClue;
    public static final int event_details = R.id.event_details;
    /**
     * get_phone_code, input_code, input_phone and input_user_email keep their snake_case resource
     * names as the constant names.
     */
    public static final int get_phone_code = R.id.get_phone_code;
    public static final int haotiActionLayout = R.id.haotiActionLayout;
    public static final int haotiActionReply = R.id.haotiActionReply;
    public static final int haotiActionTop = R.id.haotiActionTop;
    public static final int imagePickView = R.id.imagePickView;
    public static final int imgClueProcessing = R.id.imgClueProcessing;
    public static final int input_code = R.id.input_code;
    public static final int input_phone = R.id.input_phone;
    public static final int input_user_email = R.id.input_user_email;
    public static final int itemMediaImg = R.id.item_media_img;
    public static final int ivHeadView = R.id.ivHeadView;
    public static final int ivLocationIconView = R.id.ivLocationIconView;
    public static final int ivPraiseImg = R.id.ivPraiseImg;
    public static final int llClueLocationLayout = R.id.llClueLocationLayout;
    public static final int llRelateNewsLayout = R.id.llRelateNewsLayout;
    public static final int llReplyLayout = R.id.llReplyLayout;
    public static final int login = R.id.login;
    /**
     * phone_bg, user_code_bg and user_email_bg are three separate ids, one for each input field's
     * background.
     */
    public static final int phone_bg = R.id.phone_bg;
    public static final int praiseLayout = R.id.praiseLayout;
    public static final int progress = R.id.progress;
    public static final int progress_dsc = R.id.progress_dsc;
    /**
     * The relateNews ids are distinct from the velsator_ related-news ids further down, so views
     * declared under one set are not found through the other.
     */
    public static final int relateNewsClick = R.id.relateNewsClick;
    public static final int relateNewsDivider = R.id.relateNewsDivider;
    public static final int relateNewsImage = R.id.relateNewsImage;
    public static final int relateNewsTitle = R.id.relateNewsTitle;
    public static final int relateNewsType = R.id.relateNewsType;
    /**
     * Each reply id names a single view; replyLink, replyLinkDesc and replyLinkLayout are three
     * separate ids.
     */
    public static final int replyAvatar = R.id.replyAvatar;
    public static final int replyBlockLabel = R.id.replyBlockLabel;
    public static final int replyContent = R.id.replyContent;
    public static final int replyDelete = R.id.replyDelete;
    public static final int replyLink = R.id.replyLink;
    public static final int replyLinkDesc = R.id.replyLinkDesc;
    public static final int replyLinkLayout = R.id.replyLinkLayout;
    public static final int replyMediaGrid = R.id.replyMediaGrid;
    public static final int replyName = R.id.replyName;
    public static final int replyTag = R.id.replyTag;
    public static final int replyTime = R.id.replyTime;
    /**
     * Holds R.id.toolBarLayout, a different id from CircleIds.toolbarLayout, which holds
     * toolbar_layout, so the two names are not interchangeable.
     */
    public static final int toolBarLayout = R.id.toolBarLayout;
    public static final int toolbar = R.id.toolbar;
    public static final int topDivider = R.id.topDivider;
    public static final int tvAnonymousView = R.id.tvAnonymousView;
    public static final int tvClueLocationView = R.id.tvClueLocationView;
    public static final int tvHelpReedit = R.id.tv_help_reedit;
    public static final int tvHelpWithdraw = R.id.tv_help_withdraw;
    public static final int tvNameView = R.id.tvNameView;
    public static final int tvOpenView = R.id.tvOpenView;
    public static final int tvPraiseCount = R.id.tvPraiseCount;
    public static final int tvTitle = R.id.tv_title;
    public static final int txtContentSize = R.id.txt_content_size;
    public static final int txtLinkExplainSize = R.id.txtLinkExplainSize;
    public static final int user_code_bg = R.id.user_code_bg;
    public static final int user_email_bg = R.id.user_email_bg;
    /**
     * The velsator_ constants keep their resource names, prefix and snake_case included.
     */
    public static final int velsator_group_relate_news_index = R.id.velsator_group_relate_news_index;
    public static final int velsator_img_relate_news = R.id.velsator_img_relate_news;
    public static final int velsator_iv_relate_news_flag = R.id.velsator_iv_relate_news_flag;
    public static final int velsator_tv_relate_news_des = R.id.velsator_tv_relate_news_des;
    public static final int velsator_tv_relate_news_title = R.id.velsator_tv_relate_news_title;
    public static final int velsator_v_relate_news_divider = R.id.velsator_v_relate_news_divider;
    public static final int velsator_view_relate_new_layout = R.id.velsator_view_relate_new_layout;
    public static final int videoPickView = R.id.video_pick_view;
}
