/*
 * Gives typed access to the nine child views of the audio_player_layout: three title and time
 * TextViews plus a second time label, a play ImageView, two containers, a ProgressBar and a
 * SeekBar. The inflate overloads create the layout and delegate to bind. bind looks each child up
 * by id, reports the first one missing, and only then casts the root to RelativeLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * Instances come only from bind, so every field is guaranteed non-null once an object exists.
 */
public final class AudioPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView dailyName;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout layoutAudioTitle;

  @NonNull
  public final FrameLayout layoutPlay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView txtBeginTime;

  @NonNull
  public final TextView txtEndTime;

  private AudioPlayerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioTitle,
      @NonNull TextView dailyName, @NonNull ImageView imgPlay,
      @NonNull RelativeLayout layoutAudioTitle, @NonNull FrameLayout layoutPlay,
      @NonNull ProgressBar loading, @NonNull SeekBar sbProgress, @NonNull TextView txtBeginTime,
      @NonNull TextView txtEndTime) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.dailyName = dailyName;
    this.imgPlay = imgPlay;
    this.layoutAudioTitle = layoutAudioTitle;
    this.layoutPlay = layoutPlay;
    this.loading = loading;
    this.sbProgress = sbProgress;
    this.txtBeginTime = txtBeginTime;
    this.txtEndTime = txtEndTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller places the root itself; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added manually, so a null
    // parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.audio_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run from audio_title to txt_end_time. If several views are absent, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.audio_title;
      TextView audioTitle = rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.daily_name;
      TextView dailyName = rootView.findViewById(id);
      if (dailyName == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_audio_title;
      RelativeLayout layoutAudioTitle = rootView.findViewById(id);
      if (layoutAudioTitle == null) {
        break missingId;
      }

      id = R.id.layout_play;
      FrameLayout layoutPlay = rootView.findViewById(id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      // If the view with this id is not a SeekBar, the assignment throws ClassCastException rather
      // than taking the missing-view path.
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.txt_begin_time;
      TextView txtBeginTime = rootView.findViewById(id);
      if (txtBeginTime == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new AudioPlayerLayoutBinding((RelativeLayout) rootView, audioTitle, dailyName, imgPlay,
          layoutAudioTitle, layoutPlay, loading, sbProgress, txtBeginTime, txtEndTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line is reached only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
