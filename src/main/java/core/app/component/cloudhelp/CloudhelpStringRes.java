/*
 * Gathers the string ids the cloud-help component shows, each field taking the R.string entry of
 * the same name; most actions have a prompt before them (names ending in Confirm) and a message
 * after them (names ending in Success or Failed).
 */
package core.app.component.cloudhelp;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CloudhelpStringRes {

    public static final int cancel = R.string.cancel;
    /**
     * Top state: setTop and cancelTop label the actions, the Confirm entries ask first, and
     * topSuccess, topFailed, cancelTopSuccess and cancelTopFailed report the outcome.
     */
    public static final int cancelTop = R.string.cancelTop;
    public static final int cancelTopConfirm = R.string.cancelTopConfirm;
    public static final int cancelTopFailed = R.string.cancelTopFailed;
    public static final int cancelTopSuccess = R.string.cancelTopSuccess;
    public static final int confirm = R.string.confirm;
    /**
     * Reply deletion has the same confirm, success and failed trio.
     */
    public static final int deleteReplyConfirm = R.string.deleteReplyConfirm;
    public static final int deleteReplyFailed = R.string.deleteReplyFailed;
    public static final int deleteReplySuccess = R.string.deleteReplySuccess;
    /**
     * displayRequiresPublic, hideSuccess, showSuccess and switchShowFailed belong to the show and
     * hide switch.
     */
    public static final int displayRequiresPublic = R.string.displayRequiresPublic;
    public static final int hideSuccess = R.string.hideSuccess;
    public static final int logout_tip = R.string.logout_tip;
    /**
     * Praise messages for set, cancelled and failed, plus praiseCountMax.
     */
    public static final int praiseCanceled = R.string.praiseCanceled;
    public static final int praiseCountMax = R.string.praiseCountMax;
    public static final int praiseFailed = R.string.praiseFailed;
    public static final int praiseSuccess = R.string.praiseSuccess;
    public static final int replyAction = R.string.replyAction;
    public static final int replyMore = R.string.replyMore;
    public static final int sessionExpired = R.string.sessionExpired;
    public static final int setTop = R.string.setTop;
    public static final int setTopConfirm = R.string.setTopConfirm;
    public static final int showSuccess = R.string.showSuccess;
    public static final int switchShowFailed = R.string.switchShowFailed;
    public static final int topFailed = R.string.topFailed;
    public static final int topSuccess = R.string.topSuccess;
    /**
     * Prefixed dialog and logout names kept as separate ids beside cancel and confirm above.
     */
    public static final int velsator_dialog_cancel = R.string.velsator_dialog_cancel;
    public static final int velsator_dialog_confirm = R.string.velsator_dialog_confirm;
    public static final int velsator_logout_dialog_title = R.string.velsator_logout_dialog_title;
}
