/*
 * Wraps the inflated activity_topic_homepage tree, a RelativeLayout root plus sixteen required
 * descendants, in an object with one public final field per view. Both inflate overloads finish by
 * calling bind on the fresh root. bind resolves every id in declaration order and then calls the
 * private constructor. If any lookup returns null, bind stops at that point and throws with the
 * resource name of the id that failed.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;

import com.bingtuan.android.app.R;

public final class ActivityTopicHomepageBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind produces it by casting the passed view, so the layout's root
     * element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivFloatFocusTopic;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llPublish;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final HeaderViewPager scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFloatTopicTitle;

    @NonNull
    public final TextView tvPublish;

    /**
     * Declared as ImageView, so the layout must place an ImageView or one of its subclasses at
     * view_back.
     */
    @NonNull
    public final ImageView viewBack;

    /**
     * Declared as plain View, so any view class at view_devider_publish satisfies bind; only a
     * missing id can fail this lookup.
     */
    @NonNull
    public final View viewDeviderPublish;

    @NonNull
    public final View viewTitleBack;

    /**
     * Only bind calls this, and it passes the views in the same order it resolved them.
     */
    private ActivityTopicHomepageBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flContent, @NonNull ImageView ivFloatFocusTopic,
            @NonNull ImageView ivMore, @NonNull ImageView ivPublish, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llPublish, @NonNull LinearLayout llRoot,
            @NonNull RelativeLayout rlTitle, @NonNull HeaderViewPager scrollView,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvEmpty,
            @NonNull TextView tvFloatTopicTitle, @NonNull TextView tvPublish,
            @NonNull ImageView viewBack, @NonNull View viewDeviderPublish,
            @NonNull View viewTitleBack) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivFloatFocusTopic = ivFloatFocusTopic;
        this.ivMore = ivMore;
        this.ivPublish = ivPublish;
        this.llEmpty = llEmpty;
        this.llPublish = llPublish;
        this.llRoot = llRoot;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.swipeLayout = swipeLayout;
        this.tvEmpty = tvEmpty;
        this.tvFloatTopicTitle = tvFloatTopicTitle;
        this.tvPublish = tvPublish;
        this.viewBack = viewBack;
        this.viewDeviderPublish = viewDeviderPublish;
        this.viewTitleBack = viewTitleBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, giving the caller a detached root to use, for
        // example, as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand below, so that root is always the
        // layout's own root and never the parent that the inflater would return when attaching.
        View root = inflater.inflate(R.layout.activity_topic_homepage, parent, false);
        // When true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicHomepageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        // Any break from this labeled block lands on the throw, and id keeps the value of the
        // lookup that failed.
        missingId: {
            id = R.id.fl_content;
            // The generic findViewById result is cast to FrameLayout by the assignment, so a view
            // of a different class with this id throws ClassCastException before the null check.
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_float_focus_topic;
            ImageView ivFloatFocusTopic = rootView.findViewById(id);
            if (ivFloatFocusTopic == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = rootView.findViewById(id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_publish;
            LinearLayout llPublish = rootView.findViewById(id);
            if (llPublish == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // Requires the HeaderViewPager class at scroll_view; the field name does not reflect
            // the type.
            HeaderViewPager scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_float_topic_title;
            TextView tvFloatTopicTitle = rootView.findViewById(id);
            if (tvFloatTopicTitle == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = rootView.findViewById(id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.view_back;
            ImageView viewBack = rootView.findViewById(id);
            if (viewBack == null) {
                break missingId;
            }

            id = R.id.view_devider_publish;
            // The target type is View, so no cast can fail here.
            View viewDeviderPublish = rootView.findViewById(id);
            if (viewDeviderPublish == null) {
                break missingId;
            }

            id = R.id.view_title_back;
            View viewTitleBack = rootView.findViewById(id);
            if (viewTitleBack == null) {
                break missingId;
            }

            // Reached only when all sixteen fields are non-null. The RelativeLayout cast is the
            // last check and throws ClassCastException for any other root class.
            return new ActivityTopicHomepageBinding((RelativeLayout) rootView, flContent,
                    ivFloatFocusTopic, ivMore, ivPublish, llEmpty, llPublish, llRoot, rlTitle,
                    scrollView, swipeLayout, tvEmpty, tvFloatTopicTitle, tvPublish, viewBack,
                    viewDeviderPublish, viewTitleBack);
        }
        // Example: if tv_float_topic_title is the first absent id, the message names
        // id/tv_float_topic_title, even when later ids such as view_back are absent too, because
        // those were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
