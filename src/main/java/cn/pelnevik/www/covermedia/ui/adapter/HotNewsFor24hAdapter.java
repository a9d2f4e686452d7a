/*
 * Feeds a SuperRecyclerView with the 24-hour hot news list, on top of NewsListRecyclerAdapter.
 * onCreateViewHolder maps each view type to a holder. Three fixed negative types give the header,
 * load-all footer and date title rows, and most news types get a MainHotNews24hViewHolder that
 * puts a type-specific sub-holder inside its card. onBindViewHolder then routes by holder class,
 * so each HotNewsBaseViewHolder fills itself from getDataList() at the same position. onItemClick
 * drops the three fixed rows and passes all other clicks to the parent adapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.NewsListDividerDecoration;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.ImagesViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

/***
 *
 * Description 24小时热点
 */

public class HotNewsFor24hAdapter extends NewsListRecyclerAdapter {

    /**
     * Sets the divider decoration on the list it is given and turns on the parent's 24-hour flag
     * before any row is bound.
     */
    public HotNewsFor24hAdapter(SuperRecyclerView recyclerView, ShareCallback shareCallback) {
        super(recyclerView, shareCallback);
        recyclerView.setItemDecoration(new NewsListDividerDecoration(recyclerView.getContext()));
        setFrom24hHotList(true);
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type. HotNewsBaseViewHolder subclasses bind
        // themselves, SubjectHolder gets the entity at the position, and holders of any other
        // class get no data from this method.
        if (holder instanceof HotNewsBaseViewHolder) {
            ((HotNewsBaseViewHolder) holder).bind(position);
        } else if (holder instanceof SubjectHolder) {
            NewsListItemEntity entity = getDataList().get(position);
            ((SubjectHolder) holder).bindData(getContext(), entity, position);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //头部
        if (viewType == -10032) {
            return new HeadViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_head_layout, parent, false));
        } else if (viewType == -10031) {
            //到底了
            return new LoadAllViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_load_all_layout, parent, false));
        } else if (viewType == -10029) {
            //日期标题
            return new HotNewsDateTitleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_date_title_layout, parent, false));
        } else {
            // Each of these news types pairs the shared 24h frame layout with a sub-holder built
            // from its own layout, and each sub-holder gets this adapter as its parent; for
            // example, viewType 1 gives a frame around a OneImageViewHolder.
            switch (viewType) {
                case 16:
                    return new MainHotNews24hViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_layout, parent, false)
                    , new TopicViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_topic, parent, false), this));
                case 0:
                    return new MainHotNews24hViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_layout, parent, false)
                            , new NoImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_no_image, parent, false), this));
                case 1:
                    return new MainHotNews24hViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_layout, parent, false)
                            , new OneImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_one_image, parent, false), this));
                case 15:
                    return new MainHotNews24hViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_layout, parent, false)
                            , new BigSingleImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_big_single_image, parent, false), this));
                case 4:
                    return new MainHotNews24hViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_layout, parent, false)
                            , new VideoViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_big_single_video, parent, false), this));
                case 41:
                    return new MainHotNews24hViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_hot_news_24h_layout, parent, false)
                            , new MultiImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_images, parent, false), this));
                // Type 44 is the only listed type that is left to the parent adapter's own holder.
                case 44:
                    return super.onCreateViewHolder(parent, viewType);
                // Any other type gets a DefaultViewHolder, whose bind is the empty base method, so
                // such rows only show the default layout.
                default:
                    return new DefaultViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.list_item_news_default_layout, parent, false));
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The parent's click handling never runs for the header, load-all and date title types.
        int type = getMyItemViewType(position);
        if (type == -10031
                || type==-10032
                || type == -10029) {
            return;
        }
        super.onItemClick(view, position);
    }

    /**
     * Base class for every holder that binds itself through bind(position) from onBindViewHolder.
     * The default body does nothing, which is all the header, footer and default rows use.
     */
    abstract class HotNewsBaseViewHolder extends ButterKnifeViewHolder {

        HotNewsBaseViewHolder(View itemView) {
            super(itemView);
        }

        void bind(int position) {

        }
    }

    class HeadViewHolder extends HotNewsBaseViewHolder {

        HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Frames one news item: a time label above a card that holds a type-specific
     * NewsListViewHolder, and binding is passed on to that sub-holder.
     */
    class MainHotNews24hViewHolder extends HotNewsBaseViewHolder {

        @BindView(R.id.tv_hot_news_time)
        TextView tvTimeView;

        @BindView(R.id.sub_view_container)
        CardView subViewContainer;

        private NewsListViewHolder subHolder;

        MainHotNews24hViewHolder(View itemView, NewsListViewHolder subHolder) {
            super(itemView);

            // subViewContainer is read right after super(itemView), so its binding must already be
            // done. A null subHolder hides the card; otherwise the sub-holder's root view is added
            // to the card once, for the life of this holder.
            if (subHolder != null) {
                this.subHolder = subHolder;
                subViewContainer.setVisibility(View.VISIBLE);
                subViewContainer.addView(this.subHolder.itemView);
            } else {
                subViewContainer.setVisibility(View.GONE);
            }
        }

        @Override
        void bind(int position) {
            // Shows the entity's happen time through TimeUtils.formatTime, then lets the
            // sub-holder bind the same entity and position.
            NewsListItemEntity entity = getDataList().get(position);
            tvTimeView.setText(TimeUtils.formatTime(entity.getHappen_time()));
            if (subHolder != null) {
                subHolder.bindData(getContext(), entity, position);
            }
        }
    }

    class DefaultViewHolder extends HotNewsBaseViewHolder {

        DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }

    class LoadAllViewHolder extends HotNewsBaseViewHolder {

        LoadAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HotNewsDateTitleViewHolder extends HotNewsBaseViewHolder {
        @BindView(R.id.tv_hot_news_time)
        TextView tvTimeView;

        HotNewsDateTitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(int position) {
            NewsListItemEntity entity = getDataList().get(position);
            // Date title rows show getTime() as it is, without the TimeUtils formatting used on
            // news rows.
            tvTimeView.setText(entity.getTime());
        }
    }

    /**
     * These thin subclasses only pass the view and parent adapter to the parent adapter's holder
     * types, so onCreateViewHolder can nest them inside a frame.
     */
    class TopicViewHolder extends TopicHolder {

        public TopicViewHolder(View itemView, NewsListRecyclerAdapter parent) {
            super(itemView, parent);
        }
    }


    class MultiImageViewHolder extends ImagesViewHolder {

        MultiImageViewHolder(View itemView, NewsListRecyclerAdapter parent) {
            super(itemView, parent);
        }
    }

    class NoImageViewHolder extends NoImageHolder {

        NoImageViewHolder(View itemView, NewsListRecyclerAdapter parent) {
            super(itemView, parent);
        }
    }

    class OneImageViewHolder extends OneImageHolder {

        OneImageViewHolder(View itemView, NewsListRecyclerAdapter parent) {
            super(itemView, parent);
        }
    }

    class BigSingleImageViewHolder extends BigOneImageHolder {

        BigSingleImageViewHolder(View itemView, NewsListRecyclerAdapter parent) {
            super(itemView, parent);
        }
    }

    class VideoViewHolder extends VideoListHolder {

        VideoViewHolder(View itemView, NewsListRecyclerAdapter parent) {
            super(itemView, parent);
        }
    }
}
