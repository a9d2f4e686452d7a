/*
 * Shows a flat list of TreeEntity rows in a RecyclerView, and each row's view type comes from the
 * entity itself. Type 104 rows get the label layout and CityLabelHolder. Every other type gets the
 * list layout and CityListHolder, which receives the type as its style and this adapter. setItems
 * swaps the list and redraws every row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.citylist.LabelEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.CityLabelHolder;
import cn.pelnevik.www.covermedia.ui.holder.CityListHolder;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class CityTreeAdapter extends RecyclerView.Adapter<ButterKnifeViewHolder> {

    private List<TreeEntity> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than 104 is treated as a list row, both here and in onCreateViewHolder.
        return items.get(position).getViewType();
    }

    public List<TreeEntity> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull ButterKnifeViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        TreeEntity item = items.get(position);
        // The LabelEntity cast relies on type-104 rows being LabelEntity instances.
        if (viewType == 104) {
            ((CityLabelHolder) holder).bind((LabelEntity) item);
        } else {
            ((CityListHolder) holder).setStyle(viewType);
            ((CityListHolder) holder).bind(item, CityTreeAdapter.this);
        }
    }

    @NonNull
    @Override
    public ButterKnifeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButterKnifeViewHolder holder = null;
        if (viewType == 104) {
            holder = new CityLabelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_city_label, parent, false));
        } else {
            holder = new CityListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_city_list_layout, parent, false));
        }
        return holder;
    }

    /**
     * Keeps the caller's list without copying, and getItems returns the same object.
     */
    public void setItems(List<TreeEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
