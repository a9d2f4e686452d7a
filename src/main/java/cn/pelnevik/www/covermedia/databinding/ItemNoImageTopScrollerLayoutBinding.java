/*
 * Binds a LinearLayout-rooted layout holding two nested LinearLayouts, a TextView, two ImageViews
 * and a ViewSwitcher, so callers reach them through fields. bind resolves all six IDs in a fixed
 * order and builds the object only when every one is found. Both inflate overloads inflate
 * R.layout.item_no_image_top_scroller_layout and then delegate to it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemNoImageTopScrollerLayoutBinding implements ViewBinding {
    /**
     * Root handed to bind, kept as LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFixedLayout;

    @NonNull
    public final LinearLayout llScrollLayout;

    @NonNull
    public final TextView tvFixedContent;

    @NonNull
    public final ImageView tvFixedTag;

    @NonNull
    public final ImageView tvScrollTag;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    private ItemNoImageTopScrollerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFixedLayout, @NonNull LinearLayout llScrollLayout,
            @NonNull TextView tvFixedContent, @NonNull ImageView tvFixedTag,
            @NonNull ImageView tvScrollTag, @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = rootView;
        this.llFixedLayout = llFixedLayout;
        this.llScrollLayout = llScrollLayout;
        this.tvFixedContent = tvFixedContent;
        this.tvFixedTag = tvFixedTag;
        this.tvScrollTag = tvScrollTag;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach: the root comes back detached, without layout params derived from
     * a container.
     */
    @NonNull
    public static ItemNoImageTopScrollerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoImageTopScrollerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false yields layout params suited to parent
        // while leaving attachment to the explicit step below.
        View root = inflater.inflate(R.layout.item_no_image_top_scroller_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoImageTopScrollerLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Breaking out of this block bypasses the return and leaves id set to the lookup that
        // failed.
        missingId: {
            id = R.id.ll_fixed_layout;
            LinearLayout llFixedLayout = rootView.findViewById(id);
            if (llFixedLayout == null) {
                break missingId;
            }

            id = R.id.ll_scroll_layout;
            LinearLayout llScrollLayout = rootView.findViewById(id);
            if (llScrollLayout == null) {
                break missingId;
            }

            id = R.id.tv_fixed_content;
            TextView tvFixedContent = rootView.findViewById(id);
            if (tvFixedContent == null) {
                break missingId;
            }

            // Shares the R.id.tv_fixed_tag constant with ItemNoImageTopLayoutBinding; each binding
            // searches only its own tree, so the shared ID does not clash.
            id = R.id.tv_fixed_tag;
            ImageView tvFixedTag = rootView.findViewById(id);
            if (tvFixedTag == null) {
                break missingId;
            }

            id = R.id.tv_scroll_tag;
            ImageView tvScrollTag = rootView.findViewById(id);
            if (tvScrollTag == null) {
                break missingId;
            }

            id = R.id.view_switcher;
            // A view with this ID that is not a ViewSwitcher fails with ClassCastException at this
            // assignment, not with the missing-view error.
            ViewSwitcher viewSwitcher = rootView.findViewById(id);
            if (viewSwitcher == null) {
                break missingId;
            }

            return new ItemNoImageTopScrollerLayoutBinding((LinearLayout) rootView, llFixedLayout,
                    llScrollLayout, tvFixedContent, tvFixedTag, tvScrollTag, viewSwitcher);
        }
        // If only the switcher is absent, the message ends in :id/view_switcher, since every
        // earlier lookup succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
