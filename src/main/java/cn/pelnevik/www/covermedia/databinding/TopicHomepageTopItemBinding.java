/*
 * Binds the topic_homepage_top_item layout. inflate builds the view tree from the resource and
 * passes its root to bind. bind finds six children by id, takes the root itself as a seventh
 * field, and returns a holder of final references. Lookups run once; the holder does no further
 * work, so callers read the public fields directly.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class TopicHomepageTopItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivFocusTopic;

  public final ImageView ivHead;

  public final ImageView ivImage;

  public final RelativeLayout rlTopic;

  /**
   * Same object as the private root, exposed under a public name. It is never null.
   */
  public final RelativeLayout rlTopicItemRoot;

  public final TextView tvDesc;

  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private TopicHomepageTopItemBinding(RelativeLayout rootView, ImageView ivFocusTopic,
      ImageView ivHead, ImageView ivImage, RelativeLayout rlTopic, RelativeLayout rlTopicItemRoot,
      TextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.ivFocusTopic = ivFocusTopic;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.rlTopic = rlTopic;
    this.rlTopicItemRoot = rlTopicItemRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TopicHomepageTopItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  public static TopicHomepageTopItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_homepage_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicHomepageTopItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first. The first null breaks out with that id still set, so later
    // children are not searched.
    missingId: {
      id = R.id.iv_focus_topic;
      ImageView ivFocusTopic = (ImageView) rootView.findViewById(id);
      if (ivFocusTopic == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = (RelativeLayout) rootView.findViewById(id);
      if (rlTopic == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so this step cannot break out. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlTopicItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicHomepageTopItemBinding((RelativeLayout) rootView, ivFocusTopic, ivHead,
          ivImage, rlTopic, rlTopicItemRoot, tvDesc, tvTitle);
    }
    // getResourceName turns the int id into its package:id/name string, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
