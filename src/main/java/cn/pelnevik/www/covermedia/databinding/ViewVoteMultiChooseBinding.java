/*
 * Wraps the vote multi-choose layout, a LinearLayout root holding one RecyclerView. inflate builds
 * the view, and bind checks for the list and stores it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the R.layout.view_vote_multi_choose layout file.
 */
public final class ViewVoteMultiChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is exposed; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvVoteMultiList;

  private ViewVoteMultiChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVoteMultiList) {
    this.rootView = rootView;
    this.rvVoteMultiList = rvVoteMultiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_vote_multi_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteMultiChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing rv_vote_multi_list is the only failure path. It produces a NullPointerException
      // naming that resource rather than leaving a null field.
      id = R.id.rv_vote_multi_list;
      RecyclerView rvVoteMultiList = rootView.findViewById(id);
      if (rvVoteMultiList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ViewVoteMultiChooseBinding((LinearLayout) rootView, rvVoteMultiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
