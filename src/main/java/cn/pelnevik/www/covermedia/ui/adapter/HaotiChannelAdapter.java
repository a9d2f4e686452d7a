/*
 * Drives the Haoti channel list. It maps each `NewsListItemEntity` to a row view type, creates the
 * matching holder and binds it, and falls back to `NewsListRecyclerAdapter` for anything it does
 * not handle. Special rows are picked by the item's own type, while news rows depend on `kind` and
 * `news_kind`. Two side lists, recommended accounts and attention news, are stored by setters and
 * read at bind time by the recommend and attention rows; each of these rows hosts a nested
 * horizontal RecyclerView adapter. Likes and follow toggles start in the holders, and
 * `updatePraise` and `updateSubscribeStatus` let outside code push new state back into the shared
 * entities and redraw.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.ListVideoDataEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.activity.HaotiCategoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiNewsListCategoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiRecommendAnchorActivity;
import cn.pelnevik.www.covermedia.ui.activity.haoti.apply.HaotiApplyActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.view.AnchorAccountView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.CountFormatUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 好题频道
 */
public class HaotiChannelAdapter extends NewsListRecyclerAdapter {

    /**
     * Read by both the recommend-account row and the recommend-anchor row. The same list reference
     * is handed to `PlatformRecommendAdapter`, so changes to this list show up in the cards after
     * their next redraw.
     */
    private List<HaotiAccountItemEntity> recommendAccounts;
    /**
     * Source list for the attention row, which copies it into its own list on each bind.
     * `updateSubscribeStatus` also scans it for matching accounts.
     */
    private List<NewsListItemEntity> attentionNews;
    /**
     * Told the news id after a like is applied locally in a bottom-info row; it may be null, and
     * then no one is told.
     */
    private PraiseListener praiseListener;
    /**
     * Starts true. While it is false, `showLoadMore` does nothing.
     */
    private boolean loadMoreEnabled = true;

    public HaotiChannelAdapter(SuperRecyclerView superRecyclerView, ShareCallback shareCallback) {
        super(superRecyclerView, shareCallback);
    }

    /**
     * Own type wins over kind: an entity with own type 1150 becomes an attention row even if its
     * kind is 15. Otherwise, kind 15 with news kind 4 gives VIDEO (112), kind 15 with any other
     * news kind gives BIG (111), and every other kind gives SMALL (1110). The own-type values are
     * returned as view types unchanged, so they must stay distinct from the `NewsViewType` values.
     */
    @Override
    public int getMyItemViewType(int position) {
        // `position` must be a valid index into the data list; the entity is assumed non-null
        // here.
        NewsListItemEntity entity = getDataList().get(position);
        // Special rows (see all, index, attention, recommend, footer) use their own type as view type
        if (entity.getOwnType() == 1100
                || entity.getOwnType() == 1140
                || entity.getOwnType() == 1141
                || entity.getOwnType() == 1150
                || entity.getOwnType() == 1120
                || entity.getOwnType() == 1121
                || entity.getOwnType() == 1130) {
            return entity.getOwnType();
        } else if (entity.getKind() == 15) {
            if (entity.getNews_kind() == 4) {
                return NewsViewType.VIDEO;
            } else {
                return NewsViewType.BIG;
            }
        } else {
            return NewsViewType.SMALL;
        }
    }

