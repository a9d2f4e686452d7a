/*
 * Holds the int ids that Android code uses to refer to string resources, in the shape of the
 * platform's R class, with one public static final field per resource name. Every value shares the
 * upper half 0x7f12, and the lower half rises by exactly one per field, from 0x0000 at the first
 * to 0x06a5 at the last, so all 1702 ids differ. Each field is static, final and set from a
 * literal, which makes it a compile-time constant: the compiler copies its value into every class
 * that reads it, and it may serve as a switch case label. No state is kept, and the private
 * constructor blocks instantiation.
 */
package cn.pelnevik.www.covermedia;

/**
 * Marked final, so no class can extend it. Every member is static, so callers read an id as
 * R$string.fieldName without an instance. The '$' is an ordinary Java identifier character, so the
 * name must be written with it wherever the class is qualified or imported.
 */
public final class R$string {
  /**
   * Lowest id in the class: 0x7f120000, which is 2131886080 in decimal. Every later field equals
   * this value plus its zero-based position in declaration order. Subtracting 0x7f120000 from any
   * id therefore gives that position; for this field the difference is 0.
   */
  public static final int VideoView_error_text_invalid_progressive_playback = 0x7f120000;

  /**
   * Exactly one more than the field above: 0x7f120001 - 0x7f120000 = 1. The same step of one holds
   * between every pair of neighbouring fields down to the end of the class. That keeps every value
   * unique and lets any two fields sit in one switch as separate cases.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  /**
   * abc_capital_off is 0x7f120007 and abc_capital_on, declared right after it, is 0x7f120008.
   * Getting one from the other by adding or subtracting one relies only on their neighbouring
   * positions here; naming each field directly gives the same number without that reliance.
   */
  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  /**
   * Position 0x13, that is 19, so the decimal value is 2131886080 + 19 = 2131886099. This is the
   * number a debugger or log shows when the id is printed as a plain int.
   */
  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * about_us sits at position 0x1c = 28, decimal 2131886108. The three about_us_share_ fields that
   * follow take 0x1d, 0x1e and 0x1f, so the whole about_us group occupies four adjacent ids ending
   * just before 0x7f120020.
   */
  public static final int about_us = 0x7f12001c;

  public static final int about_us_share_brief = 0x7f12001d;

  public static final int about_us_share_title = 0x7f12001e;

  public static final int about_us_share_weibo_title = 0x7f12001f;

  /**
   * accs_permission_description is 0x7f120020 and accs_permission_label is 0x7f120021. The
   * similarly shaped agoo_permission_description and agoo_permission_label are 0x7f120056 and
   * 0x7f120057, 0x36 (54) ids further on, so the two pairs never share a value.
   */
  public static final int accs_permission_description = 0x7f120020;

  public static final int accs_permission_label = 0x7f120021;

  public static final int active_device_created_time = 0x7f120022;

  public static final int add_circle_select_hint_msg = 0x7f120023;

  public static final int add_name_hint_msg = 0x7f120024;

  public static final int add_news_clue_hint_msg = 0x7f120025;

  /**
   * add_personas_cancel (0x7f120026) and add_personas_confirm (0x7f120027) are a different pair
   * from del_personas_cancel (0x7f1201e8) and del_personas_confirm (0x7f1201e9). The gap between
   * the two cancels is 0x1e8 - 0x26 = 0x1c2, or 450, so choosing the wrong field resolves a
   * different resource.
   */
  public static final int add_personas_cancel = 0x7f120026;

  public static final int add_personas_confirm = 0x7f120027;

  public static final int add_phone_hint_msg = 0x7f120028;

  public static final int add_topic_hint_msg = 0x7f120029;

  public static final int add_topic_location_hint_msg = 0x7f12002a;

  public static final int add_topic_select_hint_msg = 0x7f12002b;

  public static final int add_video_topic_hint_msg = 0x7f12002c;

  /**
   * advise_add_news_clue_hint_msg (0x7f12002d) is eight ids above add_news_clue_hint_msg
   * (0x7f120025). The shared tail of the names does not make them the same id, and swapping them
   * changes which resource is looked up.
   */
  public static final int advise_add_news_clue_hint_msg = 0x7f12002d;

  /**
   * advise_add_phone_hint_msg is 0x7f12002e, while add_phone_hint_msg is 0x7f120028, six below it.
   * As with the news clue pair above, the two are separate ids even though one name contains the
   * other.
   */
  public static final int advise_add_phone_hint_msg = 0x7f12002e;

  public static final int advise_advise_channel_no_data = 0x7f12002f;

  public static final int advise_anonymous_publish = 0x7f120030;

  public static final int advise_article_txt = 0x7f120031;

  public static final int advise_cancel_clue = 0x7f120032;

  public static final int advise_cancel_confirm = 0x7f120033;

  public static final int advise_cancel_failed = 0x7f120034;

  public static final int advise_cancel_innovate = 0x7f120035;

  public static final int advise_cancel_politics = 0x7f120036;

  public static final int advise_clue_channel_no_data = 0x7f120037;

  public static final int advise_clue_reply_title = 0x7f120038;

  /**
   * advise_digits_phone_number (0x7f120039) and digits_phone_number (0x7f1201f0) are 0x1b7 = 439
   * positions apart. Code must pick the field by name, since nothing in the values links the two.
   */
  public static final int advise_digits_phone_number = 0x7f120039;

  public static final int advise_innovate_channel_no_data = 0x7f12003a;

  public static final int advise_location = 0x7f12003b;

  /**
   * Three fields end in media_remain: advise_media_remain here at 0x7f12003c,
   * velsator_media_remain at 0x7f120135 and clue_media_remain at 0x7f12015c. Each is its own id,
   * so each prefix reads its own resource.
   */
  public static final int advise_media_remain = 0x7f12003c;

  public static final int advise_my = 0x7f12003d;

  public static final int advise_news_clue = 0x7f12003e;

  public static final int advise_news_clue_content_size = 0x7f12003f;

  public static final int advise_news_clue_default_size = 0x7f120040;

  public static final int advise_news_clue_exit_tips = 0x7f120041;

  public static final int advise_news_clue_not_valid = 0x7f120042;

  public static final int advise_news_clue_success = 0x7f120043;

  public static final int advise_news_innovate = 0x7f120044;

  public static final int advise_news_politics = 0x7f120045;

  public static final int advise_news_politics_success = 0x7f120046;

  public static final int advise_no_data = 0x7f120047;

  /**
   * advise_no_name (0x7f120048) and velsator_no_name (0x7f120137) differ by 0xef, or 239. They are
   * not interchangeable ids despite the matching suffix.
   */
  public static final int advise_no_name = 0x7f120048;

  public static final int advise_phone_not_valid = 0x7f120049;

  /**
   * advise_private (0x7f12004a) and advise_public (0x7f12004b) are adjacent, as are
   * velsator_private (0x7f120138) and velsator_public (0x7f120139). The two pairs are 0xee (238)
   * apart, so a toggle written against one pair never yields an id from the other.
   */
  public static final int advise_private = 0x7f12004a;

  public static final int advise_public = 0x7f12004b;

  public static final int advise_publish_article = 0x7f12004c;

  public static final int advise_rank_name = 0x7f12004d;

  public static final int advise_rank_reply_times = 0x7f12004e;

  public static final int advise_rank_respondent = 0x7f12004f;

  public static final int advise_rank_text = 0x7f120050;

  public static final int advise_reply_txt = 0x7f120051;

  public static final int advise_text_detail = 0x7f120052;

  public static final int advise_text_send_news_clue = 0x7f120053;

  /**
   * Four fields end in file_not_exist: advise_toast_file_not_exist (0x7f120054),
   * velsator_publish_file_not_exist (0x7f12013c), pick_file_not_exist (0x7f1203fa) and
   * toast_file_not_exist (0x7f12061f). All four values differ, so each name reaches a separate
   * resource.
   */
  public static final int advise_toast_file_not_exist = 0x7f120054;

  /**
   * advise_wait_upload is 0x7f120055 and velsator_wait_upload is 0x7f120158, 0x103 (259) apart.
   */
  public static final int advise_wait_upload = 0x7f120055;

  public static final int agoo_permission_description = 0x7f120056;

  public static final int agoo_permission_label = 0x7f120057;

  public static final int aliyun_accs_channel_process = 0x7f120058;

  public static final int aliyun_accs_target_process = 0x7f120059;

  public static final int all_public_topic = 0x7f12005a;

  public static final int all_topic = 0x7f12005b;

  /**
   * app_name is at position 0x5c, that is 92, giving 2131886172 in decimal. The eleven
   * app_upgrade_ fields follow it at 0x5d through 0x67 with no other prefix among them.
   */
  public static final int app_name = 0x7f12005c;

  public static final int app_upgrade_alert_later = 0x7f12005d;

  public static final int app_upgrade_down_percent = 0x7f12005e;

  /**
   * app_upgrade_down_speed_b, _kb and _mb are 0x7f12005f, 0x7f120060 and 0x7f120061. Adding a unit
   * index 0, 1 or 2 to the _b value lands on the right field only because the three are adjacent;
   * for index 2, 0x7f12005f + 2 = 0x7f120061, the _mb id.
   */
  public static final int app_upgrade_down_speed_b = 0x7f12005f;

  public static final int app_upgrade_down_speed_kb = 0x7f120060;

  public static final int app_upgrade_down_speed_mb = 0x7f120061;

  public static final int app_upgrade_now = 0x7f120062;

  public static final int app_upgrade_refuse = 0x7f120063;

  public static final int app_upgrade_title_down_fail = 0x7f120064;

  public static final int app_upgrade_title_downing = 0x7f120065;

  public static final int app_upgrade_title_install = 0x7f120066;

  public static final int app_upgrade_version_info = 0x7f120067;

  public static final int appbar_scrolling_view_behavior = 0x7f120068;

  /**
   * april is 0x7f120069. The twelve month-named fields are spread through the class rather than
   * kept together: april 0x69, august 0x7d, december 0x1e3, february 0x254, january 0x2cf, july
   * 0x2d1, june 0x2d2, march 0x305, may 0x31b, november 0x3cb, october 0x3da, september 0x4b2
   * (offsets from 0x7f120000). An id for one month therefore cannot be computed from another
   * month's id.
   */
  public static final int april = 0x7f120069;

  public static final int article_label_hot = 0x7f12006a;

  public static final int article_label_normal = 0x7f12006b;

  public static final int article_news_report_empty = 0x7f12006c;

  public static final int article_news_report_success = 0x7f12006d;

  public static final int article_nums = 0x7f12006e;

  public static final int article_special_attention = 0x7f12006f;

  public static final int audio_detail_list_listener_text = 0x7f120070;

  public static final int audio_detail_source_xima = 0x7f120071;

  public static final int audio_display_title_live = 0x7f120072;

  public static final int audio_display_title_look_back = 0x7f120073;

  public static final int audio_duration = 0x7f120074;

  public static final int audio_list_title = 0x7f120075;

  public static final int audio_play_error_notice = 0x7f120076;

  public static final int audio_refresh_empty_hint = 0x7f120077;

  public static final int audio_share_error_notice = 0x7f120078;

  public static final int audio_size = 0x7f120079;

  public static final int audio_source_cover = 0x7f12007a;

  public static final int audio_source_xima = 0x7f12007b;

  public static final int audio_switch = 0x7f12007c;

  /**
   * august (0x7f12007d) lies 0x14 = 20 ids after april. None of the fields between them has a
   * month name, so stepping from one month id by a fixed amount lands on an unrelated field.
   */
  public static final int august = 0x7f12007d;

  /**
   * before_push_count is 0x7f12007e. today_push_count (0x7f120639) and yesterday_push_count
   * (0x7f1206a5) sit far away, so the three push_count ids do not form a sequence.
   */
  public static final int before_push_count = 0x7f12007e;

  /**
   * billboard_calorific_value (0x7f12007f) and hoati_detail_billboard_calorific_value_and_rank
   * (0x7f1202b7) are separate ids, 0x238 = 568 apart.
   */
  public static final int billboard_calorific_value = 0x7f12007f;

  public static final int book_failed = 0x7f120080;

  public static final int book_success = 0x7f120081;

  public static final int bottom_sheet_behavior = 0x7f120082;

  public static final int bottomsheet_action_expand_halfway = 0x7f120083;

  public static final int box_item_num = 0x7f120084;

  /**
   * The four brvah_ fields take 0x85 through 0x88, in this value order: load_complete, load_end,
   * load_failed, loading.
   */
  public static final int brvah_load_complete = 0x7f120085;

  public static final int brvah_load_end = 0x7f120086;

  public static final int brvah_load_failed = 0x7f120087;

  public static final int brvah_loading = 0x7f120088;

  public static final int can_not_reply_self = 0x7f120089;

  /**
   * cancel (0x7f12008a) is one of several cancel-named ids. cast_tracks_chooser_dialog_cancel
   * (0x7f1200b5), velsator_cancel (0x7f120106), gallery_cancel (0x7f12026e) and mtrl_picker_cancel
   * (0x7f120369) all hold other values, so each names its own resource.
   */
  public static final int cancel = 0x7f12008a;

  public static final int cancel_follow_fail = 0x7f12008b;

  public static final int cancel_follow_success = 0x7f12008c;

  /**
   * cancel_with_space is 0x7f12008d and com_cancel_with_space is 0x7f120164, 0xd7 = 215 apart.
   */
  public static final int cancel_with_space = 0x7f12008d;

  public static final int cannot_comment = 0x7f12008e;

  /**
   * First of a run of cast_ fields from 0x8f to 0xbb. Since 0xbb - 0x8f + 1 = 0x2d, 45 ids in a
   * row carry that prefix, with no field of another prefix inside the range.
   */
  public static final int cast_ad_label = 0x7f12008f;

  public static final int cast_casting_to_device = 0x7f120090;

  public static final int cast_closed_captions = 0x7f120091;

  public static final int cast_closed_captions_unavailable = 0x7f120092;

  public static final int cast_connecting_to_device = 0x7f120093;

  public static final int cast_disconnect = 0x7f120094;

  public static final int cast_dynamic_group_name_format = 0x7f120095;

  public static final int cast_expanded_controller_ad_image_description = 0x7f120096;

  public static final int cast_expanded_controller_ad_in_progress = 0x7f120097;

  public static final int cast_expanded_controller_background_image = 0x7f120098;

  public static final int cast_expanded_controller_live_head_description = 0x7f120099;

  public static final int cast_expanded_controller_live_stream_indicator = 0x7f12009a;

  public static final int cast_expanded_controller_loading = 0x7f12009b;

  public static final int cast_expanded_controller_skip_ad_label = 0x7f12009c;

  public static final int cast_expanded_controller_skip_ad_text = 0x7f12009d;

  public static final int cast_forward = 0x7f12009e;

  /**
   * cast_forward_10 (0x7f12009f) and cast_forward_30 (0x7f1200a0) are adjacent. The matching
   * cast_rewind_10 and cast_rewind_30 are 0x7f1200ad and 0x7f1200ae, each 0xe = 14 higher than its
   * forward counterpart.
   */
  public static final int cast_forward_10 = 0x7f12009f;

  public static final int cast_forward_30 = 0x7f1200a0;

  public static final int cast_intro_overlay_button_text = 0x7f1200a1;

  public static final int cast_invalid_stream_duration_text = 0x7f1200a2;

  public static final int cast_invalid_stream_position_text = 0x7f1200a3;

  public static final int cast_live_label = 0x7f1200a4;

  public static final int cast_mute = 0x7f1200a5;

  public static final int cast_notification_connected_message = 0x7f1200a6;

  public static final int cast_notification_connecting_message = 0x7f1200a7;

  public static final int cast_notification_default_channel_name = 0x7f1200a8;

  public static final int cast_notification_disconnect = 0x7f1200a9;

  public static final int cast_pause = 0x7f1200aa;

  public static final int cast_play = 0x7f1200ab;

  public static final int cast_rewind = 0x7f1200ac;

  public static final int cast_rewind_10 = 0x7f1200ad;

  public static final int cast_rewind_30 = 0x7f1200ae;

  public static final int cast_seek_bar = 0x7f1200af;

