/*
 * Gives typed access to the play control strip in layout_nvs_play_control: a play button, a seek
 * bar, and start and end time labels. Callers either inflate through the static methods or pass an
 * existing view to bind. In both cases bind searches the tree for all four views and builds the
 * binding only when each one is found; otherwise it throws.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class LayoutNvsPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nvsBtnPlay;

  @NonNull
  public final SeekBar nvsPlaySeekBar;

  @NonNull
  public final TextView nvsTxtTimeEnd;

  @NonNull
  public final TextView nvsTxtTimeStart;

  private LayoutNvsPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nvsBtnPlay, @NonNull SeekBar nvsPlaySeekBar,
      @NonNull TextView nvsTxtTimeEnd, @NonNull TextView nvsTxtTimeStart) {
    this.rootView = rootView;
    this.nvsBtnPlay = nvsBtnPlay;
    this.nvsPlaySeekBar = nvsPlaySeekBar;
    this.nvsTxtTimeEnd = nvsTxtTimeEnd;
    this.nvsTxtTimeStart = nvsTxtTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNvsPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNvsPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so that inflation can take layout params from it; attaching, if
    // requested, happens through addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nvs_play_control, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNvsPlayControlBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's ID, skipping the return. For
    // example, if nvs_btn_play is found but nvs_play_seekBar is not, id stays at the seek bar's ID
    // and the exception names it.
    missingId: {
      id = R.id.nvs_btn_play;
      ImageView nvsBtnPlay = rootView.findViewById(id);
      if (nvsBtnPlay == null) {
        break missingId;
      }

      id = R.id.nvs_play_seekBar;
      SeekBar nvsPlaySeekBar = rootView.findViewById(id);
      if (nvsPlaySeekBar == null) {
        break missingId;
      }

      id = R.id.nvs_txt_time_end;
      TextView nvsTxtTimeEnd = rootView.findViewById(id);
      if (nvsTxtTimeEnd == null) {
        break missingId;
      }

      id = R.id.nvs_txt_time_start;
      TextView nvsTxtTimeStart = rootView.findViewById(id);
      if (nvsTxtTimeStart == null) {
        break missingId;
      }

      // Succeeds only when the root view is a LinearLayout; otherwise the cast throws.
      return new LayoutNvsPlayControlBinding((LinearLayout) rootView, nvsBtnPlay, nvsPlaySeekBar,
          nvsTxtTimeEnd, nvsTxtTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
