/*
 * Binds the fragment_constellation_detail layout, whose root is a FrameLayout, to two required
 * child views. inflate produces the root and passes it to bind, which looks up detail_back and
 * then detail_content. bind returns the binding only if both are found, and otherwise throws with
 * the missing id's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentConstellationDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any class of view carrying this id satisfies bind.
   */
  public final View detailBack;

  public final TextView detailContent;

  private FragmentConstellationDetailBinding(FrameLayout rootView, View detailBack,
      TextView detailContent) {
    this.rootView = rootView;
    this.detailBack = detailBack;
    this.detailContent = detailContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentConstellationDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConstellationDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's FrameLayout root, and
    // attaching, if wanted, is done by hand.
    View root = inflater.inflate(R.layout.fragment_constellation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConstellationDetailBinding bind(View rootView) {
    int id;
    // If detail_back is missing, id still holds its value at the throw, so the message names it
    // even when detail_content is also absent.
    missingId: {
      id = R.id.detail_back;
      View detailBack = rootView.findViewById(id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.detail_content;
      TextView detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a non-FrameLayout root fails with
      // ClassCastException.
      return new FragmentConstellationDetailBinding((FrameLayout) rootView, detailBack,
          detailContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
