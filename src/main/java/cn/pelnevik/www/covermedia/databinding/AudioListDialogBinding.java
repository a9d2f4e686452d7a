/*
 * Wraps the audio_list_dialog layout: a LinearLayout root holding a RecyclerView with the id list
 * and a text view with the id tv_cancel. It has the same shape and ids as
 * AudioDetailCountDownDialogBinding but inflates a different layout. bind resolves list then
 * tv_cancel and throws a NullPointerException naming the first one absent.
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

public final class AudioListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCancel;

  private AudioListDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tvCancel) {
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
  public static AudioListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.audio_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are missing, id still holds list when the block is left, so list is the one
      // named in the exception.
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

      // The LinearLayout cast runs after both lookups, so a wrong root class surfaces only once
      // both children exist.
      return new AudioListDialogBinding((LinearLayout) rootView, list, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
