/*
 * Binds include_haoti_news_bottom_action_bar, a LinearLayout row holding like, comment and share
 * groups, each with a count label, plus a like image. inflate inflates the layout and passes its
 * root to bind. bind looks up the seven child ids in a fixed order and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing id. Fields
 * are final, so a binding keeps the same views for its whole life.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class IncludeHaotiNewsBottomActionBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept separately from its like layout so callers can change the like icon without searching
     * inside llHaotiLikeLayout.
     */
    @NonNull
    public final ImageView ivHaotiLikeImage;

    @NonNull
    public final LinearLayout llHaotiCommentLayout;

    @NonNull
    public final LinearLayout llHaotiLikeLayout;

    @NonNull
    public final LinearLayout llHaotiShareLayout;

    @NonNull
    public final TextView tvHaotiCommentCount;

    @NonNull
    public final TextView tvHaotiLikeCount;

    @NonNull
    public final TextView tvHaotiShareCount;

    /**
     * Private, and called only from bind. There are three LinearLayout and three TextView
     * parameters in a row, so the order must match bind's call exactly, or the comment, like and
     * share views end up swapped without any compile error.
     */
    private IncludeHaotiNewsBottomActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHaotiLikeImage, @NonNull LinearLayout llHaotiCommentLayout, @NonNull LinearLayout llHaotiLikeLayout, @NonNull LinearLayout llHaotiShareLayout, @NonNull TextView tvHaotiCommentCount, @NonNull TextView tvHaotiLikeCount, @NonNull TextView tvHaotiShareCount) {
        this.rootView = rootView;
        this.ivHaotiLikeImage = ivHaotiLikeImage;
        this.llHaotiCommentLayout = llHaotiCommentLayout;
        this.llHaotiLikeLayout = llHaotiLikeLayout;
        this.llHaotiShareLayout = llHaotiShareLayout;
        this.tvHaotiCommentCount = tvHaotiCommentCount;
        this.tvHaotiLikeCount = tvHaotiLikeCount;
        this.tvHaotiShareCount = tvHaotiShareCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeHaotiNewsBottomActionBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeHaotiNewsBottomActionBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup gives the root its LayoutParams without attaching it. The explicit addView
        // below needs a non-null viewGroup whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.include_haoti_news_bottom_action_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHaotiNewsBottomActionBarBinding bind(@NonNull View view) {
        // The lookup order is like image, the three layouts, then the three counts. i tracks that
        // order, so if both tv_haoti_comment_count and tv_haoti_share_count are absent, only the
        // comment count is reported, because it is checked first.
        int i = R.id.iv_haoti_like_image;
        ImageView ivHaotiLikeImage = (ImageView) view.findViewById(R.id.iv_haoti_like_image);
        if (ivHaotiLikeImage != null) {
            i = R.id.ll_haoti_comment_layout;
            LinearLayout llHaotiCommentLayout = (LinearLayout) view.findViewById(R.id.ll_haoti_comment_layout);
            if (llHaotiCommentLayout != null) {
                i = R.id.ll_haoti_like_layout;
                LinearLayout llHaotiLikeLayout = (LinearLayout) view.findViewById(R.id.ll_haoti_like_layout);
                if (llHaotiLikeLayout != null) {
                    i = R.id.ll_haoti_share_layout;
                    LinearLayout llHaotiShareLayout = (LinearLayout) view.findViewById(R.id.ll_haoti_share_layout);
                    if (llHaotiShareLayout != null) {
                        i = R.id.tv_haoti_comment_count;
                        TextView tvHaotiCommentCount = (TextView) view.findViewById(R.id.tv_haoti_comment_count);
                        if (tvHaotiCommentCount != null) {
                            i = R.id.tv_haoti_like_count;
                            TextView tvHaotiLikeCount = (TextView) view.findViewById(R.id.tv_haoti_like_count);
                            if (tvHaotiLikeCount != null) {
                                i = R.id.tv_haoti_share_count;
                                TextView tvHaotiShareCount = (TextView) view.findViewById(R.id.tv_haoti_share_count);
                                if (tvHaotiShareCount != null) {
                                    // Built only after all seven lookups passed. The cast requires
                                    // a LinearLayout root.
                                    return new IncludeHaotiNewsBottomActionBarBinding((LinearLayout) view, ivHaotiLikeImage, llHaotiCommentLayout, llHaotiLikeLayout, llHaotiShareLayout, tvHaotiCommentCount, tvHaotiLikeCount, tvHaotiShareCount);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the id still held in i, such as one ending in
        // id/tv_haoti_like_count.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
