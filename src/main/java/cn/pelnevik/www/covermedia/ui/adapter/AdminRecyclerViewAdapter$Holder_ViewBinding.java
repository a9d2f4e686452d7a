/*
 * Binding for the admin adapter holder. The constructor looks up the required text view with id
 * textView under the source view, which throws IllegalStateException when the layout lacks it.
 * unbind rejects a binding whose target is null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AdminRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
    private AdminRecyclerViewAdapter$Holder target;

    public AdminRecyclerViewAdapter$Holder_ViewBinding(AdminRecyclerViewAdapter$Holder target, View source) {
        Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
