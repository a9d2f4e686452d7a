/*
 * Runs an ExoPlayer behind a media session and a media browser root. A list posted on the EventBus
 * becomes the queue, browsing clients read that queue as playable children, and session commands
 * pick, start, pause, seek or stop tracks from it. Player callbacks and every command funnel into
 * publishState, which turns the player's condition into the session's playback state, while
 * publishMetadata describes the chosen track. The field current links them: null means stopped,
 * and it is set before a track loads so the listener can refresh the metadata once the real length
 * is known.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.event.MusicListRefreshEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.music.util.MediaIDHelper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the audio list the screens hand over with MusicListRefreshEvent and shows it through a
 * media session: the list as the children of {@link #PARENT_ID} (ids "category|newsId"), the
 * current track as metadata (media id = news id) and the playback state, which AudioPlayWrapper
 * follows and controls.
 */
public class AudioService extends MediaBrowserServiceCompat {

    private static final String ROOT_ID = "__ROOT__";
    /** The list AudioPlayWrapper subscribes to. */
    static final String PARENT_ID = "__BY_GENRE__/cover";

    /**
     * Holds the last list from onMusicListRefresh, in order; browsing and onPlay read it, and only
     * that handler changes it.
     */
    private final List<MusicPlayEntity> queue = new ArrayList<>();
    private MediaSessionCompat session;
    private ExoPlayer player;
    /**
     * The track last handed to play, or null after a stop; publishState reports STOPPED whenever
     * it is null.
     */
    private MusicPlayEntity current;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        // Registered before anything plays, so no state change of the player is missed.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY && current != null) {
                    // The real length is known once the track is ready.
                    publishMetadata(current, player.getDuration());
                }
                // Every state change of the player is pushed, not only READY, so clients also see
                // buffering and ending.
                publishState();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                publishState();
            }
        });
        session = new MediaSessionCompat(this, "AudioService");
        session.setCallback(new SessionCallback());
        session.setActive(true);
        setSessionToken(session.getSessionToken());
        // An initial STOPPED state is published, so clients that connect before any playback see a
        // valid state.
        publishState();
        // Registered last, once the player and the session exist, since the event handler uses
        // both.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered first, so no list event can reach a player or session that is being
        // released.
        EventBus.getDefault().unregister(this);
        session.setActive(false);
        session.release();
        player.release();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client gets the same root, regardless of package or uid.
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> children = new ArrayList<>();
        // Only PARENT_ID has children; any other parent, the root included, gets an empty list.
        if (PARENT_ID.equals(parentId)) {
            // The categories are taken once from PARENT_ID, and each child id is built from them
            // plus the news id, the form onPlayFromMediaId later reduces back to a news id.
            String[] categories = MediaIDHelper.getCategories(PARENT_ID);
            for (MusicPlayEntity entity : queue) {
                MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                        .setMediaId(MediaIDHelper.buildMediaId(String.valueOf(entity.getNewsId()), categories))
                        .setTitle(entity.getTitle())
                        .setSubtitle(entity.getAlbum())
                        .build();
                children.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        }
        // The result is sent at once, without detach, since the queue is already in memory.
        result.sendResult(children);
    }

    /**
     * A new list replaces the queue; an empty one stops playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicListRefresh(MusicListRefreshEvent event) {
        // A null list acts like an empty one.
        queue.clear();
        if (event.getPlayEntityList() != null) {
            queue.addAll(event.getPlayEntityList());
        }
        // A non-empty list leaves the current track playing even when that track is not in the new
        // list; only an empty list stops playback.
        if (queue.isEmpty()) {
            stopPlayback();
        }
        // Browsing clients are told to reload the children, which now reflect the new queue.
        notifyChildrenChanged(PARENT_ID);
    }

    private MusicPlayEntity findByNewsId(String newsId) {
        for (MusicPlayEntity entity : queue) {
            // News ids are compared as strings, and TextUtils.equals copes with a null id; when
            // ids repeat, the first match wins.
            if (TextUtils.equals(String.valueOf(entity.getNewsId()), newsId)) {
                return entity;
            }
        }
        return null;
    }

    private void play(MusicPlayEntity entity) {
        // A missing entry, or one without a source, does nothing, so an unknown media id leaves
        // the current track untouched.
        if (entity == null || TextUtils.isEmpty(entity.getSource())) {
            return;
        }
        current = entity;
        // Metadata goes out with the entity's own duration before loading; the ready listener
        // later replaces it with the length the player measured.
        publishMetadata(entity, entity.getDuration());
        player.setMediaItem(MediaItem.fromUri(entity.getSource()));
        player.prepare();
        player.play();
    }

    private void stopPlayback() {
        player.stop();
        // Clearing current makes publishState report STOPPED, and makes the next onPlay start from
        // the head of the queue.
        current = null;
        publishState();
    }

    private void publishMetadata(MusicPlayEntity entity, long durationMs) {
        // A negative duration, from the entity or from the player, is sent as 0.
        session.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(entity.getNewsId()))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, entity.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, entity.getAlbum())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, entity.getArtist())
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, entity.getGenre())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, entity.getImage())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, Math.max(durationMs, 0))
                .build());
    }

    private void publishState() {
        int state;
        // The checks run in order: no current track means stopped whatever the player does;
        // buffering wins over playing; a ready player that is not playing counts as paused. E.g.
        // after onPause the player stays READY and isPlaying turns false, so the state becomes
        // PAUSED.
        if (current == null) {
            state = PlaybackStateCompat.STATE_STOPPED;
        } else if (player.getPlaybackState() == Player.STATE_BUFFERING) {
            state = PlaybackStateCompat.STATE_BUFFERING;
        } else if (player.isPlaying()) {
            state = PlaybackStateCompat.STATE_PLAYING;
        } else if (player.getPlaybackState() == Player.STATE_ENDED || player.getPlaybackState() == Player.STATE_IDLE) {
            // An ended or idle player with a current track counts as STOPPED, and onPlay then
            // loads that track again.
            state = PlaybackStateCompat.STATE_STOPPED;
        } else {
            state = PlaybackStateCompat.STATE_PAUSED;
        }
        // The set of actions is fixed whatever the state; position and speed are read from the
        // player at the moment of publishing.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
                .setState(state, player.getCurrentPosition(), player.getPlaybackParameters().speed)
                .build());
    }

    private class SessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // The news id part of the session media id is looked up in the queue; an id that is
            // not there ends in a no-op inside play.
            play(findByNewsId(MediaIDHelper.getMediaIdPart(mediaId)));
        }

        /** Resumes the current track, or starts the first of the list. */
        @Override
        public void onPlay() {
            // With no current track the head of the queue starts, and an empty queue does nothing.
            if (current == null) {
                if (!queue.isEmpty()) {
                    play(queue.get(0));
                }
                return;
            }
            // An ended or idle player has no prepared media to resume, so the track is loaded
            // again from its start.
            if (player.getPlaybackState() == Player.STATE_ENDED || player.getPlaybackState() == Player.STATE_IDLE) {
                play(current);
                return;
            }
            // When paused or buffering, playback continues from where the player stands, and the
            // listener publishes the new state.
            player.play();
        }

        @Override
        public void onPause() {
            // Nothing is published here; the onIsPlayingChanged listener reports the pause.
            player.pause();
        }

        @Override
        public void onStop() {
            stopPlayback();
        }

        @Override
        public void onSeekTo(long pos) {
            // A seek need not change isPlaying or the player's state, so the new position is
            // published here directly.
            player.seekTo(pos);
            publishState();
        }
    }
}
