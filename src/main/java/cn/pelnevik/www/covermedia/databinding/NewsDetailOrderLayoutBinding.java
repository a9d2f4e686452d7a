/*
 * Binds the two child views of news_detail_order_layout, an ImageView and a TextView, under a
 * RelativeLayout root. inflate builds the tree and calls bind, which looks up img_order and then
 * txt_channel. It either returns the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class NewsDetailOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final TextView txtChannel;

  private NewsDetailOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOrder, @NonNull TextView txtChannel) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.txtChannel = txtChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, and the root is added by addView before
   * bind runs.
   */
  @NonNull
  public static NewsDetailOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_detail_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailOrderLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If both ids are absent, only img_order is reported, because the block is left at the first
    // failed lookup.
    missingId: {
      id = R.id.img_order;
      ImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = rootView.findViewById(id);
      if (txtChannel == null) {
        break missingId;
      }

      return new NewsDetailOrderLayoutBinding((RelativeLayout) rootView, imgOrder, txtChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
