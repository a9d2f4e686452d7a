/*
 * Binds the dialog_fullscreen_text layout: a FrameLayout root and one RobotEmotionTextView with id
 * text. inflate creates the tree and passes it to bind. bind casts the root first and then looks
 * up text, failing with a NullPointerException that names the id if it is absent. The root is
 * stored in two fields that refer to the same FrameLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

public final class DialogFullscreenTextBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast rootView here as into the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Public alias of the root; it is filled from the cast in bind, not from a lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RobotEmotionTextView text;

  private DialogFullscreenTextBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView,
      @NonNull RobotEmotionTextView text) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFullscreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the returned view; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.dialog_fullscreen_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    FrameLayout layout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      RobotEmotionTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and the public rootView field
      // always match.
      return new DialogFullscreenTextBinding((FrameLayout) rootView, layout, text);
    }
    // Only text can be missing, so the message always ends in a name of the form package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
