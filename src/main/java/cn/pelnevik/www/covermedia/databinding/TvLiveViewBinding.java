/*
 * Wraps the tv_live_view layout. It finds the progress bar, two mask views and the thumbnail in
 * the tree. For each of three container views, it also creates a nested binding by calling that
 * container type's bind. The root must be a FrameLayout and doubles as controllerContainer. bind
 * either returns a complete binding or throws naming the first required id it could not find, so a
 * caller never gets a half-filled instance.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/** Хранилище данных для макетного файла tv_live_view*/
public final class TvLiveViewBinding implements ViewBinding {

	private final FrameLayout rootView;
	public final ProgressBar bottomProgressbar;
	public final FrameLayout controllerContainer;
	public final View libExoVideoPlayerControllerMask;
	public final View libExoVideoPlayerMask;
	/**
	 * These three fields hold nested bindings rather than plain views, so callers reach each
	 * container's own children through them.
	 */
	public final VwLiveBottomBarBinding liveBottomContainer;
	public final VwVideoMiddleContainerBinding liveMidContainer;
	public final VwLiveTopContainerBinding liveTopContainer;
	public final ImageView thumb;

	private TvLiveViewBinding(FrameLayout rootView,
								ProgressBar bottomProgressbar,
								FrameLayout controllerContainer,
								View libExoVideoPlayerControllerMask,
								View libExoVideoPlayerMask,
								VwLiveBottomBarBinding liveBottomContainer,
								VwVideoMiddleContainerBinding liveMidContainer,
								VwLiveTopContainerBinding liveTopContainer,
								ImageView thumb) {
		this.rootView = rootView;
		this.bottomProgressbar = bottomProgressbar;
		this.controllerContainer = controllerContainer;
		this.libExoVideoPlayerControllerMask = libExoVideoPlayerControllerMask;
		this.libExoVideoPlayerMask = libExoVideoPlayerMask;
		this.liveBottomContainer = liveBottomContainer;
		this.liveMidContainer = liveMidContainer;
		this.liveTopContainer = liveTopContainer;
		this.thumb = thumb;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as inflating with no parent and no attaching, so the root gets no layout parameters
	 * from a parent.
	 */
	public static TvLiveViewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only provides layout parameters to the inflater and addView does the attaching;
	 * addView throws NullPointerException if attachToParent is true and parent is null.
	 */
	public static TvLiveViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.tv_live_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Lookups run in field order and id always holds the last id tried, so the error after the
	 * block names the first missing view.
	 */
	public static TvLiveViewBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.bottom_progressbar;
			ProgressBar bottomProgressbar = rootView.findViewById(id);
			if (bottomProgressbar == null) {
				break missingId;
			}

			// Not looked up: this is the root cast to FrameLayout, so a different root type throws
			// ClassCastException here.
			FrameLayout controllerContainer = (FrameLayout) rootView;

			id = R.id.lib_exo_video_player_controller_mask;
			View libExoVideoPlayerControllerMask = rootView.findViewById(id);
			if (libExoVideoPlayerControllerMask == null) {
				break missingId;
			}

			id = R.id.lib_exo_video_player_mask;
			View libExoVideoPlayerMask = rootView.findViewById(id);
			if (libExoVideoPlayerMask == null) {
				break missingId;
			}

			id = R.id.live_bottom_container;
			View liveBottomContainer = rootView.findViewById(id);
			if (liveBottomContainer == null) {
				break missingId;
			}
			// The nested bind runs only after the null check, and it runs before the remaining
			// lookups in this method.
			VwLiveBottomBarBinding binding_liveBottomContainer = VwLiveBottomBarBinding.bind(liveBottomContainer);

			id = R.id.live_mid_container;
			View liveMidContainer = rootView.findViewById(id);
			if (liveMidContainer == null) {
				break missingId;
			}
			VwVideoMiddleContainerBinding binding_liveMidContainer = VwVideoMiddleContainerBinding.bind(liveMidContainer);

			id = R.id.live_top_container;
			View liveTopContainer = rootView.findViewById(id);
			if (liveTopContainer == null) {
				break missingId;
			}
			// If thumb then turns out to be missing, the three nested bindings already built are
			// dropped and the missing-id error is thrown instead.
			VwLiveTopContainerBinding binding_liveTopContainer = VwLiveTopContainerBinding.bind(liveTopContainer);

			id = R.id.thumb;
			ImageView thumb = rootView.findViewById(id);
			if (thumb == null) {
				break missingId;
			}

			// rootView and controllerContainer are passed the same object.
			return new TvLiveViewBinding((FrameLayout) rootView, bottomProgressbar,
					controllerContainer, libExoVideoPlayerControllerMask,
					libExoVideoPlayerMask, binding_liveBottomContainer,
					binding_liveMidContainer, binding_liveTopContainer, thumb);
		}
		// For example, with no thumb view, id equals R.id.thumb and the message carries that id's
		// full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
