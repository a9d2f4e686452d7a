/*
 * Butter Knife binding for ExtraDetailFragment: the constructor finds the webView and toolbar
 * views by id and assigns them to the fragment, and unbind nulls both fields.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

public class ExtraDetailFragment_ViewBinding implements Unbinder {
  private ExtraDetailFragment target;

  public ExtraDetailFragment_ViewBinding(ExtraDetailFragment target, View source) {
    this.target = target;

    // A missing view, or a view of another class, makes findRequiredViewAsType throw here at bind
    // time.
    target.mSafeWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mSafeWebView'", SafeWebView.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    ExtraDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an exception.
    this.target = null;

    target.mSafeWebView = null;
    target.mToolBarLayout = null;
  }
}
