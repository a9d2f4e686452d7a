/*
 * Detail page for VR video: after the parent refreshes the detail, it sets up a CoverVrPlayerView
 * from newsDetail. The player is built from the image options when video_url is empty and from the
 * video url otherwise. Lifecycle callbacks pause and resume playback, stop VR rendering on
 * configuration changes, and release the player when the view is destroyed. The toolbar is always
 * hidden.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;

import com.bingtuan.android.app.R;

public class VrVideoDetailFragment extends GenericDetailFragment
{

  @BindView(R.id.vr_view)
  CoverVrPlayerView mVrView;

  @Override
  protected void refreshDataList() {
    super.refreshDataList();

    // An empty video_url gives the player options with code 10001, with img_video added and false
    // passed to attachActivity. Otherwise the options use code 10000, the video url and true.
    if (TextUtils.isEmpty(this.newsDetail.video_url)) {
      this.mVrView.setVideoOptions(this.newsDetail.img_url, new Object[] { Boolean.valueOf(true), Integer.valueOf(10001), Boolean.valueOf(false), this.newsDetail.news_title, this.newsDetail.img_video });

      this.mVrView.attachActivity(getActivity(), false);
    } else {
      this.mVrView.setVideoOptions(this.newsDetail.video_url, new Object[] { Boolean.valueOf(true), Integer.valueOf(10000), Boolean.valueOf(false), this.newsDetail.news_title });
      this.mVrView.attachActivity(getActivity(), true);
    }
  }

  @Override
  protected void updateToolBar(boolean scrolled)
  {
    super.updateToolBar(scrolled);

    // The toolbar is hidden after the parent has updated it.
    if (this.toolbar != null)
      this.toolbar.setVisibility(View.GONE);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.frag_vr_video_news_detail;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    if (this.mVrView != null)
      this.mVrView.stopVrRender(getContext());
  }

  @Override
  public void onDestroyView()
  {
    // reset runs before destroyVr. Setting the field to null makes later pause, resume and
    // configuration callbacks skip the player until binding assigns a new one.
    if (this.mVrView != null) {
      this.mVrView.reset();
      this.mVrView.destroyVr();
      this.mVrView = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    if (this.mVrView != null)
      this.mVrView.pausePlayback();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (this.mVrView != null)
      this.mVrView.resumePlayback();
  }
}
