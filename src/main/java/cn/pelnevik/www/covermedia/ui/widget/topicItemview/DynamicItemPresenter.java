/*
 * Carries out one dynamic row's actions using the data it was built with. It opens the gallery,
 * sends likes and deletes to the server after login or confirmation, and routes detail, comment
 * and topic taps through FollowActions. Results travel back as EventBus events: a like posts the
 * server's new count and a delete posts the deleted id, while the listener given at construction
 * removes the row. The context is used for every dialog, toast and activity start, so share works
 * only when that context is an Activity.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.LoginCallback;
import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.www.covermedia.data.entity.DynamicLikeEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Carries out the taps of one dynamic row: pictures, like, share, comment, delete, detail, topic.
 * A deleted row is reported to the OnItemRemovedListener.
 */
public class DynamicItemPresenter implements DynamicItemActions {

    /** Praise type of a dynamic. */
    private static final int PRAISE_TYPE_DYNAMIC = 1;

    private final Context context;
    private final DynamicItemData data;
    /**
     * May be null; a successful delete then only posts the event and shows the toast.
     */
    private final OnItemRemovedListener removedListener;

    public DynamicItemPresenter(Context context, DynamicItemData data, OnItemRemovedListener removedListener) {
        this.context = context;
        this.data = data;
        this.removedListener = removedListener;
    }

    @Override
    public void viewImages(int position) {
        // An empty or null image list opens nothing. Otherwise the URLs are copied in list order,
        // so the gallery's POS index points at the same picture; for example, position 2 of three
        // images opens the third.
        List<TopicImage> images = data.getImageUrls();
        if (CollectionUtils.isEmptyList(images)) {
            return;
        }
        String[] urls = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            urls[i] = images.get(i).getPic_url();
        }
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("DATA", urls);
        intent.putExtra("POS", position);
        context.startActivity(intent);
    }

    @Override
    public void praise(final boolean like) {
        // The request is built only inside run(), which the login manager calls once a user is
        // logged in. cancel() does nothing, so a declined login leaves the row unchanged.
        LoginManager.getInstance().login(context, new LoginCallback() {
            @Override
            public void run() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("dynamic_id", data.getDynamicId());
                // undo is the inverse of like: like=false sends undo=true to take the like back.
                params.put("undo", !like);
                params.put("type", PRAISE_TYPE_DYNAMIC);
                HttpManager.getInstance().postData("praise", params, DynamicLikeEntity.class, new HttpCallback<HttpResultEntity<DynamicLikeEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<DynamicLikeEntity> result) {
                        // Only status 0 with a body counts, and other outcomes post nothing, so
                        // the row keeps its old state. The event carries the count the server
                        // returned, not a locally adjusted one.
                        if (result != null && result.getStatus() == 0 && result.getData() != null) {
                            EventBus.getDefault().post(new PraiseStateChangeEvent(data.getDynamicId(),
                                    PraiseStateChangeEvent.VIDEO_FROM_TYPE_DYNAMIC, like, result.getData().getPraise_count()));
                        }
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void share() {
        // Without an Activity context, which ShareHelper is built with, or without share info, the
        // tap is ignored silently.
        if (!(context instanceof Activity) || data.getShareInfo() == null) {
            return;
        }
        ShareMenuDialog dialog = new ShareMenuDialog(context);
        dialog.setActionListener(new ShareHelper((Activity) context, data.getShareInfo(), new ShareListenerImpl()));
        dialog.show();
    }

    @Override
    public void comment() {
        // Opens the detail screen with the first flag set and the second flag true exactly when
        // the dynamic has no comments yet.
        FollowActions.openDynamicDetailWithFlags(context, data.getDynamicId(), true, data.getCommentCount() == 0, null);
    }

    @Override
    public void showDeleteDialog() {
        final CoverDialog dialog = new CoverDialog(context, true);
        dialog.setTitleText(context.getString(R.string.delete_dynamic_dialog_title));
        // Confirm sends the delete request; cancel only dismisses the dialog.
        dialog.setConfirmListener(view -> delete());
        dialog.setCancelListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void delete() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamic_id", data.getDynamicId());
        // A transport failure, a null result or any status other than 0 shows the same failure
        // toast and leaves the row in place.
        HttpManager.getInstance().postData("/topic/dynamicDel", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int statusCode, String errorMsg) {
                ToastUtils.showToast(context, R.string.dynamic_item_delete_fail);
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> result) {
                if (result == null || result.getStatus() != 0) {
                    ToastUtils.showToast(context, R.string.dynamic_item_delete_fail);
                    return;
                }
                // Posts the deleted id before removing this row, so other lists holding the same
                // dynamic can drop it too.
                DynamicDeleteEvent event = new DynamicDeleteEvent();
                event.dynamicId = data.getDynamicId();
                EventBus.getDefault().post(event);
                ToastUtils.showToast(context, R.string.dynamic_item_delete_success);
                if (removedListener != null) {
                    // The position is read from data when the response arrives, so by then it must
                    // still match the row's place in the list.
                    removedListener.removeItem(data.getPosition());
                }
            }
        });
    }

    @Override
    public void openDetail() {
        FollowActions.openDynamicDetail(context, data.getDynamicId());
    }

    @Override
    public void openTopic() {
        FollowActions.openTopicHome(context, data.getTopicId());
    }
}
