/*
 * Binds the vw_guide_to_main_btn layout, a LinearLayout root holding two TextViews, to final
 * fields. Both inflate overloads end in bind. Bind finds the two views by id in order and builds
 * the binding, or throws a NullPointerException naming the first id it could not find.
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

import com.bingtuan.android.app.R;

public final class VwGuideToMainBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goMainBtn;

  @NonNull
  public final TextView goRobotBtn;

  private VwGuideToMainBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView goMainBtn,
      @NonNull TextView goRobotBtn) {
    this.rootView = rootView;
    this.goMainBtn = goMainBtn;
    this.goRobotBtn = goRobotBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwGuideToMainBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwGuideToMainBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes layout params. Passing attachToParent true
    // requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.vw_guide_to_main_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwGuideToMainBtnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // go_main_btn is checked before go_robot_btn. If both are missing, the message names
    // go_main_btn, since the first miss ends the block.
    missingId: {
      id = R.id.go_main_btn;
      TextView goMainBtn = rootView.findViewById(id);
      if (goMainBtn == null) {
        break missingId;
      }

      id = R.id.go_robot_btn;
      TextView goRobotBtn = rootView.findViewById(id);
      if (goRobotBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new VwGuideToMainBtnBinding((LinearLayout) rootView, goMainBtn, goRobotBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
