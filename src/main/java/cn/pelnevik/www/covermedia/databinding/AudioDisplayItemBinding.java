/*
 * Binds the audio_display_item layout, a ConstraintLayout root holding a RoundImageView icon, an
 * AppCompatImageView share image and a title text view. Either inflate overload builds the tree
 * and calls bind. bind looks up img_icon, img_share and tv_title in that order and returns a
 * holder only when all three are present.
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

public final class AudioDisplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field's class drives the cast in bind, so a view of another class under img_icon throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final TextView tvTitle;

  private AudioDisplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgIcon, @NonNull AppCompatImageView imgShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgShare = imgShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true it must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.audio_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDisplayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the first missing id for the message
      // below; with img_share and tv_title both absent, img_share is the one reported.
      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type is reported as
      // ClassCastException only after all three children are found.
      return new AudioDisplayItemBinding((ConstraintLayout) rootView, imgIcon, imgShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
