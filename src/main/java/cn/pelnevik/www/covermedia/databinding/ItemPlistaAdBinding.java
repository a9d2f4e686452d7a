/*
 * Wraps an inflated ad-item layout whose root is a FrameLayout, and keeps direct references to its
 * nine named children so callers need no further lookups. Both inflate overloads pass the new root
 * to bind. bind walks the ids in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The references are set once in the private constructor, and getRoot
 * returns the same root that bind received.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class ItemPlistaAdBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, whose return type is narrowed to
     * FrameLayout so callers need no cast.
     */
    private final FrameLayout rootView;

    public final ImageView imageLabel;

    /**
     * Typed as BigSingleImageView, so if the layout puts a different view type under this id, bind
     * fails with a ClassCastException rather than the missing-view error.
     */
    public final BigSingleImageView imageView;

    public final ImageView imageViewDelete;

    public final LinearLayout itemBg;

    public final RelativeLayout layoutLabel;

    public final TextView textViewSource;

    public final TextView textViewSupport;

    public final TextView textViewTitle;

    public final View viewEffect;

    private ItemPlistaAdBinding(FrameLayout rootView, ImageView imageLabel,
                                BigSingleImageView imageView, ImageView imageViewDelete,
                                LinearLayout itemBg, RelativeLayout layoutLabel, TextView textViewSource,
                                TextView textViewSupport, TextView textViewTitle, View viewEffect) {
        this.rootView = rootView;
        this.imageLabel = imageLabel;
        this.imageView = imageView;
        this.imageViewDelete = imageViewDelete;
        this.itemBg = itemBg;
        this.layoutLabel = layoutLabel;
        this.textViewSource = textViewSource;
        this.textViewSupport = textViewSupport;
        this.textViewTitle = textViewTitle;
        this.viewEffect = viewEffect;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and its layout attributes are not
     * resolved against any container.
     */
    public static ItemPlistaAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlistaAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The third argument is always false and attaching is done by hand below; passing parent
        // still lets the inflater build layout params for the root, and parent must be non-null
        // when attachToParent is true or addView throws.
        View root = inflater.inflate(R.layout.item_plista_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlistaAdBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first absent
        // view; if image_label and imageView are found but imageView_delete is not, the message
        // names imageView_delete and the later ids are never searched.
        missingId: {
            id = R.id.image_label;
            ImageView imageLabel = rootView.findViewById(id);
            if (imageLabel == null) {
                break missingId;
            }
            id = R.id.imageView;
            BigSingleImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.imageView_delete;
            ImageView imageViewDelete = rootView.findViewById(id);
            if (imageViewDelete == null) {
                break missingId;
            }
            id = R.id.item_bg;
            LinearLayout itemBg = rootView.findViewById(id);
            if (itemBg == null) {
                break missingId;
            }
            id = R.id.layout_label;
            RelativeLayout layoutLabel = rootView.findViewById(id);
            if (layoutLabel == null) {
                break missingId;
            }
            id = R.id.textView_source;
            TextView textViewSource = rootView.findViewById(id);
            if (textViewSource == null) {
                break missingId;
            }
            id = R.id.textView_support;
            TextView textViewSupport = rootView.findViewById(id);
            if (textViewSupport == null) {
                break missingId;
            }
            id = R.id.textView_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.view_effect;
            View viewEffect = rootView.findViewById(id);
            if (viewEffect == null) {
                break missingId;
            }
            // The cast assumes the layout root is a FrameLayout; any other root type raises
            // ClassCastException here, only after all nine children were found.
            return new ItemPlistaAdBinding((FrameLayout) rootView, imageLabel, imageView,
                    imageViewDelete, itemBg, layoutLabel, textViewSource, textViewSupport,
                    textViewTitle, viewEffect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
