/*
 * Keeps one shared record of the audio player's state and current item, and binds to MediaService
 * through a PlaybackServiceConnection to drive playback. postIdleState and postStateFrom publish a
 * MediaNotificationEvent on the default EventBus. Its receiver passes the event to onStateChanged,
 * which stores the state and then either stops playback (idle or error) or starts it. The context
 * and the connection are held only through weak references, and unbindService2 uses the context
 * saved by the first startPlayback.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.event.MediaNotificationEvent;
import cn.pelnevik.www.covermedia.service.MediaService;
import cn.pelnevik.www.covermedia.service.PlaybackServiceConnection;

import com.galvano.module_audio.AUDIO_STATUS;
import com.galvano.module_audio.AudioEntity;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class AudioPlayerManager {

    private static AudioPlayerManager instance;

    /**
     * Starts idle, so isIdle is true before any event arrives; only onStateChanged replaces it.
     */
    private AUDIO_STATUS state = AUDIO_STATUS.AUDIO_STATE_IDLE;
    private AudioListItemEntity currentItem;

    /**
     * True only when bindService reported success; unbindService2 checks it before unbinding.
     */
    private boolean bound;
    private WeakReference<Context> contextRef;

    private WeakReference<PlaybackServiceConnection> serviceConnection;

    public static AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    /**
     * Unbinds only when the connection is still reachable and the bind succeeded. In every case it
     * then drops the connection reference and the current item, so the next startPlayback binds
     * afresh.
     */
    public void unbindService2() {
        if (serviceConnection != null) {
            PlaybackServiceConnection connection = serviceConnection.get();
            if (connection != null && bound) {
                bound = false;
                DebugLog.log("wzh111", "unbindService");
                contextRef.get().unbindService(connection);
            }
            serviceConnection.clear();
            serviceConnection = null;
            currentItem = null;
        }
    }

    public void pausePlayback(Context context) {
        if (serviceConnection != null) {
            PlaybackServiceConnection connection = serviceConnection.get();
            if (connection != null) {
                connection.stopRemote();
            }
        }
    }

    public AudioListItemEntity getCurrentItem() {
        return currentItem;
    }

    /**
     * Error counts as idle, so a failed player also reaches pausePlayback; buffering or playing
     * goes to startPlayback.
     */
    public void onStateChanged(Context context, MediaNotificationEvent event) {
        state = event.state;
        DebugLog.log("wzh111", "state" + state);
        if (isIdle()) {
            pausePlayback(context);
        } else {
            startPlayback(context);
        }
    }

    /**
     * Positions run from 1 to getPlayCount: with a count of 5, position 5 has no next and position
     * 1 has no previous. currentItem must be set before either check.
     */
    public boolean hasNextTrack() {
        return currentItem.getCurrentPosition() < currentItem.getPlayCount();
    }

    public boolean hasPreviousTrack() {
        return currentItem.getCurrentPosition() > 1;
    }

    public boolean isIdle() {
        return state == AUDIO_STATUS.AUDIO_STATE_IDLE || state == AUDIO_STATUS.AUDIO_STATE_ERROR;
    }

    public boolean isPlaying() {
        return (state == AUDIO_STATUS.AUDIO_STATE_BUFFERING || state == AUDIO_STATUS.AUDIO_STATE_PLAYING);
    }

    public void postIdleState() {
        EventBus.getDefault().post(new MediaNotificationEvent(AUDIO_STATUS.AUDIO_STATE_IDLE));
    }

    public void postStateFrom(AudioEntity<Object> entity) {
        EventBus.getDefault().post(new MediaNotificationEvent(entity.status));
    }

    public void setCurrentItem(AudioListItemEntity currentItem) {
        this.currentItem = currentItem;
    }

    public void setCurrentItemFromTv(TvSingleEntity entity) {
        this.currentItem = new AudioListItemEntity();
        this.currentItem.setTitle(entity.getTitle());
        this.currentItem.setImg_url(entity.getImgUrl());
    }

    /**
     * With a live connection it calls pauseRemote on it. Otherwise it creates a connection, saves
     * the context and binds MediaService with BIND_AUTO_CREATE, recording the result in bound.
     */
    public void startPlayback(Context context) {
        if (serviceConnection != null && serviceConnection.get() != null) {
            serviceConnection.get().pauseRemote();
        } else {
            serviceConnection = new WeakReference<>(new PlaybackServiceConnection());
            contextRef = new WeakReference<>(context);
            bound = contextRef.get().bindService(new Intent(context, MediaService.class), serviceConnection.get(),
                    Context.BIND_AUTO_CREATE);
            DebugLog.log("wzh111", "绑定服务");
        }
    }
}
