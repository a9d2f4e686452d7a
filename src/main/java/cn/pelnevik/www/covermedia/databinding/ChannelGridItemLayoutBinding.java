/*
 * Binds a channel grid cell: a RelativeLayout root, also used as the box field, holding a close
 * icon, a label icon and a text box with the channel name. The inflate overloads create the tree
 * and pass its root to bind. bind casts the root first and then looks up four children in order.
 * The first child not found ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ChannelGridItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled by casting the root, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout box;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final ImageView imageViewLabel;

    /**
     * textBox and textViewChannel are both searched from the root, so the binding does not check
     * that the text view sits inside textBox.
     */
    @NonNull
    public final RelativeLayout textBox;

    @NonNull
    public final TextView textViewChannel;

    private ChannelGridItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout box,
        @NonNull ImageView imageViewClose, @NonNull ImageView imageViewLabel,
        @NonNull RelativeLayout textBox, @NonNull TextView textViewChannel) {
        this.rootView = rootView;
        this.box = box;
        this.imageViewClose = imageViewClose;
        this.imageViewLabel = imageViewLabel;
        this.textBox = textBox;
        this.textViewChannel = textViewChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches after inflating with false, so bind gets the cell's own root; a true attachToParent
     * requires a non-null parent.
     */
    @NonNull
    public static ChannelGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.channel_grid_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast comes before any lookup, so a root that is not a RelativeLayout fails with
     * ClassCastException before a missing id can be reported.
     */
    @NonNull
    public static ChannelGridItemLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            RelativeLayout box = (RelativeLayout) rootView;

            id = R.id.imageView_close;
            ImageView imageViewClose = rootView.findViewById(R.id.imageView_close);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imageView_label;
            ImageView imageViewLabel = rootView.findViewById(R.id.imageView_label);
            if (imageViewLabel == null) {
                break missingId;
            }

            id = R.id.textBox;
            RelativeLayout textBox = rootView.findViewById(R.id.textBox);
            if (textBox == null) {
                break missingId;
            }

            id = R.id.textView_channel;
            TextView textViewChannel = rootView.findViewById(R.id.textView_channel);
            if (textViewChannel == null) {
                break missingId;
            }

            return new ChannelGridItemLayoutBinding((RelativeLayout) rootView, box, imageViewClose,
                imageViewLabel, textBox, textViewChannel);
        }
        // For example, if imageView_label and textBox are both absent, id stops at
        // R.id.imageView_label and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
