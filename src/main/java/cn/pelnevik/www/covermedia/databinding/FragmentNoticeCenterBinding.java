/*
 * Gives typed access to the notice-center list of the fragment_notice_center layout, whose root is
 * a ConstraintLayout. inflate creates the tree and hands its root to bind. bind looks up
 * rv_notice_center and either returns a binding or throws NullPointerException with the missing
 * id's name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Binds fragment_notice_center; its SuperRecyclerView comes from
 * cn.pelnevik.lib.views.recyclerView, not the app's own ui.widget class used by the other
 * bindings.
 */
public final class FragmentNoticeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRecyclerView rvNoticeCenter;

  private FragmentNoticeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRecyclerView rvNoticeCenter) {
    this.rootView = rootView;
    this.rvNoticeCenter = rvNoticeCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notice_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCenterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_notice_center;
      SuperRecyclerView rvNoticeCenter = rootView.findViewById(id);
      if (rvNoticeCenter == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentNoticeCenterBinding((ConstraintLayout) rootView, rvNoticeCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
