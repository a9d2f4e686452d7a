/*
 * Wraps a dialog layout with a LinearLayout root that holds a cancel text view and two
 * DrawableTextView entries. inflate builds the layout and passes its root to bind. bind resolves
 * the three children by id, throws on the first one missing, and casts the root to LinearLayout.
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

import cn.pelnevik.www.covermedia.ui.widget.DrawableTextView;

import com.bingtuan.android.app.R;

public final class ClueDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publishCancelTv;

  @NonNull
  public final DrawableTextView publishImageId;

  @NonNull
  public final DrawableTextView publishVideoId;

  private ClueDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView publishCancelTv,
      @NonNull DrawableTextView publishImageId, @NonNull DrawableTextView publishVideoId) {
    this.rootView = rootView;
    this.publishCancelTv = publishCancelTv;
    this.publishImageId = publishImageId;
    this.publishVideoId = publishVideoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the root to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ClueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content without a parent, leaving attachment to whoever shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.clue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueDialogBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: cancel, image, then video. A failure at any step breaks to
    // the exception, and id still names that step's view.
    missingId: {
      id = R.id.publish_cancel_tv;
      TextView publishCancelTv = rootView.findViewById(id);
      if (publishCancelTv == null) {
        break missingId;
      }

      id = R.id.publish_image_id;
      DrawableTextView publishImageId = rootView.findViewById(id);
      if (publishImageId == null) {
        break missingId;
      }

      id = R.id.publish_video_id;
      DrawableTextView publishVideoId = rootView.findViewById(id);
      if (publishVideoId == null) {
        break missingId;
      }

      // Reached only after all three views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ClueDialogBinding((LinearLayout) rootView, publishCancelTv, publishImageId,
          publishVideoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