  public static final int cast_skip_next = 0x7f1200b0;

  public static final int cast_skip_prev = 0x7f1200b1;

  public static final int cast_stop = 0x7f1200b2;

  public static final int cast_stop_live_stream = 0x7f1200b3;

  public static final int cast_tracks_chooser_dialog_audio = 0x7f1200b4;

  public static final int cast_tracks_chooser_dialog_cancel = 0x7f1200b5;

  public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f1200b6;

  public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f1200b7;

  public static final int cast_tracks_chooser_dialog_none = 0x7f1200b8;

  public static final int cast_tracks_chooser_dialog_ok = 0x7f1200b9;

  public static final int cast_tracks_chooser_dialog_subtitles = 0x7f1200ba;

  /**
   * Last of the cast_ run, at 0xbb. The next field, cctv_finance, is 0x7f1200bc, one higher.
   */
  public static final int cast_unmute = 0x7f1200bb;

  public static final int cctv_finance = 0x7f1200bc;

  public static final int channel = 0x7f1200bd;

  public static final int channel_set_group_expand = 0x7f1200be;

  public static final int channel_set_group_no_expand = 0x7f1200bf;

  public static final int channel_set_success = 0x7f1200c0;

  /**
   * The three character_counter_ fields take 0xc1, 0xc2 and 0xc3. The pattern field is last, two
   * above content_description.
   */
  public static final int character_counter_content_description = 0x7f1200c1;

  public static final int character_counter_overflowed_content_description = 0x7f1200c2;

  public static final int character_counter_pattern = 0x7f1200c3;

  public static final int chat_edit_text_hint = 0x7f1200c4;

  /**
   * check_debug_tip (0xc5) and check_emulator_tip (0xc6) are adjacent, but check_root_tip (0xc9)
   * and check_sign_tip (0xca) are not next to them. check_more_text (0xc7) and check_order_content
   * (0xc8) fall in between, so the four _tip ids do not form one block.
   */
  public static final int check_debug_tip = 0x7f1200c5;

  public static final int check_emulator_tip = 0x7f1200c6;

  public static final int check_more_text = 0x7f1200c7;

  public static final int check_order_content = 0x7f1200c8;

  public static final int check_root_tip = 0x7f1200c9;

  public static final int check_sign_tip = 0x7f1200ca;

  public static final int checking_version = 0x7f1200cb;

  public static final int chip_text = 0x7f1200cc;

  public static final int circle_attrs_desc = 0x7f1200cd;

  public static final int circle_community_home_top_notify_tag_circle = 0x7f1200ce;

  public static final int circle_community_home_top_notify_tag_h5 = 0x7f1200cf;

  public static final int circle_detail_hot_topic_tag_name = 0x7f1200d0;

  public static final int circle_detail_join_number = 0x7f1200d1;

  public static final int circle_detail_label_top_stick_topic = 0x7f1200d2;

  public static final int circle_detail_page_none = 0x7f1200d3;

  public static final int circle_detail_sticky_topic_more = 0x7f1200d4;

  public static final int circle_detail_tab_featured = 0x7f1200d5;

  public static final int circle_detail_tab_latest = 0x7f1200d6;

  public static final int circle_detail_topic_selection_all = 0x7f1200d7;

  /**
   * circle_get_circle_url_path is 0x7f1200d8. The other url-path fields,
   * circle_url_path_circle_topic_list, _follow_circle and _follow_topic, are 0x7f1200f2 through
   * 0x7f1200f4, 0x1a to 0x1c further on.
   */
  public static final int circle_get_circle_url_path = 0x7f1200d8;

  public static final int circle_hint_tag_square_recommended = 0x7f1200d9;

  public static final int circle_hint_tag_topic_related = 0x7f1200da;

  public static final int circle_hint_tag_topic_top = 0x7f1200db;

  /**
   * The join results run from 0xdc to 0xdf (cancel_fail, cancel_success, fail, success). The
   * circle_topic_follow_ results run from 0xee to 0xf1 in the same four-part order, so in both
   * groups the success id is exactly three above the matching cancel_fail id.
   */
  public static final int circle_join_cancel_fail = 0x7f1200dc;

  public static final int circle_join_cancel_success = 0x7f1200dd;

  public static final int circle_join_fail = 0x7f1200de;

  public static final int circle_join_success = 0x7f1200df;

  public static final int circle_list_all_title = 0x7f1200e0;

  public static final int circle_list_get_fail = 0x7f1200e1;

  public static final int circle_more = 0x7f1200e2;

  public static final int circle_more_topics = 0x7f1200e3;

  public static final int circle_my_circle_empty_tips_is_login = 0x7f1200e4;

  public static final int circle_my_circle_empty_tips_no_login = 0x7f1200e5;

  public static final int circle_no_more_circle_data = 0x7f1200e6;

  public static final int circle_no_more_recommend_data = 0x7f1200e7;

  public static final int circle_social_home_tab_label_my = 0x7f1200e8;

  public static final int circle_social_home_tab_label_recommended = 0x7f1200e9;

  public static final int circle_square_empty = 0x7f1200ea;

  public static final int circle_square_tab_my = 0x7f1200eb;

  public static final int circle_square_tab_recommended = 0x7f1200ec;

  public static final int circle_square_title = 0x7f1200ed;

  public static final int circle_topic_follow_cancel_fail = 0x7f1200ee;

  public static final int circle_topic_follow_cancel_success = 0x7f1200ef;

  public static final int circle_topic_follow_fail = 0x7f1200f0;

  public static final int circle_topic_follow_success = 0x7f1200f1;

  public static final int circle_url_path_circle_topic_list = 0x7f1200f2;

  public static final int circle_url_path_follow_circle = 0x7f1200f3;

  public static final int circle_url_path_follow_topic = 0x7f1200f4;

  /**
   * clear (0x7f1200f5) and clear_confirm (0x7f1200f8) are three apart, with clear_coach and
   * clear_coach_success at 0xf6 and 0xf7 between them.
   */
  public static final int clear = 0x7f1200f5;

  public static final int clear_coach = 0x7f1200f6;

  public static final int clear_coach_success = 0x7f1200f7;

  public static final int clear_confirm = 0x7f1200f8;

  public static final int clear_text_end_icon_content_description = 0x7f1200f9;

  /**
   * click_load_more (0x7f1200fa), click_to_load_more (0x7f1200fc) and lib_click_to_load_more
   * (0x7f1202e3) are three separate ids. click_login, at 0xfb, sits between the first two.
   */
  public static final int click_load_more = 0x7f1200fa;

  public static final int click_login = 0x7f1200fb;

  public static final int click_to_load_more = 0x7f1200fc;

  public static final int clip_success = 0x7f1200fd;

  public static final int close_string = 0x7f1200fe;

  /**
   * The lowest byte here is 0xff, the largest a single byte holds. The next field adds one and
   * carries: 0x7f1200ff + 1 = 0x7f120100. Code that kept only the low byte of an id would read
   * position 0 for that field instead of 256.
   */
  public static final int cloud_help_publish_edit_progress = 0x7f1200ff;

  /**
   * The two cloud_ names (0xff and 0x100) come before every velsator_ name, because '_' sorts
   * below 'h'. The velsator_ run therefore starts at 0x101.
   */
  public static final int cloud_question_update_hint = 0x7f120100;

  /**
   * The velsator_ run continues to velsator_wait_upload at 0x158. Since 0x158 - 0x101 + 1 = 0x58,
   * 88 consecutive ids share this prefix, and no other prefix appears among them.
   */
  public static final int velsator_app_disable_success = 0x7f120101;

  public static final int velsator_app_enable_success = 0x7f120102;

  public static final int velsator_app_show = 0x7f120103;

  public static final int velsator_app_show_disable = 0x7f120104;

  public static final int velsator_app_show_failed = 0x7f120105;

  /**
   * velsator_cancel (0x7f120106) is 0x7c = 124 above the plain cancel (0x7f12008a); the prefix
   * makes it a different id.
   */
  public static final int velsator_cancel = 0x7f120106;

  public static final int velsator_cancel_confrim_title = 0x7f120107;

  public static final int velsator_cancel_top = 0x7f120108;

  public static final int velsator_cancel_top_confirm_title = 0x7f120109;

  public static final int velsator_cancel_top_failed = 0x7f12010a;

  public static final int velsator_cancel_top_success = 0x7f12010b;

  public static final int velsator_common_detail = 0x7f12010c;

  /**
   * velsator_confirm is 0x7f12010d. By contrast, confirm is 0x7f1201a0, gallery_confirm
   * 0x7f120278, media_confirm 0x7f12032d and nvs_txt_confirm 0x7f1203d3; none of these values
   * repeat.
   */
  public static final int velsator_confirm = 0x7f12010d;

  /**
   * velsator_confrim_submit (0x7f12010e) is one above velsator_confirm and holds a different value
   * from submit (0x7f1204e6).
   */
  public static final int velsator_confrim_submit = 0x7f12010e;

  /**
   * velsator_delete (0x7f12010f), com_text_delete (0x7f12017a) and text_delete (0x7f12051b) are
   * three distinct ids for delete-named strings.
   */
  public static final int velsator_delete = 0x7f12010f;

  public static final int velsator_delete_reply_failed = 0x7f120110;

  public static final int velsator_delete_reply_success = 0x7f120111;

  public static final int velsator_deleted = 0x7f120112;

  public static final int velsator_empty_list = 0x7f120113;

  public static final int velsator_empty_list_content = 0x7f120114;

  /**
   * velsator_http_connect_fail (0x7f120115), http_connect_fail (0x7f1202c0) and
   * lib_http_connect_fail (0x7f1202e4) share a suffix but not a value. The last two are 0x24 = 36
   * apart.
   */
  public static final int velsator_http_connect_fail = 0x7f120115;

  /**
   * velsator_loading is 0x7f120116 and velsator_loading_wait is 0x7f120117. The unprefixed loading
   * is 0x7f120300, and brvah_loading is 0x7f120088.
   */
  public static final int velsator_loading = 0x7f120116;

  public static final int velsator_loading_wait = 0x7f120117;

  /**
   * The velsator_login_ fields run from this one at 0x118 to velsator_login_title at 0x123. Since
   * 0x123 - 0x118 + 1 = 0xc, that is twelve adjacent ids.
   */
  public static final int velsator_login_bind = 0x7f120118;

  public static final int velsator_login_code_hint = 0x7f120119;

  public static final int velsator_login_email_hint = 0x7f12011a;

  public static final int velsator_login_failed = 0x7f12011b;

  public static final int velsator_login_get_code = 0x7f12011c;

  public static final int velsator_login_get_code_failed = 0x7f12011d;

  public static final int velsator_login_get_code_ing = 0x7f12011e;

  public static final int velsator_login_ing = 0x7f12011f;

  public static final int velsator_login_phone_hint = 0x7f120120;

  public static final int velsator_login_submit = 0x7f120121;

  public static final int velsator_login_success = 0x7f120122;

  public static final int velsator_login_title = 0x7f120123;

  public static final int velsator_management_list_title = 0x7f120124;

  public static final int velsator_management_logout = 0x7f120125;

  /**
   * velsator_management_reply_default_size (0x126) and velsator_management_reply_size (0x12e) are
   * eight apart. The link pair, reply_link_default_size (0x128) and reply_link_size (0x12b), is
   * three apart.
   */
  public static final int velsator_management_reply_default_size = 0x7f120126;

  public static final int velsator_management_reply_hint = 0x7f120127;

  public static final int velsator_management_reply_link_default_size = 0x7f120128;

  public static final int velsator_management_reply_link_explain = 0x7f120129;

  public static final int velsator_management_reply_link_explain_hint = 0x7f12012a;

  public static final int velsator_management_reply_link_size = 0x7f12012b;

  public static final int velsator_management_reply_link_url = 0x7f12012c;

  public static final int velsator_management_reply_link_url_hint = 0x7f12012d;

  public static final int velsator_management_reply_size = 0x7f12012e;

  public static final int velsator_management_reply_submit = 0x7f12012f;

  public static final int velsator_management_reply_title = 0x7f120130;

  /**
   * The three velsator_management_tab_ ids, replied, sqaure and to_reply, are 0x131, 0x132 and
   * 0x133.
   */
  public static final int velsator_management_tab_replied = 0x7f120131;

  public static final int velsator_management_tab_sqaure = 0x7f120132;

  public static final int velsator_management_tab_to_reply = 0x7f120133;

  /**
   * velsator_management_token_expires (0x7f120134) and velsator_tuanjuhao_app_token_expired_tips
   * (0x7f120152) are 0x1e = 30 apart.
   */
  public static final int velsator_management_token_expires = 0x7f120134;

  public static final int velsator_media_remain = 0x7f120135;

  /**
   * velsator_namagement_logout_confirm_title (0x7f120136) is 0x11 = 17 above
   * velsator_management_logout (0x7f120125); the two are separate ids.
   */
  public static final int velsator_namagement_logout_confirm_title = 0x7f120136;

  public static final int velsator_no_name = 0x7f120137;

  public static final int velsator_private = 0x7f120138;

  public static final int velsator_public = 0x7f120139;

  /**
   * The seven velsator_publish_ ids span 0x13a to 0x140, starting with this edit_hint and ending
   * with title_hint.
   */
  public static final int velsator_publish_edit_hint = 0x7f12013a;

  public static final int velsator_publish_exit_tips = 0x7f12013b;

  public static final int velsator_publish_file_not_exist = 0x7f12013c;

  public static final int velsator_publish_not_valid = 0x7f12013d;

  public static final int velsator_publish_success = 0x7f12013e;

  public static final int velsator_publish_title = 0x7f12013f;

  public static final int velsator_publish_title_hint = 0x7f120140;

  public static final int velsator_relate_news = 0x7f120141;

  /**
   * velsator_reply is 0x142, and the velsator_reply_ ids after it run from 0x143 to 0x149. With
   * the bare velsator_reply, the group holds eight values.
   */
  public static final int velsator_reply = 0x7f120142;

  public static final int velsator_reply_again = 0x7f120143;

  public static final int velsator_reply_delete_confirm_title = 0x7f120144;

  public static final int velsator_reply_disable = 0x7f120145;

  public static final int velsator_reply_failed = 0x7f120146;

  public static final int velsator_reply_ing = 0x7f120147;

  public static final int velsator_reply_official = 0x7f120148;

  public static final int velsator_reply_success = 0x7f120149;

  public static final int velsator_thumb_failure = 0x7f12014a;

  public static final int velsator_thumb_max_num = 0x7f12014b;

  /**
   * velsator_thumb_success (0x7f12014c) and thumb_success (0x7f120603) differ by 0x4b7 = 1207.
   */
  public static final int velsator_thumb_success = 0x7f12014c;

  public static final int velsator_title_detail_common = 0x7f12014d;

  /**
   * velsator_top (0x14e) and velsator_cancel_top (0x108) are 0x46 = 70 apart. Their success ids,
   * velsator_top_success and velsator_cancel_top_success, are 0x151 and 0x10b.
   */
  public static final int velsator_top = 0x7f12014e;

  public static final int velsator_top_confirm_title = 0x7f12014f;

  public static final int velsator_top_failed = 0x7f120150;

  public static final int velsator_top_success = 0x7f120151;

  public static final int velsator_tuanjuhao_app_token_expired_tips = 0x7f120152;

  public static final int velsator_tuanjuhao_not_bind_account_tips = 0x7f120153;

  /**
   * velsator_unthumb_success (0x7f120154) and unthumb_success (0x7f12067d) are separate ids, 0x529
   * = 1321 apart.
   */
  public static final int velsator_unthumb_success = 0x7f120154;

  public static final int velsator_uploading = 0x7f120155;

  public static final int velsator_user_my_title = 0x7f120156;

  public static final int velsator_user_sqaure = 0x7f120157;

  /**
   * End of the velsator_ run, at 0x158. clue_cancel_failed follows at 0x159, so the next prefix
   * resumes with no unused value between.
   */
  public static final int velsator_wait_upload = 0x7f120158;

  /**
   * clue_cancel_failed (0x7f120159) and advise_cancel_failed (0x7f120034) differ by 0x125 = 293.
   */
  public static final int clue_cancel_failed = 0x7f120159;

