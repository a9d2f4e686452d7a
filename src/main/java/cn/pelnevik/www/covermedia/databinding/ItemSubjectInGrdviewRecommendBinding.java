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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

/**
 * ViewBinding实现类-item_subject_in_grdview_recommend
 */
public final class ItemSubjectInGrdviewRecommendBinding implements ViewBinding {
    /**
     * Binding for item_subject_in_grdview_recommend; it carries the same sub_* views as the plain
     * grid item plus avatar, card, name and subscribe views.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * CardView comes from AndroidX, so the layout must use that class for card_view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView imageViewVideoIcon;

    @NonNull
    public final TagImageView ivTag;

    /**
     * CustomBoldTextView is a project class; the view with id name must be an instance of it.
     */
    @NonNull
    public final CustomBoldTextView name;

    @NonNull
    public final ImageView sub;

    @NonNull
    public final ImageView subImageView;

    @NonNull
    public final LinearLayout subItemBg;

    @NonNull
    public final TextView subTextViewBrief;

    @NonNull
    public final TextView subTextViewTitle;

    @NonNull
    public final View subViewEffect;

    private ItemSubjectInGrdviewRecommendBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView avatar,
            @NonNull CardView cardView,
            @NonNull TextView desc,
            @NonNull ImageView imageViewVideoIcon,
            @NonNull TagImageView ivTag,
            @NonNull CustomBoldTextView name,
            @NonNull ImageView sub,
            @NonNull ImageView subImageView,
            @NonNull LinearLayout subItemBg,
            @NonNull TextView subTextViewBrief,
            @NonNull TextView subTextViewTitle,
            @NonNull View subViewEffect) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cardView = cardView;
        this.desc = desc;
        this.imageViewVideoIcon = imageViewVideoIcon;
        this.ivTag = ivTag;
        this.name = name;
        this.sub = sub;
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
     * Return a new ItemSubjectInGrdviewRecommendBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemSubjectInGrdviewRecommendBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemSubjectInGrdviewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_subject_in_grdview_recommend.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemSubjectInGrdviewRecommendBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemSubjectInGrdviewRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflate unattached first, so the layout params still come from parent, then add the view
        // to parent only on request.
        View root = inflater.inflate(R.layout.item_subject_in_grdview_recommend, parent, false);
        // Requires a non-null parent whenever attachToRoot is true.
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
    public static ItemSubjectInGrdviewRecommendBinding bind(@NonNull View rootView) {
        // Records the current lookup so the failure message can name it.
        int id;
        // Twelve lookups share this block; any null exits to the throw below, so a partially built
        // binding is never returned.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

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

            id = R.id.name;
            CustomBoldTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The id sub is distinct from sub_imageView and the other sub_* ids; each one is
            // looked up separately.
            id = R.id.sub;
            ImageView sub = rootView.findViewById(id);
            if (sub == null) {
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

            // Argument order must match the constructor's parameter order; several share the
            // ImageView or TextView type, so a swap would still compile.
            return new ItemSubjectInGrdviewRecommendBinding((RelativeLayout) rootView, avatar,
                cardView, desc, imageViewVideoIcon, ivTag, name, sub, subImageView, subItemBg,
                subTextViewBrief, subTextViewTitle, subViewEffect);
        }
        // Only reached via break, so id always holds the missing view's id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
