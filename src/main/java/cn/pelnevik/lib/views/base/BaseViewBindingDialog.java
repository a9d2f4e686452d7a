/*
 * Builds a dialog in the MyTheme_CustomDialog style whose content comes from the ViewBinding the
 * subclass names as its type argument. It sizes the window to full width and content height, then
 * lets the subclass set up its views.
 */
package cn.pelnevik.lib.views.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * Dialog whose content is the ViewBinding named as its type argument. It fills the screen width
 * unless a subclass sets another size; initialView runs at the end of this constructor.
 */
public abstract class BaseViewBindingDialog<VB extends ViewBinding> extends Dialog {
    protected VB binding;

    public BaseViewBindingDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        binding = ViewBindings.inflate(getClass(), BaseViewBindingDialog.class, LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Applied before initialView, so a size the subclass sets there replaces this one.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Runs inside this constructor, so fields a subclass initialises in its declarations or
        // its own constructor are not yet set when initialView reads them.
        initialView();
    }

    protected abstract void initialView();
}
