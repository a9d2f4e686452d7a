/*
 * Paged-loading contract: query state, load next page, or reset.
 */
package cn.pelnevik.www.covermedia.listener;

public interface LoadState {

    boolean isLoading();

    boolean hasMore();

    boolean isEmpty();

    void loadNext();

    void reset();
}
