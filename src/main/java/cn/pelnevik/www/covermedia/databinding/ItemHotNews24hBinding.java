/*
 * Binds the item_hot_news_24h layout, whose ConstraintLayout root holds an AppCompatImageView, a
 * CustomBoldTextView, an AutoVerticalScrollTextView and two plain Views. Both inflate overloads
 * inflate the layout, attach it only when asked and then call bind. bind resolves the five ids in
 * order. It throws a NullPointerException naming the first absent id; otherwise it builds a
 * binding whose fields are all non-null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.AutoVerticalScrollTextView;

import com.bingtuan.android.app.R;

public final class ItemHotNews24hBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final CustomBoldTextView ivFlag;

  @NonNull
  public final AutoVerticalScrollTextView titleScrollTv;

  /**
   * Declared as plain View, so only View methods are available here; a caller that needs anything
   * more specific must cast.
   */
  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewLabel;

  private ItemHotNews24hBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconArrow, @NonNull CustomBoldTextView ivFlag,
      @NonNull AutoVerticalScrollTextView titleScrollTv, @NonNull View viewContent,
      @NonNull View viewLabel) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.ivFlag = ivFlag;
    this.titleScrollTv = titleScrollTv;
    this.viewContent = viewContent;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotNews24hBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotNews24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the item root that bind must
    // search. attachToParent true then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_news_24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotNews24hBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its search, so a break carries the failing id out. For example, if
    // icon_arrow and iv_flag are found but title_scroll_tv is not, the message names
    // title_scroll_tv.
    missingId: {
      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      CustomBoldTextView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.title_scroll_tv;
      AutoVerticalScrollTextView titleScrollTv = rootView.findViewById(id);
      if (titleScrollTv == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_label;
      View viewLabel = rootView.findViewById(id);
      if (viewLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemHotNews24hBinding((ConstraintLayout) rootView, iconArrow, ivFlag, titleScrollTv,
          viewContent, viewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
