/*
 * Implements RecyclerView.Adapter over one data list that the RecyclerView reads through
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder. Null entries become
 * TYPE_LOAD_MORE rows drawn by ProgressBarHolder. Every other row goes through getMyItemViewType
 * and the create/bind chain to the subclass. Pages arrive through dataRefresh, which replaces
 * everything, or dataMore, which first drops the load-more row and then appends. The
 * SuperRecyclerView is held only weakly, so each use checks it for null. The context is taken from
 * the view once, at construction.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a SuperRecyclerView list; a null entry at the end of the data list stands for the
 * load-more row, so every position lookup must allow for it. Subclasses create and bind their own
 * rows through one of the create/bind pairs below.
 */
public abstract class BaseSuperRecyclerViewAdapter<T> extends RecyclerView.Adapter<ButterKnifeViewHolder> {

    /** View type of the load-more row; subclasses must not return it from getMyItemViewType. */
    public static final int TYPE_LOAD_MORE = -1000;

    private List<T> dataList;
    private final Context context;
    /**
     * Held weakly so the adapter does not keep the view alive.
     */
    private final WeakReference<SuperRecyclerView> recyclerViewRef;
    /** The load-more row shows "click to load more" instead of loading by itself. */
    private boolean clickToLoadMore;

    public BaseSuperRecyclerViewAdapter(SuperRecyclerView superRecyclerView) {
        recyclerViewRef = new WeakReference<>(superRecyclerView);
        // With a null view the context stays null, so subclasses that inflate with getContext()
        // need a non-null view.
        context = superRecyclerView != null ? superRecyclerView.getContext() : null;
    }

    public Context getContext() {
        return context;
    }

