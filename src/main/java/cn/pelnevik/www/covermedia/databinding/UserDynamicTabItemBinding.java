/*
 * Wraps user_dynamic_tab_item. The RelativeLayout root doubles as itemBg, and bind finds an icon
 * and two text views by id in field order. A binding is returned only when all three exist;
 * otherwise a NullPointerException names the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/** Хранилище данных для макетного файла user_dynamic_tab_item*/
public final class UserDynamicTabItemBinding  implements ViewBinding {

	private final RelativeLayout rootView;
	public final RelativeLayout itemBg;
	public final ImageView tabIcon;
	public final TextView tabName;
	/**
	 * Unlike tabName, this is typed as CustomBoldTextView, so tab_number must be of that class or
	 * the assignment in bind fails with ClassCastException.
	 */
	public final CustomBoldTextView tabNumber;

	private UserDynamicTabItemBinding(RelativeLayout rootView,
										RelativeLayout itemBg,
										ImageView tabIcon,
										TextView tabName,
										CustomBoldTextView tabNumber) {
		this.rootView = rootView;
		this.itemBg = itemBg;
		this.tabIcon = tabIcon;
		this.tabName = tabName;
		this.tabNumber = tabNumber;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static UserDynamicTabItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only supplies layout parameters; addView attaches, and it throws
	 * NullPointerException when attachToParent is true with a null parent.
	 */
	public static UserDynamicTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.user_dynamic_tab_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static UserDynamicTabItemBinding bind(View rootView) {
		int id;
		missingId: {
			// Cast rather than looked up, so a root that is not a RelativeLayout throws
			// ClassCastException before any id is checked.
			RelativeLayout itemBg = (RelativeLayout) rootView;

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

			id = R.id.tab_number;
			CustomBoldTextView tabNumber = rootView.findViewById(id);
			if (tabNumber == null) {
				break missingId;
			}

			// rootView and itemBg are given the same view.
			return new UserDynamicTabItemBinding((RelativeLayout) rootView, itemBg, tabIcon,
					tabName, tabNumber);
		}
		// For example, with no tab_name view, id holds R.id.tab_name at the break and the message
		// ends with that resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
