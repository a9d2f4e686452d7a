/*
 * Binds item_audio_one_image, a FrameLayout item with an ImageView, an ImageViewCrop, two
 * RelativeLayouts, two TextViews and a plain view named view_effect. The single-argument inflate
 * delegates with a null parent and no attachment; the three-argument form inflates, optionally
 * attaches, and hands the tree to bind. bind fetches the seven children in a fixed order and
 * throws on the first that is absent, so a returned binding has every field set.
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

public final class ItemAudioOneImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageViewCrop imageViewCrop;

  /**
   * Both itemBg and layoutContent are typed RelativeLayout; a view of another class under these
   * IDs makes bind throw ClassCastException at the assignment rather than the missing-ID
   * exception.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewEffect;

  private ItemAudioOneImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView audioDuration, @NonNull ImageView imageView,
      @NonNull ImageViewCrop imageViewCrop, @NonNull RelativeLayout itemBg,
      @NonNull RelativeLayout layoutContent, @NonNull TextView textViewTitle,
      @NonNull View viewEffect) {
    this.rootView = rootView;
    this.audioDuration = audioDuration;
    this.imageView = imageView;
    this.imageViewCrop = imageViewCrop;
    this.itemBg = itemBg;
    this.layoutContent = layoutContent;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioOneImageBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup; if the first five resolve but textView_title is
    // absent, the break leaves id equal to R.id.textView_title and the message names it.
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

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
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

      return new ItemAudioOneImageBinding((FrameLayout) rootView, audioDuration, imageView,
          imageViewCrop, itemBg, layoutContent, textViewTitle, viewEffect);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the root's
    // resources; otherwise it yields a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
