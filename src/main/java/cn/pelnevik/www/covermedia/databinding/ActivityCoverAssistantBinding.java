/*
 * Binds the activity_cover_assistant layout, a RelativeLayout root that holds a RobotRecyclerView,
 * a ChatEditText, a CoverToolBarLayout and a plain trigger view. bind exposes the root a second
 * time as layoutContainer, then looks up the four children in order and throws with the resource
 * name of the first one absent. The inflate overloads create the tree and pass it to bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.ChatEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityCoverAssistantBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout layoutContainer;

  public final RobotRecyclerView recyclerView;

  public final ChatEditText superEditText;

  public final CoverToolBarLayout titleBar;

  /**
   * Typed as plain View, so any kind of view with the trigger id satisfies the lookup; only its
   * absence fails.
   */
  public final View trigger;

  private ActivityCoverAssistantBinding(RelativeLayout rootView, RelativeLayout layoutContainer,
      RobotRecyclerView recyclerView, ChatEditText superEditText, CoverToolBarLayout titleBar,
      View trigger) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.superEditText = superEditText;
    this.titleBar = titleBar;
    this.trigger = trigger;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCoverAssistantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCoverAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCoverAssistantBinding bind(View rootView) {
    int id;
    missingId: {
      // Not a lookup: layoutContainer is the root view itself, so it can never be missing and
      // always refers to the same object that getRoot returns. The cast runs first, so a root that
      // is not a RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RobotRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.superEditText;
      ChatEditText superEditText = rootView.findViewById(id);
      if (superEditText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trigger;
      View trigger = rootView.findViewById(id);
      if (trigger == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutContainer, so both fields
      // hold the same instance.
      return new ActivityCoverAssistantBinding((RelativeLayout) rootView, layoutContainer,
          recyclerView, superEditText, titleBar, trigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
