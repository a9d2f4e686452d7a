/*
 * Renders static skeleton placeholder rows in a RecyclerView. Each SkeletonItem's type picks one
 * of five layouts, and nothing is bound afterwards. setItems replaces the list and redraws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.SkeletonItem;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.PlainViewHolder;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class SkeletonAdapter extends RecyclerView.Adapter<ButterKnifeViewHolder> {

    private Context context;

    /**
     * After setItems this is the caller's list, kept by reference.
     */
    private List<SkeletonItem> items = new ArrayList<>();


    public SkeletonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Direct lookup with no range check.
     */
    public SkeletonItem getItem(int position) {
        return items.get(position);
    }

    /**
     * The layouts are static, so there is nothing to bind per position.
     */
    @Override
    public void onBindViewHolder(@NonNull ButterKnifeViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public ButterKnifeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButterKnifeViewHolder holder = null;
        // Types 3, 1, 5 and 2 pick the banner, list, grid-list and tab layouts; any other value,
        // including 0 and negatives, gets the content layout.
        if (viewType == 3) {
            holder = new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_skeleton_child_banner_layout, parent, false));
        } else if (viewType == 1) {
            holder = new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_skeleton_child_list_layout, parent, false));
        } else if (viewType == 5) {
            holder = new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_skeleton_child_grid_list_layout, parent, false));
        } else if (viewType == 2) {
            holder = new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_skeleton_child_tab_layout, parent, false));
        } else {
            holder = new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_skeleton_child_content_layout, parent, false));
        }
        return holder;
    }

    /**
     * Keeps the caller's list without copying.
     */
    public void setItems(List<SkeletonItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