  public static final int clue_delete_failed = 0x7f12015a;

  public static final int clue_detail = 0x7f12015b;

  public static final int clue_media_remain = 0x7f12015c;

  public static final int clue_publish_article = 0x7f12015d;

  public static final int clue_record = 0x7f12015e;

  public static final int clue_reply_title = 0x7f12015f;

  public static final int collapse_event_item_text = 0x7f120160;

  public static final int collapse_options_item_text = 0x7f120161;

  public static final int collect_success = 0x7f120162;

  public static final int column_video_title = 0x7f120163;

  public static final int com_cancel_with_space = 0x7f120164;

  /**
   * com_choose_location_dialog_cancel, _message, _ok and _title take 0x165 to 0x168. The
   * third_choose_location_dialog_cancel and _ok pair is 0x5fe and 0x5ff, so a dialog built from
   * one prefix uses different ids from the other.
   */
  public static final int com_choose_location_dialog_cancel = 0x7f120165;

  public static final int com_choose_location_dialog_message = 0x7f120166;

  public static final int com_choose_location_dialog_ok = 0x7f120167;

  public static final int com_choose_location_dialog_title = 0x7f120168;

  public static final int com_choose_location_empty = 0x7f120169;

  public static final int com_delete_audio_confirm = 0x7f12016a;

  public static final int com_delete_image_confirm = 0x7f12016b;

  public static final int com_delete_video_confirm = 0x7f12016c;

  public static final int com_download_page_number = 0x7f12016d;

  /**
   * com_not_show_location (0x16e) and not_show_location (0x3c8) are 0x25a = 602 apart.
   */
  public static final int com_not_show_location = 0x7f12016e;

  /**
   * com_nvs_permission_never_tips (0x7f12016f) and nvs_permission_never_tips (0x7f1203ce) are
   * different ids, 0x25f = 607 apart.
   */
  public static final int com_nvs_permission_never_tips = 0x7f12016f;

  /**
   * The eight com_preference_ fields run from 0x170 through 0x177: city, country, district,
   * latitude, longitude, province, street, street_num.
   */
  public static final int com_preference_city = 0x7f120170;

  public static final int com_preference_country = 0x7f120171;

  public static final int com_preference_district = 0x7f120172;

  public static final int com_preference_latitude = 0x7f120173;

  public static final int com_preference_longitude = 0x7f120174;

  public static final int com_preference_province = 0x7f120175;

  public static final int com_preference_street = 0x7f120176;

  public static final int com_preference_street_num = 0x7f120177;

  public static final int com_save_to_gallery = 0x7f120178;

  /**
   * com_search_near_position (0x179) and search_near_position (0x4af) are 0x336 = 822 apart.
   */
  public static final int com_search_near_position = 0x7f120179;

  public static final int com_text_delete = 0x7f12017a;

  /**
   * com_text_video_detail_default_time (0x17b) and text_video_detail_default_time (0x5fa) are
   * separate ids. text_default_video_time (0x51a) is a third.
   */
  public static final int com_text_video_detail_default_time = 0x7f12017b;

  /**
   * com_toast_no_camera (0x17c) and toast_no_camera (0x624) differ by 0x4a8 = 1192.
   */
  public static final int com_toast_no_camera = 0x7f12017c;

  /**
   * com_txt_back (0x17d) and txt_back (0x666) differ by 0x4e9 = 1257.
   */
  public static final int com_txt_back = 0x7f12017d;

  public static final int comment_delete_no_reply = 0x7f12017e;

  public static final int comment_has_delete = 0x7f12017f;

  public static final int comment_not_empty = 0x7f120180;

  public static final int comment_pop_syn = 0x7f120181;

  public static final int comment_success_tips = 0x7f120182;

  public static final int commit = 0x7f120183;

  /**
   * The common_ fields run from 0x184 to 0x195. Since 0x195 - 0x184 + 1 = 0x12, that is eighteen
   * adjacent ids. The last three, open_on_phone, signin_button_text and signin_button_text_long,
   * have shorter names than the rest.
   */
  public static final int common_google_play_services_enable_button = 0x7f120184;

  public static final int common_google_play_services_enable_text = 0x7f120185;

  public static final int common_google_play_services_enable_title = 0x7f120186;

  public static final int common_google_play_services_install_button = 0x7f120187;

  public static final int common_google_play_services_install_text = 0x7f120188;

  public static final int common_google_play_services_install_title = 0x7f120189;

  public static final int common_google_play_services_notification_channel_name = 0x7f12018a;

  public static final int common_google_play_services_notification_ticker = 0x7f12018b;

  public static final int common_google_play_services_unknown_issue = 0x7f12018c;

  public static final int common_google_play_services_unsupported_text = 0x7f12018d;

  public static final int common_google_play_services_update_button = 0x7f12018e;

  public static final int common_google_play_services_update_text = 0x7f12018f;

  public static final int common_google_play_services_update_title = 0x7f120190;

  public static final int common_google_play_services_updating_text = 0x7f120191;

  public static final int common_google_play_services_wear_update_text = 0x7f120192;

  public static final int common_open_on_phone = 0x7f120193;

  public static final int common_signin_button_text = 0x7f120194;

  public static final int common_signin_button_text_long = 0x7f120195;

  /**
   * The three community_category_ ids, hot, new and subscribe, are 0x196, 0x197 and 0x198.
   */
  public static final int community_category_hot = 0x7f120196;

  public static final int community_category_new = 0x7f120197;

  public static final int community_category_subscribe = 0x7f120198;

  public static final int community_home_circle_more = 0x7f120199;

  public static final int community_home_circle_recommend_empty = 0x7f12019a;

  public static final int community_home_circle_subscribe_empty = 0x7f12019b;

  public static final int community_home_header_more = 0x7f12019c;

  public static final int community_home_header_title = 0x7f12019d;

  public static final int community_home_title = 0x7f12019e;

  public static final int community_title = 0x7f12019f;

  /**
   * confirm sits at 0x1a0 = 416, decimal 2131886080 + 416 = 2131886496. confirm_invite_code
   * follows at 0x1a1 and is a separate id.
   */
  public static final int confirm = 0x7f1201a0;

  public static final int confirm_invite_code = 0x7f1201a1;

  public static final int copy_invite_code_fail = 0x7f1201a2;

  public static final int copy_invite_code_success = 0x7f1201a3;

  public static final int copy_link_fail = 0x7f1201a4;

  public static final int copy_link_success = 0x7f1201a5;

  public static final int copy_text = 0x7f1201a6;

  /**
   * count_down_set_tip1, tip2 and tip3 are 0x1a7, 0x1a8 and 0x1a9. tip1 + (n - 1) gives tipn for n
   * from 1 to 3, but only because the three are adjacent.
   */
  public static final int count_down_set_tip1 = 0x7f1201a7;

  public static final int count_down_set_tip2 = 0x7f1201a8;

  public static final int count_down_set_tip3 = 0x7f1201a9;

  public static final int cover_assistant_title = 0x7f1201aa;

  /**
   * The cover_daily_ fields run from 0x1ab to 0x1c3. Since 0x1c3 - 0x1ab + 1 = 0x19, that is 25
   * ids, four of which are the cover_daily_diy_success_dialog_ group at 0x1b3 to 0x1b6.
   */
  public static final int cover_daily_cancel_custom_fail = 0x7f1201ab;

  public static final int cover_daily_cancel_custom_success = 0x7f1201ac;

  public static final int cover_daily_clip_tips = 0x7f1201ad;

  public static final int cover_daily_confirm_diy = 0x7f1201ae;

  public static final int cover_daily_div_your_daily = 0x7f1201af;

  public static final int cover_daily_diy_fail = 0x7f1201b0;

  public static final int cover_daily_diy_preview_fail = 0x7f1201b1;

  public static final int cover_daily_diy_success = 0x7f1201b2;

  public static final int cover_daily_diy_success_dialog_cancel = 0x7f1201b3;

  public static final int cover_daily_diy_success_dialog_msg = 0x7f1201b4;

  public static final int cover_daily_diy_success_dialog_ok = 0x7f1201b5;

  public static final int cover_daily_diy_success_dialog_title = 0x7f1201b6;

  public static final int cover_daily_generate_preview = 0x7f1201b7;

  public static final int cover_daily_head_image_error_tips = 0x7f1201b8;

  public static final int cover_daily_illegal_name = 0x7f1201b9;

  public static final int cover_daily_illegal_name_alert = 0x7f1201ba;

  public static final int cover_daily_image_chooser_tips = 0x7f1201bb;

  public static final int cover_daily_image_upload = 0x7f1201bc;

  public static final int cover_daily_image_upload_fail = 0x7f1201bd;

  public static final int cover_daily_input_name_hint = 0x7f1201be;

  public static final int cover_daily_max_name_alert = 0x7f1201bf;

  public static final int cover_daily_next_step = 0x7f1201c0;

  public static final int cover_daily_recreate_daily = 0x7f1201c1;

  public static final int cover_daily_reset = 0x7f1201c2;

  public static final int cover_daily_start_diy = 0x7f1201c3;

  public static final int cover_hot_type = 0x7f1201c4;

  public static final int cover_new_content = 0x7f1201c5;

  public static final int cover_set_news_title = 0x7f1201c6;

  public static final int cover_tingfeng = 0x7f1201c7;

  public static final int cover_type_more = 0x7f1201c8;

  public static final int creating_personal_recommend_list = 0x7f1201c9;

  public static final int ctrl_load_tips = 0x7f1201ca;

  public static final int ctrl_play_error = 0x7f1201cb;

  public static final int ctrl_play_retry = 0x7f1201cc;

  /**
   * ctrl_preference_ad_video_mute_status (0x1cd) and preference_ad_video_mute_status (0x410) are
   * separate ids, 0x243 = 579 apart.
   */
  public static final int ctrl_preference_ad_video_mute_status = 0x7f1201cd;

  public static final int curent_score_tips_txt = 0x7f1201ce;

  public static final int current_version = 0x7f1201cf;

  public static final int daily_author = 0x7f1201d0;

  public static final int daily_click_show_more = 0x7f1201d1;

  public static final int daily_date = 0x7f1201d2;

  public static final int daily_share_date = 0x7f1201d3;

  public static final int daily_suggest_criticism = 0x7f1201d4;

  public static final int daily_suggest_encourage = 0x7f1201d5;

  public static final int daily_user_advices = 0x7f1201d6;

  /**
   * The twelve data_statistics_ ids occupy 0x1d7 to 0x1e2. Five article ids come first, then three
   * fans ids, then new_subscribe, total_subscribe, total_views and user_follow.
   */
  public static final int data_statistics_article_commit_num_text = 0x7f1201d7;

  public static final int data_statistics_article_read_num_text = 0x7f1201d8;

  public static final int data_statistics_article_read_text = 0x7f1201d9;

  public static final int data_statistics_article_time_text = 0x7f1201da;

  public static final int data_statistics_article_title_text = 0x7f1201db;

  public static final int data_statistics_fans_follow_time_text = 0x7f1201dc;

  public static final int data_statistics_fans_head_img_text = 0x7f1201dd;

  public static final int data_statistics_fans_nickname_text = 0x7f1201de;

  public static final int data_statistics_new_subscribe_text = 0x7f1201df;

  public static final int data_statistics_total_subscribe_text = 0x7f1201e0;

  public static final int data_statistics_total_views_text = 0x7f1201e1;

  public static final int data_statistics_user_follow_text = 0x7f1201e2;

  /**
   * december is 0x1e3. It sits directly after the data_statistics_ block and well below january
   * (0x2cf), so month ids do not rise with the calendar.
   */
  public static final int december = 0x7f1201e3;

  public static final int default_city = 0x7f1201e4;

  /**
   * The two default_filedownloader_notification_ ids, content and title, are 0x1e5 and 0x1e6.
   */
  public static final int default_filedownloader_notification_content = 0x7f1201e5;

  public static final int default_filedownloader_notification_title = 0x7f1201e6;

  public static final int default_progressbar = 0x7f1201e7;

  public static final int del_personas_cancel = 0x7f1201e8;

  public static final int del_personas_confirm = 0x7f1201e9;

  public static final int delete_comment = 0x7f1201ea;

  public static final int delete_dynamic_dialog_title = 0x7f1201eb;

  public static final int department_empty_txt = 0x7f1201ec;

  public static final int detail_rule = 0x7f1201ed;

  public static final int dialog_loading_default = 0x7f1201ee;

  public static final int digits_password = 0x7f1201ef;

  public static final int digits_phone_number = 0x7f1201f0;

  public static final int dingtalk_unsupport = 0x7f1201f1;

  /**
   * dynamic_action_comment, _like and _share are 0x1f2 to 0x1f4. dynamic_item_delete_fail and
   * _success are 0x1f8 and 0x1f9.
   */
  public static final int dynamic_action_comment = 0x7f1201f2;

  public static final int dynamic_action_like = 0x7f1201f3;

  public static final int dynamic_action_share = 0x7f1201f4;

  public static final int dynamic_detail_comment_error = 0x7f1201f5;

  public static final int dynamic_detail_share_error = 0x7f1201f6;

  public static final int dynamic_detail_topic = 0x7f1201f7;

  public static final int dynamic_item_delete_fail = 0x7f1201f8;

  public static final int dynamic_item_delete_success = 0x7f1201f9;

  public static final int dynamic_not_exist = 0x7f1201fa;

  public static final int editor_image_upload_error = 0x7f1201fb;

  public static final int editor_image_upload_loading = 0x7f1201fc;

  /**
   * The empty_ fields run from 0x1fd to 0x213. Since 0x213 - 0x1fd + 1 = 0x17, that is 23 adjacent
   * ids.
   */
  public static final int empty_audio = 0x7f1201fd;

  public static final int empty_comment = 0x7f1201fe;

  public static final int empty_cover = 0x7f1201ff;

  public static final int empty_cover_sub_type = 0x7f120200;

  public static final int empty_follow_broadcaster = 0x7f120201;

  public static final int empty_follow_broadcaster_other = 0x7f120202;

  public static final int empty_follow_column = 0x7f120203;

  public static final int empty_follow_column_other = 0x7f120204;

  public static final int empty_follow_content = 0x7f120205;

  public static final int empty_follow_haoti = 0x7f120206;

  public static final int empty_follow_haoti_other = 0x7f120207;

  public static final int empty_follow_reporters = 0x7f120208;

  public static final int empty_follow_topic = 0x7f120209;

  public static final int empty_follow_topic_other = 0x7f12020a;

  public static final int empty_follow_user = 0x7f12020b;

  /**
   * empty_hint_default (0x20c), error_hint_default (0x214) and loading_hint_default (0x301) are
   * three separate defaults. Only the first two are close, eight apart.
   */
  public static final int empty_hint_default = 0x7f12020c;

  public static final int empty_my_fans = 0x7f12020d;

  public static final int empty_subscribed_topic = 0x7f12020e;

  public static final int empty_topic = 0x7f12020f;

  public static final int empty_topic_set = 0x7f120210;

  public static final int empty_user_fans = 0x7f120211;

  public static final int empty_user_follow_other = 0x7f120212;

  public static final int empty_view_server_error = 0x7f120213;

  public static final int error_hint_default = 0x7f120214;

  public static final int error_icon_content_description = 0x7f120215;

  /**
   * error_retry_default (0x216), ctrl_play_retry (0x1cc), network_retry (0x38e) and text_retry
   * (0x5ad) each hold their own value, so retry-named strings are not one id.
   */
  public static final int error_retry_default = 0x7f120216;

  public static final int event_lastest_progress = 0x7f120217;

  public static final int event_mulit_options = 0x7f120218;

  public static final int exit_toast = 0x7f120219;

