/*
 * Contract for paging, refreshing toward a target news id, and teardown of a news list.
 */
package cn.pelnevik.www.covermedia.hotnews.presenter;

public interface HotNews24hController {
    void loadMore();

    void refresh(boolean consumTarget, long targetNewsId);

    void onDestroy();
}
