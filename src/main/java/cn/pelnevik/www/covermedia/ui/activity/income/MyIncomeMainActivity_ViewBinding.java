/*
 * Looks up each view MyIncomeMainActivity needs in a given root view, stores it in the activity's
 * fields and wires six click listeners; unbind() undoes all of it. Everything is set in the
 * constructor, so the views must exist in source when it runs, and unbind() may be called only
 * once afterwards. clickViews keeps every view that was given a listener, so unbind() can detach
 * them without looking anything up again.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Binds MyIncomeMainActivity's views from my_income_layout: its @BindView fields, retry_tv to
 * onViewClicked() and the back, withdraw, records and shoot views to onViewClicked(View).
 */
public class MyIncomeMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private MyIncomeMainActivity target;

  private View[] clickViews;

  public MyIncomeMainActivity_ViewBinding(final MyIncomeMainActivity target, View source) {
    this.target = target;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout change fails here first.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'", ImageView.class);
    target.myIncomeListview = Utils.findRequiredViewAsType(source, R.id.my_income_listview, "field 'myIncomeListview'", SuperRecyclerView.class);
    target.totalIncomeTipsTv = Utils.findRequiredViewAsType(source, R.id.total_income_tips_tv, "field 'totalIncomeTipsTv'", TextView.class);
    target.totalIncomeCountTv = Utils.findRequiredViewAsType(source, R.id.total_income_count_tv, "field 'totalIncomeCountTv'", TextView.class);
    target.withdrawIv = Utils.findRequiredViewAsType(source, R.id.withdraw_iv, "field 'withdrawIv'", ImageView.class);
    target.checkWithdrawRecordsIv = Utils.findRequiredViewAsType(source, R.id.check_withdraw_records_iv, "field 'checkWithdrawRecordsIv'", ImageView.class);
    target.withdrawalsCountTv = Utils.findRequiredViewAsType(source, R.id.withdrawals_count_tv, "field 'withdrawalsCountTv'", TextView.class);
    target.noMentionCountTv = Utils.findRequiredViewAsType(source, R.id.no_mention_count_tv, "field 'noMentionCountTv'", TextView.class);
    target.goToVideoShootIv = Utils.findRequiredViewAsType(source, R.id.go_to_video_shoot_iv, "field 'goToVideoShootIv'", ImageView.class);
    target.retryTv = Utils.findRequiredViewAsType(source, R.id.retry_tv, "field 'retryTv'", TextView.class);
    target.noNetWorkLl = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'noNetWorkLl'", LinearLayout.class);
    target.myIncomeHeadLl = Utils.findRequiredViewAsType(source, R.id.my_income_head_ll, "field 'myIncomeHeadLl'", RelativeLayout.class);
    target.totalIncomeLl = Utils.findRequiredViewAsType(source, R.id.total_income_ll, "field 'totalIncomeLl'", LinearLayout.class);
    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar_layout, "field 'tabBarLayout'", LinearLayout.class);
    target.myIncomeListLl = Utils.findRequiredViewAsType(source, R.id.my_income_list_ll, "field 'myIncomeListLl'", LinearLayout.class);
    target.noIncomeTipsLl = Utils.findRequiredViewAsType(source, R.id.no_income_tips_ll, "field 'noIncomeTipsLl'", LinearLayout.class);
    View retry = target.retryTv;
    // Debouncing listeners ignore clicks that arrive too close together, so a double tap triggers
    // one action.
    retry.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // withdraw_records_tips_tv is clickable but has no field, so it is looked up only here.
    int[] ids = {R.id.back_iv, R.id.withdraw_iv, R.id.check_withdraw_records_iv, R.id.withdraw_records_tips_tv, R.id.go_to_video_shoot_iv};
    // Slot 0 holds retry and slots 1 to 5 follow ids, six views in all.
    clickViews = new View[ids.length + 1];
    clickViews[0] = retry;
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i + 1] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so the activity can tell the five sources apart.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MyIncomeMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views.
    target.backIv = null;
    target.questionIv = null;
    target.myIncomeListview = null;
    target.totalIncomeTipsTv = null;
    target.totalIncomeCountTv = null;
    target.withdrawIv = null;
    target.checkWithdrawRecordsIv = null;
    target.withdrawalsCountTv = null;
    target.noMentionCountTv = null;
    target.goToVideoShootIv = null;
    target.retryTv = null;
    target.noNetWorkLl = null;
    target.myIncomeHeadLl = null;
    target.totalIncomeLl = null;
    target.tabBarLayout = null;
    target.myIncomeListLl = null;
    target.noIncomeTipsLl = null;

    // Removing every listener cuts the link from the views back to this binding and the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
