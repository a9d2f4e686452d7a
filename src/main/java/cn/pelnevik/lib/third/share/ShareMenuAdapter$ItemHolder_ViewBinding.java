/*
 * Looks up an item holder's name text, icon and row layout in the source view, and sends debounced
 * clicks on the row to onItemClick. unbind clears those three fields and the row's listener, so it
 * must run at most once.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cover.app.third.res.IdResources;

public class ShareMenuAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShareMenuAdapter.ItemHolder target;

  private View view;

  public ShareMenuAdapter$ItemHolder_ViewBinding(final ShareMenuAdapter.ItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, IdResources.shareItemName, "field 'nameTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, IdResources.shareItemIcon, "field 'iconIv'", ImageView.class);
    // The row view is kept in this.view because unbind needs it to remove the click listener after
    // the holder's fields are cleared.
    view = Utils.findRequiredView(source, IdResources.shareItemLayout, "field 'itemRL' and method 'onItemClick'");
    target.itemRL = Utils.castView(view, IdResources.shareItemLayout, "field 'itemRL'", RelativeLayout.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed on is the clicked row, whose tag the adapter's bind sets to the option's
        // icon id.
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMenuAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.iconIv = null;
    target.itemRL = null;

    view.setOnClickListener(null);
    view = null;
  }
}
