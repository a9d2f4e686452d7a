/*
 * Binds the media_volume_dialog layout, whose LinearLayout root holds a single required
 * ProgressBar. inflate builds the tree, attaches it only on request, and passes the root to bind,
 * which fails if the bar is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class MediaVolumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar volumeProgressbar;

  private MediaVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params can be derived from it, but keeps attachToRoot false; a
    // true attachToParent then adds the root explicitly, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.media_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaVolumeDialogBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = rootView.findViewById(id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout, as in this layout; any other
      // root type throws ClassCastException.
      return new MediaVolumeDialogBinding((LinearLayout) rootView, volumeProgressbar);
    }
    // With a single lookup, id always names volume_progressbar when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
