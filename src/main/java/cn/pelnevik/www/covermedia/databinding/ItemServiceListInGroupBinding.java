/*
 * Binds the item_service_list_in_group layout: a CardView root wrapping a RecyclerView with id
 * rv_group. inflate builds the tree from the layout resource and passes it to bind. bind finds the
 * RecyclerView once and throws with its resource name if it is missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_service_list_in_group.xml` layout.
 */
public final class ItemServiceListInGroupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rvGroup;

    /**
     * Only bind calls this, after rv_group has been found, so rvGroup is never null.
     */
    private ItemServiceListInGroupBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rvGroup) {
        this.rootView = rootView;
        this.rvGroup = rvGroup;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceListInGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceListInGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The card is inflated unattached and added to parent only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_service_list_in_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceListInGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Only one lookup is made; if rv_group is absent, id still holds its id when the block
        // breaks.
        missingId: {
            id = R.id.rv_group;
            RecyclerView rvGroup = rootView.findViewById(id);
            if (rvGroup == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException after the lookup
            // succeeded.
            return new ItemServiceListInGroupBinding((CardView) rootView, rvGroup);
        }
        // Turns the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
