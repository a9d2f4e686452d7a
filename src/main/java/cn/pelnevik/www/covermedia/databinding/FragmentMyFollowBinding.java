package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
public final class FragmentMyFollowBinding implements ViewBinding {
    /**
     * Root of the inflated layout; layoutBg is the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMoreTopic;

    @NonNull
    public final LinearLayout layoutBg;

    @NonNull
    public final RelativeLayout layoutMoreTopic;

    @NonNull
    public final SuperRecyclerView superRecyclerView;

    /**
     * Private so that a binding exists only after every required child has been found.
     */
    private FragmentMyFollowBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView imgMoreTopic,
                                    @NonNull LinearLayout layoutBg,
                                    @NonNull RelativeLayout layoutMoreTopic,
                                    @NonNull SuperRecyclerView superRecyclerView) {
        this.rootView = rootView;
        this.imgMoreTopic = imgMoreTopic;
        this.layoutBg = layoutBg;
        this.layoutMoreTopic = layoutMoreTopic;
        this.superRecyclerView = superRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the fields.
     *
     * @param inflater the LayoutInflater to inflate with
     * @return the binding instance corresponding to the inflated layout
     */
    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply; attaching is done below only on
        // request.
        View root = inflater.inflate(R.layout.fragment_my_follow, parent, false);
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
    public static FragmentMyFollowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and the first null breaks out with id naming it; later views
        // are not checked.
        missingId: {
            id = R.id.img_more_topic;
            ImageView imgMoreTopic = rootView.findViewById(id);
            if (imgMoreTopic == null) {
                break missingId;
            }
            // layoutBg is the root itself, not a lookup; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout layoutBg = (LinearLayout) rootView;
            id = R.id.layout_more_topic;
            RelativeLayout layoutMoreTopic = rootView.findViewById(id);
            if (layoutMoreTopic == null) {
                break missingId;
            }
            id = R.id.superRecyclerView;
            SuperRecyclerView superRecyclerView = rootView.findViewById(id);
            if (superRecyclerView == null) {
                break missingId;
            }

            // rootView and layoutBg are passed as the same object.
            return new FragmentMyFollowBinding((LinearLayout) rootView, imgMoreTopic, layoutBg,
                    layoutMoreTopic, superRecyclerView);
        }
        // Resource name of the missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
