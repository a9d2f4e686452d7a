/*
 * Binds a TypeHeaderItemHolder. Besides storing the header title view, it sends taps on the more
 * text, the more icon and the whole item background to the same onMoreClick method, each through
 * its own debouncing listener. All three clickable views are kept so that unbind, which may run
 * only once, can detach every listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding implements Unbinder {
  private MyFollowRecyclerAdapter.TypeHeaderItemHolder target;

  private View txtMoreView;

  private View imgMoreView;

  private View itemBgView;

  public MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding(
      final MyFollowRecyclerAdapter.TypeHeaderItemHolder target, View source) {
    this.target = target;

    View view;
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'mHeaderTitle'", TextView.class);
    // Three separate lookups are needed because each view gets its own listener, even though all
    // of them call the same method.
    view = Utils.findRequiredView(source, R.id.txt_more, "method 'onMoreClick'");
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onMoreClick'");
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onMoreClick'");
    itemBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.TypeHeaderItemHolder target = this.target;
    // The check relies on this.target being nulled just after it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;

    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
