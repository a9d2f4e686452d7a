/*
 * Connects the rich-editor fragment's fields to its layout and wires every toolbar control to a
 * fragment handler. Each control is found by id, stored on the fragment if it has a field, and
 * given a debounced click listener. The style, text-size, colour and alignment buttons each share
 * one handler per group, and that handler receives the clicked view. After the listeners are set,
 * the size, colour and alignment buttons are looked up again and gathered into arrays on the
 * fragment. unbind nulls every fragment field, then detaches and drops each listener, and it may
 * be called only once.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.module.richeditor.view.RichEditor;
import cn.pelnevik.www.covermedia.ui.view.ObservableScrollView;
import cn.pelnevik.www.covermedia.ui.widget.PublishNewsColorView;

import com.bingtuan.android.app.R;

public class PublishBaseRichEditorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to reject a second call and then
   * sets it to null.
   */
  private PublishBaseRichEditorFragment target;

  /**
   * Each of these View fields mirrors one listener attached in the constructor, so unbind can
   * remove that listener without a fresh lookup.
   */
  private View undoView;

  private View redoView;

  private View textPanelView;

  private View boldView;

  private View italicView;

  private View underlineView;

  private View strikethroughView;

  private View insertImageView;

  private View insertVideoView;

  private View insertLinkView;

  private View textSizeSmallView;

  private View textSizeNormalView;

  private View textSizeBigView;

  private View textSizeSuperView;

  private View textColor1View;

  private View textColor2View;

  private View textColor3View;

  private View textColor4View;

  private View textColor5View;

  private View textColor6View;

  private View textColor7View;

  private View textColor8View;

  private View alignLeftView;

  private View alignCenterView;

  private View alignRightView;

  /**
   * source is the root searched for every id; fragment is final so each anonymous listener can
   * call back into it.
   */
  public PublishBaseRichEditorFragment_ViewBinding(final PublishBaseRichEditorFragment fragment,
      View source) {
    this.target = fragment;

    View view;
    // This lookup is optional: if the layout has no view with this id, the field stays null
    // instead of the call throwing, so fragment code must null-check mScrollWrapper.
    fragment.mScrollWrapper = Utils.findOptionalViewAsType(source, R.id.weight_news_scroll_wrapper, "field 'mScrollWrapper'", ObservableScrollView.class);
    // Required lookups throw IllegalStateException naming the field when the id is missing; the
    // typed variant also throws when the view is not a RichEditor.
    fragment.mContent = Utils.findRequiredViewAsType(source, R.id.weight_image_news_content, "field 'mContent'", RichEditor.class);
    // Plain View fields need no cast, so the untyped lookup is enough here and for panelLayout.
    fragment.actionLayout = Utils.findRequiredView(source, R.id.action_layout, "field 'actionLayout'");
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_image_news_action_undo, "field 'actionUndo' and method 'onUndoClick'");
    fragment.actionUndo = view;
    undoView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable step has
    // run, so a quick double tap calls onUndoClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_news_action_redo, "field 'actionRedo' and method 'onRedoClick'");
    fragment.actionRedo = view;
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onRedoClick();
      }
    });
    fragment.panelLayout = Utils.findRequiredView(source, R.id.panel_layout, "field 'panelLayout'");
    // onTextPanelClick takes no view argument, unlike the shared style handlers below.
    view = Utils.findRequiredView(source, R.id.iv_image_news_action_text, "field 'actionText' and method 'onTextPanelClick'");
    // actionText is cast to ImageView, so changing the widget type in the layout fails at bind
    // time, not later at use.
    fragment.actionText = Utils.castView(view, R.id.iv_image_news_action_text, "field 'actionText'", ImageView.class);
    textPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextPanelClick();
      }
    });
    // The four style toggles share onToolFlagItemClick and pass the clicked view, so the handler
    // can tell bold, italic, underline and strikethrough apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onToolFlagItemClick'");
    fragment.actionBold = view;
    boldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onToolFlagItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onToolFlagItemClick'");
    fragment.actionItalic = view;
    italicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onToolFlagItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onToolFlagItemClick'");
    fragment.actionUnderline = view;
    underlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onToolFlagItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onToolFlagItemClick'");
    fragment.actionStrikethrough = view;
    strikethroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onToolFlagItemClick(v);
      }
    });
    // The insert image, video and link buttons have handlers but no fragment fields; only the
    // listener-holder fields reference them.
    view = Utils.findRequiredView(source, R.id.iv_image_news_action_image, "method 'onInsertImage'");
    insertImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onInsertImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_news_action_video, "method 'onInsertVideo'");
    insertVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onInsertVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_news_action_link, "method 'onInsertLink'");
    insertLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onInsertLink();
      }
    });
    // Each text-size button passes itself to onTextSizeClick; the same four views are collected
    // into actionTextSizes further down.
    view = Utils.findRequiredView(source, R.id.action_text_size_small, "method 'onTextSizeClick'");
    textSizeSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextSizeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_size_normal, "method 'onTextSizeClick'");
    textSizeNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextSizeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_size_big, "method 'onTextSizeClick'");
    textSizeBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextSizeClick(v);
      }
    });
    // The super size is the last of the four; its view ends up at index 3 of actionTextSizes.
    view = Utils.findRequiredView(source, R.id.action_text_size_super, "method 'onTextSizeClick'");
    textSizeSuperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextSizeClick(v);
      }
    });
    // The eight colour swatches share onTextColorClick in the same way; their views reappear in
    // actionTextColors in the same 1 to 8 order.
    view = Utils.findRequiredView(source, R.id.action_text_color_1, "method 'onTextColorClick'");
    textColor1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_color_2, "method 'onTextColorClick'");
    textColor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_color_3, "method 'onTextColorClick'");
    textColor3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_color_4, "method 'onTextColorClick'");
    textColor4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_color_5, "method 'onTextColorClick'");
    textColor5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_color_6, "method 'onTextColorClick'");
    textColor6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_text_color_7, "method 'onTextColorClick'");
    textColor7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    // Colour 8 is the last swatch; both this listener and the array entry at index 7 refer to this
    // view.
    view = Utils.findRequiredView(source, R.id.action_text_color_8, "method 'onTextColorClick'");
    textColor8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onTextColorClick(v);
      }
    });
    // The alignment buttons follow the same pattern: one shared handler receiving the clicked
    // view, with the views later grouped in actionAlignments.
    view = Utils.findRequiredView(source, R.id.action_align_left, "method 'onAlignmentClick'");
    alignLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onAlignmentClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_center, "method 'onAlignmentClick'");
    alignCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onAlignmentClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_align_right, "method 'onAlignmentClick'");
    alignRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onAlignmentClick(v);
      }
    });
    // Looks up the four size views again by the same ids. Required lookups never return null, so
    // arrayFilteringNull keeps all of them: the array has length 4, ordered small, normal, big,
    // super, matching the listeners above.
    fragment.actionTextSizes = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.action_text_size_small, "field 'actionTextSizes'"), Utils.findRequiredView(source, R.id.action_text_size_normal, "field 'actionTextSizes'"), Utils.findRequiredView(source, R.id.action_text_size_big, "field 'actionTextSizes'"), Utils.findRequiredView(source, R.id.action_text_size_super, "field 'actionTextSizes'"));
    // Eight required lookups, each checked to be a PublishNewsColorView, give an array of length 8
    // in which index 0 is colour 1 and index 7 is colour 8.
    fragment.actionTextColors = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.action_text_color_1, "field 'actionTextColors'", PublishNewsColorView.class), Utils.findRequiredViewAsType(source, R.id.action_text_color_2, "field 'actionTextColors'", PublishNewsColorView.class), Utils.findRequiredViewAsType(source, R.id.action_text_color_3, "field 'actionTextColors'", PublishNewsColorView.class), Utils.findRequiredViewAsType(source, R.id.action_text_color_4, "field 'actionTextColors'", PublishNewsColorView.class), Utils.findRequiredViewAsType(source, R.id.action_text_color_5, "field 'actionTextColors'", PublishNewsColorView.class), Utils.findRequiredViewAsType(source, R.id.action_text_color_6, "field 'actionTextColors'", PublishNewsColorView.class), Utils.findRequiredViewAsType(source, R.id.action_text_color_7, "field 'actionTextColors'", PublishNewsColorView.class), Utils.findRequiredViewAsType(source, R.id.action_text_color_8, "field 'actionTextColors'", PublishNewsColorView.class));
    // Gives a three-element array: index 0 is left, 1 is center and 2 is right.
    fragment.actionAlignments = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.action_align_left, "field 'actionAlignments'"), Utils.findRequiredView(source, R.id.action_align_center, "field 'actionAlignments'"), Utils.findRequiredView(source, R.id.action_align_right, "field 'actionAlignments'"));
  }

  /**
   * This class has no superclass bindings to release, so teardown ends once its own fields and
   * listeners are cleared.
   */
  @Override
  public void unbind() {
    // Reads the field into a local and clears it before any other work, so a second call fails at
    // the null check instead of repeating the teardown.
    PublishBaseRichEditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field, including the three arrays, is nulled so the fragment stops
    // referencing views from this layout once unbound.
    target.mScrollWrapper = null;
    target.mContent = null;
    target.actionLayout = null;
    target.actionUndo = null;
    target.actionRedo = null;
    target.panelLayout = null;
    target.actionText = null;
    target.actionBold = null;
    target.actionItalic = null;
    target.actionUnderline = null;
    target.actionStrikethrough = null;
    target.actionTextSizes = null;
    target.actionTextColors = null;
    target.actionAlignments = null;

    // Removing each listener breaks the view's reference to it and, through it, to the fragment;
    // all 25 listeners set in the constructor have a matching removal here.
    undoView.setOnClickListener(null);
    undoView = null;
    redoView.setOnClickListener(null);
    redoView = null;
    textPanelView.setOnClickListener(null);
    textPanelView = null;
    boldView.setOnClickListener(null);
    boldView = null;
    italicView.setOnClickListener(null);
    italicView = null;
    underlineView.setOnClickListener(null);
    underlineView = null;
    strikethroughView.setOnClickListener(null);
    strikethroughView = null;
    insertImageView.setOnClickListener(null);
    insertImageView = null;
    insertVideoView.setOnClickListener(null);
    insertVideoView = null;
    insertLinkView.setOnClickListener(null);
    insertLinkView = null;
    textSizeSmallView.setOnClickListener(null);
    textSizeSmallView = null;
    textSizeNormalView.setOnClickListener(null);
    textSizeNormalView = null;
    textSizeBigView.setOnClickListener(null);
    textSizeBigView = null;
    textSizeSuperView.setOnClickListener(null);
    textSizeSuperView = null;
    textColor1View.setOnClickListener(null);
    textColor1View = null;
    textColor2View.setOnClickListener(null);
    textColor2View = null;
    textColor3View.setOnClickListener(null);
    textColor3View = null;
    textColor4View.setOnClickListener(null);
    textColor4View = null;
    textColor5View.setOnClickListener(null);
    textColor5View = null;
    textColor6View.setOnClickListener(null);
    textColor6View = null;
    textColor7View.setOnClickListener(null);
    textColor7View = null;
    textColor8View.setOnClickListener(null);
    textColor8View = null;
    alignLeftView.setOnClickListener(null);
    alignLeftView = null;
    alignCenterView.setOnClickListener(null);
    alignCenterView = null;
    alignRightView.setOnClickListener(null);
    alignRightView = null;
  }
}
