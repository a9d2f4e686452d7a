package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * ViewBinding实现类-item_subject_tag
 */
public final class ItemSubjectTagBinding implements ViewBinding {
    /**
     * The layout is a single TextView with no child ids, so the root is the only field.
     */
    @NonNull
    private final TextView rootView;

    private ItemSubjectTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Return a new ItemSubjectTagBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemSubjectTagBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_subject_tag.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemSubjectTagBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated without attaching, so the layout params still come from parent; a true
        // attachToRoot needs a non-null parent.
        View root = inflater.inflate(R.layout.item_subject_tag, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the specified view hierarchy to a layout binding instance.
     *
     * @param rootView the root of the view hierarchy to bind the binding to
     * @return the specific layout binding instance bound to {@code rootView}
     * @throws NullPointerException if {@code rootView} is null
     */
    @NonNull
    public static ItemSubjectTagBinding bind(@NonNull View rootView) {
        // An explicit check, since with no findViewById call a null root would otherwise surface
        // only later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires item_subject_tag.xml to have a TextView root; any other root type
        // throws ClassCastException.
        return new ItemSubjectTagBinding((TextView) rootView);
    }
}
