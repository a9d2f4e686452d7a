/*
 * Binds a news-detail title layout with a LinearLayout root and exposes its eleven children as
 * typed final fields. They are the title, the source text and its row, the happen time, the
 * subscribe and sub-channel images, and the views whose IDs start with haoti. Every way to get an
 * instance ends in bind, which finds the children by ID in a fixed order and throws on the first
 * missing one. Once built, the object holds only these references and never changes.
 */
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
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class VwNewsDetailTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnSubscribe;

    @NonNull
    public final ImageView haotiAvatar;

    @NonNull
    public final RelativeLayout haotiContentLayout;

    @NonNull
    public final RelativeLayout haotiLayout;

    @NonNull
    public final TextView haotiName;

    @NonNull
    public final TextView haotiTime;

    @NonNull
    public final TextView happenTime;

    /**
     * The view with ID news_title must be a CustomBoldTextView or a subclass of it. Any other type
     * makes bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CustomBoldTextView newsTitle;

    @NonNull
    public final TextView source;

    @NonNull
    public final LinearLayout sourceLayout;

    @NonNull
    public final ImageView subChannel;

    /**
     * Private, so instances come only from bind, which passes each argument only after finding it;
     * none of the fields can be null.
     */
    private VwNewsDetailTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnSubscribe, @NonNull ImageView haotiAvatar,
            @NonNull RelativeLayout haotiContentLayout, @NonNull RelativeLayout haotiLayout,
            @NonNull TextView haotiName, @NonNull TextView haotiTime, @NonNull TextView happenTime,
            @NonNull CustomBoldTextView newsTitle, @NonNull TextView source,
            @NonNull LinearLayout sourceLayout, @NonNull ImageView subChannel) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.haotiAvatar = haotiAvatar;
        this.haotiContentLayout = haotiContentLayout;
        this.haotiLayout = haotiLayout;
        this.haotiName = haotiName;
        this.haotiTime = haotiTime;
        this.happenTime = happenTime;
        this.newsTitle = newsTitle;
        this.source = source;
        this.sourceLayout = sourceLayout;
        this.subChannel = subChannel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwNewsDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is left unattached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwNewsDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, and the parent, if given, only shapes the root's layout
        // parameters. The addView below does the attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.vw_news_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwNewsDetailTitleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, so each call reports only one
        // missing view. If both haoti_name and source were absent, the exception names haoti_name
        // because it is checked first.
        missingId: {
            id = R.id.btn_subscribe;
            ImageView btnSubscribe = (ImageView) rootView.findViewById(id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.haoti_avatar;
            ImageView haotiAvatar = (ImageView) rootView.findViewById(id);
            if (haotiAvatar == null) {
                break missingId;
            }

            id = R.id.haoti_content_layout;
            RelativeLayout haotiContentLayout = (RelativeLayout) rootView.findViewById(id);
            if (haotiContentLayout == null) {
                break missingId;
            }

            id = R.id.haoti_layout;
            RelativeLayout haotiLayout = (RelativeLayout) rootView.findViewById(id);
            if (haotiLayout == null) {
                break missingId;
            }

            id = R.id.haoti_name;
            TextView haotiName = (TextView) rootView.findViewById(id);
            if (haotiName == null) {
                break missingId;
            }

            id = R.id.haoti_time;
            TextView haotiTime = (TextView) rootView.findViewById(id);
            if (haotiTime == null) {
                break missingId;
            }

            id = R.id.happen_time;
            TextView happenTime = (TextView) rootView.findViewById(id);
            if (happenTime == null) {
                break missingId;
            }

            id = R.id.news_title;
            CustomBoldTextView newsTitle = (CustomBoldTextView) rootView.findViewById(id);
            if (newsTitle == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = (TextView) rootView.findViewById(id);
            if (source == null) {
                break missingId;
            }

            id = R.id.source_layout;
            LinearLayout sourceLayout = (LinearLayout) rootView.findViewById(id);
            if (sourceLayout == null) {
                break missingId;
            }

            id = R.id.sub_channel;
            ImageView subChannel = (ImageView) rootView.findViewById(id);
            if (subChannel == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. A different top element throws
            // ClassCastException here, after all eleven lookups have passed.
            return new VwNewsDetailTitleBinding((LinearLayout) rootView, btnSubscribe, haotiAvatar,
                    haotiContentLayout, haotiLayout, haotiName, haotiTime, happenTime, newsTitle,
                    source, sourceLayout, subChannel);
        }
        // Converts the failed numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
