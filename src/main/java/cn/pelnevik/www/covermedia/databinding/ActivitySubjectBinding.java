/*
 * Binds the activity_subject layout: a FrameLayout root holding the app's SuperRecyclerView and a
 * CoverToolBarLayout title bar. inflate builds the tree and hands it to bind, which requires both
 * views and looks for superRecyclerView before title_bar. If either is missing, bind throws
 * NullPointerException naming that id; on success it returns a binding whose fields stay fixed for
 * its lifetime.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivitySubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final CoverToolBarLayout titleBar;

  private ActivitySubjectBinding(@NonNull FrameLayout rootView,
      @NonNull SuperRecyclerView superRecyclerView, @NonNull CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.superRecyclerView = superRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This id is spelled in camel case, unlike title_bar, and that spelling is what
      // getResourceName reports in the message if the view is absent.
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = (SuperRecyclerView) rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = (CoverToolBarLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only the root is cast without a lookup. It must be a FrameLayout, otherwise
      // ClassCastException ends bind even after both views were found.
      return new ActivitySubjectBinding((FrameLayout) rootView, superRecyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
