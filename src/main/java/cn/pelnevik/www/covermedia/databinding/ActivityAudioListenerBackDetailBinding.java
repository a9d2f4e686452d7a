/*
 * Binds activity_audio_listener_back_detail, which has image views, a seek bar, text views, a
 * recycler and a plain View under a ConstraintLayout root. inflate produces the view tree, and
 * bind resolves sixteen children one after another, in the order their fields are declared,
 * stopping at the first id that yields null. On success, the private constructor stores every one
 * of them as a final public field, so callers reach each view without further lookups.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.RoundImageView;
import cn.pelnevik.www.covermedia.ui.widget.MarqueeTitleView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityAudioListenerBackDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final RoundImageView imgIcon;

  public final AppCompatImageView imgNext;

  public final AppCompatImageView imgPlayStatus;

  public final AppCompatImageView imgPre;

  public final SuperRecyclerView recycleViewListenerList;

  public final AppCompatSeekBar seekBar;

  public final TextView tvAudioName;

  public final TextView tvEndTime;

  public final TextView tvFrom;

  public final CustomBoldTextView tvListenerTitle;

  /**
   * Typed AppCompatImageView, so the widget under R.id.tv_share must be that class or a subclass,
   * or else the implicit cast in bind throws ClassCastException instead of breaking out.
   */
  public final AppCompatImageView tvShare;

  public final TextView tvStartTime;

  public final TextView tvTime;

  public final MarqueeTitleView tvTitle;

  /**
   * A plain View, so any widget class under R.id.view_bg_elevation satisfies this field.
   */
  public final View viewBgElevation;

  /**
   * Takes the views in the same order bind looks them up and only stores them, with no checks, so
   * bind is what guarantees none is null.
   */
  private ActivityAudioListenerBackDetailBinding(ConstraintLayout rootView, ImageView backBtn,
      RoundImageView imgIcon, AppCompatImageView imgNext, AppCompatImageView imgPlayStatus,
      AppCompatImageView imgPre, SuperRecyclerView recycleViewListenerList,
      AppCompatSeekBar seekBar, TextView tvAudioName, TextView tvEndTime, TextView tvFrom,
      CustomBoldTextView tvListenerTitle, AppCompatImageView tvShare, TextView tvStartTime,
      TextView tvTime, MarqueeTitleView tvTitle, View viewBgElevation) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.imgPlayStatus = imgPlayStatus;
    this.imgPre = imgPre;
    this.recycleViewListenerList = recycleViewListenerList;
    this.seekBar = seekBar;
    this.tvAudioName = tvAudioName;
    this.tvEndTime = tvEndTime;
    this.tvFrom = tvFrom;
    this.tvListenerTitle = tvListenerTitle;
    this.tvShare = tvShare;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBgElevation = viewBgElevation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioListenerBackDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAudioListenerBackDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; with attachToParent true, it must also be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_audio_listener_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioListenerBackDetailBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each step sets id before its findViewById, so at any break id names the view just missed,
      // and the views after it are never searched.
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

      id = R.id.img_next;
      AppCompatImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_play_status;
      AppCompatImageView imgPlayStatus = rootView.findViewById(id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      id = R.id.img_pre;
      AppCompatImageView imgPre = rootView.findViewById(id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.recycle_view_listener_list;
      SuperRecyclerView recycleViewListenerList = rootView.findViewById(id);
      if (recycleViewListenerList == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      // Example: if all ten earlier views exist but tv_listener_title is absent, the break leaves
      // id at R.id.tv_listener_title and the message names it, while tv_share through
      // view_bg_elevation stay unchecked.
      id = R.id.tv_listener_title;
      CustomBoldTextView tvListenerTitle = rootView.findViewById(id);
      if (tvListenerTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTitleView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all sixteen fields are non-null.
      id = R.id.view_bg_elevation;
      View viewBgElevation = rootView.findViewById(id);
      if (viewBgElevation == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a
      // ConstraintLayout; the argument order must match the constructor's parameters.
      return new ActivityAudioListenerBackDetailBinding((ConstraintLayout) rootView, backBtn,
          imgIcon, imgNext, imgPlayStatus, imgPre, recycleViewListenerList, seekBar, tvAudioName,
          tvEndTime, tvFrom, tvListenerTitle, tvShare, tvStartTime, tvTime, tvTitle,
          viewBgElevation);
    }
    // Reached only via a break; id holds the first missing view's id, which is turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
