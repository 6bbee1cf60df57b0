// Stand-in for AndroidX Media3's androidx.media3.exoplayer.ExoPlayer: the builder hands out a StandInPlayer (no
// decoder or video surface; see that class).
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;

public interface ExoPlayer extends Player {

    AudioAttributes getAudioAttributes();

    final class Builder {
        private AudioAttributes audioAttributes;
        private boolean handleAudioFocus;

        public Builder(Context context) {
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
            this.audioAttributes = audioAttributes;
            this.handleAudioFocus = handleAudioFocus;
            return this;
        }

        public ExoPlayer build() {
            return new StandInPlayer(audioAttributes);
        }
    }
}
