/*
 * Connects NewsAdviseRankActivity to its layout. The title, back image and list are assigned to
 * the activity's fields, and the back image and rule button get click listeners that call
 * onBackClick and onRuleClick. The clickable views are also kept here so unbind can remove their
 * listeners after clearing the fields.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public class NewsAdviseRankActivity_ViewBinding implements Unbinder {
  private NewsAdviseRankActivity target;

  private View viewBack;

  private View viewRule;

  public NewsAdviseRankActivity_ViewBinding(final NewsAdviseRankActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, ViewIds.titleText, "field 'tvTitleView'", TextView.class);
    // One lookup serves both the field and the click target; DebouncingOnClickListener drops taps
    // that follow too closely on an earlier one.
    view = Utils.findRequiredView(source, ViewIds.backImage, "field 'ivBackView' and method 'onBackClick'");
    target.ivBackView = Utils.castView(view, ViewIds.backImage, "field 'ivBackView'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.rankListView = Utils.findRequiredViewAsType(source, ViewIds.rankListView, "field 'rankListView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.ruleButton, "method 'onRuleClick'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsAdviseRankActivity target = this.target;
    // Unbinding twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.ivBackView = null;
    target.rankListView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
