/*
 * Gives typed access to the four child views of the audio_subject_sort_item layout: two
 * ImageViews, a CustomBoldTextView and a TextView under a RelativeLayout root. The inflate
 * overloads create the layout and pass the root to bind. bind resolves each child by id and throws
 * a NullPointerException naming the first one missing.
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

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class AudioSubjectSortItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayAudio;

  @NonNull
  public final ImageView imgSortAudio;

  /**
   * Typed as CustomBoldTextView, so the layout must declare that class for this id, not a plain
   * TextView.
   */
  @NonNull
  public final CustomBoldTextView txtPlayAudio;

  @NonNull
  public final TextView txtSortAudio;

  private AudioSubjectSortItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlayAudio, @NonNull ImageView imgSortAudio,
      @NonNull CustomBoldTextView txtPlayAudio, @NonNull TextView txtSortAudio) {
    this.rootView = rootView;
    this.imgPlayAudio = imgPlayAudio;
    this.imgSortAudio = imgSortAudio;
    this.txtPlayAudio = txtPlayAudio;
    this.txtSortAudio = txtSortAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSubjectSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSubjectSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand, so true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.audio_subject_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSubjectSortItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_playAudio;
      ImageView imgPlayAudio = rootView.findViewById(id);
      if (imgPlayAudio == null) {
        break missingId;
      }

      id = R.id.img_sortAudio;
      ImageView imgSortAudio = rootView.findViewById(id);
      if (imgSortAudio == null) {
        break missingId;
      }

      id = R.id.txt_playAudio;
      // If txt_playAudio exists but is a plain TextView, this assignment throws ClassCastException
      // rather than the missing-view NullPointerException.
      CustomBoldTextView txtPlayAudio = rootView.findViewById(id);
      if (txtPlayAudio == null) {
        break missingId;
      }

      id = R.id.txt_sortAudio;
      TextView txtSortAudio = rootView.findViewById(id);
      if (txtSortAudio == null) {
        break missingId;
      }

      return new AudioSubjectSortItemBinding((RelativeLayout) rootView, imgPlayAudio, imgSortAudio,
          txtPlayAudio, txtSortAudio);
    }
    // Reached only through a break, after one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
