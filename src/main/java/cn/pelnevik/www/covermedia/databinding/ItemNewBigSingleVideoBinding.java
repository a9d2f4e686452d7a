/*
 * Builds a typed holder for the item_new_big_single_video layout: a FrameLayout root and seven
 * required children, including a video card, a list video player, a title and a tag view. The two
 * inflate overloads inflate the resource and pass the root to bind. bind finds each child by ID in
 * a fixed order and constructs the holder only if all seven are present. Otherwise it throws,
 * naming the first missing ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

public final class ItemNewBigSingleVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TagImageView ivTag;

  @NonNull
  public final ListVideoView listVideoPlayer;

  @NonNull
  public final NewsInfoAtBottom rl;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final View viewEffect;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ItemNewBigSingleVideoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TagImageView ivTag, @NonNull ListVideoView listVideoPlayer,
      @NonNull NewsInfoAtBottom rl, @NonNull TextView textViewTitle, @NonNull CardView videoCard,
      @NonNull View viewEffect) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivTag = ivTag;
    this.listVideoPlayer = listVideoPlayer;
    this.rl = rl;
    this.textViewTitle = textViewTitle;
    this.videoCard = videoCard;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBigSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params from XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBigSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the result is the layout's own root.
    // The parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_new_big_single_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBigSingleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break carries the failing ID out of the block,
    // and later lookups are skipped. For example, if item_bg and iv_tag exist but
    // list_video_player does not, the third check breaks out and the error names
    // list_video_player.
    missingId: {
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

      id = R.id.list_video_player;
      ListVideoView listVideoPlayer = rootView.findViewById(id);
      if (listVideoPlayer == null) {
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

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemNewBigSingleVideoBinding((FrameLayout) rootView, itemBg, ivTag,
          listVideoPlayer, rl, textViewTitle, videoCard, viewEffect);
    }
    // Resolves the remembered ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
