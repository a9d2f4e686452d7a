/*
 * Each field holds the id of the string resource of the same name in the app's generated R class.
 * The strings live in the resource files, so wording and format arguments are changed there, not
 * here. A field that names a removed resource stops the build from compiling.
 */
package app.cover.velsator.module;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class VelsatorStringRes {

    public static final int contentCount = R.string.contentCount;
    public static final int contentEmptyHint = R.string.contentEmptyHint;
    public static final int exitEditConfirm = R.string.exitEditConfirm;
    public static final int linkExplainCount = R.string.linkExplainCount;
    public static final int loginExpired = R.string.loginExpired;
    public static final int mediaCountLimit = R.string.mediaCountLimit;
    public static final int publishFailed = R.string.publishFailed;
    public static final int publishSuccess = R.string.publishSuccess;
    public static final int publishing = R.string.publishing;
    public static final int replyName = R.string.replyName;
    public static final int shareDialog = R.string.shareDialog;
    public static final int uploadInProgress = R.string.uploadInProgress;
    public static final int velsator_empty_hint = R.string.velsator_empty_hint;
    public static final int velsator_empty_hint_no_account = R.string.velsator_empty_hint_no_account;
    public static final int velsator_load_failed_hint = R.string.velsator_load_failed_hint;
}
