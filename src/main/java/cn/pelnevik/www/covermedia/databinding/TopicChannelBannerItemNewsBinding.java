/*
 * Binds the views of one news item in the banner: an image, a focus-topic icon, and description
 * and title texts. The inflate methods inflate the item layout and pass its root to bind, which
 * checks the four children by id in that order and builds the binding through the private
 * constructor. The root serves twice, as rootView and as container.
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

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class TopicChannelBannerItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BigSingleImageView imageView;

  @NonNull
  public final ImageView ivFocusTopic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private TopicChannelBannerItemNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BigSingleImageView imageView,
      @NonNull ImageView ivFocusTopic, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.ivFocusTopic = ivFocusTopic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChannelBannerItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChannelBannerItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params; attaching is a separate addView so that bind
    // gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.topic_channel_banner_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChannelBannerItemNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any missing-view check; it needs no id and
      // cannot break out.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imageView;
      BigSingleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_focus_topic;
      ImageView ivFocusTopic = rootView.findViewById(id);
      if (ivFocusTopic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicChannelBannerItemNewsBinding((RelativeLayout) rootView, container, imageView,
          ivFocusTopic, tvDesc, tvTitle);
    }
    // id holds whichever of the four lookups returned null first, e.g. tv_desc when the image and
    // icon were found but the description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
