/*
 * Wraps the rich-editor action bar layout: a LinearLayout root holding six ImageView buttons,
 * exposed as final public fields so callers reach them without repeated lookups. Both inflate
 * overloads funnel into bind, which resolves every child by id once and builds the instance
 * through the private constructor, so an instance only exists once every reference has been found.
 * A layout lacking any of the ids makes bind throw instead of returning a partial binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class IncludePublishRichEditorActionLayoutBinding implements ViewBinding {
  /**
   * The same object as actionLayout; kept private and returned through getRoot to satisfy the
   * ViewBinding contract with a typed root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns it the root view itself, so it and getRoot() refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView ivImageNewsActionImage;

  @NonNull
  public final ImageView ivImageNewsActionLink;

  @NonNull
  public final ImageView ivImageNewsActionRedo;

  @NonNull
  public final ImageView ivImageNewsActionText;

  @NonNull
  public final ImageView ivImageNewsActionUndo;

  @NonNull
  public final ImageView ivImageNewsActionVideo;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private IncludePublishRichEditorActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView ivImageNewsActionImage,
      @NonNull ImageView ivImageNewsActionLink, @NonNull ImageView ivImageNewsActionRedo,
      @NonNull ImageView ivImageNewsActionText, @NonNull ImageView ivImageNewsActionUndo,
      @NonNull ImageView ivImageNewsActionVideo) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.ivImageNewsActionImage = ivImageNewsActionImage;
    this.ivImageNewsActionLink = ivImageNewsActionLink;
    this.ivImageNewsActionRedo = ivImageNewsActionRedo;
    this.ivImageNewsActionText = ivImageNewsActionText;
    this.ivImageNewsActionUndo = ivImageNewsActionUndo;
    this.ivImageNewsActionVideo = ivImageNewsActionVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublishRichEditorActionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublishRichEditorActionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent;
    // parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.include_publish_rich_editor_action_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublishRichEditorActionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout actionLayout = (LinearLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed; with
      // several absent views, the earliest in this order is the one named.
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

      return new IncludePublishRichEditorActionLayoutBinding((LinearLayout) rootView, actionLayout,
          ivImageNewsActionImage, ivImageNewsActionLink, ivImageNewsActionRedo,
          ivImageNewsActionText, ivImageNewsActionUndo, ivImageNewsActionVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as an unchecked NullPointerException, so callers never receive a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
