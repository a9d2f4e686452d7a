/*
 * Binds the activity_fbmsg layout: bind resolves a TextView and a FrameLayout under the two
 * btn_edit_feedback ids, a RecyclerView and the toolbar, and keeps them with the LinearLayout
 * root. inflate builds the tree and passes its root to bind, so a binding is produced only when
 * all four children exist.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityFbmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEditFeedback;

  @NonNull
  public final FrameLayout btnEditFeedbackLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityFbmsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEditFeedback, @NonNull FrameLayout btnEditFeedbackLayout,
      @NonNull RecyclerView recyclerView, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.btnEditFeedback = btnEditFeedback;
    this.btnEditFeedbackLayout = btnEditFeedbackLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params during inflation; the root is added to it
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityFbmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fbmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbmsgBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, and the first null breaks out; if btn_edit_feedback
    // exists but btn_edit_feedback_layout does not, id names the layout when the exception is
    // built.
    int id;
    missingId: {
      id = R.id.btn_edit_feedback;
      TextView btnEditFeedback = rootView.findViewById(id);
      if (btnEditFeedback == null) {
        break missingId;
      }

      id = R.id.btn_edit_feedback_layout;
      FrameLayout btnEditFeedbackLayout = rootView.findViewById(id);
      if (btnEditFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would fail the cast.
      return new ActivityFbmsgBinding((LinearLayout) rootView, btnEditFeedback,
          btnEditFeedbackLayout, recyclerView, toolbar);
    }
    // Looks up the resource name of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
