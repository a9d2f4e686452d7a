/*
 * Wraps the unsubscribed_channel_layout layout, whose root must be a RelativeLayout, and gives
 * typed access to its six required children. inflate builds the tree and passes it to bind. bind
 * finds each child by id in field order and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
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

/** Хранилище данных для макетного файла unsubscribed_channel_layout*/
public final class UnsubscribedChannelLayoutBinding  implements ViewBinding {

	private final RelativeLayout rootView;
	public final TextView addChannelHint;
	public final ImageView imgExpand;
	public final TextView labelUnsubscribedChannel;
	/**
	 * Found by id like the other children, whereas the root is reached only through getRoot.
	 */
	public final RelativeLayout layoutChannelExpand;
	public final View lineH;
	public final TextView txtGroupExpandTips;

	private UnsubscribedChannelLayoutBinding(RelativeLayout rootView,
												TextView addChannelHint,
												ImageView imgExpand,
												TextView labelUnsubscribedChannel,
												RelativeLayout layoutChannelExpand,
												View lineH,
												TextView txtGroupExpandTips) {
		this.rootView = rootView;
		this.addChannelHint = addChannelHint;
		this.imgExpand = imgExpand;
		this.labelUnsubscribedChannel = labelUnsubscribedChannel;
		this.layoutChannelExpand = layoutChannelExpand;
		this.lineH = lineH;
		this.txtGroupExpandTips = txtGroupExpandTips;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as inflating with no parent and no attaching, so the root gets no layout parameters
	 * from a parent.
	 */
	public static UnsubscribedChannelLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater never attaches: the parent only supplies layout parameters and addView does the
	 * attaching, so attachToParent true with a null parent throws NullPointerException.
	 */
	public static UnsubscribedChannelLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.unsubscribed_channel_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * id tracks the id being looked up, so a break leaves it holding the view that was not found.
	 */
	public static UnsubscribedChannelLayoutBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.add_channel_hint;
			TextView addChannelHint = rootView.findViewById(id);
			if (addChannelHint == null) {
				break missingId;
			}

			id = R.id.img_expand;
			ImageView imgExpand = rootView.findViewById(id);
			if (imgExpand == null) {
				break missingId;
			}

			id = R.id.label_unsubscribed_channel;
			TextView labelUnsubscribedChannel = rootView.findViewById(id);
			if (labelUnsubscribedChannel == null) {
				break missingId;
			}

			id = R.id.layout_channel_expand;
			RelativeLayout layoutChannelExpand = rootView.findViewById(id);
			if (layoutChannelExpand == null) {
				break missingId;
			}

			id = R.id.lineH;
			View lineH = rootView.findViewById(id);
			if (lineH == null) {
				break missingId;
			}

			id = R.id.txt_group_expand_tips;
			TextView txtGroupExpandTips = rootView.findViewById(id);
			if (txtGroupExpandTips == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout only after all lookups succeed, so a wrong root
			// type surfaces here as ClassCastException, after the missing-view checks.
			return new UnsubscribedChannelLayoutBinding((RelativeLayout) rootView, addChannelHint,
					imgExpand, labelUnsubscribedChannel, layoutChannelExpand,
					lineH, txtGroupExpandTips);
		}
		// For example, if lineH is absent, id is R.id.lineH and the NullPointerException message
		// ends with that id's resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
