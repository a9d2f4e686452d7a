/*
 * Makes an activity's content view from the ViewBinding its subclass names as the type argument,
 * then runs the BaseActivity2 setup hooks in a fixed order.
 */
package cn.pelnevik.lib.views.base;

import cn.pelnevik.lib.views.activities.BaseActivity2;

import androidx.viewbinding.ViewBinding;


/**
 * Activity whose content is the ViewBinding named as its type argument; the binding exists before
 * initViews runs.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity2 {
    protected VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void initLayout() {
        // Set before setContentView and before the initViews and initListener hooks, so those
        // hooks may use binding.
        binding = ViewBindings.inflate(getClass(), BaseViewBindingActivity.class, getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(getStatusBarColor());
        initViews();
        initListener();
        if (isFullScreen()) {
            configFullScreen();
        }
    }
}
