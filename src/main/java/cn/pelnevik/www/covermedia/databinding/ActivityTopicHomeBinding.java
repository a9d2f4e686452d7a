/*
 * Builds a typed holder for the activity_topic_home layout, whose public final fields give callers
 * direct access to ten required child views without repeated lookups. The one-argument inflate
 * delegates to the three-argument inflate, which creates the view tree and passes its root to
 * bind. bind can also be called directly on a tree that is already inflated. bind looks up each
 * child by id in a fixed order and builds the instance only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.community.base.weight.FixedSwipeRefreshLayout;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeHeaderInfoView;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeHeaderIntroductionView;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeHeaderVoteView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTopicHomeBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is a ConstraintLayout because bind casts
     * the root to that type before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablTopicAppbar;

    @NonNull
    public final ImageView ivTopicPublish;

    @NonNull
    public final LinearLayout llTopicEmpty;

    @NonNull
    public final TabLayout llTopicTabLayout;

    @NonNull
    public final FixedSwipeRefreshLayout srlTopicRefresh;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final ViewPager vpTopicPager;

    @NonNull
    public final TopicHomeHeaderIntroductionView weightTopicActivity;

    @NonNull
    public final TopicHomeHeaderInfoView weightTopicInfo;

    @NonNull
    public final TopicHomeHeaderVoteView weightTopicVote;

    /**
     * Private, so the only way to get an instance is through bind, which passes views it has
     * already checked for null.
     */
    private ActivityTopicHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablTopicAppbar, @NonNull ImageView ivTopicPublish,
            @NonNull LinearLayout llTopicEmpty, @NonNull TabLayout llTopicTabLayout,
            @NonNull FixedSwipeRefreshLayout srlTopicRefresh, @NonNull TextView tvEmpty,
            @NonNull ViewPager vpTopicPager,
            @NonNull TopicHomeHeaderIntroductionView weightTopicActivity,
            @NonNull TopicHomeHeaderInfoView weightTopicInfo,
            @NonNull TopicHomeHeaderVoteView weightTopicVote) {
        this.rootView = rootView;
        this.ablTopicAppbar = ablTopicAppbar;
        this.ivTopicPublish = ivTopicPublish;
        this.llTopicEmpty = llTopicEmpty;
        this.llTopicTabLayout = llTopicTabLayout;
        this.srlTopicRefresh = srlTopicRefresh;
        this.tvEmpty = tvEmpty;
        this.vpTopicPager = vpTopicPager;
        this.weightTopicActivity = weightTopicActivity;
        this.weightTopicInfo = weightTopicInfo;
        this.weightTopicVote = weightTopicVote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no LayoutParams for the layout's root and
        // attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, because with true LayoutInflater returns the
        // parent instead of the layout root, and bind must receive the layout root. A non-null
        // parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_topic_home, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so if bind throws, the view stays in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTopicHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        // Every break in this labeled block skips the return and falls through to the throw below,
        // with id still holding the id that failed. Views after the first missing one are never
        // looked up.
        missingId: {
            id = R.id.abl_topic_appbar;
            // findViewById searches rootView and its descendants. The assignment casts the result,
            // so a view of another class under this id throws ClassCastException rather than
            // reaching the null check.
            AppBarLayout ablTopicAppbar = rootView.findViewById(id);
            if (ablTopicAppbar == null) {
                break missingId;
            }

            id = R.id.iv_topic_publish;
            ImageView ivTopicPublish = rootView.findViewById(id);
            if (ivTopicPublish == null) {
                break missingId;
            }

            id = R.id.ll_topic_empty;
            LinearLayout llTopicEmpty = rootView.findViewById(id);
            if (llTopicEmpty == null) {
                break missingId;
            }

            id = R.id.ll_topic_tab_layout;
            TabLayout llTopicTabLayout = rootView.findViewById(id);
            if (llTopicTabLayout == null) {
                break missingId;
            }

            id = R.id.srl_topic_refresh;
            FixedSwipeRefreshLayout srlTopicRefresh = rootView.findViewById(id);
            if (srlTopicRefresh == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.vp_topic_pager;
            ViewPager vpTopicPager = rootView.findViewById(id);
            if (vpTopicPager == null) {
                break missingId;
            }

            id = R.id.weight_topic_activity;
            TopicHomeHeaderIntroductionView weightTopicActivity = rootView.findViewById(id);
            if (weightTopicActivity == null) {
                break missingId;
            }

            id = R.id.weight_topic_info;
            TopicHomeHeaderInfoView weightTopicInfo = rootView.findViewById(id);
            if (weightTopicInfo == null) {
                break missingId;
            }

            id = R.id.weight_topic_vote;
            TopicHomeHeaderVoteView weightTopicVote = rootView.findViewById(id);
            if (weightTopicVote == null) {
                break missingId;
            }

            // Runs only after all ten lookups return views. The cast requires the layout root to
            // be a ConstraintLayout.
            return new ActivityTopicHomeBinding((ConstraintLayout) rootView, ablTopicAppbar,
                    ivTopicPublish, llTopicEmpty, llTopicTabLayout, srlTopicRefresh, tvEmpty,
                    vpTopicPager, weightTopicActivity, weightTopicInfo, weightTopicVote);
        }
        // Example: if iv_topic_publish is absent, id still holds R.id.iv_topic_publish, and
        // getResourceName returns its full package:id/iv_topic_publish name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a caller never holds an instance with
        // unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
