/*
 * Binds the webview and no_network_view views into the fragment's two fields. initView later links
 * them by passing the empty message view to the web view.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.webview.ChannelSafeWebView;

import com.bingtuan.android.app.R;

public class WebFragment_ViewBinding implements Unbinder
{
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ChannelSafeWebView.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'emptyMessageView'", EmptyMessageView.class);
  }

  @Override
  public void unbind()
  {
    WebFragment target = this.target;
    // Calling unbind twice throws IllegalStateException. The first call clears both fields and
    // drops the fragment reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.emptyMessageView = null;
  }
}
