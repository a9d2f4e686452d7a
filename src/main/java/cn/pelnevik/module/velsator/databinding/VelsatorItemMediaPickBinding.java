/*
 * Binds the velsator_item_media_pick tree, whose root must be a SquareCardView, to five required
 * child views held in final fields. inflate creates the tree and passes it to bind, which looks up
 * each child by id in a fixed order and returns a binding only when all five are found; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.velsator.R;

import cn.pelnevik.www.covermedia.ui.widget.SquareCardView;
import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

public final class VelsatorItemMediaPickBinding implements ViewBinding {
    public final ImageView velsatorItemMediaDel;
    public final ImageView velsatorItemMediaImg;
    public final ImageView velsatorMediaItemGif;
    public final TextView itemMediaState;
    public final VerticalProgressBar progressBar;
    private final SquareCardView rootView;

    private VelsatorItemMediaPickBinding(SquareCardView rootView, ImageView velsatorItemMediaDel, ImageView velsatorItemMediaImg, ImageView velsatorMediaItemGif, TextView itemMediaState, VerticalProgressBar progressBar) {
        this.rootView = rootView;
        this.velsatorItemMediaDel = velsatorItemMediaDel;
        this.velsatorItemMediaImg = velsatorItemMediaImg;
        this.velsatorMediaItemGif = velsatorMediaItemGif;
        this.itemMediaState = itemMediaState;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SquareCardView getRoot() {
        return this.rootView;
    }

    public static VelsatorItemMediaPickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself, so a true attachToParent needs a
     * non-null parent.
     */
    public static VelsatorItemMediaPickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.velsator_item_media_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so after a null result it still names the failing view. For
     * example, with item_media_state missing, the three ImageView checks pass and the message
     * names item_media_state. The root is cast to SquareCardView only in the return, so a wrong
     * root type fails with a ClassCastException after all lookups succeed.
     */
    public static VelsatorItemMediaPickBinding bind(View rootView) {
        int id = R.id.velsator_item_media_del;
        ImageView velsatorItemMediaDel = (ImageView) rootView.findViewById(id);
        if (velsatorItemMediaDel != null) {
            id = R.id.velsator_item_media_img;
            ImageView velsatorItemMediaImg = (ImageView) rootView.findViewById(id);
            if (velsatorItemMediaImg != null) {
                id = R.id.velsator_media_item_gif;
                ImageView velsatorMediaItemGif = (ImageView) rootView.findViewById(id);
                if (velsatorMediaItemGif != null) {
                    id = R.id.item_media_state;
                    TextView itemMediaState = (TextView) rootView.findViewById(id);
                    if (itemMediaState != null) {
                        id = R.id.progress_bar;
                        VerticalProgressBar progressBar = (VerticalProgressBar) rootView.findViewById(id);
                        if (progressBar != null) {
                            return new VelsatorItemMediaPickBinding((SquareCardView) rootView, velsatorItemMediaDel, velsatorItemMediaImg, velsatorMediaItemGif, itemMediaState, progressBar);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the full resource name of that
        // id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
