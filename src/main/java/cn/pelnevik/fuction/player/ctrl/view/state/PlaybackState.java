/*
 * Mutable snapshot handed to the control views' show methods, which read position, playing and the
 * two shown flags from it. Fields start at Java defaults, so an unset state reads position 0 and
 * every flag false.
 */
package cn.pelnevik.fuction.player.ctrl.view.state;

import d.h.a.playlist.MediaItem;

public class PlaybackState {
    private long position;
    private MediaItem source;
    private int state;
    /**
     * Read by the views to show the lock button, while nextShown drives the fullscreen button.
     */
    private boolean prevShown;
    private boolean nextShown;
    private boolean playing;

    public long getPosition() {
        return position;
    }

    public boolean getNextShown() {
        return nextShown;
    }

    public boolean getPrevShown() {
        return prevShown;
    }

    public boolean getPlaying() {
        return playing;
    }

    public void setNextShown(boolean nextShown) {
        this.nextShown = nextShown;
    }

    public void setPrevShown(boolean prevShown) {
        this.prevShown = prevShown;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }


    public void setState(int state) {
        this.state = state;
    }

    public void setSource(MediaItem source) {
        this.source = source;
    }
}
