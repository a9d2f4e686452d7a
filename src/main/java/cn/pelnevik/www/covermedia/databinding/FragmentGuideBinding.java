/*
 * Binds the fragment_guide layout, whose FrameLayout root holds a button container and a
 * FixedRatioImageViewForNewsBox image. inflate builds the tree and passes it to bind. bind checks
 * btn_container and then content_img, and builds an instance only when both are present.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.FixedRatioImageViewForNewsBox;

import com.bingtuan.android.app.R;

public final class FragmentGuideBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout btnContainer;

  public final FixedRatioImageViewForNewsBox contentImg;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private FragmentGuideBinding(FrameLayout rootView, LinearLayout btnContainer,
      FixedRatioImageViewForNewsBox contentImg) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.contentImg = contentImg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent argument is used only for LayoutParams here; the view is attached separately
    // below.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGuideBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in a fixed order, so if both ids are absent the error names btn_container, the
    // first one checked.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.content_img;
      FixedRatioImageViewForNewsBox contentImg = rootView.findViewById(id);
      if (contentImg == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and is not covered by the missing-view check; another
      // type throws ClassCastException.
      return new FragmentGuideBinding((FrameLayout) rootView, btnContainer, contentImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
