/*
 * Binds the fragment_data_statistics layout to typed, final view references, so callers can reach
 * its statistics, list and title views without repeated lookups. Callers either call inflate,
 * which builds the view tree and then hands its root to bind, or call bind directly on a tree they
 * already have. bind finds each child by id in a fixed order. On the first id it cannot find, it
 * throws a NullPointerException naming that id. Otherwise it passes every reference to the private
 * constructor, so each public field of a returned instance is non-null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentDataStatisticsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as srlDataStatistics, because
   * bind uses the root for both.
   */
  private final SwipeRefreshLayout rootView;

  public final ConstraintLayout clArticleReadNum;

  public final LinearLayout dataStatisticsNewSubscribe;

  public final TextView dataStatisticsNewSubscribeNum;

  public final ConstraintLayout dataStatisticsTopData;

  public final View dataStatisticsTopLine;

  public final LinearLayout dataStatisticsTotalSubscribe;

  public final TextView dataStatisticsTotalSubscribeNum;

  public final LinearLayout dataStatisticsTotalViews;

  public final TextView dataStatisticsTotalViewsNum;

  public final LinearLayout llArticleReadNum;

  public final LinearLayout llUserFollows;

  public final RecyclerView rvArticleReadNumList;

  public final RecyclerView rvFansList;

  /**
   * This is not a child view: bind assigns the root itself here, so this field and getRoot() refer
   * to one widget.
   */
  public final SwipeRefreshLayout srlDataStatistics;

  public final View viewArticleReadNumTitleLeft;

  public final View viewUserFollowTitleLeft;

  /**
   * Only reached from bind after every lookup has succeeded, so no argument is null; the fields
   * are final and never reassigned.
   */
  private FragmentDataStatisticsBinding(SwipeRefreshLayout rootView,
      ConstraintLayout clArticleReadNum, LinearLayout dataStatisticsNewSubscribe,
      TextView dataStatisticsNewSubscribeNum, ConstraintLayout dataStatisticsTopData,
      View dataStatisticsTopLine, LinearLayout dataStatisticsTotalSubscribe,
      TextView dataStatisticsTotalSubscribeNum, LinearLayout dataStatisticsTotalViews,
      TextView dataStatisticsTotalViewsNum, LinearLayout llArticleReadNum,
      LinearLayout llUserFollows, RecyclerView rvArticleReadNumList, RecyclerView rvFansList,
      SwipeRefreshLayout srlDataStatistics, View viewArticleReadNumTitleLeft,
      View viewUserFollowTitleLeft) {
    this.rootView = rootView;
    this.clArticleReadNum = clArticleReadNum;
    this.dataStatisticsNewSubscribe = dataStatisticsNewSubscribe;
    this.dataStatisticsNewSubscribeNum = dataStatisticsNewSubscribeNum;
    this.dataStatisticsTopData = dataStatisticsTopData;
    this.dataStatisticsTopLine = dataStatisticsTopLine;
    this.dataStatisticsTotalSubscribe = dataStatisticsTotalSubscribe;
    this.dataStatisticsTotalSubscribeNum = dataStatisticsTotalSubscribeNum;
    this.dataStatisticsTotalViews = dataStatisticsTotalViews;
    this.dataStatisticsTotalViewsNum = dataStatisticsTotalViewsNum;
    this.llArticleReadNum = llArticleReadNum;
    this.llUserFollows = llUserFollows;
    this.rvArticleReadNumList = rvArticleReadNumList;
    this.rvFansList = rvFansList;
    this.srlDataStatistics = srlDataStatistics;
    this.viewArticleReadNumTitleLeft = viewArticleReadNumTitleLeft;
    this.viewUserFollowTitleLeft = viewUserFollowTitleLeft;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no LayoutParams from a container and is not attached,
   * so the caller must add it somewhere itself.
   */
  public static FragmentDataStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDataStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false but with parent supplied. The root then gets LayoutParams
    // generated from parent, while attaching is done separately below, and the returned view is
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_data_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a SwipeRefreshLayout. A different root type fails with
   * ClassCastException at the cast below, not with the missing-view message.
   */
  public static FragmentDataStatisticsBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that was not found. For example, if cl_article_read_num is present but
    // data_statistics_new_subscribe is absent, the second break fires and the message names
    // data_statistics_new_subscribe.
    missingId: {
      id = R.id.cl_article_read_num;
      // findViewById searches rootView and all its descendants, so these views can sit at any
      // depth in the layout.
      ConstraintLayout clArticleReadNum = rootView.findViewById(id);
      if (clArticleReadNum == null) {
        break missingId;
      }

      id = R.id.data_statistics_new_subscribe;
      LinearLayout dataStatisticsNewSubscribe = rootView.findViewById(id);
      if (dataStatisticsNewSubscribe == null) {
        break missingId;
      }

      id = R.id.data_statistics_new_subscribe_num;
      TextView dataStatisticsNewSubscribeNum = rootView.findViewById(id);
      if (dataStatisticsNewSubscribeNum == null) {
        break missingId;
      }

      id = R.id.data_statistics_top_data;
      ConstraintLayout dataStatisticsTopData = rootView.findViewById(id);
      if (dataStatisticsTopData == null) {
        break missingId;
      }

      id = R.id.data_statistics_top_line;
      View dataStatisticsTopLine = rootView.findViewById(id);
      if (dataStatisticsTopLine == null) {
        break missingId;
      }

      id = R.id.data_statistics_total_subscribe;
      LinearLayout dataStatisticsTotalSubscribe = rootView.findViewById(id);
      if (dataStatisticsTotalSubscribe == null) {
        break missingId;
      }

      id = R.id.data_statistics_total_subscribe_num;
      TextView dataStatisticsTotalSubscribeNum = rootView.findViewById(id);
      if (dataStatisticsTotalSubscribeNum == null) {
        break missingId;
      }

      id = R.id.data_statistics_total_views;
      LinearLayout dataStatisticsTotalViews = rootView.findViewById(id);
      if (dataStatisticsTotalViews == null) {
        break missingId;
      }

      id = R.id.data_statistics_total_views_num;
      TextView dataStatisticsTotalViewsNum = rootView.findViewById(id);
      if (dataStatisticsTotalViewsNum == null) {
        break missingId;
      }

      id = R.id.ll_article_read_num;
      LinearLayout llArticleReadNum = rootView.findViewById(id);
      if (llArticleReadNum == null) {
        break missingId;
      }

      id = R.id.ll_user_follows;
      LinearLayout llUserFollows = rootView.findViewById(id);
      if (llUserFollows == null) {
        break missingId;
      }

      id = R.id.rv_article_read_num_list;
      RecyclerView rvArticleReadNumList = rootView.findViewById(id);
      if (rvArticleReadNumList == null) {
        break missingId;
      }

      id = R.id.rv_fans_list;
      RecyclerView rvFansList = rootView.findViewById(id);
      if (rvFansList == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step cannot break out; it
      // throws ClassCastException if the root is another type.
      SwipeRefreshLayout srlDataStatistics = (SwipeRefreshLayout) rootView;

      id = R.id.view_article_read_num_title_left;
      View viewArticleReadNumTitleLeft = rootView.findViewById(id);
      if (viewArticleReadNumTitleLeft == null) {
        break missingId;
      }

      id = R.id.view_user_follow_title_left;
      View viewUserFollowTitleLeft = rootView.findViewById(id);
      if (viewUserFollowTitleLeft == null) {
        break missingId;
      }

      // Reached only when no break fired, so every reference passed here is non-null.
      return new FragmentDataStatisticsBinding((SwipeRefreshLayout) rootView, clArticleReadNum,
          dataStatisticsNewSubscribe, dataStatisticsNewSubscribeNum, dataStatisticsTopData,
          dataStatisticsTopLine, dataStatisticsTotalSubscribe, dataStatisticsTotalSubscribeNum,
          dataStatisticsTotalViews, dataStatisticsTotalViewsNum, llArticleReadNum, llUserFollows,
          rvArticleReadNumList, rvFansList, srlDataStatistics, viewArticleReadNumTitleLeft,
          viewUserFollowTitleLeft);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
