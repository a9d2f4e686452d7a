/*
 * Binds the layout_cloud_question_home_item layout, a ConstraintLayout holding a Barrier, a plain
 * View, two ImageGridViews, an ImageView, a CustomBoldTextView and two TextViews. inflate builds
 * the tree unattached, optionally adds it to the parent, and passes it to bind. bind finds the
 * eight children by ID in a fixed order. It then either builds a holder with fixed references or
 * throws, naming the first absent ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.view.ImageGridView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class LayoutCloudQuestionHomeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that takes its position from the outermost edge of the views it
     * references. Because it is a View, findViewById finds it like any other child.
     */
    @NonNull
    public final Barrier barrierMedia;

    @NonNull
    public final TextView content;

    /**
     * Typed only as View, so any view class placed under divider_line satisfies bind.
     */
    @NonNull
    public final View dividerLine;

    /**
     * igvImgOne and igvImgs are two fields of the same ImageGridView type under different IDs. The
     * constructor's argument order is what keeps them apart.
     */
    @NonNull
    public final ImageGridView igvImgOne;

    @NonNull
    public final ImageGridView igvImgs;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final CustomBoldTextView title;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller, and it passes each argument already checked for null.
     */
    private LayoutCloudQuestionHomeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierMedia, @NonNull TextView content, @NonNull View dividerLine,
            @NonNull ImageGridView igvImgOne, @NonNull ImageGridView igvImgs,
            @NonNull ImageView ivHead, @NonNull CustomBoldTextView title,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.barrierMedia = barrierMedia;
        this.content = content;
        this.dividerLine = dividerLine;
        this.igvImgOne = igvImgOne;
        this.igvImgs = igvImgs;
        this.ivHead = ivHead;
        this.title = title;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCloudQuestionHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCloudQuestionHomeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root. Attaching is left
        // to addView so that bind receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.layout_cloud_question_home_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all eight IDs. The root must be a ConstraintLayout,
     * which is enforced only by the cast at construction.
     */
    @NonNull
    public static LayoutCloudQuestionHomeItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID to report it.
        int id;
        missingId: {
            id = R.id.barrier_media;
            Barrier barrierMedia = rootView.findViewById(id);
            if (barrierMedia == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider_line;
            // There is no type constraint beyond View, so this lookup fails only when the ID is
            // absent.
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.igv_img_one;
            ImageGridView igvImgOne = rootView.findViewById(id);
            if (igvImgOne == null) {
                break missingId;
            }

            id = R.id.igv_imgs;
            ImageGridView igvImgs = rootView.findViewById(id);
            if (igvImgs == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.title;
            // Needs a CustomBoldTextView under this ID. A plain TextView there makes the
            // assignment throw ClassCastException rather than taking the missing-view path.
            CustomBoldTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null.
            return new LayoutCloudQuestionHomeItemBinding((ConstraintLayout) rootView,
                    barrierMedia, content, dividerLine, igvImgOne, igvImgs, ivHead, title, tvName);
        }
        // getResourceName turns the failing ID held in id into its full resource name for the
        // message. If several views are missing, only the first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
