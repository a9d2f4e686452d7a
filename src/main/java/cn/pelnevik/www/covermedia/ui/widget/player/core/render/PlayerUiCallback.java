/*
 * Separates a player from the kind of view that draws its picture. The player pushes the video
 * geometry in through the setters and learns about the drawing surface through RenderCallback,
 * which receives a RenderHolder naming the view and its texture.
 */
package cn.pelnevik.www.covermedia.ui.widget.player.core.render;

import android.graphics.SurfaceTexture;
import android.view.View;

/**
 * A view a video is drawn into. It scales the picture to the video's size, sample aspect ratio
 * and rotation, and tells its render callbacks when its surface comes, changes and goes.
 */
public interface PlayerUiCallback {

    View getView();

    /** Whether a new surface size must be matched by the video before playback resumes. */
    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void setVideoRotation(int degrees);

    /**
     * aspectRatio is one of the implementing view's mode constants, e.g. the AR_ values of
     * TextureRenderView.
     */
    void setAspectRatio(int aspectRatio);

    void addRenderCallback(RenderCallback callback);

    void removeRenderCallback(RenderCallback callback);

    /** The surface of one render view. */
    interface RenderHolder {
        PlayerUiCallback getRenderView();

        SurfaceTexture getSurfaceTexture();
    }

    /** Told about the render view's surface. */
    interface RenderCallback {
        void onSurfaceAvailable(RenderHolder holder, int width, int height);

        /**
         * TextureRenderView always passes 0 as format.
         */
        void onSurfaceSizeChanged(RenderHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(RenderHolder holder);
    }
}
