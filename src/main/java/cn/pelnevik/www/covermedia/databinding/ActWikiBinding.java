/*
 * Binds the act_wiki layout, whose only view is a SafeWebView at its root, so rootView and webView
 * always refer to the same object. bind does no ID lookup: it checks the root for null, then casts
 * it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

public final class ActWikiBinding implements ViewBinding {
  private final SafeWebView rootView;

  public final SafeWebView webView;

  private ActWikiBinding(SafeWebView rootView, SafeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public SafeWebView getRoot() {
    return rootView;
  }

  public static ActWikiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActWikiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActWikiBinding bind(View rootView) {
    // Without this check a null root would pass the casts below and produce a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a SafeWebView.
    SafeWebView webView = (SafeWebView) rootView;

    return new ActWikiBinding((SafeWebView) rootView, webView);
  }
}
