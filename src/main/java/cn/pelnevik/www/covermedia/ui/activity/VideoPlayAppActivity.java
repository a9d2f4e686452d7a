/*
 * Plays one video full-screen by hosting a VideoPlayAppFragment in ll_root. invoke puts the path
 * in the "video_path" extra. initParams makes the window untitled and full-screen. initViews then
 * reuses or creates the fragment, hands it that path and attaches it only when new.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.VideoPlayAppFragment;

import com.bingtuan.android.app.R;

public class VideoPlayAppActivity extends BaseActivity {

    /**
     * The caller's context starts the activity. From a non-Activity context this needs
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void invoke(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayAppActivity.class);
        intent.putExtra("video_path", url);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_root)
    LinearLayout mRootLL;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_play_app;
    }

    @Override
    protected void initParams() {
        // requestWindowFeature only works before the window's content is set, so this setup must
        // stay ahead of layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initViews() {
        // A fragment restored after recreation is kept and given its path again.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ll_root);
        VideoPlayAppFragment videoPlayAppFragment = restored instanceof VideoPlayAppFragment ? (VideoPlayAppFragment) restored : new VideoPlayAppFragment();
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("video_path");
            // A missing or empty extra leaves the fragment's path untouched, so a restored
            // fragment keeps whatever path it already had.
            if (!TextUtils.isEmpty(url)) {
                videoPlayAppFragment.setVideoPath(url);
            }
        }
        // Only a fragment made here is added; the restored one is already attached to ll_root and
        // is not added a second time.
        if (videoPlayAppFragment != restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_root, videoPlayAppFragment).commit();
        }
    }
}
