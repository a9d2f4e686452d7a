/*
 * Binds item_audio_subject_in_audio_center, a FrameLayout item with the same children as the
 * one-image audio item apart from layout_content. inflate builds the tree and passes it to bind.
 * bind finds six children by ID, throws on the first one absent, and otherwise stores them with
 * the root in final fields. getRoot returns that FrameLayout, and the public fields give direct
 * access to each child.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.bingtuan.android.app.R;

public final class ItemAudioSubjectInAudioCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageViewCrop imageViewCrop;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewEffect;

  private ItemAudioSubjectInAudioCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView audioDuration, @NonNull ImageView imageView,
      @NonNull ImageViewCrop imageViewCrop, @NonNull RelativeLayout itemBg,
      @NonNull TextView textViewTitle, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.audioDuration = audioDuration;
    this.imageView = imageView;
    this.imageViewCrop = imageViewCrop;
    this.itemBg = itemBg;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSubjectInAudioCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent during inflation, and
    // attachToParent false keeps addView from being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSubjectInAudioCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_subject_in_audio_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSubjectInAudioCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup. When audio_duration and imageView resolve but
    // imageView_crop does not, the break leaves id as R.id.imageView_crop and the remaining three
    // lookups are skipped.
    missingId: {
      id = R.id.audio_duration;
      TextView audioDuration = rootView.findViewById(id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_crop;
      ImageViewCrop imageViewCrop = rootView.findViewById(id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      return new ItemAudioSubjectInAudioCenterBinding((FrameLayout) rootView, audioDuration,
          imageView, imageViewCrop, itemBg, textViewTitle, viewEffect);
    }
    // Turns the failing ID into its resource name for the message; the exception type is
    // NullPointerException even though the cause is a missing view, so a caller handling this
    // failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
