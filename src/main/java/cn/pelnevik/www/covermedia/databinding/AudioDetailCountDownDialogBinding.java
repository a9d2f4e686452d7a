/*
 * Wraps the audio_detail_count_down_dialog layout, a LinearLayout holding a RecyclerView with the
 * id list and a text view with the id tv_cancel. inflate builds the tree and bind resolves both
 * children in that order, throwing a NullPointerException with the resource name of the first one
 * missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class AudioDetailCountDownDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCancel;

  private AudioDetailCountDownDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.list = list;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDetailCountDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDetailCountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.audio_detail_count_down_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDetailCountDownDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is scoped to rootView, so it finds this layout's view even though other layouts
      // can use the same id.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only once both children are found.
      return new AudioDetailCountDownDialogBinding((LinearLayout) rootView, list, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
