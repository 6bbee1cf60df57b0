// Stand-in for the Brightcove player SDK's media controller settings (com.brightcove.player.mediacontroller): what the
// SSAI plugin asks of the control bar while an ad plays (layout, start state, key dispatcher). Only the builder's
// called members.
package com.brightcove.player.mediacontroller;

public class MediaControllerConfig {
    private final Builder values;

    private MediaControllerConfig(Builder values) {
        this.values = values;
    }

    public static class Builder {
        private long initialDuration;
        private long initialPlayheadPosition;
        private boolean showControlsOnCreation;
        private boolean showControlsWhenAdIsPlaying;
        private int layoutId;
        private MediaControllerKeyDispatcher mediaControllerKeyDispatcher;

        public Builder setInitialDuration(long initialDuration) {
            this.initialDuration = initialDuration;
            return this;
        }

        public Builder setInitialPlayheadPosition(long initialPlayheadPosition) {
            this.initialPlayheadPosition = initialPlayheadPosition;
            return this;
        }

        public Builder setShowControlsOnCreation(boolean showControlsOnCreation) {
            this.showControlsOnCreation = showControlsOnCreation;
            return this;
        }

        public Builder setShowControlsWhenAdIsPlaying(boolean showControlsWhenAdIsPlaying) {
            this.showControlsWhenAdIsPlaying = showControlsWhenAdIsPlaying;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setMediaControllerKeyDispatcher(MediaControllerKeyDispatcher mediaControllerKeyDispatcher) {
            this.mediaControllerKeyDispatcher = mediaControllerKeyDispatcher;
            return this;
        }

        public MediaControllerConfig build() {
            return new MediaControllerConfig(this);
        }
    }
}
