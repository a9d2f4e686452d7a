/*
 * Declares the operations the cloud-help feature calls on its host: page navigation, sharing, list
 * adapter creation, login and logout, unread clearing and time formatting. It extends
 * BaseInvokeHandler typed with CloudHelpRequestBuilder, so an implementation also supplies and
 * updates request custom data through the base class's methods. Callers depend only on this type,
 * and each subclass decides what every call does.
 */
package cn.pelnevik.module.velsator.invokeHandler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import core.api.base.invoke.handler.BaseInvokeHandler;
import core.app.component.cloudhelp.data.CloudHelpRequestBuilder;
import core.app.component.cloudhelp.ui.adapter.CloudHelpListAdapter;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;

public abstract class ACloudHelperInvokeHandler extends BaseInvokeHandler<CloudHelpRequestBuilder>{

    public abstract void shareVelsaTor(Activity activity, long velsaTorId, VelsaTorInfoEntity.ShareInfo shareInfo);

    /**
     * managerMode is passed straight to the implementation; the default handler uses it to choose
     * the display config for the adapter.
     */
    public abstract CloudHelpListAdapter createVelsaTorListAdapter(int managerMode);

    public abstract void goVelsaTorManagementListPage(Context context);

    public abstract void goVelsaTorManagementLoginPage(Context context);

    public abstract void goAppLoginPage(Context context);

    public abstract void onHaotiLoginSuccess(Context context);

    public abstract void goVelsaTorPublishPage(Context context, long velsaTorCaseId,
                                                   VelsaTorInfoEntity mainIssue, boolean isRepublish,
                                                   int pageModel, boolean isEditOldVelsaTor);

    public abstract void goBindAppAndHaotiPage(Context context);
    public abstract void goBindHaotiPage(Context context);

    public abstract void goVelsaTorDetailPage(Context context, long caseId, long cloudId, int pageModel);
    public abstract void goVelsaTorManagementReplyPage(Context context, long caseId, int type);
    public abstract void goVelsaTorSquarePage(Context context, long userId);
    /**
     * These two predicates let callers sort related news by media kind; which newsType codes count
     * is left entirely to the implementation.
     */
    public abstract boolean isRelateNewsVideo(int newsType);
    public abstract boolean isRelateNewsAudio(int newsType);
    public abstract void goNewsDetailPage(Context context, long newsId, int newsType);

    public abstract void goMediaGalleryPage(Context context, View rootView, int index, MediaGalleryEntity[] entities);

    public abstract void gotoLinkPage(Context context, String url);

    public abstract void goUserCenterPage(Context context, long userId, long recommendReason);

    public abstract void goHaotiHomePage(Context context, long pageId);

    public abstract void changeViewToGrey(View mRootView);

    public abstract void goVelsaTorManagement(Context context);

    public abstract void clearVelsaTorManagementUnread(Context context);

    public abstract void performLogout(Context context);

    public abstract void finishVelsaTorManagement(Context context);

    public abstract void goMyVelsaTorListPage(Context context);

    public abstract void clearMyVelsaTorUnread(Context context);

    /**
     * Takes a millisecond timestamp of the kind System.currentTimeMillis returns and gives back
     * display text.
     */
    public abstract String formatVelsaTorTime(long systemCurrentTimeMillis);
}
