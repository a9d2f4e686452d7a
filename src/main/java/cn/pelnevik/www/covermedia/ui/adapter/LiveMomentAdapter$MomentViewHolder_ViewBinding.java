/*
 * Binding for LiveMomentAdapter$MomentViewHolder that looks up the iv_live_cover view in the
 * source as an ImageView. The lookup throws if the view is absent or of another class, and the
 * error names field 'cover'.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LiveMomentAdapter$MomentViewHolder_ViewBinding implements Unbinder {
  private LiveMomentAdapter$MomentViewHolder target;

  public LiveMomentAdapter$MomentViewHolder_ViewBinding(LiveMomentAdapter$MomentViewHolder target,
      View source) {
    ImageView coverView = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'cover'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
