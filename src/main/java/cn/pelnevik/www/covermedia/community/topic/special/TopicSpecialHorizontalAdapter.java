/*
 * RecyclerView adapter that reuses TopicSpecialItemHolder with its own row layout. Callers supply
 * the items through setNewsList, which redraws every row, and a topic id that each bound holder
 * receives for its click handlers. The list starts empty, so nothing shows until one is set.
 */
package cn.pelnevik.www.covermedia.community.topic.special;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class TopicSpecialHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private long topicId;
    @Override
    public int getItemCount() {
        return newsList.size();
    }

    private List<NewsListItemEntity> newsList = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than its own list. The argument must not be null,
     * because getItemCount calls size on it.
     */
    public void setNewsList(List<NewsListItemEntity> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }
    public void setTopicId(long topicId){
        this.topicId = topicId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Indexes by the holder's adapter position rather than by the position parameter.
        final NewsListItemEntity entity = newsList.get(holder.getAdapterPosition());
        TopicSpecialItemHolder holder1 = (TopicSpecialItemHolder) holder;
        holder1.bind(entity);
        holder1.setTopicId(topicId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_topic_special_horizontal_layout, parent, false);
        return new TopicSpecialItemHolder(view);
    }
}