  /**
   * First of 54 exo_ ids. The run ends at exo_track_unknown, 0x24f, and 0x24f - 0x21a + 1 = 0x36 =
   * 54. The exo_controls_ part alone covers 0x21a to 0x234, which is 27 ids.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f12021a;

  public static final int exo_controls_cc_enabled_description = 0x7f12021b;

  public static final int exo_controls_custom_playback_speed = 0x7f12021c;

  public static final int exo_controls_fastforward_description = 0x7f12021d;

  public static final int exo_controls_fullscreen_enter_description = 0x7f12021e;

  public static final int exo_controls_fullscreen_exit_description = 0x7f12021f;

  public static final int exo_controls_hide = 0x7f120220;

  public static final int exo_controls_next_description = 0x7f120221;

  public static final int exo_controls_overflow_hide_description = 0x7f120222;

  public static final int exo_controls_overflow_show_description = 0x7f120223;

  public static final int exo_controls_pause_description = 0x7f120224;

  public static final int exo_controls_play_description = 0x7f120225;

  public static final int exo_controls_playback_speed = 0x7f120226;

  public static final int exo_controls_playback_speed_normal = 0x7f120227;

  public static final int exo_controls_previous_description = 0x7f120228;

  public static final int exo_controls_repeat_all_description = 0x7f120229;

  public static final int exo_controls_repeat_off_description = 0x7f12022a;

  public static final int exo_controls_repeat_one_description = 0x7f12022b;

  public static final int exo_controls_rewind_description = 0x7f12022c;

  public static final int exo_controls_seek_bar_description = 0x7f12022d;

  public static final int exo_controls_settings_description = 0x7f12022e;

  public static final int exo_controls_show = 0x7f12022f;

  public static final int exo_controls_shuffle_off_description = 0x7f120230;

  public static final int exo_controls_shuffle_on_description = 0x7f120231;

  public static final int exo_controls_stop_description = 0x7f120232;

  public static final int exo_controls_time_placeholder = 0x7f120233;

  public static final int exo_controls_vr_description = 0x7f120234;

  /**
   * The exo_download_ ids run from 0x235 to 0x23d, nine in all. completed, downloading, failed,
   * paused and removing each have their own value.
   */
  public static final int exo_download_completed = 0x7f120235;

  public static final int exo_download_description = 0x7f120236;

  public static final int exo_download_downloading = 0x7f120237;

  public static final int exo_download_failed = 0x7f120238;

  public static final int exo_download_notification_channel_name = 0x7f120239;

  public static final int exo_download_paused = 0x7f12023a;

  public static final int exo_download_paused_for_network = 0x7f12023b;

  public static final int exo_download_paused_for_wifi = 0x7f12023c;

  public static final int exo_download_removing = 0x7f12023d;

  public static final int exo_item_list = 0x7f12023e;

  public static final int exo_track_bitrate = 0x7f12023f;

  public static final int exo_track_mono = 0x7f120240;

  public static final int exo_track_resolution = 0x7f120241;

  public static final int exo_track_role_alternate = 0x7f120242;

  public static final int exo_track_role_closed_captions = 0x7f120243;

  public static final int exo_track_role_commentary = 0x7f120244;

  public static final int exo_track_role_supplementary = 0x7f120245;

  public static final int exo_track_selection_auto = 0x7f120246;

  public static final int exo_track_selection_none = 0x7f120247;

  public static final int exo_track_selection_title_audio = 0x7f120248;

  public static final int exo_track_selection_title_text = 0x7f120249;

  public static final int exo_track_selection_title_video = 0x7f12024a;

  public static final int exo_track_stereo = 0x7f12024b;

  public static final int exo_track_surround = 0x7f12024c;

  /**
   * exo_track_surround (0x24c), _5_point_1 (0x24d) and _7_point_1 (0x24e) are adjacent.
   * exo_track_mono (0x240) and exo_track_stereo (0x24b) are not next to them.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f12024d;

  public static final int exo_track_surround_7_point_1 = 0x7f12024e;

  public static final int exo_track_unknown = 0x7f12024f;

  public static final int exposed_dropdown_menu_content_description = 0x7f120250;

  public static final int fab_transformation_scrim_behavior = 0x7f120251;

  public static final int fab_transformation_sheet_behavior = 0x7f120252;

  public static final int fans_nums = 0x7f120253;

  /**
   * february is 0x254, which is 0x7b = 123 below january at 0x2cf. This is another case where id
   * order differs from calendar order.
   */
  public static final int february = 0x7f120254;

  public static final int feedback_footer = 0x7f120255;

  public static final int feedback_hotline = 0x7f120256;

  public static final int find_more_content = 0x7f120257;

  public static final int find_pwd_success = 0x7f120258;

  public static final int finish = 0x7f120259;

  public static final int flash_remain_time = 0x7f12025a;

  /**
   * follow_fail (0x25b) and follow_success (0x25f) are four apart, while cancel_follow_fail (0x8b)
   * and cancel_follow_success (0x8c) are adjacent. The follow and cancel-follow pairs are separate
   * ids.
   */
  public static final int follow_fail = 0x7f12025b;

  public static final int follow_fans_tab_title = 0x7f12025c;

  public static final int follow_no_fans_tab_title = 0x7f12025d;

  public static final int follow_no_topic_tab_title = 0x7f12025e;

  public static final int follow_success = 0x7f12025f;

  public static final int follow_tab_reporter = 0x7f120260;

  public static final int follow_tab_topic = 0x7f120261;

  public static final int follow_tab_user = 0x7f120262;

  public static final int follow_topic_tab_title = 0x7f120263;

  public static final int followed = 0x7f120264;

  /**
   * font_middle (0x265), font_size (0x266) and font_small (0x267) are adjacent, and large is far
   * off at 0x2e1. Size ids therefore cannot be stepped through by adding one.
   */
  public static final int font_middle = 0x7f120265;

  public static final int font_size = 0x7f120266;

  public static final int font_small = 0x7f120267;

  public static final int forget_pwd = 0x7f120268;

  public static final int forget_pwd_title = 0x7f120269;

  /**
   * The gallery_ fields run from 0x26a to 0x285, which is 0x1c = 28 ids.
   */
  public static final int gallery_all_audio = 0x7f12026a;

  public static final int gallery_audio_error = 0x7f12026b;

  public static final int gallery_camera_roll = 0x7f12026c;

  public static final int gallery_camera_roll_num = 0x7f12026d;

  public static final int gallery_cancel = 0x7f12026e;

  public static final int gallery_choose = 0x7f12026f;

  /**
   * gallery_choose_image_max_length (0x270) is one below gallery_choose_image_min_length (0x271).
   * The video pair sits at 0x275 and 0x276 in the same max-then-min order.
   */
  public static final int gallery_choose_image_max_length = 0x7f120270;

  public static final int gallery_choose_image_min_length = 0x7f120271;

  public static final int gallery_choose_limit_seconds = 0x7f120272;

  public static final int gallery_choose_max_seconds = 0x7f120273;

  public static final int gallery_choose_min_seconds = 0x7f120274;

  public static final int gallery_choose_video_max_length = 0x7f120275;

  public static final int gallery_choose_video_min_length = 0x7f120276;

  public static final int gallery_complete = 0x7f120277;

  public static final int gallery_confirm = 0x7f120278;

  public static final int gallery_empty = 0x7f120279;

  public static final int gallery_error = 0x7f12027a;

  public static final int gallery_jurisdiction = 0x7f12027b;

  public static final int gallery_know = 0x7f12027c;

  public static final int gallery_message_audio_max_num = 0x7f12027d;

  public static final int gallery_message_max_num = 0x7f12027e;

  public static final int gallery_message_video_max_num = 0x7f12027f;

  public static final int gallery_min_video_num = 0x7f120280;

  public static final int gallery_preview = 0x7f120281;

  public static final int gallery_prompt = 0x7f120282;

  public static final int gallery_repeat_notice = 0x7f120283;

  public static final int gallery_rule = 0x7f120284;

  public static final int gallery_video_error = 0x7f120285;

  public static final int get_code_tick = 0x7f120286;

  public static final int get_notice = 0x7f120287;

  public static final int get_notice_hint = 0x7f120288;

  public static final int get_others_keyword = 0x7f120289;

  public static final int getcode = 0x7f12028a;

  public static final int go_to_main_page = 0x7f12028b;

  /**
   * The haoti_ fields take 0x28c to 0x2a7, which is 28 adjacent ids. Six of them, 0x294 to 0x299,
   * are haoti_certification_submit_label_tips_.
   */
  public static final int haoti_account_description = 0x7f12028c;

  public static final int haoti_apply = 0x7f12028d;

  public static final int haoti_category_city = 0x7f12028e;

  public static final int haoti_category_count = 0x7f12028f;

  public static final int haoti_category_county = 0x7f120290;

  public static final int haoti_category_institution = 0x7f120291;

  public static final int haoti_category_media = 0x7f120292;

  public static final int haoti_category_province = 0x7f120293;

  public static final int haoti_certification_submit_label_tips_agree = 0x7f120294;

  public static final int haoti_certification_submit_label_tips_code = 0x7f120295;

  public static final int haoti_certification_submit_label_tips_email = 0x7f120296;

  public static final int haoti_certification_submit_label_tips_phone_number = 0x7f120297;

  public static final int haoti_certification_submit_label_tips_pwd = 0x7f120298;

  public static final int haoti_certification_submit_label_tips_rules = 0x7f120299;

  public static final int haoti_certification_submit_tips_check_protocol = 0x7f12029a;

  public static final int haoti_certification_submit_tips_input_email = 0x7f12029b;

  public static final int haoti_certification_submit_tips_input_phone_number = 0x7f12029c;

  public static final int haoti_certification_submit_tips_input_pwd = 0x7f12029d;

  public static final int haoti_fans_count = 0x7f12029e;

  public static final int haoti_footer_title = 0x7f12029f;

  public static final int haoti_home_count = 0x7f1202a0;

  public static final int haoti_more = 0x7f1202a1;

  public static final int haoti_news_summary = 0x7f1202a2;

  public static final int haoti_recommend_anchor = 0x7f1202a3;

  public static final int haoti_recommend_subscribe = 0x7f1202a4;

  public static final int haoti_see_all = 0x7f1202a5;

  public static final int haoti_subscribe = 0x7f1202a6;

  public static final int haoti_subscribed = 0x7f1202a7;

  public static final int hello_blank_fragment = 0x7f1202a8;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1202a9;

  public static final int hint_confirm_password = 0x7f1202aa;

  public static final int hint_new_password = 0x7f1202ab;

  public static final int hint_old_password = 0x7f1202ac;

  public static final int history_keyword = 0x7f1202ad;

  public static final int hit_billboard_failed = 0x7f1202ae;

  public static final int hit_billboard_success = 0x7f1202af;

  /**
   * The seven hms_ ids run from 0x2b0 to 0x2b6.
   */
  public static final int hms_apk_not_installed_hints = 0x7f1202b0;

  public static final int hms_bindfaildlg_message = 0x7f1202b1;

  public static final int hms_bindfaildlg_title = 0x7f1202b2;

  public static final int hms_confirm = 0x7f1202b3;

  public static final int hms_is_spoof = 0x7f1202b4;

  public static final int hms_push_channel = 0x7f1202b5;

  public static final int hms_spoof_hints = 0x7f1202b6;

  public static final int hoati_detail_billboard_calorific_value_and_rank = 0x7f1202b7;

  public static final int home_channel_no_data = 0x7f1202b8;

  public static final int hot_event = 0x7f1202b9;

  public static final int hot_event_in_home = 0x7f1202ba;

  public static final int hot_keyword = 0x7f1202bb;

  public static final int hot_point = 0x7f1202bc;

  public static final int hot_topic = 0x7f1202bd;

  /**
   * html_style_day (0x2be) and html_style_night (0x2bf) are adjacent ids.
   */
  public static final int html_style_day = 0x7f1202be;

  public static final int html_style_night = 0x7f1202bf;

  /**
   * http_connect_fail, http_no_connect, http_server_die and http_server_fail take 0x2c0 to 0x2c3.
   * The lib_http_ set at 0x2e4 to 0x2e6 has only three members, with no server_die, so the two
   * sets do not line up one to one by offset.
   */
  public static final int http_connect_fail = 0x7f1202c0;

  public static final int http_no_connect = 0x7f1202c1;

  public static final int http_server_die = 0x7f1202c2;

  public static final int http_server_fail = 0x7f1202c3;

  public static final int icon_content_description = 0x7f1202c4;

  public static final int ijkplayer_dummy = 0x7f1202c5;

  public static final int info_limit_hint = 0x7f1202c6;

  public static final int info_limit_hint_global = 0x7f1202c7;

  public static final int input_frends_code = 0x7f1202c8;

  public static final int input_keywords = 0x7f1202c9;

  public static final int invite_notice = 0x7f1202ca;

  public static final int invite_push_code = 0x7f1202cb;

  public static final int involid_format = 0x7f1202cc;

  public static final int is_lastest_version = 0x7f1202cd;

  public static final int item_view_role_description = 0x7f1202ce;

  /**
   * january is 0x7f1202cf. Adding one gives 0x7f1202d0, which is join_public_topic, not another
   * month. february (0x254) actually lies below it.
   */
  public static final int january = 0x7f1202cf;

  public static final int join_public_topic = 0x7f1202d0;

  /**
   * july (0x2d1) is one below june (0x2d2), so even these two neighbours run opposite to the
   * calendar.
   */
  public static final int july = 0x7f1202d1;

  public static final int june = 0x7f1202d2;

  /**
   * The six keyboard_ ids take 0x2d3 to 0x2d8.
   */
  public static final int keyboard_aToz = 0x7f1202d3;

  public static final int keyboard_exception_invalid = 0x7f1202d4;

  public static final int keyboard_title_letter = 0x7f1202d5;

  public static final int keyboard_title_number = 0x7f1202d6;

  public static final int keyboard_title_symbol = 0x7f1202d7;

  public static final int keyboard_zeroToNine = 0x7f1202d8;

  /**
   * The label_ fields run from 0x2d9 to 0x2e0, eight ids.
   */
  public static final int label_add_channel = 0x7f1202d9;

  public static final int label_add_subject = 0x7f1202da;

  public static final int label_deleted_channel = 0x7f1202db;

  public static final int label_delicate_channel = 0x7f1202dc;

  public static final int label_my_channel = 0x7f1202dd;

  public static final int label_subscribe_center = 0x7f1202de;

  public static final int label_subscribe_more = 0x7f1202df;

  public static final int label_unsubscribed_channel = 0x7f1202e0;

  /**
   * large is 0x2e1. font_middle and font_small are 0x265 and 0x267, which are 0x7c and 0x7a below
   * it.
   */
  public static final int large = 0x7f1202e1;

  public static final int lastest_comment = 0x7f1202e2;

  public static final int lib_click_to_load_more = 0x7f1202e3;

  public static final int lib_http_connect_fail = 0x7f1202e4;

  public static final int lib_http_no_connect = 0x7f1202e5;

  public static final int lib_http_server_fail = 0x7f1202e6;

  public static final int lib_load_tips = 0x7f1202e7;

  /**
   * lib_preference_theme_is_night (0x2e8) and preference_theme_is_night (0x439) are 0x151 = 337
   * apart.
   */
  public static final int lib_preference_theme_is_night = 0x7f1202e8;

  public static final int live_channel_empty = 0x7f1202e9;

  public static final int live_end_title_list = 0x7f1202ea;

  public static final int live_more = 0x7f1202eb;

  public static final int live_notice_count = 0x7f1202ec;

  /**
   * The three live_notice_time_format_ ids, other, today and tomorrow, take 0x2ed, 0x2ee and
   * 0x2ef.
   */
  public static final int live_notice_time_format_other = 0x7f1202ed;

  public static final int live_notice_time_format_today = 0x7f1202ee;

  public static final int live_notice_time_format_tomorrow = 0x7f1202ef;

  /**
   * The live_title_ fields span 0x2f0 to 0x2fa, eleven ids. The three live_watch_ fields follow at
   * 0x2fb to 0x2fd.
   */
  public static final int live_title_action = 0x7f1202f0;

  public static final int live_title_list = 0x7f1202f1;

  public static final int live_title_living = 0x7f1202f2;

  public static final int live_title_moment = 0x7f1202f3;

  public static final int live_title_radio = 0x7f1202f4;

  public static final int live_title_radio_list_review = 0x7f1202f5;

  public static final int live_title_radio_list_sync = 0x7f1202f6;

  public static final int live_title_review = 0x7f1202f7;

