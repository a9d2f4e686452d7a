/*
 * Binds each view field of a CoverBasePlayer to the child view with the matching resource id in
 * the given source, casting it to the field's type, and unbind later clears every one of those
 * fields. The constructor fills all fields at once, and unbind may be called only once per
 * binding.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;

import com.bingtuan.android.app.R;

/**
 * Holds the bound player only until unbind; a null target afterwards is how a second unbind is
 * detected.
 */
public class CoverBasePlayer_ViewBinding implements Unbinder {
  private CoverBasePlayer target;

  /**
   * Every lookup here is required: if an id is absent from source, or the view has a different
   * class than the field expects, Butter Knife throws IllegalStateException with the quoted field
   * name in its message, so the layout must contain all of these ids.
   */
  public CoverBasePlayer_ViewBinding(CoverBasePlayer target, View source) {
    this.target = target;

    // Assignments write straight into the target's fields, so those fields must be visible from
    // this class and cannot be private.
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", ViewGroup.class);
    target.mStartButton = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStartButton'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", SeekBar.class);
    target.mFullscreenButton = Utils.findRequiredViewAsType(source, R.id.fullscreen, "field 'mFullscreenButton'", ImageView.class);
    target.mCurrentTimeTextView = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrentTimeTextView'", TextView.class);
    target.mTotalTimeTextView = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalTimeTextView'", TextView.class);
    target.mTextureViewContainer = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'mTextureViewContainer'", ViewGroup.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mTopContainer'", ViewGroup.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mBottomContainer'", ViewGroup.class);
    target.mMiddleContainer = Utils.findRequiredViewAsType(source, R.id.layout_middle, "field 'mMiddleContainer'", ViewGroup.class);
    target.mTextViewErrorDesc = Utils.findRequiredViewAsType(source, R.id.error_desc, "field 'mTextViewErrorDesc'", TextView.class);
    target.mBottomProgressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progressbar, "field 'mBottomProgressBar'", ProgressBar.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingProgressBar'", ProgressBar.class);
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumbImageView'", ImageView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.video_back, "field 'mBackButton'", ImageView.class);
    // The title field needs the MarqueeTextView subclass; a plain TextView under this id fails the
    // cast check.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mTitleTextView'", MarqueeTextView.class);
    target.mWatcherNumTextView = Utils.findRequiredViewAsType(source, R.id.watcher_num, "field 'mWatcherNumTextView'", TextView.class);
    target.mControllerContainer = Utils.findRequiredViewAsType(source, R.id.controller_container, "field 'mControllerContainer'", ViewGroup.class);
    target.mSwitchStereo = Utils.findRequiredViewAsType(source, R.id.switch_stereo, "field 'mSwitchStereo'", ImageView.class);
    target.mLockMotionBtn = Utils.findRequiredViewAsType(source, R.id.lock_motion, "field 'mLockMotionBtn'", ImageView.class);
    // mMask and, below, mComfirmContainer are bound without a type check, so any View class under
    // those ids is accepted.
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
    target.mRightContainer = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mRightContainer'", ViewGroup.class);
    target.mSterroBackBtn = Utils.findRequiredViewAsType(source, R.id.vr_stereo_back, "field 'mSterroBackBtn'", ImageView.class);
    target.mComfirmContainer = Utils.findRequiredView(source, R.id.comfirm_ok_btn, "field 'mComfirmContainer'");
    target.mMuteBtn = Utils.findRequiredViewAsType(source, R.id.mute_btn, "field 'mMuteBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoverBasePlayer target = this.target;
    // A second call finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // player reachable.
    this.target = null;

    // Each field set in the constructor is nulled, releasing the player's references to its child
    // views.
    target.mPlayerContainer = null;
    target.mStartButton = null;
    target.mProgressBar = null;
    target.mFullscreenButton = null;
    target.mCurrentTimeTextView = null;
    target.mTotalTimeTextView = null;
    target.mTextureViewContainer = null;
    target.mTopContainer = null;
    target.mBottomContainer = null;
    target.mMiddleContainer = null;
    target.mTextViewErrorDesc = null;
    target.mBottomProgressBar = null;
    target.mLoadingProgressBar = null;
    target.mThumbImageView = null;
    target.mBackButton = null;
    target.mTitleTextView = null;
    target.mWatcherNumTextView = null;
    target.mControllerContainer = null;
    target.mSwitchStereo = null;
    target.mLockMotionBtn = null;
    target.mMask = null;
    target.mRightContainer = null;
    target.mSterroBackBtn = null;
    target.mComfirmContainer = null;
    target.mMuteBtn = null;
  }
}
