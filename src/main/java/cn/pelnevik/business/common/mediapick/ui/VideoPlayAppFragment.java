/*
 * Plays one video in VideoPlayView, forwards pause, resume and destroy to the player, and closes
 * its host activity from the close button.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.LayoutRes;
import com.bingtuan.android.app.R;
import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.lib.views.pager.BaseFragment;

public class VideoPlayAppFragment extends BaseFragment {

    /**
     * Read only in initView, so setVideoPath must run before the view is set up for the path to
     * reach the player.
     */
    protected String videoPath;


    @BindView(R.id.mVideoPlayView)
    public VideoPlayView mVideoPlayView;

    @Override
    protected int getLayoutResId() {
        return LayoutRes.fragment_video_play;
    }

    @Override
    protected void bindView(View view) {

    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(videoPath)){
            mVideoPlayView.setVideoPath(videoPath);
        }

    }

    @OnClick({R.id.iv_close})
    void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.iv_close) {
            getActivity().finish();
        }
    }

    public void setVideoPath(String videoPath){
        this.videoPath = videoPath;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the fragment, and onDestroy releases the player.
        mVideoPlayView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVideoPlayView.release();
    }
}
