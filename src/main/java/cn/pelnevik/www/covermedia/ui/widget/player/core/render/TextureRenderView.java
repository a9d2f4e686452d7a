/*
 * Sizes a TextureView so the video keeps its shape inside whatever space the layout offers, and
 * relays the life of its surface texture to any number of render callbacks. The setters only store
 * geometry and request a layout; all sizing happens in onMeasure through measureVideo.
 * SurfaceCallback is both the TextureView's listener and the store of the current texture and its
 * size; InternalSurfaceHolder reads that store, and it is replayed to callbacks added late.
 */
package cn.pelnevik.www.covermedia.ui.widget.player.core.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Video render view on a {@link TextureView}. It measures itself to the video's size, sample
 * aspect ratio and rotation in the chosen aspect-ratio mode and reports its surface texture to the
 * registered {@link PlayerUiCallback.RenderCallback}s.
 *
 * <p>Aspect-ratio modes: 0 fit inside the parent, 1 fill the parent (cropping), 2 the video's own
 * size, 3 exactly the parent, 4 16:9 inside the parent, 5 4:3 inside the parent.
 */
public class TextureRenderView extends TextureView implements PlayerUiCallback {

    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_ASPECT_WRAP_CONTENT = 2;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    /**
     * Video frame size; it stays 0 until a positive size arrives, and measuring falls back to the
     * default view size until then.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Sample aspect ratio as numerator and denominator; 0 means none was given, and pixels are
     * treated as square.
     */
    private int videoSarNum;
    private int videoSarDen;
    /**
     * Rotation in degrees; only 90 and 270 swap the measuring axes.
     */
    private int videoRotationDegree;
    private int currentAspectRatio = AR_ASPECT_FIT_PARENT;

    private final SurfaceCallback surfaceCallback;
    private final InternalSurfaceHolder surfaceHolder;

    public TextureRenderView(Context context) {
        this(context, null);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceCallback = new SurfaceCallback();
        surfaceHolder = new InternalSurfaceHolder();
        // The view's only listener is the surface callback, so surface events reach the registered
        // render callbacks only through it.
        setSurfaceTextureListener(surfaceCallback);
    }

    @Override
    public View getView() {
        return this;
    }

