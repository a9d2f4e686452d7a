/*
 * Looks up the refresh layout, the three count TextViews and the two RecyclerViews in the inflated
 * view, and stores them in DataStatisticsFragment's fields. unbind() nulls those fields and the
 * stored target, so the fragment holds no views after its view is gone. A second unbind() fails
 * instead of passing silently.
 */
package cn.pelnevik.www.covermedia.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * Binds the refresh layout, the three counts and the two lists onto DataStatisticsFragment's fields and clears them
 * again on unbind.
 */
public final class DataStatisticsFragment_ViewBinding implements Unbinder {
  private DataStatisticsFragment target;

  public DataStatisticsFragment_ViewBinding(DataStatisticsFragment target, View source) {
    this.target = target;
    // Each lookup is required and typed, so a layout missing one of these ids, or using another
    // view class for it, fails here at bind time rather than later on first use.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_data_statistics, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mAmountAddText = Utils.findRequiredViewAsType(source, R.id.data_statistics_new_subscribe_num, "field 'mAmountAddText'", TextView.class);
    target.mAmountTotalText = Utils.findRequiredViewAsType(source, R.id.data_statistics_total_subscribe_num, "field 'mAmountTotalText'", TextView.class);
    target.mAmountReviewTotalText = Utils.findRequiredViewAsType(source, R.id.data_statistics_total_views_num, "field 'mAmountReviewTotalText'", TextView.class);
    target.mArticleNumList = Utils.findRequiredViewAsType(source, R.id.rv_article_read_num_list, "field 'mArticleNumList'", RecyclerView.class);
    target.mFansList = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'mFansList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataStatisticsFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind always reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.mSwipeRefresh = null;
    target.mAmountAddText = null;
    target.mAmountTotalText = null;
    target.mAmountReviewTotalText = null;
    target.mArticleNumList = null;
    target.mFansList = null;
  }
}
