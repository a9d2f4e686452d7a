// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer, JitPack, not served): a small working
// replacement that reads an SVGA file's movie settings (size, frame rate, frame count) and plays its
// timeline with the callbacks; it does not draw the sprites.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays a movie's frames in time (frames / fps seconds per loop), reporting each frame to the
 * callback with onStep, each new loop with onRepeat; as in SVGAPlayer, loops = 0 (the default)
 * repeats until stopAnimation().
 */
public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private ValueAnimator animator;
    private int loops;
    private int currentFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        currentFrame = 0;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        stopAnimation();
        if (videoItem == null || videoItem.getFrames() <= 0) {
            return;
        }
        final int frames = videoItem.getFrames();
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1L, frames * 1000L / videoItem.getFPS()));
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentFrame = (Integer) animation.getAnimatedValue();
                if (callback != null) {
                    callback.onStep(currentFrame, (currentFrame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator.start();
    }

    /** Shows the given frame; with andPlay the animation starts (from the beginning). */
    public void stepToFrame(int frame, boolean andPlay) {
        stopAnimation();
        if (videoItem == null) {
            return;
        }
        currentFrame = Math.max(0, Math.min(frame, videoItem.getFrames() - 1));
        if (andPlay) {
            startAnimation();
        } else if (callback != null) {
            callback.onStep(currentFrame, (currentFrame + 1) / (double) Math.max(1, videoItem.getFrames()));
        }
    }

    public void pauseAnimation() {
        stopAnimation();
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
