/*
 * Supplies RecyclerViewAutoScroller with the horizontal topic lists to scroll. It asks the adapter
 * for topic positions and drops those not completely visible in the outer list. For each
 * TopicHolder at the remaining positions, it adds the holder's inner list if that list is visible.
 * visibleViews is cleared and refilled on every call, and the same object is returned each time,
 * so results a caller kept are overwritten on the next call.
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
 * 描述：话题列表横向滚动Tracker类，收集当前屏幕内完全可见的话题列表view
 */
public class TopicVisibleViewTracker extends RecyclerViewAutoScroller {

    /**
     * Reused between calls rather than allocated per call.
     */
    List<RecyclerView> visibleViews = new ArrayList<>();

    public TopicVisibleViewTracker(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * 所有当前滚动的view管理这个方法内添加
     *
     * @return List<RecyclerView>
     */
    @Override
    public List<RecyclerView> getScrollTargets() {
        NewsListRecyclerAdapter adapter = (NewsListRecyclerAdapter) recyclerView.getAdapter();
        visibleViews.clear();
        if (adapter == null) {
            return visibleViews;
        }
        List<Integer> positions = adapter.getTopicPositions();
        if (positions.isEmpty()) {
            return visibleViews;
        }
        for (Integer position : positions) {
            // Read on every pass of the loop. A null manager skips the range test and leaves only
            // the holder lookup.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Positions outside the completely visible range are skipped: with items 4..9
                // fully shown, position 10 is dropped. When nothing is fully visible, both ends
                // are -1 and every position is dropped.
                if (lastVisibleItem < position || firstVisibleItem > position) {
                    continue;
                }
            }
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            // A null holder means the item is not laid out; holders of any other type are ignored.
            if (viewHolder != null && (viewHolder instanceof NewsListRecyclerAdapter.TopicHolder)) {
                NewsListRecyclerAdapter.TopicHolder topicHolder = (NewsListRecyclerAdapter.TopicHolder) viewHolder;
                // Despite its name, this variable holds the topic holder's inner list.
                ViewGroup subjectRecyclerView = topicHolder.recyclerView;
                if (subjectRecyclerView != null) {
                    // Only lists marked VISIBLE are returned; INVISIBLE or GONE ones are skipped.
                    if (subjectRecyclerView.getVisibility() == View.VISIBLE) {
                        ((List) visibleViews).add(subjectRecyclerView);
                    }
                }
            }
        }
        return visibleViews;
    }
}
