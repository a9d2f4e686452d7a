/*
 * Binds the topic_homepage_switch_item layout to typed fields. inflate builds the view tree from
 * the resource and hands its root to bind, which finds each required child by id and builds the
 * holder. The holder only stores references; callers read the public final fields and getRoot,
 * which returns the LinearLayout at the top of the tree.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.NestViewpager;

import com.bingtuan.android.app.R;

public final class TopicHomepageSwitchItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llTab;

  public final TextView tvLeftTab;

  public final TextView tvRightTab;

  public final View viewDeviderSwitchItem;

  public final NestViewpager viewpager;

  /**
   * Private, so every instance comes from bind after all five children were found, which means
   * none of the fields is null.
   */
  private TopicHomepageSwitchItemBinding(LinearLayout rootView, LinearLayout llTab,
      TextView tvLeftTab, TextView tvRightTab, View viewDeviderSwitchItem,
      NestViewpager viewpager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvLeftTab = tvLeftTab;
    this.tvRightTab = tvRightTab;
    this.viewDeviderSwitchItem = viewDeviderSwitchItem;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  public static TopicHomepageSwitchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicHomepageSwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and any requested attach is done by the explicit addView before binding.
    View root = inflater.inflate(R.layout.topic_homepage_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicHomepageSwitchItemBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports the first
    // missing child in lookup order. A child of the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_left_tab;
      TextView tvLeftTab = (TextView) rootView.findViewById(id);
      if (tvLeftTab == null) {
        break missingId;
      }

      id = R.id.tv_right_tab;
      TextView tvRightTab = (TextView) rootView.findViewById(id);
      if (tvRightTab == null) {
        break missingId;
      }

      id = R.id.view_devider_switch_item;
      View viewDeviderSwitchItem = rootView.findViewById(id);
      if (viewDeviderSwitchItem == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NestViewpager viewpager = (NestViewpager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new TopicHomepageSwitchItemBinding((LinearLayout) rootView, llTab, tvLeftTab,
          tvRightTab, viewDeviderSwitchItem, viewpager);
    }
    // For example, if tv_right_tab is absent, id equals R.id.tv_right_tab here, and the message
    // ends with its full resource name in package:id/tv_right_tab form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
