package com.bingtuan.android.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric has no system media session service, so a media controller's transport controls reach no session: these
 * shadows hand them to the callback of the session last given one, on its handler, as the service does. The audio
 * tests register {@link Session} and {@link Controls} with {@code @Config(shadows = ...)}.
 */
public final class ShadowMediaSessionControls {
    private static MediaSession.Callback callback;
    private static Handler handler;

    private ShadowMediaSessionControls() {
    }

    private static void post(Consumer<MediaSession.Callback> call) {
        MediaSession.Callback target = callback;
        if (target != null) handler.post(() -> call.accept(target));
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject
        private MediaSession session;

        @Implementation
        protected void setCallback(MediaSession.Callback cb, Handler h) {
            reflector(SessionReflector.class, session).setCallback(cb, h);
            callback = cb;
            handler = h != null ? h : new Handler(Looper.getMainLooper());
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setCallback(MediaSession.Callback cb, Handler h);
    }

    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @Implementation
        protected void play() {
            post(MediaSession.Callback::onPlay);
        }

        @Implementation
        protected void pause() {
            post(MediaSession.Callback::onPause);
        }

        @Implementation
        protected void stop() {
            post(MediaSession.Callback::onStop);
        }

        @Implementation
        protected void seekTo(long pos) {
            post(c -> c.onSeekTo(pos));
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            post(c -> c.onPlayFromMediaId(mediaId, extras));
        }
    }
}
