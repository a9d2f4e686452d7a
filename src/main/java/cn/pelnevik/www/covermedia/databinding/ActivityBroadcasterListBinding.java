/*
 * Wraps the activity_broadcaster_list layout so callers reach its SuperRecyclerView and
 * CoverToolBarLayout through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks each child up once under the root and builds a holder whose fields never
 * change afterwards; bind can also be used alone on a view inflated elsewhere.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityBroadcasterListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView list;

  public final CoverToolBarLayout toolbar;

  private ActivityBroadcasterListBinding(LinearLayout rootView, SuperRecyclerView list,
      CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBroadcasterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBroadcasterListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params suited to that
    // parent without being added yet; adding happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_broadcaster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBroadcasterListBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves the id of
    // the first missing view for the error message; views after it are not checked.
    missingId: {
      id = R.id.list;
      SuperRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBroadcasterListBinding((LinearLayout) rootView, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
