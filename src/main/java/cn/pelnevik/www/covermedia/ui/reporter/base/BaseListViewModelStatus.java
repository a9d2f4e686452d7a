/*
 * Six outcomes of a list load: refresh or load-more, each with data, empty, or failed.
 */
package cn.pelnevik.www.covermedia.ui.reporter.base;

public enum BaseListViewModelStatus {
    STATUS_REFRESH_SUCCESS_NOT_NULL,
    STATUS_REFRESH_SUCCESS_NULL,
    STATUS_REFRESH_FAIL,
    STATUS_MORE_SUCCESS_NOT_NULL,
    STATUS_MORE_SUCCESS_NULL,
    STATUS_MORE_FAIL
}
