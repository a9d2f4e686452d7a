/*
 * Binds activity_audio_live_detail, whose ConstraintLayout root carries eight children: one
 * ImageView, one RoundImageView, two AppCompatImageViews, three TextViews and a MarqueeTitleView.
 * inflate builds the tree and passes its root to bind. bind looks the children up in declaration
 * order and builds the binding only when all of them are present; otherwise it throws with the
 * first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.RoundImageView;
import cn.pelnevik.www.covermedia.ui.widget.MarqueeTitleView;

import com.bingtuan.android.app.R;

public final class ActivityAudioLiveDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Each view field is assigned once by the constructor and, because bind rejects nulls, is never
   * null on an instance.
   */
  public final ImageView backBtn;

  public final RoundImageView imgIcon;

  public final AppCompatImageView imgPlayStatus;

  public final TextView tvAudioName;

  public final TextView tvFrom;

  public final AppCompatImageView tvShare;

  public final TextView tvTime;

  public final MarqueeTitleView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityAudioLiveDetailBinding(ConstraintLayout rootView, ImageView backBtn,
      RoundImageView imgIcon, AppCompatImageView imgPlayStatus, TextView tvAudioName,
      TextView tvFrom, AppCompatImageView tvShare, TextView tvTime, MarqueeTitleView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imgIcon = imgIcon;
    this.imgPlayStatus = imgPlayStatus;
    this.tvAudioName = tvAudioName;
    this.tvFrom = tvFrom;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioLiveDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned detached even if parent is given; true adds it
   * through addView, which needs a non-null parent.
   */
  public static ActivityAudioLiveDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioLiveDetailBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // Example: a layout lacking img_play_status stops here with id set to R.id.img_play_status,
      // and the five later ids are never searched.
      id = R.id.img_play_status;
      AppCompatImageView imgPlayStatus = rootView.findViewById(id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title must resolve to a MarqueeTitleView or a subclass; otherwise the assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.tv_title;
      MarqueeTitleView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAudioLiveDetailBinding((ConstraintLayout) rootView, backBtn, imgIcon,
          imgPlayStatus, tvAudioName, tvFrom, tvShare, tvTime, tvTitle);
    }
    // Reached only through a break, so id is always one for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
