/*
 * Binds the vw_switch_chanel layout, a RelativeLayout holding the hot_dsc text and the hot_sw
 * SwitchCompat. The inflate overloads create the tree and pass its root to bind, which checks
 * hot_dsc before hot_sw. A binding is returned only when both are found; otherwise a
 * NullPointerException names the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwSwitchChanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotDsc;

  /**
   * hotSw is an androidx SwitchCompat, so the layout must use that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final SwitchCompat hotSw;

  private VwSwitchChanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotDsc,
      @NonNull SwitchCompat hotSw) {
    this.rootView = rootView;
    this.hotDsc = hotDsc;
    this.hotSw = hotSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwSwitchChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwSwitchChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so passing attachToParent=true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.vw_switch_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwSwitchChanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hot_dsc;
      TextView hotDsc = (TextView) rootView.findViewById(id);
      if (hotDsc == null) {
        break missingId;
      }

      id = R.id.hot_sw;
      // If hot_dsc was missing, this lookup never runs and the error names hot_dsc.
      SwitchCompat hotSw = (SwitchCompat) rootView.findViewById(id);
      if (hotSw == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root class throws ClassCastException.
      return new VwSwitchChanelBinding((RelativeLayout) rootView, hotDsc, hotSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
