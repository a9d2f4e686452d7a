/*
 * Binds item_audio_listener_back, a ConstraintLayout row with a share icon, a RoundImageView and
 * three TextViews under video_subject_ IDs. Either inflate overload builds the tree and delegates
 * to bind. bind resolves the five children in order and constructs the binding only when all of
 * them exist. A missing child stops the search at once and becomes a NullPointerException carrying
 * its resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.RoundImageView;

import com.bingtuan.android.app.R;

public final class ItemAudioListenerBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with ID iv_share must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RoundImageView videoSubjectImg;

  @NonNull
  public final TextView videoSubjectPlayingStatus;

  @NonNull
  public final TextView videoSubjectTime;

  @NonNull
  public final TextView videoSubjectTitle;

  private ItemAudioListenerBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShare, @NonNull RoundImageView videoSubjectImg,
      @NonNull TextView videoSubjectPlayingStatus, @NonNull TextView videoSubjectTime,
      @NonNull TextView videoSubjectTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.videoSubjectImg = videoSubjectImg;
    this.videoSubjectPlayingStatus = videoSubjectPlayingStatus;
    this.videoSubjectTime = videoSubjectTime;
    this.videoSubjectTitle = videoSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioListenerBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioListenerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachment, when requested, goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_listener_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioListenerBackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor and jumps to the message code below
    // with id still set to the ID that failed. For example, it holds R.id.video_subject_time when
    // the image and playing-status views exist but the time view does not.
    missingId: {
      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.video_subject_img;
      RoundImageView videoSubjectImg = rootView.findViewById(id);
      if (videoSubjectImg == null) {
        break missingId;
      }

      id = R.id.video_subject_playing_status;
      TextView videoSubjectPlayingStatus = rootView.findViewById(id);
      if (videoSubjectPlayingStatus == null) {
        break missingId;
      }

      id = R.id.video_subject_time;
      TextView videoSubjectTime = rootView.findViewById(id);
      if (videoSubjectTime == null) {
        break missingId;
      }

      id = R.id.video_subject_title;
      TextView videoSubjectTitle = rootView.findViewById(id);
      if (videoSubjectTitle == null) {
        break missingId;
      }

      return new ItemAudioListenerBackBinding((ConstraintLayout) rootView, ivShare, videoSubjectImg,
          videoSubjectPlayingStatus, videoSubjectTime, videoSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
