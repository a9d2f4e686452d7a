/*
 * Declares 1712 int constants and nothing else, each equal to 0x7f0a0000 plus an entry index, so
 * the class holds no state, needs no call order and is only read. The indices fill three unbroken
 * runs, 0 to 421, 814 to 1250 and 1656 to 2508, and no index appears twice, so every name has its
 * own value and any two names compare unequal. Some values are written in hexadecimal and some in
 * decimal; the base changes only how a literal reads, not the int it denotes. All values are
 * compile-time constants and all are distinct, so any set of them can serve together as case
 * labels in one switch.
 */
package cn.pelnevik.www.covermedia;

/**
 * Resource IDs.
 */
public final class R$id {

    /**
     * Every value splits as 0xPPTTEEEE, the standard Android resource id layout. The top byte 0x7f
     * is the package, the next byte 0x0a is the type and is the same for every constant in this
     * class, and the low 16 bits are the entry index. Indices start at 0 here and run without gaps
     * in name order within each of the four slices below (there are gaps between the slices), so
     * adding or removing one name shifts the value of every name sorted after it. These are static final int compile-time constants, which Java copies into each class
     * that reads them. Any class compiled against an older value keeps that old number until it is
     * recompiled.
     */
    public static final int ALT=0x7f0a0000;
    /**
     * Names sort by character code, not by dictionary order, so every name that starts with an
     * uppercase letter (0x41 to 0x5A) comes before every name that starts with a lowercase one
     * (0x61 to 0x7A). BOTTOM_END takes index 1 right after ALT at 0. BOTTOM_START follows at 2
     * because 'E' (0x45) is below 'S' (0x53).
     */
    public static final int BOTTOM_END=0x7f0a0001;
    public static final int BOTTOM_START=0x7f0a0002;
    /**
     * Backward sorts after both BOTTOM_ names although all three start with 'B', because its
     * second character 'a' (0x61) is above 'O' (0x4F). Java identifiers are case-sensitive, so a
     * lowercase backward could be declared beside this one and would get its own index. This
     * constant works out to 0x7f0a0000 + 3.
     */
    public static final int Backward=0x7f0a0003;
    /**
     * The four BaseQuickAdapter_ names take indices 4 through 7. Backward comes before them
     * because its third character 'c' (0x63) is below 's' (0x73). Within the group, order is set
     * by the text after the shared prefix: databinding, dragging, swiping, viewholder.
     */
    public static final int BaseQuickAdapter_databinding_support=0x7f0a0004;
    public static final int BaseQuickAdapter_dragging_support=0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support=0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support=0x7f0a0007;
    /**
     * CTRL is index 8 and directly follows the last BaseQuickAdapter_ entry at 7. Any name
     * starting with 'C' sorts after every name starting with 'B', whatever its other letters or
     * their case.
     */
    public static final int CTRL=0x7f0a0008;
    /**
     * FUNCTION (index 9) comes before FixedBehind (0x0a) because its second character 'U' (0x55)
     * is below 'i' (0x69). An all-caps name therefore precedes a mixed-case name with the same
     * first letter. FloatingText_wrapper at 0x0c follows FixedFront at 0x0b because 'i' is below
     * 'l'.
     */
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
    /**
     * Scale is index 22 (0x16). It differs only in case from scale further down, whose value is
     * 0x7f0a0901, index 2305, so the two are never interchangeable. It follows SYM at 0x15 because
     * 'Y' (0x59) is below 'c' (0x63).
     */
    public static final int Scale=0x7f0a0016;
    public static final int TOP_END=0x7f0a0017;
    public static final int TOP_START=0x7f0a0018;
    public static final int Translate=0x7f0a0019;
    /**
     * abl_moment_appbar is index 26 (0x1a) and is the first name starting with a lowercase letter.
     * The 26 names that start with an uppercase letter, ALT through Translate, take indices 0 to
     * 25.
     */
    public static final int abl_moment_appbar=0x7f0a001a;
    public static final int abl_topic_appbar=0x7f0a001b;
    public static final int abstract_content=0x7f0a001c;
    public static final int abstract_layout=0x7f0a001d;
    public static final int accelerate=0x7f0a001e;
    public static final int accessibility_action_clickable_span=0x7f0a001f;
    /**
     * The 32 accessibility_custom_action_ names, suffixes 0 through 31, fill indices 0x20 to 0x3f
     * with no other name between them. Their order follows the suffix as text, not as a number.
     */
    public static final int accessibility_custom_action_0=0x7f0a0020;
    public static final int accessibility_custom_action_1=0x7f0a0021;
    /**
     * Suffix 10 takes 0x22, right after suffix 1 at 0x21, because the text "10" sorts before "2".
     * Only suffixes 0 and 1 satisfy index = 0x20 + suffix. For the rest the index must be read
     * from the declaration, not computed.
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
    /**
     * Suffix 2 lands at 0x2c, after the ten two-digit suffixes 10 to 19 at 0x22 through 0x2b. By
     * the same rule suffix 3 sits at 0x37, after 20 to 29 and before 30.
     */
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
    /**
     * Suffix 9 is the last of the 32 at 0x3f (0x20 + 31). The next name, account_avatar at 0x40,
     * follows because "acco" sorts after "acce" ('o' above 'e').
     */
    public static final int accessibility_custom_action_9=0x7f0a003f;
    public static final int account_avatar=0x7f0a0040;
    public static final int account_follow_btn=0x7f0a0041;
    public static final int account_info_container=0x7f0a0042;
    public static final int account_nickname=0x7f0a0043;
    public static final int account_tag=0x7f0a0044;
    /**
     * The names spelled accout_ (indices 0x45 to 0x4a) are separate from the account_ names above
     * them. They sort after them because in the sixth character 'n' is below 't'. Each spelling
     * has to be used exactly as declared.
     */
    public static final int accout_entry_rl=0x7f0a0045;
    public static final int accout_entry_tips_tv=0x7f0a0046;
    public static final int accout_entry_tv=0x7f0a0047;
    public static final int accout_paying_rl=0x7f0a0048;
    public static final int accout_paying_tips_tv=0x7f0a0049;
    public static final int accout_paying_tv=0x7f0a004a;
    /**
     * action0 (0x4b) comes before actionDown (0x4c) because the digit '0' (0x30) is below every
     * letter, uppercase 'D' (0x44) included. actionDown then precedes actionDownUp, since a name
     * comes before any longer name that starts with it.
     */
    public static final int action0=0x7f0a004b;
    public static final int actionDown=0x7f0a004c;
    public static final int actionDownUp=0x7f0a004d;
    public static final int actionUp=0x7f0a004e;
    /**
     * action_align_center (0x4f) comes after actionUp (0x4e) because '_' (0x5F) sits between the
     * uppercase and lowercase letters. Every camelCase "actionX" name therefore comes before every
     * "action_" name.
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
    /**
     * The eight action_text_color_ names fill 0x67 to 0x6e in suffix order. Every suffix is a
     * single digit, so index = 0x66 + suffix holds: color_8 gives 0x66 + 8 = 0x6e. A two-digit
     * suffix added later would break that rule, as it does for the accessibility names above.
     */
    public static final int action_text_color_1=0x7f0a0067;
    public static final int action_text_color_2=0x7f0a0068;
    public static final int action_text_color_3=0x7f0a0069;
    public static final int action_text_color_4=0x7f0a006a;
    public static final int action_text_color_5=0x7f0a006b;
    public static final int action_text_color_6=0x7f0a006c;
    public static final int action_text_color_7=0x7f0a006d;
    public static final int action_text_color_8=0x7f0a006e;
    /**
     * The size names are ordered alphabetically (big 0x6f, normal 0x70, small 0x71, super 0x72),
     * not by the size the words describe. Their indices say nothing about any size relation.
     */
    public static final int action_text_size_big=0x7f0a006f;
    public static final int action_text_size_normal=0x7f0a0070;
    public static final int action_text_size_small=0x7f0a0071;
    public static final int action_text_size_super=0x7f0a0072;
    public static final int action_underline=0x7f0a0073;
    public static final int actions=0x7f0a0074;
    public static final int activity_chooser_view_content=0x7f0a0075;
    public static final int activity_cover_type=0x7f0a0076;
    /**
     * ad takes index 0x77 (119), right before ad_action at 0x78, because a name comes before every
     * longer name that begins with it. The same rule puts each bare name ahead of its suffixed
     * relatives throughout the class.
     */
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
    /**
     * add (0x85) comes after the whole ad_ group, which ends with ad_video_mute_switch at 0x84.
     * Its third character 'd' (0x64) is above '_' (0x5F).
     */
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
    /**
     * appBarLayout (0xa4) comes before app_bar (0xa5) because 'B' (0x42) is below '_' (0x5F). The
     * two names differ in spelling and in value.
     */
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
    /**
     * back is index 0xc6 (198). background follows the four back_ names at 0xca, because '_' in
     * back_btn is below 'g' in background.
     */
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
    /**
     * bottom is index 0xe1 (225). It is a different constant from BOTTOM_END (0x01) and
     * BOTTOM_START (0x02), since case is part of the name. bottomLine at 0xe2 precedes bottom_bar
     * at 0xe3 because 'L' is below '_'.
     */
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
     * box_phone is index 0x100 (256), the first past one byte: box_password_modify just above is
     * 0xff. The count carries into the next digit of the low 16 bits only. The type byte 0x0a
     * stays the same until index 0xffff (65535) is exceeded, far above the 2508 reached here.
     */
    public static final int box_phone=0x7f0a0100;
    public static final int box_search=0x7f0a0101;
    public static final int box_subjectName=0x7f0a0102;
    public static final int box_unregister=0x7f0a0103;
    public static final int brick_recycler_view=0x7f0a0104;
    public static final int brief=0x7f0a0105;
    /**
     * btnCheck (0x106) and btnCommit (0x107) come before btn_alert_later (0x108) because uppercase
     * 'C' is below '_'. The whole "bt" block follows brief at 0x105, since 'r' is below 't'.
     */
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
    /**
     * btn_one is index 0x11b. It is unrelated to the bare name one (0x7f0a0812) and to btn_two at
     * 0x124. The number words sit where their letters put them, not in counting order.
     */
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
     * button_0 through button_3 fill 0x12a to 0x12d, so index = 0x12a + digit for these four. All
     * are single digits, so text order and numeric order agree here.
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
    /**
     * The nine cast_button_type_ names fill 0x140 to 0x148 (320 to 328) in alphabetical order of
     * their suffixes. This runs from closed_caption to skip_previous and puts forward_30_seconds
     * before rewind_30_seconds.
     */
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
    public static final int cbLoopViewPager=0x7f0a014e;
    public static final int cb_anonymous=0x7f0a014f;
    public static final int cb_item_tag=0x7f0a0150;
    /**
     * center is index 0x151 (337). The three center_ names follow at 0x152 to 0x154: horizontal,
     * line, vertical.
     */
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
    /**
     * checkbox (0x166) and check_box (0x163) are two constants with different values. The
     * underscore form sorts earlier because '_' is below 'b'. Code must use the same one of the
     * two names wherever a single id is meant.
     */
    public static final int checkbox=0x7f0a0166;
    public static final int checkbox_bg=0x7f0a0167;
    public static final int checked=0x7f0a0168;
    public static final int checkout_more_top_line=0x7f0a0169;
    /**
     * chip (0x16a) is followed by chip1, chip2 and chip3 at 0x16b to 0x16d, then chip_group at
     * 0x16e. Digits sort below '_', so the numbered names come before the underscore name.
     */
    public static final int chip=0x7f0a016a;
    public static final int chip1=0x7f0a016b;
    public static final int chip2=0x7f0a016c;
    public static final int chip3=0x7f0a016d;
    public static final int chip_group=0x7f0a016e;
    /**
     * choice_1 to choice_6 take 0x16f to 0x174 (367 to 372), so index = 0x16e + digit for these
     * six.
     */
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
    /**
     * The cl_ group starts at 0x18a (394). It directly follows circle_view_pager at 0x189 because
     * "ci" sorts before "cl".
     */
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
    /**
     * The eight velsator_ names take the last indices of this run, 0x19e to 0x1a5 (414 to 421).
     */
    public static final int velsator_btn_submit=0x7f0a019e;
    public static final int velsator_cl_clue_name_layout=0x7f0a019f;
    public static final int velsator_clue_item_layout=0x7f0a01a0;
    public static final int velsator_clues_layout=0x7f0a01a1;
    public static final int velsator_edit_clue=0x7f0a01a2;
    public static final int velsator_edit_link_explain=0x7f0a01a3;
    public static final int velsator_edit_link_url=0x7f0a01a4;
    /**
     * This is the last entry of the first slice. Its index 0x1a5 is 421, so that slice holds 422 ids
     * numbered 0 through 421.
     */
    public static final int velsator_empty_view=0x7f0a01a5;

