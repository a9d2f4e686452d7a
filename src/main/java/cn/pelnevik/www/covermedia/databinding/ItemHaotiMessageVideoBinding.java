/*
 * Gives typed, non-null access to the views of the item_haoti_message_video layout, so callers
 * don't have to look them up one by one. Both inflate overloads build the view tree and end in
 * bind; a caller that already has an inflated root can call bind directly. bind resolves ten child
 * views by id. If any one is absent, it throws a NullPointerException naming that id. Otherwise it
 * passes them all to the private constructor, so every public field of an existing instance refers
 * to a real view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListVideoView;

import com.bingtuan.android.app.R;

/**
 * Instances never change once built: every field is final and is assigned once, by a constructor
 * that only bind calls.
 */
public final class ItemHaotiMessageVideoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHaotiAvatar;

  @NonNull
  public final ImageView ivHaotiSubscribe;

  @NonNull
  public final ListVideoView listVideoPlayer;

  @NonNull
  public final LinearLayout llHaotiNameLayout;

  @NonNull
  public final LinearLayout llHaotiUserLayout;

  @NonNull
  public final TextView tvHaotiContent;

  @NonNull
  public final TextView tvHaotiName;

  @NonNull
  public final TextView tvHaotiSummary;

  @NonNull
  public final CardView videoCard;

  /**
   * Bound from the id view_hoati_divider; renaming that id in the layout means changing the
   * matching lookup in bind as well.
   */
  @NonNull
  public final View viewHoatiDivider;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * it is null.
   */
  private ItemHaotiMessageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHaotiAvatar, @NonNull ImageView ivHaotiSubscribe,
      @NonNull ListVideoView listVideoPlayer, @NonNull LinearLayout llHaotiNameLayout,
      @NonNull LinearLayout llHaotiUserLayout, @NonNull TextView tvHaotiContent,
      @NonNull TextView tvHaotiName, @NonNull TextView tvHaotiSummary,
      @NonNull CardView videoCard, @NonNull View viewHoatiDivider) {
    this.rootView = rootView;
    this.ivHaotiAvatar = ivHaotiAvatar;
    this.ivHaotiSubscribe = ivHaotiSubscribe;
    this.listVideoPlayer = listVideoPlayer;
    this.llHaotiNameLayout = llHaotiNameLayout;
    this.llHaotiUserLayout = llHaotiUserLayout;
    this.tvHaotiContent = tvHaotiContent;
    this.tvHaotiName = tvHaotiName;
    this.tvHaotiSummary = tvHaotiSummary;
    this.videoCard = videoCard;
    this.viewHoatiDivider = viewHoatiDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params. With
    // attach set, the inflater would return the parent rather than the item root, and bind would
    // then search the wrong view. Attaching is done by addView instead, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_haoti_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiMessageVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in place for
    // the error path. For example, if iv_haoti_avatar is found but iv_haoti_subscribe is not, the
    // block exits with id equal to R.id.iv_haoti_subscribe, and the later lookups never run.
    missingId: {
      id = R.id.iv_haoti_avatar;
      ImageView ivHaotiAvatar = rootView.findViewById(id);
      if (ivHaotiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_haoti_subscribe;
      ImageView ivHaotiSubscribe = rootView.findViewById(id);
      if (ivHaotiSubscribe == null) {
        break missingId;
      }

      id = R.id.list_video_player;
      ListVideoView listVideoPlayer = rootView.findViewById(id);
      if (listVideoPlayer == null) {
        break missingId;
      }

      id = R.id.ll_haoti_name_layout;
      LinearLayout llHaotiNameLayout = rootView.findViewById(id);
      if (llHaotiNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_haoti_user_layout;
      LinearLayout llHaotiUserLayout = rootView.findViewById(id);
      if (llHaotiUserLayout == null) {
        break missingId;
      }

      id = R.id.tv_haoti_content;
      TextView tvHaotiContent = rootView.findViewById(id);
      if (tvHaotiContent == null) {
        break missingId;
      }

      id = R.id.tv_haoti_name;
      TextView tvHaotiName = rootView.findViewById(id);
      if (tvHaotiName == null) {
        break missingId;
      }

      id = R.id.tv_haoti_summary;
      TextView tvHaotiSummary = rootView.findViewById(id);
      if (tvHaotiSummary == null) {
        break missingId;
      }

      id = R.id.video_card;
      CardView videoCard = rootView.findViewById(id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.view_hoati_divider;
      View viewHoatiDivider = rootView.findViewById(id);
      if (viewHoatiDivider == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException
      // even when every child was found.
      return new ItemHaotiMessageVideoBinding((LinearLayout) rootView, ivHaotiAvatar,
          ivHaotiSubscribe, listVideoPlayer, llHaotiNameLayout, llHaotiUserLayout, tvHaotiContent,
          tvHaotiName, tvHaotiSummary, videoCard, viewHoatiDivider);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the package
    // name, then id/, then the entry name such as list_video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
