/*
 * View contract for a news list screen. It extends ActivityProvider with access to its
 * SuperRecyclerView, the empty and no-network states, the refresh and load-more indicators keyed
 * by request option, and scrolling to a position.
 */
package cn.pelnevik.www.covermedia.view.newslist;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.view.base.ActivityProvider;

public interface NewsListView extends ActivityProvider {

    SuperRecyclerView getRecyclerView();

    void showNoNetWork();

    void showEmptyView();

    void hideEmptyView();

    void hideRefreshing(int requestOption);

    void setLoadMore(boolean ready);

    void hideLoadMore(int requestOption);

    void scrollTo(int position);

}
