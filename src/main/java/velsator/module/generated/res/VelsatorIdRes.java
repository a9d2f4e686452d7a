/*
 * Re-exposes view ids under their R.id names, one field per id, each a copy of the same-named R.id
 * value. The fields carry no logic. A lookup with one of them finds a view only if the inflated
 * layout declares that id, so renaming an id in a layout means renaming its field here too, or
 * this class stops compiling.
 */
package velsator.module.generated.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class VelsatorIdRes {

    /**
     * These three ids lack the velsator_ prefix. Android id names are app-wide, so any other
     * layout that uses the same names shares these ids.
     */
    public static final int cloud_help = R.id.cloud_help;
    public static final int cloud_help_info = R.id.cloud_help_info;
    public static final int toolbar_layout = R.id.toolbar_layout;
    public static final int velsator_btn_submit = R.id.velsator_btn_submit;
    public static final int velsator_clues_layout = R.id.velsator_clues_layout;
    public static final int velsator_edit_clue = R.id.velsator_edit_clue;
    public static final int velsator_edit_link_explain = R.id.velsator_edit_link_explain;
    public static final int velsator_edit_link_url = R.id.velsator_edit_link_url;
    public static final int velsator_empty_message_view = R.id.velsator_empty_message_view;
    public static final int velsator_empty_view = R.id.velsator_empty_view;
    /**
     * The code, email and phone fields each have a separate _bg id further down. Renaming one of a
     * pair does not rename the other.
     */
    public static final int velsator_et_cloud_login_code = R.id.velsator_et_cloud_login_code;
    public static final int velsator_et_cloud_login_email = R.id.velsator_et_cloud_login_email;
    public static final int velsator_et_cloud_login_phone = R.id.velsator_et_cloud_login_phone;
    public static final int velsator_fl_cloud_help_content = R.id.velsator_fl_cloud_help_content;
    public static final int velsator_gl_end = R.id.velsator_gl_end;
    public static final int velsator_gl_start = R.id.velsator_gl_start;
    /**
     * The image and video pick views have separate ids, so code must pick the right field for
     * each.
     */
    public static final int velsator_image_pick_view = R.id.velsator_image_pick_view;
    public static final int velsator_iv_cloud_help_publish = R.id.velsator_iv_cloud_help_publish;
    public static final int velsator_iv_cloud_login_bind_image = R.id.velsator_iv_cloud_login_bind_image;
    public static final int velsator_iv_cloud_login_confirm = R.id.velsator_iv_cloud_login_confirm;
    public static final int velsator_iv_floating = R.id.velsator_iv_floating;
    public static final int velsator_iv_image = R.id.velsator_iv_image;
    public static final int velsator_iv_play = R.id.velsator_iv_play;
    public static final int velsator_layout_bottom = R.id.velsator_layout_bottom;
    public static final int velsator_layout_image_video = R.id.velsator_layout_image_video;
    public static final int velsator_ll_bottom_layout = R.id.velsator_ll_bottom_layout;
    public static final int velsator_ll_cloud_login_toolbar = R.id.velsator_ll_cloud_login_toolbar;
    public static final int velsator_my_toolbar = R.id.velsator_my_toolbar;
    public static final int velsator_recycler_view = R.id.velsator_recycler_view;
    /**
     * velsator_swipe_layout and velsator_swipe_refresh_layout are two distinct ids. findViewById
     * with one never returns a view declared with the other.
     */
    public static final int velsator_swipe_layout = R.id.velsator_swipe_layout;
    public static final int velsator_swipe_refresh_layout = R.id.velsator_swipe_refresh_layout;
    /**
     * The field order follows the names alphabetically and carries no meaning; a new id can go
     * anywhere.
     */
    public static final int velsator_tl_tab = R.id.velsator_tl_tab;
    public static final int velsator_tv_cancel = R.id.velsator_tv_cancel;
    public static final int velsator_tv_cloud_login_bind_hint = R.id.velsator_tv_cloud_login_bind_hint;
    public static final int velsator_tv_cloud_login_code_progress = R.id.velsator_tv_cloud_login_code_progress;
    public static final int velsator_tv_cloud_login_get_code = R.id.velsator_tv_cloud_login_get_code;
    public static final int velsator_tv_cloud_login_title = R.id.velsator_tv_cloud_login_title;
    public static final int velsator_tv_confirm = R.id.velsator_tv_confirm;
    public static final int velsator_tv_content = R.id.velsator_tv_content;
    public static final int velsator_tv_count = R.id.velsator_tv_count;
    public static final int velsator_tv_logout = R.id.velsator_tv_logout;
    public static final int velsator_txt_content_size = R.id.velsator_txt_content_size;
    public static final int velsator_txt_link_explain_size = R.id.velsator_txt_link_explain_size;
    public static final int velsator_video_pick_view = R.id.velsator_video_pick_view;
    public static final int velsator_view_cloud_login_code_bg = R.id.velsator_view_cloud_login_code_bg;
    public static final int velsator_view_cloud_login_email_bg = R.id.velsator_view_cloud_login_email_bg;
    public static final int velsator_view_cloud_login_phone_bg = R.id.velsator_view_cloud_login_phone_bg;
    public static final int velsator_vp_pager = R.id.velsator_vp_pager;
    public static final int velsator_weight_cloud_help_detail_info = R.id.velsator_weight_cloud_help_detail_info;
}
