/*
 * Gives typed access to the normal topic item layout: a CardView root with an inner
 * RelativeLayout, a main image, title and description texts and their small icons, and a focus
 * image. The inflate overloads create the view tree and pass it to bind, which looks up seven
 * descendants in a fixed order. The first lookup that returns null stops the search and throws
 * with that view's resource name, so a binding only exists when every field refers to a real view.
 * The fields are final and set once in the private constructor.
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class TopicCollectionTopicNormalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, kept as a public field so the root can be used directly as a
   * CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDescIcon;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTitleIcon;

  /**
   * Looked up by id, unlike cardView, so it is a separate entry in the tree from the root
   * reference.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private TopicCollectionTopicNormalItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView ivDescIcon, @NonNull ImageView ivFocus,
      @NonNull ImageView ivImage, @NonNull ImageView ivTitleIcon, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDescIcon = ivDescIcon;
    this.ivFocus = ivFocus;
    this.ivImage = ivImage;
    this.ivTitleIcon = ivTitleIcon;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCollectionTopicNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCollectionTopicNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater and applied by hand below, which needs parent to
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.topic_collection_topic_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCollectionTopicNormalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException before
      // any child lookup.
      CardView cardView = (CardView) rootView;

      // Each lookup sets id before the search, so a break always reports the view that was just
      // looked up; for example, if iv_title_icon is missing, the three earlier lookups succeed and
      // the message names iv_title_icon.
      id = R.id.iv_desc_icon;
      ImageView ivDescIcon = (ImageView) rootView.findViewById(id);
      if (ivDescIcon == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = (ImageView) rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = (ImageView) rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // A view with this id that is not a RelativeLayout throws ClassCastException here instead of
      // the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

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

      return new TopicCollectionTopicNormalItemBinding((CardView) rootView, cardView, ivDescIcon,
          ivFocus, ivImage, ivTitleIcon, rlRoot, tvDesc, tvTitle);
    }
    // Resource names come back in package:type/name form, for instance ending in id/tv_desc when
    // the description text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
