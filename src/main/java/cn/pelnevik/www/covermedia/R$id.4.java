package cn.pelnevik.www.covermedia;

/**
 * Each field is an Android view or resource id. The Android build tools assign the values and
 * rewrite this class on every build, so hand edits do not last. The first byte, 0x7f, marks the
 * app's own package rather than the framework's 0x01. The second byte, 0x0a, is the resource type
 * shared by every entry here. The low two bytes are the entry index. These are static final int
 * compile-time constants, so Java copies the value into every class that reads them. A class
 * compiled against one build keeps that build's numbers until it is recompiled too.
 */
public final class R$id {
  /**
   * Worked example: 0x7f0a0810 splits into package 0x7f, type 0x0a and entry 0x0810. Entry 0x0810
   * is 8*256+16 = 2064. Entries run without gaps from here to 0x09cc, which is 445 ids. That span
   * is 2508-2064+1.
   */
  public static final int onDateChanged=0x7f0a0810;
  public static final int onInterceptTouchReturnSwipe=0x7f0a0811;
  /**
   * This is the resource id 0x7f0a0812, not the number 1. Passing it where a count or index is
   * expected gives a value above two billion.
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
  /**
   * Names are sorted by raw character code, not case-insensitively, and values follow that order.
   * That is why pageNumber comes before page_container: 'N' is 0x4E and '_' is 0x5F. Adding or
   * renaming a name can shift the value of every later entry.
   */
  public static final int pageNumber=0x7f0a081c;
  public static final int page_container=0x7f0a081d;
  public static final int pager=0x7f0a081e;
  public static final int panel_layout=0x7f0a081f;
  public static final int parallax=0x7f0a0820;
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
  /**
   * The three pic*_del ids happen to be consecutive, 0x0833 to 0x0835. Looping from pic1_del by
   * adding 1 works only while no new name sorts between them, so each id should be named directly.
   */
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
   * Names are case-sensitive. progressBar and progressbar are two separate ids, 0x7f0a0855 and
   * 0x7f0a085b. Looking up one never finds a view declared with the other.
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
  /**
   * Because the top byte is 0x7f, every value in this class is positive. None equals 0 or -1,
   * which Android treats as "no resource" and "no id". A lookup result of either value therefore
   * never matches an entry here.
   */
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
   * recyclerView, recycler_view and recycler_list_view are three distinct ids. A layout that
   * declares one of them is not found by a lookup that uses another, even if the names look
   * interchangeable.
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
   * root, rootLayout, rootView, root_layout, root_view and the other root_* names each get their
   * own value. The id namespace is flat across all layouts in the app, so the same name used in
   * two layouts shares one value. Two different spellings never share a value.
   */
  public static final int root=0x7f0a08d0;
  public static final int rootLayout=0x7f0a08d1;
  public static final int rootView=0x7f0a08d2;
  public static final int rootViewBg=0x7f0a08d3;
  public static final int root_layout=0x7f0a08d4;
  public static final int root_ll=0x7f0a08d5;
  public static final int root_rl=0x7f0a08d6;
  public static final int root_video_view=0x7f0a08d7;
  /**
   * root_view is 0x7f0a08d8 and rootView is 0x7f0a08d2. Mixing them up fails silently at lookup
   * rather than at build time.
   */
  public static final int root_view=0x7f0a08d8;
  public static final int rotate_scroll_wheel=0x7f0a08d9;
  public static final int round=0x7f0a08da;
  public static final int rounded=0x7f0a08db;
  public static final int row=0x7f0a08dc;
  public static final int row_index_key=0x7f0a08dd;
  public static final int row_reverse=0x7f0a08de;
  public static final int rule_wv=0x7f0a08df;
  /**
   * Very short names such as rl and rv are ordinary entries like any other. Their values sit in
   * sorted order between neighbours: rl is 0x7f0a08a9 and rv is 0x7f0a08e0.
   */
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
  public static final int scale=0x7f0a0901;
  public static final int scale_scroll_wheel=0x7f0a0902;
  public static final int screen=0x7f0a0903;
  public static final int scroll=0x7f0a0904;
  public static final int scrollIndicatorDown=0x7f0a0905;
  public static final int scrollIndicatorUp=0x7f0a0906;
  /**
   * scrollView and scroll_view are separate ids, as are seekBar and seek_bar further down. Code
   * must use the spelling that matches the layout it inflates.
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
   * seekBar is 0x7f0a0918 and seek_bar is 0x7f0a0919. Being adjacent here says nothing about the
   * two views being related.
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
   * Last entry: 0x09cc is 9*256+204 = 2508. With the first entry at 2064, that makes 445
   * consecutive ids in this range.
   */
  public static final int tab_self_circle=0x7f0a09cc;
}
