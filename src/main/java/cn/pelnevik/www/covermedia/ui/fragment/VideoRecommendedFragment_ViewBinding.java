/*
 * Binds the fragment's recycler view field by looking up recycle_view_recommended in the given
 * root view, failing if that view is missing or of another type. unbind clears the field and
 * throws if it is called a second time.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class VideoRecommendedFragment_ViewBinding implements Unbinder {
  private VideoRecommendedFragment target;

  public VideoRecommendedFragment_ViewBinding(VideoRecommendedFragment target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_recommended, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoRecommendedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
  }
}
