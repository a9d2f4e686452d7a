/*
 * Wraps user_center_head_tab_item, whose RelativeLayout root also serves as itemBg, and finds
 * three required children by id in field order. bind returns a binding only if every child is
 * present; otherwise it throws, naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/** Хранилище данных для макетного файла user_center_head_tab_item*/
public final class UserCenterHeadTabItemBinding  implements ViewBinding {

	private final RelativeLayout rootView;
	public final RelativeLayout itemBg;
	public final CustomBoldTextView tabName;
	public final CustomBoldTextView tabNumber;
	public final View viewLine;

	private UserCenterHeadTabItemBinding(RelativeLayout rootView,
											RelativeLayout itemBg,
											CustomBoldTextView tabName,
											CustomBoldTextView tabNumber,
											View viewLine) {
		this.rootView = rootView;
		this.itemBg = itemBg;
		this.tabName = tabName;
		this.tabNumber = tabNumber;
		this.viewLine = viewLine;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static UserCenterHeadTabItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent is used only for layout parameters during inflation; addView attaches, and it
	 * throws NullPointerException if asked to attach to a null parent.
	 */
	public static UserCenterHeadTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.user_center_head_tab_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static UserCenterHeadTabItemBinding bind(View rootView) {
		int id;
		missingId: {
			// itemBg is the root cast to RelativeLayout, not looked up, so a root of another type
			// throws ClassCastException before any id check.
			RelativeLayout itemBg = (RelativeLayout) rootView;

			id = R.id.tab_name;
			// Assigned to CustomBoldTextView, so a tab_name view of a different class fails with
			// ClassCastException.
			CustomBoldTextView tabName = rootView.findViewById(id);
			if (tabName == null) {
				break missingId;
			}

			id = R.id.tab_number;
			CustomBoldTextView tabNumber = rootView.findViewById(id);
			if (tabNumber == null) {
				break missingId;
			}

			id = R.id.view_line;
			View viewLine = rootView.findViewById(id);
			if (viewLine == null) {
				break missingId;
			}

			// rootView and itemBg are given the same view.
			return new UserCenterHeadTabItemBinding((RelativeLayout) rootView, itemBg, tabName,
					tabNumber, viewLine);
		}
		// id holds the failed lookup, for example R.id.tab_number when tab_number is absent, and
		// its resource name ends the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
