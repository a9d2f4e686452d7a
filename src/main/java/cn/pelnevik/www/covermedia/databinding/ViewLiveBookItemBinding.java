/*
 * Binds the view_live_book_item layout: a LinearLayout root with two TextViews exposed as
 * tvLiveTime and tvLiveTitle. Instances come from inflate or from bind on an inflated root. bind
 * resolves both ids in order and throws at the first one missing.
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

import com.bingtuan.android.app.R;

public final class ViewLiveBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  private ViewLiveBookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBookItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.tv_live_time;
      // Time is checked before title, so when both are absent the error names tv_live_time.
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewLiveBookItemBinding((LinearLayout) rootView, tvLiveTime, tvLiveTitle);
    }
    // Looks up the readable name of the id that failed, so the exception names a view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