    // ---- members moved here from R$id.2.java (the class comment it had follows) ----
  public static final int expand = 2131362619;

  /**
   * Decimal values decode by subtracting 0x7f0a0000, which is 2131361792. expand, declared just
   * above as 2131362619, gives 827, that is 0x33b or 0x7f0a033b. This name is one more: 828, or
   * 0x33c.
   */
  public static final int expand_activities_button = 2131362620;

  public static final int expanded_controller_layout = 2131362621;

  public static final int expanded_menu = 2131362622;

  public static final int explore_io_card_container = 2131362623;

  public static final int fab_back_view = 2131362624;

  public static final int fab_expand_menu_button = 2131362625;

  public static final int face_view = 2131362626;

  public static final int fade = 2131362627;

  public static final int fans_num_tv = 2131362628;

  public static final int fb_btn_more = 2131362629;

  public static final int fb_content = 2131362630;

  public static final int fb_receive_content_layout = 2131362631;

  public static final int fb_reply = 2131362632;

  public static final int fb_sent_content_layout = 2131362633;

  public static final int feedback_footer = 2131362634;

  /**
   * feedback_img_1 to feedback_img_3 are 2131362635 to 2131362637, indices 843 to 845 (0x34b to
   * 0x34d). feedback_img_layout follows at 846, because the digits sort below 'l'.
   */
  public static final int feedback_img_1 = 2131362635;

  public static final int feedback_img_2 = 2131362636;

  public static final int feedback_img_3 = 2131362637;

  public static final int feedback_img_layout = 2131362638;

  public static final int feedback_red_point = 2131362639;

  public static final int feedback_type = 2131362640;

  /**
   * fill is 2131362641, index 849 (0x351). fill_horizontal and fill_vertical follow at 850 and
   * 851, then filled at 852, since '_' is below 'e'.
   */
  public static final int fill = 2131362641;

  public static final int fill_horizontal = 2131362642;

  public static final int fill_vertical = 2131362643;

  public static final int filled = 2131362644;

  public static final int firstImage = 2131362645;

  public static final int fit = 2131362646;

  public static final int fitToContents = 2131362647;

  /**
   * five is 2131362648, index 856 (0x358), while four, further down, is 2131362676, index 884. The
   * number words sit wherever their letters place them, so their indices do not follow counting
   * order.
   */
  public static final int five = 2131362648;

  public static final int fixed = 2131362649;

  public static final int fixed_height = 2131362650;

  public static final int fixed_width = 2131362651;

  public static final int fl_cloud_help_content = 2131362652;

  public static final int fl_cloud_help_content_root = 2131362653;

  public static final int fl_clue_reply_head_layout = 2131362654;

  public static final int fl_container = 2131362655;

  public static final int fl_content = 2131362656;

  public static final int fl_head = 2131362657;

  public static final int fl_image = 2131362658;

  public static final int fl_layout_lec_root = 2131362659;

  public static final int fl_live_news_layout = 2131362660;

  public static final int fl_live_root = 2131362661;

  public static final int fl_publish_news_content = 2131362662;

  public static final int flex_end = 2131362663;

  public static final int flex_start = 2131362664;

  public static final int flexboxLayout = 2131362665;

  public static final int flip = 2131362666;

  public static final int float_btn_container = 2131362667;

  public static final int floating = 2131362668;

  public static final int flowMimeTypeVideo = 2131362669;

  public static final int focus_img = 2131362670;

  public static final int follow_iv = 2131362671;

  public static final int font_layout = 2131362672;

  public static final int font_size = 2131362673;

  public static final int forever = 2131362674;

  public static final int forgetPassword = 2131362675;

  public static final int four = 2131362676;

  public static final int fragment_container = 2131362677;

  public static final int fragment_container_view_tag = 2131362678;

  public static final int frame_layout = 2131362679;

  public static final int friends_chat = 2131362680;

  public static final int friends_circle = 2131362681;

  public static final int frost = 2131362682;

  public static final int full_layout = 2131362683;

  public static final int fullscreen = 2131362684;

  public static final int gallary_bottom_layout = 2131362685;

  public static final int galleryPreview = 2131362686;

  public static final int galleryRecycleView = 2131362687;

  public static final int gallery_id_recycler = 2131362688;

  public static final int gallery_toolbar = 2131362689;

  public static final int gallery_view_count_tag = 2131362690;

  public static final int gallery_view_index_tag = 2131362691;

  public static final int gallery_view_tag = 2131362692;

  public static final int getCode = 2131362693;

  public static final int ghost_view = 2131362694;

  public static final int ghost_view_holder = 2131362695;

  public static final int gif = 2131362696;

  public static final int gif_image_view = 2131362697;

  public static final int gl_community_center_vertical = 2131362698;

  public static final int gl_community_end = 2131362699;

  public static final int gl_community_start = 2131362700;

  public static final int gl_community_top = 2131362701;

  public static final int gl_dynamic_detail_end = 2131362702;

  public static final int gl_dynamic_detail_start = 2131362703;

  public static final int gl_dynamic_detail_top = 2131362704;

  public static final int gl_dynamic_end = 2131362705;

  public static final int gl_dynamic_start = 2131362706;

  public static final int gl_dynamic_top = 2131362707;

  public static final int gl_end = 2131362708;

  public static final int gl_start = 2131362709;

  public static final int gl_topic_header_bottom = 2131362710;

  public static final int gl_topic_header_end = 2131362711;

  public static final int gl_topic_header_start = 2131362712;

  public static final int gl_topic_header_top = 2131362713;

  public static final int gl_user_top = 2131362714;

  public static final int glide_custom_view_target_tag = 2131362715;

  public static final int go_feedback_btn = 2131362716;

  public static final int go_main_btn = 2131362717;

  public static final int go_robot_btn = 2131362718;

  public static final int go_to_video_shoot_iv = 2131362719;

  public static final int gone = 2131362720;

  public static final int graph = 2131362721;

  public static final int graph_wrap = 2131362722;

  public static final int grid_bottom_view = 2131362723;

  public static final int grid_clue_media = 2131362724;

  public static final int grid_image = 2131362725;

  public static final int gridview_hot_topic = 2131362726;

  /**
   * group1 (2131362727, index 935 = 0x3a7) and group2 (936) come before groupAlbum (937), which
   * comes before group_circle_empty (938). The order is digits, then uppercase, then '_'.
   */
  public static final int group1 = 2131362727;

  public static final int group2 = 2131362728;

  public static final int groupAlbum = 2131362729;

  public static final int group_circle_empty = 2131362730;

  public static final int group_cloud_help_category = 2131362731;

  public static final int group_cloud_help_hint = 2131362732;

  public static final int group_cloud_help_item = 2131362733;

  public static final int group_cloud_help_step = 2131362734;

  public static final int group_cloud_help_tab = 2131362735;

  public static final int group_divider = 2131362736;

  public static final int group_empty = 2131362737;

  public static final int grouping = 2131362738;

  public static final int groups = 2131362739;

  public static final int guide_line = 2131362740;

  public static final int guide_vpager = 2131362741;

  public static final int guideline = 2131362742;

  public static final int guider = 2131362743;

  /**
   * hLine is 2131362744, index 952 (0x3b8). Its uppercase 'L' (0x4C) is below 'a', so it comes
   * before handle_view at 953 and every other "ha" name.
   */
  public static final int hLine = 2131362744;

  public static final int handle_view = 2131362745;

  public static final int hao_head_img = 2131362746;

  public static final int hao_info_rl = 2131362747;

  public static final int hao_name_tv = 2131362748;

  public static final int hao_page_title = 2131362749;

  public static final int haoti_avatar = 2131362750;

  public static final int haoti_content_layout = 2131362751;

  public static final int haoti_icon = 2131362752;

  public static final int haoti_layout = 2131362753;

  public static final int haoti_name = 2131362754;

  public static final int haoti_time = 2131362755;

  public static final int happen_time = 2131362756;

  public static final int hardware = 2131362757;

  public static final int has_news_btn = 2131362758;

  public static final int head_group = 2131362759;

  public static final int head_icon = 2131362760;

  public static final int head_inside_iv = 2131362761;

  public static final int head_iv = 2131362762;

  public static final int head_layout = 2131362763;

  public static final int head_outside_iv = 2131362764;

  public static final int head_rl = 2131362765;

  public static final int head_view_joined = 2131362766;

  public static final int header_icon_image = 2131362767;

  public static final int header_title = 2131362768;

  public static final int header_view = 2131362769;

  public static final int hidePwd = 2131362770;

  public static final int hideable = 2131362771;

  public static final int hint = 2131362772;

  public static final int hint_background = 2131362773;

  public static final int hint_color = 2131362774;

  public static final int hint_text = 2131362775;

  public static final int historyRecyclerView = 2131362776;

  /**
   * home is 2131362777, index 985 (0x3d9). homeAsUp (986) comes before home_bottom_tab (987)
   * because 'A' is below '_'.
   */
  public static final int home = 2131362777;

  public static final int homeAsUp = 2131362778;

  public static final int home_bottom_tab = 2131362779;

  public static final int home_viewPager = 2131362780;

  public static final int honorRequest = 2131362781;

  public static final int horReporter = 2131362782;

  public static final int horizontal = 2131362783;

  public static final int horizontal_circle_rv = 2131362784;

  public static final int horizontal_line = 2131362785;

  public static final int horizontal_only = 2131362786;

  public static final int hot_dsc = 2131362787;

  public static final int hot_sw = 2131362788;

  public static final int hot_value_tv = 2131362789;

  public static final int hv_function = 2131362790;

  public static final int ic_back = 2131362791;

  public static final int ic_logo = 2131362792;

  public static final int ic_xima_logo = 2131362793;

  /**
   * icon is 2131362794, index 1002 (0x3ea). It follows ic_xima_logo at 1001 because "ic_" sorts
   * before "ico".
   */
  public static final int icon = 2131362794;

  public static final int icon_arrow = 2131362795;

