/*
 * Plays one audio entity at a time through a single lazily built ExoPlayer and turns player state
 * changes into entity status updates and listener events. play builds the player and its media
 * source, HLS or progressive, from the entity url, adding a referer header when a subclass
 * supplies one. setCallback starts a 500 ms timer that reports position, duration and percent
 * while the entity is playing. resume requests audio focus and prepares the stored entity again if
 * the player is idle or ended. A focus loss pauses playback and, if audio was playing, sets a flag
 * so that a later gain resumes it.
 */
package com.galvano.module_audio

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.DefaultRenderersFactory

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

open class BaseAudioDetailManager<T> {
    @SuppressLint("StaticFieldLeak")
    private var player: SimpleExoPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * The entity passed to the last play call; status, position, duration and progress are written
     * into this same object.
     */
    private var entity: AudioEntity<T>? = null
    private var callback: AudioPlayListener<T>? = null
    private var progressTimer: Timer? = null
    /**
     * Read by play, so a subclass has to set it before calling play for the choice to take effect.
     */
    protected var useHls = false

    /**
     * Set only while null, so it keeps the first context passed to play; resume uses it to prepare
     * the source again.
     */
    private var contextRef: WeakReference<Context>? = null

    /**
     * Set when a focus loss interrupts playback that was running, and cleared by resume.
     */
    private var resumeOnFocus = false
    /**
     * One listener instance is kept so that abandonAudioFocus can match the instance that was
     * passed to requestAudioFocus.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        onAudioFocusChange(focusChange)
    }

    private fun addPlayerListener() {
        if (player == null) {
            return
        }
        // Called once each time a player is built, so every event reaches the callback once.
        player!!.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // 2 = buffering, 3 = ready, 4 = ended
                when (playbackState) {
                    2 -> {
                        // Buffering is only reported to callbacks that also implement
                        // BufferingAudioCallBack; plain listeners never see it.
                        if (callback is BufferingAudioCallBack<*>) {
                            entity?.status = AUDIO_STATUS.AUDIO_STATE_BUFFERING
                            (callback as BufferingAudioCallBack<T>).onBuffering(entity)
                        }
                    }
                    // Ready splits on playWhenReady: after pausePlayback the player stays ready
                    // with playWhenReady false, and that is reported as a pause.
                    3 -> if (player!!.playWhenReady) {
                        entity?.status = AUDIO_STATUS.AUDIO_STATE_PLAYING
                        callback?.onPlaying(entity)
                    } else {
                        entity?.status = AUDIO_STATUS.AUDIO_STATE_PAUSE_PLAY
                        callback?.onPause(entity)
                    }
                    4 -> {
                        entity?.status = AUDIO_STATUS.AUDIO_STATE_ENDED
                        callback?.onComplete(entity)
                    }
                }
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onLoadingChanged(value: Boolean) {}
            override fun onPositionDiscontinuity(value: Int) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
            // The player is not released on error, so resume or play can reuse it.
            override fun onPlayerError(error: PlaybackException) {
                entity?.status = AUDIO_STATUS.AUDIO_STATE_ERROR
                callback?.onError(entity)
            }
        })
    }

    private fun startProgressTimer() {
        if (progressTimer != null) {
            return
        }
        progressTimer = Timer()
        // Only one 500 ms task is scheduled per Timer, so repeated setCallback calls do not
        // multiply progress updates.
        progressTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // The task runs on the timer's thread, so the player read in updateProgress is
                // moved to the main looper.
                postToMainLooper { updateProgress() }
            }
        }, 0, 500)
    }

    /**
     * Does nothing unless the entity is playing; for example, position 30000 and duration 120000
     * give progress 30000*100/120000 = 25.
     */
    private fun updateProgress() {
        if (entity?.status == AUDIO_STATUS.AUDIO_STATE_PLAYING) {
            entity?.position = getCurrentPosition()
            entity?.duration = getDuration()
            entity?.progress = getCurrentPosition() * 100 / getDuration()
            callback?.onProgress(entity)
        }
    }


    private fun releaseAudioFocus() {
        audioManager?.abandonAudioFocus(focusListener)
    }

