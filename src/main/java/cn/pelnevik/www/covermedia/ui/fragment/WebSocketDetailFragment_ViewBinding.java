/*
 * Looks up the subscribe view and bottom bar in the inflated layout and assigns them to the
 * fragment, failing when either view is missing or has the wrong type. unbind sets both fields
 * back to null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

import com.bingtuan.android.app.R;

public class WebSocketDetailFragment_ViewBinding implements Unbinder {
  private WebSocketDetailFragment target;

  public WebSocketDetailFragment_ViewBinding(WebSocketDetailFragment target, View source) {
    this.target = target;

    target.mSubscribeView = Utils.findRequiredViewAsType(source, R.id.subscribe_view, "field 'mSubscribeView'", LiveSubscribeView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", CommentBottomBar.class);
  }

  @Override
  public void unbind() {
    WebSocketDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind call throws.
    this.target = null;

    target.mSubscribeView = null;
    target.mBottomBar = null;
  }
}
