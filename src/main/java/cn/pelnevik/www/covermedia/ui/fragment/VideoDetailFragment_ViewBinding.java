/*
 * Extends the base detail binding for VideoDetailFragment. It binds the root, player, mask and
 * confirm container views and connects the back button to back(). The base binding runs first in
 * the constructor and last in unbind, so base fields are set before these and released after
 * these.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.NewsDetailFragmentLinearLayout;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.NormalVideoView;

import com.bingtuan.android.app.R;

public class VideoDetailFragment_ViewBinding extends GenericDetailFragment_ViewBinding {
  private VideoDetailFragment target;

  private View viewBack;

  @UiThread
  public VideoDetailFragment_ViewBinding(final VideoDetailFragment target, View source) {
    // The base binding fills the inherited fields before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", NewsDetailFragmentLinearLayout.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", NormalVideoView.class);
    // The mask needs no specific type, so it is looked up as a plain View without a cast.
    target.mMask = Utils.findRequiredView(source, R.id.player_mask, "field 'mMask'");
    target.mConfirmContainer = Utils.findRequiredViewAsType(source, R.id.confirm_container, "field 'mConfirmContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.video_detail_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailFragment target = this.target;
    // Calling unbind again on the same binding throws here, before anything in the base class is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mVideoPlayer = null;
    target.mMask = null;
    target.mConfirmContainer = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base unbind runs after this class has released its own fields and listener.
    super.unbind();
  }
}
