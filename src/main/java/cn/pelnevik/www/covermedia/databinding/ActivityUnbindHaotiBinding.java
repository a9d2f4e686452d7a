/*
 * Binds the unbind screen's views to typed fields. Either inflate overload builds the tree from
 * R.layout.activity_unbind_haoti and hands the root to bind. bind finds four children by id and
 * wraps the included phone-verify view in its own ActivityPhoneUnbindBinding. The fields are set
 * once in the private constructor, so a binding either holds every required view or is never
 * created.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityUnbindHaotiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ActivityPhoneUnbindBinding phoneVerifyLayout;

  @NonNull
  public final TextView unbindBtn;

  @NonNull
  public final TextView unbindNoteTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * null.
   */
  private ActivityUnbindHaotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout defaultLayout, @NonNull ActivityPhoneUnbindBinding phoneVerifyLayout,
      @NonNull TextView unbindBtn, @NonNull TextView unbindNoteTv) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.phoneVerifyLayout = phoneVerifyLayout;
    this.unbindBtn = unbindBtn;
    this.unbindNoteTv = unbindNoteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindHaotiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindHaotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it, and attaching is done
    // separately below. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_unbind_haoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindHaotiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.default_layout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.phone_verify_layout;
      View phoneVerifyLayout = rootView.findViewById(id);
      if (phoneVerifyLayout == null) {
        break missingId;
      }
      // The included view is bound through its own binding class, so the null check above only
      // proves the include exists; any failure inside that bind propagates from here.
      ActivityPhoneUnbindBinding binding_phoneVerifyLayout = ActivityPhoneUnbindBinding.bind(phoneVerifyLayout);

      id = R.id.unbind_btn;
      TextView unbindBtn = rootView.findViewById(id);
      if (unbindBtn == null) {
        break missingId;
      }

      id = R.id.unbind_note_tv;
      TextView unbindNoteTv = rootView.findViewById(id);
      if (unbindNoteTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUnbindHaotiBinding((ConstraintLayout) rootView, defaultLayout,
          binding_phoneVerifyLayout, unbindBtn, unbindNoteTv);
    }
    // id still holds the last id tried. For example, if only unbind_btn is absent, id is
    // R.id.unbind_btn and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