  public static final int live_title_tv = 0x7f1202f8;

  public static final int live_title_tv_list_review = 0x7f1202f9;

  public static final int live_title_tv_list_sync = 0x7f1202fa;

  public static final int live_watch_count = 0x7f1202fb;

  public static final int live_watch_living = 0x7f1202fc;

  public static final int live_watch_review = 0x7f1202fd;

  public static final int load_failed = 0x7f1202fe;

  public static final int load_tips = 0x7f1202ff;

  /**
   * loading is at 0x300 = 768, decimal 2131886080 + 768 = 2131886848. dialog_loading_default
   * (0x1ee) and loading_hint_default (0x301) are separate ids.
   */
  public static final int loading = 0x7f120300;

  public static final int loading_hint_default = 0x7f120301;

  public static final int login = 0x7f120302;

  public static final int login_success = 0x7f120303;

  public static final int login_to_go_on = 0x7f120304;

  /**
   * march (0x305) and may (0x31b) are 0x16 = 22 apart, with the material_ run between them.
   */
  public static final int march = 0x7f120305;

  /**
   * The material_ fields run from 0x306 to 0x319. Since 0x319 - 0x306 + 1 = 0x14, that is twenty
   * ids, five of which are material_motion_easing_ at 0x30c to 0x310.
   */
  public static final int material_clock_display_divider = 0x7f120306;

  public static final int material_clock_toggle_content_description = 0x7f120307;

  public static final int material_hour_selection = 0x7f120308;

  public static final int material_hour_suffix = 0x7f120309;

  public static final int material_minute_selection = 0x7f12030a;

  public static final int material_minute_suffix = 0x7f12030b;

  public static final int material_motion_easing_accelerated = 0x7f12030c;

  public static final int material_motion_easing_decelerated = 0x7f12030d;

  public static final int material_motion_easing_emphasized = 0x7f12030e;

  public static final int material_motion_easing_linear = 0x7f12030f;

  public static final int material_motion_easing_standard = 0x7f120310;

  public static final int material_slider_range_end = 0x7f120311;

  public static final int material_slider_range_start = 0x7f120312;

  public static final int material_timepicker_am = 0x7f120313;

  public static final int material_timepicker_clock_mode_description = 0x7f120314;

  public static final int material_timepicker_hour = 0x7f120315;

  public static final int material_timepicker_minute = 0x7f120316;

  public static final int material_timepicker_pm = 0x7f120317;

  public static final int material_timepicker_select_time = 0x7f120318;

  public static final int material_timepicker_text_input_mode_description = 0x7f120319;

  public static final int max_red_point_text = 0x7f12031a;

  public static final int may = 0x7f12031b;

  /**
   * The media_ fields take 0x31c to 0x336, which is 0x1b = 27 ids.
   */
  public static final int media_album = 0x7f12031c;

  public static final int media_all_audio = 0x7f12031d;

  public static final int media_all_audio_size = 0x7f12031e;

  public static final int media_all_image = 0x7f12031f;

  public static final int media_all_image_size = 0x7f120320;

  public static final int media_all_media_size = 0x7f120321;

  public static final int media_all_type = 0x7f120322;

  public static final int media_all_video = 0x7f120323;

  public static final int media_all_video_size = 0x7f120324;

  public static final int media_audio = 0x7f120325;

  /**
   * media_check_size and its four variants, _audio, _default, _image and _video, take 0x326 to
   * 0x32a.
   */
  public static final int media_check_size = 0x7f120326;

  public static final int media_check_size_audio = 0x7f120327;

  public static final int media_check_size_default = 0x7f120328;

  public static final int media_check_size_image = 0x7f120329;

  public static final int media_check_size_video = 0x7f12032a;

  public static final int media_choose_single_max_tip = 0x7f12032b;

  public static final int media_choose_single_tip = 0x7f12032c;

  public static final int media_confirm = 0x7f12032d;

  public static final int media_folder = 0x7f12032e;

  public static final int media_image = 0x7f12032f;

  public static final int media_max_duration = 0x7f120330;

  public static final int media_max_size = 0x7f120331;

  public static final int media_not_support = 0x7f120332;

  public static final int media_upload_completion = 0x7f120333;

  public static final int media_upload_error = 0x7f120334;

  public static final int media_upload_progress = 0x7f120335;

  public static final int media_video = 0x7f120336;

  /**
   * menu_search (0x337) and search_menu_title (0x4ae) are separate ids, 0x177 = 375 apart.
   */
  public static final int menu_search = 0x7f120337;

  public static final int message_reply_tips = 0x7f120338;

  public static final int message_thumb_tips = 0x7f120339;

  /**
   * The more_ fields run from 0x33a to 0x347, fourteen ids.
   */
  public static final int more_audio = 0x7f12033a;

  public static final int more_comment = 0x7f12033b;

  public static final int more_cover = 0x7f12033c;

  public static final int more_cover_text = 0x7f12033d;

  public static final int more_cover_topic = 0x7f12033e;

  public static final int more_event_in_search_result_text = 0x7f12033f;

  public static final int more_event_item_text = 0x7f120340;

  public static final int more_event_options_text = 0x7f120341;

  public static final int more_event_text = 0x7f120342;

  public static final int more_follow_title = 0x7f120343;

  public static final int more_related_channel = 0x7f120344;

  public static final int more_service = 0x7f120345;

  public static final int more_topic = 0x7f120346;

  public static final int more_topic_text = 0x7f120347;

  /**
   * The mr_ fields run from 0x348 to 0x360. Since 0x360 - 0x348 + 1 = 0x19, that is 25 adjacent
   * ids.
   */
  public static final int mr_button_content_description = 0x7f120348;

  public static final int mr_cast_button_connected = 0x7f120349;

  public static final int mr_cast_button_connecting = 0x7f12034a;

  public static final int mr_cast_button_disconnected = 0x7f12034b;

  public static final int mr_cast_dialog_title_view_placeholder = 0x7f12034c;

  public static final int mr_chooser_searching = 0x7f12034d;

  public static final int mr_chooser_title = 0x7f12034e;

  public static final int mr_controller_album_art = 0x7f12034f;

  public static final int mr_controller_casting_screen = 0x7f120350;

  public static final int mr_controller_close_description = 0x7f120351;

  public static final int mr_controller_collapse_group = 0x7f120352;

  public static final int mr_controller_disconnect = 0x7f120353;

  public static final int mr_controller_expand_group = 0x7f120354;

  public static final int mr_controller_no_info_available = 0x7f120355;

  public static final int mr_controller_no_media_selected = 0x7f120356;

  public static final int mr_controller_pause = 0x7f120357;

  public static final int mr_controller_play = 0x7f120358;

  public static final int mr_controller_stop = 0x7f120359;

  public static final int mr_controller_stop_casting = 0x7f12035a;

  public static final int mr_controller_volume_slider = 0x7f12035b;

  public static final int mr_dialog_default_group_name = 0x7f12035c;

  public static final int mr_dialog_groupable_header = 0x7f12035d;

  public static final int mr_dialog_transferable_header = 0x7f12035e;

  public static final int mr_system_route_name = 0x7f12035f;

  public static final int mr_user_route_category_name = 0x7f120360;

  public static final int msg_max_num = 0x7f120361;

  /**
   * The mtrl_ fields take 0x362 to 0x384. Since 0x384 - 0x362 + 1 = 0x23, that is 35 ids, 31 of
   * them mtrl_picker_ from 0x366 on.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120362;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120363;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120364;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120365;

  public static final int mtrl_picker_a11y_next_month = 0x7f120366;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120367;

  public static final int mtrl_picker_announce_current_selection = 0x7f120368;

  public static final int mtrl_picker_cancel = 0x7f120369;

  public static final int mtrl_picker_confirm = 0x7f12036a;

  public static final int mtrl_picker_date_header_selected = 0x7f12036b;

  public static final int mtrl_picker_date_header_title = 0x7f12036c;

  public static final int mtrl_picker_date_header_unselected = 0x7f12036d;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12036e;

  public static final int mtrl_picker_invalid_format = 0x7f12036f;

  public static final int mtrl_picker_invalid_format_example = 0x7f120370;

  public static final int mtrl_picker_invalid_format_use = 0x7f120371;

  public static final int mtrl_picker_invalid_range = 0x7f120372;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120373;

  public static final int mtrl_picker_out_of_range = 0x7f120374;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120375;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120376;

  public static final int mtrl_picker_range_header_selected = 0x7f120377;

  public static final int mtrl_picker_range_header_title = 0x7f120378;

  public static final int mtrl_picker_range_header_unselected = 0x7f120379;

  public static final int mtrl_picker_save = 0x7f12037a;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12037b;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12037c;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12037d;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12037e;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12037f;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120380;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120381;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120382;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120383;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120384;

  /**
   * The eight my_ ids run from 0x385 to 0x38c.
   */
  public static final int my_advise = 0x7f120385;

  public static final int my_fans = 0x7f120386;

  public static final int my_follow = 0x7f120387;

  public static final int my_income_cash = 0x7f120388;

  public static final int my_income_network_error = 0x7f120389;

  public static final int my_politics = 0x7f12038a;

  public static final int my_public_topic = 0x7f12038b;

  public static final int my_topic = 0x7f12038c;

  public static final int name_not_valid = 0x7f12038d;

  public static final int network_retry = 0x7f12038e;

  public static final int new_version_for_download_desc = 0x7f12038f;

  public static final int new_video_item_playing = 0x7f120390;

  public static final int new_video_look_back = 0x7f120391;

  public static final int news = 0x7f120392;

  public static final int news_audio_hint = 0x7f120393;

  public static final int news_audio_no_support = 0x7f120394;

  /**
   * news_audio_play_label is 0x395, and label2, label3 and label4 are 0x396 to 0x398. labelN
   * therefore equals news_audio_play_label + N - 1 for N from 2 to 4.
   */
  public static final int news_audio_play_label = 0x7f120395;

  public static final int news_audio_play_label2 = 0x7f120396;

  public static final int news_audio_play_label3 = 0x7f120397;

  public static final int news_audio_play_label4 = 0x7f120398;

  public static final int news_burst = 0x7f120399;

  /**
   * news_clue (0x39a), advise_news_clue (0x3e) and title_news_clue (0x613) are three separate ids.
   */
  public static final int news_clue = 0x7f12039a;

  public static final int news_clue_contact_not_valid = 0x7f12039b;

  public static final int news_clue_content_not_valid = 0x7f12039c;

  public static final int news_clue_content_size = 0x7f12039d;

  public static final int news_clue_default_size = 0x7f12039e;

  public static final int news_clue_delete_image_confirm = 0x7f12039f;

  public static final int news_clue_delete_video_confirm = 0x7f1203a0;

  public static final int news_clue_exit_tips = 0x7f1203a1;

  public static final int news_clue_media = 0x7f1203a2;

  public static final int news_clue_not_valid = 0x7f1203a3;

  public static final int news_clue_success = 0x7f1203a4;

  public static final int news_delete_alert = 0x7f1203a5;

  public static final int news_delete_desc = 0x7f1203a6;

  public static final int news_hot = 0x7f1203a7;

  public static final int news_image_count = 0x7f1203a8;

  public static final int news_innovate = 0x7f1203a9;

  public static final int news_local = 0x7f1203aa;

  public static final int news_next_audio = 0x7f1203ab;

  /**
   * news_politics (0x3ac) and advise_news_politics (0x45) are separate ids. So are
   * news_politics_success (0x3ad) and advise_news_politics_success (0x46).
   */
  public static final int news_politics = 0x7f1203ac;

  public static final int news_politics_success = 0x7f1203ad;

  public static final int news_request_help_exit_tips = 0x7f1203ae;

  public static final int news_request_help_not_valid = 0x7f1203af;

  public static final int news_request_help_success = 0x7f1203b0;

  public static final int news_significant = 0x7f1203b1;

  public static final int news_tab_politics = 0x7f1203b2;

  public static final int news_tab_service = 0x7f1203b3;

  public static final int next_step = 0x7f1203b4;

  public static final int night_mod = 0x7f1203b5;

  public static final int night_switch = 0x7f1203b6;

  public static final int night_switch_day = 0x7f1203b7;

  /**
   * The no_ fields run from 0x3b8 to 0x3c7, sixteen ids.
   */
  public static final int no_article_yet = 0x7f1203b8;

  public static final int no_audio_list_yet = 0x7f1203b9;

  public static final int no_audio_yet = 0x7f1203ba;

  public static final int no_content = 0x7f1203bb;

  public static final int no_favourite = 0x7f1203bc;

  public static final int no_follow_self = 0x7f1203bd;

  public static final int no_history = 0x7f1203be;

  public static final int no_more = 0x7f1203bf;

  public static final int no_more_related_video = 0x7f1203c0;

  public static final int no_network = 0x7f1203c1;

  public static final int no_recommend_public_topic = 0x7f1203c2;

  public static final int no_recommend_topic = 0x7f1203c3;

  public static final int no_recommended_video_yet = 0x7f1203c4;

  public static final int no_search_result_on_key = 0x7f1203c5;

  public static final int no_small_video_yet = 0x7f1203c6;

  public static final int no_url = 0x7f1203c7;

  public static final int not_show_location = 0x7f1203c8;

  public static final int not_support_in_your_sys_version = 0x7f1203c9;

  public static final int note_personal_recommend = 0x7f1203ca;

  public static final int november = 0x7f1203cb;

  /**
   * The nvs_ fields take 0x3cc to 0x3d9, fourteen ids. Eight of them are nvs_txt_, at 0x3d2 to
   * 0x3d9.
   */
  public static final int nvs_local_img = 0x7f1203cc;

  public static final int nvs_local_video = 0x7f1203cd;

  public static final int nvs_permission_never_tips = 0x7f1203ce;

  public static final int nvs_permission_tips = 0x7f1203cf;

  public static final int nvs_toast_file_error = 0x7f1203d0;

  public static final int nvs_toast_file_path_error = 0x7f1203d1;

  public static final int nvs_txt_clip = 0x7f1203d2;

  public static final int nvs_txt_confirm = 0x7f1203d3;

  public static final int nvs_txt_filter = 0x7f1203d4;

  public static final int nvs_txt_save = 0x7f1203d5;

  public static final int nvs_txt_title_cover = 0x7f1203d6;

  public static final int nvs_txt_title_edit = 0x7f1203d7;

  public static final int nvs_txt_title_filter = 0x7f1203d8;

  public static final int nvs_txt_title_trim = 0x7f1203d9;

  /**
   * october (0x3da) is fifteen above november (0x3cb), again the reverse of calendar order.
   */
  public static final int october = 0x7f1203da;

  public static final int only_offline_text = 0x7f1203db;

  public static final int open_string = 0x7f1203dc;

  public static final int order_public_topic = 0x7f1203dd;

  public static final int order_public_topic_standby = 0x7f1203de;

  public static final int page_apply_haoti_title = 0x7f1203df;

  /**
   * password_encrypt_fail, _less_6, _more_16, _not_empty and _toggle_content_description take
   * 0x3e0 to 0x3e4. The four path_password_ ids follow at 0x3e5 to 0x3e8.
   */
  public static final int password_encrypt_fail = 0x7f1203e0;

  public static final int password_less_6 = 0x7f1203e1;

  public static final int password_more_16 = 0x7f1203e2;

  public static final int password_not_empty = 0x7f1203e3;

  public static final int password_toggle_content_description = 0x7f1203e4;

  public static final int path_password_eye = 0x7f1203e5;

  public static final int path_password_eye_mask_strike_through = 0x7f1203e6;

  public static final int path_password_eye_mask_visible = 0x7f1203e7;

  public static final int path_password_strike_through = 0x7f1203e8;

  /**
   * The eight permission_ ids take 0x3e9 to 0x3f0 and the five permissionx_ ids take 0x3f1 to
   * 0x3f5, so the two prefixes sit back to back.
   */
  public static final int permission_location = 0x7f1203e9;

  public static final int permission_no_camera = 0x7f1203ea;

  public static final int permission_no_read_image = 0x7f1203eb;

  public static final int permission_note_content = 0x7f1203ec;

  public static final int permission_note_title = 0x7f1203ed;

