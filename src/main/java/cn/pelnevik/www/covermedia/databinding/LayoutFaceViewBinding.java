/*
 * Binds a layout with a LinearLayout root that holds a LinearLayout named ll_indicator and a
 * ViewPager. inflate creates the tree and passes its root to bind, which requires both children in
 * that order. bind then returns a binding exposing them with the root, or throws a
 * NullPointerException naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_face_view.xml.
 */
public final class LayoutFaceViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is a separate object from llIndicator, which is a child
   * LinearLayout found by id.
   */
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
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added afterwards, so bind searches from the layout root;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // ll_indicator is searched before pager, so if ll_indicator is missing, pager is never
    // searched and the message names ll_indicator.
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, or a
      // ClassCastException is thrown here.
      return new LayoutFaceViewBinding((LinearLayout) rootView, llIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
