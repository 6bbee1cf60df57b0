// Stand-in for com.ooyala.android.OoyalaPlayer (Ooyala video player SDK, a player and host service; not
// served, not rebuilt). Keeps the play state and tells its observers of each change. No content server can
// be had: an embed code becomes the current item with no title, promo image or length.
package com.ooyala.android;

import com.ooyala.android.item.Video;

import java.util.Observable;

public class OoyalaPlayer extends Observable {
    private final String pcode;
    private final PlayerDomain domain;
    private Video currentItem;
    private boolean playing;
    private boolean suspended;
    private boolean fullscreen;

    public OoyalaPlayer(String pcode, PlayerDomain domain) {
        this.pcode = pcode;
        this.domain = domain;
    }

    public boolean setEmbedCode(String embedCode) {
        playing = false;
        currentItem = embedCode == null ? null : new Video(embedCode);
        changed();
        return currentItem != null;
    }

    public Video getCurrentItem() {
        return currentItem;
    }

    public void play() {
        if (currentItem != null) {
            playing = true;
            suspended = false;
            changed();
        }
    }

    public void pause() {
        playing = false;
        changed();
    }

    /** Frees the player while it is off screen; resume() plays on if it was playing. */
    public void suspend() {
        suspended = playing;
        pause();
    }

    public void resume() {
        if (suspended) {
            play();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Set by the layout controller. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        changed();
    }

    /** Length in milliseconds: unknown (0) without the content server. */
    public int getDuration() {
        return 0;
    }

    private void changed() {
        setChanged();
        notifyObservers();
    }
}