    /** A texture view can be drawn at any size, so playback never waits for a resize. */
    @Override
    public boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored, so the last valid size is kept and measureVideo never
        // divides by a zero height.
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
        if (sarNum > 0 && sarDen > 0) {
            this.videoSarNum = sarNum;
            this.videoSarDen = sarDen;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degrees) {
        videoRotationDegree = degrees;
        // The view itself is rotated, so it is measured in the video's unrotated frame and then
        // turned on screen.
        setRotation(degrees);
        requestLayout();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        // The value is not checked; a mode outside 0 to 5 is measured like fit-parent.
        currentAspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void addRenderCallback(RenderCallback callback) {
        surfaceCallback.addRenderCallback(callback);
    }

    @Override
    public void removeRenderCallback(RenderCallback callback) {
        surfaceCallback.removeRenderCallback(callback);
    }

    /**
     * The holder of this view's surface, also used to hand the surface to a player directly.
     */
    public InternalSurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measureVideo(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    private int[] measureVideo(int widthMeasureSpec, int heightMeasureSpec) {
        // For a quarter-turned video the width and height specs are swapped, so the size is worked
        // out along the video's own axes and the rotation maps it back to the parent's; e.g. a
        // 1080x1920 parent is measured as 1920x1080.
        if (videoRotationDegree == 90 || videoRotationDegree == 270) {
            int tmp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tmp;
        }
        // getDefaultSize gives the spec size for EXACTLY and AT_MOST and the video size for
        // UNSPECIFIED; these are the results whenever no ratio applies.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // Match-parent ignores the video's shape and takes the (possibly swapped) spec sizes.
        if (currentAspectRatio == AR_MATCH_PARENT) {
            return new int[]{width, height};
        }
        // Until the video size is known, nothing else can be computed.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return new int[]{width, height};
        }
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Any mix of EXACTLY and AT_MOST bounds both sides, so the video is fitted by comparing
        // aspect ratios; a side that is UNSPECIFIED drops to the branches below.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST
                || widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY
                || widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.EXACTLY
                || widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.AT_MOST) {
            // Width over height of the available box, e.g. 1080 / 1920 = 0.5625 for a portrait
            // phone.
            float specAspect = (float) widthSpecSize / (float) heightSpecSize;
            float displayAspect;
            switch (currentAspectRatio) {
                case AR_16_9_FIT_PARENT:
                    displayAspect = 16.0f / 9.0f;
                    // The fixed ratios describe the screen, so in the swapped frame they are
                    // inverted: 16:9 on screen is 9:16 along the video's axes.
                    if (videoRotationDegree == 90 || videoRotationDegree == 270) {
                        displayAspect = 1.0f / displayAspect;
                    }
                    break;
                case AR_4_3_FIT_PARENT:
                    displayAspect = 4.0f / 3.0f;
                    if (videoRotationDegree == 90 || videoRotationDegree == 270) {
                        displayAspect = 1.0f / displayAspect;
                    }
                    break;
                default:
                    displayAspect = (float) videoWidth / (float) videoHeight;
                    // The frame ratio is corrected by the sample aspect ratio, e.g. a 720x576
                    // frame with SAR 16:15 gives 1.25 * 16 / 15 = 1.333, a 4:3 picture.
                    if (videoSarNum > 0 && videoSarDen > 0) {
                        displayAspect = displayAspect * videoSarNum / videoSarDen;
                    }
                    break;
            }
            // True when the picture is relatively wider than the box; this decides which side is
            // pinned to the spec.
            boolean shouldBeWider = displayAspect > specAspect;
            switch (currentAspectRatio) {
                case AR_ASPECT_FILL_PARENT:
                    // Fill pins the side that makes the picture cover the box, so the other side
                    // overflows: a 16:9 video in 1080x1920 gets height 1920 and width 3413, which
                    // the parent crops.
                    if (shouldBeWider) {
                        height = heightSpecSize;
                        width = (int) (height * displayAspect);
                    } else {
                        width = widthSpecSize;
                        height = (int) (width / displayAspect);
                    }
                    break;
                case AR_ASPECT_WRAP_CONTENT:
                    // Wrap-content keeps the video's own size but never exceeds the box: a 640x360
                    // video in 1080x1920 is wider than the box, so width = min(640, 1080) = 640
                    // and height is about 640 / 1.777 = 360.
                    if (shouldBeWider) {
                        width = Math.min(videoWidth, widthSpecSize);
                        height = (int) (width / displayAspect);
                    } else {
                        height = Math.min(videoHeight, heightSpecSize);
                        width = (int) (height * displayAspect);
                    }
                    break;
                default:
                    // Fit, 16:9 and 4:3 pin the side that keeps the whole picture inside the box:
                    // a 16:9 video in 1080x1920 gets width 1080 and height 1080 / 1.777 = 607.
                    if (shouldBeWider) {
                        width = widthSpecSize;
                        height = (int) (width / displayAspect);
                    } else {
                        height = heightSpecSize;
                        width = (int) (height * displayAspect);
                    }
                    break;
            }
        } else if (widthSpecMode == MeasureSpec.EXACTLY) {
            // Width exact and height unspecified: the height follows the video ratio in integer
            // math, e.g. width 1080 and a 1280x720 video give 1080 * 720 / 1280 = 607.
            width = widthSpecSize;
            height = width * videoHeight / videoWidth;
            if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                height = heightSpecSize;
            }
        } else if (heightSpecMode == MeasureSpec.EXACTLY) {
            // Height exact and width unspecified is the mirror case: width = height * videoWidth /
            // videoHeight.
            height = heightSpecSize;
            width = height * videoWidth / videoHeight;
            if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                width = widthSpecSize;
            }
        } else {
            // Both sides unspecified, or one AT_MOST and the other unspecified: the view takes the
            // video's own pixel size.
            width = videoWidth;
            height = videoHeight;
        }
        return new int[]{width, height};
    }

    /**
     * The surface texture of this view.
     */
    public final class InternalSurfaceHolder implements RenderHolder {

        @Override
        public PlayerUiCallback getRenderView() {
            return TextureRenderView.this;
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return surfaceCallback.surfaceTexture;
        }

        /**
         * Gives the player this view's surface now, when the texture already exists (otherwise the
         * render callbacks do it once it is available).
         */
        public void bindToMediaPlayer(IMediaPlayer mediaPlayer) {
            if (mediaPlayer == null || surfaceCallback.surfaceTexture == null) {
                return;
            }
            // Each call wraps the current texture in a new Surface for the player.
            mediaPlayer.setSurface(new Surface(surfaceCallback.surfaceTexture));
        }
    }

    private final class SurfaceCallback implements SurfaceTextureListener {
        /**
         * The current texture and its size, set by the framework callbacks and reset to null and 0
         * when the texture is destroyed.
         */
        private SurfaceTexture surfaceTexture;
        private int width;
        private int height;
        /**
         * Used as a concurrent set, with key and value being the same callback, so callbacks can
         * be added or removed while an event is being dispatched without breaking the loop.
         */
        private final Map<RenderCallback, Object> renderCallbacks = new ConcurrentHashMap<>();

        void addRenderCallback(RenderCallback callback) {
            // Adding the same callback twice keeps a single entry, so it hears each event once.
            renderCallbacks.put(callback, callback);
            // A callback added after the surface exists hears about it at once.
            if (surfaceTexture != null) {
                callback.onSurfaceAvailable(surfaceHolder, width, height);
                // The replay sends available, then size changed, in that order and with format 0,
                // just as the live events do.
                callback.onSurfaceSizeChanged(surfaceHolder, 0, width, height);
            }
        }

        void removeRenderCallback(RenderCallback callback) {
            renderCallbacks.remove(callback);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Texture and size are stored before the loop, so a callback can read them through the
            // holder while it handles the event.
            this.surfaceTexture = surface;
            this.width = width;
            this.height = height;
            for (RenderCallback callback : renderCallbacks.keySet()) {
                callback.onSurfaceAvailable(surfaceHolder, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            this.surfaceTexture = surface;
            this.width = width;
            this.height = height;
            for (RenderCallback callback : renderCallbacks.keySet()) {
                callback.onSurfaceSizeChanged(surfaceHolder, 0, width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Callbacks are told before the fields are cleared, so they can still reach the dying
            // texture through the holder.
            for (RenderCallback callback : renderCallbacks.keySet()) {
                callback.onSurfaceDestroyed(surfaceHolder);
            }
            this.surfaceTexture = null;
            this.width = 0;
            this.height = 0;
            // Returning true lets the TextureView release the texture itself once this returns.
            return true;
        }

        /**
         * Called for every new frame; nothing here needs it.
         */
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
