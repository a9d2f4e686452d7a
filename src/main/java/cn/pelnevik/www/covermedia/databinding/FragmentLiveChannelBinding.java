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
public final class FragmentLiveChannelBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuperRecyclerView srvLiveList;

    /**
     * Private so that a binding exists only once srvLiveList has been found.
     */
    private FragmentLiveChannelBinding(@NonNull FrameLayout rootView,
                                       @NonNull SuperRecyclerView srvLiveList) {
        this.rootView = rootView;
        this.srvLiveList = srvLiveList;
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
    public static FragmentLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; it is attached below only
        // if requested.
        View root = inflater.inflate(R.layout.fragment_live_channel, parent, false);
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
    public static FragmentLiveChannelBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still naming the missing view.
        missingId: {
            id = R.id.srv_live_list;
            SuperRecyclerView srvLiveList = rootView.findViewById(id);
            if (srvLiveList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentLiveChannelBinding((FrameLayout) rootView, srvLiveList);
        }
        // Resource name of the missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
