/*
 * Binds one good-selection item: a head image, a play icon, a video image, a bottom row, and
 * money, name and title texts. The inflate methods inflate the item layout and pass its root to
 * bind, which resolves all seven children by id in field order before calling the private
 * constructor, so an instance holds every view or is never made.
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

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class TopicChannelGoodSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final BigSingleImageView ivVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private TopicChannelGoodSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivPlay, @NonNull BigSingleImageView ivVideo,
      @NonNull LinearLayout llBottom, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llBottom = llBottom;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChannelGoodSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChannelGoodSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root for bind; attaching afterwards with addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_channel_good_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChannelGoodSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each records its id first, so only the first missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      BigSingleImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups succeed; a root of another type
      // passes the checks and then throws ClassCastException.
      return new TopicChannelGoodSelectionItemBinding((LinearLayout) rootView, ivHead, ivPlay,
          ivVideo, llBottom, tvMoney, tvName, tvTitle);
    }
    // For example, if iv_head, iv_play and iv_video resolve but ll_bottom does not, id holds
    // ll_bottom and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
