/*
 * Binds the item_container_circles layout: a ConstraintLayout root with a more button, three
 * cover-image and title pairs numbered 1 to 3, and two further images. Callers reach bind through
 * inflate, or call it directly with a root they already hold. bind checks nine child IDs one after
 * another and returns a binding only when all nine are found. The fields are public and final, so
 * callers read the views straight from the binding after construction.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemContainerCirclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, typed as ConstraintLayout, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView containerMoreCircleMoreBtn;

  /**
   * Covers 1 to 3 are looked up separately from titles 1 to 3, and the shared number is the only
   * link the binding keeps between a cover and its title.
   */
  @NonNull
  public final ImageView ivContainerCircleCover1;

  @NonNull
  public final ImageView ivContainerCircleCover2;

  @NonNull
  public final ImageView ivContainerCircleCover3;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContainerCircleTitle1;

  @NonNull
  public final TextView tvContainerCircleTitle2;

  @NonNull
  public final TextView tvContainerCircleTitle3;

  private ItemContainerCirclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView containerMoreCircleMoreBtn,
      @NonNull ImageView ivContainerCircleCover1, @NonNull ImageView ivContainerCircleCover2,
      @NonNull ImageView ivContainerCircleCover3, @NonNull ImageView ivContent,
      @NonNull ImageView ivIcon, @NonNull TextView tvContainerCircleTitle1,
      @NonNull TextView tvContainerCircleTitle2, @NonNull TextView tvContainerCircleTitle3) {
    this.rootView = rootView;
    this.container = container;
    this.containerMoreCircleMoreBtn = containerMoreCircleMoreBtn;
    this.ivContainerCircleCover1 = ivContainerCircleCover1;
    this.ivContainerCircleCover2 = ivContainerCircleCover2;
    this.ivContainerCircleCover3 = ivContainerCircleCover3;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.tvContainerCircleTitle1 = tvContainerCircleTitle1;
    this.tvContainerCircleTitle2 = tvContainerCircleTitle2;
    this.tvContainerCircleTitle3 = tvContainerCircleTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater does not turn the root's layout_ attributes into layout
    // parameters until the root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_circles, parent, false);
    // The inflater was told not to attach, so attaching happens here; attachToParent true with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerCirclesBinding bind(@NonNull View rootView) {
    // Stays unassigned until the first lookup; every break comes after an assignment, so id always
    // names the view just found missing.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_more_circle_more_btn;
      TextView containerMoreCircleMoreBtn = rootView.findViewById(id);
      if (containerMoreCircleMoreBtn == null) {
        break missingId;
      }

      id = R.id.iv_container_circle_cover_1;
      ImageView ivContainerCircleCover1 = rootView.findViewById(id);
      if (ivContainerCircleCover1 == null) {
        break missingId;
      }

      id = R.id.iv_container_circle_cover_2;
      ImageView ivContainerCircleCover2 = rootView.findViewById(id);
      if (ivContainerCircleCover2 == null) {
        break missingId;
      }

      id = R.id.iv_container_circle_cover_3;
      ImageView ivContainerCircleCover3 = rootView.findViewById(id);
      if (ivContainerCircleCover3 == null) {
        break missingId;
      }

      // The same iv_content and iv_icon IDs appear in the choice and dynamic bindings.
      // findViewById searches only this root and its descendants, so those IDs in other inflated
      // layouts do not clash.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_container_circle_title_1;
      TextView tvContainerCircleTitle1 = rootView.findViewById(id);
      if (tvContainerCircleTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_container_circle_title_2;
      TextView tvContainerCircleTitle2 = rootView.findViewById(id);
      if (tvContainerCircleTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_container_circle_title_3;
      TextView tvContainerCircleTitle3 = rootView.findViewById(id);
      if (tvContainerCircleTitle3 == null) {
        break missingId;
      }

      return new ItemContainerCirclesBinding((ConstraintLayout) rootView, container,
          containerMoreCircleMoreBtn, ivContainerCircleCover1, ivContainerCircleCover2,
          ivContainerCircleCover3, ivContent, ivIcon, tvContainerCircleTitle1, tvContainerCircleTitle2,
          tvContainerCircleTitle3);
    }
    // Reached only by a break. For example, when tv_container_circle_title_3 is the first view not
    // found, the thrown NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
