package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Use the {@link #inflate} factory methods to create instances
 * of this class.
 * <p>
 * Or use {@link #bind(View)} if you already have
 * the view.
 */
public final class FragmentMyIssueBinding implements ViewBinding {
    /**
     * Root of the inflated layout; layoutBg is the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutBg;

    @NonNull
    public final SuperRecyclerView list;

    /**
     * Private so that a binding exists only once list has been found.
     */
    private FragmentMyIssueBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout layoutBg,
                                   @NonNull SuperRecyclerView list) {
        this.rootView = rootView;
        this.layoutBg = layoutBg;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the fields.
     *
     * @param inflater the LayoutInflater to inflate with
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentMyIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params reach the root.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the LayoutInflater to inflate with
     * @param parent the parent of the inflated root view
     * @param attachToParent if true, wire the inflated view to its parent
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentMyIssueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; it is attached below if
        // requested.
        View root = inflater.inflate(R.layout.fragment_my_issue, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the fields of an already inflated layout.
     *
     * @param rootView the root view of an inflated layout
     * @return the binding instance corresponding to an inflated layout
     */
    @NonNull
    public static FragmentMyIssueBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still naming the missing view.
        missingId: {
            // layoutBg is the root cast directly; this throws ClassCastException if the root is
            // not a ConstraintLayout.
            ConstraintLayout layoutBg = (ConstraintLayout) rootView;
            id = R.id.list;
            SuperRecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            return new FragmentMyIssueBinding((ConstraintLayout) rootView, layoutBg, list);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
