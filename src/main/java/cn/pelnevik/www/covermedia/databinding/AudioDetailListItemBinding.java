/*
 * Binds the audio_detail_list_item layout: a RelativeLayout root holding another RelativeLayout
 * for the background, a RelativeLayout for the time area and three text views. The inflate
 * overloads produce the tree and pass it to bind. bind resolves the five ids in a fixed order and
 * either returns a new holder or throws a NullPointerException naming the first missing id.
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

public final class AudioDetailListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by item_bg rather than taken from the root, so it is a separate field from rootView
   * even though both are RelativeLayouts.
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

  private AudioDetailListItemBinding(@NonNull RelativeLayout rootView,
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
  public static AudioDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added by addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.audio_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so a break carries the missing id out of the
      // block. Order is item_bg, layout_audio_time, txt_audio_date, txt_audio_duration,
      // txt_audio_title; a layout lacking only the last two reports txt_audio_duration.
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

      // findViewById searches the whole subtree under rootView, so these text views may sit inside
      // layout_audio_time or anywhere else below the root.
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

      // The cast requires the root to be a RelativeLayout and runs only after all five lookups
      // pass.
      return new AudioDetailListItemBinding((RelativeLayout) rootView, itemBg, layoutAudioTime,
          txtAudioDate, txtAudioDuration, txtAudioTitle);
    }
    // The message carries the resource name from getResourceName, so the exception says which id
    // the layout lacks rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
