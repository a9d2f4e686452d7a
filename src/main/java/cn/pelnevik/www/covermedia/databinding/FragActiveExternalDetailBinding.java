/*
 * Binds the frag_active_external_detail layout: a LinearLayout root holding a CoverToolBarLayout
 * and a SafeWebView. A caller gets the binding from inflate or from bind on an existing root. bind
 * finds the toolbar and then the web view, throwing with the name of the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

public final class FragActiveExternalDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CoverToolBarLayout toolbar;

  public final SafeWebView webView;

  private FragActiveExternalDetailBinding(LinearLayout rootView, CoverToolBarLayout toolbar,
      SafeWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragActiveExternalDetailBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static FragActiveExternalDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_active_external_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragActiveExternalDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up only once the toolbar is found; a missing toolbar is reported even if the web
      // view is missing too.
      id = R.id.webView;
      SafeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragActiveExternalDetailBinding((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
