package cn.pelnevik.www.covermedia.viewmodel;

import androidx.lifecycle.w;

/**
 * <p>
 * Description : ViewModel基类
 */
public class BaseViewModel extends w {
}
