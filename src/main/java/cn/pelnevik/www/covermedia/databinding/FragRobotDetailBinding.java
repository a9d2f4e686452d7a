/*
 * Binds the robot-detail layout, a LinearLayout root that holds a DetailRecyclerView and a
 * CoverToolBarLayout. inflate creates the tree and forwards its root to bind. bind resolves
 * listview, then titleBar, and either returns the binding or throws, naming the first id it could
 * not find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;

import com.bingtuan.android.app.R;

public final class FragRobotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailRecyclerView listview;

  /**
   * Alias of rootView; both fields refer to one object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CoverToolBarLayout titleBar;

  private FragRobotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DetailRecyclerView listview, @NonNull LinearLayout root,
      @NonNull CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.listview = listview;
    this.root = root;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRobotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned view is the layout root rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_robot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRobotDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If listview is missing, titleBar is never searched, so the message reports the earliest
    // failure in this order.
    missingId: {
      id = R.id.listview;
      DetailRecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The cast happens only after listview is found, so a wrong root type surfaces as
      // ClassCastException only when listview exists.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragRobotDetailBinding((LinearLayout) rootView, listview, root, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
