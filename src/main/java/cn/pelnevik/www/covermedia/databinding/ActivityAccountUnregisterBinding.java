/*
 * Binds the activity_account_unregister layout, rooted at a CoordinatorLayout, to its default
 * layout, two text views and an included section. bind looks up each ID in order. For the included
 * section it passes the found view to ActivityPhoneUnbindBinding.bind, so callers reach that
 * section's children through phoneVerifyLayout. A missing ID ends in a NullPointerException naming
 * it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityAccountUnregisterBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final LinearLayout defaultLayout;

  /**
   * The included section is held as its own binding rather than a raw View. Its root is the view
   * with ID phone_verify_layout.
   */
  public final ActivityPhoneUnbindBinding phoneVerifyLayout;

  public final TextView unregisterBtn;

  public final TextView unregisterNoteTv;

  private ActivityAccountUnregisterBinding(CoordinatorLayout rootView, LinearLayout defaultLayout,
                                           ActivityPhoneUnbindBinding phoneVerifyLayout,
                                           TextView unregisterBtn, TextView unregisterNoteTv) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.phoneVerifyLayout = phoneVerifyLayout;
    this.unregisterBtn = unregisterBtn;
    this.unregisterNoteTv = unregisterNoteTv;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountUnregisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountUnregisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountUnregisterBinding bind(View rootView) {
    // Look up each required view; leave the block on the first one that is missing.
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
      // Runs before the last two lookups. If this nested bind throws, that exception escapes from
      // here and unregister_btn and unregister_note_tv are never checked.
      ActivityPhoneUnbindBinding binding_phoneVerifyLayout = ActivityPhoneUnbindBinding.bind(phoneVerifyLayout);

      id = R.id.unregister_btn;
      TextView unregisterBtn = rootView.findViewById(id);
      if (unregisterBtn == null) {
        break missingId;
      }

      id = R.id.unregister_note_tv;
      TextView unregisterNoteTv = rootView.findViewById(id);
      if (unregisterNoteTv == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a CoordinatorLayout; otherwise
      // ClassCastException follows even though all lookups passed.
      return new ActivityAccountUnregisterBinding((CoordinatorLayout) rootView, defaultLayout,
          binding_phoneVerifyLayout, unregisterBtn, unregisterNoteTv);
    }
    // Example: when unregister_note_tv is absent, id holds R.id.unregister_note_tv, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