    public WeakReference<SuperRecyclerView> getSuperRecyclerView() {
        return recyclerViewRef;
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

    public void setDataList(List<T> dataList) {
        // The caller's list object itself is stored, so later changes through either reference are
        // shared. A null here is replaced by a new empty list on the next getDataList call.
        this.dataList = dataList;
    }

    /**
     * True when position holds a data item, not the load-more row.
     */
    public boolean hasDataFromListByIndex(int position) {
        // Example: with [a, b, null], positions 0 and 1 are true, while 2 (the load-more row), 3
        // and -1 are false.
        return position >= 0 && position < getDataList().size() && getDataList().get(position) != null;
    }

    /**
     * Replaces the whole list.
     */
    public void dataRefresh(List<T> list) {
        dataRefresh(list, false);
    }

    /**
     * Replaces the whole list; with scrollToTop the list is shown from its first row again.
     */
    public void dataRefresh(List<T> list, boolean scrollToTop) {
        // Clearing also drops any load-more row, and a null list leaves the adapter empty.
        getDataList().clear();
        if (list != null) {
            getDataList().addAll(list);
        }
        // The whole list changed, so every row is redrawn.
        notifyDataSetChanged();
        SuperRecyclerView view = recyclerViewRef.get();
        if (scrollToTop && view != null) {
            view.scrollToPosition(0);
        }
    }

    /**
     * Appends the next page after the load-more row is removed.
     */
    public void dataMore(List<T> list) {
        // The load-more row is removed first so the new rows follow the real data. Example: [a, b,
        // null] plus [c, d] removes row 2 and then inserts rows 2 and 3.
        hideLoadMore();
        if (CollectionUtils.isEmptyList(list)) {
            // An empty or null page still removes the load-more row.
            return;
        }
        int start = getDataList().size();
        getDataList().addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addItem(T item) {
        hideLoadMore();
        getDataList().add(item);
        notifyItemInserted(getDataList().size() - 1);
    }

    public void removeItem(int position) {
        if (position < 0 || position >= getDataList().size()) {
            return;
        }
        getDataList().remove(position);
        notifyItemRemoved(position);
        // The rows after the removed one are rebound because their positions shifted. Example:
        // removing position 1 from 5 rows rebinds positions 1 to 3.
        notifyItemRangeChanged(position, getDataList().size() - position);
    }

    public void clear() {
        getDataList().clear();
        notifyDataSetChanged();
    }

    /**
     * Shows the list's empty view when no real row is left (the load-more row does not count),
     * hides it otherwise.
     */
    public void updateEmptyView() {
        SuperRecyclerView recyclerView = getSuperRecyclerView().get();
        if (recyclerView == null) {
            return;
        }
        boolean empty = true;
        // Null entries are skipped, so a list holding only the load-more row counts as empty.
        for (T item : getDataList()) {
            if (item != null) {
                empty = false;
                break;
            }
        }
        if (empty) {
            recyclerView.showEmptyView();
        } else {
            recyclerView.hideEmptyView();
        }
    }

    /**
     * Adds the load-more row at the end, at most once and not to an empty list.
     */
    public void showLoadMore() {
        List<T> list = getDataList();
        // Skipped when the list is empty, so the load-more row never stands alone, and when the
        // last entry is already null, so it is never added twice.
        if (list.isEmpty() || list.get(list.size() - 1) == null) {
            return;
        }
        list.add(null);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Removes the load-more row if it is shown.
     */
    public void hideLoadMore() {
        List<T> list = getDataList();
        if (!list.isEmpty() && list.get(list.size() - 1) == null) {
            list.remove(list.size() - 1);
            // After the removal, the new size equals the index the load-more row had.
            notifyItemRemoved(list.size());
        }
    }

    public boolean isClickToLoadMore() {
        return clickToLoadMore;
    }

    public void setClickToLoadMore(boolean clickToLoadMore) {
        this.clickToLoadMore = clickToLoadMore;
    }

    /**
     * Whether the list asks for another page at its end; by default as long as load-more is on.
     */
    protected boolean hasMoreToLoad() {
        SuperRecyclerView view = recyclerViewRef.get();
        // Returns false once the view has been collected.
        return view != null && view.isLoadMoreEnabled();
    }

    /**
     * hasMoreToLoad for the list view, which is in another package.
     */
    public final boolean canLoadNextPage() {
        return hasMoreToLoad();
    }

    /**
     * Called for a tap on a data row. By default it goes to the list's item click listener.
     */
    public void onItemClick(View view, int position) {
        SuperRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null && recyclerView.getSuperRecyclerItemClickInterface() != null) {
            recyclerView.getSuperRecyclerItemClickInterface().onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The size check keeps the lookup in range; a null entry means the load-more row.
        if (position < getDataList().size() && getDataList().get(position) == null) {
            return TYPE_LOAD_MORE;
        }
        return getMyItemViewType(position);
    }

    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            // The load-more row is inflated with the parent's context, so it does not rely on the
            // stored one.
            return new ProgressBarHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progressbar, parent, false));
        }
        return onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        if (holder instanceof ProgressBarHolder) {
            bindProgressBar((ProgressBarHolder) holder);
            return;
        }
        onBindMyViewHolder(holder, position);
    }

    private void bindProgressBar(ProgressBarHolder holder) {
        // In a staggered grid the load-more row spans all columns.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
        // In click mode the row shows only its text until it is tapped.
        if (clickToLoadMore) {
            holder.progressWheel.setVisibility(View.GONE);
            holder.textViewLoadMore.setVisibility(View.VISIBLE);
            // A tap switches the row to the spinner and asks the view for the next page. The next
            // bind of the row sets the views again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuperRecyclerView view = recyclerViewRef.get();
                    if (view != null) {
                        holder.progressWheel.setVisibility(View.VISIBLE);
                        holder.textViewLoadMore.setVisibility(View.GONE);
                        view.requestLoadMore();
                    }
                }
            });
        } else {
            holder.progressWheel.setVisibility(View.VISIBLE);
            holder.textViewLoadMore.setVisibility(View.GONE);
            // The listener is cleared so a recycled row keeps no click from click mode.
            holder.itemView.setOnClickListener(null);
        }
    }

    /*
     * Create/bind of the data rows. Subclasses override one of these pairs; each default passes
     * on to the next name.
     */

    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Reached only when a subclass overrides none of the create methods; the message names the
        // class and the view type.
        throw new IllegalStateException(getClass().getName() + " creates no row of type " + viewType);
    }

    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    /**
     * Does nothing by default, so a subclass that overrides no bind method gets unbound rows.
     */
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
    }

    /**
     * Public and static so that onBindViewHolder can recognise it with instanceof, and both its
     * views are found once here.
     */
    public static class ProgressBarHolder extends ButterKnifeViewHolder {

        View progressWheel;
        TextView textViewLoadMore;

        public ProgressBarHolder(View itemView) {
            super(itemView);
            progressWheel = itemView.findViewById(R.id.progressWheel);
            textViewLoadMore = itemView.findViewById(R.id.textView_click_load_more);
        }
    }
}
