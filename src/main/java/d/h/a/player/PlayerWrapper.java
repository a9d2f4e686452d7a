package d.h.a.player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public class PlayerWrapper {
    protected ExoPlayer player;
    
    PlayerWrapper(ExoPlayer player) {
        this.player = player;
    }
    
    public long getCurrentPosition() {
        ExoPlayer player = this.player;
        long position = 0L;
        // A missing player reads as position 0 instead of throwing.
        if (player != null)
            position = this.player.getCurrentPosition();
        return position;
    }
    
    public long getDuration() {
        ExoPlayer player = this.player;
        long duration = 0L;
        if (player != null)
            duration = this.player.getDuration();
        return duration;
    }
    
    public ExoPlayer getPlayer() {
        return this.player;
    }
    
    public boolean isPlaying() {
        boolean playing = false;
        if (this.player != null && this.player.getPlaybackState() == Player.STATE_READY && this.player.getPlayWhenReady())
            playing = true;
        return playing;
    }
    
    public void pause() {
        if (this.player != null)
            this.player.setPlayWhenReady(false);
    }
    
    public void seekToPercent(int percent) {
        // A missing player or unknown duration does nothing. Example: 25
        // percent of 200000 ms seeks to 50000 ms; the product is computed as long, so large
        // durations do not overflow int.
        ExoPlayer player = this.player;
        if (player == null)
            return;
        long duration = player.getDuration();
        if (duration == C.TIME_UNSET)
            return;
        seekTo((percent * duration) / 100L);
    }
    
    public void seekTo(long position) {
        if (this.player != null)
            this.player.seekTo(position);
    }
    
    public boolean play() {
        if (this.player != null) {
            this.player.setPlayWhenReady(true);
            return true;
        } 
        return false;
    }
    
    /**
     * Stops the shared player; with reset it also drops its media, so the next owner starts clean.
     */
    public void release(boolean reset) {
        if (this.player != null) {
            this.player.stop();
            if (reset)
                this.player.clearMediaItems();
        }
    }
    
    public void setMuted(boolean muted) {
        if (this.player != null)
            this.player.setDeviceMuted(muted);
    }
}
