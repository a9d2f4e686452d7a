/*
 * Shows the user's follow list in a RecyclerView, choosing a row layout from each item's kind:
 * users and accounts, topics, subscribed topics, reporters, a topic recommendation row, section
 * headers and a load-all footer. The kind serves directly as the view type, so getMyItemViewType
 * and onCreateMyViewHolder must agree on the numbers. Every holder extends AdapterHolderBase, so
 * onBindMyViewHolder can hand it the entity through bindItem. Holders read adapter state set from
 * outside, pickMode and trackEnabled, to change what a row shows and does. Follow clicks go
 * through FollowActions, and topic changes are posted on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.TopSpacingDecoration;
import cn.pelnevik.www.covermedia.event.TopicCheckEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.CoverSetActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.community.topic.list.TopicSetActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.reporter.ReporterHomeActivity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.app.base.user.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Paging differs from the base class only while click-to-load-more is active and loading is not
 * yet marked complete; in that case hasMoreToLoad compares the number of visible rows with
 * totalCount.
 */
public class MyFollowRecyclerAdapter extends BaseSuperRecyclerViewAdapter<MyFollowListItemEntity> {

    /**
     * When true, a successful follow in FollowUserHolder also adds a record event.
     */
    private boolean trackEnabled = false;

    public MyFollowRecyclerAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
        // A null view is accepted, and the spacing decoration is then simply not installed.
        if (superRecyclerView != null) {
            superRecyclerView.setItemDecoration(new TopSpacingDecoration(getContext()));
        }
    }

    /**
     * Total number of followable entries as set by the caller; hasMoreToLoad compares it against
     * getVisibleItems().size().
     */
    private int totalCount = 0;
    /**
     * Once true, hasMoreToLoad always falls back to the base class rule.
     */
    private boolean fullyLoaded;

    public void setFullyLoaded(boolean b) {
        fullyLoaded = b;
    }

    public void setTotalCount(int s) {
        totalCount = s;
    }

    @Override
    public void dataRefresh(List<MyFollowListItemEntity> dataList) {
        super.dataRefresh(dataList);
    }

    @Override
    public void dataRefresh(List<MyFollowListItemEntity> dataList, boolean isClearCanScroll) {
        super.dataRefresh(dataList, isClearCanScroll);
    }

    @Override
    public int getMyItemViewType(int position) {
        // The kind stored in each entity is returned unchanged as the view type, so the kind
        // decides which holder onCreateMyViewHolder builds.
        return getDataList().get(position).getKind();
    }

    @Override
    protected boolean hasMoreToLoad() {

        // The count comparison below applies only in click-to-load-more mode before loading is
        // marked complete; in every other case the base class decides.
        if (fullyLoaded || !isClickToLoadMore()) {
            return super.hasMoreToLoad();
        }

        // Headers, the recommendation row and the footer are not counted. For example, with
        // totalCount 25 and 20 user or topic rows, 20 < 25 gives true, so more can be loaded.
        return getVisibleItems().size() < totalCount;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // The cast holds for every holder built by onCreateMyViewHolder, since all of them extend
        // AdapterHolderBase.
        MyFollowListItemEntity item = getDataList().get(position);
        ((AdapterHolderBase) holder).bindItem(getContext(), item, position);
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Kinds 2, 5, 30 and 31 share the user row, and kind 7 reuses the topic holder with
        // subscribe icons. Any kind without a case, such as 6, falls back to the plain topic row
        // at the end.
        switch (viewType) {
            case 2:
            case 5:
            case 30:
            case 31:
                return new FollowUserHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_user, parent, false), this);
            //订阅
            case 7:
                return new SubscribeTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_set_item, parent, false), this);
            case 1:
                return new FollowTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_topic, parent, false), this);
            case 3:
                return new FollowTopicRecommendHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_topic_recommend, parent, false), this);
            case 4:
                return new TypeHeaderItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_header, parent, false), this);
            // "load all" footer
            case 100:
                return new LoadMoreHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_load_all, parent, false), this);
            // reporter
            case 8:
                return new FollowReporterHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_reporters, parent, false), this);
        }
        return new FollowTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_topic, parent, false), this);
    }

    /**
     * Builds the footer entity. Kind 100 makes onCreateMyViewHolder build a LoadMoreHolder for it,
     * and it is the kind hasLoadAllItem looks for.
     */
    public MyFollowListItemEntity createLoadAllItem() {
        MyFollowListItemEntity entity = new MyFollowListItemEntity();
        entity.setKind(100);
        return entity;
    }

    /**
     * Filters the data list down to rows that stand for a followed entry (kinds 1, 2, 5, 6, 7, 8,
     * 30 and 31), skipping nulls. Headers (4), the recommendation row (3) and the footer (100) are
     * left out. A new list is built on each call.
     */
    public List<MyFollowListItemEntity> getVisibleItems() {
        List<MyFollowListItemEntity> entities = getDataList();
        List<MyFollowListItemEntity> visibles = new ArrayList<>();
        for (MyFollowListItemEntity entity : entities) {
            if (entity == null)
                continue;

            if (entity.getKind() == 1
                    || entity.getKind() == 7
                    || entity.getKind() == 2
                    || entity.getKind() == 30
                    || entity.getKind() == 31
                    || entity.getKind() == 6
                    || entity.getKind() == 8
                    || entity.getKind() == 5) {
                visibles.add(entity);
            }
        }

        return visibles;
    }

    /**
     * Returns true as soon as any non-null entity has kind 100, the footer kind from
     * createLoadAllItem. It returns false for an empty list.
     */
    public boolean hasLoadAllItem() {
        List<MyFollowListItemEntity> entities = getDataList();

        for (MyFollowListItemEntity entity : entities) {
            if (entity == null)
                continue;

            if (entity.getKind() == 100)
                return true;
        }

        return false;
    }

    /**
     * The value 1 switches topic rows into selection mode: the follow icon is hidden, and tapping
     * a row posts a TopicCheckEvent and closes the activity instead of opening the topic.
     */
    private int pickMode;

    public void setPickMode(int mode) {
        this.pickMode = mode;
    }

    public void setTrackEnabled(boolean track) {
        this.trackEnabled = track;
    }

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Common base for every row holder. bindItem and setFollowIcon do nothing here and are
     * overridden by the rows that need them.
     */
    protected class AdapterHolderBase extends ButterKnifeViewHolder {

        /**
         * Held weakly, so a holder alone does not keep the adapter reachable.
         */
        protected WeakReference<MyFollowRecyclerAdapter> adapterRef;

        public AdapterHolderBase(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<>(adapter);
        }

        public void bindItem(Context context, MyFollowListItemEntity item, int position) {

        }

        protected void setFollowIcon(int flowStatus) {

        }
    }

    /**
     * Stores the context passed to bindItem. Click handlers that use the context field therefore
     * only work after the row has been bound at least once.
     */
    public class ContextHolder extends AdapterHolderBase {
        protected Context context;

        public ContextHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, MyFollowListItemEntity item, int position) {
            super.bindItem(context, item, position);
            this.context = context;
        }
    }

    /**
     * Section header row whose flag picks both the title and the screen opened when the header,
     * its text or its arrow is tapped.
     */
    protected class TypeHeaderItemHolder extends ContextHolder {

        @BindView(R.id.txt_header_title)
        TextView mHeaderTitle;

        private MyFollowListItemEntity entity;

        public TypeHeaderItemHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, MyFollowListItemEntity item, int position) {
            super.bindItem(context, item, position);
            this.entity = item;
            // Flags 0, 1 and 2 set a title; any other flag leaves whatever text the recycled view
            // already showed.
            switch (item.getFlag()) {
                case 0:
                    mHeaderTitle.setText(R.string.text_follow_head_title_vlogger);
                    break;
                case 1:
                    mHeaderTitle.setText(R.string.text_follow_head_title_fmh);
                    break;

                case 2:
                    mHeaderTitle.setText(R.string.text_follow_head_title_subject);
                    break;
            }
        }

        @OnClick({R.id.item_bg, R.id.img_more, R.id.txt_more})
        public void onMoreClick() {
            // Reads the flag of the entity kept at bind time. Flag 0 opens MyFansActivity with
            // fans_type 5, flag 2 opens it with fans_type 4, flag 1 opens CoverSetActivity, and
            // any other flag does nothing.
            switch (entity.getFlag()) {
                case 0:
                    Intent intent = new Intent(context, MyFansActivity.class);
                    intent.putExtra("fans_type", 5);
                    context.startActivity(intent);
                    break;
                case 1:
                    getContext().startActivity(new Intent(getContext(), CoverSetActivity.class));
                    break;

                case 2:
                    Intent intent1 = new Intent(context, MyFansActivity.class);
                    intent1.putExtra("fans_type", 4);
                    context.startActivity(intent1);
                    break;
            }
        }
    }

    /**
     * Footer row for kind 100. It only inflates the load-all layout and binds nothing.
     */
    protected class LoadMoreHolder extends ContextHolder {
        public LoadMoreHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, MyFollowListItemEntity item, int position) {
            super.bindItem(context, item, position);
        }
    }

    /**
     * Row for kind 3. Binding changes nothing, and tapping the recommend icon opens
     * TopicSetActivity.
     */
    protected class FollowTopicRecommendHolder extends ContextHolder {
        @BindView(R.id.txt_topic_recommend_tips)
        TextView mRecommendTips;

        public FollowTopicRecommendHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, MyFollowListItemEntity item, int position) {
            super.bindItem(context, item, position);
        }

        @OnClick({R.id.img_recommend})
        public void onRecommendClick() {
            getContext().startActivity(new Intent(getContext(), TopicSetActivity.class));
        }
    }

    /**
     * Row for kind 8, showing a reporter with article and fan counts and a follow toggle.
     */
    public class FollowReporterHolder extends ContextHolder {

        @BindView(R.id.imageHead)
        ImageView imageHead;
        @BindView(R.id.reporter_name_tv)
        TextView reporterNameTv;
        @BindView(R.id.tv_news_num)
        TextView tvNewsNum;
        @BindView(R.id.tv_fans_num)
        TextView tvFansNum;
        @BindView(R.id.imgFollow)
        ImageView imgFollow;
        /**
         * Entity from the last bindItem call; both click handlers read the reporter id and follow
         * status from it.
         */
        private MyFollowListItemEntity entity;

        public FollowReporterHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindItem(Context context, MyFollowListItemEntity item, int position) {
            super.bindItem(context, item, position);
            entity = item;
            // The same default avatar serves as the placeholder and as the image shown when
            // loading fails.
            ImageLoader.getInstance().loadWithSizeNoAnimation(context, item.getUserAvatar(), imageHead, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            // Counts pass through NumberFormatUtils.formatLikeCount before a fixed suffix is
            // appended; the SetTextI18n warning is suppressed for these concatenations.
            tvNewsNum.setText(NumberFormatUtils.formatLikeCount(item.getArticle_num()) + " 发布");
            tvFansNum.setText(NumberFormatUtils.formatLikeCount(item.getFans_num()) + " 粉丝");
            reporterNameTv.setText(item.getReporter_name());
            updateFollowIcon(item.getIs_followed());
        }

        @OnClick(R.id.item_bg)
        @SingleClick
        public void onReporterItemClick() {
            ReporterHomeActivity.invoke(getContext(), entity.getReporter_id());
        }

        @OnClick(R.id.imgFollow)
        @SingleClick
        public void onViewClicked() {
            // already followed (1) or mutual (3) unfollows, anything else follows
            int isFollow = 1;
            // For example, is_followed 2 keeps the default 1, so a follow request is sent.
            switch (entity.getIs_followed()) {
                case 1:
                case 3:
                    isFollow = 0;
                    break;
            }
            FollowActions.followReporter(getContext(), entity.getReporter_id(), isFollow);
        }

        private void updateFollowIcon(int status) {
            // Statuses 0 and 2 show the to-follow icon and 1 and 3 the followed icon, matching the
            // toggle rule in onViewClicked. Other values keep the previous image.
            switch (status) {
                case 0:
                    imgFollow.setImageResource(R.mipmap.icon_reporter_center_to_focus);
                    break;

                case 1:
                    imgFollow.setImageResource(R.mipmap.icon_reporter_center_already_focus);
                    break;

                case 2:
                    imgFollow.setImageResource(R.mipmap.icon_reporter_center_to_focus);
                    break;

                case 3:
                    imgFollow.setImageResource(R.mipmap.icon_reporter_center_already_focus);
                    break;
            }
        }
    }

    /**
     * Row for kinds 2, 5, 30 and 31: a user or account with avatar, name, optional label icon, fan
     * count and follow button.
     */
    protected class FollowUserHolder extends ContextHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView_name)
        TextView mTxtName;
        @BindView(R.id.txt_logger_label)
        TextView mLoggerLabel;
        @BindView(R.id.txt_fans_count)
        TextView mTxtFans;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.layout_bg)
        FrameLayout mLayoutBg;
        @BindView(R.id.imgLabel)
        ImageView imgLabel;

        private MyFollowListItemEntity entity;

        public FollowUserHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, MyFollowListItemEntity item, int position) {
            super.bindItem(context, item, position);
            this.entity = item;
            ImageLoader.getInstance().loadWithSizeNoAnimation(context, item.getUserAvatar(), imageView, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            mTxtName.setText(item.getNickName());
            // The logger label is always hidden for this row.
            mLoggerLabel.setVisibility(View.GONE);

            updateLabel(item.getLabelKind());

            // The formatted count is always written, but it is only shown when the fan count is
            // above zero.
            mTxtFans.setText(context.getString(R.string.text_fans_count, NumberFormatUtils.formatLikeCount(item.getFanCount())));
            mTxtFans.setVisibility(item.getFanCount() > 0 ? View.VISIBLE : View.GONE);
            // Calls the override in this holder, which picks the icon for the entity's follow
            // status.
            setFollowIcon(item.getFollowStatus());

            // no follow button on the logged-in user's own entry
            if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getUser().getAccount_id() == item.getAccount_id()) {
                imgFollow.setVisibility(View.GONE);
            } else {
                imgFollow.setVisibility(View.VISIBLE);
            }
        }

        private void updateLabel(int labelKind) {

            // Only label kind 1 makes the label visible. Kinds 2 and 3 set an image but leave the
            // view INVISIBLE, and every other kind is INVISIBLE too, so the label keeps its space
            // in the layout in all cases.
            switch (labelKind) {
                case 1:
                    imgLabel.setVisibility(View.VISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_user_vlogger);
                    break;

                case 3:
                    imgLabel.setVisibility(View.INVISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_cover_subject_label_list);
                    break;

                case 2:
                    imgLabel.setVisibility(View.INVISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_cover_fmh_label);
                    break;

                default:
                    imgLabel.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @OnClick({R.id.img_follow})
        public void onFollowClick() {
            // The button stays unclickable until the request's onFinish callback runs, so a second
            // tap cannot start another request in the meantime.
            imgFollow.setClickable(false);
            // Statuses 0 and 2 send a follow request; 1 and 3 cancel the follow.
            switch (entity.getFollowStatus()) {
                case 0:
                case 2:
                    FollowActions.followUser(getContext(), entity.getUserId(), new FollowActions.FollowFinishCallback() {
                        @Override
                        public void onFailure() {

                        }

                        @Override
                        public void onSuccess(FollowFansEntity followFansEntity) {
                            // A record event is added only when tracking is enabled on the
                            // adapter, and it carries the followed user id as accountID.
                            if (trackEnabled) {
                                HashMap<String, String> param = new HashMap<>();
                                param.put("accountID", String.valueOf(entity.getUserId()));
                                CoverRecord.add(NewRecordManager.Action.RMT_FOLLOW_LOADED.value, NewRecordManager.Where.APP.value, param);
                            }
                        }

                        @Override
                        public void onFinish() {
                            imgFollow.setClickable(true);
                        }
                    });
                    break;

                case 1:
                case 3:
                    FollowActions.cancelUserFollow(getContext(), entity.getUserId(), new FollowActions.FollowFinishCallback() {
                        @Override
                        public void onFailure() {
                        }

                        @Override
                        public void onSuccess(FollowFansEntity followFansEntity) {

                        }

                        @Override
                        public void onFinish() {
                            imgFollow.setClickable(true);
                        }
                    });
                    break;
            }
        }

        @OnClick(R.id.item_bg)
        public void onUserItemClick() {
            // Nothing opens unless the holder's context is an Activity.
            if (!(getContext() instanceof Activity)) {
                return;
            }

            // Kinds 30 and 31 open HaotiHomeActivity with the account id narrowed to int. Other
            // kinds open the user center with 0 as its first id.
            if (entity.getKind() == 30 ||
                    entity.getKind() == 31) {
                HaotiHomeActivity.invoke(itemView.getContext(), (int) entity.getAccount_id());
            } else {
                FollowActions.openUserCenter(getContext(), 0L, entity.getAccount_id());
            }

        }

        @Override
        protected void setFollowIcon(int flowStatus) {
            super.setFollowIcon(flowStatus);

            // Statuses 0 and 2 show the unfollowed icon, 1 the followed icon and 3 the
            // mutual-follow icon. Other statuses keep the previous image.
            switch (flowStatus) {
                case 0:
                case 2:
                    imgFollow.setImageResource(R.mipmap.haoti_unfollow);
                    break;

                case 1:
                    imgFollow.setImageResource(R.mipmap.haoti_followed);
                    break;

                case 3:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow_each);
                    break;
            }
        }
    }

    /**
     * Row for kind 7. It behaves like FollowTopicHolder and only swaps the icons; because
     * updateFollowIcon is overridden, binding and the follow callbacks in the parent class also
     * use these icons.
     */
    protected class SubscribeTopicHolder extends FollowTopicHolder {
        public SubscribeTopicHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void updateFollowIcon(boolean followed) {
            imgFollow.setImageResource(followed ? R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
        }
    }

    /**
     * Row for kind 1 and the fallback for unknown kinds: a topic with rounded cover image, title,
     * subtitle and follow toggle, which pickMode can turn into a picker row.
     */
    protected class FollowTopicHolder extends ContextHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView_title)
        TextView txtTitle;
        @BindView(R.id.textView_subtitle)
        TextView txtSubTitle;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.layout_bg)
        FrameLayout mLayoutBg;

        /**
         * Entity from the last bind. onFollowClick changes its follow status in place, so the next
         * tap toggles the other way.
         */
        MyFollowListItemEntity entity;

        public FollowTopicHolder(View itemView, MyFollowRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, MyFollowListItemEntity item, int position) {
            super.bindItem(context, item, position);

            // pickMode is read from the adapter on each bind, so changing it only affects rows
            // bound afterwards.
            if (pickMode == 1) {
                // select mode, hide icon of follow
                imgFollow.setVisibility(View.GONE);
            } else {
                imgFollow.setVisibility(View.VISIBLE);
                // Only statuses 0 and 1 change the icon; any other value keeps what the recycled
                // view showed.
                switch (item.getFollowStatus()) {
                    case 0:
                        updateFollowIcon(false);
                        break;
                    case 1:
                        updateFollowIcon(true);
                        break;
                }
            }

            this.entity = item;
            // Uses the image view's own context rather than the one passed to bindItem.
            ImageLoader.getInstance().loadRoundedSized(imageView.getContext(), item.getImageUrl(), imageView,
                    R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            txtTitle.setText(item.getTitle());
            txtSubTitle.setText(item.getSubTitle());
        }

        protected void updateFollowIcon(boolean followed) {
            imgFollow.setImageResource(followed ? R.mipmap.haoti_followed : R.mipmap.haoti_unfollow);
        }

        @OnClick({R.id.img_follow})
        public void onFollowClick() {
            // Status 1 cancels the follow and status 0 follows. On success the icon and the
            // entity's status flip, and a TopicFollowEvent with the topic id and the new state is
            // posted. A failure changes nothing, and any other status does nothing.
            switch (entity.getFollowStatus()) {
                case 1:
                    FollowActions.cancelTopicFollow(getContext(), entity.getTopicId(), new FollowActions.OperateCallback() {
                        @Override
                        public void onSuccess() {
                            updateFollowIcon(false);
                            entity.setFollowStatus(0);
                            TopicFollowEvent event = new TopicFollowEvent();
                            event.topicId = entity.getTopicId();
                            event.isFollow = false;
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                    break;

                case 0:
                    FollowActions.followTopic(getContext(), entity.getTopicId(), new FollowActions.OperateCallback() {
                        @Override
                        public void onSuccess() {
                            updateFollowIcon(true);
                            entity.setFollowStatus(1);
                            TopicFollowEvent event = new TopicFollowEvent();
                            event.topicId = entity.getTopicId();
                            event.isFollow = true;
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                    break;
            }
        }

        @OnClick({R.id.item_bg})
        public void onTopicItemClick() {
            // In pick mode the chosen topic's id and title go out as a TopicCheckEvent and the
            // hosting activity finishes; otherwise the topic home opens.
            if (pickMode == 1) {
                EventBus.getDefault().post(new TopicCheckEvent(entity.getTopicId(), entity.getTitle()));

                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }

            } else {
                FollowActions.openTopicHome(getContext(), entity.getTopicId());
            }
        }
    }
}
