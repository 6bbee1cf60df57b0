// Stand-in for the Brightcove IMA plugin under its real name (NewsVideoView builds it): the same plugin as the renamed o_2,
// which asks the app for its ad requests when a video is set and serves no ads (an ad service is not rebuilt).
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

public class ImaComponent extends o_2 {
    private ImaComponent(Builder builder) {
        super(builder);
    }

    public static class Builder extends o_2.b_2 {
        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            super(videoView, eventEmitter);
        }

        public Builder setUseAdRules(boolean useAdRules) {
            i(useAdRules);
            return this;
        }

        public ImaComponent build() {
            return new ImaComponent(this);
        }
    }
}
