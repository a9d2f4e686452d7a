/*
 * Binds the activity_choose_interest layout, whose FrameLayout root holds a back image, two text
 * buttons and an inner FrameLayout. bind looks the four children up in a fixed order, stops at the
 * first absent one and reports it by resource name; when all are present it returns a holder whose
 * final fields keep those views for its whole life. The inflate overloads only create the view
 * tree and pass it to bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityChooseInterestBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView backBtn;

  public final TextView changeInterestBtn;

  /**
   * Declared as FrameLayout, so whatever view carries the container id must be a FrameLayout or a
   * subclass; any other type makes the assignment in bind throw ClassCastException rather than
   * reach the null check.
   */
  public final FrameLayout container;

  public final TextView submitInterestBtn;

  private ActivityChooseInterestBinding(FrameLayout rootView, ImageView backBtn,
      TextView changeInterestBtn, FrameLayout container, TextView submitInterestBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changeInterestBtn = changeInterestBtn;
    this.container = container;
    this.submitInterestBtn = submitInterestBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityChooseInterestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseInterestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent serves only to size the root here; the root joins the parent only through the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChooseInterestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.change_interest_btn;
      TextView changeInterestBtn = rootView.findViewById(id);
      if (changeInterestBtn == null) {
        break missingId;
      }

      // This id comes from the R class of cn.pelnevik.lib.record, not the app's own R, so the
      // layout must use that resource id.
      id = cn.pelnevik.lib.record.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Checked last, so if both the container and this button are absent, only the container's id
      // appears in the error.
      id = R.id.submit_interest_btn;
      TextView submitInterestBtn = rootView.findViewById(id);
      if (submitInterestBtn == null) {
        break missingId;
      }

      return new ActivityChooseInterestBinding((FrameLayout) rootView, backBtn, changeInterestBtn,
          container, submitInterestBtn);
    }
    // The thrown exception is a NullPointerException carrying the resource name, for example the
    // back_btn entry when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
