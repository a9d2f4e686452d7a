/*
 * Gives typed access to the three text views of the publish-cancel confirmation layout, whose root
 * is a FrameLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each text view by id in order and throws, naming the first one absent, rather than returning an
 * object with a null field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DialogPublishCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvSaveStash;

  private DialogPublishCancelConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGiveUp, @NonNull TextView tvSaveStash) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGiveUp = tvGiveUp;
    this.tvSaveStash = tvSaveStash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by hand so that bind receives the
    // FrameLayout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_publish_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishCancelConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // After a break, id is the id of the lookup that returned null; for example, tv_give_up if
    // tv_cancel was found but tv_give_up was not.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = (TextView) rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_save_stash;
      TextView tvSaveStash = (TextView) rootView.findViewById(id);
      if (tvSaveStash == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the tree's root is not a FrameLayout, even
      // when all three children were found.
      return new DialogPublishCancelConfirmBinding((FrameLayout) rootView, tvCancel, tvGiveUp,
          tvSaveStash);
    }
    // The numeric id becomes its package:type/entry name, so the message names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
