// Stand-in for ExoPlayer 2's ExoPlayer and its Builder (w = setSeekBackIncrementMs, v = setSeekForwardIncrementMs, j = build;
// f = prepare(mediaSource, resetPosition, resetState), e = setAudioAttributes). No renderer: see StandInPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void f(MediaSource mediaSource, boolean resetPosition, boolean resetState);

    /** The real name of f(). */
    default void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        f(mediaSource, resetPosition, resetState);
    }

    void e(AudioAttributes audioAttributes, boolean handleAudioFocus);

    /** The real name of e(). */
    default void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        e(audioAttributes, handleAudioFocus);
    }

    AudioAttributes getAudioAttributes();

    final class Builder {
        private final Context context;
        private long seekBackIncrementMs = 5000;
        private long seekForwardIncrementMs = 15000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder w(long seekBackIncrementMs) {
            this.seekBackIncrementMs = seekBackIncrementMs;
            return this;
        }

        public Builder v(long seekForwardIncrementMs) {
            this.seekForwardIncrementMs = seekForwardIncrementMs;
            return this;
        }

        public ExoPlayer j() {
            return new StandInPlayer(seekBackIncrementMs, seekForwardIncrementMs);
        }
    }
}
