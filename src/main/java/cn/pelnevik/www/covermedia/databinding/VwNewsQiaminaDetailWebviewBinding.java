/*
 * Binds the Qiamina news-detail webview layout, a LinearLayout root, and gives callers typed final
 * references to thirteen children. Among them are three ViewStub placeholders, a CoverWebView, a
 * SocialShareView, banner views and a bold title. Both inflate overloads end in bind, which checks
 * the children one at a time in a fixed order and throws on the first missing one. It covers the
 * same seven children as VwNewsDetailExtraWebviewBinding, plus the abstract and subscribe stubs,
 * banner, banner layout, title and author time.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.SocialShareView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public final class VwNewsQiaminaDetailWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other two stubs, this field keeps the placeholder, not its inflated content. Once
     * inflated, the stub leaves the tree, and the inflated view is reached through the return
     * value of the stub's inflate(), not through this field.
     */
    @NonNull
    public final ViewStub abstractLayout;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final TextView authorTime;

    @NonNull
    public final ImageView banner;

    /**
     * Typed as the androidx PercentFrameLayout, so the layout must declare that class for
     * banner_layout or bind throws ClassCastException.
     */
    @NonNull
    public final PercentFrameLayout bannerLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final View newsContentDivider;

    @NonNull
    public final CustomBoldTextView newsTitle;

    @NonNull
    public final ViewStub registrationModule;

    @NonNull
    public final SocialShareView socialView;

    @NonNull
    public final ViewStub subscribeModule;

    @NonNull
    public final CoverWebView webview;

    private VwNewsQiaminaDetailWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub abstractLayout, @NonNull LinearLayout adContainer,
            @NonNull TextView authorTime, @NonNull ImageView banner,
            @NonNull PercentFrameLayout bannerLayout, @NonNull LinearLayout container,
            @NonNull RelativeLayout mainContent, @NonNull View newsContentDivider,
            @NonNull CustomBoldTextView newsTitle, @NonNull ViewStub registrationModule,
            @NonNull SocialShareView socialView, @NonNull ViewStub subscribeModule,
            @NonNull CoverWebView webview) {
        this.rootView = rootView;
        this.abstractLayout = abstractLayout;
        this.adContainer = adContainer;
        this.authorTime = authorTime;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.container = container;
        this.mainContent = mainContent;
        this.newsContentDivider = newsContentDivider;
        this.newsTitle = newsTitle;
        this.registrationModule = registrationModule;
        this.socialView = socialView;
        this.subscribeModule = subscribeModule;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwNewsQiaminaDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwNewsQiaminaDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so the parent only shapes layout
        // parameters. Attaching happens through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.vw_news_qiamina_detail_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwNewsQiaminaDetailWebviewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the thirteen lookups, so after a break it holds the
        // first ID not found. For example, with the first five views present and container
        // missing, id is the container ID when the jump happens, and the later views are not
        // checked.
        missingId: {
            id = R.id.abstract_layout;
            ViewStub abstractLayout = (ViewStub) rootView.findViewById(id);
            if (abstractLayout == null) {
                break missingId;
            }

            id = R.id.ad_container;
            LinearLayout adContainer = (LinearLayout) rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.author_time;
            TextView authorTime = (TextView) rootView.findViewById(id);
            if (authorTime == null) {
                break missingId;
            }

            id = R.id.banner;
            ImageView banner = (ImageView) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            PercentFrameLayout bannerLayout = (PercentFrameLayout) rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            // Unlike the other IDs here, this one is read from a different R class, so the
            // container child must be declared under that class's resource.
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
            // Only a non-null check applies to the divider. As a plain View it can be any view
            // type without causing a cast failure.
            View newsContentDivider = rootView.findViewById(id);
            if (newsContentDivider == null) {
                break missingId;
            }

            id = R.id.news_title;
            CustomBoldTextView newsTitle = (CustomBoldTextView) rootView.findViewById(id);
            if (newsTitle == null) {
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

            id = R.id.subscribe_module;
            ViewStub subscribeModule = (ViewStub) rootView.findViewById(id);
            if (subscribeModule == null) {
                break missingId;
            }

            id = R.id.webview;
            CoverWebView webview = (CoverWebView) rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other top element throws ClassCastException
            // here, after every child lookup has passed.
            return new VwNewsQiaminaDetailWebviewBinding((LinearLayout) rootView, abstractLayout,
                    adContainer, authorTime, banner, bannerLayout, container, mainContent,
                    newsContentDivider, newsTitle, registrationModule, socialView, subscribeModule,
                    webview);
        }
        // Turns the failed ID into its package:type/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
