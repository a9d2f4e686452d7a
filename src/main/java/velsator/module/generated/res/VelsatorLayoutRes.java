/*
 * Holds layout resource ids, each field copying the same-named R.layout value. A value is an id to
 * hand to an inflater or setContentView, not a view, and a renamed layout file needs its field
 * here renamed to match.
 */
package velsator.module.generated.res;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class VelsatorLayoutRes {

    /**
     * activityManagementReply and velsator_activity_management_reply are two separate layouts.
     * Which one a screen shows depends on which field it reads.
     */
    public static final int activityManagementReply = R.layout.activityManagementReply;
    public static final int activity_cloud_help_detail = R.layout.activity_cloud_help_detail;
    /**
     * "activitiy" is part of the resource name as it stands and must match the layout file's name
     * exactly.
     */
    public static final int velsator_activitiy_management_login = R.layout.velsator_activitiy_management_login;
    public static final int velsator_activity_common_detail = R.layout.velsator_activity_common_detail;
    public static final int velsator_activity_management_list = R.layout.velsator_activity_management_list;
    public static final int velsator_activity_management_reply = R.layout.velsator_activity_management_reply;
    public static final int velsator_activity_user_my = R.layout.velsator_activity_user_my;
    public static final int velsator_activity_user_square = R.layout.velsator_activity_user_square;
    public static final int velsator_dialog_cancel = R.layout.velsator_dialog_cancel;
    public static final int velsator_fragment_list = R.layout.velsator_fragment_list;
    public static final int velsator_fragment_refresh_recyclerview = R.layout.velsator_fragment_refresh_recyclerview;
    public static final int velsator_item_cloud_answer_media_layout = R.layout.velsator_item_cloud_answer_media_layout;
    public static final int velsator_item_cloud_help = R.layout.velsator_item_cloud_help;
    public static final int velsator_item_cloud_help_media_layout = R.layout.velsator_item_cloud_help_media_layout;
}
