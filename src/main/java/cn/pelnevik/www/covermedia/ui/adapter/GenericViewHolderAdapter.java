package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.holder.PlaceholderViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverRecyclerView;

/**
 * Base for adapters whose holders extend PlaceholderViewHolder. It keeps what CoverRecyclerView hands it:
 * whether the list loads more pages, the list's refresh listener, and how long the list's items have been
 * exposed (on screen) since the last reset.
 */
public abstract class GenericViewHolderAdapter<T, VH extends PlaceholderViewHolder> extends RecyclerView.Adapter<VH> {

    protected boolean loadMore = true;

    protected CoverRecyclerView.RefreshListener recyclerViewInterface;

    /** When the current exposure period began (ms), or 0 while exposure is paused. */
    protected long exposureStartTime;

    /** Exposure time of the periods ended by a pause since the last reset (ms). */
    protected long exposureDuration;

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setRecyclerViewInterface(CoverRecyclerView.RefreshListener recyclerViewInterface) {
        this.recyclerViewInterface = recyclerViewInterface;
    }

    /** Starts a new exposure count from now. */
    public void resetExposureDate() {
        exposureDuration = 0;
        exposureStartTime = System.currentTimeMillis();
    }

    /** Ends the current exposure period and adds its length to the count. */
    public void pauseExposureDate() {
        if (exposureStartTime > 0) {
            exposureDuration += System.currentTimeMillis() - exposureStartTime;
            exposureStartTime = 0;
        }
    }
}
