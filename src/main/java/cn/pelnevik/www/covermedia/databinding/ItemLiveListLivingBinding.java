/*
 * Binds the item_live_list_living layout to typed fields on a LinearLayout root. The root's tree
 * holds a header LinearLayout, a CustomBoldTextView, a CardView, a cover ImageView, a TagImageView
 * and two text views. Either inflate overload builds that tree and passes it to bind. bind runs
 * seven lookups in a fixed order and either returns a binding with every field set or throws,
 * naming the first missing id.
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

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveListLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a CardView, so the view with id fl_live_news_layout must be a
   * CardView or a subclass.
   */
  @NonNull
  public final CardView flLiveNewsLayout;

  @NonNull
  public final ImageView ivLiveNewsCover;

  @NonNull
  public final TagImageView ivLiveNewsTag;

  @NonNull
  public final LinearLayout llLiveHeaderLayout;

  @NonNull
  public final CustomBoldTextView tvLiveHeaderTitle;

  @NonNull
  public final TextView tvLiveNewsCount;

  @NonNull
  public final TextView tvLiveNewsTitle;

  private ItemLiveListLivingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView flLiveNewsLayout, @NonNull ImageView ivLiveNewsCover,
      @NonNull TagImageView ivLiveNewsTag, @NonNull LinearLayout llLiveHeaderLayout,
      @NonNull CustomBoldTextView tvLiveHeaderTitle, @NonNull TextView tvLiveNewsCount,
      @NonNull TextView tvLiveNewsTitle) {
    this.rootView = rootView;
    this.flLiveNewsLayout = flLiveNewsLayout;
    this.ivLiveNewsCover = ivLiveNewsCover;
    this.ivLiveNewsTag = ivLiveNewsTag;
    this.llLiveHeaderLayout = llLiveHeaderLayout;
    this.tvLiveHeaderTitle = tvLiveHeaderTitle;
    this.tvLiveNewsCount = tvLiveNewsCount;
    this.tvLiveNewsTitle = tvLiveNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is a detached view without
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list_living, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so this adds the inflated root exactly once, and root
      // remains the item view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListLivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // findViewById searches the root and all its descendants, so these ids can sit at any depth.
    // The seven lookups follow field order, and the first null ends the block.
    missingId: {
      id = R.id.fl_live_news_layout;
      CardView flLiveNewsLayout = rootView.findViewById(id);
      if (flLiveNewsLayout == null) {
        break missingId;
      }

      id = R.id.iv_live_news_cover;
      ImageView ivLiveNewsCover = rootView.findViewById(id);
      if (ivLiveNewsCover == null) {
        break missingId;
      }

      id = R.id.iv_live_news_tag;
      TagImageView ivLiveNewsTag = rootView.findViewById(id);
      if (ivLiveNewsTag == null) {
        break missingId;
      }

      id = R.id.ll_live_header_layout;
      LinearLayout llLiveHeaderLayout = rootView.findViewById(id);
      if (llLiveHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_header_title;
      CustomBoldTextView tvLiveHeaderTitle = rootView.findViewById(id);
      if (tvLiveHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_news_count;
      TextView tvLiveNewsCount = rootView.findViewById(id);
      if (tvLiveNewsCount == null) {
        break missingId;
      }

      id = R.id.tv_live_news_title;
      TextView tvLiveNewsTitle = rootView.findViewById(id);
      if (tvLiveNewsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must also be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemLiveListLivingBinding((LinearLayout) rootView, flLiveNewsLayout, ivLiveNewsCover, ivLiveNewsTag, llLiveHeaderLayout, tvLiveHeaderTitle, tvLiveNewsCount, tvLiveNewsTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: package:id/tv_live_news_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