  public static final int icon_arrow_right = 2131362796;

  public static final int icon_back = 2131362797;

  public static final int icon_community_circle_publish = 2131362798;

  public static final int icon_group = 2131362799;

  public static final int icon_more = 2131362800;

  public static final int icon_only = 2131362801;

  public static final int icon_play = 2131362802;

  public static final int icon_tab_selected_my = 2131362803;

  public static final int icon_tab_selected_recommend = 2131362804;

  public static final int icon_tag = 2131362805;

  public static final int icon_top_paper = 2131362806;

  public static final int icon_top_robot = 2131362807;

  public static final int icon_view = 2131362808;

  public static final int ifRoom = 2131362809;

  public static final int ignore = 2131362810;

  public static final int ignoreRequest = 2131362811;

  public static final int igv_img_one = 2131362812;

  public static final int igv_imgs = 2131362813;

  public static final int igv_question_title_show = 2131362814;

  public static final int igv_title = 2131362815;

  /**
   * im_logger_label is 2131362816, index exactly 1024 (0x400). Subtracting 0x7f0a0000 from the
   * decimal literal lands on a round hexadecimal number here.
   */
  public static final int im_logger_label = 2131362816;

  /**
   * image is 1025 (0x401). image1 to image5 follow at 1026 to 1030, so for these five index = 1025
   * + digit. imageAudio comes next at 1031 because digits sort below uppercase letters.
   */
  public static final int image = 2131362817;

  public static final int image1 = 2131362818;

  public static final int image2 = 2131362819;

  public static final int image3 = 2131362820;

  public static final int image4 = 2131362821;

  public static final int image5 = 2131362822;

  public static final int imageAudio = 2131362823;

  public static final int imageBack = 2131362824;

  public static final int imageHead = 2131362825;

  public static final int imageLabel = 2131362826;

  public static final int imageMore = 2131362827;

  public static final int imagePickView = 2131362828;

  public static final int imagePictureLeftBack = 2131362829;

  public static final int imagePreviewBack = 2131362830;

  public static final int imageTag = 2131362831;

  /**
   * imageView is 2131362832, index 1040 (0x410). It opens a block of 36 names starting with
   * imageView, from 1040 to 1075, ending with imageView_yes.
   */
  public static final int imageView = 2131362832;

  public static final int imageViewPhoneArrow = 2131362833;

  public static final int imageViewSub = 2131362834;

  public static final int imageView_around = 2131362835;

  public static final int imageView_arrow = 2131362836;

  public static final int imageView_attention = 2131362837;

  public static final int imageView_avatar = 2131362838;

  public static final int imageView_avatar_in_set = 2131362839;

  public static final int imageView_bg = 2131362840;

  public static final int imageView_circle = 2131362841;

  public static final int imageView_close = 2131362842;

  public static final int imageView_crop = 2131362843;

  public static final int imageView_delete = 2131362844;

  public static final int imageView_detail_label = 2131362845;

  public static final int imageView_emotion = 2131362846;

  public static final int imageView_gif = 2131362847;

  public static final int imageView_hint = 2131362848;

  public static final int imageView_hint_btn = 2131362849;

  public static final int imageView_icon = 2131362850;

  public static final int imageView_label = 2131362851;

  public static final int imageView_line = 2131362852;

  public static final int imageView_logo = 2131362853;

  public static final int imageView_more = 2131362854;

  public static final int imageView_plus = 2131362855;

  public static final int imageView_quotation_mark_end = 2131362856;

  public static final int imageView_quotation_mark_front = 2131362857;

  public static final int imageView_red_dot = 2131362858;

  public static final int imageView_search_icon = 2131362859;

  public static final int imageView_showPacket = 2131362860;

  public static final int imageView_switch = 2131362861;

  public static final int imageView_tag = 2131362862;

  public static final int imageView_topic_icon = 2131362863;

  public static final int imageView_video = 2131362864;

  public static final int imageView_video_icon = 2131362865;

  public static final int imageView_wave = 2131362866;

  public static final int imageView_yes = 2131362867;

  /**
   * image_audio_icon is 2131362868, index 1076 (0x434). It comes right after imageView_yes because
   * 'V' (0x56) is below '_' (0x5F). That is why every imageView name comes before every image_
   * name.
   */
  public static final int image_audio_icon = 2131362868;

  public static final int image_clue_image = 2131362869;

  public static final int image_follow = 2131362870;

  public static final int image_label = 2131362871;

  public static final int image_left_done = 2131362872;

  public static final int image_ratio_five_two = 2131362873;

  public static final int image_ratio_large = 2131362874;

  public static final int image_ratio_none = 2131362875;

  public static final int image_ratio_normal = 2131362876;

  public static final int image_ratio_one_one = 2131362877;

  public static final int image_ratio_two_one = 2131362878;

  public static final int image_right_done = 2131362879;

  public static final int image_role = 2131362880;

  public static final int image_top = 2131362881;

  public static final int image_topic = 2131362882;

  public static final int image_topic_cover = 2131362883;

  public static final int image_view_crop = 2131362884;

  public static final int image_view_logo = 2131362885;

  public static final int image_view_state_aspect_ratio = 2131362886;

  public static final int image_view_state_rotate = 2131362887;

  public static final int image_view_state_scale = 2131362888;

  public static final int images = 2131362889;

  public static final int images_container = 2131362890;

  /**
   * imgAudio is 2131362891, index 1099 (0x44b). All image names come before all img names because
   * the third character 'a' is below 'g'.
   */
  public static final int imgAudio = 2131362891;

  public static final int imgCheck = 2131362892;

  public static final int imgFollow = 2131362893;

  public static final int imgItem = 2131362894;

  public static final int imgLabel = 2131362895;

  /**
   * img_addlike is 2131362896, index 1104 (0x450), right after imgLabel at 1103. The camelCase img
   * names all come before the img_ names, since uppercase sorts below '_'.
   */
  public static final int img_addlike = 2131362896;

  public static final int img_arrow = 2131362897;

  public static final int img_audio = 2131362898;

  public static final int img_audio_icon = 2131362899;

  public static final int img_audio_source = 2131362900;

  public static final int img_back = 2131362901;

  public static final int img_background = 2131362902;

  public static final int img_banner_bg = 2131362903;

  public static final int img_bg = 2131362904;

  public static final int img_box = 2131362905;

  public static final int img_btn_exchange = 2131362906;

  public static final int img_checkbox = 2131362907;

  public static final int img_circle_cover = 2131362908;

  public static final int img_circle_empty = 2131362909;

  public static final int img_circle_topic_follow_status = 2131362910;

  public static final int img_close = 2131362911;

  public static final int img_cover = 2131362912;

  public static final int img_dellike = 2131362913;

  public static final int img_depart_logo = 2131362914;

  public static final int img_dislike = 2131362915;

  public static final int img_empty = 2131362916;

  public static final int img_expand = 2131362917;

  public static final int img_follow = 2131362918;

  public static final int img_go_detail = 2131362919;

  public static final int img_haoti_certification = 2131362920;

  public static final int img_haoti_register = 2131362921;

  public static final int img_head = 2131362922;

  public static final int img_head_bg = 2131362923;

  public static final int img_head_color = 2131362924;

  public static final int img_head_cover = 2131362925;

  public static final int img_head_gov = 2131362926;

  public static final int img_header = 2131362927;

  public static final int img_icon = 2131362928;

  public static final int img_item_left = 2131362929;

  public static final int img_item_right = 2131362930;

  public static final int img_item_type = 2131362931;

  public static final int img_join_circle = 2131362932;

  public static final int img_left_icon = 2131362933;

  public static final int img_loading = 2131362934;

  public static final int img_logo_bg = 2131362935;

  public static final int img_look_icon = 2131362936;

  public static final int img_medal = 2131362937;

  public static final int img_message = 2131362938;

  public static final int img_more = 2131362939;

  public static final int img_more_arrow = 2131362940;

  public static final int img_more_topic = 2131362941;

  public static final int img_msg = 2131362942;

  public static final int img_my_circle_empty = 2131362943;

  public static final int img_my_indicator = 2131362944;

  public static final int img_news_image = 2131362945;

  public static final int img_next = 2131362946;

  public static final int img_notify_bg = 2131362947;

  public static final int img_notify_content = 2131362948;

  public static final int img_order = 2131362949;

  public static final int img_play = 2131362950;

  public static final int img_playAudio = 2131362951;

  public static final int img_playOrPause = 2131362952;

  /**
   * img_play_1 is 2131362953, index 1161 (0x489). img_playAudio (1159) and img_playOrPause (1160)
   * come first because 'A' and 'O' are below '_'. img_play_2 and img_play_3 take 1162 and 1163.
   */
  public static final int img_play_1 = 2131362953;

  public static final int img_play_2 = 2131362954;

  public static final int img_play_3 = 2131362955;

  public static final int img_play_status = 2131362956;

  public static final int img_portrait = 2131362957;

  public static final int img_praise = 2131362958;

  public static final int img_pre = 2131362959;

  public static final int img_pre_video = 2131362960;

  public static final int img_prev = 2131362961;

  public static final int img_recommend = 2131362962;

  public static final int img_recommend_indicator = 2131362963;

  public static final int img_red_point = 2131362964;

  public static final int img_robot_avatar = 2131362965;

  public static final int img_score_btn_sign = 2131362966;

  public static final int img_score_tag = 2131362967;

  public static final int img_score_task_icon = 2131362968;

  public static final int img_share = 2131362969;

  public static final int img_sortAudio = 2131362970;

  public static final int img_status = 2131362971;

  public static final int img_subject_head = 2131362972;

  public static final int img_subject_icon = 2131362973;

  public static final int img_title_avatar = 2131362974;

  public static final int img_title_back = 2131362975;

  public static final int img_triangle = 2131362976;

  public static final int img_upload = 2131362977;

  public static final int img_user_avatar = 2131362978;

  public static final int img_user_share = 2131362979;

  public static final int img_user_signed = 2131362980;

  public static final int img_user_vip = 2131362981;

  public static final int img_video_play = 2131362982;

  public static final int img_video_preview = 2131362983;

  public static final int img_vlogger_label = 2131362984;

  public static final int img_vote_vs = 2131362985;

  /**
   * immediateStop is 2131362986, index 1194 (0x4aa). It follows the last img name at 1193 because
   * "imm" sorts after "img" ('m' above 'g').
   */
  public static final int immediateStop = 2131362986;

  public static final int included = 2131362987;

  public static final int indexBar = 2131362988;

  public static final int indicator_circle = 2131362989;

  public static final int info = 2131362990;

  public static final int info_above_ad_btn_container = 2131362991;

  public static final int info_btns = 2131362992;

  public static final int info_container = 2131362993;

  public static final int input_code_container = 2131362994;

  public static final int invalid_code_view = 2131362995;

  /**
   * invisible is 2131362996, index 1204 (0x4b4).
   */
  public static final int invisible = 2131362996;

  public static final int invite_code_activated_ll = 2131362997;

  public static final int invite_code_active = 2131362998;

  public static final int invite_code_back = 2131362999;

  public static final int invite_code_input = 2131363000;

  public static final int invite_code_input_container = 2131363001;

  public static final int invite_code_input_et = 2131363002;

  public static final int invite_code_input_tip = 2131363003;

  public static final int invite_code_logo = 2131363004;

  public static final int invite_success_view = 2131363005;

