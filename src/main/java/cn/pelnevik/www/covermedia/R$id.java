package cn.pelnevik.www.covermedia;

/**
 * Resource IDs.
 */
public final class R$id {

    /**
     * Every value splits as 0xPPTTEEEE, the standard Android resource id layout. The top byte 0x7f
     * is the package, the next byte 0x0a is the type and is the same for every constant in this
     * class, and the low 16 bits are the entry index. Indices start at 0 here and run without gaps
     * in name order, so adding or removing one name shifts the value of every name sorted after
     * it. These are static final int compile-time constants, which Java copies into each class
     * that reads them. Any class compiled against an older value keeps that old number until it is
     * recompiled.
     */
    public static final int ALT=0x7f0a0000;
    public static final int BOTTOM_END=0x7f0a0001;
    public static final int BOTTOM_START=0x7f0a0002;
    /**
     * Uppercase letters sort before lowercase ones. Backward follows BOTTOM_START because 'O'
     * (0x4F) is less than 'a' (0x61), not because of any alphabetical rule that ignores case.
     */
    public static final int Backward=0x7f0a0003;
    public static final int BaseQuickAdapter_databinding_support=0x7f0a0004;
    public static final int BaseQuickAdapter_dragging_support=0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support=0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support=0x7f0a0007;
    public static final int CTRL=0x7f0a0008;
    public static final int FUNCTION=0x7f0a0009;
    public static final int FixedBehind=0x7f0a000a;
    public static final int FixedFront=0x7f0a000b;
    public static final int FloatingText_wrapper=0x7f0a000c;
    public static final int Forward=0x7f0a000d;
    public static final int META=0x7f0a000e;
    public static final int MatchLayout=0x7f0a000f;
    public static final int NO_DEBUG=0x7f0a0010;
    public static final int SHIFT=0x7f0a0011;
    public static final int SHOW_ALL=0x7f0a0012;
    public static final int SHOW_PATH=0x7f0a0013;
    public static final int SHOW_PROGRESS=0x7f0a0014;
    public static final int SYM=0x7f0a0015;
    public static final int Scale=0x7f0a0016;
    public static final int TOP_END=0x7f0a0017;
    public static final int TOP_START=0x7f0a0018;
    public static final int Translate=0x7f0a0019;
    /**
     * All names that start with an uppercase letter occupy the first entries, 0x00 through 0x19.
     * Here the first lowercase name begins at 0x1a, since 'T' (0x54) of Translate sorts before 'a'
     * (0x61).
     */
    public static final int abl_moment_appbar=0x7f0a001a;
    public static final int abl_topic_appbar=0x7f0a001b;
    public static final int abstract_content=0x7f0a001c;
    public static final int abstract_layout=0x7f0a001d;
    public static final int accelerate=0x7f0a001e;
    public static final int accessibility_action_clickable_span=0x7f0a001f;
    public static final int accessibility_custom_action_0=0x7f0a0020;
    public static final int accessibility_custom_action_1=0x7f0a0021;
    /**
     * Names are ordered as plain strings, not by their numeric suffix. That is why
     * accessibility_custom_action_10 takes 0x22 directly after _1 at 0x21, while _2 only comes at
     * 0x2c after _19. Code that assumes _N equals _0 plus N gets the wrong id for every suffix
     * above 1.
     */
    public static final int accessibility_custom_action_10=0x7f0a0022;
    public static final int accessibility_custom_action_11=0x7f0a0023;
    public static final int accessibility_custom_action_12=0x7f0a0024;
    public static final int accessibility_custom_action_13=0x7f0a0025;
    public static final int accessibility_custom_action_14=0x7f0a0026;
    public static final int accessibility_custom_action_15=0x7f0a0027;
    public static final int accessibility_custom_action_16=0x7f0a0028;
    public static final int accessibility_custom_action_17=0x7f0a0029;
    public static final int accessibility_custom_action_18=0x7f0a002a;
    public static final int accessibility_custom_action_19=0x7f0a002b;
    public static final int accessibility_custom_action_2=0x7f0a002c;
    public static final int accessibility_custom_action_20=0x7f0a002d;
    public static final int accessibility_custom_action_21=0x7f0a002e;
    public static final int accessibility_custom_action_22=0x7f0a002f;
    public static final int accessibility_custom_action_23=0x7f0a0030;
    public static final int accessibility_custom_action_24=0x7f0a0031;
    public static final int accessibility_custom_action_25=0x7f0a0032;
    public static final int accessibility_custom_action_26=0x7f0a0033;
    public static final int accessibility_custom_action_27=0x7f0a0034;
    public static final int accessibility_custom_action_28=0x7f0a0035;
    public static final int accessibility_custom_action_29=0x7f0a0036;
    public static final int accessibility_custom_action_3=0x7f0a0037;
    public static final int accessibility_custom_action_30=0x7f0a0038;
    public static final int accessibility_custom_action_31=0x7f0a0039;
    public static final int accessibility_custom_action_4=0x7f0a003a;
    public static final int accessibility_custom_action_5=0x7f0a003b;
    public static final int accessibility_custom_action_6=0x7f0a003c;
    public static final int accessibility_custom_action_7=0x7f0a003d;
    public static final int accessibility_custom_action_8=0x7f0a003e;
    public static final int accessibility_custom_action_9=0x7f0a003f;
    /**
     * The thirty-two accessibility_custom_action entries, suffixes 0 to 31, fill 0x20 through
     * 0x3f. The next name therefore lands on 0x40, which is 64.
     */
    public static final int account_avatar=0x7f0a0040;
    public static final int account_follow_btn=0x7f0a0041;
    public static final int account_info_container=0x7f0a0042;
    public static final int account_nickname=0x7f0a0043;
    public static final int account_tag=0x7f0a0044;
    /**
     * Names are compared character by character. After the shared prefix "accou", 'n' (0x6E) is
     * less than 't' (0x74), so every account_* entry precedes every accout_* entry. The name is
     * used exactly as spelled, and any reference must match it character for character.
     */
    public static final int accout_entry_rl=0x7f0a0045;
    public static final int accout_entry_tips_tv=0x7f0a0046;
    public static final int accout_entry_tv=0x7f0a0047;
    public static final int accout_paying_rl=0x7f0a0048;
    public static final int accout_paying_tips_tv=0x7f0a0049;
    public static final int accout_paying_tv=0x7f0a004a;
    /**
     * Digits sort before letters. action0 takes 0x4b ahead of actionDown because '0' (0x30) is
     * less than 'D' (0x44).
     */
    public static final int action0=0x7f0a004b;
    public static final int actionDown=0x7f0a004c;
    public static final int actionDownUp=0x7f0a004d;
    public static final int actionUp=0x7f0a004e;
    /**
     * The ordering compares character codes, and '_' (0x5F) sorts after every uppercase letter.
     * For that reason actionUp, where 'U' is 0x55, comes before action_align_center, and the whole
     * action_* run starts only after the camelCase action names.
     */
    public static final int action_align_center=0x7f0a004f;
    public static final int action_align_left=0x7f0a0050;
    public static final int action_align_right=0x7f0a0051;
    public static final int action_bar=0x7f0a0052;
    public static final int action_bar_activity_content=0x7f0a0053;
    public static final int action_bar_container=0x7f0a0054;
    public static final int action_bar_root=0x7f0a0055;
    public static final int action_bar_spinner=0x7f0a0056;
    public static final int action_bar_subtitle=0x7f0a0057;
    public static final int action_bar_title=0x7f0a0058;
    public static final int action_bold=0x7f0a0059;
    public static final int action_container=0x7f0a005a;
    public static final int action_context_bar=0x7f0a005b;
    public static final int action_divider=0x7f0a005c;
    public static final int action_image=0x7f0a005d;
    public static final int action_italic=0x7f0a005e;
    public static final int action_layout=0x7f0a005f;
    public static final int action_menu_divider=0x7f0a0060;
    public static final int action_menu_presenter=0x7f0a0061;
    public static final int action_mode_bar=0x7f0a0062;
    public static final int action_mode_bar_stub=0x7f0a0063;
    public static final int action_mode_close_button=0x7f0a0064;
    public static final int action_strikethrough=0x7f0a0065;
    public static final int action_text=0x7f0a0066;
    public static final int action_text_color_1=0x7f0a0067;
    public static final int action_text_color_2=0x7f0a0068;
    public static final int action_text_color_3=0x7f0a0069;
    public static final int action_text_color_4=0x7f0a006a;
    public static final int action_text_color_5=0x7f0a006b;
    public static final int action_text_color_6=0x7f0a006c;
    public static final int action_text_color_7=0x7f0a006d;
    public static final int action_text_color_8=0x7f0a006e;
    public static final int action_text_size_big=0x7f0a006f;
    public static final int action_text_size_normal=0x7f0a0070;
    public static final int action_text_size_small=0x7f0a0071;
    public static final int action_text_size_super=0x7f0a0072;
    public static final int action_underline=0x7f0a0073;
    public static final int actions=0x7f0a0074;
    public static final int activity_chooser_view_content=0x7f0a0075;
    public static final int activity_cover_type=0x7f0a0076;
    public static final int ad=0x7f0a0077;
    public static final int ad_action=0x7f0a0078;
    public static final int ad_background_image_view=0x7f0a0079;
    public static final int ad_container=0x7f0a007a;
    public static final int ad_detail=0x7f0a007b;
    public static final int ad_image_view=0x7f0a007c;
    public static final int ad_in_progress_label=0x7f0a007d;
    public static final int ad_label=0x7f0a007e;
    public static final int ad_remain_time=0x7f0a007f;
    public static final int ad_skip_button=0x7f0a0080;
    public static final int ad_skip_text=0x7f0a0081;
    public static final int ad_video=0x7f0a0082;
    public static final int ad_video_label=0x7f0a0083;
    public static final int ad_video_mute_switch=0x7f0a0084;
    public static final int add=0x7f0a0085;
    public static final int add_channel_hint=0x7f0a0086;
    public static final int add_groupname_hint=0x7f0a0087;
    public static final int adjust_height=0x7f0a0088;
    public static final int adjust_width=0x7f0a0089;
    public static final int ads_image=0x7f0a008a;
    public static final int advise_container=0x7f0a008b;
    public static final int advise_item_img_list=0x7f0a008c;
    public static final int advise_post_iv=0x7f0a008d;
    public static final int advise_rank_list_view=0x7f0a008e;
    public static final int advise_root_rl=0x7f0a008f;
    public static final int advise_tabLayout=0x7f0a0090;
    public static final int advise_tab_bar_rl=0x7f0a0091;
    public static final int advise_viewPager=0x7f0a0092;
    public static final int alertTitle=0x7f0a0093;
    public static final int aligned=0x7f0a0094;
    public static final int all=0x7f0a0095;
    public static final int allStates=0x7f0a0096;
    public static final int all_cover_btn=0x7f0a0097;
    public static final int all_cover_text=0x7f0a0098;
    public static final int all_event_btn=0x7f0a0099;
    public static final int all_event_text=0x7f0a009a;
    public static final int all_layout=0x7f0a009b;
    public static final int all_topic_btn=0x7f0a009c;
    public static final int all_topic_text=0x7f0a009d;
    public static final int always=0x7f0a009e;
    public static final int animateToEnd=0x7f0a009f;
    public static final int animateToStart=0x7f0a00a0;
    public static final int answer=0x7f0a00a1;
    public static final int antiClockwise=0x7f0a00a2;
    public static final int anticipate=0x7f0a00a3;
    public static final int appBarLayout=0x7f0a00a4;
    public static final int app_bar=0x7f0a00a5;
    public static final int arc=0x7f0a00a6;
    public static final int arc_layout=0x7f0a00a7;
    public static final int article_bottom_divider=0x7f0a00a8;
    public static final int article_num_tv=0x7f0a00a9;
    public static final int article_report=0x7f0a00aa;
    public static final int asConfigured=0x7f0a00ab;
    public static final int assistance_iv=0x7f0a00ac;
    public static final int async=0x7f0a00ad;
    public static final int audio_bar=0x7f0a00ae;
    public static final int audio_bottom=0x7f0a00af;
    public static final int audio_container=0x7f0a00b0;
    public static final int audio_duration=0x7f0a00b1;
    public static final int audio_fragment=0x7f0a00b2;
    public static final int audio_layer=0x7f0a00b3;
    public static final int audio_list_view=0x7f0a00b4;
    public static final int audio_play_count=0x7f0a00b5;
    public static final int audio_play_icon=0x7f0a00b6;
    public static final int audio_progress_Bar=0x7f0a00b7;
    public static final int audio_title=0x7f0a00b8;
    public static final int auth_code=0x7f0a00b9;
    public static final int author_time=0x7f0a00ba;
    public static final int author_tv=0x7f0a00bb;
    public static final int auto=0x7f0a00bc;
    public static final int autoComplete=0x7f0a00bd;
    public static final int autoCompleteToEnd=0x7f0a00be;
    public static final int autoCompleteToStart=0x7f0a00bf;
    public static final int automatic=0x7f0a00c0;
    public static final int aux_empty_view=0x7f0a00c1;
    public static final int avatar=0x7f0a00c2;
    public static final int avatar_container=0x7f0a00c3;
    public static final int avatar_im=0x7f0a00c4;
    public static final int avatar_image=0x7f0a00c5;
    public static final int back=0x7f0a00c6;
    public static final int back_btn=0x7f0a00c7;
    public static final int back_iv=0x7f0a00c8;
    public static final int back_to_bottom=0x7f0a00c9;
    public static final int background=0x7f0a00ca;
    public static final int background_image_view=0x7f0a00cb;
    public static final int background_place_holder_image_view=0x7f0a00cc;
    public static final int banner=0x7f0a00cd;
    public static final int banner_indicator_container=0x7f0a00ce;
    public static final int banner_layout=0x7f0a00cf;
    public static final int banner_mask_view=0x7f0a00d0;
    public static final int barrier=0x7f0a00d1;
    public static final int barrier_bottom=0x7f0a00d2;
    public static final int barrier_media=0x7f0a00d3;
    public static final int baseline=0x7f0a00d4;
    public static final int beginOnFirstDraw=0x7f0a00d5;
    public static final int beginning=0x7f0a00d6;
    public static final int bestChoice=0x7f0a00d7;
    public static final int bg=0x7f0a00d8;
    public static final int bg_image=0x7f0a00d9;
    public static final int bg_img=0x7f0a00da;
    public static final int bg_img_view=0x7f0a00db;
    public static final int big=0x7f0a00dc;
    public static final int billboard_rule_iv=0x7f0a00dd;
    public static final int blocking=0x7f0a00de;
    public static final int blurred_background_image_view=0x7f0a00df;
    public static final int book_btn=0x7f0a00e0;
    public static final int bottom=0x7f0a00e1;
    public static final int bottomLine=0x7f0a00e2;
    public static final int bottom_bar=0x7f0a00e3;
    public static final int bottom_img=0x7f0a00e4;
    public static final int bottom_layout=0x7f0a00e5;
    public static final int bottom_op_group=0x7f0a00e6;
    public static final int bottom_progressbar=0x7f0a00e7;
    public static final int bottom_to_top=0x7f0a00e8;
    public static final int bottom_view=0x7f0a00e9;
    public static final int bounce=0x7f0a00ea;
    public static final int bounceBoth=0x7f0a00eb;
    public static final int bounceEnd=0x7f0a00ec;
    public static final int bounceStart=0x7f0a00ed;
    public static final int box=0x7f0a00ee;
    public static final int box_age=0x7f0a00ef;
    public static final int box_avatar=0x7f0a00f0;
    public static final int box_bottom=0x7f0a00f1;
    public static final int box_edit=0x7f0a00f2;
    public static final int box_feedback=0x7f0a00f3;
    public static final int box_gender=0x7f0a00f4;
    public static final int box_hint=0x7f0a00f5;
    public static final int box_image=0x7f0a00f6;
    public static final int box_logout=0x7f0a00f7;
    public static final int box_my_favourite=0x7f0a00f8;
    public static final int box_my_message=0x7f0a00f9;
    public static final int box_news_box=0x7f0a00fa;
    public static final int box_news_history=0x7f0a00fb;
    public static final int box_news_title=0x7f0a00fc;
    public static final int box_nickname=0x7f0a00fd;
    public static final int box_offline_download=0x7f0a00fe;
    public static final int box_password_modify=0x7f0a00ff;
    /**
     * The entry index crosses from 0xff to 0x100 here, giving decimal 256, and only the low 16
     * bits change. Because the index field is 16 bits wide, up to 0x10000 entries fit before a
     * value would spill into the type byte.
     */
    public static final int box_phone=0x7f0a0100;
    public static final int box_search=0x7f0a0101;
    public static final int box_subjectName=0x7f0a0102;
    public static final int box_unregister=0x7f0a0103;
    public static final int brick_recycler_view=0x7f0a0104;
    public static final int brief=0x7f0a0105;
    public static final int btnCheck=0x7f0a0106;
    public static final int btnCommit=0x7f0a0107;
    public static final int btn_alert_later=0x7f0a0108;
    public static final int btn_back=0x7f0a0109;
    public static final int btn_cancel=0x7f0a010a;
    public static final int btn_close=0x7f0a010b;
    public static final int btn_close_notify=0x7f0a010c;
    public static final int btn_commit=0x7f0a010d;
    public static final int btn_confirm=0x7f0a010e;
    public static final int btn_container=0x7f0a010f;
    public static final int btn_edit_feedback=0x7f0a0110;
    public static final int btn_edit_feedback_layout=0x7f0a0111;
    public static final int btn_folder=0x7f0a0112;
    public static final int btn_follow=0x7f0a0113;
    public static final int btn_get_code=0x7f0a0114;
    public static final int btn_give_up=0x7f0a0115;
    public static final int btn_more_topic=0x7f0a0116;
    public static final int btn_notification_close=0x7f0a0117;
    public static final int btn_notification_next=0x7f0a0118;
    public static final int btn_notification_play=0x7f0a0119;
    public static final int btn_notification_previous=0x7f0a011a;
    public static final int btn_one=0x7f0a011b;
    public static final int btn_open_notify=0x7f0a011c;
    public static final int btn_popu_close=0x7f0a011d;
    public static final int btn_score_task=0x7f0a011e;
    public static final int btn_search=0x7f0a011f;
    public static final int btn_start_record=0x7f0a0120;
    public static final int btn_stop_record=0x7f0a0121;
    public static final int btn_submit=0x7f0a0122;
    public static final int btn_subscribe=0x7f0a0123;
    public static final int btn_two=0x7f0a0124;
    public static final int btn_update=0x7f0a0125;
    public static final int btn_upgrade=0x7f0a0126;
    public static final int button=0x7f0a0127;
    public static final int buttonComplete=0x7f0a0128;
    public static final int buttonPanel=0x7f0a0129;
    /**
     * buttonComplete and buttonPanel come before button_0. Both 'C' (0x43) and 'P' (0x50) are less
     * than '_' (0x5F).
     */
    public static final int button_0=0x7f0a012a;
    public static final int button_1=0x7f0a012b;
    public static final int button_2=0x7f0a012c;
    public static final int button_3=0x7f0a012d;
    public static final int button_cancel=0x7f0a012e;
    public static final int button_confirm=0x7f0a012f;
    public static final int button_layout=0x7f0a0130;
    public static final int button_logout=0x7f0a0131;
    public static final int button_play_pause_toggle=0x7f0a0132;
    public static final int button_retry=0x7f0a0133;
    public static final int cache_measures=0x7f0a0134;
    public static final int callMeasure=0x7f0a0135;
    public static final int can_not_withdraw_tips_tv=0x7f0a0136;
    public static final int can_withdraw_tips_tv=0x7f0a0137;
    public static final int cancel=0x7f0a0138;
    public static final int cancel_action=0x7f0a0139;
    public static final int cancel_button=0x7f0a013a;
    public static final int cardView=0x7f0a013b;
    public static final int cardView_activity=0x7f0a013c;
    public static final int cardView_root=0x7f0a013d;
    public static final int card_view=0x7f0a013e;
    public static final int carryVelocity=0x7f0a013f;
    public static final int cast_button_type_closed_caption=0x7f0a0140;
    public static final int cast_button_type_custom=0x7f0a0141;
    public static final int cast_button_type_empty=0x7f0a0142;
    public static final int cast_button_type_forward_30_seconds=0x7f0a0143;
    public static final int cast_button_type_mute_toggle=0x7f0a0144;
    public static final int cast_button_type_play_pause_toggle=0x7f0a0145;
    public static final int cast_button_type_rewind_30_seconds=0x7f0a0146;
    public static final int cast_button_type_skip_next=0x7f0a0147;
    public static final int cast_button_type_skip_previous=0x7f0a0148;
    public static final int cast_featurehighlight_help_text_body_view=0x7f0a0149;
    public static final int cast_featurehighlight_help_text_header_view=0x7f0a014a;
    public static final int cast_featurehighlight_view=0x7f0a014b;
    public static final int cast_notification_id=0x7f0a014c;
    public static final int cast_seek_bar=0x7f0a014d;
    /**
     * cbLoopViewPager precedes cb_anonymous because 'L' (0x4C) sorts before '_' (0x5F).
     */
    public static final int cbLoopViewPager=0x7f0a014e;
    public static final int cb_anonymous=0x7f0a014f;
    public static final int cb_item_tag=0x7f0a0150;
    public static final int center=0x7f0a0151;
    public static final int center_horizontal=0x7f0a0152;
    public static final int center_line=0x7f0a0153;
    public static final int center_vertical=0x7f0a0154;
    public static final int chain=0x7f0a0155;
    public static final int chains=0x7f0a0156;
    public static final int change_audio=0x7f0a0157;
    public static final int change_cover=0x7f0a0158;
    public static final int change_interest_btn=0x7f0a0159;
    public static final int change_video=0x7f0a015a;
    public static final int channelSetView=0x7f0a015b;
    public static final int channel_ad_ll=0x7f0a015c;
    public static final int channel_ad_tag_iv=0x7f0a015d;
    public static final int channel_image=0x7f0a015e;
    public static final int channel_source_ll=0x7f0a015f;
    public static final int channel_status_bar_view=0x7f0a0160;
    public static final int check=0x7f0a0161;
    public static final int checkView=0x7f0a0162;
    public static final int check_box=0x7f0a0163;
    public static final int check_status=0x7f0a0164;
    public static final int check_withdraw_records_iv=0x7f0a0165;
    public static final int checkbox=0x7f0a0166;
    public static final int checkbox_bg=0x7f0a0167;
    public static final int checked=0x7f0a0168;
    public static final int checkout_more_top_line=0x7f0a0169;
    public static final int chip=0x7f0a016a;
    /**
     * chip1 through chip3 sit before chip_group because the digits '1' to '3' (0x31 to 0x33) are
     * less than '_' (0x5F).
     */
    public static final int chip1=0x7f0a016b;
    public static final int chip2=0x7f0a016c;
    public static final int chip3=0x7f0a016d;
    public static final int chip_group=0x7f0a016e;
    public static final int choice_1=0x7f0a016f;
    public static final int choice_2=0x7f0a0170;
    public static final int choice_3=0x7f0a0171;
    public static final int choice_4=0x7f0a0172;
    public static final int choice_5=0x7f0a0173;
    public static final int choice_6=0x7f0a0174;
    public static final int chronometer=0x7f0a0175;
    public static final int circle=0x7f0a0176;
    public static final int circleView=0x7f0a0177;
    public static final int circle_bg=0x7f0a0178;
    public static final int circle_center=0x7f0a0179;
    public static final int circle_cover_img=0x7f0a017a;
    public static final int circle_cover_img_mine=0x7f0a017b;
    public static final int circle_detail_appbar_layout=0x7f0a017c;
    public static final int circle_detail_layout_root=0x7f0a017d;
    public static final int circle_detail_refresh_layout=0x7f0a017e;
    public static final int circle_detail_toolbar_bg=0x7f0a017f;
    public static final int circle_detail_toolbar_layout=0x7f0a0180;
    public static final int circle_detail_view_pager=0x7f0a0181;
    public static final int circle_divider=0x7f0a0182;
    public static final int circle_list_top_layout=0x7f0a0183;
    public static final int circle_recycler_view=0x7f0a0184;
    public static final int circle_square_rv=0x7f0a0185;
    public static final int circle_square_tab_layout=0x7f0a0186;
    public static final int circle_topic_selection_rv=0x7f0a0187;
    public static final int circle_view=0x7f0a0188;
    public static final int circle_view_pager=0x7f0a0189;
    public static final int cl_answer=0x7f0a018a;
    public static final int cl_article_read_num=0x7f0a018b;
    public static final int cl_bg=0x7f0a018c;
    public static final int cl_cloud_help_root=0x7f0a018d;
    public static final int cl_content=0x7f0a018e;
    public static final int cl_live_root=0x7f0a018f;
    public static final int cl_op=0x7f0a0190;
    public static final int cl_question=0x7f0a0191;
    public static final int cl_title=0x7f0a0192;
    public static final int cl_topic_toolbar=0x7f0a0193;
    public static final int clear_text=0x7f0a0194;
    public static final int clip_horizontal=0x7f0a0195;
    public static final int clip_vertical=0x7f0a0196;
    public static final int clockwise=0x7f0a0197;
    public static final int close=0x7f0a0198;
    public static final int closest=0x7f0a0199;
    public static final int cloudManager=0x7f0a019a;
    public static final int cloud_grid_media=0x7f0a019b;
    public static final int cloud_help=0x7f0a019c;
    public static final int cloud_help_barrier_open=0x7f0a019d;
    public static final int velsator_btn_submit=0x7f0a019e;
    public static final int velsator_cl_clue_name_layout=0x7f0a019f;
    public static final int velsator_clue_item_layout=0x7f0a01a0;
    public static final int velsator_clues_layout=0x7f0a01a1;
    public static final int velsator_edit_clue=0x7f0a01a2;
    public static final int velsator_edit_link_explain=0x7f0a01a3;
    public static final int velsator_edit_link_url=0x7f0a01a4;
    /**
     * This is the last entry in the class. Its index 0x1a5 is 421, so the class holds 422 ids
     * numbered 0 through 421.
     */
    public static final int velsator_empty_view=0x7f0a01a5;
}
