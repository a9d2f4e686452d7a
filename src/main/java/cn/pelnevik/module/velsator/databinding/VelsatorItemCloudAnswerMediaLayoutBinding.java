/*
 * Binds the velsator_item_cloud_answer_media_layout layout: three AppCompatImageViews and a count
 * TextView under a ConstraintLayout root. Callers either inflate it or bind a tree they already
 * have. bind resolves the four IDs in order and throws on the first missing one.
 * VelsatorItemVelsaTorMediaLayoutBinding binds the same four ID names but with other view types
 * and a RelativeLayout root, so the two bindings cannot be swapped for the same layout.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

public final class VelsatorItemCloudAnswerMediaLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Three fields share AppCompatImageView; only the IDs velsator_iv_floating, velsator_iv_image
   * and velsator_iv_play in bind tell them apart.
   */
  public final AppCompatImageView velsatorIvFloating;

  public final AppCompatImageView velsatorIvImage;

  public final AppCompatImageView velsatorIvPlay;

  public final TextView velsatorTvCount;

  private VelsatorItemCloudAnswerMediaLayoutBinding(ConstraintLayout rootView,
      AppCompatImageView velsatorIvFloating,
      AppCompatImageView velsatorIvImage, AppCompatImageView velsatorIvPlay,
      TextView velsatorTvCount) {
    this.rootView = rootView;
    this.velsatorIvFloating = velsatorIvFloating;
    this.velsatorIvImage = velsatorIvImage;
    this.velsatorIvPlay = velsatorIvPlay;
    this.velsatorTvCount = velsatorTvCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VelsatorItemCloudAnswerMediaLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorItemCloudAnswerMediaLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create the root's layout params. Attaching, when
    // requested, happens in the next step, so the returned root is the item layout's own root.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_item_cloud_answer_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VelsatorItemCloudAnswerMediaLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = VelsatorIdRes.velsator_iv_floating;
      AppCompatImageView velsatorIvFloating = rootView.findViewById(id);
      if (velsatorIvFloating == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_iv_image;
      AppCompatImageView velsatorIvImage = rootView.findViewById(id);
      if (velsatorIvImage == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_iv_play;
      AppCompatImageView velsatorIvPlay = rootView.findViewById(id);
      if (velsatorIvPlay == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_count;
      TextView velsatorTvCount = rootView.findViewById(id);
      if (velsatorTvCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four lookups succeed.
      return new VelsatorItemCloudAnswerMediaLayoutBinding((ConstraintLayout) rootView,
          velsatorIvFloating, velsatorIvImage, velsatorIvPlay, velsatorTvCount);
    }
    // Because id tracks the last lookup, the message names the failing ID. For example, it names
    // velsator_iv_play when the floating and image views exist but the play view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