  public static final int inward = 2131363006;

  public static final int is_subscribed = 2131363007;

  public static final int italic = 2131363008;

  /**
   * item_about is 2131363009, index 1217 (0x4c1), and it starts the item_ names of this run.
   */
  public static final int item_about = 2131363009;

  public static final int item_activities = 2131363010;

  public static final int item_author_bg = 2131363011;

  public static final int item_bg = 2131363012;

  public static final int item_chanel1 = 2131363013;

  public static final int item_chanel2 = 2131363014;

  public static final int item_click_support = 2131363015;

  public static final int item_collect = 2131363016;

  public static final int item_comment = 2131363017;

  public static final int item_content = 2131363018;

  public static final int item_cover_market = 2131363019;

  public static final int item_divider = 2131363020;

  public static final int item_edge = 2131363021;

  public static final int item_feedback_hotline = 2131363022;

  public static final int item_follow_topic = 2131363023;

  public static final int item_haoti = 2131363024;

  public static final int item_historyAndPush = 2131363025;

  public static final int item_images_child_iv = 2131363026;

  /**
   * item_images_child_iv is 1234 (0x4d2). The suffixed _1, _2 and _3 follow at 1235 to 1237, so
   * for those three index = 1234 + digit.
   */
  public static final int item_images_child_iv_1 = 2131363027;

  public static final int item_images_child_iv_2 = 2131363028;

  public static final int item_images_child_iv_3 = 2131363029;

  public static final int item_invite_code = 2131363030;

  public static final int item_layout = 2131363031;

  public static final int item_list_score_day = 2131363032;

  public static final int item_list_score_day_num = 2131363033;

  public static final int item_list_score_img_day_sign = 2131363034;

  public static final int item_list_score_sign_record_day_num = 2131363035;

  public static final int item_list_score_sign_record_day_sign = 2131363036;

  public static final int item_list_score_sign_record_m = 2131363037;

  public static final int item_ll = 2131363038;

  public static final int item_logout = 2131363039;

  public static final int item_mask = 2131363040;

  public static final int item_media_del = 2131363041;

  /**
   * item_media_img is 2131363042, index 1250 (0x4e2), the highest index written in decimal. No
   * constant in this class takes an index from 1251 through 1655.
   */
  public static final int item_media_img = 2131363042;

  /**
   * These exo_ fields come last in the file but hold the lowest values, from exo_rew at 2131362606
   * (last of the R$id.2.java slice, that is)
   * to exo_vr at 2131362618. That is one below expand, so the run continues unbroken into the
   * fields above.
   */
  public static final int exo_rew = 2131362606;

  /**
   * exo_rew_with_amount is 2131362607, index 815 (0x32f), one past exo_rew, whose name it extends.
   * These fields are written after item_media_img, but Java takes a constant's value from its
   * literal, so their place in the source has no effect on their values.
   */
  public static final int exo_rew_with_amount = 2131362607;

  public static final int exo_settings = 2131362608;

  public static final int exo_settings_listview = 2131362609;

  public static final int exo_shuffle = 2131362610;

  public static final int exo_shutter = 2131362611;

  public static final int exo_sub_text = 2131362612;

  public static final int exo_subtitle = 2131362613;

  public static final int exo_subtitles = 2131362614;

  public static final int exo_text = 2131362615;

  public static final int exo_time = 2131362616;

  public static final int exo_track_selection_view = 2131362617;

  /**
   * exo_vr comes before expand because the third character 'o' is below 'p'. Its index 826 (0x33a)
   * closes the exo_ block of 13 names, 814 to 826.
   */
  public static final int exo_vr = 2131362618;

