/*
 * Turns the item_new_big_active layout into a typed holder: a FrameLayout root and eight required
 * child views, each kept in a final field. Both inflate overloads inflate the layout resource and
 * then pass the new tree to bind. A caller that already has an inflated tree can call bind
 * directly. Either way, each instance comes from bind's lookups, and any missing view makes bind
 * throw instead of returning a partial holder.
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
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ItemNewBigActiveBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigSingleImageView imageView;

  @NonNull
  public final ImageView imageViewTopicIcon;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TagImageView ivTag;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final View viewEffect;

  private ItemNewBigActiveBinding(@NonNull FrameLayout rootView,
      @NonNull BigSingleImageView imageView, @NonNull ImageView imageViewTopicIcon,
      @NonNull LinearLayout itemBg, @NonNull TagImageView ivTag, @NonNull ImageView playIv,
      @NonNull TextView txtSubject, @NonNull TextView videoTimeTv, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewTopicIcon = imageViewTopicIcon;
    this.itemBg = itemBg;
    this.ivTag = ivTag;
    this.playIv = playIv;
    this.txtSubject = txtSubject;
    this.videoTimeTv = videoTimeTv;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBigActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBigActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // layout params. LayoutInflater then returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.item_new_big_active, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBigActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // that was not found, and later views are never looked up. For example, if imageView is found
    // but imageView_topic_icon is not, the second check breaks out and the exception names
    // imageView_topic_icon.
    missingId: {
      id = R.id.imageView;
      BigSingleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_topic_icon;
      ImageView imageViewTopicIcon = rootView.findViewById(id);
      if (imageViewTopicIcon == null) {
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

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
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

      // Assumes the layout's root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new ItemNewBigActiveBinding((FrameLayout) rootView, imageView, imageViewTopicIcon,
          itemBg, ivTag, playIv, txtSubject, videoTimeTv, viewEffect);
    }
    // Converts the integer ID into its resource name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