  public static final int permission_read_phone_state = 0x7f1203ee;

  public static final int permission_record_audio = 0x7f1203ef;

  public static final int permission_write_external_storage = 0x7f1203f0;

  public static final int permissionx_access_background_location = 0x7f1203f1;

  public static final int permissionx_manage_external_storage = 0x7f1203f2;

  public static final int permissionx_request_install_packages = 0x7f1203f3;

  public static final int permissionx_system_alert_window = 0x7f1203f4;

  public static final int permissionx_write_settings = 0x7f1203f5;

  public static final int phone_as_login_user = 0x7f1203f6;

  public static final int phone_bind_tips = 0x7f1203f7;

  public static final int phone_not_valid = 0x7f1203f8;

  public static final int phone_register = 0x7f1203f9;

  public static final int pick_file_not_exist = 0x7f1203fa;

  public static final int pick_up_ur_flag = 0x7f1203fb;

  public static final int pick_up_ur_gender = 0x7f1203fc;

  public static final int pick_up_ur_group = 0x7f1203fd;

  public static final int play_bar_audio_duration = 0x7f1203fe;

  public static final int player_init = 0x7f1203ff;

  public static final int player_init_with_speed = 0x7f120400;

  /**
   * please_agree_iterms (0x401) and rmt_please_agree_iterms (0x482) are 0x81 = 129 apart.
   */
  public static final int please_agree_iterms = 0x7f120401;

  public static final int plista_support = 0x7f120402;

  public static final int post_share_qrcode_tip = 0x7f120403;

  /**
   * praise_count and its seven variants take 0x404 to 0x40b, eight ids in all. praise_count + 1 is
   * praise_count_2dot_k, not praise_count_alert, which is praise_count + 4.
   */
  public static final int praise_count = 0x7f120404;

  public static final int praise_count_2dot_k = 0x7f120405;

  public static final int praise_count_2dot_w = 0x7f120406;

  public static final int praise_count_2dot_yi = 0x7f120407;

  public static final int praise_count_alert = 0x7f120408;

  public static final int praise_count_one_after_point = 0x7f120409;

  public static final int praise_count_yi = 0x7f12040a;

  public static final int praise_count_yi_one_after_point = 0x7f12040b;

  public static final int pref_robot_init = 0x7f12040c;

  public static final int pref_robot_speak_hint = 0x7f12040d;

  /**
   * The preference_ fields run from 0x40e to 0x446. Since 0x446 - 0x40e + 1 = 0x39, that is 57
   * adjacent ids.
   */
  public static final int preference_activity_stack_size = 0x7f12040e;

  public static final int preference_activity_stack_size_name = 0x7f12040f;

  public static final int preference_ad_video_mute_status = 0x7f120410;

  public static final int preference_audio_allowed = 0x7f120411;

  public static final int preference_choosed_role = 0x7f120412;

  public static final int preference_city_channel_auto = 0x7f120413;

  public static final int preference_club_click_id = 0x7f120414;

  public static final int preference_club_news_id = 0x7f120415;

  public static final int preference_club_news_title = 0x7f120416;

  public static final int preference_cover_market_id = 0x7f120417;

  public static final int preference_cover_market_red = 0x7f120418;

  public static final int preference_current_daily_date = 0x7f120419;

  public static final int preference_device_id = 0x7f12041a;

  public static final int preference_download_id = 0x7f12041b;

  public static final int preference_download_path = 0x7f12041c;

  public static final int preference_download_url = 0x7f12041d;

  public static final int preference_guided = 0x7f12041e;

  public static final int preference_help_unread_msg = 0x7f12041f;

  public static final int preference_hint_in_main = 0x7f120420;

  public static final int preference_hotline_phone = 0x7f120421;

  public static final int preference_last_abort_upgrade_time = 0x7f120422;

  public static final int preference_last_upgrade_version_code = 0x7f120423;

  public static final int preference_last_version_force_upgrade = 0x7f120424;

  public static final int preference_last_version_md5 = 0x7f120425;

  public static final int preference_medical_auth_confirm = 0x7f120426;

  public static final int preference_mission_ids = 0x7f120427;

  public static final int preference_my_clue = 0x7f120428;

  public static final int preference_my_income = 0x7f120429;

  public static final int preference_new_channel = 0x7f12042a;

  public static final int preference_notification_allowed = 0x7f12042b;

  public static final int preference_open_notify_dialog = 0x7f12042c;

  public static final int preference_request_location_permission = 0x7f12042d;

  public static final int preference_request_permission = 0x7f12042e;

  public static final int preference_restart = 0x7f12042f;

  public static final int preference_score_task_list = 0x7f120430;

  public static final int preference_short_cut_created = 0x7f120431;

  public static final int preference_show_daily_date = 0x7f120432;

  public static final int preference_show_privacy = 0x7f120433;

  public static final int preference_show_robot_guide = 0x7f120434;

  public static final int preference_skin_type = 0x7f120435;

  public static final int preference_task_bubble_data = 0x7f120436;

  public static final int preference_text_size = 0x7f120437;

  public static final int preference_theme_is_gray = 0x7f120438;

  public static final int preference_theme_is_night = 0x7f120439;

  public static final int preference_theme_json = 0x7f12043a;

  public static final int preference_tips_view_in_local = 0x7f12043b;

  public static final int preference_unread_mission = 0x7f12043c;

  public static final int preference_user_circle_unread_thumb = 0x7f12043d;

  public static final int preference_user_cloud_help_unread_thumb = 0x7f12043e;

  public static final int preference_user_clue_report_unread_thumb = 0x7f12043f;

  public static final int preference_user_dynamic_info = 0x7f120440;

  public static final int preference_user_msg_unread_comment = 0x7f120441;

  public static final int preference_user_msg_unread_fans = 0x7f120442;

  public static final int preference_user_msg_unread_notify = 0x7f120443;

  public static final int preference_user_msg_unread_thumb = 0x7f120444;

  public static final int preference_user_umt_unread_thumb = 0x7f120445;

  public static final int preference_version = 0x7f120446;

  /**
   * The four prefrence_ ids take 0x447 to 0x44a, directly after preference_version at 0x446. They
   * are fields of their own, separate from the preference_ run.
   */
  public static final int prefrence_live_type = 0x7f120447;

  public static final int prefrence_report_tips = 0x7f120448;

  public static final int prefrence_video_type = 0x7f120449;

  public static final int prefrence_xiaobing = 0x7f12044a;

  /**
   * The six privacy_ ids take 0x44b to 0x450. text_privacy_title (0x59e) is a separate id from
   * privacy_title (0x450).
   */
  public static final int privacy_key = 0x7f12044b;

  public static final int privacy_ok = 0x7f12044c;

  public static final int privacy_policy = 0x7f12044d;

  public static final int privacy_refuse = 0x7f12044e;

  public static final int privacy_text = 0x7f12044f;

  public static final int privacy_title = 0x7f120450;

  public static final int profile_title = 0x7f120451;

  public static final int profile_user_age = 0x7f120452;

  /**
   * The six profit_withdraw_ ids take 0x453 to 0x458, separate from the withdraw_ run at 0x69c to
   * 0x6a4.
   */
  public static final int profit_withdraw_confirm = 0x7f120453;

  public static final int profit_withdraw_continue_tips = 0x7f120454;

  public static final int profit_withdraw_counts_title = 0x7f120455;

  public static final int profit_withdraw_limit_tips = 0x7f120456;

  public static final int profit_withdraw_problem = 0x7f120457;

  public static final int profit_withdraw_title = 0x7f120458;

  public static final int public_topic = 0x7f120459;

  public static final int public_topic_network_error = 0x7f12045a;

  public static final int public_topic_no_account_type = 0x7f12045b;

  /**
   * The five publish_center_info_operate_ ids run from 0x45c to 0x460: delete, edit, top, untop,
   * withdraw.
   */
  public static final int publish_center_info_operate_delete = 0x7f12045c;

  public static final int publish_center_info_operate_edit = 0x7f12045d;

  public static final int publish_center_info_operate_top = 0x7f12045e;

  public static final int publish_center_info_operate_untop = 0x7f12045f;

  public static final int publish_center_info_operate_withdraw = 0x7f120460;

  public static final int push_cat_body = 0x7f120461;

  public static final int push_cat_head = 0x7f120462;

  public static final int qq_friend = 0x7f120463;

  public static final int qq_num = 0x7f120464;

  public static final int qq_uninstall = 0x7f120465;

  public static final int question_detail_empty_data_text = 0x7f120466;

  public static final int question_not_receive_push = 0x7f120467;

  public static final int read_and_agreed = 0x7f120468;

  /**
   * read_count (0x469), read_count_big (0x46a) and read_count_million (0x46b) are adjacent but
   * distinct ids.
   */
  public static final int read_count = 0x7f120469;

  public static final int read_count_big = 0x7f12046a;

  public static final int read_count_million = 0x7f12046b;

  public static final int recommand_cover = 0x7f12046c;

  public static final int recommand_event = 0x7f12046d;

  public static final int recommand_topic = 0x7f12046e;

  public static final int recommend_switch = 0x7f12046f;

  public static final int record_related_article = 0x7f120470;

  public static final int refresh_click = 0x7f120471;

  public static final int refresh_for_other_data = 0x7f120472;

  public static final int refresh_label = 0x7f120473;

  /**
   * register, register_failed, register_send_failed and register_success take 0x474 to 0x477.
   * phone_register (0x3f9) is separate.
   */
  public static final int register = 0x7f120474;

  public static final int register_failed = 0x7f120475;

  public static final int register_send_failed = 0x7f120476;

  public static final int register_success = 0x7f120477;

  public static final int related_article = 0x7f120478;

  public static final int related_event = 0x7f120479;

  public static final int related_news = 0x7f12047a;

  public static final int related_public_author = 0x7f12047b;

  public static final int reply_count_k = 0x7f12047c;

  public static final int report_dialog_title = 0x7f12047d;

  public static final int reporter_follow = 0x7f12047e;

  public static final int reporter_not_follow = 0x7f12047f;

  public static final int reporter_not_publish_articles = 0x7f120480;

  public static final int retry_get_code = 0x7f120481;

  /**
   * The three rmt_ ids take 0x482 to 0x484. rmt_user_iterms (0x483) and user_iterms (0x689) hold
   * different values.
   */
  public static final int rmt_please_agree_iterms = 0x7f120482;

  public static final int rmt_user_iterms = 0x7f120483;

  public static final int rmt_user_privacy = 0x7f120484;

  public static final int robot_audio_permission_hint = 0x7f120485;

  public static final int robot_empty_hint = 0x7f120486;

  public static final int robot_hint_5m = 0x7f120487;

  /**
   * The ten robot_label_ ids run from 0x488 to 0x491.
   */
  public static final int robot_label_air = 0x7f120488;

  public static final int robot_label_health = 0x7f120489;

  public static final int robot_label_luck = 0x7f12048a;

  public static final int robot_label_lucky_color = 0x7f12048b;

  public static final int robot_label_rank = 0x7f12048c;

  public static final int robot_label_temperature = 0x7f12048d;

  public static final int robot_label_wealth = 0x7f12048e;

  public static final int robot_label_weather = 0x7f12048f;

  public static final int robot_label_wind = 0x7f120490;

  public static final int robot_label_xf = 0x7f120491;

  public static final int robot_no_audio_permission_hint = 0x7f120492;

  public static final int robot_no_net_hint = 0x7f120493;

  public static final int robot_speak_hint = 0x7f120494;

  public static final int role_indeed = 0x7f120495;

  /**
   * The score_ fields take 0x496 to 0x4a7. Since 0x4a7 - 0x496 + 1 = 0x12, that is eighteen ids,
   * all but this first one named score_task_.
   */
  public static final int score_sign_record_title = 0x7f120496;

  public static final int score_task_day_num = 0x7f120497;

  public static final int score_task_done = 0x7f120498;

  public static final int score_task_explain = 0x7f120499;

  public static final int score_task_invite = 0x7f12049a;

  public static final int score_task_news_collect = 0x7f12049b;

  public static final int score_task_news_comment = 0x7f12049c;

  public static final int score_task_news_detail = 0x7f12049d;

  public static final int score_task_news_share = 0x7f12049e;

  public static final int score_task_news_video = 0x7f12049f;

  public static final int score_task_phone = 0x7f1204a0;

  public static final int score_task_rule_of_op = 0x7f1204a1;

  public static final int score_task_sign = 0x7f1204a2;

  public static final int score_task_sign_desc = 0x7f1204a3;

  public static final int score_task_title = 0x7f1204a4;

  public static final int score_task_to_do = 0x7f1204a5;

  public static final int score_task_today_num = 0x7f1204a6;

  public static final int score_task_total_num = 0x7f1204a7;

  /**
   * screen_shot_error1 to error4 are 0x4a8 to 0x4ab, so errorN = screen_shot_error1 + N - 1 for N
   * from 1 to 4.
   */
  public static final int screen_shot_error1 = 0x7f1204a8;

  public static final int screen_shot_error2 = 0x7f1204a9;

  public static final int screen_shot_error3 = 0x7f1204aa;

  public static final int screen_shot_error4 = 0x7f1204ab;

  public static final int screen_shot_not_support = 0x7f1204ac;

  public static final int screen_shot_share_error = 0x7f1204ad;

  public static final int search_menu_title = 0x7f1204ae;

  public static final int search_near_position = 0x7f1204af;

  public static final int send_failure = 0x7f1204b0;

  public static final int send_success = 0x7f1204b1;

  /**
   * september (0x4b2) is the highest month id and april (0x69) the lowest. Since 0x4b2 - 0x69 =
   * 0x449, they are 1097 positions apart.
   */
  public static final int september = 0x7f1204b2;

  public static final int server_tv_live = 0x7f1204b3;

  public static final int service_empty_txt = 0x7f1204b4;

  public static final int service_policy = 0x7f1204b5;

  public static final int set_default_version = 0x7f1204b6;

  public static final int set_version_text = 0x7f1204b7;

  public static final int sex_indeed = 0x7f1204b8;

  /**
   * share is 0x4b9. The share_ fields after it run from 0x4ba to 0x4cf, which is 22 ids, and the
   * twelve share_name_ ids among them take 0x4c1 to 0x4cc.
   */
  public static final int share = 0x7f1204b9;

  public static final int share_app_name = 0x7f1204ba;

  public static final int share_copy_invite_code = 0x7f1204bb;

  public static final int share_desc_default = 0x7f1204bc;

  public static final int share_info_exception = 0x7f1204bd;

  public static final int share_info_exception2 = 0x7f1204be;

  public static final int share_info_no_storage_permission = 0x7f1204bf;

  public static final int share_info_not_exist = 0x7f1204c0;

  public static final int share_name_article_report = 0x7f1204c1;

  public static final int share_name_copy_link = 0x7f1204c2;

  public static final int share_name_dingding = 0x7f1204c3;

  public static final int share_name_disclose = 0x7f1204c4;

  public static final int share_name_friend = 0x7f1204c5;

  public static final int share_name_post_share = 0x7f1204c6;

  public static final int share_name_qq = 0x7f1204c7;

  public static final int share_name_qzone = 0x7f1204c8;

  public static final int share_name_screen_shot = 0x7f1204c9;

  public static final int share_name_text_font = 0x7f1204ca;

  public static final int share_name_weibo = 0x7f1204cb;

  public static final int share_name_weixin = 0x7f1204cc;

  public static final int share_success_tips = 0x7f1204cd;

  public static final int share_title_news = 0x7f1204ce;

  public static final int share_to_invite_friends = 0x7f1204cf;

  public static final int show_all_contents = 0x7f1204d0;

  public static final int sina_weibo = 0x7f1204d1;

  /**
   * skip_ad_time is 0x7f1204d2. Since 0x4d2 = 1234, it is the field at zero-based position 1234,
   * with decimal value 2131886080 + 1234 = 2131887314.
   */
  public static final int skip_ad_time = 0x7f1204d2;

  public static final int small_video_player_get_data = 0x7f1204d3;

  public static final int small_video_player_init = 0x7f1204d4;

