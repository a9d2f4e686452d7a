/*
 * Binds the fragment_set_user_number layout, which has a LinearLayout root, plus four
 * UserDynamicItemView children found by ID, into final fields. Both inflate methods end in bind.
 * bind either returns a complete binding or throws, naming the first child ID it could not find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.UserDynamicItemView;

import com.bingtuan.android.app.R;

public final class FragmentSetUserNumberBinding implements ViewBinding {
    /**
     * Returned by getRoot; layoutTabDynamicBg refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutTabDynamicBg;
    @NonNull
    public final UserDynamicItemView tabDynamicFans;
    @NonNull
    public final UserDynamicItemView tabDynamicFollow;
    @NonNull
    public final UserDynamicItemView tabDynamicPublish;
    @NonNull
    public final UserDynamicItemView tabDynamicThumb;

    /**
     * The four UserDynamicItemView parameters share a type, so their order must match the
     * arguments in bind to keep each field tied to its own ID.
     */
    private FragmentSetUserNumberBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutTabDynamicBg, @NonNull UserDynamicItemView tabDynamicFans,
            @NonNull UserDynamicItemView tabDynamicFollow,
            @NonNull UserDynamicItemView tabDynamicPublish,
            @NonNull UserDynamicItemView tabDynamicThumb) {
        this.rootView = rootView;
        this.layoutTabDynamicBg = layoutTabDynamicBg;
        this.tabDynamicFans = tabDynamicFans;
        this.tabDynamicFollow = tabDynamicFollow;
        this.tabDynamicPublish = tabDynamicPublish;
        this.tabDynamicThumb = tabDynamicThumb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSetUserNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetUserNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that bind receives the layout's root. The view is added
        // to the parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_set_user_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetUserNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another class fails with
            // ClassCastException before any ID check. id needs no value yet, because no break
            // comes before its first assignment.
            LinearLayout layoutTabDynamicBg = (LinearLayout) rootView;

            // Example: if this view is missing, the break leaves id as R.id.tab_dynamic_fans, and
            // the exception names that ID.
            id = R.id.tab_dynamic_fans;
            UserDynamicItemView tabDynamicFans = rootView.findViewById(id);
            if (tabDynamicFans == null) {
                break missingId;
            }

            id = R.id.tab_dynamic_follow;
            UserDynamicItemView tabDynamicFollow = rootView.findViewById(id);
            if (tabDynamicFollow == null) {
                break missingId;
            }

            id = R.id.tab_dynamic_publish;
            UserDynamicItemView tabDynamicPublish = rootView.findViewById(id);
            if (tabDynamicPublish == null) {
                break missingId;
            }

            id = R.id.tab_dynamic_thumb;
            UserDynamicItemView tabDynamicThumb = rootView.findViewById(id);
            if (tabDynamicThumb == null) {
                break missingId;
            }

            // The root is passed twice, so rootView and layoutTabDynamicBg are the same object.
            return new FragmentSetUserNumberBinding((LinearLayout) rootView, layoutTabDynamicBg,
                    tabDynamicFans, tabDynamicFollow, tabDynamicPublish, tabDynamicThumb);
        }
        // Builds the message from the full resource name of the ID that failed, then throws before
        // any binding exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
