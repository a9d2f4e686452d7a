package cn.pelnevik.www.covermedia.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * <p>
 * Description : ViewModel基类
 */
public class BaseViewModel extends ViewModel {
}
