/*
 * Gives callers typed, final references to the seven named children of a news-detail layout with a
 * LinearLayout root, among them a CoverWebView, a SocialShareView and a ViewStub. Both inflate
 * overloads load the layout and pass its root to bind. bind finds each child by ID in a fixed
 * order and builds the instance only when all of them are present. Nothing changes after
 * construction.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SocialShareView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public final class VwNewsDetailExtraWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final View newsContentDivider;

    /**
     * Holds the stub placeholder, not whatever it inflates. An inflated ViewStub replaces itself
     * in its parent, so after that this reference points at a view that is no longer in the tree.
     */
    @NonNull
    public final ViewStub registrationModule;

    @NonNull
    public final SocialShareView socialView;

    @NonNull
    public final CoverWebView webview;

    private VwNewsDetailExtraWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull LinearLayout container,
            @NonNull RelativeLayout mainContent, @NonNull View newsContentDivider,
            @NonNull ViewStub registrationModule, @NonNull SocialShareView socialView,
            @NonNull CoverWebView webview) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.container = container;
        this.mainContent = mainContent;
        this.newsContentDivider = newsContentDivider;
        this.registrationModule = registrationModule;
        this.socialView = socialView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwNewsDetailExtraWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwNewsDetailExtraWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching layout parameters.
        // Attaching stays false here and is done by addView below, so attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.vw_news_detail_extra_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwNewsDetailExtraWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the single error path after it.
        // id is reassigned before every lookup, so it holds the ID that failed. For example, with
        // ad_container found but container absent, the break happens while id is container's ID,
        // and the message names that view.
        missingId: {
            id = R.id.ad_container;
            LinearLayout adContainer = (LinearLayout) rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // This ID is read from a different R class than the other IDs here, so the child must
            // be declared under that class's resource.
            id = cn.pelnevik.lib.record.R.id.container;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.main_content;
            RelativeLayout mainContent = (RelativeLayout) rootView.findViewById(id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.news_content_divider;
            View newsContentDivider = rootView.findViewById(id);
            if (newsContentDivider == null) {
                break missingId;
            }

            id = R.id.registration_module;
            ViewStub registrationModule = (ViewStub) rootView.findViewById(id);
            if (registrationModule == null) {
                break missingId;
            }

            id = R.id.social_view;
            SocialShareView socialView = (SocialShareView) rootView.findViewById(id);
            if (socialView == null) {
                break missingId;
            }

            id = R.id.webview;
            CoverWebView webview = (CoverWebView) rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout. Any other type
            // throws ClassCastException here, even after every child was found.
            return new VwNewsDetailExtraWebviewBinding((LinearLayout) rootView, adContainer,
                    container, mainContent, newsContentDivider, registrationModule, socialView,
                    webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
