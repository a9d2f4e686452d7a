/*
 * Holds typed references to one reporter list row: two images, three text views and the
 * ConstraintLayout root. Callers either inflate the layout through an inflate overload or pass an
 * existing view to bind. bind looks each child up once, so later code can reuse the fields without
 * searching the tree again. If any child is absent, construction stops with an exception that
 * names the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_reporter_list.xml` layout.
 */
public final class ItemReporterListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgHeader;

    @NonNull
    public final AppCompatImageView imgStatus;

    /**
     * This is the same object as rootView, because bind casts the root instead of searching for
     * it, so changes made through subItemBg affect the whole row.
     */
    @NonNull
    public final ConstraintLayout subItemBg;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNewsNum;

    private ItemReporterListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgHeader, @NonNull AppCompatImageView imgStatus,
            @NonNull ConstraintLayout subItemBg, @NonNull TextView tvFansNum,
            @NonNull TextView tvName, @NonNull TextView tvNewsNum) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.imgStatus = imgStatus;
        this.subItemBg = subItemBg;
        this.tvFansNum = tvFansNum;
        this.tvName = tvName;
        this.tvNewsNum = tvNewsNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReporterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReporterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters
        // here, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_reporter_list, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReporterListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The lookups run in a fixed order, and the first null result breaks out while id still
        // holds that view's id. For example, a row missing both img_status and tv_name reports
        // img_status.
        missingId: {
            id = R.id.img_header;
            AppCompatImageView imgHeader = rootView.findViewById(id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.img_status;
            AppCompatImageView imgStatus = rootView.findViewById(id);
            if (imgStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
            // remaining ids are checked.
            ConstraintLayout subItemBg = (ConstraintLayout) rootView;

            id = R.id.tv_fans_num;
            TextView tvFansNum = rootView.findViewById(id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_news_num;
            TextView tvNewsNum = rootView.findViewById(id);
            if (tvNewsNum == null) {
                break missingId;
            }

            return new ItemReporterListBinding((ConstraintLayout) rootView, imgHeader, imgStatus,
                    subItemBg, tvFansNum, tvName, tvNewsNum);
        }
        // getResourceName converts the numeric id into its package:type/entry form, so the message
        // carries a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
