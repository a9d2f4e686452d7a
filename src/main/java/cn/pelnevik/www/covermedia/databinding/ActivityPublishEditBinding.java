/*
 * Binds the activity_publish_edit layout, whose ConstraintLayout root contains one required child.
 * That child is wrapped in its own nested RichEditorGroupBinding rather than held as a raw view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityPublishEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built over the rich_view_group subtree, not the view itself.
   */
  @NonNull
  public final RichEditorGroupBinding richViewGroup;

  private ActivityPublishEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichEditorGroupBinding richViewGroup) {
    this.rootView = rootView;
    this.richViewGroup = richViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the ID is not tracked in id here; it is set after the block, on the
      // failure path only.
      View richViewGroup = rootView.findViewById(R.id.rich_view_group);
      if (richViewGroup == null) {
        break missingId;
      }
      // Hands the lookups inside the nested subtree to RichEditorGroupBinding.bind before the
      // outer binding is constructed.
      RichEditorGroupBinding binding_richViewGroup = RichEditorGroupBinding.bind(richViewGroup);

      return new ActivityPublishEditBinding((ConstraintLayout) rootView, binding_richViewGroup);
    }
    // Assigned here because the only way to reach this line is a missing rich_view_group.
    id = R.id.rich_view_group;
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
