/*
 * Binds the vw_subject_type layout, a LinearLayout header holding a bold title, its enclosing
 * layout and a "more" text view. inflate creates the tree and passes it to bind, which finds the
 * three children in that order. A missing child stops bind with a NullPointerException naming the
 * id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

public final class VwSubjectTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomBoldTextView title;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView tvMore;

    private VwSubjectTypeBinding(@NonNull LinearLayout rootView,
            @NonNull CustomBoldTextView title, @NonNull LinearLayout titleLayout,
            @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwSubjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSubjectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point. It is joined only when
        // attachToParent is true, which then requires the parent to be non-null.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_subject_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSubjectTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so breaking out of this block after a null result
        // leaves the id of the absent view for the error code.
        missingId: {
            id = R.id.title;
            CustomBoldTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.title_layout;
            LinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // All three children were found, so the binding holds no nulls. A root that is not a
            // LinearLayout throws ClassCastException at this cast.
            return new VwSubjectTypeBinding((LinearLayout) rootView, title, titleLayout, tvMore);
        }
        // Reached only after a break. The NullPointerException names the absent view, for example
        // a name ending in id/tv_more when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
