/*
 * Holds a ViewBinding for a RecyclerView row, using the binding's root as the item view so bind
 * code reaches child views through getBinding.
 */
package cn.pelnevik.lib.views.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder whose item view is the root of a ViewBinding.
 */
public class BaseViewBindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    private final VB binding;

    public BaseViewBindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VB getBinding() {
        return binding;
    }
}
