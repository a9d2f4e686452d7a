/*
 * Holds direct references to the nine child views of the item_audio_xima_subject layout under a
 * FrameLayout root, so callers read fields instead of searching the tree. Both inflate overloads
 * end in bind. bind looks up each required id once, then either builds the holder or throws naming
 * the first id it could not find. The fields are final, so one instance stays tied to one inflated
 * view tree.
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

public final class ItemAudioXimaSubjectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioPlayCount;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the app's ImageViewCrop, so bind requires the view under imageView_crop to be that
   * class or a subclass; a plain ImageView there fails the assignment with ClassCastException.
   */
  @NonNull
  public final ImageViewCrop imageViewCrop;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textViewLastAudio;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAudioSource;

  @NonNull
  public final View viewEffect;

  private ItemAudioXimaSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView audioPlayCount, @NonNull ImageView imageView,
      @NonNull ImageViewCrop imageViewCrop, @NonNull RelativeLayout itemBg,
      @NonNull RelativeLayout layoutContent, @NonNull TextView textViewLastAudio,
      @NonNull TextView textViewTitle, @NonNull TextView tvAudioSource, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.audioPlayCount = audioPlayCount;
    this.imageView = imageView;
    this.imageViewCrop = imageViewCrop;
    this.itemBg = itemBg;
    this.layoutContent = layoutContent;
    this.textViewLastAudio = textViewLastAudio;
    this.textViewTitle = textViewTitle;
    this.tvAudioSource = tvAudioSource;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioXimaSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // own layout_ width and height attributes are dropped; use the three-argument form when those
    // sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioXimaSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent still supplies matching layout params while
    // the returned view stays the layout root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_audio_xima_subject, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent, since
      // addView on null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioXimaSubjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before the null check, so after a break, id holds exactly the
    // missing view's id for the message. For example, if textView_title is absent, the first six
    // lookups pass, id is set to the textView_title id, and the break skips the return.
    missingId: {
      id = R.id.audio_play_count;
      TextView audioPlayCount = rootView.findViewById(id);
      if (audioPlayCount == null) {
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

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView_last_audio;
      TextView textViewLastAudio = rootView.findViewById(id);
      if (textViewLastAudio == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_source;
      TextView tvAudioSource = rootView.findViewById(id);
      if (tvAudioSource == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a FrameLayout
      // throws ClassCastException here even after every child was found.
      return new ItemAudioXimaSubjectBinding((FrameLayout) rootView, audioPlayCount, imageView,
          imageViewCrop, itemBg, layoutContent, textViewLastAudio, textViewTitle, tvAudioSource,
          viewEffect);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
