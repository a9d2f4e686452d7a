package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Use the {@link #inflate} factory methods to create instances
 * of this class.
 * <p>
 * Or use {@link #bind(View)} if you already have
 * the view.
 */
public final class FragmentMyQuestionBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BrickRecyclerView brickRecyclerView;

    /**
     * Private so that a binding exists only once brickRecyclerView has been found.
     */
    private FragmentMyQuestionBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull BrickRecyclerView brickRecyclerView) {
        this.rootView = rootView;
        this.brickRecyclerView = brickRecyclerView;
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
    public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the LayoutInflater to inflate with
     * @param parent the parent of the inflated root view
     * @param attachToParent if true, wire the inflated view to its parent
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_my_question, parent, false);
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
    public static FragmentMyQuestionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id naming the missing view.
        missingId: {
            id = R.id.brick_recycler_view;
            BrickRecyclerView brickRecyclerView = rootView.findViewById(id);
            if (brickRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentMyQuestionBinding((ConstraintLayout) rootView, brickRecyclerView);
        }
        // Resource name of the missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
