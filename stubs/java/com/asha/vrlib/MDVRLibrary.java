// Stand-in for MD360Player4Android (com.asha.vrlib, JitPack, not served), which renders 360° video
// with OpenGL. Plain stand-in: it hands out the video surface and takes the bitmap, keeps the
// modes and settings, and draws nothing.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.asha.vrlib.texture.MD360BitmapTexture;
import com.google.android.apps.muzei.render.GLTextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * Built with {@link #with(Activity)}. For video it hands a surface to the surface-ready callback on
 * the main thread; for a still image it asks the bitmap provider for the bitmap. Interactive modes
 * that need motion sensors are reported to the not-support callback when the host has no rotation
 * sensor, as MD360 does.
 */
public class MDVRLibrary {
    public static final int INTERACTIVE_MODE_MOTION = 1;
    public static final int INTERACTIVE_MODE_TOUCH = 2;
    public static final int INTERACTIVE_MODE_MOTION_WITH_TOUCH = 3;
    public static final int INTERACTIVE_MODE_CARDBORAD_MOTION = 4;
    public static final int INTERACTIVE_MODE_CARDBORAD_MOTION_WITH_TOUCH = 5;
    public static final int DISPLAY_MODE_NORMAL = 101;
    public static final int DISPLAY_MODE_GLASS = 102;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Builder config;
    private final GLTextureView view;
    private final List<MD360Director> directors = new ArrayList<>();
    private int displayMode;
    private int interactiveMode;
    private boolean antiDistortionEnabled;
    private boolean resumed = true;
    private Surface surface;
    private Bitmap bitmap;
    private float textureWidth;
    private float textureHeight;

    private MDVRLibrary(Builder builder, GLTextureView view) {
        this.config = builder;
        this.view = view;
        this.displayMode = builder.displayMode;
        this.antiDistortionEnabled = builder.barrelDistortionConfig != null
                && builder.barrelDistortionConfig.isDefaultEnabled();
        if (builder.directorFactory != null) {
            directors.add(builder.directorFactory.createDirector(0));
            directors.add(builder.directorFactory.createDirector(1));
        }
        switchInteractiveMode(builder.activity, builder.interactiveMode);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (config.surfaceReadyCallback != null) {
                    surface = new Surface(new SurfaceTexture(0));
                    config.surfaceReadyCallback.onSurfaceReady(surface);
                }
                provideBitmap();
            }
        });
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * The size is only stored here and nothing reads it. MD360 uses it to fit the projection to
     * the texture's aspect.
     */
    public void onTextureResize(float width, float height) {
        textureWidth = width;
        textureHeight = height;
    }

    public void onResume(Context context) {
        resumed = true;
    }

    public void onPause(Context context) {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        bitmap = null;
    }

    /**
     * Empty in this stub, so a screen rotation changes nothing. MD360 re-reads the display
     * rotation here for its motion modes.
     */
    public void onOrientationChanged(Activity activity) {
    }

    public void switchInteractiveMode(Activity activity, int mode) {
        boolean needsMotion = mode != INTERACTIVE_MODE_TOUCH;
        if (needsMotion && !hasRotationSensor(activity)) {
            if (config.notSupportCallback != null) {
                config.notSupportCallback.onNotSupport(mode);
            }
            return;
        }
        interactiveMode = mode;
    }

    public void switchDisplayMode(Activity activity, int mode) {
        displayMode = mode;
    }

    public void setAntiDistortionEnabled(boolean enabled) {
        antiDistortionEnabled = enabled;
    }

    public int getInteractiveMode() {
        return interactiveMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    private void provideBitmap() {
        if (config.bitmapProvider != null) {
            config.bitmapProvider.onProvideBitmap(new MD360BitmapTexture.Callback() {
                @Override
                public void texture(Bitmap b) {
                    bitmap = b;
                }
            });
        }
    }

    private static boolean hasRotationSensor(Context context) {
        SensorManager sensors = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
    }

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public interface IBitmapProvider {
        void onProvideBitmap(MD360BitmapTexture.Callback callback);
    }

    public static class Builder {
        private final Activity activity;
        private int displayMode = DISPLAY_MODE_NORMAL;
        private int interactiveMode = INTERACTIVE_MODE_MOTION;
        private IOnSurfaceReadyCallback surfaceReadyCallback;
        private IBitmapProvider bitmapProvider;
        private INotSupportCallback notSupportCallback;
        private MDPinchConfig pinchConfig;
        /**
         * Kept but never read by this stub, so pinching does nothing. In MD360 this turns on
         * pinch-to-zoom.
         */
        private boolean pinchEnabled;
        private MD360DirectorFactory directorFactory;
        private BarrelDistortionConfig barrelDistortionConfig;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder displayMode(int mode) {
            displayMode = mode;
            return this;
        }

        public Builder interactiveMode(int mode) {
            interactiveMode = mode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            surfaceReadyCallback = callback;
            return this;
        }

        public Builder asBitmap(IBitmapProvider provider) {
            bitmapProvider = provider;
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback callback) {
            notSupportCallback = callback;
            return this;
        }

        public Builder pinchConfig(MDPinchConfig config) {
            pinchConfig = config;
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            pinchEnabled = enabled;
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            directorFactory = factory;
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            barrelDistortionConfig = config;
            return this;
        }

        public MDVRLibrary build(GLTextureView view) {
            return new MDVRLibrary(this, view);
        }
    }
}
