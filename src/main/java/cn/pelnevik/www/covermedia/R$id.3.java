package cn.pelnevik.www.covermedia;

/**
 * Generated resource identifiers for views and other layout elements.
 */
public final class R$id {
    /**
     * Every field here is a compile-time constant, so javac copies the number into each class that
     * reads it. If a value changes, classes compiled against the old number keep using it until
     * they are rebuilt. Because the fields are final constants, they can also serve as case labels
     * in a switch.
     */
    public static final int lib_tab_name=0x7f0a0678;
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
    public static final int line=0x7f0a068c;
    /**
     * Values follow the sorted order of the names, so each number is tied to its position rather
     * than to its name. A new name sorted in here cannot get a free value without shifting
     * everything after it. For example, one added between line and line1 would move line1 from
     * 0x7f0a068d to 0x7f0a068e. Raw values stored outside a build are only valid for this exact
     * set of names.
     */
    public static final int line1=0x7f0a068d;
    public static final int line2=0x7f0a068e;
    public static final int line3=0x7f0a068f;
    /**
     * Names are sorted by character code, not case-insensitively. "lineH" comes before
     * "line_above" because 'H' (0x48) sorts below '_' (0x5f), and the values rise in that same
     * order.
     */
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
    public static final int list=0x7f0a069b;
    /**
     * The same character-code rule applies here: 'M' (0x4d) sorts below '_' (0x5f), so "listMode"
     * (0x7f0a069c) precedes "list_container" (0x7f0a069d).
     */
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
     * A name that is a prefix of others comes first. "ll" (0x7f0a06c5) precedes "llReporter" and
     * "llRoot", and the "ll_" names follow those because 'R' (0x52) sorts below '_' (0x5f).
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
    /**
     * "loPageTurningPoint" follows every "ll" name because the second letter 'o' sorts above 'l'.
     * That makes it the next value after ll_vote_root (0x7f0a0726 + 1 = 0x7f0a0727).
     */
    public static final int loPageTurningPoint=0x7f0a0727;
    public static final int load_completed=0x7f0a0728;
    public static final int load_more_load_complete_view=0x7f0a0729;
    public static final int load_more_load_end_view=0x7f0a072a;
    public static final int load_more_load_fail_view=0x7f0a072b;
    public static final int load_more_loading_view=0x7f0a072c;
    public static final int load_tips=0x7f0a072d;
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
     * This is the view id 0x7f0a0740, not the layout size constant
     * ViewGroup.LayoutParams.MATCH_PARENT (-1). Both are ints, so passing one where the other is
     * expected still compiles.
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
    /**
     * "message" and "messageText" are separate ids (0x7f0a0766 and 0x7f0a0767). A view found with
     * one is never the view tagged with the other.
     */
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
    /**
     * "none" is an ordinary id with value 0x7f0a07f7, not an absence marker. Comparing an id
     * against it does not test for "no id".
     */
    public static final int none=0x7f0a07f7;
    public static final int normal=0x7f0a07f8;
    public static final int normal_title_tv=0x7f0a07f9;
    public static final int normal_video_title_tv=0x7f0a07fa;
    public static final int north=0x7f0a07fb;
    public static final int not_login_tv=0x7f0a07fc;
    public static final int notification_background=0x7f0a07fd;
    public static final int notification_main_column=0x7f0a07fe;
    public static final int notification_main_column_container=0x7f0a07ff;
    /**
     * The low half moves from 0x07ff to 0x0800 here with no gap: 0x7f0a07ff + 1 = 0x7f0a0800. Ids
     * compare as plain ints across this boundary.
     */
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
     * "off" and "on" are ids (0x7f0a080c and 0x7f0a080e), not flags. Both are nonzero, so using
     * them as a boolean state would read as true either way.
     */
    public static final int off=0x7f0a080c;
    public static final int ok=0x7f0a080d;
    public static final int on=0x7f0a080e;
    /**
     * Despite the name, this field is only the int id 0x7f0a080f, not a listener object. It is the
     * highest value in the class.
     */
    public static final int onAttachStateChangeListener=0x7f0a080f;
}
