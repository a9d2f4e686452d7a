/*
 * Wraps an inflated web-page layout, rooted in a RelativeLayout, and exposes its WebView and
 * toolbar as typed final fields. The static inflate overloads create the tree and hand its root to
 * bind. bind looks up the WebView before the toolbar and throws naming whichever is missing first.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

/**
 * RootView
 *
 * @see RelativeLayout
 *
 * Views
 * @see WebView libAboutWebView
 * @see CoverToolBarLayout libMyToolbar
 *
 * @see LayoutIds#LIB_ACTIVITY_BASE_WEB
 */
public final class LibActivityBaseWebBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot with the narrowed RelativeLayout return type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView libAboutWebView;

    @NonNull
    public final CoverToolBarLayout libMyToolbar;

    private LibActivityBaseWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView libAboutWebView, @NonNull CoverToolBarLayout libMyToolbar) {
        this.rootView = rootView;
        this.libAboutWebView = libAboutWebView;
        this.libMyToolbar = libMyToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params during inflation; if attachToParent is false, the
        // returned root has no parent and the caller must add it.
        View root = inflater.inflate(LayoutIds.LIB_ACTIVITY_BASE_WEB, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibActivityBaseWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.LIB_ABOUT_WEB_VIEW;
            // The lookup is typed by the assignment, so a view with this id but of another class
            // throws ClassCastException instead of breaking out.
            WebView libAboutWebView = rootView.findViewById(id);
            if (libAboutWebView == null) {
                break missingId;
            }

            id = ViewIds.LIB_MY_TOOLBAR;
            CoverToolBarLayout libMyToolbar = rootView.findViewById(id);
            if (libMyToolbar == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the root cast assumes the layout's
            // top element is a RelativeLayout.
            return new LibActivityBaseWebBinding((RelativeLayout) rootView, libAboutWebView, libMyToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
