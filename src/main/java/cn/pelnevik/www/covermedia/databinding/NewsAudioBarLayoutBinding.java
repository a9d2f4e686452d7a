/*
 * Binds the news_audio_bar_layout views to typed final fields: four ImageViews, an inner
 * RelativeLayout and two TextViews under a RelativeLayout root. Both inflate overloads end in
 * bind, which resolves img_close through tv_title in that order and returns a binding only if all
 * seven are present. Otherwise the first missing id's resource name is put in a
 * NullPointerException.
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

import com.bingtuan.android.app.R;

public final class NewsAudioBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlayOrPause;

  @NonNull
  public final ImageView imgPrev;

  /**
   * A RelativeLayout nested inside the root. It is separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private NewsAudioBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgNext, @NonNull ImageView imgPlayOrPause, @NonNull ImageView imgPrev,
      @NonNull RelativeLayout layoutControl, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgPlayOrPause = imgPlayOrPause;
    this.imgPrev = imgPrev;
    this.layoutControl = layoutControl;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAudioBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards through
   * addView, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static NewsAudioBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_audio_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAudioBarLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      // The id keeps the mixed-case name img_playOrPause, while the field is imgPlayOrPause.
      // Renaming the layout id means changing this lookup too.
      id = R.id.img_playOrPause;
      ImageView imgPlayOrPause = rootView.findViewById(id);
      if (imgPlayOrPause == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = rootView.findViewById(id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top view is of another class.
      return new NewsAudioBarLayoutBinding((RelativeLayout) rootView, imgClose, imgNext,
          imgPlayOrPause, imgPrev, layoutControl, tvLabel, tvTitle);
    }
    // Reached only through a break, so id is the first absent one, for example R.id.tv_label when
    // the five views before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
