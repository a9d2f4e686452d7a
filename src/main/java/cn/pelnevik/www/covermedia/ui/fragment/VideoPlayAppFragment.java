/*
 * Full-screen playback of one video file whose path is given before the view is set up. The close
 * button finishes the host activity. Playback follows the fragment's lifecycle: it pauses in
 * onPause, resumes in onResume and releases the player in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.business.common.mediapick.ui.VideoPlayView;

import com.bingtuan.android.app.R;

public class VideoPlayAppFragment extends BaseRecyclerFragment{

    /**
     * Read only in initView, so setVideoPath must be called before the view is created for the
     * player to get the path.
     */
    private String videoPath;

    @BindView(R.id.video_play_view)
    VideoPlayView mVideoPlayView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vedio_play_app;
    }

    @Override
    public void initView(View rootView) {

        // A null or empty path leaves the player with no source.
        if (!TextUtils.isEmpty(videoPath)) {
            mVideoPlayView.setVideoPath(videoPath);
        }
    }


    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @OnClick(R.id.iv_close)
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            getActivity().finish();

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources once the fragment is destroyed, so it is not used after
        // this point.
        mVideoPlayView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoPlayView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayView.resume();
    }

}