    /**
     * Focus changes other than these three, such as loss with ducking allowed, leave playback as
     * it is.
     */
    private fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> if (resumeOnFocus) {
                resume()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (isPlaying()) {
                    resumeOnFocus = true
                }
                pausePlayback()
                // Focus is lost for good, so give it up as well
                releaseAudioFocus()
            }
            // Focus is kept during a transient loss, so a later gain can arrive and resume
            // playback.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (isPlaying()) {
                    resumeOnFocus = true
                }
                pausePlayback()
            }
        }
    }

    /**
     * With no referer, the default factory gets "audio/mpeg" as its user agent string; otherwise
     * every HTTP request carries the referer header and a user agent built from "audioapp".
     */
    private fun createDataSourceFactory(context: Context): DataSource.Factory {
        val referer = getReferer()
        return if (TextUtils.isEmpty(referer)) DefaultDataSourceFactory(
            context,
            "audio/mpeg"
        ) else DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(java.util.HashMap<String, String>().apply { put("referer", referer) })
            .setUserAgent(Util.getUserAgent(context, "audioapp"))
    }

    fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0
    }

    fun getDuration(): Long {
        return player?.duration ?: 0
    }

    /**
     * Subclasses override this to turn on the referer header; the empty default selects the plain
     * factory.
     */
    open fun getReferer(): String {
        return ""
    }

    /**
     * Buffering with playWhenReady set still counts as not playing, because only state 3 passes.
     */
    fun isPlaying(): Boolean {
        return player != null && player!!.playbackState == 3 && player!!.playWhenReady
    }

    open fun pausePlayback() {
        player?.let {
            it.setPlayWhenReady(false)
        }
    }

    /**
     * Throws NullPointerException when the entity is null or its url is empty. The context must be
     * non-null on every call, because the media source is built with context!!. Each call replaces
     * the source with a new one that holds a single item.
     */
    open fun play(context: Context?, entity: AudioEntity<T>?) {
        val threadNull = "必须设置播放实体BaseAudioEntity"
        val urlNull = "实体BaseAudioEntity的url不能为null"
        if (entity == null) {
            throw NullPointerException(threadNull)
        }
        if (TextUtils.isEmpty(entity.url)) {
            throw NullPointerException(urlNull)
        }
        if (contextRef == null) {
            contextRef = WeakReference(context)
        }
        if (player == null) {
            val trackSelector = DefaultRenderersFactory(context!!)
            player = SimpleExoPlayer.Builder(context, trackSelector)
                .setTrackSelector(DefaultTrackSelector(context))
                .build()
            addPlayerListener()
        }
        if (audioManager == null) {
            val systemService = context!!.getSystemService(Context.AUDIO_SERVICE)
            val am = systemService as AudioManager
            audioManager = am
        }
        this.entity = entity
        val concatenatingSource = ConcatenatingMediaSource()
        val dataSourceFactory = createDataSourceFactory(context!!)
        val mediaSource = if (useHls)
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(entity.url)))
        else
            ProgressiveMediaSource.Factory(dataSourceFactory, com.google.android.exoplayer2.extractor.DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true))
                .createMediaSource(MediaItem.fromUri(Uri.parse(entity.url)))
        concatenatingSource.addMediaSource(mediaSource)
        // playWhenReady is set before prepare so that playback starts as soon as the source
        // reports ready.
        player?.setPlayWhenReady(true)
        player?.prepare(concatenatingSource)
    }

    open fun stop() {
        if (player == null) {
            return
        }
        // Stops the player but keeps the reference, so a later play reuses the stopped
        // instance rather than building one.
        player!!.stop()
        // The timer is only restarted by setCallback, so after stop, progress updates stay off
        // until setCallback is called again.
        stopProgressTimer()
    }

    private fun stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer!!.cancel()
            progressTimer = null
        }
    }

    @Synchronized
    private fun postToMainLooper(runnable: Runnable) {
        // A new main-looper Handler is created for each post.
        val handler = Handler(Looper.getMainLooper())
        handler.post(runnable)
    }

    fun seekToPercent(percent: Int) {
        // Zero when there is no player, so the seek target becomes 0; an unknown duration does
        // nothing.
        val duration = player?.duration ?: 0
        if (duration == C.TIME_UNSET) {
            return
        }
        // For example, percent 50 with duration 200000 seeks to 100000.
        seekTo(percent * duration / 100)
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * Replaces any earlier callback; passing null leaves the timer running with nobody to report
     * to.
     */
    open fun setCallback(callback: AudioPlayListener<T>?) {
        // The timer is started here, not in play, so progress updates only flow once a callback
        // is set.
        startProgressTimer()
        this.callback = callback
    }

    open fun resume() {
        resumeOnFocus = false
        // Focus is requested on every call, and the result is not checked before playback starts.
        audioManager?.requestAudioFocus(
            focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        player?.let {
            // Idle or ended: the source has to be set again before playing
            if (it.playbackState == 1 || it.playbackState == 4) {
                val context =
                    contextRef?.get()
                val entity = entity
                // Returns early, without starting playback, if the first context has been
                // collected or play has never run.
                if (contextRef == null || entity == null || context == null) {
                    return
                }
                play(context, entity)
            }
            it.setPlayWhenReady(true)
        }
    }

    /**
     * The player is set to null, so the next play builds a new one and attaches a new listener.
     */
    open fun release() {
        player?.release()
        player = null
        stopProgressTimer()
    }
}
