/*
 * Binds the rich_editor_group layout to twenty-eight typed fields: formatting actions, text-size
 * options, media action icons, a colour list, a question title area, the editor itself and the
 * scroll wrapper around it. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each child in a fixed order and builds an instance only when every one is
 * found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException. The root must be a ConstraintLayout, and every field is final and non-null
 * once construction succeeds.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.view.ImageGridView;
import cn.pelnevik.module.richeditor.view.RichEditor;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.ObservableScrollView;

import com.bingtuan.android.app.R;

public final class RichEditorGroupBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the return type to ConstraintLayout for
   * callers.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout actionAlignCenter;

  public final LinearLayout actionAlignLeft;

  public final LinearLayout actionAlignRight;

  public final LinearLayout actionBold;

  public final LinearLayout actionItalic;

  public final LinearLayout actionLayout;

  public final LinearLayout actionStrikethrough;

  public final TextView actionTextSizeBig;

  public final TextView actionTextSizeNormal;

  public final TextView actionTextSizeSmall;

  public final TextView actionTextSizeSuper;

  public final LinearLayout actionUnderline;

  public final LinearLayoutCompat bottomOpGroup;

  /**
   * A nested ConstraintLayout inside the layout, separate from the root held in rootView.
   */
  public final ConstraintLayout clAnswer;

  /**
   * Bound as found; nothing here sets an adapter or layout manager, so the caller has to attach
   * them before the list can show items.
   */
  public final RecyclerView colorList;

  public final View dividerAnswer;

  public final CustomBoldTextView hintColor;

  public final ImageGridView igvQuestionTitleShow;

  public final ImageView ivImageNewsActionImage;

  public final ImageView ivImageNewsActionLink;

  public final ImageView ivImageNewsActionRedo;

  public final ImageView ivImageNewsActionText;

  public final ImageView ivImageNewsActionUndo;

  public final ImageView ivImageNewsActionVideo;

  public final LinearLayout panelLayout;

  public final RichEditor richEditorContent;

  public final CustomBoldTextView tvQuestionTitle;

  public final ObservableScrollView weightNewsScrollWrapper;

  /**
   * Private, so bind is the only caller, and every argument it passes has already passed a null
   * check.
   */
  private RichEditorGroupBinding(ConstraintLayout rootView, LinearLayout actionAlignCenter,
      LinearLayout actionAlignLeft, LinearLayout actionAlignRight, LinearLayout actionBold,
      LinearLayout actionItalic, LinearLayout actionLayout, LinearLayout actionStrikethrough,
      TextView actionTextSizeBig, TextView actionTextSizeNormal, TextView actionTextSizeSmall,
      TextView actionTextSizeSuper, LinearLayout actionUnderline,
      LinearLayoutCompat bottomOpGroup, ConstraintLayout clAnswer, RecyclerView colorList,
      View dividerAnswer, CustomBoldTextView hintColor, ImageGridView igvQuestionTitleShow,
      ImageView ivImageNewsActionImage, ImageView ivImageNewsActionLink,
      ImageView ivImageNewsActionRedo, ImageView ivImageNewsActionText,
      ImageView ivImageNewsActionUndo, ImageView ivImageNewsActionVideo, LinearLayout panelLayout,
      RichEditor richEditorContent, CustomBoldTextView tvQuestionTitle,
      ObservableScrollView weightNewsScrollWrapper) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBold = actionBold;
    this.actionItalic = actionItalic;
    this.actionLayout = actionLayout;
    this.actionStrikethrough = actionStrikethrough;
    this.actionTextSizeBig = actionTextSizeBig;
    this.actionTextSizeNormal = actionTextSizeNormal;
    this.actionTextSizeSmall = actionTextSizeSmall;
    this.actionTextSizeSuper = actionTextSizeSuper;
    this.actionUnderline = actionUnderline;
    this.bottomOpGroup = bottomOpGroup;
    this.clAnswer = clAnswer;
    this.colorList = colorList;
    this.dividerAnswer = dividerAnswer;
    this.hintColor = hintColor;
    this.igvQuestionTitleShow = igvQuestionTitleShow;
    this.ivImageNewsActionImage = ivImageNewsActionImage;
    this.ivImageNewsActionLink = ivImageNewsActionLink;
    this.ivImageNewsActionRedo = ivImageNewsActionRedo;
    this.ivImageNewsActionText = ivImageNewsActionText;
    this.ivImageNewsActionUndo = ivImageNewsActionUndo;
    this.ivImageNewsActionVideo = ivImageNewsActionVideo;
    this.panelLayout = panelLayout;
    this.richEditorContent = richEditorContent;
    this.tvQuestionTitle = tvQuestionTitle;
    this.weightNewsScrollWrapper = weightNewsScrollWrapper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is left detached.
   */
  public static RichEditorGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout params;
   * the attach happens afterwards through addView. If attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  public static RichEditorGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_editor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, not only one from inflate; findViewById searches
   * rootView and its descendants.
   */
  public static RichEditorGroupBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides what is reported. If action_align_center and color_list were
      // both missing, the break here fires first and the message names only action_align_center,
      // so fixing one layout error can reveal the next.
      id = R.id.action_align_center;
      // The result of findViewById is cast to the declared type at this assignment, so a view with
      // this id of a different class fails with a ClassCastException rather than reaching the null
      // check.
      LinearLayout actionAlignCenter = rootView.findViewById(id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      LinearLayout actionAlignLeft = rootView.findViewById(id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      LinearLayout actionAlignRight = rootView.findViewById(id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_bold;
      LinearLayout actionBold = rootView.findViewById(id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_italic;
      LinearLayout actionItalic = rootView.findViewById(id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      LinearLayout actionStrikethrough = rootView.findViewById(id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_text_size_big;
      TextView actionTextSizeBig = rootView.findViewById(id);
      if (actionTextSizeBig == null) {
        break missingId;
      }

      id = R.id.action_text_size_normal;
      TextView actionTextSizeNormal = rootView.findViewById(id);
      if (actionTextSizeNormal == null) {
        break missingId;
      }

      id = R.id.action_text_size_small;
      TextView actionTextSizeSmall = rootView.findViewById(id);
      if (actionTextSizeSmall == null) {
        break missingId;
      }

      id = R.id.action_text_size_super;
      TextView actionTextSizeSuper = rootView.findViewById(id);
      if (actionTextSizeSuper == null) {
        break missingId;
      }

      id = R.id.action_underline;
      LinearLayout actionUnderline = rootView.findViewById(id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.bottom_op_group;
      LinearLayoutCompat bottomOpGroup = rootView.findViewById(id);
      if (bottomOpGroup == null) {
        break missingId;
      }

      id = R.id.cl_answer;
      ConstraintLayout clAnswer = rootView.findViewById(id);
      if (clAnswer == null) {
        break missingId;
      }

      // Like every other lookup, a null here jumps straight past the constructor call to the error
      // path.
      id = R.id.color_list;
      RecyclerView colorList = rootView.findViewById(id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.divider_answer;
      View dividerAnswer = rootView.findViewById(id);
      if (dividerAnswer == null) {
        break missingId;
      }

      id = R.id.hint_color;
      CustomBoldTextView hintColor = rootView.findViewById(id);
      if (hintColor == null) {
        break missingId;
      }

      id = R.id.igv_question_title_show;
      ImageGridView igvQuestionTitleShow = rootView.findViewById(id);
      if (igvQuestionTitleShow == null) {
        break missingId;
      }

      id = R.id.iv_image_news_action_image;
      ImageView ivImageNewsActionImage = rootView.findViewById(id);
      if (ivImageNewsActionImage == null) {
        break missingId;
      }

      id = R.id.iv_image_news_action_link;
      ImageView ivImageNewsActionLink = rootView.findViewById(id);
      if (ivImageNewsActionLink == null) {
        break missingId;
      }

      id = R.id.iv_image_news_action_redo;
      ImageView ivImageNewsActionRedo = rootView.findViewById(id);
      if (ivImageNewsActionRedo == null) {
        break missingId;
      }

      id = R.id.iv_image_news_action_text;
      ImageView ivImageNewsActionText = rootView.findViewById(id);
      if (ivImageNewsActionText == null) {
        break missingId;
      }

      id = R.id.iv_image_news_action_undo;
      ImageView ivImageNewsActionUndo = rootView.findViewById(id);
      if (ivImageNewsActionUndo == null) {
        break missingId;
      }

      id = R.id.iv_image_news_action_video;
      ImageView ivImageNewsActionVideo = rootView.findViewById(id);
      if (ivImageNewsActionVideo == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = rootView.findViewById(id);
      if (panelLayout == null) {
        break missingId;
      }

      // The editor's type is checked only by the cast on this assignment, so a plain view carrying
      // this id fails with a ClassCastException.
      id = R.id.rich_editor_content;
      RichEditor richEditorContent = rootView.findViewById(id);
      if (richEditorContent == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      CustomBoldTextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-eight child views were found.
      id = R.id.weight_news_scroll_wrapper;
      ObservableScrollView weightNewsScrollWrapper = rootView.findViewById(id);
      if (weightNewsScrollWrapper == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type
      // (seven LinearLayouts in a row, four TextViews, six ImageViews), so swapping two of them
      // would still compile yet bind the wrong view to a field. The cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new RichEditorGroupBinding((ConstraintLayout) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBold, actionItalic, actionLayout,
          actionStrikethrough, actionTextSizeBig, actionTextSizeNormal, actionTextSizeSmall,
          actionTextSizeSuper, actionUnderline, bottomOpGroup, clAnswer, colorList, dividerAnswer,
          hintColor, igvQuestionTitleShow, ivImageNewsActionImage, ivImageNewsActionLink,
          ivImageNewsActionRedo, ivImageNewsActionText, ivImageNewsActionUndo,
          ivImageNewsActionVideo, panelLayout, richEditorContent, tvQuestionTitle,
          weightNewsScrollWrapper);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives the full
    // package:type/entry name for the message, and it may itself throw Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