  /**
   * sms_send_fail (0x4d5) and send_failure (0x4b0) are separate ids. So are sms_send_success
   * (0x4d6) and send_success (0x4b1).
   */
  public static final int sms_send_fail = 0x7f1204d5;

  public static final int sms_send_success = 0x7f1204d6;

  /**
   * The nine srl_ ids run from 0x4d7 to 0x4df. Seven of them are srl_footer_, at 0x4d9 to 0x4df.
   */
  public static final int srl_component_falsify = 0x7f1204d7;

  public static final int srl_content_empty = 0x7f1204d8;

  public static final int srl_footer_failed = 0x7f1204d9;

  public static final int srl_footer_finish = 0x7f1204da;

  public static final int srl_footer_loading = 0x7f1204db;

  public static final int srl_footer_nothing = 0x7f1204dc;

  public static final int srl_footer_pulling = 0x7f1204dd;

  public static final int srl_footer_refreshing = 0x7f1204de;

  public static final int srl_footer_release = 0x7f1204df;

  public static final int status_bar_notification_info_overflow = 0x7f1204e0;

  public static final int stay = 0x7f1204e1;

  public static final int sub_pick_up_ur_gender = 0x7f1204e2;

  public static final int subject_audio_play_all = 0x7f1204e3;

  public static final int subject_audio_sort = 0x7f1204e4;

  public static final int subject_channel_no_data = 0x7f1204e5;

  /**
   * submit (0x4e6) and submitted (0x4e7) are adjacent but distinct.
   */
  public static final int submit = 0x7f1204e6;

  public static final int submitted = 0x7f1204e7;

  public static final int subscribe_more_cover = 0x7f1204e8;

  public static final int super_edit_text_hint = 0x7f1204e9;

  public static final int super_edit_text_send = 0x7f1204ea;

  public static final int super_edit_text_send_empty_content_toast = 0x7f1204eb;

  public static final int system_default_channel = 0x7f1204ec;

  /**
   * The nine tag_ ids take 0x4ed to 0x4f5. tag_live (0x4f1) and tag_live_over (0x4f2) are
   * neighbours.
   */
  public static final int tag_activity = 0x7f1204ed;

  public static final int tag_ad = 0x7f1204ee;

  public static final int tag_hot = 0x7f1204ef;

  public static final int tag_images = 0x7f1204f0;

  public static final int tag_live = 0x7f1204f1;

  public static final int tag_live_over = 0x7f1204f2;

  public static final int tag_subject = 0x7f1204f3;

  public static final int tag_video = 0x7f1204f4;

  public static final int tag_vr = 0x7f1204f5;

  /**
   * test_skip_ad, test_skip_choose_role_part1 and part2 take 0x4f6 to 0x4f8.
   */
  public static final int test_skip_ad = 0x7f1204f6;

  public static final int test_skip_choose_role_part1 = 0x7f1204f7;

  public static final int test_skip_choose_role_part2 = 0x7f1204f8;

  /**
   * The text_ fields begin here at 0x4f9 and end with text_video_issue_title at 0x5fd. Since 0x5fd
   * - 0x4f9 + 1 = 0x105, that is 261 consecutive ids, the largest single-prefix run in the class.
   */
  public static final int text_about = 0x7f1204f9;

  public static final int text_activities = 0x7f1204fa;

  public static final int text_activity = 0x7f1204fb;

  public static final int text_administer = 0x7f1204fc;

  public static final int text_advance_live = 0x7f1204fd;

  public static final int text_advise = 0x7f1204fe;

  public static final int text_all_select = 0x7f1204ff;

  public static final int text_allow_protocol = 0x7f120500;

  public static final int text_area_default = 0x7f120501;

  public static final int text_article_issue_title = 0x7f120502;

  public static final int text_audio = 0x7f120503;

  public static final int text_audio_more = 0x7f120504;

  public static final int text_auth_protocol = 0x7f120505;

  public static final int text_auth_tips = 0x7f120506;

  public static final int text_auth_title = 0x7f120507;

  public static final int text_bind_haoti = 0x7f120508;

  public static final int text_blank_live = 0x7f120509;

  public static final int text_call = 0x7f12050a;

  /**
   * The seven text_center_publish_ ids run from 0x50b to 0x511.
   */
  public static final int text_center_publish_all = 0x7f12050b;

  public static final int text_center_publish_drafts = 0x7f12050c;

  public static final int text_center_publish_drafts_delete_unselect_hint = 0x7f12050d;

  public static final int text_center_publish_published = 0x7f12050e;

  public static final int text_center_publish_reject = 0x7f12050f;

  public static final int text_center_publish_review = 0x7f120510;

  public static final int text_center_publish_review_hint = 0x7f120511;

  public static final int text_channel = 0x7f120512;

  public static final int text_close_notify = 0x7f120513;

  public static final int text_comment_empty = 0x7f120514;

  public static final int text_comment_issue_title = 0x7f120515;

  public static final int text_comment_me = 0x7f120516;

  public static final int text_complete = 0x7f120517;

  public static final int text_confirm_password_error = 0x7f120518;

  public static final int text_data_manage = 0x7f120519;

  public static final int text_default_video_time = 0x7f12051a;

  public static final int text_delete = 0x7f12051b;

  public static final int text_delete_hint = 0x7f12051c;

  public static final int text_delete_success = 0x7f12051d;

  public static final int text_detail_nosource_and_time = 0x7f12051e;

  public static final int text_detail_source_and_time = 0x7f12051f;

  public static final int text_dlg_msg_recommend_confirm = 0x7f120520;

  public static final int text_download_completed = 0x7f120521;

  public static final int text_download_error = 0x7f120522;

  public static final int text_downloaded_install_or_not = 0x7f120523;

  public static final int text_drag = 0x7f120524;

  public static final int text_drag_hint = 0x7f120525;

  public static final int text_edit = 0x7f120526;

  public static final int text_edit_hint = 0x7f120527;

  public static final int text_edit_hint_op = 0x7f120528;

  /**
   * text_empty is 0x529, and the eight text_empty_ fields after it take 0x52a to 0x531.
   */
  public static final int text_empty = 0x7f120529;

  public static final int text_empty_haoti_content = 0x7f12052a;

  public static final int text_empty_of_issue = 0x7f12052b;

  public static final int text_empty_of_trend = 0x7f12052c;

  public static final int text_empty_title_more_cover_expected = 0x7f12052d;

  public static final int text_empty_title_more_sub_cover_expected = 0x7f12052e;

  public static final int text_empty_title_more_topic_expected = 0x7f12052f;

  public static final int text_empty_title_no_subscribed_cover = 0x7f120530;

  public static final int text_empty_title_no_subscribed_topic = 0x7f120531;

  public static final int text_event = 0x7f120532;

  public static final int text_event_num_in_list = 0x7f120533;

  public static final int text_fans_count = 0x7f120534;

  public static final int text_favourite_history = 0x7f120535;

  public static final int text_feedback = 0x7f120536;

  public static final int text_feedback_hint = 0x7f120537;

  public static final int text_feedback_more = 0x7f120538;

  public static final int text_feedback_msg_tips = 0x7f120539;

  public static final int text_feedback_qq_or_phnoe = 0x7f12053a;

  public static final int text_feedback_tips = 0x7f12053b;

  public static final int text_feedback_title = 0x7f12053c;

  public static final int text_female = 0x7f12053d;

  public static final int text_finish = 0x7f12053e;

  /**
   * The five text_follow_head_title_ ids take 0x53f to 0x543.
   */
  public static final int text_follow_head_title_fmh = 0x7f12053f;

  public static final int text_follow_head_title_subject = 0x7f120540;

  public static final int text_follow_head_title_tjh = 0x7f120541;

  public static final int text_follow_head_title_vlogger = 0x7f120542;

  public static final int text_follow_head_title_zbb = 0x7f120543;

  public static final int text_follow_topic_recommend = 0x7f120544;

  public static final int text_give_up = 0x7f120545;

  public static final int text_go_main = 0x7f120546;

  public static final int text_gov_news = 0x7f120547;

  public static final int text_haoti_different_hint = 0x7f120548;

  public static final int text_haoti_empty_hint = 0x7f120549;

  public static final int text_haoti_password_format = 0x7f12054a;

  public static final int text_haoti_password_hint = 0x7f12054b;

  public static final int text_haoti_pwd_warn_big = 0x7f12054c;

  public static final int text_haoti_pwd_warn_small = 0x7f12054d;

  public static final int text_has_replied = 0x7f12054e;

  public static final int text_home = 0x7f12054f;

  public static final int text_hotline = 0x7f120550;

  /**
   * text_hours_to_start (0x551), text_in_hour_to_start (0x553) and text_in_minute_to_start (0x554)
   * are not one block: text_hui (0x552) lies between the first two.
   */
  public static final int text_hours_to_start = 0x7f120551;

  public static final int text_hui = 0x7f120552;

  public static final int text_in_hour_to_start = 0x7f120553;

  public static final int text_in_minute_to_start = 0x7f120554;

  public static final int text_input_new_pwd = 0x7f120555;

  public static final int text_input_password = 0x7f120556;

  public static final int text_input_phone_num = 0x7f120557;

  public static final int text_install = 0x7f120558;

  public static final int text_invite = 0x7f120559;

  public static final int text_invite_success = 0x7f12055a;

  public static final int text_invited_num = 0x7f12055b;

  public static final int text_iterms = 0x7f12055c;

  public static final int text_iterms_join_us = 0x7f12055d;

  public static final int text_live = 0x7f12055e;

  public static final int text_live_comming_soon = 0x7f12055f;

  public static final int text_live_connection_broken = 0x7f120560;

  public static final int text_live_error = 0x7f120561;

  public static final int text_live_info = 0x7f120562;

  public static final int text_live_over = 0x7f120563;

  public static final int text_load_all = 0x7f120564;

  public static final int text_local_checkbox = 0x7f120565;

  public static final int text_local_got_it = 0x7f120566;

  public static final int text_local_not_update = 0x7f120567;

  public static final int text_local_update = 0x7f120568;

  public static final int text_logger_label = 0x7f120569;

  public static final int text_login_first = 0x7f12056a;

  public static final int text_login_now = 0x7f12056b;

  public static final int text_logout = 0x7f12056c;

  public static final int text_male = 0x7f12056d;

  public static final int text_mine = 0x7f12056e;

  public static final int text_more_live = 0x7f12056f;

  public static final int text_more_sub_channel_news_in_detail = 0x7f120570;

  public static final int text_msg = 0x7f120571;

  public static final int text_my_ = 0x7f120572;

  public static final int text_my_column = 0x7f120573;

  public static final int text_my_favourite = 0x7f120574;

  public static final int text_my_invite = 0x7f120575;

  public static final int text_my_issue = 0x7f120576;

  public static final int text_my_message = 0x7f120577;

  public static final int text_news = 0x7f120578;

  public static final int text_news_box = 0x7f120579;

  public static final int text_news_history = 0x7f12057a;

  public static final int text_newspaper = 0x7f12057b;

  public static final int text_nickname_default = 0x7f12057c;

  public static final int text_nickname_format = 0x7f12057d;

  public static final int text_nickname_hint = 0x7f12057e;

  public static final int text_nickname_modify = 0x7f12057f;

  public static final int text_night = 0x7f120580;

  public static final int text_no_video = 0x7f120581;

  public static final int text_no_video_home_videolist = 0x7f120582;

  public static final int text_not_unregister = 0x7f120583;

  public static final int text_notice = 0x7f120584;

  public static final int text_notice_center = 0x7f120585;

  public static final int text_notice_center_empty_hint = 0x7f120586;

  public static final int text_now_is_muted = 0x7f120587;

  public static final int text_offline_download = 0x7f120588;

  public static final int text_open_notify = 0x7f120589;

  public static final int text_options_title = 0x7f12058a;

  public static final int text_origin_news = 0x7f12058b;

  public static final int text_password_format = 0x7f12058c;

  public static final int text_personal_recommend = 0x7f12058d;

  public static final int text_phone_bind = 0x7f12058e;

  /**
   * The eight text_player_error_ ids run from 0x58f to 0x596.
   */
  public static final int text_player_error_audio_track = 0x7f12058f;

  public static final int text_player_error_drm = 0x7f120590;

  public static final int text_player_error_format = 0x7f120591;

  public static final int text_player_error_no_such_url = 0x7f120592;

  public static final int text_player_error_not_support = 0x7f120593;

  public static final int text_player_error_time_out = 0x7f120594;

  public static final int text_player_error_unknown = 0x7f120595;

  public static final int text_player_error_url = 0x7f120596;

  public static final int text_point = 0x7f120597;

  public static final int text_point_all = 0x7f120598;

  public static final int text_point_back = 0x7f120599;

  public static final int text_politics = 0x7f12059a;

  public static final int text_praise_count = 0x7f12059b;

  public static final int text_praise_to_you = 0x7f12059c;

  public static final int text_praise_to_you_count = 0x7f12059d;

  public static final int text_privacy_title = 0x7f12059e;

  /**
   * The text_profile_ ids take 0x59f to 0x5a7, nine in all. Three of them, the phone-named ones,
   * sit at 0x5a4 to 0x5a6.
   */
  public static final int text_profile_age = 0x7f12059f;

  public static final int text_profile_avatar = 0x7f1205a0;

  public static final int text_profile_gender = 0x7f1205a1;

  public static final int text_profile_nickname = 0x7f1205a2;

  public static final int text_profile_password_modify = 0x7f1205a3;

  public static final int text_profile_phone = 0x7f1205a4;

  public static final int text_profile_phone_bind = 0x7f1205a5;

  public static final int text_profile_phone_unbind = 0x7f1205a6;

  public static final int text_profile_unregister = 0x7f1205a7;

  public static final int text_progress_description = 0x7f1205a8;

  public static final int text_progress_feedback_des = 0x7f1205a9;

  public static final int text_progress_news_detail_des = 0x7f1205aa;

  public static final int text_qingjiao = 0x7f1205ab;

  public static final int text_reply = 0x7f1205ac;

  public static final int text_retry = 0x7f1205ad;

  public static final int text_same_old_and_new_pwd = 0x7f1205ae;

  public static final int text_score_default = 0x7f1205af;

  public static final int text_search_all = 0x7f1205b0;

  public static final int text_select = 0x7f1205b1;

  public static final int text_send_news_clue = 0x7f1205b2;

  public static final int text_service = 0x7f1205b3;

  public static final int text_service_title = 0x7f1205b4;

  public static final int text_set = 0x7f1205b5;

  /**
   * The ten text_set_item_ ids run from 0x5b6 to 0x5bf.
   */
  public static final int text_set_item_cover_market = 0x7f1205b6;

  public static final int text_set_item_my_advise = 0x7f1205b7;

  public static final int text_set_item_my_home_page = 0x7f1205b8;

  public static final int text_set_item_my_income = 0x7f1205b9;

  public static final int text_set_item_my_subscribe = 0x7f1205ba;

  public static final int text_set_item_score_market = 0x7f1205bb;

  public static final int text_set_item_score_task = 0x7f1205bc;

  public static final int text_set_item_score_task_hint = 0x7f1205bd;

  public static final int text_set_item_set = 0x7f1205be;

  public static final int text_set_item_xiao_bing = 0x7f1205bf;

  public static final int text_size = 0x7f1205c0;

  public static final int text_subcribe = 0x7f1205c1;

  public static final int text_subcribed = 0x7f1205c2;

  public static final int text_subject_belong = 0x7f1205c3;

  public static final int text_submit_choice_of_role = 0x7f1205c4;

  public static final int text_subscribe = 0x7f1205c5;

  public static final int text_subscribe_event_num = 0x7f1205c6;

  public static final int text_subscribe_event_num_in_list = 0x7f1205c7;

  public static final int text_subscribe_now = 0x7f1205c8;

  public static final int text_tab_service = 0x7f1205c9;

  public static final int text_tab_video = 0x7f1205ca;

  public static final int text_the_comment_is_deleted = 0x7f1205cb;

  public static final int text_the_dynamic_is_deleted = 0x7f1205cc;

  public static final int text_the_news_is_deleted = 0x7f1205cd;

  public static final int text_tips_first_video_of_list = 0x7f1205ce;

