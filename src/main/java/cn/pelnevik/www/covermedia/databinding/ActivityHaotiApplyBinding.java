/*
 * Binds the apply screen's layout, exposing two Guideline markers, two LinearLayout entries and
 * the custom toolbar over a ConstraintLayout root. The inflate overloads build the tree from
 * activity_haoti_apply and pass the root to bind, which resolves five ids in a fixed order and
 * constructs the binding only when all exist. The first missing id ends the lookup with a
 * NullPointerException carrying its resource name, so no partly filled binding is ever returned.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityHaotiApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final LinearLayout imgHaotiCertification;

  @NonNull
  public final LinearLayout imgHaotiRegister;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityHaotiApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull LinearLayout imgHaotiCertification,
      @NonNull LinearLayout imgHaotiRegister, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imgHaotiCertification = imgHaotiCertification;
    this.imgHaotiRegister = imgHaotiRegister;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaotiApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaotiApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce the root's LayoutParams; when attachToParent is true it
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_haoti_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaotiApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Guidelines are looked up like any other child view, so a layout that drops either
      // guideline id fails here even though the remaining views are present.
      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.img_haoti_certification;
      LinearLayout imgHaotiCertification = rootView.findViewById(id);
      if (imgHaotiCertification == null) {
        break missingId;
      }

      id = R.id.img_haoti_register;
      LinearLayout imgHaotiRegister = rootView.findViewById(id);
      if (imgHaotiRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityHaotiApplyBinding((ConstraintLayout) rootView, glEnd, glStart,
          imgHaotiCertification, imgHaotiRegister, toolbar);
    }
    // Maps the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
