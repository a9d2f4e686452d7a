/*
 * Binds the related-news row layout to an ImageView, an ImageViewCrop, a second ImageView, a
 * TagImageView, a NewsInfoAtBottom widget, a title TextView and a plain View. inflate passes the
 * new row to bind. bind checks the seven ids in turn and builds the binding only if each is found.
 * The first absent id is reported in a NullPointerException. The root is kept as a RelativeLayout
 * and returned by getRoot.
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

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class VwItemRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as the custom crop widget, so bind requires the view under imageView_crop to be that
   * class.
   */
  @NonNull
  public final ImageViewCrop imageViewCrop;

  @NonNull
  public final ImageView imageViewVideo;

  @NonNull
  public final TagImageView ivTag;

  @NonNull
  public final NewsInfoAtBottom rl;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewEffect;

  private VwItemRelatedNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageViewCrop imageViewCrop, @NonNull ImageView imageViewVideo,
      @NonNull TagImageView ivTag, @NonNull NewsInfoAtBottom rl, @NonNull TextView textViewTitle,
      @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCrop = imageViewCrop;
    this.imageViewVideo = imageViewVideo;
    this.ivTag = ivTag;
    this.rl = rl;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwItemRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwItemRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row rather than the parent. Adding to the
    // parent happens below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.vw_item_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwItemRelatedNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order. If both imageView_crop and view_effect are absent, id stops
    // at imageView_crop and that is the name reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_crop;
      // The generic findViewById result is cast at this assignment, so a plain ImageView under
      // this id fails with ClassCastException, not with the missing-view message.
      ImageViewCrop imageViewCrop = rootView.findViewById(id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.imageView_video;
      ImageView imageViewVideo = rootView.findViewById(id);
      if (imageViewVideo == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rl;
      NewsInfoAtBottom rl = rootView.findViewById(id);
      if (rl == null) {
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

      // The root is cast to RelativeLayout only after all seven lookups succeed.
      return new VwItemRelatedNewsBinding((RelativeLayout) rootView, imageView, imageViewCrop,
          imageViewVideo, ivTag, rl, textViewTitle, viewEffect);
    }
    // The int id is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
