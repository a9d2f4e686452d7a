/*
 * Plays one video or audio file full screen in a VideoPreviewView, given its path or URI and an
 * audio flag through the intent extras set by start. Playback follows the activity lifecycle: it
 * pauses in onPause, resumes in onResume, and releasePlayer frees the player on back and in
 * onDestroy.
 */
package cn.pelnevik.lib.mediapick.ui;

import cn.pelnevik.lib.views.activities.BaseActivity2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.mediapick.LayoutResources;
import cn.pelnevik.www.covermedia.common.ResourceIds;
import cn.pelnevik.lib.mediapick.ui.video.VideoPreviewView;


/**
 * 视频播放界面。
 */
public class VideoPlayActivity extends BaseActivity2 {

    @BindView(ResourceIds.video_play_view)
    public VideoPreviewView mVideoPlayView;
    private String videoPath = "";
    private boolean audioFlag = false;

    public static void start(Context context, String videoPath, boolean audioFlag) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("audio_flag", audioFlag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.activityVideoPlay;
    }

    @Override
    protected void initParams() {
        // requestWindowFeature only takes effect before content is added to the window, so these
        // calls rely on initParams running before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing path extra passes null to the player, and a missing flag means no audio icon
        // is shown.
        videoPath = getIntent().getStringExtra("video_path");
        audioFlag = getIntent().getBooleanExtra("audio_flag",false);
        mVideoPlayView.setVideoPath(videoPath);
        if(audioFlag){
            mVideoPlayView.showAudioIcon();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player is released after super.onBackPressed has already started finishing the
        // activity, on back and on the back button alike; other exits release it in onDestroy.
        releasePlayer();
    }

    @OnClick({ResourceIds.video_back})
    void onClick(View view){
        // The binding attaches this handler only to video_back, so the id check passes for every
        // click it receives.
        if (view.getId() == ResourceIds.video_back) {
            onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback from running while the activity is
        // hidden.
        mVideoPlayView.pause();
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayView.resume();

    }
    //释放播放器相关资源
    private void releasePlayer() {
        // The null check covers calls made after the view binding has cleared this field.
        if (mVideoPlayView != null) {
            mVideoPlayView.release();
        }
    }

}
