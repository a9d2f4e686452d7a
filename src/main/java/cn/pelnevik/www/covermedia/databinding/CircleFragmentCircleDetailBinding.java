/*
 * Holds typed references to the views of the circle detail screen so that callers read fields
 * instead of searching the hierarchy. inflate builds the tree from the layout and passes its root
 * to bind. bind can also be given an existing tree. bind resolves each child by id once and stops
 * at the first one missing. The root must be a ConstraintLayout, and the same object is exposed
 * twice: through getRoot and as circleDetailLayoutRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.community.base.weight.FixedSwipeRefreshLayout;
import cn.pelnevik.module.community.circle.ui.view.circleDetail.hotTopic.CircleDetailHotTopicView;
import cn.pelnevik.module.community.circle.ui.view.circleDetail.stickyTopic.CircleDetailStickyTopicView;
import cn.pelnevik.module.community.circle.ui.view.circleDetail.topicTypeSelect.TopicTypeSelectView;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CircleFragmentCircleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout circleDetailAppbarLayout;

  /**
   * Not found by id. bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout circleDetailLayoutRoot;

  @NonNull
  public final FixedSwipeRefreshLayout circleDetailRefreshLayout;

  @NonNull
  public final ViewPager circleDetailViewPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iconCommunityCirclePublish;

  @NonNull
  public final View layoutView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CircleDetailStickyTopicView viewStickyTopic;

  @NonNull
  public final CircleDetailHotTopicView viewTopHotContent;

  @NonNull
  public final TopicTypeSelectView viewTopicSelection;

  private CircleFragmentCircleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout circleDetailAppbarLayout,
      @NonNull ConstraintLayout circleDetailLayoutRoot,
      @NonNull FixedSwipeRefreshLayout circleDetailRefreshLayout,
      @NonNull ViewPager circleDetailViewPager, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView iconCommunityCirclePublish, @NonNull View layoutView,
      @NonNull TabLayout tabLayout, @NonNull CircleDetailStickyTopicView viewStickyTopic,
      @NonNull CircleDetailHotTopicView viewTopHotContent,
      @NonNull TopicTypeSelectView viewTopicSelection) {
    this.rootView = rootView;
    this.circleDetailAppbarLayout = circleDetailAppbarLayout;
    this.circleDetailLayoutRoot = circleDetailLayoutRoot;
    this.circleDetailRefreshLayout = circleDetailRefreshLayout;
    this.circleDetailViewPager = circleDetailViewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.iconCommunityCirclePublish = iconCommunityCirclePublish;
    this.layoutView = layoutView;
    this.tabLayout = tabLayout;
    this.viewStickyTopic = viewStickyTopic;
    this.viewTopHotContent = viewTopHotContent;
    this.viewTopicSelection = viewTopicSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowing the View return type of the interface.
    return rootView;
  }

  @NonNull
  public static CircleFragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleFragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached. Attaching is a separate step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.circle_fragment_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CircleFragmentCircleDetailBinding bind(@NonNull View rootView) {
    // Holds the identifier of the lookup in progress, so on failure the error path knows which
    // view was missing.
    int id;
    // The constructor's return is reached only when all ten id lookups succeed. Any break jumps to
    // the exception below.
    missingId: {
      id = R.id.circle_detail_appbar_layout;
      AppBarLayout circleDetailAppbarLayout = rootView.findViewById(id);
      if (circleDetailAppbarLayout == null) {
        break missingId;
      }

      // The root is cast here before the remaining lookups. A root that is not a ConstraintLayout
      // fails with ClassCastException at this point, not with the missing-view exception.
      ConstraintLayout circleDetailLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.circle_detail_refresh_layout;
      FixedSwipeRefreshLayout circleDetailRefreshLayout = rootView.findViewById(id);
      if (circleDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.circle_detail_view_pager;
      ViewPager circleDetailViewPager = rootView.findViewById(id);
      if (circleDetailViewPager == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.icon_community_circle_publish;
      ImageView iconCommunityCirclePublish = rootView.findViewById(id);
      if (iconCommunityCirclePublish == null) {
        break missingId;
      }

      id = R.id.layout_view;
      View layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_sticky_topic;
      CircleDetailStickyTopicView viewStickyTopic = rootView.findViewById(id);
      if (viewStickyTopic == null) {
        break missingId;
      }

      id = R.id.view_top_hot_content;
      CircleDetailHotTopicView viewTopHotContent = rootView.findViewById(id);
      if (viewTopHotContent == null) {
        break missingId;
      }

      id = R.id.view_topic_selection;
      TopicTypeSelectView viewTopicSelection = rootView.findViewById(id);
      if (viewTopicSelection == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail once the earlier cast has succeeded.
      return new CircleFragmentCircleDetailBinding((ConstraintLayout) rootView,
          circleDetailAppbarLayout, circleDetailLayoutRoot, circleDetailRefreshLayout,
          circleDetailViewPager, coordinatorLayout, iconCommunityCirclePublish, layoutView, tabLayout,
          viewStickyTopic, viewTopHotContent, viewTopicSelection);
    }
    // Turns the numeric id into its resource name. For example, if tab_layout is absent, the
    // message ends with a name of the form package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
