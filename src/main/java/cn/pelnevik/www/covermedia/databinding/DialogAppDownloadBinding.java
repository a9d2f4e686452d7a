/*
 * Binds the dialog_app_download layout, giving typed access to a close icon, a title, a
 * CoverProgressBar, a speed row and two text labels. inflate creates the tree and passes its root
 * to bind, which looks up each child in turn and stops at the first one that is absent.
 * layoutBackground is not looked up: it is the root itself, so it and getRoot() refer to the same
 * LinearLayout.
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

import cn.pelnevik.www.covermedia.ui.widget.CoverProgressBar;

import com.bingtuan.android.app.R;

public final class DialogAppDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCloseIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CoverProgressBar downProgressBar;

  /**
   * Same object as rootView, so any change made through this field applies to the whole dialog
   * root.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtSpeed;

  private DialogAppDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCloseIcon, @NonNull TextView dialogTitle,
      @NonNull CoverProgressBar downProgressBar, @NonNull LinearLayout layoutBackground,
      @NonNull RelativeLayout speedLayout, @NonNull TextView txtPercent,
      @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.dialogCloseIcon = dialogCloseIcon;
    this.dialogTitle = dialogTitle;
    this.downProgressBar = downProgressBar;
    this.layoutBackground = layoutBackground;
    this.speedLayout = speedLayout;
    this.txtPercent = txtPercent;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_download, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppDownloadBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up; the error path reads it to report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.dialog_close_icon;
      ImageView dialogCloseIcon = (ImageView) rootView.findViewById(id);
      if (dialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.down_progress_bar;
      // If the view with this id is of any class other than CoverProgressBar, a ClassCastException
      // is thrown instead of the missing-view message.
      CoverProgressBar downProgressBar = (CoverProgressBar) rootView.findViewById(id);
      if (downProgressBar == null) {
        break missingId;
      }

      // The root is taken directly, with no id and no null check, so this step never leads to the
      // error path. It fails only with a ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      id = R.id.speed_layout;
      RelativeLayout speedLayout = (RelativeLayout) rootView.findViewById(id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = (TextView) rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = (TextView) rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      return new DialogAppDownloadBinding((LinearLayout) rootView, dialogCloseIcon, dialogTitle,
          downProgressBar, layoutBackground, speedLayout, txtPercent, txtSpeed);
    }
    // Example: if dialog_close_icon, dialog_title and down_progress_bar are found but speed_layout
    // is not, id still holds R.id.speed_layout here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
