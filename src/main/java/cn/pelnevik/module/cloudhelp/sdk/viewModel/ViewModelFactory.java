/*
 * A lazily created singleton factory that builds any ViewModel by reflection through its
 * no-argument constructor.
 */
package cn.pelnevik.module.cloudhelp.sdk.viewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private static ViewModelFactory instance;

    public static ViewModelFactory getInstance() {
        if (instance == null) {
            instance = new ViewModelFactory();
        }
        return instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                // Class.newInstance needs an accessible no-argument constructor; instantiation or
                // access errors are rethrown unchecked, with the class in the message.
                return modelClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
    }
}
