/*
 * Holds references to twelve named children of a news row whose root is a LinearLayout, among them
 * a ConstraintLayout content area and a constraint Barrier. Both inflate overloads delegate to
 * bind. bind performs the twelve lookups in a fixed order and stops at the first absent id,
 * reporting it through a NullPointerException. Callers therefore receive either a holder with
 * every field non-null or an exception, never a partly filled holder.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemPublishCenterNewsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper view; it is found by findViewById like any other
     * child and must be present for bind to succeed.
     */
    public final Barrier barrierBottom;

    public final ImageView imageView;

    public final ImageView ivAction;

    public final ImageView ivFlagType;

    public final ImageView ivStatus;

    /**
     * Named with an ll prefix but typed as ConstraintLayout; the lookup in bind casts to this
     * type, so the layout must declare a ConstraintLayout under ll_content.
     */
    public final ConstraintLayout llContent;

    public final LinearLayout llFlagLayout;

    public final TextView textViewTitle;

    public final TextView tvComment;

    public final TextView tvFlagTime;

    public final TextView tvReview;

    public final TextView tvTime;

    private ItemPublishCenterNewsBinding(LinearLayout rootView, Barrier barrierBottom,
                                         ImageView imageView, ImageView ivAction, ImageView ivFlagType, ImageView ivStatus,
                                         ConstraintLayout llContent, LinearLayout llFlagLayout, TextView textViewTitle, TextView tvComment,
                                         TextView tvFlagTime, TextView tvReview, TextView tvTime) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.imageView = imageView;
        this.ivAction = ivAction;
        this.ivFlagType = ivFlagType;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.llFlagLayout = llFlagLayout;
        this.textViewTitle = textViewTitle;
        this.tvComment = tvComment;
        this.tvFlagTime = tvFlagTime;
        this.tvReview = tvReview;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPublishCenterNewsBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static ItemPublishCenterNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The third argument is fixed at false; attaching happens only through addView below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_publish_center_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPublishCenterNewsBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor call with id still
        // holding the id just searched; if the first five succeed and ll_content returns null, the
        // error names ll_content and the last six ids are not searched.
        missingId: {
            id = R.id.barrier_bottom;
            Barrier barrierBottom = rootView.findViewById(id);
            if (barrierBottom == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.iv_action;
            ImageView ivAction = rootView.findViewById(id);
            if (ivAction == null) {
                break missingId;
            }
            id = R.id.iv_flag_type;
            ImageView ivFlagType = rootView.findViewById(id);
            if (ivFlagType == null) {
                break missingId;
            }
            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.ll_content;
            ConstraintLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.ll_flag_layout;
            LinearLayout llFlagLayout = rootView.findViewById(id);
            if (llFlagLayout == null) {
                break missingId;
            }
            id = R.id.textView_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_flag_time;
            TextView tvFlagTime = rootView.findViewById(id);
            if (tvFlagTime == null) {
                break missingId;
            }
            id = R.id.tv_review;
            TextView tvReview = rootView.findViewById(id);
            if (tvReview == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout only here, after all children are found, so a wrong
            // root type shows up as ClassCastException only when every child exists.
            return new ItemPublishCenterNewsBinding((LinearLayout) rootView, barrierBottom, imageView,
                    ivAction, ivFlagType, ivStatus, llContent, llFlagLayout, textViewTitle, tvComment,
                    tvFlagTime, tvReview, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
