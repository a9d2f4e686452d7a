/*
 * Binds the cover image, share button and title text of an inflated item_live_tv_radio_channel
 * layout to final fields. The inflate overloads create the view tree and defer to bind, and bind
 * can also be used on a view that has already been inflated. bind checks the three children in a
 * fixed order and stops at the first one it cannot find, so the exception always names one ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemLiveTvRadioChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final TextView tvLiveTitle;

  private ItemLiveTvRadioChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveCover, @NonNull ImageView ivLiveShare,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveShare = ivLiveShare;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTvRadioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; actual attaching happens in the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_tv_radio_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTvRadioChannelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth, and with a duplicated ID the first match found is used.
      id = R.id.iv_live_cover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_live_share;
      ImageView ivLiveShare = rootView.findViewById(id);
      if (ivLiveShare == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a differently typed root raises ClassCastException even
      // when all three children were found.
      return new ItemLiveTvRadioChannelBinding((LinearLayout) rootView, ivLiveCover, ivLiveShare,
          tvLiveTitle);
    }
    // id holds the ID of the failed lookup; for example, if cover and share are found but the
    // title is not, the message names the title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
