/*
 * Binds the layout_face_view layout: a LinearLayout root with a LinearLayout llIndicator and a
 * ViewPager pager, both required. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up each child by IdResources id and throws a NullPointerException
 * naming the first one missing.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cover.app.third.res.IdResources;

import app.config.LayoutIds;

@SuppressWarnings("all")
public final class LayoutFaceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager pager;

  private LayoutFaceViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so adding to parent happens only below and only on request; parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.layout_face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can name whichever child was absent;
    // ll_indicator is checked before pager.
    missingId: {
      id = IdResources.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = IdResources.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutFaceViewBinding((LinearLayout) rootView, llIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
