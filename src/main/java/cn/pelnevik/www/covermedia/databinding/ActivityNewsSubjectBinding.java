/*
 * Binds the activity_news_subject layout: a FrameLayout root that contains a SuperRecyclerView and
 * a CoverToolBarLayout title bar. Callers go through inflate, which inflates without attaching,
 * optionally adds the view to the parent and then calls bind, or they call bind on an existing
 * tree. bind resolves superRecyclerView first and title_bar second, so when both are missing the
 * exception names superRecyclerView.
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

public final class ActivityNewsSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final CoverToolBarLayout titleBar;

  private ActivityNewsSubjectBinding(@NonNull FrameLayout rootView,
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
  public static ActivityNewsSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException,
    // because the inflater never attaches on its own here.
    View root = inflater.inflate(R.layout.activity_news_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSubjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the error path reports the view that was just
      // searched for.
      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field of the new instance is non-null.
      return new ActivityNewsSubjectBinding((FrameLayout) rootView, superRecyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
