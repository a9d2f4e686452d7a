package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.webview.ChannelSafeWebView;

import com.bingtuan.android.app.R;

/**
 * Binds the web view and the empty message view by id and clears both on unbind.
 */
public class WebFragment_ViewBinding implements Unbinder
{
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment paramWebFragment, View paramView) {
    this.target = paramWebFragment;
    paramWebFragment.webView = Utils.findRequiredViewAsType(paramView, R.id.webview, "field 'webView'", ChannelSafeWebView.class);
    paramWebFragment.emptyMessageView = Utils.findRequiredViewAsType(paramView, R.id.no_network_view, "field 'emptyMessageView'", EmptyMessageView.class);
  }

  @Override
  public void unbind()
  {
    WebFragment localWebFragment = this.target;
    // Unbinding twice throws, because target is nulled after the first call.
    if (localWebFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    localWebFragment.webView = null;
    localWebFragment.emptyMessageView = null;
  }
}
