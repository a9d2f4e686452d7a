/*
 * Binds one inflated guide page, a FrameLayout holding a button container and a content image, to
 * typed final fields. Creation goes through inflate, or directly through bind on an existing root.
 * bind resolves the container before the image and throws if either id is not found.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * @see LinearLayout libBtnContainer
 * @see ImageView libContentImg
 *
 * @see LayoutIds#LIB_FRAGMENT_GUIDE
 */
public final class LibFragmentGuideBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * LinearLayout looked up by LIB_BTN_CONTAINER; a view with that id but of another class fails
     * the typed lookup with ClassCastException.
     */
    @NonNull
    public final LinearLayout libBtnContainer;

    @NonNull
    public final ImageView libContentImg;

    private LibFragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout libBtnContainer, @NonNull ImageView libContentImg) {
        this.rootView = rootView;
        this.libBtnContainer = libBtnContainer;
        this.libContentImg = libContentImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibFragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives this page's own root; the caller's flag alone decides
        // whether it is added to parent.
        View root = inflater.inflate(LayoutIds.LIB_FRAGMENT_GUIDE, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibFragmentGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.LIB_BTN_CONTAINER;
            LinearLayout libBtnContainer = rootView.findViewById(id);
            if (libBtnContainer == null) {
                break missingId;
            }

            // Reached only after the container was found, so a failure here always reports
            // LIB_CONTENT_IMG.
            id = ViewIds.LIB_CONTENT_IMG;
            ImageView libContentImg = rootView.findViewById(id);
            if (libContentImg == null) {
                break missingId;
            }

            // The root cast is the last check; a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-id exception.
            return new LibFragmentGuideBinding((FrameLayout) rootView, libBtnContainer, libContentImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
