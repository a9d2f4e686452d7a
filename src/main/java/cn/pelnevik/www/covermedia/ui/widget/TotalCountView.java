/*
 * Lets a caller hand a page total to a view through setTotalCount.
 */
package cn.pelnevik.www.covermedia.ui.widget;

/**
 * A pager that is told how many pages its adapter has.
 */
public interface TotalCountView {
    void setTotalCount(int count);
}
