/*
 * Wraps user_center_tab_item. The RelativeLayout root doubles as itemBg, and bind finds the
 * name-and-icon container, the icon and two text views by id in field order. Either all are found
 * and a binding is returned, or a NullPointerException names the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/** Хранилище данных для макетного файла user_center_tab_item*/
public final class UserCenterTabItemBinding  implements ViewBinding {

	private final RelativeLayout rootView;
	public final RelativeLayout itemBg;
	/**
	 * Found by id, whereas itemBg is the root itself.
	 */
	public final RelativeLayout layoutNameIcon;
	public final ImageView tabIcon;
	public final TextView tabName;
	public final TextView tabNum;

	private UserCenterTabItemBinding(RelativeLayout rootView,
										RelativeLayout itemBg,
										RelativeLayout layoutNameIcon,
										ImageView tabIcon,
										TextView tabName,
										TextView tabNum) {
		this.rootView = rootView;
		this.itemBg = itemBg;
		this.layoutNameIcon = layoutNameIcon;
		this.tabIcon = tabIcon;
		this.tabName = tabName;
		this.tabNum = tabNum;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static UserCenterTabItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only supplies layout parameters; addView attaches, and it throws
	 * NullPointerException when attachToParent is true but parent is null.
	 */
	public static UserCenterTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.user_center_tab_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static UserCenterTabItemBinding bind(View rootView) {
		int id;
		missingId: {
			// Cast rather than looked up, so this fails with ClassCastException if the root is not
			// a RelativeLayout, before any missing-view check.
			RelativeLayout itemBg = (RelativeLayout) rootView;

			id = R.id.layout_name_icon;
			RelativeLayout layoutNameIcon = rootView.findViewById(id);
			if (layoutNameIcon == null) {
				break missingId;
			}

			id = R.id.tab_icon;
			ImageView tabIcon = rootView.findViewById(id);
			if (tabIcon == null) {
				break missingId;
			}

			id = R.id.tab_name;
			TextView tabName = rootView.findViewById(id);
			if (tabName == null) {
				break missingId;
			}

			id = R.id.tab_num;
			TextView tabNum = rootView.findViewById(id);
			if (tabNum == null) {
				break missingId;
			}

			// rootView and itemBg are given the same view.
			return new UserCenterTabItemBinding((RelativeLayout) rootView, itemBg, layoutNameIcon,
					tabIcon, tabName, tabNum);
		}
		// For example, if tab_icon is missing, id is R.id.tab_icon at the break and its resource
		// name ends the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
