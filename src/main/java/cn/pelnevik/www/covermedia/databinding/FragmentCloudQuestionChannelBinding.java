/*
 * Binds the fragment_cloud_question_channel layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up seven views by id in
 * a fixed order and stores them with the root. The first id that findViewById cannot find ends the
 * search and becomes the exception message.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCloudQuestionChannelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final ConstraintLayout clTitle;

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    public final View dividerBottom;

    /**
     * Like dividerBottom, held as a plain View.
     */
    public final View dividerTop;

    public final ImageView ivAnswer;

    public final ImageView ivQuestion;

    public final BrickRecyclerView questionRecyclerView;

    private FragmentCloudQuestionChannelBinding(ConstraintLayout rootView, AppBarLayout appBar,
            ConstraintLayout clTitle, View dividerBottom, View dividerTop, ImageView ivAnswer,
            ImageView ivQuestion, BrickRecyclerView questionRecyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clTitle = clTitle;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.ivAnswer = ivAnswer;
        this.ivQuestion = ivQuestion;
        this.questionRecyclerView = questionRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCloudQuestionChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCloudQuestionChannelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned and passed to bind.
        // parent, when given, only supplies layout parameters until addView runs.
        View root = inflater.inflate(R.layout.fragment_cloud_question_channel, parent, false);
        // addView is called on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top of this layout and a ConstraintLayout. Lookups run in field order.
     * Example: if iv_answer is absent, the first four lookups succeed, id is set to
     * R.id.iv_answer, the null check breaks out of the block, and the exception names that
     * resource.
     */
    public static FragmentCloudQuestionChannelBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.iv_answer;
            ImageView ivAnswer = rootView.findViewById(id);
            if (ivAnswer == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = rootView.findViewById(id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.question_recycler_view;
            BrickRecyclerView questionRecyclerView = rootView.findViewById(id);
            if (questionRecyclerView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views. The cast throws
            // ClassCastException for a root of another type.
            return new FragmentCloudQuestionChannelBinding((ConstraintLayout) rootView, appBar,
                    clTitle, dividerBottom, dividerTop, ivAnswer, ivQuestion, questionRecyclerView);
        }
        // getResourceName gives the package:type/name form of the id that failed. It throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
