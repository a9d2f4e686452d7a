/*
 * Binds the vw_series_news layout to typed fields so callers reach its views without searching for
 * them. inflate builds the view tree from the layout and passes the root to bind. bind looks up
 * the content text view, the inner linear layout and the divider by id, then stores them together
 * with the root. A binding exists only when all three views were found, so its public fields never
 * hold null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwSeriesNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View itemDivider;

    private VwSeriesNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull LinearLayout contentLayout, @NonNull View itemDivider) {
        this.rootView = rootView;
        this.content = content;
        this.contentLayout = contentLayout;
        this.itemDivider = itemDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwSeriesNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSeriesNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to it, but false keeps the
        // root detached. Attaching happens just below, only when asked, and a true flag then needs
        // a non-null parent.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_series_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSeriesNewsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null and breaks out of the
        // labelled block, id still names the view that was not found, and the code after the block
        // reports it.
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.item_divider;
            View itemDivider = rootView.findViewById(id);
            if (itemDivider == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose top element is not a LinearLayout
            // fails here with a ClassCastException instead of the missing-view error.
            return new VwSeriesNewsBinding((LinearLayout) rootView, content, contentLayout,
                    itemDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
