/*
 * Binds item_my_subscription_in_gridview, whose RelativeLayout root holds twelve children,
 * including TagImageView, BigSingleImageView and NewsInfoAtBottom widgets. inflate builds the tree
 * and passes it to bind. bind resolves every child by id in a fixed order and takes no field from
 * the root. The first absent id stops the sequence and is reported by resource name in a
 * NullPointerException. Otherwise all twelve children and the root are stored once in final
 * fields.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ItemMySubscriptionInGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxSubjectName;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewVideoIcon;

  /**
   * Must resolve to a TagImageView. A view of another class under iv_tag fails with
   * ClassCastException during bind rather than with the missing-id error.
   */
  @NonNull
  public final TagImageView ivTag;

  /**
   * Plain View type, so any widget under line_h is accepted.
   */
  @NonNull
  public final View lineH;

  @NonNull
  public final BigSingleImageView subImageView;

  @NonNull
  public final LinearLayout subItemBg;

  @NonNull
  public final NewsInfoAtBottom subRl;

  @NonNull
  public final TextView subTextViewBrief;

  @NonNull
  public final TextView subTextViewTitle;

  @NonNull
  public final View subViewEffect;

  @NonNull
  public final TextView textViewSubjectName;

  private ItemMySubscriptionInGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxSubjectName, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewVideoIcon, @NonNull TagImageView ivTag, @NonNull View lineH,
      @NonNull BigSingleImageView subImageView, @NonNull LinearLayout subItemBg,
      @NonNull NewsInfoAtBottom subRl, @NonNull TextView subTextViewBrief,
      @NonNull TextView subTextViewTitle, @NonNull View subViewEffect,
      @NonNull TextView textViewSubjectName) {
    this.rootView = rootView;
    this.boxSubjectName = boxSubjectName;
    this.imageViewArrow = imageViewArrow;
    this.imageViewVideoIcon = imageViewVideoIcon;
    this.ivTag = ivTag;
    this.lineH = lineH;
    this.subImageView = subImageView;
    this.subItemBg = subItemBg;
    this.subRl = subRl;
    this.subTextViewBrief = subTextViewBrief;
    this.subTextViewTitle = subTextViewTitle;
    this.subViewEffect = subViewEffect;
    this.textViewSubjectName = textViewSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscriptionInGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscriptionInGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout parameters are used while inflating. The view is added to parent
    // separately below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_my_subscription_in_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscriptionInGridviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks below run in field order, so when several children are missing only the first
      // is reported, for example box_subjectName ahead of textView_subjectName.
      id = R.id.box_subjectName;
      RelativeLayout boxSubjectName = rootView.findViewById(id);
      if (boxSubjectName == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = rootView.findViewById(id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_video_icon;
      ImageView imageViewVideoIcon = rootView.findViewById(id);
      if (imageViewVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.line_h;
      View lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }

      // A BigSingleImageView is required under sub_imageView. The assignment checks the type, so a
      // plain ImageView there would throw ClassCastException.
      id = R.id.sub_imageView;
      BigSingleImageView subImageView = rootView.findViewById(id);
      if (subImageView == null) {
        break missingId;
      }

      id = R.id.sub_item_bg;
      LinearLayout subItemBg = rootView.findViewById(id);
      if (subItemBg == null) {
        break missingId;
      }

      id = R.id.sub_rl;
      NewsInfoAtBottom subRl = rootView.findViewById(id);
      if (subRl == null) {
        break missingId;
      }

      id = R.id.sub_textView_brief;
      TextView subTextViewBrief = rootView.findViewById(id);
      if (subTextViewBrief == null) {
        break missingId;
      }

      id = R.id.sub_textView_title;
      TextView subTextViewTitle = rootView.findViewById(id);
      if (subTextViewTitle == null) {
        break missingId;
      }

      id = R.id.sub_view_effect;
      View subViewEffect = rootView.findViewById(id);
      if (subViewEffect == null) {
        break missingId;
      }

      id = R.id.textView_subjectName;
      TextView textViewSubjectName = rootView.findViewById(id);
      if (textViewSubjectName == null) {
        break missingId;
      }

      // The root cast is the last step, so an incomplete layout reports its missing id before a
      // wrong root type could show up as ClassCastException.
      return new ItemMySubscriptionInGridviewBinding((RelativeLayout) rootView, boxSubjectName,
          imageViewArrow, imageViewVideoIcon, ivTag, lineH, subImageView, subItemBg, subRl,
          subTextViewBrief, subTextViewTitle, subViewEffect, textViewSubjectName);
    }
    // getResourceName turns the numeric id left by the failing lookup into its package:type/entry
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
