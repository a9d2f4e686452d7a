/*
 * Wraps the banner item layout in an object with typed fields for its RelativeLayout root, its
 * image and its title. Both inflate methods build the tree and then call bind, and bind also
 * accepts a tree inflated elsewhere. bind looks each child up once, so callers read fields instead
 * of calling findViewById again, and it throws if a required child is absent.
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

public final class TopicCollectionBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed so callers get the root with its RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private TopicCollectionBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCollectionBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCollectionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent and leaves
    // attaching to the next step; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.topic_collection_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCollectionBannerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicCollectionBannerItemBinding((RelativeLayout) rootView, container, ivImage,
          tvTitle);
    }
    // id still holds the lookup that failed, so when tv_title is absent the message names it in
    // package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
