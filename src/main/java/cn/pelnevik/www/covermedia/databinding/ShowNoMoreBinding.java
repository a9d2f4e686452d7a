/*
 * Binds the show no more layout. Its only bound view is the LinearLayout root, exposed through
 * both getRoot and the showAll field. bind makes no child lookups, so it never fails for a missing
 * ID.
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

public final class ShowNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout showAll;

  private ShowNoMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout showAll) {
    this.rootView = rootView;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.show_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNoMoreBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout showAll = (LinearLayout) rootView;

    // The same object is passed twice, so getRoot() and showAll refer to one view.
    return new ShowNoMoreBinding((LinearLayout) rootView, showAll);
  }
}
