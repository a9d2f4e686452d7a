/*
 * Binds the velsator_dialog_cancel layout: a bottom LinearLayout, cancel and confirm TextViews and
 * a CustomBoldTextView for content, under a RelativeLayout root. An instance comes either from
 * inflate, which builds the tree from the layout and passes it to bind, or from bind on an
 * existing tree. bind looks up the four IDs in order and throws NullPointerException naming the
 * first one that is absent.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

public final class VelsatorDialogCancelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout velsatorLlBottomLayout;

  /**
   * Cancel and confirm share the TextView type, so only the IDs velsator_tv_cancel and
   * velsator_tv_confirm in bind keep them from being swapped.
   */
  public final TextView velsatorTvCancel;

  public final TextView velsatorTvConfirm;

  public final CustomBoldTextView velsatorTvContent;

  private VelsatorDialogCancelBinding(RelativeLayout rootView,
      LinearLayout velsatorLlBottomLayout, TextView velsatorTvCancel,
      TextView velsatorTvConfirm, CustomBoldTextView velsatorTvContent) {
    this.rootView = rootView;
    this.velsatorLlBottomLayout = velsatorLlBottomLayout;
    this.velsatorTvCancel = velsatorTvCancel;
    this.velsatorTvConfirm = velsatorTvConfirm;
    this.velsatorTvContent = velsatorTvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and its layout_ attributes are not turned into
   * layout params.
   */
  public static VelsatorDialogCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelsatorDialogCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(VelsatorLayoutRes.velsator_dialog_cancel, parent, false);
    if (attachToParent) {
      // Reached only with a non-null parent. The root was inflated detached so that inflate
      // returned the root itself, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VelsatorDialogCancelBinding bind(View rootView) {
    int id;
    missingId: {
      id = VelsatorIdRes.velsator_ll_bottom_layout;
      LinearLayout velsatorLlBottomLayout = rootView.findViewById(id);
      if (velsatorLlBottomLayout == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_cancel;
      TextView velsatorTvCancel = rootView.findViewById(id);
      if (velsatorTvCancel == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_confirm;
      TextView velsatorTvConfirm = rootView.findViewById(id);
      if (velsatorTvConfirm == null) {
        break missingId;
      }

      id = VelsatorIdRes.velsator_tv_content;
      CustomBoldTextView velsatorTvContent = rootView.findViewById(id);
      if (velsatorTvContent == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. The child lookups run first, so a missing child is
      // reported before a wrong root type.
      return new VelsatorDialogCancelBinding((RelativeLayout) rootView, velsatorLlBottomLayout,
          velsatorTvCancel, velsatorTvConfirm, velsatorTvContent);
    }
    // id still holds the ID whose lookup failed, so the message names, for example,
    // velsator_tv_confirm when the bottom layout and cancel view exist but the confirm view does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
