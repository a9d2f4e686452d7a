package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

/**
 * ViewBinding实现类-item_subject_in_grdview.xml
 */
public final class ItemSubjectInGrdviewBinding implements ViewBinding {
    /**
     * Binding for item_subject_in_grdview; the root is a RelativeLayout and every child field is
     * required.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewVideoIcon;

    /**
     * TagImageView is a project widget, so the view with id iv_tag must be of that class or the
     * assignment in bind() fails.
     */
    @NonNull
    public final TagImageView ivTag;

    @NonNull
    public final ImageView subImageView;

    @NonNull
    public final LinearLayout subItemBg;

    @NonNull
    public final TextView subTextViewBrief;

    @NonNull
    public final TextView subTextViewTitle;

    /**
     * Held as a plain View, so any widget type under sub_view_effect satisfies the binding.
     */
    @NonNull
    public final View subViewEffect;

    private ItemSubjectInGrdviewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewVideoIcon,
            @NonNull TagImageView ivTag,
            @NonNull ImageView subImageView,
            @NonNull LinearLayout subItemBg,
            @NonNull TextView subTextViewBrief,
            @NonNull TextView subTextViewTitle,
            @NonNull View subViewEffect) {
        this.rootView = rootView;
        this.imageViewVideoIcon = imageViewVideoIcon;
        this.ivTag = ivTag;
        this.subImageView = subImageView;
        this.subItemBg = subItemBg;
        this.subTextViewBrief = subTextViewBrief;
        this.subTextViewTitle = subTextViewTitle;
        this.subViewEffect = subViewEffect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Return a new ItemSubjectInGrdviewBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemSubjectInGrdviewBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemSubjectInGrdviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_subject_in_grdview.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemSubjectInGrdviewBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemSubjectInGrdviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false keeps parent's layout params while leaving the attach
        // decision to the check below.
        View root = inflater.inflate(R.layout.item_subject_in_grdview, parent, false);
        // A true attachToRoot with a null parent throws NullPointerException at the cast.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the specified view hierarchy to a layout binding instance.
     *
     * @param rootView the root of the view hierarchy to bind the binding to
     * @return the specific layout binding instance bound to {@code rootView}
     * @throws NullPointerException if {@code rootView} is null
     * @throws NullPointerException if a required view is missing
     */
    @NonNull
    public static ItemSubjectInGrdviewBinding bind(@NonNull View rootView) {
        // Set before every lookup so the error path reports the exact id that came back null.
        int id;
        // Lookups run in a fixed order, and the first missing view stops the search; later views
        // are not checked.
        missingId: {
            id = R.id.imageView_video_icon;
            ImageView imageViewVideoIcon = rootView.findViewById(id);
            if (imageViewVideoIcon == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            TagImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.sub_imageView;
            ImageView subImageView = rootView.findViewById(id);
            if (subImageView == null) {
                break missingId;
            }

            id = R.id.sub_item_bg;
            LinearLayout subItemBg = rootView.findViewById(id);
            if (subItemBg == null) {
                break missingId;
            }

            id = R.id.sub_textView_brief;
            TextView subTextViewBrief = rootView.findViewById(id);
            if (subTextViewBrief == null) {
                break missingId;
            }

            id = R.id.sub_textView_title;
            TextView subTextViewTitle = rootView.findViewById(id);
            if (subTextViewTitle == null) {
                break missingId;
            }

            id = R.id.sub_view_effect;
            View subViewEffect = rootView.findViewById(id);
            if (subViewEffect == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout requires item_subject_in_grdview.xml to keep that
            // root type.
            return new ItemSubjectInGrdviewBinding((RelativeLayout) rootView, imageViewVideoIcon,
                ivTag, subImageView, subItemBg, subTextViewBrief, subTextViewTitle, subViewEffect);
        }
        // A missing view ends as NullPointerException carrying the resource name, not as a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
