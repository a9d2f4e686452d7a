package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

/**
 * Binds R.layout.activity_topic_list. The imported R is the one from cn.pelnevik.lib.record, so
 * ids without a package prefix come from that R.
 */
public final class ActivityTopicListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CoverToolBarLayout myToolbar;

    private ActivityTopicListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull CoverToolBarLayout myToolbar) {
        this.rootView = rootView;
        this.container = container;
        this.myToolbar = myToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout comes from the app package's R, not from the imported R.
     */
    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.activity_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        missingId: {
            // This id comes from the imported R of cn.pelnevik.lib.record while my_toolbar below
            // comes from the app's R; the two must resolve to the same ids in the merged resources
            // for both lookups to succeed.
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.my_toolbar;
            CoverToolBarLayout myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ActivityTopicListBinding((LinearLayout) rootView, container, myToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
