/*
 * Feeds a topic list into a SuperRecyclerView with row kinds chosen by each topic's getOwnType: a
 * banner row, a mixture row and a plain topic row. The banner row ignores its own item and shows
 * the separate list from setBannerTopics in an auto-turning ConvenientBanner of
 * BannerItemNewsHolderView pages. Mixture rows show a topic's dynamics in a horizontal nested
 * list, plus a focus icon whose click runs the FocusClickListener, FollowToggleTask and
 * success-callback chain, which updates both the icon and the topic's follow status.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.TopicNormalHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.decoration2.FirstItemSpacingDecoration;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bingtuan.android.app.R;

import java.util.List;

public class TopicCollectionAdapter extends BaseSuperRecyclerViewAdapter<Topic> {
    /**
     * Pages for the banner row, kept apart from the data list and read on every bind of that row;
     * until setBannerTopics is called the banner row receives null.
     */
    List<Topic> bannerTopics;
    public TopicCollectionAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }


    @Override
    public int getMyItemViewType(int position) {
        return getDataList().get(position).getOwnType();
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // Type 1 rows are cast to TopicBannerHolder and filled from bannerTopics rather than from
        // the item at this position; every other type is cast to BaseTypedViewHolder and bound to
        // its own topic.
        if (getDataList().get(position).getOwnType() == 1) {
            ((TopicBannerHolder) holder).updateBanner(getContext(), bannerTopics);
        } else {
            ((BaseTypedViewHolder) holder).bindData(getContext(), getDataList().get(position), position);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        // 1: banner, 2: mixture, anything else: normal topic item
        if (viewType == 1) {
            return new TopicBannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_banner, viewGroup, false), this);
        } else if (viewType == 2) {
            return new TopicMixtureHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_collection__mixture, viewGroup, false), this);
        } else {
            return new TopicNormalHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_collection_topic_normal_item, viewGroup, false), this);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Only type 0 rows open the topic's home page here; mixture rows handle taps on their
        // title through their own listener instead.
        super.onItemClick(itemView, position);
        if(getMyItemViewType(position) == 0){
            FollowActions.openTopicHome(getContext(),this.getDataList().get(position).getTopic_id());
        }
    }

    public void setBannerTopics(List<Topic> bannerTopics) {
        this.bannerTopics = bannerTopics;
    }

    /**
     * One banner page: createView inflates and binds the page layout once, and UpdateUI then fills
     * it for the topic shown at that page position.
     */
    protected static class BannerItemNewsHolderView implements Holder<Topic> {
        View rootView;

        @BindView(cn.pelnevik.lib.record.R.id.container)
        RelativeLayout container;

        @BindView(R.id.iv_image)
        ImageView imageIv;

        @BindView(R.id.tv_title)
        TextView titleTv;

        public BannerItemNewsHolderView() {}

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.topic_collection_banner_item, null);
            ButterKnife.bind(this, view);
            this.rootView = view;
            return view;
        }

        @Override
        public void UpdateUI(final Context context, int position, final Topic topic) {
            ImageLoader.getInstance().loadDefault(context, topic.getPic_url(), imageIv);
            // The title gets a "# " prefix, e.g. a topic titled Travel shows as # Travel.
            titleTv.setText("# " + topic.getTopic_title());
            // A fresh listener on each update makes the tap open the home page of the topic
            // currently on this page.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowActions.openTopicHome(context,topic.getTopic_id());
                }
            });
        }
    }

    public static class TopicBannerHolder extends BaseTypedViewHolder<Topic> {

        @BindView(R.id.banner)
        ConvenientBanner<Topic> banner;
        @BindView(cn.pelnevik.lib.record.R.id.container)
        LinearLayout mContainer;

        /**
         * Sizes the banner once per holder to full width and one third of the screen width in
         * height, e.g. a 1080-pixel-wide display gives 360 pixels. It then sets centred indicators
         * and turns pages every 3000 ms.
         */
        public TopicBannerHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            int height = dm.widthPixels / 3;
            banner.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height));
            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            banner.startTurning(3000L);
        }

        /**
         * Left empty because the banner row is filled by updateBanner from the adapter's banner
         * list, not from its own item.
         */
        @Override
        public void bindData(Context context, Topic t, int position) {

        }

        public void updateBanner(Context context, List<Topic> topics) {
            // The background colour is set even when the list turns out empty, so the row keeps
            // its colour without pages.
            mContainer.setBackgroundColor(Color.parseColor("#F6F8FD"));

            if (CollectionUtils.isEmptyList(topics)) {
                return;
            }

            boolean canLoop = true;

            // A single topic disables looping and hides the indicator dots; two or more, e.g.
            // three topics, loop with dots shown.
            if (topics.size() == 1) {
                canLoop = false;
            }

            banner.setCanLoop(canLoop);
            banner.setPointViewVisible(canLoop);

            banner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerItemNewsHolderView();
                }
            }, topics);
        }
    }

    public static class TopicMixtureHolder extends BaseTypedViewHolder<Topic>{
        @BindView(R.id.iv_focus)
        ImageView focusIv;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.tv_title)
        TextView titleTv;

        GoodSelectionListAdapter dynamicsAdapter;

        /**
         * The layout manager, adapter and first-item spacing decoration are set up once per holder
         * here; adding the decoration in bindData would stack another one on every rebind.
         */
        public TopicMixtureHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
            super(itemView, adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            dynamicsAdapter = new GoodSelectionListAdapter(recyclerView, 1);
            recyclerView.setAdapter(dynamicsAdapter);
            recyclerView.addItemDecoration(new FirstItemSpacingDecoration(itemView.getContext()));
        }

        @Override
        public void bindData(final Context context, final Topic t, int position) {
            dynamicsAdapter.dataRefresh(t.getDynamics());
            titleTv.setText(t.getTopic_title());
            // Status 0 shows the not-followed icon and any other value shows the followed one,
            // matching the branch FollowToggleTask takes on click.
            if (t.getFollow_status() == 0) {
                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
            } else {
                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
            }
            // Listeners are replaced on each bind so a recycled holder acts on the topic it now
            // shows, not on an earlier one.
            focusIv.setOnClickListener(new FocusClickListener(this, context, t));
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowActions.openTopicHome(context,t.getTopic_id());
                }
            });
        }
    }


}
