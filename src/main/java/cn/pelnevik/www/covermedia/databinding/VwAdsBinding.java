/*
 * Gives typed access to the ads layout: an image, a PercentFrameLayout banner container, a tag
 * image, a bold title and the RelativeLayout around the title. Inflate builds R.layout.vw_ads and
 * always hands the result to bind. Bind requires all five views and a RelativeLayout root, or it
 * throws.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.percentlayout.widget.PercentFrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class VwAdsBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView adsImage;

    /**
     * Typed as the androidx percentlayout PercentFrameLayout, so the view under banner_layout must
     * be of that class or the assignment in bind throws.
     */
    public final PercentFrameLayout bannerLayout;

    public final ImageView tag;

    public final CustomBoldTextView title;

    public final RelativeLayout titleLayout;

    private VwAdsBinding(RelativeLayout rootView, ImageView adsImage,
            PercentFrameLayout bannerLayout, ImageView tag,
            CustomBoldTextView title, RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.adsImage = adsImage;
        this.bannerLayout = bannerLayout;
        this.tag = tag;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static VwAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwAdsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent serves only for layout params here; attaching by hand keeps the returned view the
        // new root that bind needs.
        View root = inflater.inflate(R.layout.vw_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, with id updated before each, so a break leaves id naming the
     * missing view. E.g. if only tag is absent, ads_image and banner_layout are found, the tag
     * check breaks, and the message names tag.
     */
    public static VwAdsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ads_image;
            ImageView adsImage = rootView.findViewById(id);
            if (adsImage == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            PercentFrameLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            // Resolves to the same R class as the other IDs, only written with its full name.
            id = com.bingtuan.android.app.R.id.title;
            CustomBoldTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a RelativeLayout throws
            // ClassCastException here, after all lookups have passed.
            return new VwAdsBinding((RelativeLayout) rootView, adsImage, bannerLayout, tag, title,
                    titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
