/*
 * Feeds the RecyclerView of a dynamic's detail screen from one list of Comment rows, where each
 * row's ownType or id pair picks its view. The types are -1003 for the dynamic header, -1006 for
 * the topic card, -1004 for the hot-comment title and -1005 for the empty placeholder; any other
 * row is a first-level comment (-1002) or a reply (-1001). Header and topic rows draw from the
 * shared dynamicItem rather than their Comment. The count and delete methods expect replies to sit
 * directly after their first-level comment. Clicks go out as EventBus events, HTTP calls or the
 * CommentActionListener.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.business_feedback.utils.ArticleReportUtil;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.module.community.circle.entity.TopicItemEntity;
import cn.pelnevik.module.community.circle.ui.view.CircleDetailItemTagView;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.channel.EmptyCommentHolder;
import cn.pelnevik.www.covermedia.channel.span.CenteredImageSpan;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicBottomActionView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicExtraView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicItemSpanView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicUserView;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.weight.TopicTagView;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DynamicLikeEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.PlainViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.www.covermedia.ui.widget.popup.FloatingTextPopup;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.OnItemRemovedListener;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class DynamicDetailAdapter extends BaseSuperRecyclerViewAdapter<Comment> implements
        OnItemRemovedListener {

    /**
     * Read directly by ConfirmDeleteListener for the dynamic id and comment count, and by the
     * header and topic rows when they bind.
     */
    DynamicItemEntity dynamicItem;

    private DynamicDetailFragment fragment;

    /**
     * Called when the header's comment button is tapped; while it is null, that tap does nothing.
     */
    private CommentActionListener actionListener;

    /**
     * True when the row after position is a reply (-1001), meaning the comment at position has
     * replies beneath it; the last row always gives false. Example: types [-1002, -1001] give true
     * for position 0.
     */
    final boolean isSubComment(int position) {
        return position + 1 < getDataList().size() && getMyItemViewType(position + 1) == -1001;
    }

    /**
     * Adds to the backing list and notifies only that slot; the index must lie within 0..size or
     * the list throws.
     */
    public void insertComment(int positon, Comment comment) {
        getDataList().add(positon, comment);
        notifyItemInserted(positon);
    }

    public void removeComment(int positon) {
        getDataList().remove(positon);
        notifyItemRemoved(positon);
    }

    /**
     * position is used only to check that a row exists there. The follow status is written to
     * dynamicItem and the header at adapter position 0 is re-bound in place.
     */
    public void updateFollowStatus(int position, byte followStatus) {
        Comment comment = getDataList().get(position);
        if (comment == null) {
            return;
        }
        dynamicItem.setFollow_status(followStatus);
        try {
            // If the header is not laid out or is another holder type, the resulting exception is
            // caught and printed, and the new status appears on the header's next bind.
            DynamicViewHolder holder = (DynamicViewHolder) this.getSuperRecyclerView().get().getRecyclerView().findViewHolderForAdapterPosition(0);
            holder.user.bind(DynamicItemData.create(dynamicItem, false, true, 0), 0, 2, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Counts the consecutive reply rows (-1001) straight after position, stopping at the first row
     * of another type. Example: types -1002, -1001, -1001, -1002 starting at position 3 give 2;
     * the last row gives 0.
     */
    public int countSubComments(int position) {
        if (position + 1 >= getItemCount()) {
            return 0;
        }
        int count = 0;
        for (int index = position + 1; index < getItemCount(); index++) {
            if (getMyItemViewType(index) != -1001) {
                break;
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * 找到热门评论标题的位置，没有则返回0
     */
    public int findTopCommentIndex() {
        // Null entries are skipped and the first -1004 row found wins.
        if (!CollectionUtils.isEmptyList(getDataList())) {
            for (Comment comment : getDataList()) {
                if (comment != null && comment.getOwnType() == -1004) {
                    return getDataList().indexOf(comment);

                }
            }
        }
        return 0;
    }

    /**
     * 判断目前是否有楼主评论
     */
    public boolean hasOwnerComment() {

        // Returns true as soon as any row has ownType 0. Every row is dereferenced, so the list
        // must not hold null entries here.
        if (!CollectionUtils.isEmptyList(getDataList())) {
            for (Comment comment : getDataList()) {
                if (comment.getOwnType() == 0) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * 删除评论，若为一级评论则连同其后的回复一并删除
     */
    public void removeCommentTree(Comment comment) {
        // Matches on reply_id and stops after the first match, so one call removes at most one
        // comment and its replies.
        for (int i = 0; i < getDataList().size(); i++) {
            Comment commentItem = getDataList().get(i);
            if (commentItem.getReply_id() == comment.getReply_id()) {
                long firstId = commentItem.first_id;
                getDataList().remove(i);
                // count starts at 1 for the row already removed at i. j never advances because
                // each remove shifts the next row into slot j; the loop stops at the end of the
                // list, at a null, or at a row with another first_id. Example: [A(7), B(7), C(7),
                // D(9)] with A a first comment at 0 removes A, B and C and notifies range (0, 3).
                if (commentItem.isFirstComment()) {
                    int count = 1;
                    for (int j = i; j < getDataList().size() && getDataList().get(j) != null
                            && getDataList().get(j).first_id == firstId; ) {
                        getDataList().remove(j);
                        count++;
                    }
                    notifyItemRangeRemoved(i, count);
                } else {
                    // A reply goes alone; rows after it are kept.
                    notifyItemRemoved(i);
                }
                break;
            }

        }
    }

    /**
     * Must be set before header (-1003) or topic (-1006) rows bind, because both read it with no
     * null check.
     */
    public void setDynamicItem(DynamicItemEntity dynamicItem) {
        this.dynamicItem = dynamicItem;

    }

    public void setActionListener(CommentActionListener listener) {
        this.actionListener = listener;

    }

    public DynamicDetailAdapter(SuperRecyclerView epsr, DynamicDetailFragment fragment) {
        super(epsr);
        this.fragment = fragment;
    }

    /**
     * Called through OnItemRemovedListener. Instead of removing a row, it closes the hosting
     * activity, and it does nothing when the fragment has no activity.
     */
    @Override
    public void removeItem(int position) {
        if (this.fragment != null && this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
    }

    /**
     * The four special ownType values are checked first and returned unchanged. Any other row is a
     * first-level comment (-1002) when first_id equals reply_id, and a reply (-1001) otherwise.
     * Example: first_id 5 with reply_id 5 gives -1002; first_id 5 with reply_id 8 gives -1001.
     */
    @Override
    public int getMyItemViewType(int position) {

        Comment comment = getDataList().get(position);
        if (comment.getOwnType() == -1003) {
            return -1003;
        }
        if (comment.getOwnType() == -1004) {
            return -1004;
        }
        if (comment.getOwnType() == -1005) {
            return -1005;
        }
        if (comment.getOwnType() == -1006) {
            return -1006;
        }

        if (comment.getFirst_id() == comment.getReply_id()) {
            return -1002;
        }

        return -1001;
    }

    /**
     * Header and topic rows ignore their Comment and draw from dynamicItem. Every type not listed,
     * -1001 and -1002, falls through to CommentHolder.bind, which SubCommentHolder inherits.
     */
    @Override
    public void bindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        if (getItemViewType(position) == -1003) {
            DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
            dynamicViewHolder.bindData(getContext(), dynamicItem);
        } else if (getItemViewType(position) == -1006) {
            TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
            topicViewHolder.bindTopic(dynamicItem.getTopic());
        } else if (getItemViewType(position) == -1004) {
            HotTitleHolder hotTitleHolder = (HotTitleHolder) holder;
            hotTitleHolder.bindTitle(position);
        } else if (getItemViewType(position) == -1005) {
            EmptyCommentHolder emptyCommentHolder = (EmptyCommentHolder) holder;
            emptyCommentHolder.bindEmptyState();
        } else {
            Comment comment = getDataList().get(position);
            ((CommentHolder) holder).bind(comment, position);
        }

    }

    /**
     * The header holder gets the adapter so its comment button can reach actionListener. -1001
     * gets SubCommentHolder and any other type, in practice -1002, gets CommentHolder. Both
     * comment layouts inflate with a null parent, so their root's layout_ attributes are dropped.
     */
    @Override
    public ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1003) {
            return new DynamicViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_detail_info, parent, false), this);
        }
        if (viewType == -1006) {
            return new TopicViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_detail_topic, parent, false));
        }
        if (viewType == -1004) {
            return new HotTitleHolder(new TitleInListView(getContext()).withRight(false));
        }
        if (viewType == -1005) {
            return new EmptyCommentHolder(new EmptyMessageView(getContext()));
        }
        if (viewType == -1001) {
            return new SubCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_sub_item_news_comment, null));
        }
        return new CommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_item_news_comment, null));
    }

    /**
     * Draws the topic card row from a Topic: rounded cover, icon-prefixed title, summary and two
     * formatted counts.
     */
    static class TopicViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.iv_dynamic_detail_cover)
        ImageView cover;
        @BindView(R.id.tv_dynamic_detail_topic_name)
        TextView title;
        @BindView(R.id.tv_dynamic_detail_topic_summary)
        TextView summary;
        @BindView(R.id.tv_dynamic_detail_readCnt)
        TextView readCnt;
        @BindView(R.id.tv_dynamic_detail_contentCnt)
        TextView contentCnt;

        TopicViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns an empty string when the drawable is missing, so the title then starts with the
         * plain space. Otherwise the single space carries a CenteredImageSpan. The bounds are set
         * to the drawable's minimum size because an image span draws within the drawable's bounds.
         */
        private CharSequence createIconSpan(Context context, int resId) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                return "";
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            SpannableString span = new SpannableString(" ");
            span.setSpan(new CenteredImageSpan(drawable), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }

        /**
         * The result is icon, space, then title text; a null title becomes empty, leaving only the
         * icon and the space.
         */
        private CharSequence buildTitleSpan(String text) {
            if (text == null) {
                text = "";
            }
            SpannableStringBuilder titleSpan = new SpannableStringBuilder();
            titleSpan.append(createIconSpan(itemView.getContext(), R.mipmap.ic_topic_icon))
                    .append(" ")
                    .append(text);

            return titleSpan;
        }

        /**
         * topic must be non-null, because it is dereferenced with no check.
         */
        void bindTopic(Topic topic) {
            Context context = itemView.getContext();
            ImageLoader.getInstance().loadRounded(context, topic.getPic_url(), cover);
            title.setText(buildTitleSpan(topic.getTopic_title()));
            summary.setText(topic.getDesc());
            readCnt.setText(context.getString(R.string.topic_read_count_in_dynamic_detail,
                    NumberFormatUtils.formatPraiseCount(topic.getRead_num(), "0")));
            contentCnt.setText(context.getString(R.string.topic_dynamic_count_in_dynamic_detail,
                    NumberFormatUtils.formatPraiseCount(topic.getDynamic_num(), "0")));
        }
    }

    /**
     * Gives reply rows (-1001) their own holder class and layout; its bind adds nothing to
     * CommentHolder.bind.
     */
    class SubCommentHolder extends CommentHolder {

        SubCommentHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Comment comment, int position) {
            super.bind(comment, position);
        }
    }

    /**
     * Header row for the dynamic itself. It listens to the user, extra and action widgets and
     * turns their callbacks into gallery launches, delete requests, follow, like, share and topic
     * actions.
     */
    public static class DynamicViewHolder extends ButterKnifeViewHolder implements DynamicUserView.UserListener,
            DynamicExtraView.ExtraViewListener, DynamicBottomActionView.ActionListener {

        /**
         * Weak, so this holder does not keep the adapter alive; its one use in onCommentClick
         * checks get() for null.
         */
        private WeakReference<DynamicDetailAdapter> adapterRef;
        /**
         * Rebuilt from dynamicItem on every bindData and read by the click callbacks; it is null
         * until the first bind.
         */
        private DynamicItemData itemData;

        private Context context;

        @BindView(R.id.view_dynamic_detail_effect)
        View effectView;
        @BindView(R.id.weight_dynamic_detail_user)
        DynamicUserView user;
        @BindView(R.id.weight_dynamic_detail_content)
        DynamicItemSpanView content;
        @BindView(R.id.weight_dynamic_detail_extra)
        DynamicExtraView extra;
        @BindView(R.id.weight_dynamic_detail_action)
        public DynamicBottomActionView action;
        @BindView(R.id.dynamic_topic_tag_view)
        TopicTagView topicTagView;
        @BindView(R.id.dynamic_circle_tag_view)
        CircleDetailItemTagView circleTagView;

        DynamicViewHolder(View itemView, DynamicDetailAdapter adapter) {
            super(itemView);
            context = itemView.getContext();
            adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Opens the gallery with every image URL as a String array under "DATA" and the tapped
         * index under "POS". It does nothing before the first bind or when there are no images.
         */
        @Override
        public void onPicClick(int position) {
            if (itemData == null || CollectionUtils.isEmptyList(itemData.getImageUrls())) {
                return;
            }
            List<TopicImage> imageUrls = itemData.getImageUrls();
            String[] images = new String[imageUrls.size()];
            for (int index = 0; index < images.length; index++) {
                images[index] = imageUrls.get(index).getPic_url();
            }

            Intent intent = new Intent(context, ImageGalleryActivity.class);
            intent.putExtra("DATA", images);
            intent.putExtra("POS", position);
            context.startActivity(intent);
        }

        private void onContentClick(DynamicItemData itemData) {
        }

        @Override
        public void onDeleteClick(final DynamicItemData item) {
            CoverDialog coverDialog = new CoverDialog(context, true);
            coverDialog.setTitleText(context.getString(R.string.delete_dynamic_dialog_title));
            coverDialog.setConfirmListener(v -> deleteDynamic(item, v));
            coverDialog.setCancelListener(v -> coverDialog.dismiss());
            coverDialog.show();
        }

        /**
         * Posts dynamic_id to the delete endpoint, and only status 0 counts as success. On success
         * it posts a DynamicDeleteEvent carrying the id and shows the success toast. Any other
         * status, or a network failure, only shows the failure toast; v is not used.
         */
        private void deleteDynamic(DynamicItemData item, View v) {
            final HashMap<String, Object> map = new HashMap<>();
            map.put("dynamic_id", item.getDynamicId());
            HttpManager.getInstance().postData("/topic/dynamicDel", map, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onSuccess(HttpResultEntity<Object> httpResultEntity) {
                    if (httpResultEntity.getStatus() == 0) {
                        DynamicDeleteEvent event = new DynamicDeleteEvent();
                        event.dynamicId = item.getDynamicId();
                        EventBus.getDefault().post(event);
                        ToastUtils.showToastRes(context, R.string.dynamic_item_delete_success);
                    } else {
                        ToastUtils.showToastRes(context, R.string.dynamic_item_delete_fail);
                    }
                }

                @Override
                protected void onFailure(int status, String error) {
                    ToastUtils.showToastRes(context, R.string.dynamic_item_delete_fail);
                }
            });
        }

        @Override
        public void onSubscribeClick(DynamicItemData itemData) {

            // A focus status of 1 or 3 counts as followed and triggers an unfollow; any other
            // value follows. Both callbacks are empty, so this holder does not redraw anything
            // itself.
            boolean isFollow = itemData.getFocusStatus() == 1 || itemData.getFocusStatus() == 3;
            if (isFollow) {
                FollowActions.cancelUserFollow(context, itemData.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity response) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
            } else {
                FollowActions.followUser(context, itemData.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity response) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        }

        @Override
        public void onCommentClick(DynamicItemData itemData) {
            // The adapter may already be collected or have no listener, and then the tap is
            // dropped.
            if (adapterRef != null && adapterRef.get() != null && adapterRef.get().actionListener != null) {
                adapterRef.get().actionListener.onAction();
            }
        }

        @Override
        public void onLikeClick(final DynamicItemData item) {
            // Only an unliked dynamic sends a request, so undo is always false in the map. A
            // status-0 reply with data posts a PraiseStateChangeEvent with the id, the new liked
            // state and the server's praise count. Failures are ignored, and nothing changes
            // locally here.
            final boolean hasLike = item.isHasLike();
            if (hasLike) {
                // do nothing
            } else {
                final HashMap<String, Object> map = new HashMap<>();
                map.put("dynamic_id", item.getDynamicId());
                map.put("undo", hasLike);
                map.put("type", 1);
                HttpManager.getInstance().postData("praise", map, DynamicLikeEntity.class, new HttpCallback<HttpResultEntity<DynamicLikeEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<DynamicLikeEntity> likeEntityEntity) {
                        if (likeEntityEntity.getStatus() == 0) {
                            if (likeEntityEntity.getData() != null) {
                                EventBus.getDefault().post(new PraiseStateChangeEvent(item.getDynamicId(), 1, !hasLike, likeEntityEntity.getData().getPraise_count()));

                            }
                        }
                    }

                    @Override
                    protected void onFailure(int status, String error) {
                    }
                });
            }
        }

        @Override
        public void onUserClick(DynamicItemData data) {
            FollowActions.openUserCenter(context, 0L, data.getAccount_id());
        }

        @Override
        public void onShareClick(DynamicItemData data) {
            // Sharing needs an Activity context for ShareHelper; with any other context the tap
            // does nothing.
            if (context instanceof Activity) {
                ShareMenuDialog shareDialog = new ShareMenuDialog(context);
                shareDialog.setActionListener(new ShareHelper((Activity) context, data.getShareInfo(), new ShareListenerImpl()));
                shareDialog.show();
                GrayscaleUtils.applyGrayscale(shareDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
            }
        }

        public void openTopic(DynamicItemData item) {
            FollowActions.openTopicHome(context, item.getTopicId());
        }

        /**
         * The context parameter is used only for the not-exist string; the listeners use the
         * holder's own context.
         */
        public void bindData(Context context, DynamicItemEntity item) {

            itemData = DynamicItemData.create(item, true, true, 0);
            user.bind(itemData, 0, 2, true);
            user.setListener(this);
            // Because && binds tighter than ||, the content shows when the dynamic is not disabled
            // and either its status is 4 or both its user id and account id match the logged-in
            // user. Example: isDisable 0, status 2 and own ids show the content; isDisable 1
            // always gives the not-exist text.
            if (itemData.getIsDisable() != 1 && (itemData.getStatus() == 4 || itemData.getUserId() == LoginManager.getInstance().getUserInfo().getUser_id() && itemData.getAccount_id() == LoginManager.getInstance().getUserInfo().getAccount_id())) {

                content.setTagOptions(itemData.getShowImageTag(), itemData.isShowTextTag(), false);
                content.setContent(null, itemData.getContent(), itemData.getAmount());
            } else {
                content.setTagOptions(0, false, false);
                content.setContent("", context.getString(R.string.dynamic_not_exist), itemData.getAmount());
            }
            // Set again on each bind so the closures read this bind's itemData; onContentClick
            // does nothing.
            content.setClickListener(new DynamicItemSpanView.SpanClickListener() {
                @Override
                public void onTopicClick() {
                    openTopic(itemData);
                }

                @Override
                public void onContentClick() {
                    DynamicViewHolder.this.onContentClick(itemData);
                }
            });
            extra.setItemData(itemData);
            extra.setListener(this);
            // Uses the same test as the content above, so the extra block hides whenever the
            // not-exist text is shown.
            extra.setVisibility(itemData.getIsDisable() != 1 && (itemData.getStatus() == 4 || itemData.getUserId() == LoginManager.getInstance().getUserInfo().getUser_id() && itemData.getAccount_id() == LoginManager.getInstance().getUserInfo().getAccount_id()) ? View.VISIBLE : View.GONE);
            action.bindData(itemData);
            action.setListener(this);
            TopicItemEntity topicItemEntity = item.getTopic();
            // A disabled dynamic or a disabled topic passes a null topic, so the tag view gets
            // only the circle.
            if (item.getIsDisable() == 1 || (topicItemEntity != null && topicItemEntity.isDisable())) {
                topicItemEntity = null;
            }
            circleTagView.setData(topicItemEntity, item.getCircle());
        }
    }


    /**
     * Bounds and null checks come first. Header, hot-title and empty rows ignore taps, and the
     * topic row opens the topic home. For a comment, deleted ones are skipped, the user must be
     * logged in, and tapping one's own comment shows a toast. Otherwise a CommentOthersEvent
     * carrying the comment is posted.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= getDataList().size() || getDataList().get(position) == null) {
            return;
        }

        final int viewType = getMyItemViewType(position);
        if (viewType == -1003 || viewType == -1004 || viewType == -1005) {
            return;
        }
        if (viewType == -1006) {
            if (dynamicItem != null && dynamicItem.getTopic() != null) {
                FollowActions.openTopicHome(getContext(), dynamicItem.getTopic().getTopic_id());
            }
            return;
        }

        Comment comment = getDataList().get(position);
        if (comment == null) {
            return;
        }
        if (comment.reply_deleted) {
            return;
        }
        // A false result from checkLogin ends the tap; the isLogin test below then guards the
        // self-reply check.
        if (!LoginManager.getInstance().checkLogin(getContext())) {
            return;
        }
        if (LoginManager.getInstance().isLogin() && comment.user_id == LoginManager.getInstance().getUserInfo().getUser_id()) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.can_not_reply_self));
            return;
        }

        CommentOthersEvent event = new CommentOthersEvent();
        event.data = comment;
        EventBus.getDefault().post(event);
    }

    /**
     * Callback fired by the header row's comment button; it is set through setActionListener.
     */
    public interface CommentActionListener {
        void onAction();
    }

    /**
     * Title row shown above hot comments; position is not used and the text is fixed.
     */
    class HotTitleHolder extends PlainViewHolder {

        public HotTitleHolder(View itemView) {
            super(itemView);
        }

        public void bindTitle(int position) {
            ((TitleInListView)itemView).setTitle("热门评论");
        }
    }

    /**
     * Row for a first-level comment or, through SubCommentHolder, a reply. It is an inner class,
     * so goUserCenter and bind reach the adapter's list and context directly.
     */
    public class CommentHolder extends ButterKnifeViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout mRootLL;
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.layout)
        View mLayout;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.thumb_comment)
        TextView thumbComent;

        @BindView(R.id.divider)
        View mDivider;

        @BindView(R.id.label_iv)
        ImageView lableIv;

        /**
         * Each holder has one popup, reused for the +1 shown on each like.
         */
        FloatingTextPopup popup;

        CommentHolder(View view) {
            super(view);
            // The cast requires the adapter's context to be an Activity; any other context throws
            // ClassCastException when the holder is built.
            popup = new FloatingTextPopup.Builder((Activity) view.getContext())
                    .setTextColor(Color.RED)
                    .setTextSize(view.getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size))
                    .setYOffset(-view.getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset))
                    .setText("+1")
                    .build();
        }

        /**
         * Opens the commenter's profile by user id with 0 for the account id; bind installs this
         * as the avatar listener for first-level comments.
         */
        private void onAvatarClick(Comment comment, View view) {
            FollowActions.openUserCenter(itemView.getContext(), comment.getUser_id(), 0L);
        }

        /**
         * Shows the report popup anchored to the content text, and its reply action re-fires this
         * row's click. Returning true consumes the long press, so no click follows it.
         */
        private boolean onItemLongClick(Comment comment, View view) {
            ArticleReportUtil.showReportPop(itemView.getContext(), comment.reply_id, 2, new ArticleReportUtil.ActionListener() {
                @Override
                public void onReplyClick() {
                    itemView.performClick();
                }

                @Override
                public View getLocationView() {
                    return mContent;
                }

                @Override
                public boolean showReplyBtn() {
                    return true;
                }
            });
            return true;
        }

        @OnClick({R.id.avatar, R.id.nickname, R.id.time})
        public void goUserCenter() {
            // getAdapterPosition may be -1 during a layout change; the tap is then ignored.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            // Reads the adapter list at the current position, so it finds the right comment even
            // after rows shift, unlike the position captured in bind.
            Comment comment = getDataList().get(position);
            if (comment != null) {
                FollowActions.openUserCenter(itemView.getContext(), comment.getUser_id(), 0L);
            }
        }

        /**
         * A praised comment gets the highlighted icon and the colorKeyWord color; an unpraised one
         * gets the plain icon and a fixed dark text color.
         */
        void applyThumbStyle(boolean is_praise, Context context) {
            if (is_praise) {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_news_detail_thumbed_min, 0);
                thumbComent.setTextColor(context.getResources().getColor(R.color.colorKeyWord));
            } else {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_news_detail_unthumb_min, 0);
                thumbComent.setTextColor(Color.parseColor("#333333"));
            }
        }

        /**
         * The first_id == reply_id test matches the -1002 check in getMyItemViewType, and each
         * type has its own holder class. A holder recycled within its type therefore takes the
         * same branch, so settings made only in one branch do not carry into the other.
         */
        public void bind(final Comment comment, final int position) {
            if (comment.first_id == comment.reply_id) {
                {
                    mAvatar.setVisibility(View.VISIBLE);
                    mAvatar.setOnClickListener(v -> onAvatarClick(comment, v));
                    ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), comment.avatar, mAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
                    // A deleted first-level comment keeps its row and is drawn in the g1 color;
                    // ConfirmDeleteListener has already replaced its text.
                    mContent.setTextColor(comment.reply_deleted ? ThemeUtils.getThemeColor(getContext(), R.attr.g1) : ThemeUtils.getThemeColor(getContext(), R.attr.b2));
                    mContent.setText(comment.content);
                    mLayout.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g3));
                    ((ConstraintLayout.LayoutParams) mNickname.getLayoutParams()).topMargin = (int) DensityUtils2.dipToPx(4);
                    ((ConstraintLayout.LayoutParams) mContent.getLayoutParams()).bottomMargin = (int) DensityUtils2.dipToPx(8);
                    mLayout.setPadding((int) DensityUtils2.dipToPx(15), (int) DensityUtils2.dipToPx(10), (int) DensityUtils2.dipToPx(15), 0);
                    if (lableIv != null) {
                        if (comment.getLabel_kind() > 0) {
                            lableIv.setVisibility(View.VISIBLE);
                        } else {
                            lableIv.setVisibility(View.GONE);
                        }
                    }

                }
            } else {
                mAvatar.setVisibility(View.GONE);
                // Replies have no avatar, and their content is prefixed with the replied-to
                // nickname.
                mContent.setText("回复@" + comment.reply_nickname + ":" + comment.content);
                if (mRootLL != null) {
                    mRootLL.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g3));
                    mRootLL.setPadding((int) DensityUtils2.dipToPx(15), (int) DensityUtils2.dipToPx(10), (int) DensityUtils2.dipToPx(15), 0);
                }
                mLayout.setBackgroundColor(ThemeUtils.getThemeColor(getContext(), R.attr.g8));
                mContent.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.b2));
            }
            mNickname.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.b3));
            mTime.setTextColor(ThemeUtils.getThemeColor(getContext(), R.attr.b4));
            mNickname.setText(comment.nickname);
            mTime.setText(TimeUtils.formatTime(comment.happen_time));
            applyThumbStyle(comment.is_praise, itemView.getContext());
            // The formatted count is blanked when it is "0", so a comment with no likes shows only
            // the icon.
            String temp = String.valueOf(comment.praise_count);
            temp = NumberFormatUtils.formatCountString(temp);
            if (temp != null && temp.trim().equals("0")) {
                temp = "";
            }
            thumbComent.setText(temp);
            thumbComent.setVisibility(comment.no_likes ? View.GONE : View.VISIBLE);
            // Only the logged-in author of a comment that is not deleted gets the delete button;
            // its listener captures this bind's position.
            if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getUserInfo().getUser_id() == comment.user_id && !comment.reply_deleted) {
                delete.setVisibility(View.VISIBLE);
                delete.setText(R.string.text_delete);
                delete.setOnClickListener(new DeleteClickListener(DynamicDetailAdapter.this, this, comment, position));
            } else {
                delete.setVisibility(View.GONE);
            }
            // The guards let through only a comment that is not deleted, not yet praised and not
            // local, so after the flip is_praise is true. The count then rises by one, the +1
            // popup shows, and praiseComment gets false as its second argument. Example:
            // praise_count 9 becomes 10, drawn with formatCountAsString.
            thumbComent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (comment.reply_deleted) {
                        return;
                    }
                    if (comment.is_praise) {
                        return;
                    }
                    if (comment.local) {
                        return;
                    }
                    comment.is_praise = !comment.is_praise;
                    if (comment.is_praise) {
                        comment.praise_count++;
                        popup.showText(" +1");
                        popup.showAt(thumbComent);
                    } else {
                        comment.praise_count--;
                    }
                    if (comment.praise_count > 0) {
                        thumbComent.setText(NumberFormatUtils.formatCountAsString(comment.praise_count));
                    } else {
                        thumbComent.setText("");
                    }
                    applyThumbStyle(comment.is_praise, itemView.getContext());
                    NewsDetailHelper.getInstance().praiseComment(comment.reply_id, !comment.is_praise, comment.relate_type);
                    thumbComent.clearAnimation();
                    thumbComent.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.scale_collect));
                }
            });
            // Set on every bind, so the long press reports the comment that currently fills this
            // row.
            itemView.setOnLongClickListener(v -> onItemLongClick(comment, v));
        }
    }
}
