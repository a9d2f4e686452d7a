/*
 * Binds the web view and toolbar of a WebViewFragment by view id, and the constructor fails if
 * either view is missing or has another type. unbind nulls both fields and forgets the target, so
 * a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

public class WebViewFragment_ViewBinding implements Unbinder {
	private WebViewFragment target;

	public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
		this.target = target;

		target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", SafeWebView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CoverToolBarLayout.class);
	}

	@Override
	public void unbind() {
		WebViewFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.webView = null;
		target.toolbar = null;
	}
}
