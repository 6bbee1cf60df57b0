// Stand-in player behind Media3's ExoPlayer.Builder. Decoding and rendering video is a device matter that isn't
// rebuilt: nothing is shown, but the player keeps its real state (media item, play-when-ready, playback state,
// volume, repeat mode, released) as the code drives it, and tells its listeners of each change.
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StandInPlayer implements ExoPlayer {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final AudioAttributes audioAttributes;
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private boolean released;

    StandInPlayer(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    private void changeState(boolean newPlayWhenReady, int newState) {
        boolean wasPlaying = isPlaying();
        boolean stateChanged = newState != playbackState;
        playWhenReady = newPlayWhenReady;
        playbackState = newState;
        for (Listener listener : listeners) {
            if (stateChanged) {
                listener.onPlaybackStateChanged(playbackState);
            }
            if (wasPlaying != isPlaying()) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    @Override
    public AudioAttributes getAudioAttributes() {
        // This is null when the builder was never given audio attributes, whereas ExoPlayer then
        // reports its default attributes.
        return audioAttributes;
    }

    @Override
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        checkNotReleased();
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepare() {
        checkNotReleased();
        // This goes straight to READY (or ENDED with no item) and tells listeners within the call,
        // whereas ExoPlayer passes through BUFFERING and reports changes later on the application
        // thread.
        if (playbackState == STATE_IDLE) {
            // An empty playlist ends at once; a media item is ready to play.
            changeState(playWhenReady, mediaItem == null ? STATE_ENDED : STATE_READY);
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        changeState(playWhenReady, STATE_IDLE);
    }

    @Override
    public void release() {
        if (!released) {
            changeState(false, STATE_IDLE);
            listeners.clear();
            released = true;
        }
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        changeState(playWhenReady, playbackState);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }
}
