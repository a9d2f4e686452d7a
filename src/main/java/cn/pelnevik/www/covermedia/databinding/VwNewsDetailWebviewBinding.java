/*
 * Binds a news-detail webview layout whose LinearLayout root holds a CoverWebView. It exposes the
 * root both through getRoot and as the linearLayout field, plus the web view itself. Every inflate
 * call ends in bind, which looks up only the web view by ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public final class VwNewsDetailWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CoverWebView webview;

    private VwNewsDetailWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull CoverWebView webview) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwNewsDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwNewsDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_news_detail_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwNewsDetailWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // linearLayout is the root itself, taken by cast rather than lookup, so it and getRoot
            // return the same object. A root of another type throws ClassCastException here,
            // before any ID is looked up.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.webview;
            CoverWebView webview = (CoverWebView) rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            return new VwNewsDetailWebviewBinding((LinearLayout) rootView, linearLayout, webview);
        }
        // Only the webview lookup can break to this point, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
