/*
 * Shows a guide overlay: it inflates view_video_guide into itself and binds the animation and tip
 * images. hideGuide() can be called directly or through a HideVideoGuideEvent delivered on the
 * main thread. It sets the view to GONE, drops any pending runnables from the shared handler, and
 * unregisters from the default EventBus. showRunnable fills both images and schedules hideRunnable
 * to hide the view after hideDelay.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频指引View
 */

public class VideoGuideView extends LinearLayout {
    @BindView(R.id.iv_anim)
    ImageView animIv;
    @BindView(R.id.iv_tip)
    ImageView tipIv;
    /**
     * 5000 milliseconds between showRunnable filling the images and hideRunnable hiding the view.
     */
    private final long hideDelay = 5 * 1000;
    /**
     * A Handler built without a Looper uses the constructing thread's looper, so both runnables
     * run on that thread.
     */
    private Handler handler = new Handler();


    public VideoGuideView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public VideoGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's children become children of this LinearLayout, and
        // ButterKnife.bind(this) then finds them there.
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_guide, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Acts only while visible. If hideRunnable has already set GONE, nothing here runs, including
     * the EventBus.getDefault().unregister(this) call.
     */
    public void hideGuide() {
        if (getVisibility() == VISIBLE) {
            this.setVisibility(GONE);
            if (handler != null) {
                handler.removeCallbacks(showRunnable);
                handler.removeCallbacks(hideRunnable);
            }
            EventBus.getDefault().unregister(this);
        }
    }

    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Only changes visibility. Once this has run, hideGuide() sees GONE and skips its
            // handler cleanup and EventBus unregister.
            setVisibility(GONE);
        }
    };
    Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            ImageLoader.getInstance().loadImage(getContext(), R.mipmap.video_guide_left, animIv);
            tipIv.setImageResource(R.mipmap.video_guide_left_tip);
            handler.postDelayed(hideRunnable, hideDelay);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(HideVideoGuideEvent event) {
        hideGuide();
    }
}
