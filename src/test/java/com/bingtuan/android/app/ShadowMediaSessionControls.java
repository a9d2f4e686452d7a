/*
 * Keeps one process-wide record in static fields shared by the three shadows: the latest session
 * callback, its handler, the latest track metadata and the controllers built since.
 * Session.setCallback resets that record. Session.setMetadata stores the track and pushes it to
 * every recorded controller. Controller registers itself and is seeded with the current track, and
 * Controls forwards each transport call to the recorded callback. A session must therefore set its
 * callback before its metadata, or the next setCallback wipes the track.
 */
package com.bingtuan.android.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric has no system media session service, so a media controller's transport controls reach no session and its
 * callbacks never hear of a new track: these shadows hand the controls to the callback of the session last given one, on
 * its handler, and tell the controllers made since of the session's track (its metadata), as the service does. The
 * audio tests register {@link Session}, {@link Controller} and {@link Controls} with {@code @Config(shadows = ...)}.
 */
public final class ShadowMediaSessionControls {
    /**
     * Last callback given to any session; while it is null, transport calls are dropped.
     */
    private static MediaSession.Callback callback;
    /**
     * The thread the forwarded calls run on; never null once a callback has been set.
     */
    private static Handler handler;
    private static MediaMetadata metadata;
    /**
     * Controllers built since the last setCallback. Nothing else removes them, so each one keeps
     * hearing of new tracks until the next callback is set.
     */
    private static final List<Controller> controllers = new ArrayList<>();

    private ShadowMediaSessionControls() {
    }

    /**
     * The callback is copied before posting, so a call queued now still reaches the callback that
     * was current when it was made, even if setCallback runs before the handler does. Nothing runs
     * until the handler's looper is idled.
     */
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
            // The direct reflector call runs the real MediaSession method, so the session keeps
            // its own state alongside the record here.
            reflector(SessionReflector.class, session).setCallback(cb, h);
            callback = cb;
            // A null handler falls back to the main looper, so posted controls still run when the
            // test idles that looper.
            handler = h != null ? h : new Handler(Looper.getMainLooper());
            controllers.clear(); // the app's new player: the controllers made before it belong to an earlier one
            metadata = null;
        }

        @Implementation
        protected void setMetadata(MediaMetadata m) {
            reflector(SessionReflector.class, session).setMetadata(m);
            metadata = m;
            // Iterating a copy keeps the loop valid if a metadata callback builds another
            // controller, which would add to the list in the middle of the loop.
            for (Controller controller : new ArrayList<>(controllers)) controller.executeOnMetadataChanged(m);
        }
    }

    /** A controller knows the session's track and hears of each new one. */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @Implementation
        @Override
        protected void __constructor__(Context context, MediaSession.Token token) {
            // Registering after the real constructor, and seeding with the stored track, means a
            // controller built after the track was set still reports it at once.
            super.__constructor__(context, token);
            controllers.add(this);
            if (metadata != null) setMetadata(metadata);
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setCallback(MediaSession.Callback cb, Handler h);

        @Direct
        void setMetadata(MediaMetadata m);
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
            // The position is passed through unchanged to onSeekTo.
            post(c -> c.onSeekTo(pos));
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            post(c -> c.onPlayFromMediaId(mediaId, extras));
        }
    }
}
