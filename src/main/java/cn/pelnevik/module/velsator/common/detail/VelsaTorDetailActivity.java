/*
 * Detail screen that loads one item by id, shows it in the info view, and keeps that copy in step
 * with EventBus events. The `from` mode, read from the intent together with id and account id,
 * shapes the request parameters, the display config and whether the share button appears. Most
 * events patch a field of the cached entity and rebind the view without a network call. A list
 * refresh event, or an added-reply event that carries no reply, triggers a full reload instead.
 * Every reload shows the status view first, and the callbacks stop early once the activity is
 * finishing or destroyed.
 */
package cn.pelnevik.module.velsator.common.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.module.base.service.registry.CustomDataRegistry;
import velsator.module.generated.res.VelsatorLayoutRes;
import app.cover.velsator.module.VelsatorStringRes;
import app.velsator.media.VelsaTorMediaNavigator;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.AddVelsaTorReplyEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.CancelVelsaTorEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.ChangeDisplayVelsaTorEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorListEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorToggleEvent;
import cn.pelnevik.module.cloudhelp.sdk.event.DeleteVelsaTorReplyEvent;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorActionPresenter;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorDisplayConfig;
import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/velsator/common_detail")
public class VelsaTorDetailActivity extends BaseActivity2 {
    /**
     * Only for this error type is the server's message shown in the error hint; any other failure
     * gets the default hint.
     */
    public static final int ERROR_CODE_CLOUD_HELP_ARTICLE_NOT_EXIST = 494;
    public static final String ACCOUNT_ID = "account_id";
    public static final int FLAG_FROM_HOME = 1;
    public static final int FLAG_FROM_HAOTI = 2;

    @BindView(3097)
    CoverToolBarLayout toolBarLayout;
    @BindView(3137)
    VelsaTorView info;

    public static final String ARG_ID = "arg_id";

    public static final String ARG_USE_FOR = "arg_use_for";
    private VelsaTorDisplayConfig controller;
    private long id;
    private VelsaTorInfoEntity data;
    /**
     * Stays 0 when the intent has no ARG_USE_FOR extra, because initParams passes the current
     * value as the default.
     */
    private int from = 0;
    private long accountId;

