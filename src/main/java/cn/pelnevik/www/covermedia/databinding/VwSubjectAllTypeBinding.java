/*
 * Binds the vw_subject_all_type layout, a FrameLayout root wrapping a FlowLayout with id
 * type_list. inflate creates the tree and bind finds the flow layout, throwing when it is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.FlowLayout;

import com.bingtuan.android.app.R;

public final class VwSubjectAllTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FlowLayout typeList;

    private VwSubjectAllTypeBinding(@NonNull FrameLayout rootView, @NonNull FlowLayout typeList) {
        this.rootView = rootView;
        this.typeList = typeList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwSubjectAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSubjectAllTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built detached and added to the parent just below, only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.vw_subject_all_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSubjectAllTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child. A null result jumps past the return to the error
            // code after the block.
            id = R.id.type_list;
            FlowLayout typeList = rootView.findViewById(id);
            if (typeList == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other top element makes this cast throw
            // ClassCastException.
            return new VwSubjectAllTypeBinding((FrameLayout) rootView, typeList);
        }
        // Turns the type_list id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
