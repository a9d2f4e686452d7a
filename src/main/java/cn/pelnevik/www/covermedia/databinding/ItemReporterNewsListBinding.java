/*
 * Binds the reporter news list row and keeps its follow image, tag image, portrait, news count and
 * bold reporter name in final fields. inflate builds the view tree from the layout resource and
 * always passes it to bind. bind finds each child once and fails fast with the missing id's
 * resource name. This way, a layout edit that drops or renames one of these ids shows up when the
 * row is bound, not as a later null dereference.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_reporter_news_list.xml` layout.
 */
public final class ItemReporterNewsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageFollow;

    @NonNull
    public final ImageView imageTag;

    @NonNull
    public final AppCompatImageView imgPortrait;

    @NonNull
    public final TextView tvNewsNum;

    @NonNull
    public final CustomBoldTextView tvReporterName;

    /**
     * Reached only from bind, after all five children have been found, so none of the public
     * fields can be null.
     */
    private ItemReporterNewsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageFollow, @NonNull ImageView imageTag,
            @NonNull AppCompatImageView imgPortrait, @NonNull TextView tvNewsNum,
            @NonNull CustomBoldTextView tvReporterName) {
        this.rootView = rootView;
        this.imageFollow = imageFollow;
        this.imageTag = imageTag;
        this.imgPortrait = imgPortrait;
        this.tvNewsNum = tvNewsNum;
        this.tvReporterName = tvReporterName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReporterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReporterNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the parent's layout parameters on the row without attaching it;
        // attachment follows only when attachToParent is set, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_reporter_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReporterNewsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Children are checked in the listed order, and only the first one not found is reported.
        // For example, if imageTag and tv_news_num are both absent, id still holds the imageTag id
        // when the block breaks.
        missingId: {
            id = R.id.image_follow;
            ImageView imageFollow = rootView.findViewById(id);
            if (imageFollow == null) {
                break missingId;
            }

            id = R.id.imageTag;
            ImageView imageTag = rootView.findViewById(id);
            if (imageTag == null) {
                break missingId;
            }

            id = R.id.img_portrait;
            AppCompatImageView imgPortrait = rootView.findViewById(id);
            if (imgPortrait == null) {
                break missingId;
            }

            id = R.id.tv_news_num;
            TextView tvNewsNum = rootView.findViewById(id);
            if (tvNewsNum == null) {
                break missingId;
            }

            id = R.id.tv_reporter_name;
            // The result is assigned to a CustomBoldTextView, so the element with this id must be
            // that class or a subclass; any other type throws ClassCastException instead of the
            // missing-view error.
            CustomBoldTextView tvReporterName = rootView.findViewById(id);
            if (tvReporterName == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a ConstraintLayout; any
            // other root type throws ClassCastException even after all lookups have succeeded.
            return new ItemReporterNewsListBinding((ConstraintLayout) rootView, imageFollow,
                    imageTag, imgPortrait, tvNewsNum, tvReporterName);
        }
        // Runs only when a lookup broke out of the block, with id naming the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
