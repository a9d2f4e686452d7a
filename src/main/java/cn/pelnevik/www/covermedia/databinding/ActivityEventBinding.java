/*
 * Binds the activity_event layout: inflate builds the tree and bind resolves the banner image, the
 * two floating button images, their container and the async expandable list by id. The
 * CoordinatorLayout root is kept both as the private root from getRoot and as the public root
 * field. A binding is created only after all five lookups succeed.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;

import com.bingtuan.android.app.R;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView commentFloatBtn;

  @NonNull
  public final LinearLayout floatBtnContainer;

  @NonNull
  public final ImageView knowledgeFloatBtn;

  @NonNull
  public final AsyncExpandableListView list;

  @NonNull
  public final CoordinatorLayout root;

  /**
   * Takes rootView and root separately although bind passes the same CoordinatorLayout for both.
   */
  private ActivityEventBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView commentFloatBtn, @NonNull LinearLayout floatBtnContainer,
      @NonNull ImageView knowledgeFloatBtn, @NonNull AsyncExpandableListView list,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.banner = banner;
    this.commentFloatBtn = commentFloatBtn;
    this.floatBtnContainer = floatBtnContainer;
    this.knowledgeFloatBtn = knowledgeFloatBtn;
    this.list = list;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root receives layout params from parent; it is added to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order banner, comment_float_btn, float_btn_container,
    // knowledge_float_btn, list; the first null breaks out with id still set, so a tree lacking
    // only list reports list.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.comment_float_btn;
      ImageView commentFloatBtn = rootView.findViewById(id);
      if (commentFloatBtn == null) {
        break missingId;
      }

      id = R.id.float_btn_container;
      LinearLayout floatBtnContainer = rootView.findViewById(id);
      if (floatBtnContainer == null) {
        break missingId;
      }

      id = R.id.knowledge_float_btn;
      ImageView knowledgeFloatBtn = rootView.findViewById(id);
      if (knowledgeFloatBtn == null) {
        break missingId;
      }

      id = R.id.list;
      AsyncExpandableListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityEventBinding((CoordinatorLayout) rootView, banner, commentFloatBtn,
          floatBtnContainer, knowledgeFloatBtn, list, root);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
