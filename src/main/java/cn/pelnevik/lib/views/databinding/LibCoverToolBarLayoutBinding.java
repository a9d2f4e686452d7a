/*
 * Binds an inflated toolbar layout, rooted in a FrameLayout, to typed fields for a back image,
 * left and right item images, a title text and a plain View used as the title background. bind
 * checks the five children in declaration order and throws on the first that is absent, so callers
 * never receive a partly bound toolbar.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

/**
 * RootView
 *
 * @see FrameLayout
 *
 * Views
 * @see ImageView libImgBack
 * @see ImageView libImgItemLeft
 * @see ImageView libImgItemRight
 * @see TextView libTextViewMyTitle
 * @see View libTitleBg
 *
 * @see LayoutIds#LIB_COVER_TOOL_BAR_LAYOUT
 */
public final class LibCoverToolBarLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView libImgBack;

    @NonNull
    public final ImageView libImgItemLeft;

    @NonNull
    public final ImageView libImgItemRight;

    @NonNull
    public final TextView libTextViewMyTitle;

    /**
     * Typed only as View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View libTitleBg;

    private LibCoverToolBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView libImgBack, @NonNull ImageView libImgItemLeft, @NonNull ImageView libImgItemRight, @NonNull TextView libTextViewMyTitle, @NonNull View libTitleBg) {
        this.rootView = rootView;
        this.libImgBack = libImgBack;
        this.libImgItemLeft = libImgItemLeft;
        this.libImgItemRight = libImgItemRight;
        this.libTextViewMyTitle = libTextViewMyTitle;
        this.libTitleBg = libTitleBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibCoverToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false; the root is neither attached nor given
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibCoverToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the returned View is this layout's own FrameLayout, which
        // bind then casts.
        View root = inflater.inflate(LayoutIds.LIB_COVER_TOOL_BAR_LAYOUT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibCoverToolBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first; if the back image is absent, the exception names LIB_IMG_BACK even
            // when later views are also missing.
            id = ViewIds.LIB_IMG_BACK;
            ImageView libImgBack = rootView.findViewById(id);
            if (libImgBack == null) {
                break missingId;
            }

            id = ViewIds.LIB_IMG_ITEM_LEFT;
            ImageView libImgItemLeft = rootView.findViewById(id);
            if (libImgItemLeft == null) {
                break missingId;
            }

            id = ViewIds.LIB_IMG_ITEM_RIGHT;
            ImageView libImgItemRight = rootView.findViewById(id);
            if (libImgItemRight == null) {
                break missingId;
            }

            id = ViewIds.LIB_TEXT_VIEW_MY_TITLE;
            TextView libTextViewMyTitle = rootView.findViewById(id);
            if (libTextViewMyTitle == null) {
                break missingId;
            }

            id = ViewIds.LIB_TITLE_BG;
            // Last lookup; because it is declared as View, failure here can only come from the id
            // not being found, not from a class mismatch.
            View libTitleBg = rootView.findViewById(id);
            if (libTitleBg == null) {
                break missingId;
            }

            return new LibCoverToolBarLayoutBinding((FrameLayout) rootView, libImgBack, libImgItemLeft, libImgItemRight, libTextViewMyTitle, libTitleBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, for instance the name of
        // LIB_TITLE_BG when only the background view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