    // ---- members moved here from R$id.3.java (the class comment it had follows) ----
/**
 * Generated resource identifiers for views and other layout elements.
 */
    public static final int lib_tab_name=0x7f0a0678;
    /**
     * lib_tab_num_image is 0x679 (1657), just after lib_tab_name at 0x678 (1656). In "name"
     * against "num", 'a' is below 'u'. Hexadecimal literals resume here, and the run goes on
     * without a break to the last constant.
     */
    public static final int lib_tab_num_image=0x7f0a0679;
    public static final int lib_tab_num_text=0x7f0a067a;
    public static final int lib_textView_click_load_more=0x7f0a067b;
    public static final int lib_textView_description=0x7f0a067c;
    public static final int lib_textView_hint=0x7f0a067d;
    public static final int lib_textView_myTitle=0x7f0a067e;
    public static final int lib_title_bg=0x7f0a067f;
    public static final int lib_txt_percent=0x7f0a0680;
    public static final int lib_txt_speed=0x7f0a0681;
    public static final int lib_video_controller_bottom_container=0x7f0a0682;
    public static final int lib_video_controller_left_container=0x7f0a0683;
    public static final int lib_video_controller_mid_container=0x7f0a0684;
    public static final int lib_video_controller_right_container=0x7f0a0685;
    public static final int lib_video_controller_top_container=0x7f0a0686;
    public static final int lib_video_lock_btn=0x7f0a0687;
    public static final int lib_video_mute_btn=0x7f0a0688;
    public static final int lib_video_player_mini_progress=0x7f0a0689;
    public static final int lib_video_speed_btn=0x7f0a068a;
    public static final int light=0x7f0a068b;
    /**
     * line is 0x68c. It is followed by line1 to line3 (0x68d to 0x68f), lineH (0x690), then
     * line_above (0x691). The order is digit, then uppercase, then '_', by character code.
     */
    public static final int line=0x7f0a068c;
    public static final int line1=0x7f0a068d;
    public static final int line2=0x7f0a068e;
    public static final int line3=0x7f0a068f;
    public static final int lineH=0x7f0a0690;
    public static final int line_above=0x7f0a0691;
    public static final int line_below=0x7f0a0692;
    public static final int line_bottom=0x7f0a0693;
    public static final int line_delete=0x7f0a0694;
    public static final int line_edit=0x7f0a0695;
    public static final int line_h=0x7f0a0696;
    public static final int line_top=0x7f0a0697;
    public static final int line_withdraw=0x7f0a0698;
    public static final int linear=0x7f0a0699;
    public static final int linear_layout=0x7f0a069a;
    /**
     * list is 0x69b (1691). It is followed by listMode at 0x69c, then list_container at 0x69d,
     * uppercase 'M' sorting below '_'.
     */
    public static final int list=0x7f0a069b;
    public static final int listMode=0x7f0a069c;
    public static final int list_container=0x7f0a069d;
    public static final int list_item=0x7f0a069e;
    public static final int list_item_arrow=0x7f0a069f;
    public static final int list_item_check=0x7f0a06a0;
    public static final int list_item_city_label=0x7f0a06a1;
    public static final int list_item_hot=0x7f0a06a2;
    public static final int list_item_name=0x7f0a06a3;
    public static final int list_item_txt_btn=0x7f0a06a4;
    public static final int list_item_txt_location=0x7f0a06a5;
    public static final int list_item_txt_nvs_filter_cover=0x7f0a06a6;
    public static final int list_item_txt_nvs_filter_img=0x7f0a06a7;
    public static final int list_item_txt_nvs_filter_name=0x7f0a06a8;
    public static final int list_items=0x7f0a06a9;
    public static final int list_permission_declare=0x7f0a06aa;
    public static final int list_video_card=0x7f0a06ab;
    public static final int list_video_player=0x7f0a06ac;
    /**
     * listview (0x6ad) comes after every list_ name, ending with list_video_player at 0x6ac,
     * because '_' is below 'v'.
     */
    public static final int listview=0x7f0a06ad;
    public static final int live_back=0x7f0a06ae;
    public static final int live_back_desc=0x7f0a06af;
    public static final int live_back_layout=0x7f0a06b0;
    public static final int live_back_list=0x7f0a06b1;
    public static final int live_back_play=0x7f0a06b2;
    public static final int live_back_time=0x7f0a06b3;
    public static final int live_bottom_container=0x7f0a06b4;
    public static final int live_brief=0x7f0a06b5;
    public static final int live_container=0x7f0a06b6;
    public static final int live_indicator_dot=0x7f0a06b7;
    public static final int live_indicator_text=0x7f0a06b8;
    public static final int live_indicators=0x7f0a06b9;
    public static final int live_info_textview=0x7f0a06ba;
    public static final int live_layout=0x7f0a06bb;
    public static final int live_list=0x7f0a06bc;
    public static final int live_mid_container=0x7f0a06bd;
    public static final int live_share_btn=0x7f0a06be;
    public static final int live_subscribed_view=0x7f0a06bf;
    public static final int live_title=0x7f0a06c0;
    public static final int live_top_container=0x7f0a06c1;
    public static final int live_video_tablayout=0x7f0a06c2;
    public static final int live_video_viewpager=0x7f0a06c3;
    public static final int live_watcher_num=0x7f0a06c4;
    /**
     * ll is 0x6c5 (1733). llReporter (0x6c6) and llRoot (0x6c7) follow it, then the ll_ names from
     * 0x6c8, uppercase again sorting before '_'.
     */
    public static final int ll=0x7f0a06c5;
    public static final int llReporter=0x7f0a06c6;
    public static final int llRoot=0x7f0a06c7;
    public static final int ll_about_divider=0x7f0a06c8;
    public static final int ll_action=0x7f0a06c9;
    public static final int ll_action_comment_layout=0x7f0a06ca;
    public static final int ll_action_like_layout=0x7f0a06cb;
    public static final int ll_action_share_layout=0x7f0a06cc;
    public static final int ll_activity=0x7f0a06cd;
    public static final int ll_article_read_num=0x7f0a06ce;
    public static final int ll_audio_divider=0x7f0a06cf;
    public static final int ll_bottom=0x7f0a06d0;
    public static final int ll_bottom_layout=0x7f0a06d1;
    public static final int ll_clear_divider=0x7f0a06d2;
    public static final int ll_cloud_help_category_layout=0x7f0a06d3;
    public static final int ll_cloud_help_item_layout=0x7f0a06d4;
    public static final int ll_cloud_help_location_layout=0x7f0a06d5;
    public static final int ll_clue_art=0x7f0a06d6;
    public static final int ll_clue_reply=0x7f0a06d7;
    public static final int ll_clue_reply_layout=0x7f0a06d8;
    public static final int ll_code=0x7f0a06d9;
    public static final int ll_comment=0x7f0a06da;
    public static final int ll_comment_title=0x7f0a06db;
    public static final int ll_community_home_notify_root=0x7f0a06dc;
    public static final int ll_community_topic_layout=0x7f0a06dd;
    public static final int ll_container=0x7f0a06de;
    public static final int ll_content=0x7f0a06df;
    public static final int ll_dialog_name_layout=0x7f0a06e0;
    public static final int ll_disclose=0x7f0a06e1;
    public static final int ll_edit_comment=0x7f0a06e2;
    public static final int ll_empty=0x7f0a06e3;
    public static final int ll_event_type=0x7f0a06e4;
    public static final int ll_expand_all_layout=0x7f0a06e5;
    public static final int ll_fixed_layout=0x7f0a06e6;
    public static final int ll_flag_layout=0x7f0a06e7;
    public static final int ll_haoti_account_layout=0x7f0a06e8;
    public static final int ll_haoti_all=0x7f0a06e9;
    public static final int ll_haoti_comment_layout=0x7f0a06ea;
    public static final int ll_haoti_header_layout=0x7f0a06eb;
    public static final int ll_haoti_like_layout=0x7f0a06ec;
    public static final int ll_haoti_name_layout=0x7f0a06ed;
    public static final int ll_haoti_root=0x7f0a06ee;
    public static final int ll_haoti_share_layout=0x7f0a06ef;
    public static final int ll_haoti_toolbar=0x7f0a06f0;
    public static final int ll_haoti_user_layout=0x7f0a06f1;
    public static final int ll_header=0x7f0a06f2;
    public static final int ll_hint=0x7f0a06f3;
    public static final int ll_image=0x7f0a06f4;
    public static final int ll_image_container=0x7f0a06f5;
    public static final int ll_indicator=0x7f0a06f6;
    public static final int ll_left=0x7f0a06f7;
    public static final int ll_left_option=0x7f0a06f8;
    public static final int ll_like=0x7f0a06f9;
    public static final int ll_link=0x7f0a06fa;
    public static final int ll_live_content_layout=0x7f0a06fb;
    public static final int ll_live_header_layout=0x7f0a06fc;
    public static final int ll_live_root=0x7f0a06fd;
    public static final int ll_live_toolbar=0x7f0a06fe;
    public static final int ll_look=0x7f0a06ff;
    public static final int ll_message=0x7f0a0700;
    public static final int ll_more=0x7f0a0701;
    public static final int ll_name_layout=0x7f0a0702;
    public static final int ll_night_divider=0x7f0a0703;
    public static final int ll_night_switch=0x7f0a0704;
    public static final int ll_notice_divider=0x7f0a0705;
    public static final int ll_place_one=0x7f0a0706;
    public static final int ll_place_two=0x7f0a0707;
    public static final int ll_praise=0x7f0a0708;
    public static final int ll_publish=0x7f0a0709;
    public static final int ll_publish_audio_news=0x7f0a070a;
    public static final int ll_publish_image_news=0x7f0a070b;
    public static final int ll_publish_video_news=0x7f0a070c;
    public static final int ll_question_type=0x7f0a070d;
    public static final int ll_recommend_divider=0x7f0a070e;
    public static final int ll_right_option=0x7f0a070f;
    public static final int ll_root=0x7f0a0710;
    public static final int ll_scroll_layout=0x7f0a0711;
    public static final int ll_search=0x7f0a0712;
    /**
     * ll_service_divider is 0x713. ll_service_divider2 and ll_service_divider3 take 0x714 and
     * 0x715, ahead of ll_service_divider_bind_haoti at 0x716 because digits sort below '_'.
     */
    public static final int ll_service_divider=0x7f0a0713;
    public static final int ll_service_divider2=0x7f0a0714;
    public static final int ll_service_divider3=0x7f0a0715;
    public static final int ll_service_divider_bind_haoti=0x7f0a0716;
    public static final int ll_service_divider_unregister=0x7f0a0717;
    public static final int ll_share=0x7f0a0718;
    public static final int ll_size_divider=0x7f0a0719;
    public static final int ll_special_topic_root=0x7f0a071a;
    public static final int ll_syn=0x7f0a071b;
    public static final int ll_tab=0x7f0a071c;
    public static final int ll_title=0x7f0a071d;
    public static final int ll_toolbar_divider=0x7f0a071e;
    public static final int ll_topic_empty=0x7f0a071f;
    public static final int ll_topic_tab_layout=0x7f0a0720;
    public static final int ll_unfold=0x7f0a0721;
    public static final int ll_user=0x7f0a0722;
    public static final int ll_user_follows=0x7f0a0723;
    public static final int ll_user_name_layout=0x7f0a0724;
    public static final int ll_version_divider=0x7f0a0725;
    public static final int ll_vote_root=0x7f0a0726;
    public static final int loPageTurningPoint=0x7f0a0727;
    public static final int load_completed=0x7f0a0728;
    public static final int load_more_load_complete_view=0x7f0a0729;
    public static final int load_more_load_end_view=0x7f0a072a;
    public static final int load_more_load_fail_view=0x7f0a072b;
    public static final int load_more_loading_view=0x7f0a072c;
    public static final int load_tips=0x7f0a072d;
    /**
     * loading is 0x72e (1838). load_tips comes before it at 0x72d because "load_" sorts before
     * "loadi".
     */
    public static final int loading=0x7f0a072e;
    public static final int loading_indicator=0x7f0a072f;
    public static final int loading_pb=0x7f0a0730;
    public static final int loading_progress=0x7f0a0731;
    public static final int loading_root_layout=0x7f0a0732;
    public static final int loading_text=0x7f0a0733;
    public static final int local_area_column_img=0x7f0a0734;
    public static final int local_area_column_text=0x7f0a0735;
    public static final int lock_motion=0x7f0a0736;
    public static final int login=0x7f0a0737;
    public static final int login_layout=0x7f0a0738;
    public static final int logout=0x7f0a0739;
    public static final int lottie_layer_name=0x7f0a073a;
    public static final int main_container=0x7f0a073b;
    public static final int main_content=0x7f0a073c;
    public static final int mask=0x7f0a073d;
    public static final int masked=0x7f0a073e;
    public static final int match_constraint=0x7f0a073f;
    /**
     * match_parent is 0x740 (1856), right after match_constraint at 0x73f. masked sorts earlier at
     * 0x73e because 's' is below 't'.
     */
    public static final int match_parent=0x7f0a0740;
    public static final int material_clock_display=0x7f0a0741;
    public static final int material_clock_face=0x7f0a0742;
    public static final int material_clock_hand=0x7f0a0743;
    public static final int material_clock_period_am_button=0x7f0a0744;
    public static final int material_clock_period_pm_button=0x7f0a0745;
    public static final int material_clock_period_toggle=0x7f0a0746;
    public static final int material_hour_text_input=0x7f0a0747;
    public static final int material_hour_tv=0x7f0a0748;
    public static final int material_label=0x7f0a0749;
    public static final int material_minute_text_input=0x7f0a074a;
    public static final int material_minute_tv=0x7f0a074b;
    public static final int material_textinput_timepicker=0x7f0a074c;
    public static final int material_timepicker_cancel_button=0x7f0a074d;
    public static final int material_timepicker_container=0x7f0a074e;
    public static final int material_timepicker_edit_text=0x7f0a074f;
    public static final int material_timepicker_mode_button=0x7f0a0750;
    public static final int material_timepicker_ok_button=0x7f0a0751;
    public static final int material_timepicker_view=0x7f0a0752;
    public static final int material_value_index=0x7f0a0753;
    public static final int matrix_rv=0x7f0a0754;
    public static final int media_actions=0x7f0a0755;
    public static final int media_controller_compat_view_tag=0x7f0a0756;
    public static final int media_folder_arrow=0x7f0a0757;
    public static final int media_folder_count=0x7f0a0758;
    public static final int media_folder_img=0x7f0a0759;
    public static final int media_folder_name=0x7f0a075a;
    public static final int media_info_container=0x7f0a075b;
    public static final int media_item_duration=0x7f0a075c;
    public static final int media_item_duration_layout=0x7f0a075d;
    public static final int media_item_gif=0x7f0a075e;
    public static final int media_item_img=0x7f0a075f;
    public static final int media_item_size=0x7f0a0760;
    public static final int menu_crop=0x7f0a0761;
    public static final int menu_join_public_topic=0x7f0a0762;
    public static final int menu_loader=0x7f0a0763;
    public static final int menu_search=0x7f0a0764;
    public static final int menu_share=0x7f0a0765;
    public static final int message=0x7f0a0766;
    public static final int messageText=0x7f0a0767;
    public static final int middle=0x7f0a0768;
    public static final int mini=0x7f0a0769;
    public static final int mode_forever=0x7f0a076a;
    public static final int mode_once=0x7f0a076b;
    public static final int money_icon=0x7f0a076c;
    public static final int month_grid=0x7f0a076d;
    public static final int month_navigation_bar=0x7f0a076e;
    public static final int month_navigation_fragment_toggle=0x7f0a076f;
    public static final int month_navigation_next=0x7f0a0770;
    public static final int month_navigation_previous=0x7f0a0771;
    public static final int month_title=0x7f0a0772;
    public static final int more=0x7f0a0773;
    public static final int more_info_container=0x7f0a0774;
    public static final int more_layout=0x7f0a0775;
    public static final int more_live=0x7f0a0776;
    public static final int more_service_list_view=0x7f0a0777;
    public static final int more_text=0x7f0a0778;
    public static final int motion_base=0x7f0a0779;
    /**
     * mr_art at 0x77a opens a block of 53 mr_ names that runs unbroken to mr_volume_slider at
     * 0x7ae (1914 to 1966).
     */
    public static final int mr_art=0x7f0a077a;
    public static final int mr_cast_checkbox=0x7f0a077b;
    public static final int mr_cast_close_button=0x7f0a077c;
    public static final int mr_cast_divider=0x7f0a077d;
    public static final int mr_cast_group_icon=0x7f0a077e;
    public static final int mr_cast_group_name=0x7f0a077f;
    public static final int mr_cast_group_progress_bar=0x7f0a0780;
    public static final int mr_cast_header_name=0x7f0a0781;
    public static final int mr_cast_list=0x7f0a0782;
    public static final int mr_cast_meta_art=0x7f0a0783;
    public static final int mr_cast_meta_background=0x7f0a0784;
    public static final int mr_cast_meta_black_scrim=0x7f0a0785;
    public static final int mr_cast_meta_subtitle=0x7f0a0786;
    public static final int mr_cast_meta_title=0x7f0a0787;
    public static final int mr_cast_mute_button=0x7f0a0788;
    public static final int mr_cast_route_icon=0x7f0a0789;
    public static final int mr_cast_route_name=0x7f0a078a;
    public static final int mr_cast_route_progress_bar=0x7f0a078b;
    public static final int mr_cast_stop_button=0x7f0a078c;
    public static final int mr_cast_volume_layout=0x7f0a078d;
    public static final int mr_cast_volume_slider=0x7f0a078e;
    public static final int mr_chooser_list=0x7f0a078f;
    public static final int mr_chooser_route_desc=0x7f0a0790;
    public static final int mr_chooser_route_icon=0x7f0a0791;
    public static final int mr_chooser_route_name=0x7f0a0792;
    public static final int mr_chooser_route_progress_bar=0x7f0a0793;
    public static final int mr_chooser_title=0x7f0a0794;
    public static final int mr_close=0x7f0a0795;
    public static final int mr_control_divider=0x7f0a0796;
    public static final int mr_control_playback_ctrl=0x7f0a0797;
    public static final int mr_control_subtitle=0x7f0a0798;
    public static final int mr_control_title=0x7f0a0799;
    public static final int mr_control_title_container=0x7f0a079a;
    public static final int mr_custom_control=0x7f0a079b;
    public static final int mr_default_control=0x7f0a079c;
    public static final int mr_dialog_area=0x7f0a079d;
    public static final int mr_expandable_area=0x7f0a079e;
    public static final int mr_group_expand_collapse=0x7f0a079f;
    public static final int mr_group_volume_route_name=0x7f0a07a0;
    public static final int mr_media_main_control=0x7f0a07a1;
    public static final int mr_name=0x7f0a07a2;
    public static final int mr_picker_close_button=0x7f0a07a3;
    public static final int mr_picker_header_name=0x7f0a07a4;
    public static final int mr_picker_list=0x7f0a07a5;
    public static final int mr_picker_route_icon=0x7f0a07a6;
    public static final int mr_picker_route_name=0x7f0a07a7;
    public static final int mr_picker_route_progress_bar=0x7f0a07a8;
    public static final int mr_playback_control=0x7f0a07a9;
    public static final int mr_title_bar=0x7f0a07aa;
    public static final int mr_volume_control=0x7f0a07ab;
    public static final int mr_volume_group_list=0x7f0a07ac;
    public static final int mr_volume_item_icon=0x7f0a07ad;
    public static final int mr_volume_slider=0x7f0a07ae;
    public static final int msg_type_container=0x7f0a07af;
    public static final int msg_type_tab_bar=0x7f0a07b0;
    /**
     * mtrl_anchor_parent at 0x7b1 opens 23 mtrl_ names, running to 0x7c7 (1969 to 1991). They sort
     * after the msg_ names because 's' is below 't'.
     */
    public static final int mtrl_anchor_parent=0x7f0a07b1;
    public static final int mtrl_calendar_day_selector_frame=0x7f0a07b2;
    public static final int mtrl_calendar_days_of_week=0x7f0a07b3;
    public static final int mtrl_calendar_frame=0x7f0a07b4;
    public static final int mtrl_calendar_main_pane=0x7f0a07b5;
    public static final int mtrl_calendar_months=0x7f0a07b6;
    public static final int mtrl_calendar_selection_frame=0x7f0a07b7;
    public static final int mtrl_calendar_text_input_frame=0x7f0a07b8;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a07b9;
    public static final int mtrl_card_checked_layer_id=0x7f0a07ba;
    public static final int mtrl_child_content_container=0x7f0a07bb;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a07bc;
    public static final int mtrl_motion_snapshot_view=0x7f0a07bd;
    public static final int mtrl_picker_fullscreen=0x7f0a07be;
    public static final int mtrl_picker_header=0x7f0a07bf;
    public static final int mtrl_picker_header_selection_text=0x7f0a07c0;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a07c1;
    public static final int mtrl_picker_header_toggle=0x7f0a07c2;
    public static final int mtrl_picker_text_input_date=0x7f0a07c3;
    public static final int mtrl_picker_text_input_range_end=0x7f0a07c4;
    public static final int mtrl_picker_text_input_range_start=0x7f0a07c5;
    public static final int mtrl_picker_title_text=0x7f0a07c6;
    public static final int mtrl_view_tag_bottom_padding=0x7f0a07c7;
    public static final int multi_choose_view=0x7f0a07c8;
    public static final int multi_news_view=0x7f0a07c9;
    public static final int multilineScroll=0x7f0a07ca;
    public static final int multiply=0x7f0a07cb;
    public static final int mute_btn=0x7f0a07cc;
    /**
     * myToolBar (0x7cd) and my_toolbar (0x7d5) differ in case and punctuation and are eight
     * indices apart. Passing one where the other is meant gives a different number.
     */
    public static final int myToolBar=0x7f0a07cd;
    public static final int my_income_head_ll=0x7f0a07ce;
    public static final int my_income_list_ll=0x7f0a07cf;
    public static final int my_income_listview=0x7f0a07d0;
    public static final int my_income_reward_layout=0x7f0a07d1;
    public static final int my_income_video_bg_iv=0x7f0a07d2;
    public static final int my_income_video_reward_count_tv=0x7f0a07d3;
    public static final int my_title=0x7f0a07d4;
    public static final int my_toolbar=0x7f0a07d5;
    public static final int my_toolbar_in_empty=0x7f0a07d6;
    public static final int mydivider=0x7f0a07d7;
    public static final int mzbanner_vp=0x7f0a07d8;
    /**
     * name is 0x7d9 (2009). It follows mzbanner_vp at 0x7d8.
     */
    public static final int name=0x7f0a07d9;
    public static final int navigation_bar_item_icon_view=0x7f0a07da;
    public static final int navigation_bar_item_labels_group=0x7f0a07db;
    public static final int navigation_bar_item_large_label_view=0x7f0a07dc;
    public static final int navigation_bar_item_small_label_view=0x7f0a07dd;
    public static final int navigation_header_container=0x7f0a07de;
    public static final int negativeBtn=0x7f0a07df;
    public static final int negativeLayout=0x7f0a07e0;
    public static final int nest_scroll_view=0x7f0a07e1;
    public static final int never=0x7f0a07e2;
    public static final int neverCompleteToEnd=0x7f0a07e3;
    public static final int neverCompleteToStart=0x7f0a07e4;
    public static final int news_audio_bar=0x7f0a07e5;
    public static final int news_container=0x7f0a07e6;
    public static final int news_content_divider=0x7f0a07e7;
    public static final int news_image=0x7f0a07e8;
    public static final int news_image_view=0x7f0a07e9;
    public static final int news_item_root=0x7f0a07ea;
    public static final int news_list=0x7f0a07eb;
    public static final int news_list_view=0x7f0a07ec;
    public static final int news_title=0x7f0a07ed;
    public static final int nick_name_container=0x7f0a07ee;
    public static final int nick_name_tv=0x7f0a07ef;
    public static final int nickname=0x7f0a07f0;
    public static final int noScroll=0x7f0a07f1;
    public static final int noState=0x7f0a07f2;
    public static final int no_income_tips_ll=0x7f0a07f3;
    public static final int no_mention_count_tv=0x7f0a07f4;
    public static final int no_more_tv=0x7f0a07f5;
    public static final int no_network_view=0x7f0a07f6;
    public static final int none=0x7f0a07f7;
    public static final int normal=0x7f0a07f8;
    public static final int normal_title_tv=0x7f0a07f9;
    public static final int normal_video_title_tv=0x7f0a07fa;
    public static final int north=0x7f0a07fb;
    public static final int not_login_tv=0x7f0a07fc;
    public static final int notification_background=0x7f0a07fd;
    public static final int notification_main_column=0x7f0a07fe;
    public static final int notification_main_column_container=0x7f0a07ff;
    public static final int nowrap=0x7f0a0800;
    public static final int np_decrement=0x7f0a0801;
    public static final int np_increment=0x7f0a0802;
    public static final int np_numberpicker_input=0x7f0a0803;
    public static final int num_picker_day=0x7f0a0804;
    public static final int num_picker_month=0x7f0a0805;
    public static final int num_picker_year=0x7f0a0806;
    public static final int nvs_btn_cover=0x7f0a0807;
    public static final int nvs_btn_play=0x7f0a0808;
    public static final int nvs_play_seekBar=0x7f0a0809;
    public static final int nvs_txt_time_end=0x7f0a080a;
    public static final int nvs_txt_time_start=0x7f0a080b;
    /**
     * off, ok and on take 0x80c, 0x80d and 0x80e, in letter order of their second character.
     */
    public static final int off=0x7f0a080c;
    public static final int ok=0x7f0a080d;
    public static final int on=0x7f0a080e;
    /**
     * Despite the name, this field is only the int id 0x7f0a080f, not a listener object. It is the
     * highest value in the class.
     * (Highest of the R$id.3.java slice; the R$id.4.java slice that follows goes on from 0x7f0a0810.)
     */
    public static final int onAttachStateChangeListener=0x7f0a080f;

