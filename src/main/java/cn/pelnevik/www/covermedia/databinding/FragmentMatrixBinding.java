package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
public final class FragmentMatrixBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuperRecyclerView matrixRv;

    /**
     * Private so that a binding exists only once matrixRv has been found.
     */
    private FragmentMatrixBinding(@NonNull FrameLayout rootView,
                                  @NonNull SuperRecyclerView matrixRv) {
        this.rootView = rootView;
        this.matrixRv = matrixRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the fields.
     *
     * @param inflater the LayoutInflater to inflate with
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentMatrixBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the LayoutInflater to inflate with
     * @param parent the parent of the inflated root view
     * @param attachToParent if true, wire the inflated view to its parent
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentMatrixBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching happens below
        // if requested.
        View root = inflater.inflate(R.layout.fragment_matrix, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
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
    public static FragmentMatrixBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id naming the missing view.
        missingId: {
            id = R.id.matrix_rv;
            SuperRecyclerView matrixRv = rootView.findViewById(id);
            if (matrixRv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentMatrixBinding((FrameLayout) rootView, matrixRv);
        }
        // Resource name of the missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
