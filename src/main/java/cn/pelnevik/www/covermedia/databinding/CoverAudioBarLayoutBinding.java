/*
 * Binds an audio bar layout whose root is a RelativeLayout: an icon, a play/pause image, a stop
 * container, a SeekBar for progress, a time text and a bold title text. The inflate methods funnel
 * into bind, which resolves all six children in a fixed order before building the binding. A
 * missing child stops the process with a NullPointerException that names its resource, and a child
 * of the wrong class stops it with a ClassCastException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class CoverAudioBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAudioIcon;

  @NonNull
  public final ImageView imgPlayOrPause;

  @NonNull
  public final RelativeLayout layoutStop;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView txtAudioTime;

  @NonNull
  public final CustomBoldTextView txtAudioTitle;

  private CoverAudioBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAudioIcon, @NonNull ImageView imgPlayOrPause,
      @NonNull RelativeLayout layoutStop, @NonNull SeekBar sbProgress,
      @NonNull TextView txtAudioTime, @NonNull CustomBoldTextView txtAudioTitle) {
    this.rootView = rootView;
    this.imgAudioIcon = imgAudioIcon;
    this.imgPlayOrPause = imgPlayOrPause;
    this.layoutStop = layoutStop;
    this.sbProgress = sbProgress;
    this.txtAudioTime = txtAudioTime;
    this.txtAudioTitle = txtAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverAudioBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverAudioBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, means bind always gets the layout's own
    // root. With a null parent, the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.cover_audio_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverAudioBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If several ids are missing, only the
    // earliest in this sequence is reported, and the later ones are never searched.
    missingId: {
      id = R.id.img_audio_icon;
      ImageView imgAudioIcon = (ImageView) rootView.findViewById(id);
      if (imgAudioIcon == null) {
        break missingId;
      }

      // The id name mixes case (img_playOrPause), and the lookup must match that exactly.
      id = R.id.img_playOrPause;
      ImageView imgPlayOrPause = (ImageView) rootView.findViewById(id);
      if (imgPlayOrPause == null) {
        break missingId;
      }

      id = R.id.layout_stop;
      RelativeLayout layoutStop = (RelativeLayout) rootView.findViewById(id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = (SeekBar) rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.txt_audio_time;
      TextView txtAudioTime = (TextView) rootView.findViewById(id);
      if (txtAudioTime == null) {
        break missingId;
      }

      id = R.id.txt_audio_title;
      // If the view with this id is a plain TextView rather than CustomBoldTextView, this cast
      // throws ClassCastException instead of the NullPointerException below.
      CustomBoldTextView txtAudioTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (txtAudioTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout is detected only after
      // every child has been found.
      return new CoverAudioBarLayoutBinding((RelativeLayout) rootView, imgAudioIcon,
          imgPlayOrPause, layoutStop, sbProgress, txtAudioTime, txtAudioTitle);
    }
    // id still holds the value from the failing lookup, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
