/*
 * Binds the header_row_item_async layout, whose LinearLayout root also serves as the card
 * container. It exposes an expansion indicator, a progress bar, a title and a divider. bind checks
 * the four child ids in order and throws a NullPointerException naming the first one missing.
 * inflate feeds its freshly inflated root into bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class HeaderRowItemAsyncBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns the root view to both.
     */
    @NonNull
    public final LinearLayout exploreIoCardContainer;

    @NonNull
    public final ImageView ivExpansionIndicator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final View vDivider;

    /**
     * Both LinearLayout parameters receive the same view from bind.
     */
    private HeaderRowItemAsyncBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exploreIoCardContainer, @NonNull ImageView ivExpansionIndicator, @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull View vDivider) {
        this.rootView = rootView;
        this.exploreIoCardContainer = exploreIoCardContainer;
        this.ivExpansionIndicator = ivExpansionIndicator;
        this.progressBar = progressBar;
        this.title = title;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderRowItemAsyncBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HeaderRowItemAsyncBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.header_row_item_async, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRowItemAsyncBinding bind(@NonNull View view) {
        // The root layout doubles as the card container
        LinearLayout exploreIoCardContainer = (LinearLayout) view;
        // i starts at the first id that can fail. The container needs no lookup, so a missing view
        // is reported among the four child ids only.
        int i = R.id.ivExpansionIndicator;
        ImageView ivExpansionIndicator = (ImageView) view.findViewById(R.id.ivExpansionIndicator);
        if (ivExpansionIndicator != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            if (progressBar != null) {
                // This is the same R class as the one imported, written out in full.
                i = com.bingtuan.android.app.R.id.title;
                TextView title = (TextView) view.findViewById(com.bingtuan.android.app.R.id.title);
                if (title != null) {
                    i = R.id.v_divider;
                    View vDivider = view.findViewById(R.id.v_divider);
                    if (vDivider != null) {
                        // The root is cast again here. Both casts require a LinearLayout root, and
                        // the earlier cast fails first with ClassCastException if it is not one.
                        return new HeaderRowItemAsyncBinding((LinearLayout) view, exploreIoCardContainer, ivExpansionIndicator, progressBar, title, vDivider);
                    }
                }
            }
        }
        // i names the first child id that findViewById could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
