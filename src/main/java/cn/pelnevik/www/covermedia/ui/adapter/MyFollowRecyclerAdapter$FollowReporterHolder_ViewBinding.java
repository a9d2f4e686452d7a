/*
 * Wires a FollowReporterHolder to its inflated row. The constructor finds each required view by id
 * under source and stores it in the holder's fields. It then hooks the follow icon to
 * onViewClicked and the item background to onReporterItemClick. The two clickable views are kept
 * so that unbind, which may run only once, can detach their listeners after clearing the holder's
 * fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MyFollowRecyclerAdapter$FollowReporterHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a second unbind is detected.
   */
  private MyFollowRecyclerAdapter.FollowReporterHolder target;

  private View imgFollowView;

  private View itemBgView;

  public MyFollowRecyclerAdapter$FollowReporterHolder_ViewBinding(
      final MyFollowRecyclerAdapter.FollowReporterHolder target, View source) {
    this.target = target;

    View view;
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.imageHead, "field 'imageHead'", ImageView.class);
    target.reporterNameTv = Utils.findRequiredViewAsType(source, R.id.reporter_name_tv, "field 'reporterNameTv'", TextView.class);
    target.tvNewsNum = Utils.findRequiredViewAsType(source, R.id.tv_news_num, "field 'tvNewsNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    // One lookup feeds both the imgFollow field and the click handler, and its description string
    // names both for the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgFollow, "field 'imgFollow' and method 'onViewClicked'");
    target.imgFollow = Utils.castView(view, R.id.imgFollow, "field 'imgFollow'", ImageView.class);
    imgFollowView = view;
    // The debouncing listener drops a click that arrives in quick succession after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onReporterItemClick'");
    itemBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReporterItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.FollowReporterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHead = null;
    target.reporterNameTv = null;
    target.tvNewsNum = null;
    target.tvFansNum = null;
    target.imgFollow = null;

    imgFollowView.setOnClickListener(null);
    imgFollowView = null;
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
