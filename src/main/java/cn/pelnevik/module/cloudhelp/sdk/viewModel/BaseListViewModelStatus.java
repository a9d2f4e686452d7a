package cn.pelnevik.module.cloudhelp.sdk.viewModel;

/**
 * 列表数据请求网络状态
 */
public enum BaseListViewModelStatus {
    /**
     * 刷新加载数据成功 & 有数据
     */
    STATUS_REFRESH_SUCCESS_NOT_NULL,

    /**
     * 刷新加载数据成功 & 无数据
     */
    STATUS_REFRESH_SUCCESS_NULL,

    /**
     * 刷新加载数据失败
     */
    STATUS_REFRESH_FAIL,

    /**
     * 加载更多数据成功 & 有数据
     */
    STATUS_MORE_SUCCESS_NOT_NULL,

    /**
     * 加载更多数据成功 & 无数据
     */
    STATUS_MORE_SUCCESS_NULL,

    /**
     * 加载更多数据失败
     */
    STATUS_MORE_FAIL
}
