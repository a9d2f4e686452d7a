/*
 * Wraps the item_hot_news_24h_head_layout layout, which has no child views bound by id, only a
 * LinearLayout root. inflate creates it and attaches it on request. bind only checks that the root
 * is not null and casts it, so the binding offers nothing beyond getRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHotNews24hHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHotNews24hHeadLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotNews24hHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotNews24hHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind wraps.
    // addView attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_news_24h_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotNews24hHeadLayoutBinding bind(@NonNull View rootView) {
    // No findViewById call here would fail on a null root, and casting null succeeds, so without
    // this explicit check a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemHotNews24hHeadLayoutBinding((LinearLayout) rootView);
  }
}
