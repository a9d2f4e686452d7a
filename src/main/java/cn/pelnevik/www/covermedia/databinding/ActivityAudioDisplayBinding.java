/*
 * Binds activity_audio_display. inflate creates the tree, and bind looks up four children in a
 * fixed order (back button, recycler view, swipe layout, title text) before building the instance
 * around the ConstraintLayout root. Each public field is final and non-null once bind returns, so
 * callers can use the fields without checks. The first absent id stops the lookups and becomes the
 * exception message.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityAudioDisplayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeLayout;

  public final TextView tvTitle;

  private ActivityAudioDisplayBinding(ConstraintLayout rootView, ImageView backBtn,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioDisplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAudioDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching, if asked, happens separately through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioDisplayBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if back_btn and recycler_view exist but swipe_layout does not, the break leaves
      // id at R.id.swipe_layout and tv_title is never looked up.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new ActivityAudioDisplayBinding((ConstraintLayout) rootView, backBtn, recyclerView,
          swipeLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
