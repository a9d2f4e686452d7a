/*
 * Two-state result of a single load: success or failure.
 */
package cn.pelnevik.www.covermedia.ui.reporter.base;

public enum BaseViewModelStatus {
    STATUS_SUCCESS,
    STATUS_FAIL
}