  public static final int text_tips_help = 0x7f1205cf;

  public static final int text_tips_title = 0x7f1205d0;

  public static final int text_to_comment = 0x7f1205d1;

  public static final int text_topic_comment_issue = 0x7f1205d2;

  public static final int text_topic_comment_issue_origin_comment = 0x7f1205d3;

  public static final int text_topic_comment_issue_origin_comment_no_content = 0x7f1205d4;

  public static final int text_topic_comment_trend_issue_origin_comment = 0x7f1205d5;

  public static final int text_topic_comment_trend_issue_origin_comment_no_content = 0x7f1205d6;

  public static final int text_topic_special_editor_label = 0x7f1205d7;

  public static final int text_topic_special_editor_more = 0x7f1205d8;

  public static final int text_topic_tag = 0x7f1205d9;

  public static final int text_travel = 0x7f1205da;

  public static final int text_trend_issue_title = 0x7f1205db;

  public static final int text_unbind_haoti = 0x7f1205dc;

  public static final int text_unbind_haoti_note = 0x7f1205dd;

  public static final int text_unbind_note_readed = 0x7f1205de;

  public static final int text_unbind_note_readed_count_down = 0x7f1205df;

  public static final int text_unbind_phone_tips = 0x7f1205e0;

  /**
   * text_unregister_confirm_count_down, _note, _note_readed and _note_readed_count_down take 0x5e1
   * to 0x5e4. The text_unbind_note_readed pair is at 0x5de and 0x5df.
   */
  public static final int text_unregister_confirm_count_down = 0x7f1205e1;

  public static final int text_unregister_note = 0x7f1205e2;

  public static final int text_unregister_note_readed = 0x7f1205e3;

  public static final int text_unregister_note_readed_count_down = 0x7f1205e4;

  /**
   * The twelve text_user_center_ ids take 0x5e5 to 0x5f0.
   */
  public static final int text_user_center_cloud_help = 0x7f1205e5;

  public static final int text_user_center_favourite = 0x7f1205e6;

  public static final int text_user_center_help = 0x7f1205e7;

  public static final int text_user_center_msg = 0x7f1205e8;

  public static final int text_user_center_paikeinfo = 0x7f1205e9;

  public static final int text_user_center_publish = 0x7f1205ea;

  public static final int text_user_center_push = 0x7f1205eb;

  public static final int text_user_center_self_circle = 0x7f1205ec;

  public static final int text_user_center_self_home = 0x7f1205ed;

  public static final int text_user_center_self_jg = 0x7f1205ee;

  public static final int text_user_center_user_personas = 0x7f1205ef;

  public static final int text_user_center_user_profit = 0x7f1205f0;

  public static final int text_user_dynamic_fans = 0x7f1205f1;

  public static final int text_user_dynamic_follow = 0x7f1205f2;

  public static final int text_user_dynamic_public = 0x7f1205f3;

  public static final int text_user_dynamic_thumb = 0x7f1205f4;

  public static final int text_user_question = 0x7f1205f5;

  public static final int text_user_tab_show_no_task = 0x7f1205f6;

  /**
   * text_vcode_input_please (0x5f7) and vcode_input_please (0x692) differ by 0x9b = 155.
   */
  public static final int text_vcode_input_please = 0x7f1205f7;

  public static final int text_video = 0x7f1205f8;

  public static final int text_video_detail_collect = 0x7f1205f9;

  public static final int text_video_detail_default_time = 0x7f1205fa;

  public static final int text_video_detail_from_source = 0x7f1205fb;

  public static final int text_video_detail_share = 0x7f1205fc;

  public static final int text_video_issue_title = 0x7f1205fd;

  /**
   * The four third_ ids take 0x5fe to 0x601. The last of them sits right before thumb_max_num at
   * 0x602.
   */
  public static final int third_choose_location_dialog_cancel = 0x7f1205fe;

  public static final int third_choose_location_dialog_ok = 0x7f1205ff;

  public static final int third_choose_storage_dialog_message = 0x7f120600;

  public static final int third_choose_storage_dialog_title = 0x7f120601;

  /**
   * thumb_max_num (0x602) and velsator_thumb_max_num (0x7f12014b) are unrelated ids despite the
   * shared tail. Which field is used decides which resource is looked up.
   */
  public static final int thumb_max_num = 0x7f120602;

  public static final int thumb_success = 0x7f120603;

  public static final int tips_not_wifi = 0x7f120604;

  public static final int tips_not_wifi_cancel = 0x7f120605;

  public static final int tips_not_wifi_confirm = 0x7f120606;

  public static final int tips_video_player_retry = 0x7f120607;

  /**
   * The title_ fields run from 0x608 to 0x617, sixteen ids.
   */
  public static final int title_channel_set = 0x7f120608;

  public static final int title_choose_age = 0x7f120609;

  public static final int title_choose_avatar = 0x7f12060a;

  public static final int title_choose_gender = 0x7f12060b;

  public static final int title_choose_image = 0x7f12060c;

  public static final int title_guess_favourite = 0x7f12060d;

  public static final int title_guess_favourite_cover = 0x7f12060e;

  public static final int title_guess_favourite_topic = 0x7f12060f;

  public static final int title_market = 0x7f120610;

  public static final int title_more_topic = 0x7f120611;

  public static final int title_my_subscription = 0x7f120612;

  public static final int title_news_clue = 0x7f120613;

  public static final int title_news_clue_intro = 0x7f120614;

  public static final int title_news_clue_record = 0x7f120615;

  public static final int title_password_modify = 0x7f120616;

  public static final int title_text_feedback_msg = 0x7f120617;

  /**
   * The toast_ fields take 0x618 to 0x637. Since 0x637 - 0x618 + 1 = 0x20, that is 32 ids.
   */
  public static final int toast_age_fail = 0x7f120618;

  public static final int toast_age_success = 0x7f120619;

  public static final int toast_age_unAvailable = 0x7f12061a;

  public static final int toast_avatar_upload_fail = 0x7f12061b;

  public static final int toast_avatar_upload_success = 0x7f12061c;

  public static final int toast_feed_back = 0x7f12061d;

  public static final int toast_feed_thank = 0x7f12061e;

  public static final int toast_file_not_exist = 0x7f12061f;

  public static final int toast_file_unavailable = 0x7f120620;

  public static final int toast_gender_fail = 0x7f120621;

  public static final int toast_gender_success = 0x7f120622;

  public static final int toast_nickname_success = 0x7f120623;

  public static final int toast_no_camera = 0x7f120624;

  public static final int toast_no_image_pick = 0x7f120625;

  public static final int toast_password_success = 0x7f120626;

  /**
   * Each of the six toast_subscribe_ outcomes has a toast_unsubscribe_ counterpart exactly seven
   * higher. For example, event_fail is 0x627 against 0x62e, and the plain fail is 0x629 against
   * 0x630.
   */
  public static final int toast_subscribe_event_fail = 0x7f120627;

  public static final int toast_subscribe_event_success = 0x7f120628;

  public static final int toast_subscribe_fail = 0x7f120629;

  public static final int toast_subscribe_haoti_fail = 0x7f12062a;

  public static final int toast_subscribe_haoti_success = 0x7f12062b;

  public static final int toast_subscribe_success = 0x7f12062c;

  public static final int toast_topic_null = 0x7f12062d;

  public static final int toast_unsubscribe_event_fail = 0x7f12062e;

  public static final int toast_unsubscribe_event_success = 0x7f12062f;

  public static final int toast_unsubscribe_fail = 0x7f120630;

  public static final int toast_unsubscribe_haoti_fail = 0x7f120631;

  public static final int toast_unsubscribe_haoti_success = 0x7f120632;

  public static final int toast_unsubscribe_success = 0x7f120633;

  public static final int toast_video_detail_no_more_after = 0x7f120634;

  public static final int toast_video_detail_no_more_before = 0x7f120635;

  public static final int toast_video_next_will_play = 0x7f120636;

  public static final int toast_wx_null = 0x7f120637;

  /**
   * today (0x638) and today_push_count (0x639) are adjacent. yesterday_push_count is the last id
   * in the class, 0x6c = 108 higher.
   */
  public static final int today = 0x7f120638;

  public static final int today_push_count = 0x7f120639;

  /**
   * topic is 0x63a, and the topic_ fields after it run from 0x63b to 0x65f, which is 0x25 = 37
   * ids.
   */
  public static final int topic = 0x7f12063a;

  public static final int topic_activity_title = 0x7f12063b;

  public static final int topic_channel_good_selection = 0x7f12063c;

  public static final int topic_channel_good_selection_empty = 0x7f12063d;

  public static final int topic_channel_good_selection_tag = 0x7f12063e;

  public static final int topic_channel_hot_topic = 0x7f12063f;

  public static final int topic_channel_hot_topic_item = 0x7f120640;

  public static final int topic_channel_more = 0x7f120641;

  public static final int topic_channel_no_data = 0x7f120642;

  public static final int topic_channel_paiker = 0x7f120643;

  public static final int topic_channel_paiker_rule = 0x7f120644;

  public static final int topic_collection_no_topic = 0x7f120645;

  public static final int topic_collection_title = 0x7f120646;

  public static final int topic_dynamic_count_in_dynamic_detail = 0x7f120647;

  public static final int topic_exit_tips = 0x7f120648;

  public static final int topic_homepage_activity_tip = 0x7f120649;

  public static final int topic_homepage_focus_cancel_success = 0x7f12064a;

  public static final int topic_homepage_focus_success = 0x7f12064b;

  public static final int topic_homepage_verify_not_pass = 0x7f12064c;

  public static final int topic_homepage_verify_wait = 0x7f12064d;

  public static final int topic_homepage_vote_fail = 0x7f12064e;

  public static final int topic_homepage_vote_success = 0x7f12064f;

  public static final int topic_interact_more = 0x7f120650;

  public static final int topic_interact_title = 0x7f120651;

  public static final int topic_introduction_title = 0x7f120652;

  public static final int topic_item_view_comment = 0x7f120653;

  public static final int topic_item_view_like = 0x7f120654;

  public static final int topic_like_empty = 0x7f120655;

  public static final int topic_list = 0x7f120656;

  public static final int topic_more = 0x7f120657;

  public static final int topic_name_formatted = 0x7f120658;

  public static final int topic_no_title = 0x7f120659;

  /**
   * topic_not_exist (0x65a) and topic_not_exit (0x65b) are two separate ids, one apart.
   */
  public static final int topic_not_exist = 0x7f12065a;

  public static final int topic_not_exit = 0x7f12065b;

  public static final int topic_read_count_in_dynamic_detail = 0x7f12065c;

  public static final int topic_tab_new = 0x7f12065d;

  public static final int topic_tab_recommend = 0x7f12065e;

  public static final int topic_vote_percent_formatted = 0x7f12065f;

  public static final int transition_shared_view = 0x7f120660;

  /**
   * The five tv_ ids take 0x661 to 0x665.
   */
  public static final int tv_column_no_data = 0x7f120661;

  public static final int tv_list_title_live = 0x7f120662;

  public static final int tv_list_title_subject = 0x7f120663;

  public static final int tv_live_no_data = 0x7f120664;

  public static final int tv_time_default = 0x7f120665;

  /**
   * txt_back (0x666) and txt_logout (0x66a) are separate from com_txt_back (0x17d) and text_logout
   * (0x56c).
   */
  public static final int txt_back = 0x7f120666;

  public static final int txt_location_auto_change = 0x7f120667;

  public static final int txt_location_change = 0x7f120668;

  public static final int txt_location_dialog_tips = 0x7f120669;

  public static final int txt_logout = 0x7f12066a;

  public static final int txt_news_detail_channel = 0x7f12066b;

  /**
   * The ten ucrop_ ids run from 0x66c to 0x675.
   */
  public static final int ucrop_crop = 0x7f12066c;

  public static final int ucrop_error_input_data_is_absent = 0x7f12066d;

  public static final int ucrop_gif_tag = 0x7f12066e;

  public static final int ucrop_label_edit_photo = 0x7f12066f;

  public static final int ucrop_label_original = 0x7f120670;

  public static final int ucrop_menu_crop = 0x7f120671;

  public static final int ucrop_mutate_exception_hint = 0x7f120672;

  public static final int ucrop_not_crop = 0x7f120673;

  public static final int ucrop_rotate = 0x7f120674;

  public static final int ucrop_scale = 0x7f120675;

  /**
   * un_followed (0x676) and followed (0x264) are separate ids, 0x412 = 1042 apart.
   */
  public static final int un_followed = 0x7f120676;

  public static final int unbind_confirm_tips = 0x7f120677;

  public static final int unbook_success = 0x7f120678;

  public static final int uncollect_success = 0x7f120679;

  public static final int unknown_error = 0x7f12067a;

  public static final int unread_notification = 0x7f12067b;

  public static final int unregister_confirm_tips = 0x7f12067c;

  public static final int unthumb_success = 0x7f12067d;

  public static final int update_news_size = 0x7f12067e;

  public static final int update_nothing_new = 0x7f12067f;

  /**
   * The user_ fields take 0x680 to 0x690, seventeen ids. user_empty_ takes 0x683 to 0x686, and
   * user_msg_ takes 0x68a to 0x68e.
   */
  public static final int user_comment_alt = 0x7f120680;

  public static final int user_comment_my_first_alt = 0x7f120681;

  public static final int user_comment_my_second_alt = 0x7f120682;

  public static final int user_empty_comment = 0x7f120683;

  public static final int user_empty_fans = 0x7f120684;

  public static final int user_empty_notify = 0x7f120685;

  public static final int user_empty_thumb = 0x7f120686;

  public static final int user_fans = 0x7f120687;

  public static final int user_follow = 0x7f120688;

  public static final int user_iterms = 0x7f120689;

  public static final int user_msg_comment = 0x7f12068a;

  public static final int user_msg_fans = 0x7f12068b;

  public static final int user_msg_notification = 0x7f12068c;

  public static final int user_msg_reply = 0x7f12068d;

  public static final int user_msg_thumb = 0x7f12068e;

  public static final int user_personas_nick_name = 0x7f12068f;

  public static final int user_publish_info = 0x7f120690;

  /**
   * valid_code (0x691) and vcode_input_please (0x692) are adjacent but unrelated in value to
   * text_vcode_input_please (0x5f7).
   */
  public static final int valid_code = 0x7f120691;

  public static final int vcode_input_please = 0x7f120692;

  /**
   * The five video_ ids run from 0x693 to 0x697.
   */
  public static final int video_fragment_tab_recommended = 0x7f120693;

  public static final int video_fragment_tab_small_video = 0x7f120694;

  public static final int video_full_title_name = 0x7f120695;

  public static final int video_time_place = 0x7f120696;

  public static final int video_time_place_2 = 0x7f120697;

  public static final int wechat_uninstall = 0x7f120698;

  public static final int weibo_uninstall = 0x7f120699;

  public static final int weixin_friend = 0x7f12069a;

  public static final int weixin_friend_group = 0x7f12069b;

  /**
   * The nine withdraw_ ids run from 0x69c to 0x6a4.
   */
  public static final int withdraw_confirm_text1 = 0x7f12069c;

  public static final int withdraw_confirm_text2 = 0x7f12069d;

  public static final int withdraw_dynamic_dialog_title = 0x7f12069e;

  public static final int withdraw_error_text = 0x7f12069f;

  public static final int withdraw_failed = 0x7f1206a0;

  public static final int withdraw_recodrs = 0x7f1206a1;

  public static final int withdraw_success = 0x7f1206a2;

  public static final int withdraw_waitting = 0x7f1206a3;

  public static final int withdraw_yuan = 0x7f1206a4;

  /**
   * Highest id in the class: 0x7f1206a5, decimal 2131887781, at zero-based position 0x6a5 = 1701.
   * Every id is below Integer.MAX_VALUE (0x7fffffff), so all are positive ints; the margin here is
   * 0x00edf95a.
   */
  public static final int yesterday_push_count = 0x7f1206a5;

  /**
   * Declaring this constructor stops Java from adding the default public one it gives a class with
   * none. As a result, new R$string() compiles only inside this class.
   */
  private R$string() {  }
}
