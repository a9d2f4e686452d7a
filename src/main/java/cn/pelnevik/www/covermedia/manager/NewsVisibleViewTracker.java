/*
 * Supplies RecyclerViewAutoScroller with the inner horizontal lists it should scroll. It asks the
 * adapter for cover item positions and skips any that are not completely visible in the outer
 * list. For each SubjectHolder found at the remaining positions, it collects the holder's inner
 * list if that list is visible. The same visibleViews list is cleared, refilled and returned on
 * every call, so a list a caller kept changes the next time this runs.
 */
package cn.pelnevik.www.covermedia.manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收集当前屏幕内完全可见的横向列表view
 */
public class NewsVisibleViewTracker extends RecyclerViewAutoScroller {

    List<RecyclerView> visibleViews = new ArrayList<>();

    public NewsVisibleViewTracker(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public List<RecyclerView> getScrollTargets() {
        NewsListRecyclerAdapter adapter = (NewsListRecyclerAdapter) recyclerView.getAdapter();
        visibleViews.clear();
        if (adapter == null) {
            return visibleViews;
        }
        List<Integer> positions = adapter.getCoverPositions();
        if (positions.isEmpty()) {
            return visibleViews;
        }
        for (Integer position : positions) {
            // Fetched on every pass of the loop. If the manager is null, the visibility check is
            // skipped and only the view holder lookup filters positions.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Keeps only positions between the first and last completely visible items: with
                // 3..7 visible, positions 2 and 8 are skipped. When no item is fully visible, both
                // values are -1 and every position is skipped.
                if (lastVisibleItem < position || firstVisibleItem > position) {
                    continue;
                }
            }
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            // The lookup returns null for items that are not laid out, and other holder types at
            // these positions are ignored.
            if (viewHolder != null && (viewHolder instanceof NewsListRecyclerAdapter.SubjectHolder)) {
                NewsListRecyclerAdapter.SubjectHolder subjectItemHolder = (NewsListRecyclerAdapter.SubjectHolder) viewHolder;
                ViewGroup subjectRecyclerView = subjectItemHolder.recyclerView;
                if (subjectRecyclerView != null) {
                    // Inner lists that are INVISIBLE or GONE are left out.
                    if (subjectRecyclerView.getVisibility() == View.VISIBLE) {
                        ((List) visibleViews).add(subjectRecyclerView);
                    }
                }
            }
        }
        return visibleViews;
    }
}
