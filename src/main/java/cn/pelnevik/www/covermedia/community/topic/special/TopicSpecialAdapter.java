/*
 * Adapter for the vertical list that inflates one row layout for every item and fills each row
 * through a TopicSpecialItemHolder. Each time a holder is bound it also gets the topic id set by
 * the activity, which its click handlers pass on when they open a detail page.
 */
package cn.pelnevik.www.covermedia.community.topic.special;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class TopicSpecialAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    public TopicSpecialAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    /**
     * TopicSpecialActivity sets this before attaching the adapter; rows bound before any set would
     * carry 0.
     */
    private long topicId;

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        TopicSpecialItemHolder holder1 = (TopicSpecialItemHolder) holder;
        // Indexes the data list by the holder's adapter position rather than by the position
        // argument.
        holder1.bind(getDataList().get(holder.getAdapterPosition()));
        holder1.setTopicId(topicId);
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_topic_special_layout, parent, false);
        return new TopicSpecialItemHolder(view);
    }

    @Override
    public int getMyItemViewType(int i) {
        return 0;
    }
    public void setTopicId(long topicId){
        this.topicId = topicId;
    }
}
