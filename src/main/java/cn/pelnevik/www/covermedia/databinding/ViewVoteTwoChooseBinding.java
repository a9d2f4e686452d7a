/*
 * Holds typed references to the views of the two-option vote layout, so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.view_vote_two_choose and passes it to bind. Bind finds twelve required child views by
 * ID and wraps them with the ConstraintLayout root. Every field is final and set once in the
 * private constructor, so an instance exists only when every view was found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ViewVoteTwoChooseBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; bind fills it by casting the view it was given, so
     * it is that same object.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final View guideLine;

    public final ImageView imageLeftDone;

    public final ImageView imageRightDone;

    public final ImageView imgVoteVs;

    public final FrameLayout llLeftOption;

    public final FrameLayout llRightOption;

    public final TextView tvLeftButton;

    public final TextView tvLeftOption;

    /**
     * Typed as CustomBoldTextView, so the assignment in bind throws ClassCastException if the
     * layout puts a different view class under tv_left_progress.
     */
    public final CustomBoldTextView tvLeftProgress;

    public final TextView tvRightButton;

    public final TextView tvRightOption;

    public final CustomBoldTextView tvRightProgress;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ViewVoteTwoChooseBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            View guideLine, ImageView imageLeftDone,
            ImageView imageRightDone, ImageView imgVoteVs,
            FrameLayout llLeftOption, FrameLayout llRightOption,
            TextView tvLeftButton, TextView tvLeftOption,
            CustomBoldTextView tvLeftProgress, TextView tvRightButton,
            TextView tvRightOption, CustomBoldTextView tvRightProgress) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.imageLeftDone = imageLeftDone;
        this.imageRightDone = imageRightDone;
        this.imgVoteVs = imgVoteVs;
        this.llLeftOption = llLeftOption;
        this.llRightOption = llRightOption;
        this.tvLeftButton = tvLeftButton;
        this.tvLeftOption = tvLeftOption;
        this.tvLeftProgress = tvLeftProgress;
        this.tvRightButton = tvRightButton;
        this.tvRightOption = tvRightOption;
        this.tvRightProgress = tvRightProgress;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied against a
     * container and the view stays detached until the caller adds getRoot() somewhere.
     */
    public static ViewVoteTwoChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVoteTwoChooseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, because with attach set it would return parent
        // instead of the new root and bind would search the wrong view; parent is still passed so
        // layout params are resolved against it.
        View root = inflater.inflate(R.layout.view_vote_two_choose, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the attach, so if a view is missing the exception is thrown with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Looks views up in a fixed order and sets id before each lookup, so the first failed search
     * breaks out of the labeled block with id naming it. For example, if only tv_left_option is
     * absent, the eight checks before it pass, the ninth breaks, the constructor is skipped and
     * the message names tv_left_option.
     */
    public static ViewVoteTwoChooseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.guide_line;
            View guideLine = rootView.findViewById(id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.image_left_done;
            ImageView imageLeftDone = rootView.findViewById(id);
            if (imageLeftDone == null) {
                break missingId;
            }

            id = R.id.image_right_done;
            ImageView imageRightDone = rootView.findViewById(id);
            if (imageRightDone == null) {
                break missingId;
            }

            id = R.id.img_vote_vs;
            ImageView imgVoteVs = rootView.findViewById(id);
            if (imgVoteVs == null) {
                break missingId;
            }

            id = R.id.ll_left_option;
            FrameLayout llLeftOption = rootView.findViewById(id);
            if (llLeftOption == null) {
                break missingId;
            }

            id = R.id.ll_right_option;
            FrameLayout llRightOption = rootView.findViewById(id);
            if (llRightOption == null) {
                break missingId;
            }

            id = R.id.tv_left_button;
            TextView tvLeftButton = rootView.findViewById(id);
            if (tvLeftButton == null) {
                break missingId;
            }

            id = R.id.tv_left_option;
            TextView tvLeftOption = rootView.findViewById(id);
            if (tvLeftOption == null) {
                break missingId;
            }

            id = R.id.tv_left_progress;
            CustomBoldTextView tvLeftProgress = rootView.findViewById(id);
            if (tvLeftProgress == null) {
                break missingId;
            }

            id = R.id.tv_right_button;
            TextView tvRightButton = rootView.findViewById(id);
            if (tvRightButton == null) {
                break missingId;
            }

            id = R.id.tv_right_option;
            TextView tvRightOption = rootView.findViewById(id);
            if (tvRightOption == null) {
                break missingId;
            }

            id = R.id.tv_right_progress;
            CustomBoldTextView tvRightProgress = rootView.findViewById(id);
            if (tvRightProgress == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ViewVoteTwoChooseBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideLine,
                    imageLeftDone, imageRightDone, imgVoteVs, llLeftOption, llRightOption,
                    tvLeftButton, tvLeftOption, tvLeftProgress, tvRightButton, tvRightOption,
                    tvRightProgress);
        }
        // Turns the numeric ID left in id into its package:type/entry resource name so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
