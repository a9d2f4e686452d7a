/*
 * Grid adapter over DynamicItemEntity data that reports one fixed view type and builds every row
 * as a GoodSelectionHolder inflated from the grid item layout. Each holder is bound with the item
 * and position taken from the base adapter's data list.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.GoodSelectionHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class GoodSelectionGridAdapter extends BaseSuperRecyclerViewAdapter<DynamicItemEntity>{


    public GoodSelectionGridAdapter(SuperRecyclerView mRecyclerView) {
        super(mRecyclerView);
    }


    @Override
    public int getMyItemViewType(int position) {
        // Every position returns the same type 3, so onCreateMyViewHolder ignores viewType.
        return 3;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        ((GoodSelectionHolder)holder).bindData(getContext(),getDataList().get(position), position);
    }


    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter and a fixed display value of 2, where the list adapter
        // passes its own stored value.
        return new GoodSelectionHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_good_selection_grid_item, parent, false), this, 2);
    }
}
