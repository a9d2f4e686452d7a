/*
 * Binds the fragment_cover_red_packet_get layout to five required views under a RelativeLayout
 * root. These are a detail image, separate fail and success containers, a success background
 * image, and an info text view. Both inflate methods inflate the layout and pass the root to bind.
 * bind looks the views up in a fixed order and returns a complete binding only if all five are
 * found. Otherwise it throws, naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentCoverRedPacketGetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgGoDetail;

  /**
   * Both this and layoutSuccess are required by bind, so the layout must contain the fail and
   * success containers at once, not only one of them.
   */
  public final RelativeLayout layoutFail;

  public final RelativeLayout layoutSuccess;

  public final ImageView succBg;

  public final TextView textViewPacketInfo;

  private FragmentCoverRedPacketGetBinding(RelativeLayout rootView, ImageView imgGoDetail,
      RelativeLayout layoutFail, RelativeLayout layoutSuccess, ImageView succBg,
      TextView textViewPacketInfo) {
    this.rootView = rootView;
    this.imgGoDetail = imgGoDetail;
    this.layoutFail = layoutFail;
    this.layoutSuccess = layoutSuccess;
    this.succBg = succBg;
    this.textViewPacketInfo = textViewPacketInfo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCoverRedPacketGetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoverRedPacketGetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the layout root is returned and bind receives it.
    // Attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_cover_red_packet_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoverRedPacketGetBinding bind(View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the view that was
    // not found. For example, if succ_bg is absent, the message names succ_bg, because the three
    // earlier lookups succeeded.
    missingId: {
      id = R.id.img_go_detail;
      // findViewById searches the root and its descendants, casting the match to ImageView.
      ImageView imgGoDetail = rootView.findViewById(id);
      if (imgGoDetail == null) {
        break missingId;
      }

      id = R.id.layout_fail;
      RelativeLayout layoutFail = rootView.findViewById(id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.layout_success;
      RelativeLayout layoutSuccess = rootView.findViewById(id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.succ_bg;
      ImageView succBg = rootView.findViewById(id);
      if (succBg == null) {
        break missingId;
      }

      id = R.id.textView_packet_info;
      TextView textViewPacketInfo = rootView.findViewById(id);
      if (textViewPacketInfo == null) {
        break missingId;
      }

      // The root itself is cast last, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException after all five lookups have passed.
      return new FragmentCoverRedPacketGetBinding((RelativeLayout) rootView, imgGoDetail,
          layoutFail, layoutSuccess, succBg, textViewPacketInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
