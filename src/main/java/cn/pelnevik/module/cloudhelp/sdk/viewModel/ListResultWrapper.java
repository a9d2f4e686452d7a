/*
 * Bundles one list load outcome: a status, the loaded data or null, and an optional error message.
 */
package cn.pelnevik.module.cloudhelp.sdk.viewModel;

/**
 * 列表数据本地数据结果包装类
 */
public class ListResultWrapper<T> {
    public BaseListViewModelStatus status;
    public T data;
    public String message;

    public ListResultWrapper(BaseListViewModelStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
