/*
 * Plays one video or audio file in a VideoView, with a play/pause button, a seek bar and elapsed
 * and total time labels. The activity is itself a Runnable on a main-looper Handler that refreshes
 * the elapsed time and seek bar every 500 ms. Ticking starts once the media is prepared, stops
 * while the user drags the seek bar, and starts again when the seek completes. Companion helpers
 * run the MediaPlayer callbacks against the activity. Lifecycle methods pause, resume and stop
 * playback and remove pending ticks.
 */
package cn.pelnevik.lib.gallery.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.databinding.GalleryVideoPlayActivityBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import com.bingtuan.android.app.R
import app.gallery.version.SdkVersionUtils
import app.ui.base.ViewBindingActivity
import app.context.getColorCompat
import app.statusbar.StatusBarHelper
import app.view.hide
import app.view.setDebouncedClickListener
import app.view.show
import java.util.Formatter
import java.util.Locale

internal class GalleryVideoPlayActivity : ViewBindingActivity<GalleryVideoPlayActivityBinding>(),
    Runnable {
    /**
     * Created in initViews and used by onDestroy, so initViews must run before the activity is
     * destroyed.
     */
    private lateinit var handle: Handler

    private val videoPath: String? by lazy {
        intent.getStringExtra("EXTRA_PATH")
    }

    private val isAudio: Boolean by lazy {
        intent.getBooleanExtra("EXTRA_AUDIO", false)
    }

    private fun setupViews() {
        binding.pictureLeftBack.setDebouncedClickListener {
            finish()
        }
        // Shows the audio image only for audio files, since audio has no frames to draw.
        if (isAudio) {
            binding.imageAudio.show()
        } else {
            binding.imageAudio.hide()
        }

        // Toggles on the live playing state and shows the icon for the next action: the play icon
        // while paused, the pause icon while playing.
        binding.ivPlay.setDebouncedClickListener {
            if (binding.videoView.isPlaying) {
                binding.ivPlay.setImageResource(R.drawable.gallery_art_picture_play)
                binding.videoView.pause()
            } else {
                binding.ivPlay.setImageResource(R.drawable.gallery_art_picture_pause)
                binding.videoView.start()
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for user drags and for the progress set in run(), so the elapsed label
                // follows both.
                binding.tvStartTime.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops the periodic tick while dragging, so run() cannot push the thumb back to
                // the playing position.
                handle.removeCallbacks(this@GalleryVideoPlayActivity)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The drag ends in a seek; the tick starts again only in onSeekFinished, once the
                // player reports the seek as done.
                binding.videoView.seekTo(seekBar?.progress ?: 0)
            }

        })
        binding.videoView.apply {
            // On Android Q and later, content URIs are set as a Uri and anything else as a file
            // path; on older releases the string is always used as a path.
            if (SdkVersionUtils.isAndroidQ()) {
                if (MimeUtils.isContentUri(videoPath)) {
                    setVideoURI(Uri.parse(videoPath))
                } else {
                    setVideoPath(videoPath)
                }
            } else {
                setVideoPath(videoPath)
            }
            // Black until the first video frame renders; onVideoInfo then makes it transparent so
            // the frame shows through.
            setBackgroundColor(Color.BLACK)
            setOnCompletionListener { onVideoCompleted(this@GalleryVideoPlayActivity, it) }
            setOnPreparedListener { onVideoPrepared(this@GalleryVideoPlayActivity, it) }
        }
    }

    override fun getStatusBarColor(): Int {
        return getColorCompat(this, R.color.video_status_bar)
    }

    override fun initViews() {
        handle = Handler(Looper.getMainLooper())
        setupViews()
    }

    override fun onDestroy() {
        binding.videoView.stopPlayback()
        handle.removeCallbacks(this)
        super.onDestroy()
    }

    override fun onPause() {
        binding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.videoView.resume()
        super.onResume()
    }

    override fun initStatusBar() {
        StatusBarHelper.setStatusBarColor2(this, getStatusBarColor(), 0)
        StatusBarHelper.setLightStatusBar(this)
    }

    /**
     * One refresh tick that copies the player position into the label and seek bar, then schedules
     * itself again 500 ms later.
     */
    override fun run() {
        binding.tvStartTime.text = formatTime(binding.videoView.currentPosition)
        binding.seekBar.progress = binding.videoView.currentPosition
        handle.postDelayed(this, 500)
    }

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss once there is a whole hour. For example, 65000
     * gives "01:05" and 3725000 gives 3725 s, or 1 h, 2 min, 5 s, so "1:02:05". Zero or negative
     * values give "00:00", and 2592000000 ms (720 h) or more is clamped to "719:59:59".
     */
    fun formatTime(time: Int): String {
        val timeMs = time.toLong()
        return if (timeMs <= 0) {
            "00:00"
        } else if (timeMs >= 2592000000L) {
            "719:59:59"
        } else {
            val totalSeconds = timeMs / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            val formatter = Formatter(StringBuilder(), Locale.getDefault())
            (if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                formatter.format("%02d:%02d", minutes, seconds)
            }).toString()
        }
    }

    companion object {
        /**
         * Passes the item's realPathUri as the path and whether its MIME type is audio.
         */
        fun start(context: Context?, localMedia: LocalMedia) {
            Intent(context, GalleryVideoPlayActivity::class.java).apply {
                putExtra("EXTRA_PATH", localMedia.realPathUri)
                putExtra("EXTRA_AUDIO", MimeUtils.isAudio(localMedia.mimeType))
                context?.startActivity(this)
            }
        }

        private fun onVideoCompleted(activity: GalleryVideoPlayActivity, mp: MediaPlayer) {
            activity.binding.ivPlay.show()
        }

        private fun onVideoPrepared(activity: GalleryVideoPlayActivity, mp: MediaPlayer) {
            // Starts the periodic tick, then sizes the seek bar to the duration in milliseconds so
            // progress and player position share one scale.
            activity.handle.post(activity)
            activity.binding.tvTotalTime.text = activity.formatTime(mp.duration)
            activity.binding.seekBar.max = mp.duration
            activity.binding.videoView.start()

            // These listeners are set on the player once it is prepared, so they wire up seek
            // completion, completion and info events only after preparation.
            mp.setOnSeekCompleteListener {
                onSeekFinished(activity, it)
            }
            mp.setOnCompletionListener {
                onPlaybackStopped(activity, it)
            }
            mp.setOnInfoListener { mp, what, extra ->
                onVideoInfo(activity, mp, what, extra)

            }
        }

        /**
         * seek 结束
         */
        private fun onSeekFinished(activity: GalleryVideoPlayActivity, mp: MediaPlayer) {
            // Starts the tick again after a user seek, since the tick was removed when the drag
            // began.
            activity.handle.post(activity)
        }

        /**
         * 播放完成
         */
        private fun onPlaybackStopped(activity: GalleryVideoPlayActivity, mp: MediaPlayer) {
            activity.binding.ivPlay.setImageResource(R.drawable.gallery_art_picture_play)
        }

        /**
         * 视频信息
         */
        private fun onVideoInfo(
            activity: GalleryVideoPlayActivity,
            mp: MediaPlayer,
            what: Int,
            extra: Int
        ): Boolean {
            // Returns true only for the first rendered video frame, the one event this handler
            // consumes.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                activity.binding.videoView.setBackgroundColor(Color.TRANSPARENT)
                return true
            }
            return false
        }
    }
}
