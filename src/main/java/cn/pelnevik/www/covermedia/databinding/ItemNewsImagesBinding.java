/*
 * Gives typed, direct access to thirteen views of a FrameLayout-rooted news item layout, among
 * them three BaseImageView fields, three more ImageView fields, a TableLayout, and custom
 * TagImageView and NewsInfoAtBottom widgets. Callers get an instance through an inflate overload
 * or by calling bind on an existing tree. Either way, bind checks every ID before the private
 * constructor stores the references. The object holds no other state.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.imageview.BaseImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ItemNewsImagesBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as a FrameLayout; getRoot returns it unchanged.
     */
    private final FrameLayout rootView;

    @NonNull
    public final TableLayout imagesContainer;

    @NonNull
    public final ImageView imgPlay1;

    @NonNull
    public final ImageView imgPlay2;

    @NonNull
    public final ImageView imgPlay3;

    @NonNull
    public final LinearLayout itemBg;

    @NonNull
    public final BaseImageView itemImagesChildIv1;

    @NonNull
    public final BaseImageView itemImagesChildIv2;

    @NonNull
    public final BaseImageView itemImagesChildIv3;

    @NonNull
    public final TagImageView ivTag;

    @NonNull
    public final NewsInfoAtBottom rl;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView txtImageCount;

    @NonNull
    public final View viewEffect;

    /**
     * Reached only from bind, after each lookup has succeeded, so none of the stored fields is
     * null.
     */
    private ItemNewsImagesBinding(@NonNull FrameLayout rootView,
            @NonNull TableLayout imagesContainer, @NonNull ImageView imgPlay1,
            @NonNull ImageView imgPlay2, @NonNull ImageView imgPlay3, @NonNull LinearLayout itemBg,
            @NonNull BaseImageView itemImagesChildIv1, @NonNull BaseImageView itemImagesChildIv2,
            @NonNull BaseImageView itemImagesChildIv3, @NonNull TagImageView ivTag,
            @NonNull NewsInfoAtBottom rl, @NonNull TextView textViewTitle,
            @NonNull TextView txtImageCount, @NonNull View viewEffect) {
        this.rootView = rootView;
        this.imagesContainer = imagesContainer;
        this.imgPlay1 = imgPlay1;
        this.imgPlay2 = imgPlay2;
        this.imgPlay3 = imgPlay3;
        this.itemBg = itemBg;
        this.itemImagesChildIv1 = itemImagesChildIv1;
        this.itemImagesChildIv2 = itemImagesChildIv2;
        this.itemImagesChildIv3 = itemImagesChildIv3;
        this.ivTag = ivTag;
        this.rl = rl;
        this.textViewTitle = textViewTitle;
        this.txtImageCount = txtImageCount;
        this.viewEffect = viewEffect;
    }

    /**
     * Covariant override that returns FrameLayout where ViewBinding declares View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so layout params declared on the root element are
     * not applied until the view is added to a container.
     */
    @NonNull
    public static ItemNewsImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so attachment happens only through the explicit addView
        // below and only when requested; a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_news_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemNewsImagesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of this block past the return; id keeps the ID of that lookup
        // for the error message.
        missingId: {
            // Lookup order sets which ID is reported when several are missing: images_container is
            // checked first and view_effect last.
            id = R.id.images_container;
            TableLayout imagesContainer = rootView.findViewById(id);
            if (imagesContainer == null) {
                break missingId;
            }

            id = R.id.img_play_1;
            ImageView imgPlay1 = rootView.findViewById(id);
            if (imgPlay1 == null) {
                break missingId;
            }

            id = R.id.img_play_2;
            ImageView imgPlay2 = rootView.findViewById(id);
            if (imgPlay2 == null) {
                break missingId;
            }

            id = R.id.img_play_3;
            ImageView imgPlay3 = rootView.findViewById(id);
            if (imgPlay3 == null) {
                break missingId;
            }

            id = R.id.item_bg;
            LinearLayout itemBg = rootView.findViewById(id);
            if (itemBg == null) {
                break missingId;
            }

            id = R.id.item_images_child_iv_1;
            BaseImageView itemImagesChildIv1 = rootView.findViewById(id);
            if (itemImagesChildIv1 == null) {
                break missingId;
            }

            id = R.id.item_images_child_iv_2;
            BaseImageView itemImagesChildIv2 = rootView.findViewById(id);
            if (itemImagesChildIv2 == null) {
                break missingId;
            }

            id = R.id.item_images_child_iv_3;
            BaseImageView itemImagesChildIv3 = rootView.findViewById(id);
            if (itemImagesChildIv3 == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            TagImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.rl;
            // findViewById is generic, so the assignment casts; a view with this ID of another
            // class throws ClassCastException here rather than being reported as missing.
            NewsInfoAtBottom rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.txt_image_count;
            TextView txtImageCount = rootView.findViewById(id);
            if (txtImageCount == null) {
                break missingId;
            }

            id = R.id.view_effect;
            // Typed as plain View, so any widget with this ID satisfies the lookup; only its
            // absence fails.
            View viewEffect = rootView.findViewById(id);
            if (viewEffect == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if bind is handed a tree
            // whose top view is of another class.
            return new ItemNewsImagesBinding((FrameLayout) rootView, imagesContainer, imgPlay1,
                    imgPlay2, imgPlay3, itemBg, itemImagesChildIv1, itemImagesChildIv2,
                    itemImagesChildIv3, ivTag, rl, textViewTitle, txtImageCount, viewEffect);
        }
        // The resource name has the form package:id/entry, so the message ends in
        // :id/images_container when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
