package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;

import com.bingtuan.android.app.R;

/**
 * Adds the VR player binding on top of the parent detail bindings.
 */
public class VrVideoDetailFragment_ViewBinding extends GenericDetailFragment_ViewBinding
{
  private VrVideoDetailFragment target;

  public VrVideoDetailFragment_ViewBinding(VrVideoDetailFragment paramVrVideoDetailFragment, View paramView)
  {
    super(paramVrVideoDetailFragment, paramView);
    this.target = paramVrVideoDetailFragment;
    paramVrVideoDetailFragment.mVrView = Utils.findRequiredViewAsType(paramView, R.id.vr_view, "field 'mVrView'", CoverVrPlayerView.class);
  }

  @Override
  public void unbind()
  {
    VrVideoDetailFragment localVrVideoDetailFragment = this.target;
    if (localVrVideoDetailFragment == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The own field is cleared before the parent unbind releases the inherited ones.
    localVrVideoDetailFragment.mVrView = null;

    super.unbind();
  }
}
