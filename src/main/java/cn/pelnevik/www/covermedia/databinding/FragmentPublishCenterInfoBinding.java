/*
 * Binds the views of the fragment_publish_center_info layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and passes all of them to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id, so a binding object exists only when all twelve children were found and the
 * root could be cast to ConstraintLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentPublishCenterInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOp;

  @NonNull
  public final LinearLayoutCompat operationsArea;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDrafts;

  /**
   * Typed ImageView despite its prefix; the view with id tv_op must be an ImageView or subclass,
   * or the assignment in bind throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public final ImageView tvOp;

  @NonNull
  public final TextView tvPublished;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvReview;

  private FragmentPublishCenterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOp, @NonNull LinearLayoutCompat operationsArea,
      @NonNull SuperRecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvAllSelect, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvDrafts, @NonNull ImageView tvOp, @NonNull TextView tvPublished,
      @NonNull TextView tvReject, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.clOp = clOp;
    this.operationsArea = operationsArea;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvAllSelect = tvAllSelect;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDrafts = tvDrafts;
    this.tvOp = tvOp;
    this.tvPublished = tvPublished;
    this.tvReject = tvReject;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater applies that parent's layout params to the root, but
    // attaching is always left to the step below.
    View root = inflater.inflate(R.layout.fragment_publish_center_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishCenterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null wins: if both tv_all and tv_delete were absent, id still holds R.id.tv_all
    // when the block is left, so only tv_all is reported and later lookups never run.
    missingId: {
      id = R.id.cl_op;
      ConstraintLayout clOp = rootView.findViewById(id);
      if (clOp == null) {
        break missingId;
      }

      id = R.id.operations_area;
      LinearLayoutCompat operationsArea = rootView.findViewById(id);
      if (operationsArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_drafts;
      TextView tvDrafts = rootView.findViewById(id);
      if (tvDrafts == null) {
        break missingId;
      }

      id = R.id.tv_op;
      ImageView tvOp = rootView.findViewById(id);
      if (tvOp == null) {
        break missingId;
      }

      id = R.id.tv_published;
      TextView tvPublished = rootView.findViewById(id);
      if (tvPublished == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs the layout's top element to
      // be a ConstraintLayout, else ClassCastException.
      return new FragmentPublishCenterInfoBinding((ConstraintLayout) rootView, clOp,
          operationsArea, recyclerView, tvAll, tvAllSelect, tvCancel, tvDelete, tvDrafts, tvOp,
          tvPublished, tvReject, tvReview);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/tv_review rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
