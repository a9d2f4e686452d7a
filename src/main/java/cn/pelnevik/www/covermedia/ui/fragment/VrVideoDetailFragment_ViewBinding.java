package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;

import com.bingtuan.android.app.R;

/**
 * Extends the parent detail binding: the parent's views are bound first, then vr_view is bound
 * into mVrView.
 */
public class VrVideoDetailFragment_ViewBinding extends GenericDetailFragment_ViewBinding
{
  private VrVideoDetailFragment target;

  public VrVideoDetailFragment_ViewBinding(VrVideoDetailFragment target, View source)
  {
    super(target, source);
    this.target = target;
    target.mVrView = Utils.findRequiredViewAsType(source, R.id.vr_view, "field 'mVrView'", CoverVrPlayerView.class);
  }

  @Override
  public void unbind()
  {
    VrVideoDetailFragment target = this.target;
    // A second unbind throws. Otherwise mVrView is cleared before the parent binding clears its
    // own fields.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVrView = null;

    super.unbind();
  }
}
