/*
 * Binds the Qm news-detail title layout, a LinearLayout root, and exposes five children. They are
 * an abstract ViewStub, an author-time TextView, a banner ImageView with its PercentFrameLayout,
 * and a CustomBoldTextView title. These use the same IDs and types as the matching fields of
 * VwNewsQiaminaDetailWebviewBinding. inflate loads the layout and passes the root to bind, which
 * looks the five up in order and throws on the first one missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class VwNewsQmDetailTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the stub placeholder. Once inflated, the stub replaces itself in the tree, and its
     * content is reached through the view that the stub's inflate() returns.
     */
    @NonNull
    public final ViewStub abstractLayout;

    @NonNull
    public final TextView authorTime;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final PercentFrameLayout bannerLayout;

    @NonNull
    public final CustomBoldTextView newsTitle;

    private VwNewsQmDetailTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub abstractLayout, @NonNull TextView authorTime,
            @NonNull ImageView banner, @NonNull PercentFrameLayout bannerLayout,
            @NonNull CustomBoldTextView newsTitle) {
        this.rootView = rootView;
        this.abstractLayout = abstractLayout;
        this.authorTime = authorTime;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.newsTitle = newsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwNewsQmDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwNewsQmDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call, so the parent only shapes layout parameters and
        // addView below does the attaching. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_news_qm_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwNewsQmDetailTitleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break reports it. For example, with
        // abstract_layout and author_time found but banner missing, the message names banner and
        // banner_layout is never checked.
        missingId: {
            id = R.id.abstract_layout;
            ViewStub abstractLayout = (ViewStub) rootView.findViewById(id);
            if (abstractLayout == null) {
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

            id = R.id.news_title;
            CustomBoldTextView newsTitle = (CustomBoldTextView) rootView.findViewById(id);
            if (newsTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new VwNewsQmDetailTitleBinding((LinearLayout) rootView, abstractLayout,
                    authorTime, banner, bannerLayout, newsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
