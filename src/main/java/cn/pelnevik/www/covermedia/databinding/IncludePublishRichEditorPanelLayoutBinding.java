/*
 * Holds typed references to the rich-editor formatting panel: alignment and text-style controls,
 * eight colour swatches of the custom PublishNewsColorView type, four text-size labels, and the
 * LinearLayout root. Callers obtain an instance through either inflate overload or bind; inflate
 * only creates the view tree and hands it to bind, which resolves all nineteen children by id and
 * then passes them, together with the root, to the private constructor. Because construction
 * happens only after every lookup succeeds, each public field is non-null for the life of the
 * binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.PublishNewsColorView;

import com.bingtuan.android.app.R;

public final class IncludePublishRichEditorPanelLayoutBinding implements ViewBinding {
  /**
   * Same object as panelLayout; getRoot returns it under the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven formatting controls are held as LinearLayout containers; the binding exposes no views
   * inside them.
   */
  @NonNull
  public final LinearLayout actionAlignCenter;

  @NonNull
  public final LinearLayout actionAlignLeft;

  @NonNull
  public final LinearLayout actionAlignRight;

  @NonNull
  public final LinearLayout actionBold;

  @NonNull
  public final LinearLayout actionItalic;

  @NonNull
  public final LinearLayout actionStrikethrough;

  /**
   * Eight colour swatches, numbered 1 to 8 in both field and id names; the binding itself records
   * no colour for any of them.
   */
  @NonNull
  public final PublishNewsColorView actionTextColor1;

  @NonNull
  public final PublishNewsColorView actionTextColor2;

  @NonNull
  public final PublishNewsColorView actionTextColor3;

  @NonNull
  public final PublishNewsColorView actionTextColor4;

  @NonNull
  public final PublishNewsColorView actionTextColor5;

  @NonNull
  public final PublishNewsColorView actionTextColor6;

  @NonNull
  public final PublishNewsColorView actionTextColor7;

  @NonNull
  public final PublishNewsColorView actionTextColor8;

  /**
   * The four text-size choices are plain TextViews; they are listed and looked up alphabetically
   * (big, normal, small, super), not by size.
   */
  @NonNull
  public final TextView actionTextSizeBig;

  @NonNull
  public final TextView actionTextSizeNormal;

  @NonNull
  public final TextView actionTextSizeSmall;

  @NonNull
  public final TextView actionTextSizeSuper;

  @NonNull
  public final LinearLayout actionUnderline;

  /**
   * Not looked up by id: bind fills it with the root view, so it duplicates rootView.
   */
  @NonNull
  public final LinearLayout panelLayout;

  /**
   * Private, so the only way to get an instance is through bind after all nineteen lookups pass.
   */
  private IncludePublishRichEditorPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionAlignCenter, @NonNull LinearLayout actionAlignLeft,
      @NonNull LinearLayout actionAlignRight, @NonNull LinearLayout actionBold,
      @NonNull LinearLayout actionItalic, @NonNull LinearLayout actionStrikethrough,
      @NonNull PublishNewsColorView actionTextColor1,
      @NonNull PublishNewsColorView actionTextColor2,
      @NonNull PublishNewsColorView actionTextColor3,
      @NonNull PublishNewsColorView actionTextColor4,
      @NonNull PublishNewsColorView actionTextColor5,
      @NonNull PublishNewsColorView actionTextColor6,
      @NonNull PublishNewsColorView actionTextColor7,
      @NonNull PublishNewsColorView actionTextColor8, @NonNull TextView actionTextSizeBig,
      @NonNull TextView actionTextSizeNormal, @NonNull TextView actionTextSizeSmall,
      @NonNull TextView actionTextSizeSuper, @NonNull LinearLayout actionUnderline,
      @NonNull LinearLayout panelLayout) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBold = actionBold;
    this.actionItalic = actionItalic;
    this.actionStrikethrough = actionStrikethrough;
    this.actionTextColor1 = actionTextColor1;
    this.actionTextColor2 = actionTextColor2;
    this.actionTextColor3 = actionTextColor3;
    this.actionTextColor4 = actionTextColor4;
    this.actionTextColor5 = actionTextColor5;
    this.actionTextColor6 = actionTextColor6;
    this.actionTextColor7 = actionTextColor7;
    this.actionTextColor8 = actionTextColor8;
    this.actionTextSizeBig = actionTextSizeBig;
    this.actionTextSizeNormal = actionTextSizeNormal;
    this.actionTextSizeSmall = actionTextSizeSmall;
    this.actionTextSizeSuper = actionTextSizeSuper;
    this.actionUnderline = actionUnderline;
    this.panelLayout = panelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublishRichEditorPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublishRichEditorPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the panel root itself; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.include_publish_rich_editor_panel_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublishRichEditorPanelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the first view not
      // found; lookups run in alphabetical order of id name, which decides which id is reported
      // when several are absent.
      id = R.id.action_align_center;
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

      id = R.id.action_strikethrough;
      LinearLayout actionStrikethrough = rootView.findViewById(id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      // findViewById is generic, so a view found under this id that is not a PublishNewsColorView
      // fails with ClassCastException on assignment, not with the missing-id error.
      id = R.id.action_text_color_1;
      PublishNewsColorView actionTextColor1 = rootView.findViewById(id);
      if (actionTextColor1 == null) {
        break missingId;
      }

      id = R.id.action_text_color_2;
      PublishNewsColorView actionTextColor2 = rootView.findViewById(id);
      if (actionTextColor2 == null) {
        break missingId;
      }

      id = R.id.action_text_color_3;
      PublishNewsColorView actionTextColor3 = rootView.findViewById(id);
      if (actionTextColor3 == null) {
        break missingId;
      }

      id = R.id.action_text_color_4;
      PublishNewsColorView actionTextColor4 = rootView.findViewById(id);
      if (actionTextColor4 == null) {
        break missingId;
      }

      id = R.id.action_text_color_5;
      PublishNewsColorView actionTextColor5 = rootView.findViewById(id);
      if (actionTextColor5 == null) {
        break missingId;
      }

      id = R.id.action_text_color_6;
      PublishNewsColorView actionTextColor6 = rootView.findViewById(id);
      if (actionTextColor6 == null) {
        break missingId;
      }

      id = R.id.action_text_color_7;
      PublishNewsColorView actionTextColor7 = rootView.findViewById(id);
      if (actionTextColor7 == null) {
        break missingId;
      }

      id = R.id.action_text_color_8;
      PublishNewsColorView actionTextColor8 = rootView.findViewById(id);
      if (actionTextColor8 == null) {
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

      // The root cast is done last, after all lookups, so a missing child is reported before a
      // wrong root type would surface as a ClassCastException.
      LinearLayout panelLayout = (LinearLayout) rootView;

      return new IncludePublishRichEditorPanelLayoutBinding((LinearLayout) rootView,
          actionAlignCenter, actionAlignLeft, actionAlignRight, actionBold, actionItalic,
          actionStrikethrough, actionTextColor1, actionTextColor2, actionTextColor3, actionTextColor4,
          actionTextColor5, actionTextColor6, actionTextColor7, actionTextColor8, actionTextSizeBig,
          actionTextSizeNormal, actionTextSizeSmall, actionTextSizeSuper, actionUnderline,
          panelLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children are reported as an unchecked NullPointerException rather than by returning
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
