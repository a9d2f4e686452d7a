/*
 * Wraps a subclass's rows with a load-more footer. A null appended to the data list is the footer;
 * getItemViewType maps it to TYPE_LOAD_MORE, and the create and bind calls handle the footer here
 * and pass everything else to the subclass's getMy, onCreateMy and onBindMy methods. showLoadMore,
 * hideLoadMore, dataRefresh and dataMore edit the list and send matching change notifications.
 * Once attached, it makes the footer span a GridLayoutManager's full width through a wrapped span
 * lookup, and a StaggeredGridLayoutManager's through full-span params as each footer view
 * attaches.
 */
package cn.pelnevik.lib.views.recyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pelnevik.lib.views.databinding.LibItemProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a SuperRecyclerView list. A null entry in the data list stands for the load-more row
 * at the end; subclasses create and bind only their own rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerView.OnChildAttachStateChangeListener {
    /** View type of the load-more row; subclasses must not use it. */
    public static final int TYPE_LOAD_MORE = -1000;

    private final Context context;
    private List<T> dataList;
    /**
     * Set only while attached, so the child attach callback can look up view holders; null after
     * detach.
     */
    private RecyclerView recyclerView;

    /**
     * @param superRecyclerView the list view this adapter is shown in; it supplies the context
     */
    public BaseRecyclerAdapter(View superRecyclerView) {
        // Only the context is kept from the passed view.
        this.context = superRecyclerView.getContext();
    }

    public abstract int getMyItemViewType(int position);

    public abstract RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    public Context getContext() {
        return context;
    }

    /** The RecyclerView this adapter is attached to, or null. */
    protected RecyclerView getAttachedRecyclerView() {
        return recyclerView;
    }

    /**
     * Created lazily so callers never get null.
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Kept as given and without a notification; callers notify the change themselves.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * True when position holds a data item, not the load-more row.
     */
    public boolean hasDataFromListByIndex(int position) {
        // Example: three items plus the footer give true for 0 to 2, false for 3 (the null footer)
        // and for 4 (out of range).
        return position >= 0 && position < getDataList().size() && getDataList().get(position) != null;
    }

    /** Replaces the whole list. */
    public void dataRefresh(List<T> list) {
        // Clearing also removes any footer; a null list leaves the adapter empty.
        getDataList().clear();
        if (list != null) {
            getDataList().addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends a page after removing the load-more row. */
    public void dataMore(List<T> list) {
        // The footer goes first so new items follow the last real item; a further page needs
        // showLoadMore again.
        hideLoadMore();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Example: 10 items plus footer become 10 after removal; a page of 5 fills 10 to 14 and is
        // reported as 5 inserted from 10.
        int start = getDataList().size();
        getDataList().addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Adds the load-more row at the end, at most once and not to an empty list. */
    public void showLoadMore() {
        List<T> list = getDataList();
        // Returns on an empty list, so a blank list shows no spinner, and when the last entry is
        // already the footer, so it is never doubled.
        if (list.isEmpty() || list.get(list.size() - 1) == null) {
            return;
        }
        list.add(null);
        notifyItemInserted(list.size() - 1);
    }

    public void hideLoadMore() {
        List<T> list = getDataList();
        if (!list.isEmpty() && list.get(list.size() - 1) == null) {
            list.remove(list.size() - 1);
            // After removal the size equals the footer's old index; e.g. 11 entries with the
            // footer at 10 leave size 10, and 10 is reported removed.
            notifyItemRemoved(list.size());
        }
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // So getMyItemViewType is never asked about a footer position.
        if (getDataList().get(position) == null) {
            return TYPE_LOAD_MORE;
        }
        return getMyItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            LibItemProgressbarBinding binding = LibItemProgressbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // An anonymous subclass because ViewHolder is abstract; the footer has no data to
            // bind.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no binding.
        if (getItemViewType(position) == TYPE_LOAD_MORE) {
            return;
        }
        onBindMyViewHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Lets onChildViewAttachedToWindow see each attached row and set full span in staggered
        // grids.
        recyclerView.addOnChildAttachStateChangeListener(this);
        // The load-more row spans the whole width of a grid.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            // The previous lookup is kept so real rows keep the spans the grid already gave them.
            final GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The bounds check keeps lookups past the current list away from
                    // getItemViewType. Example: with span count 3, the footer returns 3 and fills
                    // a whole row.
                    if (position < getItemCount() && getItemViewType(position) == TYPE_LOAD_MORE) {
                        return manager.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Unregisters and clears the reference so a detached adapter stops looking up holders in
        // that RecyclerView.
        recyclerView.removeOnChildAttachStateChangeListener(this);
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * In a staggered grid the load-more row spans all columns.
     */
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Other view types and other layout managers are left unchanged.
        if (holder != null && holder.getItemViewType() == TYPE_LOAD_MORE
                && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /**
     * Nothing to undo on detach; the full-span flag stays with the footer view.
     */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }
}
