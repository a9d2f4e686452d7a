/*
 * Lists community dynamic items, with one placeholder row of own type 5 standing in for an empty
 * list. Rows are removed through the OnItemRemovedListener callback, which this adapter passes to
 * each presenter and view holder. After a removal that empties the list, the placeholder is added,
 * and the topic home fragment, if any, is asked for an impression check 500 ms later. Each bind
 * tags the entity with a source value and builds a fresh DynamicItemData and presenter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.DynamicItemViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.EmptyMessageViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPresenter;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.OnItemRemovedListener;

import com.bingtuan.android.app.R;

public class DynamicListAdapter extends BaseSuperRecyclerViewAdapter<DynamicItemEntity> implements OnItemRemovedListener {

    private int sourceType;
    private TopicHomePageFragment homeFragment;

    public DynamicListAdapter(SuperRecyclerView view, int sourceType, TopicHomePageFragment homePageFragment) {
        super(view);
        this.sourceType = sourceType;
        this.homeFragment = homePageFragment;
    }

    @Override
    public void removeItem(int position) {
        getDataList().remove(position);
        notifyItemRemoved(position);
        // If the removal emptied the list, the placeholder is added and the whole list is redrawn.
        addEmptyPlaceholder();
        if (homeFragment != null) {
            homeFragment.scheduleImpressionCheck(500L);
        }
    }

    @Override
    public int getMyItemViewType(int position) {
        int viewType = getDataList().get(position).getOwn_type();
        // 5 marks the empty placeholder item
        if (viewType == 5) {
            return 5;
        }
        // Every own type except 5 is drawn as view type 3.
        return 3;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        int viewType = getMyItemViewType(position);
        DynamicItemEntity entity = getDataList().get(position);
        if (viewType == 5) {
            ((EmptyMessageViewHolder) holder).showEmptyState(R.mipmap.ic_foucus_empty_view, R.string.topic_channel_no_data);
        } else {
            // sourceType 0 gives from 2, any other value gives 3; the value is written onto the
            // entity itself.
            entity.setFrom(sourceType == 0 ? 2 : 3);
            DynamicItemData data = DynamicItemData.create(entity, false, true, position);
            // A new presenter is made on every bind and holds this adapter as the removal
            // listener.
            DynamicItemPresenter presenter = new DynamicItemPresenter(getContext(), data, this);
            ((DynamicItemViewHolder) holder).bindData(getContext(), data, presenter);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 5) {
            return new EmptyMessageViewHolder(new EmptyMessageView(getContext()));
        } else {
            return new DynamicItemViewHolder(new DynamicItemView(getContext()), this);
        }
    }

    public void addEmptyPlaceholder() {
        // Runs only on an empty list, and the placeholder then counts as data, so repeated calls
        // add at most one.
        if (getDataList().size() == 0) {
            DynamicItemEntity entity = new DynamicItemEntity();
            entity.setOwn_type(5);
            getDataList().add(entity);
            notifyDataSetChanged();
        }
    }
}
