/*
 * Full-screen host for a single VideoPlayAppFragment that plays the path passed by invoke under
 * the extra "video_path". initParams switches the window to full screen with no title. initViews
 * places the fragment in root_ll, reusing one the fragment manager restored, so a recreated
 * activity does not stack a second player.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import app.config.LayoutRes;
import com.bingtuan.android.app.R;
import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.lib.views.activities.BaseActivity2;

/**
 * 视频播放
 */
public class VideoPlayAppActivity extends BaseActivity2 {

    @BindView(R.id.root_ll)
    public LinearLayout mRootLL;

    /**
     * 视频播放
     *
     * @param context
     * @param videoPath
     */
    public static void invoke(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayAppActivity.class);
        // Read back in initViews; an empty or absent path leaves the fragment without one.
        intent.putExtra("video_path", videoPath);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return LayoutRes.layout_video_play;
    }

    @Override
    protected void initParams() {
        // requestWindowFeature must run before content is added to the window, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initViews() {
        // A fragment restored after recreation is kept and given its path again.
        Fragment restored = getSupportFragmentManager().findFragmentById(ViewIds.root_ll);
        VideoPlayAppFragment imageGridFragment = restored instanceof VideoPlayAppFragment ? (VideoPlayAppFragment) restored : new VideoPlayAppFragment();

        Intent intent = getIntent();
        if (intent != null){
            String videoPath = intent.getStringExtra("video_path");
            if (!TextUtils.isEmpty(videoPath)){
                imageGridFragment.setVideoPath(videoPath);
            }
        }

        // Only a newly created fragment is added; a restored one is already attached to root_ll.
        if (imageGridFragment != restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.root_ll, imageGridFragment)
                    .commit();
        }
    }

}