    /**
     * Finds the first entity with this news id and, only if its praise flag differs from `status`,
     * flips the flag, moves the count by one and redraws just that row. Example: count 7, not
     * praised, status true gives praised with count 8. Calling it again with true changes nothing.
     */
    public void updatePraise(long newsId, boolean status) {
        // A null or empty data list leaves nothing to update.
        if (CollectionUtils.isEmptyList(getDataList())) {
            return;
        }
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            NewsListItemEntity entity = getDataList().get(i);
            if (entity != null && entity.getNews_id() == newsId) {
                if (entity.is_praise() != status) {
                    entity.setIs_praise(status);
                    entity.setPraise_count(entity.getPraise_count() + (status ? 1 : -1));
                    notifyItemChanged(i);
                }
                // The loop stops at the first match, whether or not that entity changed.
                break;
            }
        }
    }

    /**
     * Applies a follow status to accounts with this id in three places: the recommended accounts,
     * the platform accounts of the attention news, and the platform accounts of the main list
     * items. The same account can appear in more than one of them, so all three are walked.
     * `needRefresh` takes what `changeSubscribeStatus` returned for each match in turn.
     */
    public void updateSubscribeStatus(long accountId, int status) {
        boolean needRefresh = false;
        if (!CollectionUtils.isEmptyList(recommendAccounts)) {
            for (HaotiAccountItemEntity entity : recommendAccounts) {
                if (accountId == entity.getAccountId()) {
                    needRefresh = entity.changeSubscribeStatus(status);
                }
            }
        }

        if (!CollectionUtils.isEmptyList(attentionNews)) {
            for (NewsListItemEntity entity : attentionNews) {
                // Null entries and items without a platform account are skipped, since there is
                // nothing to update on them.
                if (entity == null) {
                    continue;
                }
                HaotiAccountItemEntity account = entity.getPlatformAccount();
                if (account == null) {
                    continue;
                }
                if (account.getAccountId() == accountId) {
                    needRefresh = account.changeSubscribeStatus(status);
                }
            }
        }

        if (!CollectionUtils.isEmptyList(getDataList())) {
            for (NewsListItemEntity entity : getDataList()) {
                if (entity == null) {
                    continue;
                }
                HaotiAccountItemEntity account = entity.getPlatformAccount();
                if (account == null) {
                    continue;
                }
                if (account.getAccountId() == accountId) {
                    needRefresh = account.changeSubscribeStatus(status);
                }
            }
        }

        // A full redraw is used rather than single-row updates, because the recommend and
        // attention rows show nested lists built from the side lists.
        if (needRefresh) {
            notifyDataSetChanged();
        }
    }

    public boolean getLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * Stores the reference only and redraws nothing; the attention row shows the new list once it
     * is bound again.
     */
    public void setAttentionNews(List<NewsListItemEntity> attentionNews) {
        this.attentionNews = attentionNews;
    }

    public void setPraiseListener(PraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    /**
     * The recommend and attention rows ignore the item at `position` and instead read the
     * adapter's side lists. Both the account row and the anchor row read `recommendAccounts`.
     * Every other holder goes to the base binding.
     */
    @Override
    public void onBindViewHolder2(ButterKnifeViewHolder holder, int position) {
        if (holder instanceof RecommendAccountViewHolder) {
            RecommendAccountViewHolder accountViewHolder = (RecommendAccountViewHolder) holder;
            accountViewHolder.bindAccounts(getContext(), recommendAccounts);
        } else if (holder instanceof RecommendAnchorViewHolder) {
            RecommendAnchorViewHolder anchorViewHolder = (RecommendAnchorViewHolder) holder;
            anchorViewHolder.bindAnchors(getContext(), recommendAccounts);
        } else if (holder instanceof AttentionViewHolder) {
            AttentionViewHolder attentionViewHolder = (AttentionViewHolder) holder;
            attentionViewHolder.bindAttentionList(getContext(), attentionNews);
        } else {
            super.onBindViewHolder2(holder, position);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * Like `setAttentionNews`, this stores the reference only, with no redraw.
     */
    public void setRecommendAccounts(List<HaotiAccountItemEntity> items) {
        this.recommendAccounts = items;
    }

    /**
     * Each view type gets its own layout and holder. Both index types, 1140 and 1141, share one
     * layout, and the label is chosen at bind time. Example: type 112 (VIDEO) inflates the video
     * layout into a `VideoNewsViewHolder`. Types not listed here go to the base adapter.
     */
    @Override
    public ButterKnifeViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        ButterKnifeViewHolder viewHolder;
        switch (viewType) {
            case 1140:
            case 1141:
                viewHolder = new IndexViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_index, parent, false),
                        this
                );
                break;
            case 1100:
                viewHolder = new SeeAllViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_see_all, parent, false),
                        this
                );
                break;
            case 1150:
                viewHolder = new AttentionViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_attention, parent, false),
                        this
                );
                break;
            case 1120:
                viewHolder = new RecommendAccountViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_recommend_account, parent, false),
                        this
                );
                break;
            case 1121:
                viewHolder = new RecommendAnchorViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_recommend_anchor, parent, false),
                        this
                );
                break;
            case NewsViewType.BIG:
                viewHolder = new BigNewsViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_message_big, parent, false),
                        this
                );
                break;
            case NewsViewType.SMALL:
                viewHolder = new SmallNewsViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_message_small, parent, false),
                        this
                );
                break;
            case NewsViewType.VIDEO:
                viewHolder = new VideoNewsViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_message_video, parent, false),
                        this
                );
                break;
            case 1130:
                viewHolder = new FooterViewHolder(
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.item_haoti_channel_footer, parent, false),
                        this
                );
                break;
            // Any view type not matched above, including ones the base adapter uses, is created by
            // the base adapter.
            default:
                viewHolder = super.onCreateViewHolder2(parent, viewType);
        }
        return viewHolder;
    }

    /**
     * Invalid positions and null items are passed to the base handler unchanged. Own type 1100
     * opens the category screen, and the other special row types do nothing. Plain news rows go to
     * the base handler, which opens them.
     */
    @Override
    public void onItemClick(View view, int position) {
        int size = getDataList().size();
        if ((position < 0 || position >= size) || getDataList().get(position) == null) {
            super.onItemClick(view, position);
            return;
        }
        NewsListItemEntity entity = getDataList().get(position);
        int ownType = entity.getOwnType();
        switch (ownType) {
            case 1100:
                HaotiCategoryActivity.invoke(getContext());
                break;
            case 1121:
            case 1140:
            case 1141:
            case 1150:
            case 1120:
            case 1130:
                // Nothing to do
                break;
            default:
                // A comment tap on the same entity sets both flags to true. They are reset here so
                // that a plain row tap opens the item normally instead of carrying over the
                // comment behaviour.
                entity.setScrollToComment(false);
                entity.setShowCommentPop(false);
                super.onItemClick(view, position);
                break;
        }
    }

    /**
     * Hides the base load-more footer behaviour while `loadMoreEnabled` is false.
     */
    @Override
    public void showLoadMore() {
        if (loadMoreEnabled) {
            super.showLoadMore();
        }
    }

    /**
     * View types for news rows, chosen in `getMyItemViewType` from `kind` and `news_kind`.
     */
    static class NewsViewType {
        public static final int SMALL = 1110;
        public static final int VIDEO = 112;
        public static final int BIG = 111;
    }

    /**
     * Base for all news rows. It binds the publishing account (avatar, name and follow icon), the
     * title, and an optional cover plus media badge. Subclasses add views and may override
     * `getCoverUrl`.
     */
    static class NewsViewHolder extends NewsListViewHolder {

        @BindView(R.id.iv_haoti_avatar)
        ImageView avatar;
        @BindView(R.id.tv_haoti_name)
        TextView name;
        @BindView(R.id.ll_haoti_name_layout)
        LinearLayout nameLayout;
        @BindView(R.id.iv_haoti_subscribe)
        ImageView subscribeStatus;
        @BindView(R.id.ll_haoti_user_layout)
        LinearLayout userLayout;

        @BindView(R.id.tv_haoti_content)
        TextView content;

        @Nullable
        @BindView(R.id.iv_haoti_image)
        ImageView cover;

        @Nullable
        @BindView(R.id.icon_play)
        ImageView iconPlay;
        @Nullable
        @BindView(R.id.label_video_time)
        TextView labelVideoTime;

        NewsViewHolder(View view, NewsListRecyclerAdapter adapter) {
            super(view, adapter);
        }

        /**
         * A missing platform account is replaced by an empty one and written back to the entity.
         * This means the rest of this bind and the subclass binds see a non-null account.
         */
        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);
            HaotiAccountItemEntity account = entity.getPlatformAccount();
            if (account == null) {
                account = new HaotiAccountItemEntity();
                entity.setPlatformAccount(account);
            }
            ImageLoader.getInstance().loadWithSizeNoAnimation(context,
                    account.getAvatar(),
                    avatar,
                    R.mipmap.ic_avatar_default_in_profile_act,
                    R.mipmap.ic_avatar_default_in_profile_act);
            name.setText(account.getNickname());
            subscribeStatus.setImageResource(account.isSubscribed()
                    ? R.mipmap.ic_haoti_subscribed
                    : R.mipmap.ic_haoti_subscribe);
            content.setText(entity.getNews_title());

            // Only layouts that contain a cover image load it; a 16:9 default image is passed to
            // the loader for this view.
            if (cover != null) {
                ImageLoader.getInstance().loadSized(context,
                        getCoverUrl(entity),
                        cover,
                        cn.pelnevik.lib.record.R.mipmap.default_image_16_9,
                        cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
            }

            updateVideoInfo(entity);

            // Avatar and name both open the account's home page. The account is read from the
            // entity at click time, not captured now.
            avatar.setOnClickListener(v -> {
                if (entity.getPlatformAccount() != null) {
                    HaotiHomeActivity.invoke(context, entity.getPlatformAccount().getAccountId());
                }
            });

            nameLayout.setOnClickListener(v -> {
                if (entity.getPlatformAccount() != null) {
                    HaotiHomeActivity.invoke(context, entity.getPlatformAccount().getAccountId());
                }
            });

            // The follow toggle reads the current status only when the icon is tapped.
            subscribeStatus.setOnClickListener(v -> onSubscribeClick(entity, context, v));
        }

        /**
         * Hook for the cover URL. The attention item holder overrides it to use the `img_169`
         * field instead of `img_url`.
         */
        protected String getCoverUrl(NewsListItemEntity entity) {
            return entity.getImg_url();
        }

        /**
         * Runs only when both the play icon and the duration label exist in the layout. Example:
         * news kind 4 with video time 0 shows the play icon but hides the label; news kind 22 with
         * audio time 95 shows the audio icon with 95 formatted. Every path sets both views'
         * visibility, because holders are recycled across items of different kinds.
         */
        protected void updateVideoInfo(NewsListItemEntity entity) {
            if (iconPlay != null
                    && labelVideoTime != null) {
                // news kind 4 is video, 22 is audio
                if (entity.getNews_kind() == 4) {
                    iconPlay.setImageResource(R.mipmap.ic_media_play_in_list);
                    iconPlay.setVisibility(View.VISIBLE);
                    int videoTime = entity.getVideo_time();
                    if (videoTime > 0) {
                        labelVideoTime.setText(TimeUtils.formatDuration(videoTime));
                        labelVideoTime.setVisibility(View.VISIBLE);
                    } else {
                        labelVideoTime.setVisibility(View.GONE);
                    }
                } else if (entity.getNews_kind() == 22) {
                    iconPlay.setImageResource(R.mipmap.ic_audio_in_list);
                    iconPlay.setVisibility(View.VISIBLE);
                    long audioTime = entity.getAudio_time();
                    if (audioTime > 0) {
                        labelVideoTime.setText(TimeUtils.formatDuration(audioTime));
                        labelVideoTime.setVisibility(View.VISIBLE);
                    } else {
                        labelVideoTime.setVisibility(View.GONE);
                    }
                } else {
                    iconPlay.setVisibility(View.GONE);
                    labelVideoTime.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Chooses unfollow or follow from the currently stored status. Nothing in this method
         * changes the icon or the stored status; `updateSubscribeStatus` applies a new status and
         * redraws.
         */
        private void onSubscribeClick(NewsListItemEntity entity, Context context, View v) {
            HaotiAccountItemEntity account = entity.getPlatformAccount();
            if (account == null) {
                return;
            }
            boolean subscribe = account.isSubscribed();
            long accountId = account.getAccountId();
            if (subscribe) {
                FollowActions.cancelUserFollow(context, accountId, new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            } else {
                FollowActions.followUser(context, accountId, new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }

    }

    /**
     * Small news row: the shared news views plus a bottom info widget, with the source hidden and
     * the read-or-reply count shown.
     */
    static class SmallNewsViewHolder extends NewsViewHolder {
        @BindView(R.id.weight_haoti_info)
        NewsInfoAtBottom info;

        SmallNewsViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);

            info.setShowSource(false);
            info.setShowReadOrReply(true);
            info.bindItem(entity, false);
        }
    }

    /**
     * Video row: the bottom-info views plus an inline list player.
     */
    static class VideoNewsViewHolder extends BottomInfoNewsViewHolder {
        @BindView(R.id.video_card)
        View videoCardView;
        @BindView(R.id.list_video_player)
        ListVideoView videoView;

        VideoNewsViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);
            // The player data carries the news id, video URL, cover URL and the adapter position,
            // followed by the video time.
            ListVideoDataEntity videoDataInfo = new ListVideoDataEntity(entity.getNews_id(),
                    entity.getVideo_url(), entity.getImg_url(), position);
            videoDataInfo.setVideoTime(entity.getVideo_time());
            videoView.setVideoData2(videoDataInfo);
        }
    }

    /**
     * Big news row. It adds nothing to the bottom-info binding and exists so that the BIG view
     * type has its own holder and layout.
     */
    static class BigNewsViewHolder extends BottomInfoNewsViewHolder {
        BigNewsViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);
        }
    }

    /**
     * Adds a summary line and the share, comment and like counts, each with its own click action.
     */
    static class BottomInfoNewsViewHolder extends NewsViewHolder {
        @BindView(R.id.tv_haoti_summary)
        TextView summary;

        @BindView(R.id.tv_haoti_share_count)
        TextView shareCount;
        @BindView(R.id.ll_haoti_share_layout)
        LinearLayout shareLayout;

        @BindView(R.id.tv_haoti_comment_count)
        TextView commentCount;
        @BindView(R.id.ll_haoti_comment_layout)
        LinearLayout commentLayout;

        @BindView(R.id.iv_haoti_like_image)
        ImageView likeImage;
        @BindView(R.id.tv_haoti_like_count)
        TextView likeCount;
        @BindView(R.id.ll_haoti_like_layout)
        LinearLayout likeLayout;

        BottomInfoNewsViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);

            HaotiAccountItemEntity account = entity.getPlatformAccount();
            if (account == null) {
                account = new HaotiAccountItemEntity();
                entity.setPlatformAccount(account);
            }

            // The summary is the formatted happen time alone. When the account has a non-empty
            // brief, the time and the brief are combined through the `haoti_news_summary` format
            // string instead.
            String summaryString = TimeUtils.formatHappenTime(entity.getHappen_time());
            if (!TextUtils.isEmpty(account.getBrief())) {
                summaryString = context.getString(R.string.haoti_news_summary,
                        summaryString,
                        account.getBrief());
            }
            summary.setText(summaryString);

            // Share and like counts carry a unit word from resources; the comment count is a bare
            // formatted number.
            shareCount.setText(CountFormatUtils.formatCountWithUnit(entity.getForward_count(), context.getString(R.string.share)));
            commentCount.setText(CountFormatUtils.formatCount(entity.getReply_count()));
            likeCount.setText(CountFormatUtils.formatCountWithUnit(entity.getPraise_count(), context.getString(R.string.user_msg_thumb)));
            // The praise flag drives both the like icon and the selected state of the like count
            // text.
            likeImage.setImageResource(entity.is_praise() ? R.mipmap.icon_praised : R.mipmap.icon_praise);
            likeCount.setSelected(entity.is_praise());

            // The listeners capture this entity, so each rebind replaces them with ones for the
            // newly bound item.
            shareLayout.setOnClickListener(v -> onShareClick(entity, v));
            commentLayout.setOnClickListener(v -> onCommentClick(context, entity, v));
            likeLayout.setOnClickListener(v -> onLikeClick(context, entity, v));
        }

        /**
         * Returns without action when the outer adapter or its share helper is unavailable.
         * Otherwise it builds a share entity from the item's share fields, tags it with the news
         * id, and passes both to the share helper.
         */
        private void onShareClick(NewsListItemEntity entity, View v) {
            if (adapterRef == null
                    || adapterRef.get() == null
                    || adapterRef.get().shareHelper == null) {
                return;
            }
            SocialShareEntity shareEntity = new SocialShareEntity(
                    entity.getShare_url(),
                    entity.getShare_img(),
                    entity.getShare_title(),
                    entity.getShare_brief(),
                    entity.getSubject_id()
            );
            shareEntity.setNewsId(entity.getNews_id());
            adapterRef.get().shareHelper.share(shareEntity, entity);
        }

        /**
         * Runs only after login succeeds; `cancel` does nothing. The reply count is a string, and
         * "0" means there are no comments, in which case the comment popup is requested. Inside
         * `run` the detail is always asked to scroll to comments.
         */
        private void onCommentClick(Context context, NewsListItemEntity entity, View v) {
            LoginManager.getInstance().runWithLogin(context, new LoginCallback() {
                @Override
                public void run() {
                    boolean hasComment = !"0".equals(entity.getReply_count());
                    entity.setScrollToComment(true);
                    entity.setShowCommentPop(!hasComment);
                    NewsDetailHelper.openDetailWithFlag(context, entity, true, new DetailFromWhereEntity(25));
                }

                @Override
                public void cancel() {

                }
            });
        }

        /**
         * The like is one-way: it does nothing offline or when the item is already liked, so it
         * never removes a like. Otherwise it animates the icon to 1.5 times its size over 500 ms
         * and updates the entity and views right away. Example: a count of 41 becomes 42 and the
         * label is reformatted. The praise listener is told last, and only when the outer adapter
         * is a `HaotiChannelAdapter`.
         */
        private void onLikeClick(Context context, NewsListItemEntity entity, View v) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return;
            }
            if (entity.is_praise()) {
                return;
            }

            ViewPropertyAnimator animator = likeImage.animate().scaleX(1.5f).scaleY(1.5f).setDuration(500);
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Scale is reset on both end and cancel so the icon never stays enlarged,
                    // including when the animation is cut short.
                    likeImage.setScaleX(1);
                    likeImage.setScaleY(1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    likeImage.setScaleX(1);
                    likeImage.setScaleY(1);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
            entity.setIs_praise(true);
            likeImage.setImageResource(R.mipmap.icon_praised);
            likeCount.setSelected(true);
            entity.setPraise_count(entity.getPraise_count() + 1);
            likeCount.setText(CountFormatUtils.formatCountWithUnit(entity.getPraise_count(), context.getString(R.string.user_msg_thumb)));
            if (adapterRef != null
                    && adapterRef.get() instanceof HaotiChannelAdapter) {
                HaotiChannelAdapter adapter = (HaotiChannelAdapter) adapterRef.get();
                if (adapter.praiseListener != null) {
                    adapter.praiseListener.onPraise(entity.getNews_id());
                }
            }
        }
    }

    /**
     * Holder for one account card inside the horizontal recommend list. Unlike the news holders,
     * it has no link to the outer adapter.
     */
    static class RecommendPlatformViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.iv_haoti_avatar)
        ImageView avatar;
        @BindView(R.id.tv_haoti_title)
        TextView title;
        @BindView(R.id.tv_haoti_summary)
        TextView summary;
        @BindView(R.id.iv_haoti_subscribe)
        ImageView subscribeStatus;
        @BindView(R.id.ll_haoti_root)
        LinearLayout root;

        RecommendPlatformViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Recommend-account row: a header with a `more` link, a horizontal list of account cards, and
     * an enter button.
     */
    static class RecommendAccountViewHolder extends NewsListViewHolder {

        @BindView(R.id.tv_haoti_more)
        TextView more;
        @BindView(R.id.rv_haoti_list)
        RecyclerView list;
        @BindView(R.id.iv_haoti_enter)
        Button enter;
        @BindView(R.id.layout_top)
        LinearLayout layoutTop;

        RecommendAccountViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
            // The layout manager is set once per holder, so rebinding never replaces it.
            list.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        }

        /**
         * A null or empty list hides both the header and the list. Otherwise the nested adapter is
         * reused when it is already attached, is given the same list reference, and is fully
         * redrawn. The enter button listener is set in both cases.
         */
        public void bindAccounts(Context context, List<HaotiAccountItemEntity> items) {
            if (CollectionUtils.isEmptyList(items)) {
                layoutTop.setVisibility(View.GONE);
                list.setVisibility(View.GONE);
            } else {
                layoutTop.setVisibility(View.VISIBLE);
                list.setVisibility(View.VISIBLE);
                PlatformRecommendAdapter platformRecommendAdapter;
                if (list.getAdapter() instanceof PlatformRecommendAdapter) {
                    platformRecommendAdapter = (PlatformRecommendAdapter) list.getAdapter();
                } else {
                    platformRecommendAdapter = new PlatformRecommendAdapter();
                    list.setAdapter(platformRecommendAdapter);
                }
                platformRecommendAdapter.accounts = items;
                platformRecommendAdapter.notifyDataSetChanged();

                more.setOnClickListener(v ->
                        HaotiCategoryActivity.invoke(context, 0));
            }
            enter.setOnClickListener(v ->
                    onEnterClick(v));
        }

        /**
         * Opens the apply screen only after the account check passes; `cancel` does nothing.
         */
        private void onEnterClick(View v) {
            LoginManager.getInstance().runWithAccountCheck(v.getContext(), new LoginCallback() {
                @Override
                public void run() {
                    HaotiApplyActivity.invoke(v.getContext());
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Nested adapter for the horizontal account cards. It reads the list reference assigned by
     * `bindAccounts`.
     */
    private static class PlatformRecommendAdapter extends RecyclerView.Adapter<RecommendPlatformViewHolder> {
        /**
         * 11 dp converted to pixels once per adapter; it is used as the start margin of the first
         * card only.
         */
        private int startMargin = (int) DensityUtils2.dp2px(11);
        private List<HaotiAccountItemEntity> accounts;

        PlatformRecommendAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, and at most 20 cards are shown: 35 accounts give 20
            // cards, and 3 accounts give 3.
            int count = accounts == null ? 0 : accounts.size();
            return Math.min(count, 20);
        }

        @NonNull
        @Override
        public RecommendPlatformViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecommendPlatformViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haoti_recommend_item, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull RecommendPlatformViewHolder holder, int position) {
            // `position` is below `getItemCount`, so it lies within both the cap and the list.
            HaotiAccountItemEntity account = accounts.get(position);

            Context context = holder.root.getContext();
            ImageLoader.getInstance().loadWithSizeNoAnimation(context,
                    account.getAvatar(),
                    holder.avatar,
                    R.mipmap.ic_avatar_default_in_profile_act,
                    R.mipmap.ic_avatar_default_in_profile_act);
            holder.title.setText(account.getNickname());
            holder.summary.setText(account.getBrief());
            holder.subscribeStatus.setImageResource(account.isSubscribed()
                    ? R.mipmap.ic_haoti_subscribed
                    : R.mipmap.ic_haoti_subscribe);
            holder.subscribeStatus.setOnClickListener(v -> onSubscribeClick(account, context, v));
            // The margin is set on every bind: `startMargin` at position 0 and 0 elsewhere. This
            // is needed because a recycled card view may still carry the first card's margin. The
            // cast requires the root's layout parameters to be `LinearLayout` ones.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.root.getLayoutParams();
            layoutParams.setMarginStart(position == 0 ? startMargin : 0);
            holder.root.setLayoutParams(layoutParams);
            holder.root.setOnClickListener(v ->
                    HaotiHomeActivity.invoke(context, account.getAccountId()));
        }

        /**
         * Same follow toggle as in the news rows, but taking the account directly; the icon is not
         * changed here.
         */
        private void onSubscribeClick(HaotiAccountItemEntity account, Context context, View v) {
            boolean subscribe = account.isSubscribed();
            long accountId = account.getAccountId();
            if (subscribe) {
                FollowActions.cancelUserFollow(context, accountId, new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            } else {
                FollowActions.followUser(context, accountId, new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }
    }

    /**
     * Index row for own types 1140 and 1141: a title label and a divider above it.
     */
    static class IndexViewHolder extends NewsListViewHolder {
        @BindView(R.id.tv_haoti_index_title)
        TextView indexTitle;
        @BindView(R.id.view_hoati_divider)
        View dividerView;

        IndexViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }

        /**
         * Type 1140 gets the hot label, and every other type the normal label. The divider is
         * hidden at positions 0 and 1 and shown from position 2 on; for example, an index row at
         * position 5 shows it.
         */
        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);
            if (entity.getOwnType() == 1140) {
                indexTitle.setText(R.string.article_label_hot);
            } else {
                indexTitle.setText(R.string.article_label_normal);
            }

            if (position < 2) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Recommend-anchor row: a `more` link and two anchor account views.
     */
    static class RecommendAnchorViewHolder extends NewsListViewHolder {

        @BindView(R.id.tv_haoti_more)
        TextView more;
        @BindView(R.id.view_haoti_account_1)
        AnchorAccountView account1;
        @BindView(R.id.view_haoti_account_2)
        AnchorAccountView account2;

        RecommendAnchorViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }

        /**
         * A null or empty list returns early, leaving whatever the views showed before. Only the
         * first two accounts are used, and with a single account the second view is hidden. This
         * row reads the same list as the recommend-account row.
         */
        public void bindAnchors(Context context, List<HaotiAccountItemEntity> items) {
            if (CollectionUtils.isEmptyList(items)) {
                return;
            }
            int size = items.size();
            HaotiAccountItemEntity account1 = items.get(0);
            HaotiAccountItemEntity account2 = null;
            if (size > 1) {
                account2 = items.get(1);
            }

            this.account1.setData(account1);
            this.account1.setOnClickListener(v ->
                    HaotiHomeActivity.invoke(context, account1.getAccountId()));
            // The view hands the account back to the listener, which toggles follow for it.
            this.account1.setListener(account -> onSubscribeFirst(context, account));

            if (account2 != null) {
                // `account2` is assigned twice, so a lambda cannot capture it. The id is copied
                // into an effectively final local instead.
                long accountId = account2.getAccountId();
                this.account2.setData(account2);
                this.account2.setVisibility(View.VISIBLE);
                this.account2.setOnClickListener(v ->
                        HaotiHomeActivity.invoke(context, accountId));
                this.account2.setListener(account -> onSubscribeSecond(context, account));
            } else {
                this.account2.setVisibility(View.GONE);
            }

            more.setOnClickListener(v ->
                    HaotiRecommendAnchorActivity.invoke(context));
        }

        /**
         * Follow toggle for the first anchor view, chosen from the current stored status.
         * `onSubscribeSecond` does the same for the second view.
         */
        private void onSubscribeFirst(Context context, HaotiAccountItemEntity account) {
            if (account.isSubscribed()) {
                FollowActions.cancelUserFollow(context, account.getAccountId(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            } else {
                FollowActions.followUser(context, account.getAccountId(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }

        private void onSubscribeSecond(Context context, HaotiAccountItemEntity account) {
            if (account.isSubscribed()) {
                FollowActions.cancelUserFollow(context, account.getAccountId(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            } else {
                FollowActions.followUser(context, account.getAccountId(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }
    }

    /**
     * Footer row for own type 1130. It binds nothing of its own, and `onItemClick` ignores its
     * clicks.
     */
    public static class FooterViewHolder extends NewsListViewHolder {
        FooterViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }
    }

    /**
     * Attention row: a `more` link and a horizontal list of attention news cards.
     */
    static class AttentionViewHolder extends NewsListViewHolder {
        @BindView(R.id.tv_haoti_more)
        TextView more;
        @BindView(R.id.rv_haoti_list)
        RecyclerView list;

        public AttentionViewHolder(View view, NewsListRecyclerAdapter adapter) {
            super(view, adapter);
            // The horizontal layout manager is set once per holder, here in the constructor.
            list.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        }

        /**
         * Reuses the nested adapter when it is already attached. A new one is given the outer
         * adapter from `adapterRef`, so its item holders can open details through it. The items
         * are copied in on every bind.
         */
        public void bindAttentionList(Context context, List<NewsListItemEntity> items) {
            AttentionNewsAdapter adapter;
            if (list.getAdapter() instanceof AttentionNewsAdapter) {
                adapter = (AttentionNewsAdapter) list.getAdapter();
            } else {
                adapter = new AttentionNewsAdapter(adapterRef.get());
                list.setAdapter(adapter);
            }
            adapter.replaceItems(items);
            more.setOnClickListener(v ->
                    HaotiNewsListCategoryActivity.invoke(context));
        }
    }

    /**
     * Nested horizontal adapter for attention news. It keeps its own copy of the items and a weak
     * reference to the outer adapter.
     */
    private static class AttentionNewsAdapter extends RecyclerView.Adapter<AttentionNewsItemViewHolder> {
        /**
         * The weak reference does not by itself keep the outer adapter reachable; it may be null
         * or cleared.
         */
        private WeakReference<NewsListRecyclerAdapter> adapterRef;
        private List<NewsListItemEntity> items = new ArrayList<>();

        AttentionNewsAdapter(NewsListRecyclerAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public int getItemCount() {
            // At most 10 cards are shown: 14 items give 10, and 4 items give 4.
            int size = items == null ? 0 : items.size();
            return Math.min(10, size);
        }

        @NonNull
        @Override
        public AttentionNewsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passes null to the holder when no outer adapter is held; the holder checks for that
            // before opening a detail.
            return new AttentionNewsItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haoti_attention_item, parent, false),
                    adapterRef == null ? null : adapterRef.get()
            );
        }

        @Override
        public void onBindViewHolder(@NonNull AttentionNewsItemViewHolder holder, int position) {
            holder.bindData(holder.itemView.getContext(), items.get(position), position);
        }

        /**
         * Clears the list, then copies the input, so later changes to the caller's list are not
         * seen until the next replace. Null or empty input leaves the list empty. Everything is
         * redrawn afterwards.
         */
        public void replaceItems(List<NewsListItemEntity> items) {
            this.items.clear();
            if (!CollectionUtils.isEmptyList(items)) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Card for one attention news item. It uses the shared news views and opens the item's detail
     * when its root is tapped.
     */
    static class AttentionNewsItemViewHolder extends NewsViewHolder {

        @BindView(R.id.ll_haoti_root)
        LinearLayout root;

        AttentionNewsItemViewHolder(View view, NewsListRecyclerAdapter adapter) {
            super(view, adapter);
        }

        @Override
        protected String getCoverUrl(NewsListItemEntity entity) {
            return entity.getImg_169();
        }

        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);

            root.setOnClickListener(v -> openNews(entity, v));
        }

        /**
         * Opens the detail through the outer adapter, and does nothing if that adapter is gone.
         */
        private void openNews(NewsListItemEntity entity, View v) {
            if (adapterRef != null
                    && adapterRef.get() != null) {
                adapterRef.get().openDetail(entity);
            }
        }
    }

    /**
     * Row for own type 1100. It uses only the base binding; its click is handled in `onItemClick`,
     * which opens the category screen.
     */
    static class SeeAllViewHolder extends NewsListViewHolder {
        SeeAllViewHolder(View view, HaotiChannelAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bindData(Context context, NewsListItemEntity entity, int position) {
            super.bindData(context, entity, position);
        }
    }

    /**
     * Called with the news id after a like is applied locally in a bottom-info row.
     */
    public interface PraiseListener {
        void onPraise(long newsId);
    }
}
