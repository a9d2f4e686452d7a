package cn.pelnevik.www.covermedia;

/**
 * Holds one int identifier per name, which other code refers to by field name. Every field is
 * static final with a constant initializer, so Java copies each value into every class that reads
 * it when that class is built. A number changed here is seen only by classes rebuilt afterwards;
 * the others keep the old value.
 */
public final class R$id {
  /**
   * From here the values rise by exactly one per field: expand is 2131362619,
   * expand_activities_button 2131362620, and so on up to item_media_img at 2131363042. Every value
   * in the file is distinct. If two names shared a number, code using either name would get the
   * same identifier and could not tell them apart.
   */
  public static final int expand = 2131362619;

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

  public static final int feedback_img_1 = 2131362635;

  public static final int feedback_img_2 = 2131362636;

  public static final int feedback_img_3 = 2131362637;

  public static final int feedback_img_layout = 2131362638;

  public static final int feedback_red_point = 2131362639;

  public static final int feedback_type = 2131362640;

  public static final int fill = 2131362641;

  public static final int fill_horizontal = 2131362642;

  public static final int fill_vertical = 2131362643;

  public static final int filled = 2131362644;

  public static final int firstImage = 2131362645;

  public static final int fit = 2131362646;

  public static final int fitToContents = 2131362647;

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

  public static final int im_logger_label = 2131362816;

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

  public static final int imgAudio = 2131362891;

  public static final int imgCheck = 2131362892;

  public static final int imgFollow = 2131362893;

  public static final int imgItem = 2131362894;

  public static final int imgLabel = 2131362895;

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

  public static final int item_media_img = 2131363042;

  /**
   * These exo_ fields come last in the file but hold the lowest values, from exo_rew at 2131362606
   * to exo_vr at 2131362618. That is one below expand, so the run continues unbroken into the
   * fields above.
   */
  public static final int exo_rew = 2131362606;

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

  public static final int exo_vr = 2131362618;
}
