/*
 * Binds the web layout: a FrameLayout root holding an EmptyMessageView and a ChannelSafeWebView.
 * bind resolves them in that order and builds the binding only if both are present; otherwise it
 * throws with the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.webview.ChannelSafeWebView;

import com.bingtuan.android.app.R;

public final class FragmentWebBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Non-null on any binding that bind returns, as is webview.
   */
  public final EmptyMessageView noNetworkView;

  public final ChannelSafeWebView webview;

  private FragmentWebBinding(FrameLayout rootView, EmptyMessageView noNetworkView,
      ChannelSafeWebView webview) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.webview = webview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView, and only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.no_network_view;
      // Searched first, so a layout missing both views reports no_network_view.
      EmptyMessageView noNetworkView = rootView.findViewById(R.id.no_network_view);
      if (noNetworkView == null) {
        break missingId;
      }

      id = R.id.webview;
      ChannelSafeWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebBinding((FrameLayout) rootView, noNetworkView, webview);
    }
    // The message is the fixed prefix followed by the resource name; for example, a missing
    // webview gives the prefix plus the full name of the webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
