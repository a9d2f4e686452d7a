/*
 * Binds the activity_tv_live layout, a RelativeLayout root holding a CoverToolBarLayout and a
 * SuperRecyclerView, into a holder with two public fields. inflate creates the tree, attaches it
 * only when asked, and delegates to bind. bind resolves both ids in order and throws with the
 * first missing id's name instead of returning a partial binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityTvLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be a CoverToolBarLayout at my_toolbar; another view class there makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final CoverToolBarLayout myToolbar;

    @NonNull
    public final SuperRecyclerView recyclerView;

    private ActivityTvLiveBinding(@NonNull RelativeLayout rootView,
            @NonNull CoverToolBarLayout myToolbar, @NonNull SuperRecyclerView recyclerView) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not the parent, is returned here because attaching is done afterwards
        // with addView. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tv_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvLiveBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        missingId: {
            // If my_toolbar is absent, the break leaves id equal to R.id.my_toolbar, and
            // recyclerView is never looked up.
            id = R.id.my_toolbar;
            CoverToolBarLayout myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SuperRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Constructed only after both lookups succeed. The root must be a RelativeLayout, or
            // this cast throws.
            return new ActivityTvLiveBinding((RelativeLayout) rootView, myToolbar, recyclerView);
        }
        // The failing id is turned into its resource name, for example package:id/recyclerView, so
        // the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
