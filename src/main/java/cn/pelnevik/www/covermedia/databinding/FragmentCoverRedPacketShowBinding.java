/*
 * Binds the fragment_cover_red_packet_show layout, a RelativeLayout root with one required image
 * view. inflate builds the root and passes it to bind. bind looks up imageView_showPacket, then
 * either returns the binding or throws a NullPointerException naming that id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentCoverRedPacketShowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageViewShowPacket;

  private FragmentCoverRedPacketShowBinding(RelativeLayout rootView,
      ImageView imageViewShowPacket) {
    this.rootView = rootView;
    this.imageViewShowPacket = imageViewShowPacket;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCoverRedPacketShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoverRedPacketShowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the RelativeLayout root. The manual
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cover_red_packet_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoverRedPacketShowBinding bind(View rootView) {
    int id;
    // With only one lookup, a break here always means imageView_showPacket was not found.
    missingId: {
      id = R.id.imageView_showPacket;
      ImageView imageViewShowPacket = rootView.findViewById(id);
      if (imageViewShowPacket == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; otherwise binding fails with
      // ClassCastException.
      return new FragmentCoverRedPacketShowBinding((RelativeLayout) rootView, imageViewShowPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