    public static void invoke(Context context, long id, long accountId, int from) {
        Intent intent = new Intent(context, VelsaTorDetailActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_USE_FOR, from);
        intent.putExtra(ACCOUNT_ID, accountId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return VelsatorLayoutRes.activity_cloud_help_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        id = getIntent().getLongExtra(ARG_ID, 0);
        from = getIntent().getIntExtra(ARG_USE_FOR, from);
        accountId = getIntent().getLongExtra(ACCOUNT_ID, 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBarLayout.setMyTitle(getString(VelsatorStringRes.shareDialog));
        // Treated as an image resource id for the share button; zero means the button is never set
        // up.
        int shareResId = CustomDataRegistry.getHandler(ACloudHelperInvokeHandler.class).getCustomData().pageCount;
        if (shareResId != 0) {
            toolBarLayout.setMenuItemRightImage(shareResId);
            toolBarLayout.setMenuItemRightClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // Ignores clicks made before a successful load, since data is still null then.
                    if (data != null && data.share != null) {
                        CustomDataRegistry.getHandler(ACloudHelperInvokeHandler.class).shareVelsaTor(VelsaTorDetailActivity.this, data.id, data.share);
                    }
                }
            });
            // Kept hidden until showData confirms that share data exists and the mode allows it.
            toolBarLayout.setRightVisible(false);
        }
        // Hidden until the first successful load, when showData makes it visible.
        info.setVisibility(View.GONE);
        info.setActionListener(new VelsaTorActionHandler(VelsaTorDetailActivity.this, from));
        requestInfoFromServer();
    }

    /**
     * Built lazily once; `from` does not change after initParams, so the cached config always
     * matches the mode.
     */
    private VelsaTorDisplayConfig getController() {
        if (controller == null) {
            controller = VelsaTorDisplayConfig.forMode(from).setCompact(false);
        }
        return controller;
    }

    private void requestInfoFromServer() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        if (accountId != 0) {
            params.put("account_id", accountId);
        }
        // showAll is sent only for modes 0 to 4, so -1 or any other mode omits it.
        if (from == 4 || from == 3 || from == 2 || from == 0 || from == 1) {
            params.put("showAll", true);
        }
        // Mode 0 sends FLAG_FROM_HAOTI (2); every other mode, including -1, sends FLAG_FROM_HOME
        // (1).
        params.put("flag", from != 0 ? FLAG_FROM_HOME : FLAG_FROM_HAOTI);
        // The status view covers the screen during the request, and onFinish hides it again.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        HttpManager.getInstance().postData("brokeNews/info", params, VelsaTorInfoEntity.class, new HttpCallback<HttpResultEntity<VelsaTorInfoEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<VelsaTorInfoEntity> baseResultEntity) {
                super.onSuccess(baseResultEntity);
                // The response can arrive after the user has left the screen; touching the views
                // then would act on a dead activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A response without an entity is shown as a generic error with the default hint.
                if (baseResultEntity == null || baseResultEntity.getObject() == null) {
                    showError(null);
                    return;
                }
                StatusViewManager.getInstance().hideEmpty(VelsaTorDetailActivity.this);
                data = baseResultEntity.getObject();
                showData();
            }

            @Override
            protected void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                showError(errorType == ERROR_CODE_CLOUD_HELP_ARTICLE_NOT_EXIST ? message : null);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideCurrent(VelsaTorDetailActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that a second register call cannot throw if this instance is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showData() {
        if (data == null) {
            return;
        }
        // Modes 2, 3 and 4 turn on showEmpty; it is recomputed before each bind from showData.
        getController().showEmpty = from == 4 || from == 3 || from == 2;
        info.bind(data, getController(), 0, accountId);
        info.setVisibility(View.VISIBLE);
        // The share button appears only in modes -1 and 0 when share data exists; nothing here
        // hides it again.
        if (data.share != null && (from == -1 || from == 0)) {
            toolBarLayout.setRightVisible(true);
        }
    }

    private void showError(String string) {
        // The hint's click handler retries the same request.
        StatusViewManager.getInstance().showEmptyHint(this, string, view -> requestInfoFromServer(), false);
    }

    @Override
    protected void setStatusBarColor(int color) {
        if (StatusBarUtils.isSupported()) {
            // Uses white when switching to a light status bar succeeds, otherwise the requested
            // color.
            StatusBarUtils.setColor(this, StatusBarUtils.setLightStatusBar(this, true) ? Color.WHITE : color);
        }
    }

    @Subscribe
    public void onDataRefresh(VelsaTorListEvent ignored) {
        // Any list event reloads, whatever item it concerns.
        requestInfoFromServer();
    }

    @Subscribe
    public void onTopChangedEvent(VelsaTorToggleEvent event) {
        // The pinned flag is applied without comparing ids, so a toggle for any item updates this
        // one.
        if (data == null) return;
        data.top = event.selected ? 1 : 0;
        if (info != null) {
            info.bind(data, getController(), 0, accountId);
        }
    }

    @Subscribe
    public void onDisplayChangeEvent(ChangeDisplayVelsaTorEvent event) {
        if (data != null && data.id == event.clueHelpId) {
            data.show = event.target ? 1 : 0;
            if (info != null) {
                info.bind(data, getController(), 0, accountId);
            }
        }
    }

    @Subscribe
    public void onCancelVelsaTorEvent(CancelVelsaTorEvent event) {
        if (data != null && data.id == event.clueHelpId) {
            // A cancel event only sets the status to 3 locally and rebinds; it does not reload
            // from the server.
            data.status = 3;
            if (info != null) {
                info.bind(data, getController(), 0, accountId);
            }
        }
    }

    @Subscribe
    public void onDeleteReplyEvent(DeleteVelsaTorReplyEvent event) {
        if (data == null || event.velsaTorId != data.id) {
            return;
        }
        if (ListUtils.isNullOrEmpty(data.replies)) return;
        boolean delete = false;
        // Matching replies are marked disabled, not removed, and the loop checks every reply; the
        // view is rebound only if at least one reply matched.
        for (VelsaTorInfoEntity.ReplyInfo reply : data.replies) {
            if (reply.id == event.replyId) {
                reply.is_disable = 1;
                delete = true;
            }
        }
        if (delete && info != null) {
            info.bind(data, getController(), 0, accountId);
        }
    }

    @Subscribe
    public void onAddReplyEvent(AddVelsaTorReplyEvent event) {
        // The event must also come from the same mode as this screen, so replies added in another
        // mode are ignored here.
        if (data == null || event.velsaTorId != data.id || event.from != from) return;
        if (event.replyInfo == null) {
            requestInfoFromServer();
            return;
        }
        if (data.replies == null) {
            data.replies = new ArrayList<>();
        }
        // New replies go to the front of the list.
        data.replies.add(0, event.replyInfo);
        if (info != null) {
            info.bind(data, getController(), 0, accountId);
        }
    }

    /**
     * A static class, so it keeps no implicit reference to the activity; the context is handed to
     * the presenter's constructor instead.
     */
    private static class VelsaTorActionHandler extends VelsaTorActionPresenter {

        public VelsaTorActionHandler(Context context, int templateId) {
            super(context, templateId);
        }

        @Override
        public void onItemClick(VelsaTorInfoEntity data) {

        }

        @Override
        public void onMediaClick(VelsaTorInfoEntity data, View view, int position, int viewId) {
            // A null entity or reply is ignored, so no media navigation happens for it.
            if (data == null) {
                return;
            }
            runWithContext(context -> VelsaTorMediaNavigator.showEntityMedia(context, view, data, viewId));
        }

        @Override
        public void onReplyMediaItemClick(VelsaTorInfoEntity velsaTorInfoEntity, VelsaTorInfoEntity.ReplyInfo replyInfo, View view, int position, int templateId) {
            if (replyInfo == null) {
                return;
            }
            runWithContext(context -> VelsaTorMediaNavigator.showReplyMedia(context, view, replyInfo, templateId));
        }
    }
}
