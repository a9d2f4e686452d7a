/*
 * Provides this module's own implementation of the handler contract, mostly by forwarding to
 * static invoke methods on the module's activities. Login state comes from the CloudHelpSession
 * singleton: goVelsaTorManagement reads it to choose between the dispatch activity and the login
 * page, and performLogout asks for confirmation before logging out through the same session. The
 * list adapter is built from a compact display config for the given mode. Request custom data
 * starts as a new builder that updateCustomData can replace.
 */
package cn.pelnevik.module.velsator.invokeHandler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.haoti.manager.HaotiManagerDispatchActivity;

import core.app.component.cloudhelp.CloudhelpStringRes;
import core.app.component.cloudhelp.data.CloudHelpRequestBuilder;
import core.app.cloud.help.session.CloudHelpSession;
import core.app.component.cloudhelp.ui.adapter.CloudHelpListAdapter;
import app.velsator.util.DateFormatUtil;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.module.velsator.common.detail.VelsaTorDetailActivity;
import cn.pelnevik.module.velsator.management.list.VelsaTorManagementListActivity;
import cn.pelnevik.module.velsator.management.login.VelsaTorManagementLoginActivity;
import cn.pelnevik.module.velsator.management.reply.VelsaTorManagementReplyActivity;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorDisplayConfig;
import cn.pelnevik.module.velsator.user.my.MyVelsaTorActivity;
import cn.pelnevik.module.velsator.user.publish.VelsaTorUserPublishActivity;
import cn.pelnevik.module.velsator.user.square.VelsaTorSquareActivity;

public class DefaultVelsaTorInvokeHandler extends ACloudHelperInvokeHandler {
    @Override
    public void shareVelsaTor(Activity activity, long velsaTorId, VelsaTorInfoEntity.ShareInfo shareInfo) {

    }

    @Override
    public CloudHelpListAdapter createVelsaTorListAdapter(int managerMode) {
        // The config is chosen by mode and set to compact before it reaches the adapter
        // constructor, so the adapter receives it already compact.
        VelsaTorDisplayConfig config = VelsaTorDisplayConfig.forMode(managerMode);
        config.setCompact(true);
        return new CloudHelpListAdapter(config);
    }

    @Override
    public void goVelsaTorManagementListPage(Context context) {
        VelsaTorManagementListActivity.invoke(context);
    }

    @Override
    public void goVelsaTorManagementLoginPage(Context context) {
        VelsaTorManagementLoginActivity.invoke(context);
    }

    @Override
    public void goAppLoginPage(Context context) {

    }

    @Override
    public void onHaotiLoginSuccess(Context context) {
        // A successful login leads straight to the management list, the same page
        // goVelsaTorManagementListPage opens from anywhere else.
        goVelsaTorManagementListPage(context);
    }

    @Override
    public void goVelsaTorPublishPage(Context context, long velsaTorCaseId, VelsaTorInfoEntity mainIssue, boolean isRepublish, int pageModel, boolean isEditOldVelsaTor) {
        // Only the context and the case id are forwarded to the publish activity.
        VelsaTorUserPublishActivity.invoke(context, velsaTorCaseId);
    }

    @Override
    public void goBindAppAndHaotiPage(Context context) {

    }

    @Override
    public void goBindHaotiPage(Context context) {

    }

    @Override
    public void goVelsaTorDetailPage(Context context, long caseId, long cloudId, int pageModel) {
        VelsaTorDetailActivity.invoke(context, caseId, cloudId, pageModel);
    }

    @Override
    public void goVelsaTorManagementReplyPage(Context context, long caseId, int type) {
        VelsaTorManagementReplyActivity.invoke(context, caseId, type);
    }

    @Override
    public void goVelsaTorSquarePage(Context context, long userId) {
        VelsaTorSquareActivity.invoke(context, userId);
    }

    @Override
    public boolean isRelateNewsVideo(int newsType) {
        // This returns false for every newsType, so no related item is treated as video here; the
        // audio check below does the same.
        return false;
    }

    @Override
    public boolean isRelateNewsAudio(int newsType) {
        return false;
    }

    @Override
    public void goNewsDetailPage(Context context, long newsId, int newsType) {

    }

    @Override
    public void goMediaGalleryPage(Context context, View rootView, int index, MediaGalleryEntity[] entities) {

    }

    @Override
    public void gotoLinkPage(Context context, String source) {

    }

    @Override
    public void goUserCenterPage(Context context, long userId, long recommendReason) {

    }

    @Override
    public void goHaotiHomePage(Context context, long pageId) {

    }

    @Override
    public void changeViewToGrey(View mRootView) {

    }

    @Override
    public void goVelsaTorManagement(Context context) {
        // The session decides which page opens: the management pages (publishing, cloud help) if
        // logged in, the login page if not.
        if (CloudHelpSession.getInstance().isLoggedIn()){
            HaotiManagerDispatchActivity.invoke(context);
        } else {
            goVelsaTorManagementLoginPage(context);
        }
    }

    @Override
    public void clearVelsaTorManagementUnread(Context context) {

    }

    @Override
    public void performLogout(Context context) {
        // Logout runs only inside the confirm action's lambda, using the same context; the cancel
        // action gets a null listener, so choosing it never reaches the session.
        DialogToastUtils.showConfirmDialog(context, context.getString(CloudhelpStringRes.velsator_logout_dialog_title),"",
                context.getString(CloudhelpStringRes.velsator_dialog_confirm),v-> CloudHelpSession.getInstance().logoutSilently(context)
                ,context.getString(CloudhelpStringRes.velsator_dialog_cancel),null);
    }

    @Override
    public void finishVelsaTorManagement(Context context) {

    }

    @Override
    public void goMyVelsaTorListPage(Context context) {
        MyVelsaTorActivity.invoke(context);
    }

    @Override
    public void clearMyVelsaTorUnread(Context context) {

    }

    @Override
    public String formatVelsaTorTime(long systemCurrentTimeMillis) {
        // Formatting is left entirely to DateFormatUtil.formatDateTime; this handler adds no
        // pattern or time zone of its own.
        return DateFormatUtil.formatDateTime(systemCurrentTimeMillis);
    }

    @Override
    public CloudHelpRequestBuilder createCustomData() {
        // Each call returns a new builder, so no two callers share an instance through this
        // method.
        return new CloudHelpRequestBuilder();
    }

    @Override
    public void updateCustomData(CloudHelpRequestBuilder velsaTorRequestBuilder) {
        // A null builder is ignored and the current custom data stays in place rather than being
        // cleared.
        if (velsaTorRequestBuilder != null) {
            setCustomData(velsaTorRequestBuilder);
        }
    }
}
