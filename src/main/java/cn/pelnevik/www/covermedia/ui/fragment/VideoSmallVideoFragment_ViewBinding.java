/*
 * Assigns the recycle_view_small_video view to the fragment's superRecyclerView on construction.
 * unbind clears the field and forgets the fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class VideoSmallVideoFragment_ViewBinding implements Unbinder
{
  private VideoSmallVideoFragment target;

  public VideoSmallVideoFragment_ViewBinding(VideoSmallVideoFragment target, View source) {
    this.target = target;
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_small_video, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind()
  {
    VideoSmallVideoFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.superRecyclerView = null;
  }
}
