/*
 * Backs a list whose older items are loaded by scrolling up at its top, with null entries in the
 * data list standing for a loading row. Scrolling up while position 0 is visible sets a busy flag
 * and calls the listener. The caller then shows the null indicator row, prepends the fetched items
 * through dataMore and removes the indicator with hideLoadMore, which also clears the flag.
 * Subclasses supply view types, holders and binding only for real items.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRobotRecyclerViewAdapter<T> extends RecyclerView.Adapter<ButterKnifeViewHolder> {

    /**
     * Created on first use by getDataList, so reads never see null unless setDataList stores one.
     */
    private List<T> dataList;
    private LoadMoreListener loadMoreListener;
    /**
     * Weak, so the adapter does not keep the view alive; callers check get() for null before use.
     */
    private WeakReference<RobotRecyclerView> recyclerViewRef;
    /**
     * Blocks repeated onLoadMore calls; it is cleared only when hideLoadMore actually removes an
     * indicator row.
     */
    private boolean loadingMore;

    public BaseRobotRecyclerViewAdapter(RobotRecyclerView recyclerView) {
        recyclerViewRef = new WeakReference<>(recyclerView);
        // The load trigger is attached only for linear layout managers; with any other manager
        // onLoadMore is never called from here.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    layoutManager.findLastCompletelyVisibleItemPosition();
                    layoutManager.findLastVisibleItemPosition();
                    // Scrolling up while the first item is visible loads older items at the top
                    if (!loadingMore && firstVisibleItem == 0&&getLoadMoreListener()!=null&&dy<0) {
                        loadingMore = true;
                        getLoadMoreListener().onLoadMore();
                    }
                }
            });
        }
    }

    /**
     * Walks the batch backwards and inserts each item at 0, so the batch keeps its order above
     * existing items: [a, b] onto [x] inserts b, then a, giving [a, b, x]. Each insert is notified
     * separately.
     */
    public void dataMore(List<T> list) {
        if (!CollectionUtils.isEmptyList(list)) {
            for (int i = list.size() - 1; i >= 0; i--) {
                T item = list.get(i);
                getDataList().add(0,item);
                notifyItemInserted(0);
            }
        }

    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public void showLoadMore() {
        // Nothing is shown on an empty list, and an indicator already at the top is not added
        // twice.
        if (getDataList().size() == 0) return;
        if (getDataList().get(0) == null) return;
        // A null item at the top stands for the loading indicator
        getDataList().add(0,null);
        notifyItemInserted(0);
        // Scrolls to the top so the new indicator row is visible.
        if (getRecyclerViewRef() != null && getRecyclerViewRef().get() != null) {
            getRecyclerViewRef().get().scrollToPosition(0);
        }
    }

    public void hideLoadMore() {
        if (getDataList().size()==0) return;
        // Only a null row at position 0 is treated as the indicator; any other first item leaves
        // the list and busy flag untouched.
        if (getDataList().get(0) == null) {
            getDataList().remove(0);
            notifyItemRemoved(0);
            loadingMore = false;
        }
    }

    public void onLoadMoreStart() {

    }

    public void onLoadError(String message) {

    }

    public void onItemAdded(T item) {

    }

    public void onItemRemoved(T item) {

    }

    public void addEntity(T item) {

    }

    public void replaceWaitEntity(T item) {

    }

    public void onLoadMoreEnd() {

    }

    public void onDataLoaded(List<T> dataList) {
    }

    public List<T> getDataList() {
        // Lazily creates the backing list so the other methods can index and insert without null
        // checks.
        if (dataList == null) dataList = new ArrayList<T>();
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        // Stores the given list as is and does not notify observers.
        this.dataList = dataList;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // -1000 marks the indicator row; subclass view types must avoid this value or their rows
        // get the progress layout.
        if (getDataList().get(position) == null) return -1000;
        return getMyItemViewType(position);
    }

    public abstract int getMyItemViewType(int position);

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1000) {
            // Inflates with the recycler view's context, so the weak reference must still hold the
            // view here.
            return new ProgressBarHolder(LayoutInflater.from(recyclerViewRef.get().getContext()).inflate(R.layout.item_progressbar, parent, false));
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        // Indicator rows have no data to bind.
        if (getItemViewType(position) == -1000) {
            return;
        }
        bindItemViewHolder(holder, position);
    }

    public abstract void bindItemViewHolder(ButterKnifeViewHolder holder, int position);

    @Override
    public int getItemCount() {

        // The count includes any null indicator row.
        return getDataList().size();
    }

    public WeakReference<RobotRecyclerView> getRecyclerViewRef() {
        return recyclerViewRef;
    }

    /**
     * View fields are filled by the generated binding class for the item_progressbar layout.
     */
    public static class ProgressBarHolder extends ButterKnifeViewHolder {

        @BindView(R.id.progressWheel)
        ProgressWheel progressWheel;
        @BindView(R.id.textView_click_load_more)
        TextView textViewLoadMore;

        public ProgressBarHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType);
}
