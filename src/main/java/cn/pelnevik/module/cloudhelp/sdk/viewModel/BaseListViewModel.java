/*
 * Holds one list result stream: subclasses post ListResultWrapper values into resultData, while
 * observers get only the read-only LiveData view.
 */
package cn.pelnevik.module.cloudhelp.sdk.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * 数据列表相关ViewModel基类
 */
public class BaseListViewModel<T> extends ViewModel {
    protected MutableLiveData<ListResultWrapper<T>> resultData = new MutableLiveData<>();

    public LiveData<ListResultWrapper<T>> getResultData() {
        return resultData;
    }
}
