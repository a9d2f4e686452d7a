/*
 * Wraps a channel item on a ConstraintLayout root holding one image. inflate builds the item and
 * calls bind, which finds channel_image by id. bind returns a holder referencing the views, or
 * throws naming the id when it is not there.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemListGoverChannelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView channelImage;

  private ItemListGoverChannelBinding(ConstraintLayout rootView, ImageView channelImage) {
    this.rootView = rootView;
    this.channelImage = channelImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemListGoverChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListGoverChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The item is inflated detached, so the caller's attachToParent choice alone controls whether
    // parent.addView is called below.
    View root = inflater.inflate(R.layout.item_list_gover_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListGoverChannelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = rootView.findViewById(id);
      if (channelImage == null) {
        break missingId;
      }

      return new ItemListGoverChannelBinding((ConstraintLayout) rootView, channelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a view missing from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
