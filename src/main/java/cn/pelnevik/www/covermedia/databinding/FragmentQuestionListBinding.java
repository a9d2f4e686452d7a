/*
 * Binds fragment_question_list, a ConstraintLayout root holding one BrickRecyclerView. inflate
 * builds the tree and passes it to bind, which requires the brick_recycler_view child before it
 * constructs the binding. Without that child, bind throws a NullPointerException that names the
 * id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrickRecyclerView brickRecyclerView;

  private FragmentQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrickRecyclerView brickRecyclerView) {
    this.rootView = rootView;
    this.brickRecyclerView = brickRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only. Attachment is done below when
    // attachToParent is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionListBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing id is reported.
    int id;
    missingId: {
      id = R.id.brick_recycler_view;
      BrickRecyclerView brickRecyclerView = (BrickRecyclerView) rootView.findViewById(id);
      if (brickRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentQuestionListBinding((ConstraintLayout) rootView, brickRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
