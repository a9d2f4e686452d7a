/*
 * Binds the user_msg_tab_item layout: a RelativeLayout root, which also serves as itemBg, and two
 * TextViews found by id. inflate creates the view tree and calls bind, which searches only for the
 * two TextViews because the root needs no lookup.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class UserMsgTabItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout itemBg;

  public final TextView tabName;

  public final TextView tabNum;

  private UserMsgTabItemBinding(RelativeLayout rootView, RelativeLayout itemBg,
      TextView tabName, TextView tabNum) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tabName = tabName;
    this.tabNum = tabNum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UserMsgTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserMsgTabItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_msg_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserMsgTabItemBinding bind(View rootView) {
    int id;
    missingId: {
      // No id is set before this cast, so a root of another type fails with ClassCastException
      // instead of reaching the missing-id path.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.tab_name;
      TextView tabName = (TextView) rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_num;
      TextView tabNum = (TextView) rootView.findViewById(id);
      if (tabNum == null) {
        break missingId;
      }

      return new UserMsgTabItemBinding((RelativeLayout) rootView, itemBg, tabName, tabNum);
    }
    // id can only be R.id.tab_name or R.id.tab_num here, whichever lookup ran last and found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
