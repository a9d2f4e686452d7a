/*
 * Binds the item_haoti_recommend_item layout, which holds two ImageViews, a LinearLayout and two
 * TextViews under a LinearLayout root. The inflate overloads inflate the layout, attach it only on
 * request and then call bind. bind resolves the five ids in order and stops at the first absent
 * one with a NullPointerException that names it. Otherwise it builds an instance whose public
 * fields are all non-null.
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

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHaotiAvatar;

  @NonNull
  public final ImageView ivHaotiSubscribe;

  /**
   * Found by the id ll_haoti_root, and findViewById also checks the view it is called on. So this
   * field is the same object as rootView when the root element carries that id; otherwise it is a
   * nested layout.
   */
  @NonNull
  public final LinearLayout llHaotiRoot;

  @NonNull
  public final TextView tvHaotiSummary;

  @NonNull
  public final TextView tvHaotiTitle;

  private ItemHaotiRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHaotiAvatar, @NonNull ImageView ivHaotiSubscribe,
      @NonNull LinearLayout llHaotiRoot, @NonNull TextView tvHaotiSummary,
      @NonNull TextView tvHaotiTitle) {
    this.rootView = rootView;
    this.ivHaotiAvatar = ivHaotiAvatar;
    this.ivHaotiSubscribe = ivHaotiSubscribe;
    this.llHaotiRoot = llHaotiRoot;
    this.tvHaotiSummary = tvHaotiSummary;
    this.tvHaotiTitle = tvHaotiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, so the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach because it would then return the parent instead of the
    // item root. addView attaches afterwards when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_haoti_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiRecommendItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so after a break it names the failed view. For example, if
    // only tv_haoti_title is absent, the first four lookups pass and the message names
    // tv_haoti_title.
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

      id = R.id.ll_haoti_root;
      LinearLayout llHaotiRoot = rootView.findViewById(id);
      if (llHaotiRoot == null) {
        break missingId;
      }

      id = R.id.tv_haoti_summary;
      TextView tvHaotiSummary = rootView.findViewById(id);
      if (tvHaotiSummary == null) {
        break missingId;
      }

      id = R.id.tv_haoti_title;
      TextView tvHaotiTitle = rootView.findViewById(id);
      if (tvHaotiTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. The cast needs the layout's root element to be a
      // LinearLayout.
      return new ItemHaotiRecommendItemBinding((LinearLayout) rootView, ivHaotiAvatar,
          ivHaotiSubscribe, llHaotiRoot, tvHaotiSummary, tvHaotiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
