/*
 * Butter Knife binder for WebViewActivity: the constructor assigns toolbar to toolBar and
 * ad_detail to mWebView, and unbind nulls them once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CoverToolBarLayout.class);
    // ad_detail must be a SafeWebView, or the lookup throws and the activity cannot start.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ad_detail, "field 'mWebView'", SafeWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mWebView = null;
  }
}
