// Stand-in for the Brightcove Cast plugin's GoogleCastComponent (Cast is a Google device service not rebuilt here, see the
// play-services-cast stand-in): with no cast device it adds no route button and casts nothing. Builder: setAutoPlay, build
// and the custom-data settings NewsVideoView calls.
package com.brightcove.cast;

import android.content.Context;
import android.view.Menu;

import com.brightcove.player.event.EventEmitter;

public class GoogleCastComponent {
    private final EventEmitter eventEmitter;
    private final boolean autoPlay;

    GoogleCastComponent(Builder builder) {
        eventEmitter = builder.eventEmitter;
        autoPlay = builder.autoPlay;
    }

    /** No cast device is ever found, so the menu gets no route button. */
    public static void setUpMediaRouteButton(Context context, Menu menu) {
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final Context context;
        private boolean autoPlay;

        public Builder(EventEmitter eventEmitter, Context context) {
            this.eventEmitter = eventEmitter;
            this.context = context;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /** The receiver's custom data (account, policy key) would go with each cast load; no device loads anything here. */
        public Builder setCustomData(com.brightcove.cast.model.BrightcoveCastCustomData customData) {
            return this;
        }

        public Builder setEnableQueueing(boolean enableQueueing) {
            return this;
        }

        public Builder setEnableCustomData(boolean enableCustomData) {
            return this;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(this);
        }
    }
}
