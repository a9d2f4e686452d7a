package cn.pelnevik.www.covermedia.manager;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.listener.ScrollCallback;

import java.util.List;

/**
 * Moves horizontal lists inside a vertical list along with it: while the outer list scrolls by
 * dy, every list returned by {@link #getScrollTargets()} scrolls sideways by half of dy (forward
 * when the page goes down, back when it goes up), so fully visible carousels drift as the user
 * reads on.
 */
public abstract class RecyclerViewAutoScroller implements ScrollCallback {

    /** Sideways pixels per vertical pixel of the outer list. */
    private static final float SCROLL_RATIO = 0.5f;

    protected final RecyclerView recyclerView;
    private float pending;

    public RecyclerViewAutoScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The horizontal lists that should move now (usually the fully visible ones).
     */
    public abstract List<RecyclerView> getScrollTargets();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy == 0) {
            return;
        }
        pending += dy * SCROLL_RATIO;
        int step = (int) pending;
        if (step == 0) {
            return;
        }
        pending -= step;
        for (RecyclerView target : getScrollTargets()) {
            if (target != null && target.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                target.scrollBy(step, 0);
            }
        }
    }
}
