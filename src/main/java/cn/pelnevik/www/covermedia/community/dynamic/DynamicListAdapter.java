/*
 * Feeds a SuperRecyclerView with DynamicItemEntity rows, choosing from each row's own_type a post
 * card, a tap-to-refresh row or a more-topics row. Display settings live on the adapter, and post
 * cards read them at each bind through a weak reference. The exception is channel, which a card
 * copies once when it is created, so setChannel should come before rows are created. The update
 * methods patch matching entities in the list, then rebind just one sub-view of a card that is on
 * screen, without notifying the adapter. Cards turn taps into navigation, dialogs and HTTP calls,
 * and announce successful deletes and likes as EventBus events.
 */
package cn.pelnevik.www.covermedia.community.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.LoginCallback;
import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.module.community.circle.entity.TopicItemEntity;
import cn.pelnevik.module.community.circle.ui.view.CircleDetailItemTagView;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicBottomActionView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicExtraView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicItemSpanView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicUserView;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.weight.TopicTagView;
import cn.pelnevik.www.covermedia.channel.callback.RefreshCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicLikeEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * dynamic list adapter
 */
public class DynamicListAdapter extends BaseSuperRecyclerViewAdapter<DynamicItemEntity> {

    /**
     * Passed unchanged to the user view when a card binds. It stays 0 unless setPageMode changes
     * it.
     */
    private int pageMode = 0;
    /**
     * Gates the follow updates: updateTopicFollowStatus acts only when this is 1, and
     * updateUserFollowStatus only when it is 2, the default.
     */
    private int listMode = 2;
    private boolean showFollow = false;
    /**
     * No setter assigns this, so it stays 0. Whenever the adapter is reachable, it overrides the
     * card's own fallback of 1.
     */
    private int extraFlag = 0;
    /**
     * Forwarded to the circle tag view each time a post card binds.
     */
    private int extraType = 0;
    /**
     * Copied into each post holder when that holder is created, so later changes do not reach
     * holders that already exist.
     */
    private ChannelEntity channel;
    /**
     * RefreshHolder reads this at tap time, so it may be set after rows are already shown.
     */
    private RefreshCallback refreshListener;

    DynamicListAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    /**
     * Returns null when the list view is gone, when the row is not laid out (for example off
     * screen), or when the row is a refresh or more-topics holder. In those cases the update
     * methods skip the visual refresh, and the patched entity shows at the next bind.
     */
    private DynamicViewHolder getViewHolder(int position) {
        if (getSuperRecyclerView().get() == null || getSuperRecyclerView().get().getRecyclerView() == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = getSuperRecyclerView().get().getRecyclerView().findViewHolderForAdapterPosition(position);
        if (!(holder instanceof DynamicViewHolder)) {
            return null;
        }
        return (DynamicViewHolder) holder;
    }

    // Inserts the item in front of the first cursor item (type 3), or at the top if there is none
    void insertDynamic(DynamicItemEntity dynamicItem) {
        // Null input is ignored. For rows [refresh, more-topics, post], the loop stops at the post
        // and the new item goes to index 2. notifyDataSetChanged then rebinds every row.
        if (dynamicItem != null) {
            int index = 0;
            for (DynamicItemEntity item : getDataList()) {
                if (item.getOwn_type() == DynamicItemEntity.TYPE_DYNAMIC) {
                    index = getDataList().indexOf(item);
                    break;
                }
            }
            getDataList().add(index, dynamicItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first row whose dynamic_id matches, and reports that single removal so
     * RecyclerView can animate it. When nothing matches, the list is left unchanged.
     */
    void removeDynamicById(long dynamicId) {
        if (CollectionUtils.isEmptyList(getDataList())) {
            return;
        }
        int index = -1;
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            DynamicItemEntity entity = getDataList().get(i);
            if (entity != null && entity.getDynamic_id() == dynamicId) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            getDataList().remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * List.remove(Object) drops the first element equal to pushItem. The whole list is then
     * rebound, even when nothing was removed.
     */
    void removeDynamic(DynamicItemEntity pushItem) {
        if (pushItem != null) {
            getDataList().remove(pushItem);
            notifyDataSetChanged();
        }
    }

    public void setChannel(ChannelEntity channel) {
        this.channel = channel;
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public void setRefreshListener(RefreshCallback refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Changes the first matching row's count by one, up or down, with no floor, so decreasing a
     * count of 0 stores -1. It then rebinds only that card's action bar, and only if the card is
     * visible.
     */
    void updateCommentCount(long dynamicId, boolean increase) {
        if (CollectionUtils.isEmptyList(getDataList())) {
            return;
        }
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            DynamicItemEntity entity = getDataList().get(i);
            if (entity != null && entity.getDynamic_id() == dynamicId) {
                entity.setComment_num(entity.getComment_num() + (increase ? 1 : -1));
                DynamicViewHolder viewHolder = getViewHolder(i);
                if (viewHolder != null) {
                    viewHolder.action.bindData(DynamicItemData.create(entity, false, true, 0));
                }
                break;
            }
        }
    }

    /**
     * On the first matching row, stores the like flag as byte 1 or 0 and the count supplied by the
     * caller. It then rebinds that card's action bar if the card is on screen.
     */
    void updateLikeState(long dynamicId, boolean isLike, int count) {
        if (CollectionUtils.isEmptyList(getDataList())) {
            return;
        }
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            DynamicItemEntity entity = getDataList().get(i);
            if (entity != null && entity.getDynamic_id() == dynamicId) {
                entity.setIs_like_oped((byte) (isLike ? 1 : 0));
                entity.setLike_num(count);
                DynamicViewHolder viewHolder = getViewHolder(i);
                if (viewHolder != null) {
                    viewHolder.action.bindData(DynamicItemData.create(entity, false, true, 0));
                }
                break;
            }
        }
    }

    /**
     * Unlike the comment and like updates, this loop has no break, so every row whose topic has
     * this topic_id gets the new status.
     */
    void updateTopicFollowStatus(long topicId, boolean followed) {
        if (listMode != 1) {
            return;
        }
        if (CollectionUtils.isEmptyList(getDataList())) {
            return;
        }
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            DynamicItemEntity entity = getDataList().get(i);
            if (entity != null && entity.getTopic() != null && entity.getTopic().getTopic_id() == topicId) {
                Topic topic = entity.getTopic();
                topic.setFollow_status((byte) (followed ? 1 : 0));
                // setTopic writes back the same Topic object that was changed just above.
                entity.setTopic(topic);
                DynamicViewHolder viewHolder = getViewHolder(i);
                if (viewHolder != null) {
                    viewHolder.user.bindData(DynamicItemData.create(entity, false, true, 0), pageMode, listMode, showFollow, extraFlag);
                }
            }
        }
    }

    /**
     * Updates every row by this account, not just the first. followStatus is narrowed to a byte,
     * so values outside the byte range would wrap.
     */
    void updateUserFollowStatus(long accountId, int followStatus) {
        if (listMode != 2) {
            return;
        }
        if (CollectionUtils.isEmptyList(getDataList())) {
            return;
        }
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            DynamicItemEntity entity = getDataList().get(i);
            if (entity != null && entity.getAccount_id() == accountId) {
                entity.setFollow_status((byte) followStatus);
                DynamicViewHolder viewHolder = getViewHolder(i);
                if (viewHolder != null) {
                    viewHolder.user.bindData(DynamicItemData.create(entity, false, true, 0), pageMode, listMode, showFollow, extraFlag);
                }
            }
        }
    }

    @Override
    public int getMyItemViewType(int position) {
        // The row's own_type doubles as the view type, and onCreateMyViewHolder maps it to a
        // holder.
        return getDataList().get(position).getOwn_type();
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // Only post cards take per-row data; refresh and more-topics rows are fully set up in
        // their constructors.
        if (holder instanceof DynamicViewHolder) {
            ((DynamicViewHolder) holder).bindEntity(holder.itemView.getContext(), getDataList().get(position), position);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_REFRESH and TYPE_MORE_TOPIC, including unknown values, gets a
        // post card.
        if (viewType == DynamicItemEntity.TYPE_REFRESH) {
            return new RefreshHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_refresh, parent, false), this);
        } else if (viewType == DynamicItemEntity.TYPE_MORE_TOPIC) {
            return new MoreTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_chanel_more_topic_item, parent, false), this);
        }
        return new DynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_info, parent, false), this);
    }

    /**
     * Shared base that keeps the adapter only through a weak reference. Its bindEntity does
     * nothing, and post cards override it.
     */
    static class BaseDynamicHolder extends ButterKnifeViewHolder {

        protected WeakReference<BaseSuperRecyclerViewAdapter> adapterRef;

        BaseDynamicHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
            super(itemView);
            this.adapterRef = new WeakReference<>(adapter);
        }

        public void bindEntity(Context context, DynamicItemEntity entity, int position) {

        }
    }

    /**
     * At each bind, the post card registers itself as listener on its user, extra and action
     * views, and it turns their taps into navigation or requests.
     */
    static class DynamicViewHolder extends BaseDynamicHolder implements DynamicUserView.UserListener, DynamicExtraView.ExtraViewListener, DynamicBottomActionView.ActionListener {

        @BindView(R.id.view_dynamic_effect)
        View effectView;

        @BindView(R.id.weight_dynamic_user)
        DynamicUserView user;

        @BindView(R.id.weight_dynamic_content)
        DynamicItemSpanView content;

        @BindView(R.id.weight_dynamic_extra)
        DynamicExtraView extra;

        @BindView(R.id.weight_dynamic_action)
        DynamicBottomActionView action;

        @BindView(R.id.dynamic_topic_tag_view)
        TopicTagView tagImageView;

        @BindView(R.id.dynamic_circle_tag_view)
        CircleDetailItemTagView circleTagView;

        private DynamicItemData itemData;

        private ChannelEntity channel;

        private Context context;

        DynamicViewHolder(View view, DynamicListAdapter listAdapter) {
            super(view, listAdapter);
            context = view.getContext();
            this.channel = listAdapter.channel;
        }

        /**
         * The user's own post with a video detail opens with its video URL; every other post opens
         * through the record variant.
         */
        private void openDynamicDetail(DynamicItemData data) {
            if (data.isMine() && data.getVideoDetail() != null) {
                FollowActions.openDynamicDetailWithSource(context, data.getDynamicId(), data.getVideoDetail().getVideoUrl(), channel);
            } else {
                FollowActions.openDynamicDetailWithRecord(context, data.getDynamicId(), channel);
            }

        }

        /**
         * Sends dynamic_id to the delete endpoint. A response status of 0 broadcasts a
         * DynamicDeleteEvent carrying the id and shows the success toast. Any other status, and
         * any failed request, shows the failure toast. The list itself is not changed here, only
         * by whoever receives the event.
         */
        private void deleteDynamic(final DynamicItemData data, View view) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("dynamic_id", data.getDynamicId());
            HttpManager.getInstance().postData("/topic/dynamicDel", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onFailure(int statusCode, String errorMsg) {
                    ToastUtils.showToast(context, R.string.dynamic_item_delete_fail);
                }

                @Override
                protected void onSuccess(HttpResultEntity<Object> result) {
                    if (result.getStatus() == 0) {
                        DynamicDeleteEvent event = new DynamicDeleteEvent();
                        event.dynamicId = data.getDynamicId();
                        EventBus.getDefault().post(event);
                        ToastUtils.showToast(context, R.string.dynamic_item_delete_success);
                    } else {
                        ToastUtils.showToast(context, R.string.dynamic_item_delete_fail);
                    }
                }
            });
        }

        public void openTopicDetail(DynamicItemData itemData) {
            FollowActions.openTopicHome(context, itemData.getTopicId());
        }

        @Override
        public void onPicClick(int clickPos) {
            // Collects the picture URLs in list order, so clickPos points at the same picture in
            // the gallery. Nothing opens when no item is bound or when it has no images.
            if (itemData != null && !CollectionUtils.isEmptyList(itemData.getImageUrls())) {
                List<TopicImage> images = itemData.getImageUrls();
                String[] urls = new String[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    urls[i] = images.get(i).getPic_url();
                }
                Intent intent = new Intent(context, ImageGalleryActivity.class);
                intent.putExtra("DATA", urls);
                intent.putExtra("POS", clickPos);
                context.startActivity(intent);
            }
        }

        @Override
        public void onDeleteClick(final DynamicItemData data) {
            // Deletion runs only after the user confirms; cancel only dismisses the dialog.
            CoverDialog coverDialog = new CoverDialog(context, true);
            coverDialog.setTitleText(context.getString(R.string.delete_dynamic_dialog_title));
            coverDialog.setConfirmListener(view -> deleteDynamic(data, view));
            coverDialog.setCancelListener(view -> coverDialog.dismiss());
            coverDialog.show();
        }

        @Override
        public void onSubscribeClick(DynamicItemData data) {
            // A status of 0 or 2 sends a follow request, and any other value cancels the follow.
            // Both callbacks are empty, so the card's follow state is not changed here.
            if (data.getFocusStatus() == 0 || data.getFocusStatus() == 2) {
                FollowActions.followUser(context, data.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(FollowFansEntity result) {

                    }
                });
            } else {
                FollowActions.cancelUserFollow(context, data.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(FollowFansEntity result) {

                    }
                });
            }

        }

        @Override
        public void onCommentClick(DynamicItemData data) {
            // Logged-in users go straight to the detail page. Logged-out users must log in first
            // only when the post has no comments; when it has comments, they open the detail page
            // without logging in. The fourth argument is true exactly when the comment count is 0.
            if (LoginManager.getInstance().isLogin()) {
                FollowActions.openDynamicDetailWithFlags(context, data.getDynamicId(), true, data.getCommentCount() == 0, channel);
            } else {
                if (data.getCommentCount() == 0) {
                    LoginManager.getInstance().login(context, new LoginCallback() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void run() {
                            ((Activity) context).runOnUiThread(() -> {
                                openDetailWithFlags(data);
                            });
                        }

                        private void openDetailWithFlags(DynamicItemData data) {
                            FollowActions.openDynamicDetailWithFlags(context, data.getDynamicId(), true, data.getCommentCount() == 0, channel);
                        }
                    });
                } else {
                    FollowActions.openDynamicDetailWithFlags(context, data.getDynamicId(), true, data.getCommentCount() == 0, channel);
                }
            }
        }

        @Override
        public void onLikeClick(final DynamicItemData data) {
            // A post that is already liked returns at once, so this only ever likes. Past the
            // guard isLike is false, so undo is always sent as false.
            final boolean isLike = data.isHasLike();
            if (isLike) return;
            HashMap<String, Object> params = new HashMap<>();
            params.put("dynamic_id", data.getDynamicId());
            params.put("undo", isLike);
            params.put("type", 1);
            HttpManager.getInstance().postData("praise", params, DynamicLikeEntity.class, new HttpCallback<HttpResultEntity<DynamicLikeEntity>>() {
                @Override
                protected void onSuccess(HttpResultEntity<DynamicLikeEntity> result) {
                    // Only a status of 0 with data posts the event, carrying liked = true and the
                    // server's praise count. Failures are ignored, and the card is not updated
                    // directly.
                    if (result.getStatus() == 0 && result.getData() != null) {
                        EventBus.getDefault().post(new PraiseStateChangeEvent(data.getDynamicId(), 1, !isLike, result.getData().getPraise_count()));
                    }
                }

                @Override
                protected void onFailure(int statusCode, String errorMsg) {

                }
            });
        }

        @Override
        public void onUserClick(DynamicItemData data) {
            FollowActions.openUserCenter(context, 0L, data.getAccount_id());
        }

        @Override
        public void onShareClick(DynamicItemData data) {
            // Sharing needs an Activity context; with any other context the tap does nothing.
            // After show, the dialog is grayed when the skin type is 1.
            if (context instanceof Activity) {
                ShareMenuDialog mMenuDialog = new ShareMenuDialog(context);
                mMenuDialog.setActionListener(new ShareHelper((Activity) context, data.getShareInfo(), new ShareListenerImpl()));
                mMenuDialog.show();
                GrayscaleUtils.applyGrayscale(mMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
            }
        }

        @Override
        public void bindEntity(Context context, DynamicItemEntity entity, int position) {
            super.bindEntity(context, entity, position);
            // itemData is a field, so the click listeners set below read whatever data was bound
            // most recently.
            itemData = DynamicItemData.create(entity, true, true, 0);
            int pageMode = 0;
            int listMode = 2;
            int extraFlag = 1;
            int extraType = 0;

            boolean showFollow = false;

            // If the adapter has been collected, or is of another type, the local defaults above
            // are used instead.
            if (adapterRef != null && adapterRef.get() instanceof DynamicListAdapter) {
                pageMode = ((DynamicListAdapter) adapterRef.get()).pageMode;
                listMode = ((DynamicListAdapter) adapterRef.get()).listMode;
                showFollow = ((DynamicListAdapter) adapterRef.get()).showFollow;
                extraFlag = ((DynamicListAdapter) adapterRef.get()).extraFlag;
                extraType = ((DynamicListAdapter) adapterRef.get()).extraType;
            }
            user.bindData(itemData, pageMode, listMode, showFollow, extraFlag);
            user.setListener(this);
            // A disabled post hides all tags and shows the not-exist string in place of its
            // content.
            if (itemData.getIsDisable() == 1) {
                content.setTagOptions(0, false, false);
                content.setContent("", context.getString(R.string.topic_not_exit), itemData.getAmount());
            } else {
                content.setTagOptions(itemData.getShowImageTag(), itemData.isShowTextTag(), itemData.isCutText());
                content.setContent(null, itemData.getContent(), itemData.getAmount());
            }
            content.setClickListener(new DynamicItemSpanView.SpanClickListener() {
                @Override
                public void onTopicClick() {
                    openTopicDetail(itemData);
                }

                @Override
                public void onContentClick() {
                    openDynamicDetail(itemData);
                }
            });

            extra.setItemData(itemData);
            extra.setListener(this);
            action.bindData(itemData);
            action.setListener(this);
            effectView.setOnClickListener(v -> openDynamicDetail(itemData));

            int finalExtraType = extraType;
            TopicItemEntity topic = entity.getTopic();
            // For a disabled post or a disabled topic, the topic is dropped, so the tag view
            // receives only the circle.
            if (entity.getIsDisable() == 1 || (topic != null && topic.isDisable())) {
                topic = null;
            }

            circleTagView.bindData(topic, entity.getCircle(), finalExtraType);
        }

    }

    /**
     * An inner class, so it reads the adapter's refreshListener, which the list's fragment sets.
     */
    class RefreshHolder extends BaseDynamicHolder {

        @BindView(R.id.item_bg)
        View itemBg;

        @BindView(R.id.view_effect)
        View viewEffect;

        @BindView(R.id.textView_content)
        TextView textViewContent;

        RefreshHolder(View itemView, DynamicListAdapter adapter) {
            super(itemView, adapter);
            viewEffect.setOnClickListener(v -> onRefreshClick(v));
        }

        private void onRefreshClick(View v) {
            // With no listener set, the tap is ignored.
            if (refreshListener != null) {
                refreshListener.onRefresh2();
            }
        }

    }

    class MoreTopicHolder extends BaseDynamicHolder {
        @BindView(R.id.item_bg)
        View itemBg;

        @BindView(R.id.view_effect)
        View viewEffect;

        @BindView(R.id.textView_content)
        TextView textViewContent;

        MoreTopicHolder(View itemView, DynamicListAdapter adapter) {
            super(itemView, adapter);
            viewEffect.setOnClickListener(v -> onMoreClick(v));
        }

        private void onMoreClick(View view) {
            // Starts the topic collection from the adapter's context rather than from the row's
            // view.
            FollowActions.openTopicCollection(DynamicListAdapter.this.getContext());
        }

    }

}
