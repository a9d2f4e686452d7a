/*
 * Fetches a ViewModel from the owner's store through ViewModelProvider. getViewModel only forwards
 * to get, so both return the same instance for one owner and class.
 */
package cn.pelnevik.www.covermedia.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The owner's view model of a class, made on first request and kept by the owner.
 */
public final class ViewModelUtils {

    private ViewModelUtils() {
    }

    public static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }
}
