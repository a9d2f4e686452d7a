/*
 * Binds the velsator_item_cloud_help_media_layout layout: two GridImageViews, a RoundImageView and
 * a count TextView under a RelativeLayout root. inflate builds the tree and delegates to bind.
 * bind resolves the four IDs in order and throws NullPointerException naming the first missing
 * one. It uses the same ID names as VelsatorItemCloudAnswerMediaLayoutBinding, so which binding
 * class applies depends on which layout was inflated, not on the IDs.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.www.covermedia.ui.widget.GridImageView;
import cn.pelnevik.www.covermedia.ui.view.RoundImageView;

public final class VelsatorItemVelsaTorMediaLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The floating and play views share GridImageView, so only their IDs in bind keep them apart.
   */
  public final GridImageView velsatorIvFloating;

  /**
   * A RoundImageView here, whereas the cloud-answer media binding uses AppCompatImageView for the
   * same ID name.
   */
  public final RoundImageView velsatorIvImage;

  public final GridImageView velsatorIvPlay;

  public final TextView velsatorTvCount;

  private VelsatorItemVelsaTorMediaLayoutBinding(RelativeLayout rootView,
      GridImageView velsatorIvFloating,
      RoundImageView velsatorIvImage, GridImageView velsatorIvPlay,
      TextView velsatorTvCount) {
    this.rootView = rootView;
    this.velsatorIvFloating = velsatorIvFloating;
    this.velsatorIvImage = velsatorIvImage;
    this.velsatorIvPlay = velsatorIvPlay;
    this.velsatorTvCount = velsatorTvCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VelsatorItemVelsaTorMediaLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorItemVelsaTorMediaLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. The root stays detached until the
    // explicit addView, so inflate returns the layout root.
    View root = inflater.inflate(VelsatorLayoutRes.velsator_item_cloud_help_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field's type at assignment. A view of another class at the ID
   * throws ClassCastException, not the missing-view exception.
   */
  public static VelsatorItemVelsaTorMediaLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = VelsatorIdRes.velsator_iv_floating;
      GridImageView velsatorIvFloating = rootView.findViewById(id);
      if (velsatorIvFloating == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_iv_image;
      RoundImageView velsatorIvImage = rootView.findViewById(id);
      if (velsatorIvImage == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_iv_play;
      GridImageView velsatorIvPlay = rootView.findViewById(id);
      if (velsatorIvPlay == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_count;
      TextView velsatorTvCount = rootView.findViewById(id);
      if (velsatorTvCount == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; inflating the cloud-answer layout, whose root this code
      // does not cast to RelativeLayout, would need its own binding class.
      return new VelsatorItemVelsaTorMediaLayoutBinding((RelativeLayout) rootView,
          velsatorIvFloating, velsatorIvImage, velsatorIvPlay, velsatorTvCount);
    }
    // Example: with velsator_iv_floating present and velsator_iv_image absent, the second check
    // breaks out, id holds velsator_iv_image, and no later ID is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
