/*
 * Gives typed access to the five child views of the audio_subject_content_item layout, whose root
 * must be a RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class AudioSubjectContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike some sibling bindings, itemBg here is a child found by R.id.item_bg, not the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutAudioTime;

  @NonNull
  public final TextView txtAudioDate;

  @NonNull
  public final TextView txtAudioDuration;

  @NonNull
  public final TextView txtAudioTitle;

  private AudioSubjectContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull RelativeLayout layoutAudioTime,
      @NonNull TextView txtAudioDate, @NonNull TextView txtAudioDuration,
      @NonNull TextView txtAudioTitle) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.layoutAudioTime = layoutAudioTime;
    this.txtAudioDate = txtAudioDate;
    this.txtAudioDuration = txtAudioDuration;
    this.txtAudioTitle = txtAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSubjectContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes get no parent-generated params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSubjectContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView needs a non-null parent, or
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.audio_subject_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSubjectContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id is the
    // failing id.
    missingId: {
      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.layout_audio_time;
      RelativeLayout layoutAudioTime = rootView.findViewById(id);
      if (layoutAudioTime == null) {
        break missingId;
      }

      id = R.id.txt_audio_date;
      TextView txtAudioDate = rootView.findViewById(id);
      if (txtAudioDate == null) {
        break missingId;
      }

      id = R.id.txt_audio_duration;
      TextView txtAudioDuration = rootView.findViewById(id);
      if (txtAudioDuration == null) {
        break missingId;
      }

      id = R.id.txt_audio_title;
      TextView txtAudioTitle = rootView.findViewById(id);
      if (txtAudioTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is reached only after every child is found.
      return new AudioSubjectContentItemBinding((RelativeLayout) rootView, itemBg, layoutAudioTime,
          txtAudioDate, txtAudioDuration, txtAudioTitle);
    }
    // For example, with item_bg and txt_audio_title both missing, the message names item_bg,
    // because its lookup runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
