/*
 * Binds the load-more layout, a FrameLayout root holding a progress bar and a text view. It uses
 * the same inflate-then-bind flow as the other bindings here. bind returns a binding only when
 * both views exist; otherwise it throws and names the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentVideoPlayLoadMoreBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar loadingPb;

  public final TextView noMoreTv;

  private FragmentVideoPlayLoadMoreBinding(FrameLayout rootView, ProgressBar loadingPb,
      TextView noMoreTv) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.noMoreTv = noMoreTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPlayLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPlayLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is added by hand below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_play_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPlayLoadMoreBinding bind(View rootView) {
    int id;
    // loading_pb is looked up first, so when both views are absent the message names loading_pb.
    missingId: {
      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(R.id.loading_pb);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.no_more_tv;
      TextView noMoreTv = rootView.findViewById(R.id.no_more_tv);
      if (noMoreTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new FragmentVideoPlayLoadMoreBinding((FrameLayout) rootView, loadingPb, noMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
