/*
 * Extends the news list adapter for a reporter's home page with three extra row kinds: a reporter
 * header, an empty placeholder and a no-more footer, each keyed by a private type number.
 * createMyViewHolder inflates the matching layout for these three and passes every other type to
 * the parent. bindMyViewHolder fills the header and empty rows and binds nothing on the footer.
 * The header holder is kept so updateHeader can refresh fan data in place, which works only once
 * the header row has been created. Clicks on the three added kinds are ignored, and other rows go
 * to the parent.
 */
package cn.pelnevik.www.covermedia.ui.reporter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ExpandCollectStatus;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.ui.reporter.holder.ReporterHeaderHolder;
import cn.pelnevik.www.covermedia.ui.reporter.holder.ReporterHomeEmptyHolder;
import cn.pelnevik.www.covermedia.ui.reporter.holder.ReporterHomeHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class ReporterHomeAdapter extends NewsListRecyclerAdapter{


    public ReporterHomeAdapter( SuperRecyclerView recyclerView, ShareCallback shareCallback) {
        super( recyclerView, shareCallback);
    }

    /**
     * Handed to every header holder at creation; nothing in this class reassigns it, so headers
     * get NONE.
     */
    private ExpandCollectStatus expandStatus = ExpandCollectStatus.NONE;

    //媒体人item
    private static final int ITEM_TYPE_HEADER = 10100;
    //无内容item
    private static final int ITEM_TYPE_EMPTY_VIEW = 10101;
    //已经加载到底部的item
    private static final int ITEM_TYPE_NO_MORE = 10102;


    /**
     * Most recently created header holder; null until the header row is first inflated.
     */
    private ReporterHeaderHolder headerHolder;

    /**
     * Returns false and does nothing when no header holder exists yet; otherwise it rebinds only
     * the fan data.
     */
    public boolean updateHeader(ReporterEntity entity){
        if (headerHolder == null){
            return false;
        }
        headerHolder.bindFans(entity);
        return true;
    }

    @Override
    public int getMyItemViewType(int position) {
        return super.getMyItemViewType(position);
    }

    /**
     * Drops the last data entry only if its kind is the no-more marker; a null last entry or any
     * other kind leaves the list unchanged.
     */
    public void removeNoMoreItem(){
        if (getItemCount()>0){
            NewsListItemEntity listItemEntity = getDataList().get(getItemCount()-1);
            if (listItemEntity == null){
                return;
            }
            if (listItemEntity.getKind() == ITEM_TYPE_NO_MORE){
                getDataList().remove(getItemCount()-1);
            }
        }
    }

    @Override
    public void bindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // Dispatches on the view type, while onItemClick below dispatches on the entity's kind.
        switch (getMyItemViewType(position)) {
            case ITEM_TYPE_HEADER:
                // The instanceof checks skip binding if a holder of another class arrives for this
                // type.
                if (holder instanceof ReporterHeaderHolder) {
                    ((ReporterHeaderHolder) holder).bind(getDataList().get(position).getReporterEntity());
                }
                break;
            case ITEM_TYPE_EMPTY_VIEW:
                if (holder instanceof ReporterHomeEmptyHolder) {
                    ((ReporterHomeEmptyHolder) holder).showEmpty(R.mipmap.topic_homepage_delte, R.string.reporter_not_publish_articles);
                }
                break;
            case ITEM_TYPE_NO_MORE:
                break;
            default:
                super.bindMyViewHolder(holder,position);
                break;
        }
    }

    @Override
    public ButterKnifeViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        ButterKnifeViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_EMPTY_VIEW:
                holder = new ReporterHomeEmptyHolder(LayoutInflater.from(getContext()).inflate(
                        R.layout.vw_topic_list_data_empty, parent, false));
                break;
            case ITEM_TYPE_HEADER:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repporter_header, parent, false);
                // Stored so updateHeader can reach the live header.
                headerHolder = new ReporterHeaderHolder(view,expandStatus);
                holder = headerHolder;
                break;
            case ITEM_TYPE_NO_MORE:
                View viewNoMore = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_more_list, parent, false);
                holder = new ReporterHomeHolder(viewNoMore);
                break;
            default:
                holder = super.createMyViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        NewsListItemEntity newsList = getDataList().get(position);
        int itemType = newsList.getKind();
        // Header, footer and empty rows are not clickable; only other kinds reach the parent
        // handler.
        switch (itemType) {
            case ITEM_TYPE_HEADER:
            case ITEM_TYPE_NO_MORE:
            case ITEM_TYPE_EMPTY_VIEW:
                break;
            default:
                super.onItemClick(view,position);
        }
    }
}
