/*
 * Wraps the topic_two_homepage_vote_item layout so callers get typed references to its views
 * instead of looking each one up by id. inflate builds the view tree and hands it to bind. bind
 * finds every required child in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout and is
 * exposed both through getRoot and through llVoteRoot. The fields are final, so a built instance
 * never changes which views it points to.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/** Хранилище данных для макетного файла topic_two_homepage_vote_item*/
public final class TopicTwoHomepageVoteItemBinding  implements ViewBinding {

	/**
	 * Private, so the root is reached only through getRoot; bind passes the same object that
	 * llVoteRoot holds.
	 */
	private final androidx.constraintlayout.widget.ConstraintLayout rootView;
	public final View guideLine;
	public final ImageView imageLeftDone;
	public final ImageView imageRightDone;
	public final ImageView imgVoteVs;
	public final ImageView ivShare;
	public final FrameLayout llLeftOption;
	public final FrameLayout llRightOption;
	public final ConstraintLayout llVoteRoot;
	public final TextView tvLeftButton;
	public final TextView tvLeftOption;
	public final CustomBoldTextView tvLeftProgress;
	public final TextView tvRightButton;
	public final TextView tvRightOption;
	public final CustomBoldTextView tvRightProgress;
	public final CustomBoldTextView tvVoteTitle;

	/**
	 * Private so that bind is the only way to build an instance; every argument bind passes has
	 * either passed a null check or is the root itself.
	 */
	private TopicTwoHomepageVoteItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
												View guideLine,
												ImageView imageLeftDone,
												ImageView imageRightDone,
												ImageView imgVoteVs,
												ImageView ivShare,
												FrameLayout llLeftOption,
												FrameLayout llRightOption,
												ConstraintLayout llVoteRoot,
												TextView tvLeftButton,
												TextView tvLeftOption,
												CustomBoldTextView tvLeftProgress,
												TextView tvRightButton,
												TextView tvRightOption,
												CustomBoldTextView tvRightProgress,
												CustomBoldTextView tvVoteTitle) {
		this.rootView = rootView;
		this.guideLine = guideLine;
		this.imageLeftDone = imageLeftDone;
		this.imageRightDone = imageRightDone;
		this.imgVoteVs = imgVoteVs;
		this.ivShare = ivShare;
		this.llLeftOption = llLeftOption;
		this.llRightOption = llRightOption;
		this.llVoteRoot = llVoteRoot;
		this.tvLeftButton = tvLeftButton;
		this.tvLeftOption = tvLeftOption;
		this.tvLeftProgress = tvLeftProgress;
		this.tvRightButton = tvRightButton;
		this.tvRightOption = tvRightOption;
		this.tvRightProgress = tvRightProgress;
		this.tvVoteTitle = tvVoteTitle;
	}

	@Override
	public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as inflating with no parent and no attaching, so the root gets no layout parameters
	 * from a parent.
	 */
	public static TopicTwoHomepageVoteItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater is always told not to attach, even when a parent is given, so the parent only
	 * supplies layout parameters and addView does the attaching. With attachToParent true and a
	 * null parent, addView throws NullPointerException.
	 */
	public static TopicTwoHomepageVoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.topic_two_homepage_vote_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * id is reassigned before each lookup, so when a lookup returns null and the labeled block is
	 * left, id still holds the id that failed and the code after the block reports exactly that
	 * one. Lookups run in field order and stop at the first missing view.
	 */
	public static TopicTwoHomepageVoteItemBinding bind(View rootView) {
		int id;
		missingId: {
			// findViewById searches the root itself and all its descendants, so a view nested at
			// any depth is found.
			id = R.id.guide_line;
			View guideLine = rootView.findViewById(id);
			if (guideLine == null) {
				break missingId;
			}

			id = R.id.image_left_done;
			ImageView imageLeftDone = rootView.findViewById(id);
			if (imageLeftDone == null) {
				break missingId;
			}

			id = R.id.image_right_done;
			ImageView imageRightDone = rootView.findViewById(id);
			if (imageRightDone == null) {
				break missingId;
			}

			id = R.id.img_vote_vs;
			ImageView imgVoteVs = rootView.findViewById(id);
			if (imgVoteVs == null) {
				break missingId;
			}

			id = R.id.iv_share;
			ImageView ivShare = rootView.findViewById(id);
			if (ivShare == null) {
				break missingId;
			}

			id = R.id.ll_left_option;
			FrameLayout llLeftOption = rootView.findViewById(id);
			if (llLeftOption == null) {
				break missingId;
			}

			id = R.id.ll_right_option;
			FrameLayout llRightOption = rootView.findViewById(id);
			if (llRightOption == null) {
				break missingId;
			}

			// llVoteRoot is not looked up: the root itself is used, cast to ConstraintLayout, so a
			// root of another type fails here with ClassCastException instead of the missing-view
			// error.
			androidx.constraintlayout.widget.ConstraintLayout llVoteRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

			id = R.id.tv_left_button;
			TextView tvLeftButton = rootView.findViewById(id);
			if (tvLeftButton == null) {
				break missingId;
			}

			id = R.id.tv_left_option;
			TextView tvLeftOption = rootView.findViewById(id);
			if (tvLeftOption == null) {
				break missingId;
			}

			id = R.id.tv_left_progress;
			// The result is assigned to a CustomBoldTextView, so a tv_left_progress view of
			// another class fails with ClassCastException rather than a null.
			CustomBoldTextView tvLeftProgress = rootView.findViewById(id);
			if (tvLeftProgress == null) {
				break missingId;
			}

			id = R.id.tv_right_button;
			TextView tvRightButton = rootView.findViewById(id);
			if (tvRightButton == null) {
				break missingId;
			}

			id = R.id.tv_right_option;
			TextView tvRightOption = rootView.findViewById(id);
			if (tvRightOption == null) {
				break missingId;
			}

			id = R.id.tv_right_progress;
			CustomBoldTextView tvRightProgress = rootView.findViewById(id);
			if (tvRightProgress == null) {
				break missingId;
			}

			id = R.id.tv_vote_title;
			CustomBoldTextView tvVoteTitle = rootView.findViewById(id);
			if (tvVoteTitle == null) {
				break missingId;
			}

			// The root is passed twice, once as rootView and once as llVoteRoot, so both fields
			// refer to the same ConstraintLayout.
			return new TopicTwoHomepageVoteItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideLine,
					imageLeftDone, imageRightDone, imgVoteVs, ivShare,
					llLeftOption, llRightOption, llVoteRoot, tvLeftButton,
					tvLeftOption, tvLeftProgress, tvRightButton, tvRightOption,
					tvRightProgress, tvVoteTitle);
		}
		// Reached only through a break. For example, if tv_left_progress is absent, id still holds
		// R.id.tv_left_progress, and the message ends with that id's full resource name in
		// package:type/entry form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
