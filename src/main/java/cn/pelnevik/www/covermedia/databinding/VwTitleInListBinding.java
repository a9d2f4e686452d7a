/*
 * Binds the vw_title_in_list layout, a LinearLayout with a left control view, a right control text
 * and a title drawn by the app's CustomBoldTextView. inflate creates the tree and passes it to
 * bind, optionally adding it to a parent. bind looks up left_control, right_control and title in
 * that order. It returns a binding only when all three exist, and otherwise throws, naming the
 * first one missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class VwTitleInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * leftControl is held as a plain View, so the layout may place any view class under
   * left_control.
   */
  @NonNull
  public final View leftControl;

  @NonNull
  public final TextView rightControl;

  @NonNull
  public final CustomBoldTextView title;

  private VwTitleInListBinding(@NonNull LinearLayout rootView, @NonNull View leftControl,
      @NonNull TextView rightControl, @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.leftControl = leftControl;
    this.rightControl = rightControl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTitleInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTitleInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.vw_title_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTitleInListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.left_control;
      View leftControl = rootView.findViewById(id);
      if (leftControl == null) {
        break missingId;
      }

      id = R.id.right_control;
      TextView rightControl = (TextView) rootView.findViewById(id);
      if (rightControl == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      // The view under title must be a CustomBoldTextView or a subclass, else the cast throws
      // ClassCastException.
      CustomBoldTextView title = (CustomBoldTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new VwTitleInListBinding((LinearLayout) rootView, leftControl, rightControl, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
