/*
 * Binds the vw_sub_item_news_channel layout, whose RelativeLayout root holds two divider lines and
 * a channel TextView. inflate creates the tree and bind finds the three children by id. bind also
 * exposes the root a second time as llRoot, so llRoot and getRoot() return the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwSubItemNewsChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final TextView txtChannel;

    private VwSubItemNewsChannelBinding(@NonNull RelativeLayout rootView,
            @NonNull View lineBottom, @NonNull View lineTop, @NonNull RelativeLayout llRoot,
            @NonNull TextView txtChannel) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.llRoot = llRoot;
        this.txtChannel = txtChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwSubItemNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSubItemNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and attached to the parent below only when the flag is
        // true, so the flag needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_sub_item_news_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSubItemNewsChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two line views are only required to be Views, so any widget type with these ids
            // passes.
            id = R.id.line_bottom;
            View lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            // No lookup happens here: the root itself becomes llRoot, and id still holds the
            // line_top id. A failure can therefore come only from the three lookups around this
            // step, and a root that is not a RelativeLayout throws ClassCastException instead.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            id = R.id.txt_channel;
            TextView txtChannel = rootView.findViewById(id);
            if (txtChannel == null) {
                break missingId;
            }

            // rootView and llRoot are the same object here. Changing one through the binding
            // affects the other.
            return new VwSubItemNewsChannelBinding((RelativeLayout) rootView, lineBottom, lineTop,
                    llRoot, txtChannel);
        }
        // Reached after a break. The id of the view that was not found becomes a full resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
