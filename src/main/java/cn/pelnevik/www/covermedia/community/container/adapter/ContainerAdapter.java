/*
 * Feeds a RecyclerView list of ContainerEntity cards, each drawn according to the entity's kind:
 * choice, vote, dynamic feed, news, morning or evening news, hot discussion, circles, and a
 * fallback hot-topic set. getItemViewType returns the kind, createItemViewHolder inflates the
 * matching layout and holder, and bindItemViewHolder hands the entity to that holder's bindData,
 * which fills the views and wires the clicks. Topic clicks go through the static helpers at the
 * bottom; news and circle clicks call NewsDetailHelper, DeepLinkRouter or the CircleNavigator
 * service directly. Several holders run their own main-thread timers: text switchers, a pulsing
 * button pair and an endless scroll.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.www.covermedia.community.container.entity.ContainerEntity;
import cn.pelnevik.www.covermedia.community.container.entity.FloatAvatarEntity;
import cn.pelnevik.www.covermedia.community.container.entity.NewsInfoEntity;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeActivity;
import cn.pelnevik.www.covermedia.community.topic.list.TopicSetActivity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.adapter.BaseListAdapter;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.EndlessScrollView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DeepLinkRouter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import java.util.List;

import app.module.base.service.registry.CustomDataRegistry;
import app.circle.module.CircleNavigator;

public class ContainerAdapter extends BaseListAdapter<ContainerEntity> {


    public ContainerAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void dataRefresh(List<ContainerEntity> newData) {
        // Replaces the data only while the current list is empty; once items are shown, every
        // later refresh is ignored. For example, refreshing a list of 3 cards with 5 new ones
        // leaves the original 3 in place.
        if (CollectionUtils.isEmptyList(getDataList()))
            super.dataRefresh(newData);
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's kind is used directly as the view type, so it must be one of the numbers
        // createItemViewHolder switches on; any other value gets the more-topic card.
        return getDataList().get(position).getKind();
    }

    @Override
    public void bindItemViewHolder(BaseTypedViewHolder viewHolder, int position) {
        // Only container holders are bound. createItemViewHolder returns nothing else, and any
        // other holder type reaching here is left untouched.
        if (viewHolder instanceof BaseContainerHolder) {
            viewHolder.bindData(getContext(), getDataList().get(position), position);
        }
    }

    @Override
    public BaseTypedViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Kinds 3 and 4 share one holder class. Kind 7 reuses the same morning-news layout but
        // with a HotDiscussHolder, and viewType is passed on to both. Any kind not listed, such as
        // 6, falls to the more-topic card.
        switch (viewType) {
            case 2:
                return new ContainerDynamicHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_dynamic_in_news_list, parent, false), this);
            case 1:
                return new ContainerVoteHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_vote_in_news_list, parent, false), this);
            case 5:
                return new ContainerNewsHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_news_in_news_list, parent, false), this);
            case 0:
                return new ContainerChooseHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_choice_in_news_list, parent, false), this);
            case 3:
            case 4:
                return new ContainerMorningOrEveningNewsHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_morning_news_in_news_list, parent, false), this, viewType);
            case 7:
                return new HotDiscussHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_morning_news_in_news_list, parent, false), this, viewType);
            case 8:
                return new ContainerCircleHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_circles, parent, false), this);
            default:
                return new ContainerMoreTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_container_more_topic_in_news_list, parent, false), this);
        }
    }

    @Override
    public void onViewRecycled(BaseTypedViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops a dynamic card's auto-scroll when its holder is recycled.
        if (holder instanceof ContainerDynamicHolder) {
            ((ContainerDynamicHolder) holder).scrollView.stopScroll();
        }
    }

    /**
     * Common base for every card holder here. Its bindData is empty, so a subclass behaves the
     * same whether it calls super or not.
     */
    private static class BaseContainerHolder extends BaseTypedViewHolder<ContainerEntity> {

        public BaseContainerHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
            // RecyclerView does not reuse a holder flagged this way for another position, so each
            // card's posted callbacks keep acting on views that still show that card.
            setIsRecyclable(false);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {

        }


    }


    /**
     * Shows a vote title, cycles its option titles every 1.5 s in a text switcher, and pulses the
     * support and reject buttons in a repeating grow-and-shrink loop.
     */
    public static class ContainerChooseHolder extends BaseContainerHolder {
        @BindView(R.id.container_choice_title)
        TextView titleTv;
        @BindView(R.id.container_choice_desc)
        TextSwitcher descTv;
        @BindView(R.id.container_choice_support_btn)
        ImageView supportBtn;
        @BindView(R.id.container_choice_reject_btn)
        ImageView rejectBtn;

        /**
         * The options being cycled, plus a counter that only grows; the option shown is voteIndex
         * modulo the option count.
         */
        List<TopicHomePageEntity.VoteItem> voteItems;
        int voteIndex;
        /**
         * Kept as a single instance so that removeCallbacks in advanceDescText can cancel the
         * exact runnable posted earlier.
         */
        private final Runnable advanceDescRunnable = this::advanceDescAgain;

        public ContainerChooseHolder(View containerView, ContainerAdapter adapter) {
            super(containerView, adapter);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            super.bindData(context, item, position);
            // Without topic info or a vote the card binds nothing and returns before startPulse,
            // so no pulse starts either.
            if (item.getTopic_info() == null || item.getTopic_info().getVote() == null) {
                return;
            }
            // The topic-home click is installed only when a topic exists, because openTopic reads
            // that topic's id without a check.
            if (item.getTopic_info().getTopic() != null) {
                itemView.setOnClickListener((v) -> {
                    openTopic(item, v);
                });
            }
            TopicHomePageEntity.Vote vote = item.getTopic_info().getVote();
            titleTv.setText(vote.getTitle());
            // With no options the switcher is left unset and no cycling starts, but the button
            // pulse still runs.
            if (!CollectionUtils.isEmptyList(vote.getVote_items())) {
                voteItems = vote.getVote_items();
                descTv.setFactory(this::createDescView);
                descTv.setInAnimation(itemView.getContext(), R.anim.text_switcher_in_ani);
                descTv.setOutAnimation(itemView.getContext(), R.anim.text_switcher_out_ani);
                advanceDescText();
            }
            startPulse();
        }

        /**
         * Builds each child view of the switcher: one line, 13 dip, ellipsized at the end.
         */
        private View createDescView() {
            TextView textView = new TextView(itemView.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setTextColor(itemView.getContext().getResources().getColor(R.color.container_choice_content));
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }

        private void advanceDescText() {
            if (descTv != null && !CollectionUtils.isEmptyList(voteItems)) {
                // The old index is taken modulo the size before it is incremented, so with 3
                // options successive calls show options 0, 1, 2, 0, and so on.
                descTv.setText(voteItems.get(voteIndex++ % voteItems.size()).getVote_item_title());
                // Dropping any pending callback first keeps at most one step queued on the
                // switcher, even when bindData calls this again.
                descTv.removeCallbacks(advanceDescRunnable);
                descTv.postDelayed(advanceDescRunnable, 1500);
            }
        }

        /**
         * Target of advanceDescRunnable. Calling advanceDescText reposts the runnable, which forms
         * the 1.5 s loop.
         */
        private void advanceDescAgain() {
            advanceDescText();
        }

        /**
         * Support starts at once and reject 200 ms later, so the two buttons pulse out of step.
         */
        private void startPulse() {
            startSupportPulse();
            startRejectPulse();
        }

        private void startSupportPulse() {
            Animation supportAnimation = createGrowAnimation(true);
            ThreadPoolManager.getInstance().postToMainThread(() -> {
                playSupportAnimation(supportAnimation);
            });
        }

        private void playSupportAnimation(Animation animation) {
            supportBtn.startAnimation(animation);
        }

        private void startRejectPulse() {
            Animation rejectAnimation = createGrowAnimation(false);
            ThreadPoolManager.getInstance().postToMainThreadDelayed(() -> {
                playRejectAnimation(rejectAnimation);
            }, 200);
        }

        private void playRejectAnimation(Animation animation) {
            rejectBtn.startAnimation(animation);
        }


        // Grow, then shrink back; the shrink schedules the next grow 10 s later
        private Animation createGrowAnimation(boolean isSupport) {
            // Scales from 1 to 1.1 around the view's centre (pivot 0.5 of its own width and
            // height) over 250 ms.
            Animation animation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(250);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // On end, a main-thread post attaches a shrink animation to the same button.
                    // isSupport picks which button, so support and reject each run a separate
                    // loop.
                    if (isSupport) {
                        ThreadPoolManager.getInstance().postToMainThread(() -> {
                            setSupportAnimation(isSupport);
                        });
                    } else {
                        ThreadPoolManager.getInstance().postToMainThread(() -> {
                            setRejectAnimation(isSupport);
                        });

                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return animation;
        }

        private void setSupportAnimation(boolean isSupport) {
            supportBtn.setAnimation(createShrinkAnimation(isSupport));
        }

        private void setRejectAnimation(boolean isSupport) {
            rejectBtn.setAnimation(createShrinkAnimation(isSupport));
        }

        private Animation createShrinkAnimation(boolean isSupport) {
            // Reverses the grow, from 1.1 back to 1 around the centre, in 150 ms.
            Animation animation = new ScaleAnimation(1.1f, 1, 1.1f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(150);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // A full cycle is a 250 ms grow, a 150 ms shrink, then 10 000 ms before the
                    // next grow is played on the same button.
                    Animation anim = createGrowAnimation(isSupport);
                    if (isSupport) {
                        ThreadPoolManager.getInstance().postToMainThreadDelayed(() -> {
                            playSupportAnimation(anim);
                        }, 10000L);
                    } else {
                        ThreadPoolManager.getInstance().postToMainThreadDelayed(() -> {
                            playRejectAnimation(anim);
                        }, 10000L);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            return animation;
        }

        /**
         * Reads the topic id without a null check; bindData installs this click only when the
         * topic is non-null.
         */
        private void openTopic(ContainerEntity item, View v) {
            openTopicHome(itemView.getContext(), item, item.getTopic_info().getTopic().getTopic_id());
        }
    }

    /**
     * Shows a topic title and feeds each dynamic item, as an avatar-and-text row, into an
     * EndlessScrollView whose scroll interval is set to 3000.
     */
    public static class ContainerDynamicHolder extends BaseContainerHolder {
        @BindView(R.id.container_dynamic_title)
        TextView titleTv;
        @BindView(R.id.container_dynamic_scroll_container)
        EndlessScrollView scrollView;
        @BindView(cn.pelnevik.lib.record.R.id.container)
        ViewGroup container;

        /**
         * Not reset at the start of bindData; it is overwritten only when topic info is present.
         */
        List<DynamicItemEntity> dynamics = null;
        int itemHeight = DensityUtils2.dip2px(container.getContext(), 37.5f);
        private final int maxVisibleItems = 2;
        private int scrollIndex = 0;
        ContainerEntity entity;


        public ContainerDynamicHolder(View containerView, ContainerAdapter adapter) {
            super(containerView, adapter);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            super.bindData(context, item, position);
            this.entity = item;

            // The title stays empty unless the topic has a non-empty title, which is shown with a
            // leading '#', so "News" becomes "#News".
            String title = "";
            View.OnClickListener listener = null;
            if (item.getTopic_info() != null) {
                if (item.getTopic_info().getTopic() != null) {
                    if (!TextUtils.isEmpty(item.getTopic_info().getTopic().getTopic_title())) {
                        title = "#" + item.getTopic_info().getTopic().getTopic_title();
                    }
                    listener = (v) -> {
                        openTopic(item, v);
                    };
                }
                // When topic info is absent, dynamics keeps whatever list an earlier bind stored.
                dynamics = item.getTopic_info().getDynamic();
            }
            String content = title;
            View.OnClickListener clickListener = listener;
            titleTv.setText(content);

            showDynamicItems(dynamics);
            // With no topic the listener is null, which removes any click set by an earlier bind.
            itemView.setOnClickListener(clickListener);
        }

        /**
         * Inflates a row with this.container as the parent for layout params but does not attach
         * it; the local name shadows that field. The default avatar resource is passed for both
         * drawable arguments of the loader.
         */
        private View createAvatarItem(String text, String avatarUrl) {
            View container = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_container_dynamic_item_in_news_list, this.container, false);
            TextView textView = container.findViewById(com.bingtuan.android.app.R.id.content);
            ImageView imageView = container.findViewById(R.id.avatar);
            textView.setText(text);
            ImageLoader.getInstance().loadWithSizeNoAnimation(itemView.getContext(), avatarUrl, imageView, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            return container;
        }

        private void showDynamicItems(List<DynamicItemEntity> dynamics) {
            // container is cleared before the empty check, so an empty or null list still leaves
            // it with no children.
            container.removeAllViews();
            if (CollectionUtils.isEmptyList(dynamics)) return;
            for (DynamicItemEntity entity : dynamics) {
                // One row per item, in list order. scrollInterval is set to 3000 just before
                // startIfScrollable is called.
                scrollView.addItem(createAvatarItem(entity.getContent(), entity.getAvatar()));
            }
            scrollView.scrollInterval = 3000;
            scrollView.startIfScrollable();
        }

        private void openTopic(ContainerEntity entity, View view) {
            openTopicHome(itemView.getContext(), entity, entity.getTopic_info().getTopic().getTopic_id());
        }
    }


    /**
     * Shows a vote title and up to four option titles, one per fixed text view, and opens the
     * topic home on click.
     */
    public static class ContainerVoteHolder extends BaseContainerHolder {
        @BindView(R.id.container_vote_title)
        TextView titleTv;
        @BindView(R.id.container_vote_item_1)
        TextView vote1Tv;
        @BindView(R.id.container_vote_item_2)
        TextView vote2Tv;
        @BindView(R.id.container_vote_item_3)
        TextView vote3Tv;
        @BindView(R.id.container_vote_item_4)
        TextView vote4Tv;

        public ContainerVoteHolder(View containerView, ContainerAdapter adapter) {
            super(containerView, adapter);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            super.bindData(context, item, position);
            // Without topic info or a vote nothing is bound.
            if (item.getTopic_info() == null || item.getTopic_info().getVote() == null) {
                return;
            }
            TopicHomePageEntity.Vote vote = item.getTopic_info().getVote();
            titleTv.setText(vote.getTitle());
            // With 2 options, vote1Tv and vote2Tv get their titles and vote3Tv and vote4Tv are set
            // to GONE. With an empty or null list the four views are not touched.
            if (!CollectionUtils.isEmptyList(vote.getVote_items())) {
                if (vote.getVote_items().size() > 0) {
                    vote1Tv.setText(vote.getVote_items().get(0).getVote_item_title());
                } else {
                    vote1Tv.setVisibility(View.GONE);
                }
                if (vote.getVote_items().size() > 1) {
                    vote2Tv.setText(vote.getVote_items().get(1).getVote_item_title());
                } else {
                    vote2Tv.setVisibility(View.GONE);
                }
                if (vote.getVote_items().size() > 2) {
                    vote3Tv.setText(vote.getVote_items().get(2).getVote_item_title());
                } else {
                    vote3Tv.setVisibility(View.GONE);
                }
                if (vote.getVote_items().size() > 3) {
                    vote4Tv.setText(vote.getVote_items().get(3).getVote_item_title());
                } else {
                    vote4Tv.setVisibility(View.GONE);
                }
            }
            // As in the choice card, the click is set only when a topic exists, since openTopic
            // reads its id.
            if (item.getTopic_info().getTopic() != null) {
                itemView.setOnClickListener((v) -> {
                    openTopic(item, v);
                });
            }
        }

        private void openTopic(ContainerEntity entity, View view) {
            openTopicHome(itemView.getContext(), entity, entity.getTopic_info().getTopic().getTopic_id());
        }
    }

    /**
     * Shows one news title with the current display time and opens the news detail on click.
     */
    public static class ContainerNewsHolder extends BaseContainerHolder {
        @BindView(R.id.container_news_title_tv)
        TextView titleTv;
        @BindView(R.id.container_news_time_tv)
        TextView timeTv;

        public ContainerNewsHolder(View containerView, ContainerAdapter adapter) {
            super(containerView, adapter);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            super.bindData(context, item, position);
            // The time comes from TimeUtils.getDisplayTime() with no argument, not from the
            // entity, and it is set even when news info is missing.
            timeTv.setText(TimeUtils.getDisplayTime());
            // Without news info, the title and the click listener stay as they were.
            if (item.getNews_info() != null) {
                titleTv.setText(item.getNews_info().getNews_title());
                itemView.setOnClickListener((v) -> {
                    openNewsDetail(item, v);
                });
            }
        }

        /**
         * Builds a minimal list entity from the id, flag and external url so the shared detail
         * helper can open it; DetailFromWhereEntity is built with 0.
         */
        private void openNewsDetail(ContainerEntity item, View v) {
            NewsListItemEntity entity = new NewsListItemEntity();
            entity.setNews_id(item.getNews_info().getNews_id());
            entity.setFlag(item.getNews_info().getFlag());
            entity.external_url = item.getNews_info().getExternal_url();
            NewsDetailHelper.openDetailDefault(itemView.getContext(), entity, new DetailFromWhereEntity(0));
        }
    }

    /**
     * Cycles the news_info show_content entries through a two-line text switcher every 3 s and
     * opens the news item through DeepLinkRouter.
     */
    public static class ContainerMorningOrEveningNewsHolder extends BaseContainerHolder {
        @BindView(R.id.title_scroll_tv)
        TextSwitcher titleScrollTv;
        @BindView(R.id.container_news_time_tv)
        TextView timeTv;
        List<NewsInfoEntity.NewsInfoContentEntity> showContents;
        List<FloatAvatarEntity> avatars;
        /**
         * Grows by one each step; the entry shown is its value modulo the content count.
         */
        private int switchIndex = 0;
        int spareCount = 0;
        /**
         * Kept as a single instance so that removeCallbacks in startTitleScroll can cancel the
         * runnable posted earlier.
         */
        private final Runnable scrollTitleRunnable = this::scrollTitleAgain;

        public ContainerMorningOrEveningNewsHolder(View itemView, ContainerAdapter adapter, int viewType) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            // avatars is filled only while it is empty, so the first non-empty list seen by a bind
            // is kept across later binds.
            if (CollectionUtils.isEmptyList(avatars)) {
                avatars = item.getAvatars();
            }

            timeTv.setText(TimeUtils.getDisplayTime());
            if (item.getNews_info() != null) {
                itemView.setOnClickListener((v) -> {
                    openNewsDetail(item, v);
                });
                // Without show content the switcher is not set up and nothing cycles.
                if (!CollectionUtils.isEmptyList(item.getNews_info().getShow_content())) {
                    showContents = item.getNews_info().getShow_content();
                    titleScrollTv.setFactory(this::createTitleView);
                    titleScrollTv.setInAnimation(itemView.getContext(), R.anim.text_switcher_in_ani);
                    titleScrollTv.setOutAnimation(itemView.getContext(), R.anim.text_switcher_out_ani);
                    startTitleScroll();
                }
            }
        }

        private void openNewsDetail(ContainerEntity item, View v) {
            DeepLinkRouter.openNewsItem(itemView.getContext(), item.getNews_info().getNews_id(), item.getNews_info().getFlag(), false);
        }

        private View createTitleView() {
            TextView textView = new TextView(itemView.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(itemView.getContext().getResources().getColor(R.color.app_text_primary));
            return textView;
        }

        /**
         * Protected so HotDiscussHolder can reuse it. It returns at once when the switcher or the
         * list is missing. With 2 entries it shows 0, 1, 0, 1, each for 3000 ms.
         */
        protected void startTitleScroll() {
            if (titleScrollTv == null || CollectionUtils.isEmptyList(showContents)) return;
            titleScrollTv.setText(showContents.get(switchIndex++ % showContents.size()).getContent());
            // Removing the pending runnable before reposting keeps one pending step per switcher,
            // even when bindData calls this again.
            titleScrollTv.removeCallbacks(scrollTitleRunnable);
            titleScrollTv.postDelayed(scrollTitleRunnable, 3000);
        }

        private void scrollTitleAgain() {
            startTitleScroll();
        }
    }

    /**
     * The same cycling card, used for kind 7. It reads the hot_discuss block instead of news_info
     * and uses the comment switcher animations and bold titles.
     */
    public static class HotDiscussHolder extends ContainerMorningOrEveningNewsHolder {

        public HotDiscussHolder(View itemView, ContainerAdapter adapter, int viewType) {
            super(itemView, adapter, viewType);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            if (CollectionUtils.isEmptyList(avatars)) {
                avatars = item.getAvatars();
            }

            timeTv.setText(TimeUtils.getDisplayTime());
            // Without hot-discussion data, no click or cycling is set up.
            if (item.getHot_discuss() != null) {
                itemView.setOnClickListener((v) -> {
                    openNewsDetail(item, v);
                });
                if (!CollectionUtils.isEmptyList(item.getHot_discuss().getShow_content())) {
                    showContents = item.getHot_discuss().getShow_content();
                    // this::createTitleView here, and the openNewsDetail call above, resolve to
                    // this class's private versions, because the parent's private methods are not
                    // overridden.
                    titleScrollTv.setFactory(this::createTitleView);
                    titleScrollTv.setInAnimation(itemView.getContext(), R.anim.text_comment_switcher_in_ani);
                    titleScrollTv.setOutAnimation(itemView.getContext(), R.anim.text_comment_switcher_out_ani);
                    startTitleScroll();
                }
            }
        }

        private void openNewsDetail(ContainerEntity item, View v) {
            DeepLinkRouter.openNewsItem(itemView.getContext(), item.getHot_discuss().getNews_id(), item.getHot_discuss().getFlag(), false);
        }

        private View createTitleView() {
            TextView textView = new TextView(itemView.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // The fake bold set through the paint is the only difference from the parent's title
            // view.
            textView.getPaint().setFakeBoldText(true);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(itemView.getContext().getResources().getColor(R.color.app_text_primary));
            return textView;
        }

    }

    /**
     * Shows up to three hot topics, one per fixed layout slot, and opens the topic set when the
     * card itself is tapped.
     */
    public static class ContainerMoreTopicHolder extends BaseContainerHolder {
        @BindViews({R.id.container_more_topic_1, R.id.container_more_topic_2, R.id.container_more_topic_3})
        TextView[] topicTitles;
        @BindViews({R.id.container_more_topic_layout_1, R.id.container_more_topic_layout_2, R.id.container_more_topic_layout_3})
        View[] topicLayouts;

        public ContainerMoreTopicHolder(View containerView, ContainerAdapter adapter) {
            super(containerView, adapter);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            super.bindData(context, item, position);
            List<Topic> topics = item.getHot_topics();
            // A null list counts as zero topics, so every slot is hidden.
            int topicCount = topics == null ? 0 : topics.size();
            // Slots are matched by index. With 2 topics, slots 0 and 1 are shown with '#'-prefixed
            // titles and slot 2 is hidden; topics beyond the third are not shown.
            for (int i = 0; i < topicLayouts.length; i++) {
                View view = topicLayouts[i];
                if (i < topicCount) {
                    Topic topic = topics.get(i);
                    String title = "";
                    if (!TextUtils.isEmpty(topic.getTopic_title())) {
                        title = "#" + topic.getTopic_title();
                    }
                    topicTitles[i].setText(title);
                    // Each slot captures its own topic, so tapping a slot opens that topic's home,
                    // while tapping elsewhere on the card opens the topic set.
                    view.setOnClickListener((v) -> {
                        openTopic(item, topic, v);
                    });
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
            itemView.setOnClickListener(this::openTopicSet);
        }

        private void openTopicSet(View view) {
            ContainerAdapter.openTopicSet(itemView.getContext());
        }

        private void openTopic(ContainerEntity entity, Topic topic, View view) {
            openTopicHome(itemView.getContext(), entity, topic.getTopic_id());
        }
    }

    /**
     * Shows up to three circles as cover-and-title pairs and routes taps through the
     * CircleNavigator service.
     */
    public static class ContainerCircleHolder extends BaseContainerHolder {

        @BindViews({R.id.iv_container_circle_cover_1, R.id.iv_container_circle_cover_2, R.id.iv_container_circle_cover_3})
        ImageView[] covers;
        @BindViews({R.id.tv_container_circle_title_1, R.id.tv_container_circle_title_2, R.id.tv_container_circle_title_3})
        TextView[] titles;


        public ContainerCircleHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindData(Context context, ContainerEntity item, int position) {
            super.bindData(context, item, position);
            List<CircleItemEntity> circles = item.getCircles();
            // A null list counts as zero circles, so every pair is hidden.
            int circleCount = circles == null ? 0 : circles.size();
            // covers and titles are walked together by index, so both arrays must have the same
            // length; the binding fills each with three views.
            for (int i = 0; i < covers.length; i++) {
                ImageView cover = covers[i];
                TextView title = titles[i];
                if (i < circleCount) {
                    CircleItemEntity circle = circles.get(i);
                    String titleStr = "";
                    if (!TextUtils.isEmpty(circle.getTitle())) {
                        titleStr = "#" + circle.getTitle();
                    }
                    title.setText(titleStr);
                    // Loads a rounded cover, passing two mipmaps as the loader's fallback images.
                    ImageLoader.getInstance().loadRoundedSized(itemView.getContext(), circle.getPic_url(), cover,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3,
                            R.mipmap.ic_container_circle_cover);
                    // The cover and title share one listener, which opens the circle by its id
                    // through the service registry.
                    View.OnClickListener listener = (v) -> CustomDataRegistry.getService(CircleNavigator.class).openCircle(context, circle.getId());
                    cover.setOnClickListener(listener);
                    title.setOnClickListener(listener);
                    cover.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                } else {
                    cover.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }
            }
            // A tap elsewhere on the card calls openTopic on the navigator with 1.
            itemView.setOnClickListener(v -> {
                CustomDataRegistry.getService(CircleNavigator.class).openTopic(context, 1);
            });
        }
    }

    /**
     * Package-level entry point so holders can open the topic set; it only starts
     * TopicSetActivity.
     */
    static void openTopicSet(Context context) {
        startTopicSetActivity(context);
    }

    private static void startTopicSetActivity(Context context) {
        final Intent intent = new Intent(context, TopicSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * entity is not used; only topic_id reaches TopicHomeActivity.invoke.
     */
    private static void openTopicHome(Context context, ContainerEntity entity, long topic_id) {
        TopicHomeActivity.invoke(context, topic_id);
    }
}
