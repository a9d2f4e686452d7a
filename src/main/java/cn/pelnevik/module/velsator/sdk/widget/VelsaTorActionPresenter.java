/*
 * Turns item actions from a VelsaTor list view into page navigation and HTTP posts, holding the
 * caller's Context only weakly so that every context-dependent step is dropped once that Context
 * is gone. Click and media handlers route to the registered ACloudHelperInvokeHandler or to
 * VelsaTorMediaNavigator. The top, show and reply-delete actions post to the server, show a
 * loading hint first and hide it in onFinish. Successful changes are broadcast on the default
 * EventBus, and status 493 goes to CloudHelpSession.logoutAndNotify with the server message or the
 * session-expired string. The sourceType fixed at construction picks the account id for detail
 * pages and travels with navigation and display-change events.
 */
package cn.pelnevik.module.velsator.sdk.widget;

import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import app.module.base.service.registry.CustomDataRegistry;
import core.app.component.cloudhelp.CloudhelpStringRes;
import app.velsator.media.VelsaTorMediaNavigator;
import core.app.cloud.help.session.CloudHelpSession;
import cn.pelnevik.lib.common.utils.ToastUtils;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.CancelVelsaTorEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.ChangeDisplayVelsaTorEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorToggleEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.DeleteVelsaTorReplyEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class VelsaTorActionPresenter implements VelsaTorView.VelsaTorActionListener {
    /**
     * Work that needs a Context; runWithContext hands it the referent read from contextRef at the
     * moment it runs, which may be well after the click if it runs inside an HTTP callback.
     */
    public interface ContextAction {
        void run(Context context);
    }

    /**
     * Held weakly so pending HTTP callbacks do not keep the Context reachable; once it is cleared,
     * each later toast, navigation, logout and hint-hiding step routed through runWithContext is
     * skipped.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Where the list is shown; values 2, 3 and 4 make detail pages use the session account, and
     * the value is passed to the detail and reply-management pages and to
     * ChangeDisplayVelsaTorEvent.
     */
    private final int sourceType;

    public VelsaTorActionPresenter(Context context, int sourceType) {
        this.contextRef = new WeakReference<>(context);
        this.sourceType = sourceType;
    }

    // Runs the action only while the context is still alive.
    protected void runWithContext(ContextAction action) {
        if (this.contextRef.get() != null) {
            // A cleared reference drops the action outright; nothing is queued for later.
            action.run(this.contextRef.get());
        }
    }

    @Override
    public void onItemClick(VelsaTorInfoEntity item) {
        // Each item-based handler starts by ignoring a null item, so the view may report clicks on
        // unbound rows.
        if (item == null) return;
        // Source types 2, 3 and 4 open the detail page for the current account.
        long accountId = (sourceType == 2 || sourceType == 3 || sourceType == 4)
                ? CloudHelpSession.getInstance().getAccountId() : 0L;
        // For any other source type, such as 0 or 1, accountId stays 0L and openDetailPage passes
        // 0 on to the detail page.
        runWithContext(ctx -> openDetailPage(item, accountId, ctx));
    }

    @Override
    public void onTopToggle(VelsaTorInfoEntity item, boolean isTop) {
        if (item == null) return;
        runWithContext(ctx -> switchTop(item, isTop, ctx));
    }

    @Override
    public void onCancelConfirmed(VelsaTorInfoEntity item) {
        if (item == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", item.id);
        // Recall sends only the item id, with no account id and no loading hint; any non-zero
        // status, 493 included, only surfaces as the server message when one is present.
        HttpManager.getInstance().postData("brokeNews/recall", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> result) {
                super.onSuccess(result);
                // Status 0 is success: the recall is broadcast with the item id and no toast is
                // shown.
                if (result.getStatus() == 0) {
                    EventBus.getDefault().post(new CancelVelsaTorEvent(item.id));
                    return;
                }
                // An empty server message leaves the failure silent.
                if (!TextUtils.isEmpty(result.getMessage())) {
                    runWithContext(ctx -> ToastUtils.showText(ctx, result.getMessage()));
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // A transport failure with an empty errorMsg also shows nothing, unlike the other
                // posts, which fall back to a string resource.
                if (!TextUtils.isEmpty(errorMsg)) {
                    runWithContext(ctx -> ToastUtils.showText(ctx, errorMsg));
                }
            }
        });
    }

    @Override
    public void onDisplayChanged(VelsaTorInfoEntity item, boolean isDisplay) {
        if (item == null) return;
        runWithContext(ctx -> switchShow(item, isDisplay, ctx));
    }

    @Override
    public void onHeadClick(VelsaTorInfoEntity item) {
        if (item == null) return;
        // The head click passes both user_id and account_id from the item to the user-center page.
        runWithContext(ctx -> CustomDataRegistry.get(ACloudHelperInvokeHandler.class)
                .goUserCenterPage(ctx, item.user_id, item.account_id));
    }

    @Override
    public void onUserClick(long userId) {
        // userId is a primitive long, so this handler needs no null guard.
        runWithContext(ctx -> CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goHaotiHomePage(ctx, userId));
    }

    @Override
    public void onReplyDelete(VelsaTorInfoEntity item, long replyId) {
        if (item == null) return;
        runWithContext(ctx -> deleteReply(replyId, item, ctx));
    }

    @Override
    public void onReplyMediaItemClick(VelsaTorInfoEntity item, VelsaTorInfoEntity.ReplyInfo reply, View view, int position, int index) {
        // Only reply is checked; item may still be null, and in that case a past-range click
        // reaches onItemClick, which returns without opening anything.
        if (reply == null) return;
        runWithContext(ctx -> onReplyInfoAction(position, index, item, view, reply, ctx));
    }

    @Override
    public void onReplyClick(VelsaTorInfoEntity item) {
        if (item == null) return;
        runWithContext(ctx -> openManagementReply(item, ctx));
    }

    @Override
    public void onMediaClick(VelsaTorInfoEntity item, View view, int position, int index) {
        if (item == null) return;
        // Entity media goes through onReplyAction, which chooses between the media viewer and the
        // detail page from position and index.
        runWithContext(ctx -> onReplyAction(position, index, item, view, ctx));
    }

    @Override
    public void onRelateNewsItemClick(VelsaTorInfoEntity item, int index) {
        if (item == null) {
            return;
        }
        runWithContext(ctx -> VelsaTorMediaNavigator.openRelevanceNews(ctx, item, index));
    }

    /**
     * The account id is read from the session when the request is built, so it reflects whoever is
     * logged in at click time.
     */
    private void switchTop(VelsaTorInfoEntity item, boolean isTop, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("velsaTorId", item.id);
        params.put("top", isTop ? 1 : 0);
        params.put("accountId", CloudHelpSession.getInstance().getAccountId());
        // The hint is shown on the Context passed in and hidden in onFinish below, through
        // runWithContext.
        StatusViewManager.getInstance().showLoadingHint(context, "");
        HttpManager.getInstance().postData("/rmh/switchTop", params,
                Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> result) {
                        super.onSuccess(result);
                        // Status 493 is handled before the success check, and the return skips the
                        // toast because the message is handed to logoutAndNotify instead.
                        runWithContext(ctx -> {
                            // Status 493 is passed on to the session helper.
                            if (result.getStatus() == 493) {
                                String message = result.getMessage();
                                if (TextUtils.isEmpty(message)) {
                                    message = ctx.getString(CloudhelpStringRes.sessionExpired);
                                }
                                CloudHelpSession.getInstance().logoutAndNotify(ctx, message);
                                return;
                            }

                            String tip;
                            // On status 0 the toggle event is posted before the toast; for example
                            // isTop false with status 0 posts VelsaTorToggleEvent(id, false) and
                            // shows cancelTopSuccess.
                            if (result.getStatus() == 0) {
                                EventBus.getDefault().post(new VelsaTorToggleEvent(item.id, isTop));
                                tip = ctx.getString(isTop
                                        ? CloudhelpStringRes.topSuccess
                                        : CloudhelpStringRes.cancelTopSuccess);
                            } else {
                                // Any other status prefers the server message and otherwise uses
                                // the failure string matching the direction, topFailed or
                                // cancelTopFailed.
                                tip = result.getMessage();
                                if (TextUtils.isEmpty(tip)) {
                                    tip = ctx.getString(isTop
                                            ? CloudhelpStringRes.topFailed
                                            : CloudhelpStringRes.cancelTopFailed);
                                }
                            }
                            ToastUtils.showText(ctx, tip);
                        });
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        runWithContext(ctx -> {
                            // A transport failure uses errorMsg when present, otherwise the same
                            // direction-specific failure string.
                            String tip = TextUtils.isEmpty(errorMsg)
                                    ? ctx.getString(isTop ? CloudhelpStringRes.topFailed : CloudhelpStringRes.cancelTopFailed)
                                    : errorMsg;
                            ToastUtils.showText(ctx, tip);
                        });
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        runWithContext(ctx -> StatusViewManager.getInstance().hideCurrent(ctx));
                    }
                });
    }

    /**
     * Same request shape and hint handling as switchTop, with a show flag of 1 or 0, but the
     * status handling is delegated to handleSwitchResult.
     */
    private void switchShow(VelsaTorInfoEntity item, boolean isShow, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("velsaTorId", item.id);
        params.put("show", isShow ? 1 : 0);
        params.put("accountId", CloudHelpSession.getInstance().getAccountId());
        StatusViewManager.getInstance().showLoadingHint(context, "");
        HttpManager.getInstance().postData("/rmh/switchShow", params,
                Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> result) {
                        super.onSuccess(result);
                        runWithContext(ctx -> handleSwitchResult(result, isShow, item, ctx));
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        runWithContext(ctx -> {
                            ToastUtils.showText(ctx, TextUtils.isEmpty(errorMsg)
                                    ? ctx.getString(CloudhelpStringRes.switchShowFailed) : errorMsg);
                        });
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        runWithContext(ctx -> StatusViewManager.getInstance().hideCurrent(ctx));
                    }
                });
    }

    /**
     * Dispatches on the status: for example status 0 with isShow false toasts hideSuccess and
     * posts ChangeDisplayVelsaTorEvent(id, sourceType, false); 493 logs out; any other value
     * toasts the server message or switchShowFailed.
     */
    private void handleSwitchResult(HttpResultEntity<Object> result, boolean isShow,
                                    VelsaTorInfoEntity item, Context context) {
        switch (result.getStatus()) {
            case 0:
                ToastUtils.showToast(context, isShow ? CloudhelpStringRes.showSuccess : CloudhelpStringRes.hideSuccess);
                // The event carries sourceType as well as the id and flag, unlike the top-toggle
                // event.
                EventBus.getDefault().post(new ChangeDisplayVelsaTorEvent(item.id, sourceType, isShow));
                break;
            case 493:
                String message = result.getMessage();
                if (TextUtils.isEmpty(message)) {
                    message = context.getString(CloudhelpStringRes.sessionExpired);
                }
                CloudHelpSession.getInstance().logoutAndNotify(context, message);
                break;
            default:
                String fail = result.getMessage();
                if (TextUtils.isEmpty(fail)) {
                    fail = context.getString(CloudhelpStringRes.switchShowFailed);
                }
                ToastUtils.showText(context, fail);
                break;
        }
    }

    /**
     * Only replyId and the session account id are sent; item is used solely to build the event
     * after a successful delete.
     */
    private void deleteReply(long replyId, VelsaTorInfoEntity item, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("replyId", replyId);
        params.put("accountId", CloudHelpSession.getInstance().getAccountId());
        StatusViewManager.getInstance().showLoadingHint(context, "");
        HttpManager.getInstance().postData("/rmh/delReply", params,
                Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> result) {
                        super.onSuccess(result);
                        runWithContext(ctx -> {
                            String tip;
                            switch (result.getStatus()) {
                                case 0:
                                    // The event carries both the item id and the reply id, so
                                    // listeners can find the reply inside its parent item.
                                    EventBus.getDefault().post(new DeleteVelsaTorReplyEvent(item.id, replyId));
                                    tip = ctx.getString(CloudhelpStringRes.deleteReplySuccess);
                                    break;
                                case 493:
                                    String message = result.getMessage();
                                    if (TextUtils.isEmpty(message)) {
                                        message = ctx.getString(CloudhelpStringRes.sessionExpired);
                                    }
                                    CloudHelpSession.getInstance().logoutAndNotify(ctx, message);
                                    // The return skips the shared toast at the end of the switch;
                                    // the message goes to logoutAndNotify instead.
                                    return;
                                default:
                                    tip = result.getMessage();
                                    if (TextUtils.isEmpty(tip)) {
                                        tip = ctx.getString(CloudhelpStringRes.deleteReplyFailed);
                                    }
                                    break;
                            }
                            // Reached for status 0 and for the default branch only.
                            ToastUtils.showText(ctx, tip);
                        });
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        runWithContext(ctx -> {
                            ToastUtils.showText(ctx, TextUtils.isEmpty(errorMsg)
                                    ? ctx.getString(CloudhelpStringRes.deleteReplyFailed) : errorMsg);
                        });
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        runWithContext(ctx -> StatusViewManager.getInstance().hideCurrent(ctx));
                    }
                });
    }

    private void openDetailPage(VelsaTorInfoEntity item, long accountId, Context context) {
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class)
                .goVelsaTorDetailPage(context, item.id, accountId, sourceType);
    }

    /**
     * Both conditions must hold: position 4 with index 2 opens the detail page through
     * onItemClick, while position 3 with any index, or position 5 with index 1, shows the media
     * viewer at that index.
     */
    private void onReplyAction(int position, int index, VelsaTorInfoEntity item, View view, Context context) {
        // Past the preview range the detail page opens instead of the media viewer.
        if (position > 3 && index >= 2) {
            onItemClick(item);
        } else {
            VelsaTorMediaNavigator.showEntityMedia(context, view, item, index);
        }
    }

    private void openManagementReply(VelsaTorInfoEntity item, Context context) {
        // The reply-management page opens only from LoginCallback.run; cancel does nothing. The
        // callback uses the Context passed in here rather than reading contextRef again.
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                CustomDataRegistry.get(ACloudHelperInvokeHandler.class)
                        .goVelsaTorManagementReplyPage(context, item.id, sourceType);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Uses the same position and index threshold as onReplyAction, but in range it shows the
     * reply's media rather than the item's.
     */
    private void onReplyInfoAction(int position, int index, VelsaTorInfoEntity item, View view,
                                   VelsaTorInfoEntity.ReplyInfo reply, Context context) {
        if (position > 3 && index >= 2) {
            onItemClick(item);
        } else {
            VelsaTorMediaNavigator.showReplyMedia(context, view, reply, index);
        }
    }
}
