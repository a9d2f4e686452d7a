/*
 * Contract through which a circle list reports loaded community data, load completion, load-more
 * and refresh requests, and scroll offset.
 */
package app.circle.callback;

import cn.pelnevik.module.community.circle.entity.CircleCommunityEntity;

public interface CircleListCallback {
    void onCommunityLoaded(CircleCommunityEntity circleCommunityEntity);

    void onLoadFinished();

    void onLoadMore();

    void onRefresh();

    void onScrollOffset(int offset);
}
