/*
 * Gives typed access to the header views of the audio_subject_head_item layout: a
 * CircleShadowLayout, four ImageViews, four RelativeLayouts and two TextViews. Both inflate
 * overloads build the tree and delegate to bind. bind looks up each child by id in declaration
 * order, uses the root itself as itemBg, and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import cn.pelnevik.www.covermedia.ui.view.CircleShadowLayout;

import com.bingtuan.android.app.R;

public final class AudioSubjectHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleShadowLayout circleView;

  @NonNull
  public final ImageView icXimaLogo;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final ImageView imgHeadCover;

  /**
   * Holds the same RelativeLayout object that getRoot() returns, not a separately looked-up child.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHeadBg;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTitle;

  private AudioSubjectHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleShadowLayout circleView, @NonNull ImageView icXimaLogo,
      @NonNull ImageView imgAudio, @NonNull ImageView imgHeadBg, @NonNull ImageView imgHeadCover,
      @NonNull RelativeLayout itemBg, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutHeadBg, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView txtSource, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.icXimaLogo = icXimaLogo;
    this.imgAudio = imgAudio;
    this.imgHeadBg = imgHeadBg;
    this.imgHeadCover = imgHeadCover;
    this.itemBg = itemBg;
    this.layoutContent = layoutContent;
    this.layoutHeadBg = layoutHeadBg;
    this.layoutTitle = layoutTitle;
    this.txtSource = txtSource;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSubjectHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSubjectHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.audio_subject_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSubjectHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order matters for error reporting. circleView is checked first and txt_title last, and
    // the first null stops the search.
    missingId: {
      id = R.id.circleView;
      // findViewById's result is cast to CircleShadowLayout on assignment. A view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      CircleShadowLayout circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.ic_xima_logo;
      ImageView icXimaLogo = rootView.findViewById(id);
      if (icXimaLogo == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = rootView.findViewById(id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_head_cover;
      ImageView imgHeadCover = rootView.findViewById(id);
      if (imgHeadCover == null) {
        break missingId;
      }

      // The cast happens midway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException before layout_content, layout_head_bg, layout_title, txt_source and
      // txt_title are checked.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_head_bg;
      RelativeLayout layoutHeadBg = rootView.findViewById(id);
      if (layoutHeadBg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = rootView.findViewById(id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AudioSubjectHeadItemBinding((RelativeLayout) rootView, circleView, icXimaLogo,
          imgAudio, imgHeadBg, imgHeadCover, itemBg, layoutContent, layoutHeadBg, layoutTitle,
          txtSource, txtTitle);
    }
    // id here is never R.id.item_bg, because that slot is filled from the root without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
