/*
 * Binds the topic_set_item layout. inflate builds the tree from the resource and passes its root
 * to bind. bind finds six children by id in order, reuses the root as layoutBg, and returns a
 * holder of final references. A missing child stops the lookups and raises NullPointerException
 * naming the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class TopicSetItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imageView;

  public final ImageView imgFollow;

  public final RelativeLayout itemBg;

  /**
   * Same object as the private root behind getRoot.
   */
  public final FrameLayout layoutBg;

  public final TextView textViewSubtitle;

  public final TextView textViewTitle;

  /**
   * Plain View, so any view class with this id binds without a cast.
   */
  public final View viewEffect;

  /**
   * Private; only bind creates instances, so every field is set and non-null.
   */
  private TopicSetItemBinding(FrameLayout rootView, ImageView imageView, ImageView imgFollow,
      RelativeLayout itemBg, FrameLayout layoutBg, TextView textViewSubtitle,
      TextView textViewTitle, View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgFollow = imgFollow;
    this.itemBg = itemBg;
    this.layoutBg = layoutBg;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TopicSetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. If an attach is requested, addView
   * attaches the root, which requires a non-null parent.
   */
  public static TopicSetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicSetItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id must match one declared in the layout exactly. Otherwise findViewById returns null
      // and bind throws below.
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = (ImageView) rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = (RelativeLayout) rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // The root is cast without a lookup, so layout_bg cannot trigger the missing-id path. A root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutBg = (FrameLayout) rootView;

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = (TextView) rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      return new TopicSetItemBinding((FrameLayout) rootView, imageView, imgFollow, itemBg, layoutBg,
          textViewSubtitle, textViewTitle, viewEffect);
    }
    // Example: if view_effect is absent, the five lookups before it succeed, id stays
    // R.id.view_effect, and the message ends with its package:id/view_effect name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
