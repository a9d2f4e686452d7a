/*
 * List adapter over DynamicItemEntity data that inflates each row as a GoodSelectionHolder from
 * the channel item layout and binds it with the item at its position. The display type given at
 * construction is stored once and handed to every holder it creates.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.GoodSelectionHolder;

import com.bingtuan.android.app.R;

public class GoodSelectionListAdapter extends BaseListAdapter<DynamicItemEntity> {

    /**
     * Set only in the constructor and passed unchanged to each GoodSelectionHolder.
     */
    private int displayType;

    public GoodSelectionListAdapter(RecyclerView mRecyclerView, int displayType) {
        super(mRecyclerView);
        this.displayType = displayType;
    }


    @Override
    public void bindItemViewHolder(BaseTypedViewHolder holder, int position) {
        // bindData is called through the BaseTypedViewHolder type, so no cast is needed here.
        holder.bindData(getContext(), getDataList().get(position), position);
    }

    @Override
    public BaseTypedViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new GoodSelectionHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_good_selection_item, parent, false), this, displayType);
    }


}
