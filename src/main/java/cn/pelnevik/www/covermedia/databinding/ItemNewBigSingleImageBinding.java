/*
 * Holds the item_new_big_single_image layout: a FrameLayout root plus eleven required children,
 * covering image, tag, live label, list video player, play icon, title, card and duration views.
 * Both inflate overloads inflate the layout and then call bind. bind looks up each child by ID in
 * declaration order and only then calls the private constructor. Any missing child makes bind
 * throw, naming the first missing ID, so a returned holder always has all eleven fields set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

public final class ItemNewBigSingleImageBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. It is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigSingleImageView imageView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TagImageView ivTag;

  @NonNull
  public final ImageView labelLive;

  /**
   * bind only finds this view and stores it. Nothing in this class configures or starts it.
   */
  @NonNull
  public final ListVideoView listVideoPlayer;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final NewsInfoAtBottom rl;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final View viewEffect;

  private ItemNewBigSingleImageBinding(@NonNull FrameLayout rootView,
      @NonNull BigSingleImageView imageView, @NonNull LinearLayout itemBg,
      @NonNull TagImageView ivTag, @NonNull ImageView labelLive,
      @NonNull ListVideoView listVideoPlayer, @NonNull ImageView playIv,
      @NonNull NewsInfoAtBottom rl, @NonNull TextView textViewTitle, @NonNull CardView videoCard,
      @NonNull TextView videoTimeTv, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemBg = itemBg;
    this.ivTag = ivTag;
    this.labelLive = labelLive;
    this.listVideoPlayer = listVideoPlayer;
    this.playIv = playIv;
    this.rl = rl;
    this.textViewTitle = textViewTitle;
    this.videoCard = videoCard;
    this.videoTimeTv = videoTimeTv;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBigSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBigSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root even when a parent is
    // passed. The parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_new_big_single_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBigSingleImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so breaking out leaves id holding the ID that failed, and no
    // later lookup runs. For example, if imageView, item_bg and iv_tag are found but label_live is
    // absent, the fourth check breaks out and the message names label_live. findViewById also
    // checks the root itself as well as its descendants.
    missingId: {
      id = R.id.imageView;
      BigSingleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.label_live;
      ImageView labelLive = rootView.findViewById(id);
      if (labelLive == null) {
        break missingId;
      }

      id = R.id.list_video_player;
      ListVideoView listVideoPlayer = rootView.findViewById(id);
      if (listVideoPlayer == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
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

      id = R.id.video_card;
      CardView videoCard = rootView.findViewById(id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = rootView.findViewById(id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemNewBigSingleImageBinding((FrameLayout) rootView, imageView, itemBg, ivTag,
          labelLive, listVideoPlayer, playIv, rl, textViewTitle, videoCard, videoTimeTv,
          viewEffect);
    }
    // Reached only through a break. Looks up the resource name for the remembered ID, so the error
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name appended to a fixed prefix. Callers see a failure
    // at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
