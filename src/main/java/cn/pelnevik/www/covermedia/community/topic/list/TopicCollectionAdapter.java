/*
 * Shows the topic collection as a multi-type list in which each Topic's own type picks the row.
 * Type 1 is a single banner carousel, type 2 is a topic with a horizontal strip of its dynamics
 * and a follow toggle, and any other value is a normal topic row. The banner row's Topic carries
 * no content; its pages come from bannerList, which the fragment sets before it refreshes the
 * data. Follow and unfollow go through a login check and then FollowActions, and only a successful
 * request changes the icon and the Topic's follow status in place.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import cn.pelnevik.www.covermedia.ui.holder.TopicNormalHolder;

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

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.decoration2.FirstItemSpacingDecoration;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.GoodSelectionListAdapter;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bingtuan.android.app.R;

import java.util.List;

public class TopicCollectionAdapter extends BaseSuperRecyclerViewAdapter<Topic> {
    /**
     * Banner pages shown by the type-1 row; when CollectionUtils reports this list empty,
     * setupBanner only paints the background.
     */
    List<Topic> bannerList;

    public TopicCollectionAdapter(SuperRecyclerView recycler) {
        super(recycler);
    }

    /**
     * The view type is read straight from the item, so the values set in the fragment's
     * buildTopicList decide which holder onCreateMyViewHolder builds.
     */
    @Override
    public int getMyItemViewType(int position) {
        return getDataList().get(position).getOwnType();
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {

        // A type-1 row ignores its placeholder item and shows bannerList instead; the cast holds
        // because onCreateMyViewHolder builds a TopicBannerHolder for that same type.
        if (getDataList().get(position).getOwnType() == 1) {
            ((TopicBannerHolder) holder).setupBanner(getContext(), bannerList);
        } else {
            ((BaseTypedViewHolder) holder).bindData(getContext(), getDataList().get(position), position);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than 1 or 2 falls through to the normal topic holder.
        if (viewType == 1) {
            return new TopicBannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_banner, viewGroup, false), this);

        } else if (viewType == 2) {
            return new TopicMixtureHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_collection__mixture, viewGroup, false), this);
        }
        return new TopicNormalHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_collection_topic_normal_item, viewGroup, false), this);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // Only type 0 rows open the topic home here; banner and mixture rows set their own click
        // listeners on inner views.
        if (getMyItemViewType(position) == 0) {
            FollowActions.openTopicHome(getContext(), getDataList().get(position).getTopic_id());
        }
    }

    public void setBannerList(List<Topic> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Row for a type-2 topic: a title, a follow icon and a horizontal list of the topic's
     * dynamics.
     */
    public static class TopicMixtureHolder extends BaseTypedViewHolder<Topic> {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView; //内嵌recycler
        @BindView(R.id.iv_focus)
        ImageView focusIv;
        @BindView(R.id.tv_title)
        TextView titleTv;

        GoodSelectionListAdapter innerAdapter;

        public TopicMixtureHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
            super(itemView, adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // One inner adapter is made per holder and reused on every bind; bindData only swaps
            // its data.
            innerAdapter = new GoodSelectionListAdapter(recyclerView, 1);
            recyclerView.setAdapter(innerAdapter);

            // The decoration is added once here rather than in bindData, so recycled rows do not
            // stack extra spacing.
            recyclerView.addItemDecoration(new FirstItemSpacingDecoration(itemView.getContext()));
        }

        @Override
        public void bindData(Context context, final Topic topic, int position) {
            // Replacing the inner list on each bind keeps a recycled holder from showing the
            // previous topic's dynamics.
            innerAdapter.dataRefresh(topic.getDynamics());

            titleTv.setText(topic.getTopic_title());
            // 关注按钮
            if (topic.getFollow_status() == 0) {
                // Status 0 means not followed; any other value draws the subscribed icon.
                focusIv.setImageResource(R.mipmap.ic_haoti_subscribe);
            } else {
                focusIv.setImageResource(R.mipmap.ic_haoti_subscribed);
            }
            focusIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The follow request is sent only if checkLogin runs the callback; cancel
                    // leaves the icon and status unchanged.
                    LoginManager.getInstance().checkLogin(context, new LoginCallback() {
                        @Override
                        public void run() {
                            // Status is read at tap time from the shared Topic, so after a
                            // successful follow the next tap takes the unfollow branch.
                            if (topic.getFollow_status() == 0) {
                                FollowActions.followTopic(context, topic.getTopic_id(), new FollowActions.OperateCallback() {
                                    @Override
                                    public void onSuccess() {
                                        focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
                                        // Updating the Topic itself keeps the status correct when
                                        // this row is rebound later.
                                        topic.setFollow_status(1);
                                    }

                                    // On failure the icon and status stay as they were, so another
                                    // tap retries the same request.
                                    @Override
                                    public void onFailure() {

                                    }
                                });
                            } else {

                                FollowActions.cancelTopicFollow(context, topic.getTopic_id(), new FollowActions.OperateCallback() {
                                    @Override
                                    public void onSuccess() {
                                        focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
                                        topic.setFollow_status(0);
                                    }

                                    @Override
                                    public void onFailure() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            });

            // Tapping the title opens the topic home, which the adapter's onItemClick does not do
            // for type-2 rows.
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowActions.openTopicHome(context, topic.getTopic_id());
                }
            });
        }
    }

    /**
     * Builds one banner page: inflates and binds its views in createView, then fills them for a topic in UpdateUI.
     */
    protected static class BannerItemNewsHolderView implements Holder<Topic> {


        @BindView(cn.pelnevik.lib.record.R.id.container)
        RelativeLayout container;
        @BindView(R.id.iv_image)
        ImageView imageIv;
        @BindView(R.id.tv_title)
        TextView titleTv;

        View rootView;

        public BannerItemNewsHolderView() {

        }

        @Override
        public View createView(Context context) {

            // The page is inflated with no parent, so the root's layout_ attributes are not
            // applied here.
            View view = LayoutInflater.from(context).inflate(R.layout.topic_collection_banner_item, null);
            // Binding fills container, imageIv and titleTv, so UpdateUI must only run after
            // createView on the same holder.
            ButterKnife.bind(this, view);
            rootView = view;
            return view;
        }

        @Override
        public void UpdateUI(final Context context, int position, final Topic topic) {
            // 加载图片
            ImageLoader.getInstance().loadDefault(context, topic.getPic_url(), imageIv);
            // The title gets a hash prefix: a topic titled Travel shows as # Travel.
            titleTv.setText("# " + topic.getTopic_title());
            // The listener is replaced on each update, so a reused page opens the topic it now
            // shows.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowActions.openTopicHome(context, topic.getTopic_id());
                }
            });

        }


    }

    /**
     * Row for the type-1 placeholder; it renders bannerList through a ConvenientBanner instead of
     * its bound item.
     */
    public static class TopicBannerHolder extends BaseTypedViewHolder<Topic> {

        @BindView(R.id.banner)
        ConvenientBanner<Topic> banner;
        @BindView(cn.pelnevik.lib.record.R.id.container)
        LinearLayout mContainer;

        /**
         * Sets the banner's fixed size, its two-drawable page indicator and a 3000 ms auto-turn
         * once per holder; setupBanner later supplies the pages and loop settings.
         */
        public TopicBannerHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) itemView.getContext().getSystemService(itemView.getContext().WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // The height is a third of the screen width: a screen 1080 px wide gives a banner 360
            // px tall.
            int screenHeight = screenWidth / 3;
            banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight));

            // 设置指示器
            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

            // 设置自动切换的时间
            banner.startTurning(3000);
        }

        /**
         * Left empty because the adapter calls setupBanner for this row instead of bindData.
         */
        @Override
        public void bindData(Context context, Topic data, int position) {

        }

        public void setupBanner(Context context, List<Topic> banlist) {
            // The background is set before the empty check, so it applies even when there are no
            // banner pages.
            mContainer.setBackgroundColor(Color.parseColor("#F6F8FD"));
            if (CollectionUtils.isEmptyList(banlist)) {
                return;
            }
            boolean canLoop = true;
            // A single page neither loops nor shows indicator dots: one banner gives canLoop
            // false, while three give true.
            if (banlist.size() == 1) {
                canLoop = false;
            }
            banner.setCanLoop(canLoop);
            banner.setPointViewVisible(canLoop);
            // The creator builds a fresh BannerItemNewsHolderView for each page the banner asks
            // for.
            this.banner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerItemNewsHolderView();
                }
            }, banlist);
        }

    }
}