    // ---- members moved here from R$id.4.java (the class comment it had follows) ----
  public static final int onDateChanged=0x7f0a0810;
  /**
   * onInterceptTouchReturnSwipe is 0x811 (2065), one past onDateChanged at 0x810, which continues
   * straight from 0x80f. Every value has top byte 0x7f, below the sign bit. That keeps each one a
   * positive int, at most 2131364300, which is below Integer.MAX_VALUE (2147483647).
   */
  public static final int onInterceptTouchReturnSwipe=0x7f0a0811;
  /**
   * one is 0x812 (2066). It follows the onI name because 'I' (0x49) is below 'e' (0x65). It shares
   * nothing with btn_one (0x11b) but part of its spelling.
   */
  public static final int one=0x7f0a0812;
  public static final int operations_area=0x7f0a0813;
  public static final int options_list=0x7f0a0814;
  public static final int origin_container=0x7f0a0815;
  public static final int origin_content=0x7f0a0816;
  public static final int otherLayout=0x7f0a0817;
  public static final int outline=0x7f0a0818;
  public static final int outward=0x7f0a0819;
  public static final int overshoot=0x7f0a081a;
  public static final int packed=0x7f0a081b;
  public static final int pageNumber=0x7f0a081c;
  public static final int page_container=0x7f0a081d;
  public static final int pager=0x7f0a081e;
  public static final int panel_layout=0x7f0a081f;
  public static final int parallax=0x7f0a0820;
  /**
   * parent is 0x821 (2081). parentPanel and parentRelative follow at 0x822 and 0x823, then the
   * four parent_ names from 0x824 to 0x827.
   */
  public static final int parent=0x7f0a0821;
  public static final int parentPanel=0x7f0a0822;
  public static final int parentRelative=0x7f0a0823;
  public static final int parent_fl=0x7f0a0824;
  public static final int parent_layout=0x7f0a0825;
  public static final int parent_ll=0x7f0a0826;
  public static final int parent_matrix=0x7f0a0827;
  public static final int pass=0x7f0a0828;
  public static final int password_toggle=0x7f0a0829;
  public static final int path=0x7f0a082a;
  public static final int pathRelative=0x7f0a082b;
  public static final int peekHeight=0x7f0a082c;
  public static final int percent=0x7f0a082d;
  public static final int permissionIcon=0x7f0a082e;
  public static final int permissionText=0x7f0a082f;
  public static final int permissionsLayout=0x7f0a0830;
  public static final int personas_name=0x7f0a0831;
  public static final int phone_verify_layout=0x7f0a0832;
  public static final int pic1_del=0x7f0a0833;
  public static final int pic2_del=0x7f0a0834;
  public static final int pic3_del=0x7f0a0835;
  public static final int pictureLeftBack=0x7f0a0836;
  public static final int pin=0x7f0a0837;
  public static final int play_iv=0x7f0a0838;
  public static final int player=0x7f0a0839;
  public static final int player_container=0x7f0a083a;
  public static final int player_mask=0x7f0a083b;
  public static final int player_mute_btn=0x7f0a083c;
  public static final int pop_window_container=0x7f0a083d;
  public static final int popu_task_close_btn_img=0x7f0a083e;
  public static final int popu_task_img=0x7f0a083f;
  public static final int position=0x7f0a0840;
  public static final int positiveBtn=0x7f0a0841;
  public static final int positiveLayout=0x7f0a0842;
  public static final int postLayout=0x7f0a0843;
  public static final int praise=0x7f0a0844;
  public static final int praise_icon_iv=0x7f0a0845;
  public static final int praise_tips_iv=0x7f0a0846;
  public static final int praise_tips_tv=0x7f0a0847;
  public static final int preCheckView=0x7f0a0848;
  public static final int prePhotoView=0x7f0a0849;
  public static final int preViewpager=0x7f0a084a;
  public static final int pre_txt_index=0x7f0a084b;
  public static final int pre_txt_name=0x7f0a084c;
  public static final int pre_video_play=0x7f0a084d;
  public static final int pressed=0x7f0a084e;
  public static final int previewRecyclerView=0x7f0a084f;
  public static final int previewViewPager=0x7f0a0850;
  public static final int profit_bind_wechat_tips_iv=0x7f0a0851;
  public static final int profit_withdraw_failed_tips_iv=0x7f0a0852;
  public static final int profit_withdraw_success_tips_iv=0x7f0a0853;
  public static final int progress=0x7f0a0854;
  /**
   * progressBar (0x855) and progressbar (0x85b) differ only in the case of one letter and are six
   * indices apart. The camelCase progress names and the progress_ names all lie between them.
   */
  public static final int progressBar=0x7f0a0855;
  public static final int progressGroup=0x7f0a0856;
  public static final int progressWheel=0x7f0a0857;
  public static final int progress_circular=0x7f0a0858;
  public static final int progress_dsc=0x7f0a0859;
  public static final int progress_horizontal=0x7f0a085a;
  public static final int progressbar=0x7f0a085b;
  public static final int pub_type_container=0x7f0a085c;
  public static final int pub_type_tab_bar=0x7f0a085d;
  public static final int public_column_list_view=0x7f0a085e;
  public static final int public_topic_account_desc=0x7f0a085f;
  public static final int public_topic_account_icon=0x7f0a0860;
  public static final int public_topic_account_name=0x7f0a0861;
  public static final int public_topic_content=0x7f0a0862;
  public static final int public_topic_cover_article=0x7f0a0863;
  public static final int public_topic_subscribe=0x7f0a0864;
  public static final int publishNews=0x7f0a0865;
  public static final int publish_cancel_tv=0x7f0a0866;
  public static final int publish_image_id=0x7f0a0867;
  public static final int publish_video_id=0x7f0a0868;
  public static final int pwd_format_info=0x7f0a0869;
  public static final int qq=0x7f0a086a;
  public static final int question_iv=0x7f0a086b;
  public static final int question_name=0x7f0a086c;
  public static final int question_recycler_view=0x7f0a086d;
  public static final int radial=0x7f0a086e;
  public static final int radio=0x7f0a086f;
  public static final int radius_bg=0x7f0a0870;
  public static final int rank_tv=0x7f0a0871;
  public static final int ratio=0x7f0a0872;
  public static final int read=0x7f0a0873;
  public static final int recommend_divider=0x7f0a0874;
  public static final int rect=0x7f0a0875;
  public static final int rectangle=0x7f0a0876;
  public static final int rectangles=0x7f0a0877;
  public static final int recycle_view_listener_list=0x7f0a0878;
  public static final int recycle_view_recommended=0x7f0a0879;
  public static final int recycle_view_small_video=0x7f0a087a;
  /**
   * recyclerView (0x87b, 2171) and recycler_view (0x886, 2182) are separate constants. The
   * recyclerView_ names at 0x87c and 0x87d come before recycler_channel_list at 0x87e because 'V'
   * is below '_'.
   */
  public static final int recyclerView=0x7f0a087b;
  public static final int recyclerView_news=0x7f0a087c;
  public static final int recyclerView_sub_channel=0x7f0a087d;
  public static final int recycler_channel_list=0x7f0a087e;
  public static final int recycler_cover=0x7f0a087f;
  public static final int recycler_cover_type=0x7f0a0880;
  public static final int recycler_gallery=0x7f0a0881;
  public static final int recycler_list_view=0x7f0a0882;
  public static final int recycler_score_task=0x7f0a0883;
  public static final int recycler_sign_record=0x7f0a0884;
  public static final int recycler_subject_news=0x7f0a0885;
  public static final int recycler_view=0x7f0a0886;
  public static final int red_line=0x7f0a0887;
  public static final int red_line_bottom=0x7f0a0888;
  public static final int red_line_top=0x7f0a0889;
  public static final int red_point=0x7f0a088a;
  public static final int red_point_of_event=0x7f0a088b;
  public static final int red_point_of_topic=0x7f0a088c;
  public static final int refresh_btn=0x7f0a088d;
  public static final int register=0x7f0a088e;
  public static final int registration_module=0x7f0a088f;
  public static final int relativeLayout_emotionTab=0x7f0a0890;
  public static final int remark_ll=0x7f0a0891;
  public static final int remove=0x7f0a0892;
  public static final int reply=0x7f0a0893;
  public static final int reply_tips=0x7f0a0894;
  public static final int report_item=0x7f0a0895;
  public static final int report_title=0x7f0a0896;
  public static final int reporter_avatar=0x7f0a0897;
  public static final int reporter_content_layout=0x7f0a0898;
  public static final int reporter_name=0x7f0a0899;
  public static final int reporter_name_tv=0x7f0a089a;
  public static final int reporter_time=0x7f0a089b;
  public static final int restart=0x7f0a089c;
  public static final int retry_tv=0x7f0a089d;
  public static final int reverse=0x7f0a089e;
  public static final int reverseSawtooth=0x7f0a089f;
  public static final int rich_editor_content=0x7f0a08a0;
  public static final int rich_view_group=0x7f0a08a1;
  public static final int right=0x7f0a08a2;
  public static final int rightToLeft=0x7f0a08a3;
  public static final int right_control=0x7f0a08a4;
  public static final int right_icon=0x7f0a08a5;
  public static final int right_side=0x7f0a08a6;
  public static final int right_to_left=0x7f0a08a7;
  public static final int ripple=0x7f0a08a8;
  /**
   * rl is 0x8a9 (2217). It follows ripple at 0x8a8 because 'i' is below 'l', and it precedes
   * rl_advise_location at 0x8aa.
   */
  public static final int rl=0x7f0a08a9;
  public static final int rl_advise_location=0x7f0a08aa;
  public static final int rl_audio=0x7f0a08ab;
  public static final int rl_audio_root=0x7f0a08ac;
  public static final int rl_clear=0x7f0a08ad;
  public static final int rl_clue_top_layout=0x7f0a08ae;
  public static final int rl_content=0x7f0a08af;
  public static final int rl_float_title=0x7f0a08b0;
  public static final int rl_haoti_root=0x7f0a08b1;
  public static final int rl_hot_news_time_layout=0x7f0a08b2;
  public static final int rl_image=0x7f0a08b3;
  public static final int rl_img_liulan=0x7f0a08b4;
  public static final int rl_item=0x7f0a08b5;
  public static final int rl_left_layout=0x7f0a08b6;
  public static final int rl_night=0x7f0a08b7;
  public static final int rl_notice=0x7f0a08b8;
  public static final int rl_praise=0x7f0a08b9;
  public static final int rl_rank_header=0x7f0a08ba;
  public static final int rl_rank_layout=0x7f0a08bb;
  public static final int rl_rank_no_layout=0x7f0a08bc;
  public static final int rl_recommend=0x7f0a08bd;
  public static final int rl_root=0x7f0a08be;
  public static final int rl_share=0x7f0a08bf;
  public static final int rl_share_wraper=0x7f0a08c0;
  public static final int rl_single_image=0x7f0a08c1;
  public static final int rl_size=0x7f0a08c2;
  public static final int rl_title=0x7f0a08c3;
  public static final int rl_title_bar=0x7f0a08c4;
  public static final int rl_topic=0x7f0a08c5;
  public static final int rl_topic_info=0x7f0a08c6;
  public static final int rl_topic_item_root=0x7f0a08c7;
  public static final int rl_tv_liulan_count=0x7f0a08c8;
  public static final int rl_tv_time=0x7f0a08c9;
  public static final int rl_user_bar=0x7f0a08ca;
  public static final int rl_version=0x7f0a08cb;
  public static final int rl_video=0x7f0a08cc;
  public static final int rl_vote_option=0x7f0a08cd;
  public static final int rl_vote_result=0x7f0a08ce;
  public static final int robot_recyclerView=0x7f0a08cf;
  /**
   * root is 0x8d0 (2256). rootLayout (0x8d1), rootView (0x8d2) and rootViewBg (0x8d3) follow, then
   * root_layout (0x8d4) and, later, root_view at 0x8d8. rootView and root_view are therefore six
   * apart.
   */
  public static final int root=0x7f0a08d0;
  public static final int rootLayout=0x7f0a08d1;
  public static final int rootView=0x7f0a08d2;
  public static final int rootViewBg=0x7f0a08d3;
  public static final int root_layout=0x7f0a08d4;
  public static final int root_ll=0x7f0a08d5;
  public static final int root_rl=0x7f0a08d6;
  public static final int root_video_view=0x7f0a08d7;
  public static final int root_view=0x7f0a08d8;
  public static final int rotate_scroll_wheel=0x7f0a08d9;
  public static final int round=0x7f0a08da;
  public static final int rounded=0x7f0a08db;
  public static final int row=0x7f0a08dc;
  public static final int row_index_key=0x7f0a08dd;
  public static final int row_reverse=0x7f0a08de;
  public static final int rule_wv=0x7f0a08df;
  public static final int rv=0x7f0a08e0;
  public static final int rv_article_read_num_list=0x7f0a08e1;
  public static final int rv_circle=0x7f0a08e2;
  public static final int rv_cloud_help_category=0x7f0a08e3;
  public static final int rv_fans_list=0x7f0a08e4;
  public static final int rv_function_option=0x7f0a08e5;
  public static final int rv_group=0x7f0a08e6;
  public static final int rv_haoti_kind=0x7f0a08e7;
  public static final int rv_haoti_list=0x7f0a08e8;
  public static final int rv_hot_topic=0x7f0a08e9;
  public static final int rv_indicator=0x7f0a08ea;
  public static final int rv_live_list=0x7f0a08eb;
  public static final int rv_notice_center=0x7f0a08ec;
  public static final int rv_option=0x7f0a08ed;
  public static final int rv_page=0x7f0a08ee;
  public static final int rv_pager=0x7f0a08ef;
  public static final int rv_question_title=0x7f0a08f0;
  public static final int rv_rank_title=0x7f0a08f1;
  public static final int rv_service=0x7f0a08f2;
  public static final int rv_share_option=0x7f0a08f3;
  public static final int rv_sticky_topic=0x7f0a08f4;
  public static final int rv_vote_multi_list=0x7f0a08f5;
  /**
   * s_above is 0x8f6 (2294) and s_below 0x8f7. Both come before save_non_transition_alpha at 0x8f8
   * because '_' is below 'a'.
   */
  public static final int s_above=0x7f0a08f6;
  public static final int s_below=0x7f0a08f7;
  public static final int save_non_transition_alpha=0x7f0a08f8;
  public static final int save_overlay_view=0x7f0a08f9;
  public static final int save_stash=0x7f0a08fa;
  public static final int sawtooth=0x7f0a08fb;
  public static final int sb_progress=0x7f0a08fc;
  public static final int sc_audio=0x7f0a08fd;
  public static final int sc_night=0x7f0a08fe;
  public static final int sc_notify=0x7f0a08ff;
  public static final int sc_recommend=0x7f0a0900;
  /**
   * scale is 0x901 (2305). It is a different constant from Scale at 0x16 (22), separated by case
   * alone. It follows sc_recommend at 0x900 because '_' is below 'a'.
   */
  public static final int scale=0x7f0a0901;
  public static final int scale_scroll_wheel=0x7f0a0902;
  public static final int screen=0x7f0a0903;
  public static final int scroll=0x7f0a0904;
  public static final int scrollIndicatorDown=0x7f0a0905;
  public static final int scrollIndicatorUp=0x7f0a0906;
  /**
   * scrollView (0x907) and scroll_view (0x909) are distinct ids, with scroll_container at 0x908
   * between them.
   */
  public static final int scrollView=0x7f0a0907;
  public static final int scroll_container=0x7f0a0908;
  public static final int scroll_view=0x7f0a0909;
  public static final int scrollable=0x7f0a090a;
  public static final int scrollview_share=0x7f0a090b;
  public static final int search=0x7f0a090c;
  public static final int search_badge=0x7f0a090d;
  public static final int search_bar=0x7f0a090e;
  public static final int search_bg=0x7f0a090f;
  public static final int search_button=0x7f0a0910;
  public static final int search_close_btn=0x7f0a0911;
  public static final int search_edit_frame=0x7f0a0912;
  public static final int search_go_btn=0x7f0a0913;
  public static final int search_mag_icon=0x7f0a0914;
  public static final int search_plate=0x7f0a0915;
  public static final int search_src_text=0x7f0a0916;
  public static final int search_voice_btn=0x7f0a0917;
  /**
   * seekBar (0x918, 2328) and seek_bar (0x919, 2329) are adjacent but distinct values. The
   * uppercase form comes first because 'B' is below '_'.
   */
  public static final int seekBar=0x7f0a0918;
  public static final int seek_bar=0x7f0a0919;
  public static final int seek_bar_indicators=0x7f0a091a;
  public static final int seek_progress=0x7f0a091b;
  public static final int seekbar_progress=0x7f0a091c;
  public static final int select_dialog_listview=0x7f0a091d;
  public static final int selected=0x7f0a091e;
  public static final int selected_divider=0x7f0a091f;
  public static final int selection_type=0x7f0a0920;
  public static final int server_img=0x7f0a0921;
  public static final int server_name_tv=0x7f0a0922;
  public static final int set_scrollview=0x7f0a0923;
  public static final int shadow_view=0x7f0a0924;
  public static final int shangyinhao=0x7f0a0925;
  public static final int share=0x7f0a0926;
  public static final int share_btn=0x7f0a0927;
  public static final int share_circle=0x7f0a0928;
  public static final int share_copy_link=0x7f0a0929;
  public static final int share_dingding=0x7f0a092a;
  public static final int share_layout=0x7f0a092b;
  public static final int share_layout_scroll=0x7f0a092c;
  public static final int share_post_share=0x7f0a092d;
  public static final int share_qq=0x7f0a092e;
  public static final int share_qzone=0x7f0a092f;
  public static final int share_screen_shot=0x7f0a0930;
  public static final int share_wechat=0x7f0a0931;
  public static final int share_weibo=0x7f0a0932;
  public static final int sharedValueSet=0x7f0a0933;
  public static final int sharedValueUnset=0x7f0a0934;
  public static final int shortcut=0x7f0a0935;
  public static final int showCustom=0x7f0a0936;
  public static final int showHome=0x7f0a0937;
  public static final int showTitle=0x7f0a0938;
  /**
   * show_all is 0x939 (2361), while SHOW_ALL is 0x12 (18). The camelCase showCustom, showHome and
   * showTitle (0x936 to 0x938) come before it.
   */
  public static final int show_all=0x7f0a0939;
  public static final int sin=0x7f0a093a;
  public static final int skeletonView=0x7f0a093b;
  public static final int skeleton_view_1=0x7f0a093c;
  public static final int skeleton_view_2=0x7f0a093d;
  public static final int skeleton_view_3=0x7f0a093e;
  public static final int skeleton_view_banner=0x7f0a093f;
  public static final int skipCollapsed=0x7f0a0940;
  public static final int skip_ad=0x7f0a0941;
  public static final int skip_to_wechat_icon=0x7f0a0942;
  public static final int skipped=0x7f0a0943;
  public static final int slide=0x7f0a0944;
  public static final int small=0x7f0a0945;
  public static final int smart_refresh_layout=0x7f0a0946;
  public static final int snackbar_action=0x7f0a0947;
  public static final int snackbar_text=0x7f0a0948;
  public static final int snap=0x7f0a0949;
  public static final int snapMargins=0x7f0a094a;
  public static final int social_view=0x7f0a094b;
  public static final int software=0x7f0a094c;
  public static final int source=0x7f0a094d;
  public static final int source_layout=0x7f0a094e;
  public static final int source_name=0x7f0a094f;
  public static final int south=0x7f0a0950;
  public static final int space_around=0x7f0a0951;
  public static final int space_between=0x7f0a0952;
  public static final int space_evenly=0x7f0a0953;
  public static final int spacer=0x7f0a0954;
  public static final int span_view=0x7f0a0955;
  public static final int special_effects_controller_view_tag=0x7f0a0956;
  public static final int speed_layout=0x7f0a0957;
  public static final int spherical_gl_surface_view=0x7f0a0958;
  public static final int splash_layout=0x7f0a0959;
  public static final int spline=0x7f0a095a;
  public static final int split_action_bar=0x7f0a095b;
  public static final int spread=0x7f0a095c;
  public static final int spread_inside=0x7f0a095d;
  public static final int spring=0x7f0a095e;
  public static final int square=0x7f0a095f;
  public static final int src_atop=0x7f0a0960;
  public static final int src_in=0x7f0a0961;
  public static final int src_over=0x7f0a0962;
  public static final int srl_classics_arrow=0x7f0a0963;
  public static final int srl_classics_progress=0x7f0a0964;
  public static final int srl_classics_title=0x7f0a0965;
  public static final int srl_data_statistics=0x7f0a0966;
  public static final int srl_moment_refresh=0x7f0a0967;
  public static final int srl_tag=0x7f0a0968;
  public static final int srl_topic_refresh=0x7f0a0969;
  public static final int srv_dynamic_list_srv=0x7f0a096a;
  public static final int srv_haoti_account=0x7f0a096b;
  public static final int srv_haoti_list=0x7f0a096c;
  public static final int srv_live_list=0x7f0a096d;
  public static final int standard=0x7f0a096e;
  public static final int star_health=0x7f0a096f;
  public static final int star_luck=0x7f0a0970;
  public static final int star_wealth=0x7f0a0971;
  /**
   * start is 0x972 (2418). startHorizontal, startToEnd and startVertical take 0x973 to 0x975,
   * before start_text at 0x976.
   */
  public static final int start=0x7f0a0972;
  public static final int startHorizontal=0x7f0a0973;
  public static final int startToEnd=0x7f0a0974;
  public static final int startVertical=0x7f0a0975;
  public static final int start_text=0x7f0a0976;
  public static final int start_text_container=0x7f0a0977;
  public static final int state_aspect_ratio=0x7f0a0978;
  public static final int state_rotate=0x7f0a0979;
  public static final int state_scale=0x7f0a097a;
  public static final int staticLayout=0x7f0a097b;
  public static final int staticPostLayout=0x7f0a097c;
  public static final int status=0x7f0a097d;
  public static final int status_bar=0x7f0a097e;
  public static final int status_bar_height_view=0x7f0a097f;
  public static final int status_bar_latest_event_content=0x7f0a0980;
  public static final int status_bar_view=0x7f0a0981;
  public static final int status_moment_status=0x7f0a0982;
  public static final int status_text=0x7f0a0983;
  public static final int statusbarutil_fake_status_bar_view=0x7f0a0984;
  public static final int statusbarutil_translucent_view=0x7f0a0985;
  public static final int stop=0x7f0a0986;
  public static final int stretch=0x7f0a0987;
  public static final int strip=0x7f0a0988;
  public static final int sub=0x7f0a0989;
  public static final int sub_channel=0x7f0a098a;
  public static final int sub_imageView=0x7f0a098b;
  public static final int sub_item_bg=0x7f0a098c;
  public static final int sub_rl=0x7f0a098d;
  public static final int sub_tab=0x7f0a098e;
  public static final int sub_textView_brief=0x7f0a098f;
  public static final int sub_textView_title=0x7f0a0990;
  public static final int sub_view_container=0x7f0a0991;
  public static final int sub_view_effect=0x7f0a0992;
  public static final int sub_vp=0x7f0a0993;
  public static final int subject_title=0x7f0a0994;
  public static final int submenuarrow=0x7f0a0995;
  public static final int submit=0x7f0a0996;
  public static final int submit_area=0x7f0a0997;
  public static final int submit_btn=0x7f0a0998;
  public static final int submit_interest_btn=0x7f0a0999;
  public static final int submit_warn=0x7f0a099a;
  public static final int subscribe=0x7f0a099b;
  public static final int subscribe_btn=0x7f0a099c;
  public static final int subscribe_module=0x7f0a099d;
  public static final int subscribe_num_textview=0x7f0a099e;
  public static final int subscribe_status=0x7f0a099f;
  public static final int subscribe_view=0x7f0a09a0;
  public static final int subscribled_list_fragment=0x7f0a09a1;
  public static final int subtitle_view=0x7f0a09a2;
  public static final int succ_bg=0x7f0a09a3;
  public static final int superEditText=0x7f0a09a4;
  public static final int superRecyclerView=0x7f0a09a5;
  public static final int super_recycle_view=0x7f0a09a6;
  public static final int supportScrollUp=0x7f0a09a7;
  public static final int surface_container=0x7f0a09a8;
  public static final int surface_view=0x7f0a09a9;
  public static final int sv_container=0x7f0a09aa;
  public static final int swipe_layout=0x7f0a09ab;
  public static final int swipe_refresh_layout=0x7f0a09ac;
  public static final int switch_cloud_help_anonymous=0x7f0a09ad;
  public static final int switch_cloud_help_public=0x7f0a09ae;
  public static final int switch_only_one_check=0x7f0a09af;
  public static final int switch_only_one_check_container=0x7f0a09b0;
  public static final int switch_stereo=0x7f0a09b1;
  /**
   * tabLayout (0x9b2, 2482) and tab_layout (0x9c4, 2500) are 18 indices apart. Every tab_ name
   * from tab_bar to tab_label lies between them.
   */
  public static final int tabLayout=0x7f0a09b2;
  public static final int tabLayout_emotionGroup=0x7f0a09b3;
  public static final int tabLayout_news=0x7f0a09b4;
  public static final int tabMode=0x7f0a09b5;
  public static final int tab_bar=0x7f0a09b6;
  public static final int tab_bar_layout=0x7f0a09b7;
  public static final int tab_bar_rl=0x7f0a09b8;
  public static final int tab_cloud_help=0x7f0a09b9;
  public static final int tab_dynamic_fans=0x7f0a09ba;
  public static final int tab_dynamic_follow=0x7f0a09bb;
  public static final int tab_dynamic_publish=0x7f0a09bc;
  public static final int tab_dynamic_thumb=0x7f0a09bd;
  public static final int tab_favourite=0x7f0a09be;
  public static final int tab_help=0x7f0a09bf;
  public static final int tab_host=0x7f0a09c0;
  public static final int tab_icon=0x7f0a09c1;
  public static final int tab_icon_selected=0x7f0a09c2;
  public static final int tab_label=0x7f0a09c3;
  public static final int tab_layout=0x7f0a09c4;
  public static final int tab_msg=0x7f0a09c5;
  public static final int tab_name=0x7f0a09c6;
  public static final int tab_num=0x7f0a09c7;
  public static final int tab_number=0x7f0a09c8;
  public static final int tab_pke_info=0x7f0a09c9;
  public static final int tab_push=0x7f0a09ca;
  public static final int tab_question=0x7f0a09cb;
  /**
   * tab_self_circle is 0x9cc, index 2508, the highest value in the class; in decimal it is
   * 2131364300.
   */
  public static final int tab_self_circle=0x7f0a09cc;
}
