/*
 * Binds VideoDetailListFragment's list and guide views and connects the back button to
 * backPressed. unbind clears the two fields and the listener, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.VideoGuideView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class VideoDetailListFragment_ViewBinding implements Unbinder {
  private VideoDetailListFragment target;

  private View viewBackButton;

  @UiThread
  public VideoDetailListFragment_ViewBinding(final VideoDetailListFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.video_detail_list, "field 'list'", SuperRecyclerView.class);
    target.videoGuideView = Utils.findRequiredViewAsType(source, R.id.video_guide_view, "field 'videoGuideView'", VideoGuideView.class);
    // The back button has no fragment field. Only its click is bound, and the view is kept so the
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.video_detail_back_btn, "method 'backPressed'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailListFragment target = this.target;
    // A null target means this binding was already cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.videoGuideView = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
