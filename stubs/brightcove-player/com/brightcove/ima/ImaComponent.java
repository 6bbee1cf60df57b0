// Stand-in for the Brightcove IMA plugin's ImaComponent (its ad component, with its Builder). An ad service is not
// rebuilt: when a video is set, the plugin asks the app for its ad requests
// ("adsRequestForVideo", answered through EventEmitter.respond) and serves no ads for them, so the content plays on.
package com.brightcove.ima;

import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdsRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImaComponent {
    private static final String TAG = "ImaComponent";

    private final BaseVideoView videoView;
    private final boolean debugMode;
    private final boolean useAdRules;

    protected ImaComponent(Builder builder) {
        videoView = builder.videoView;
        debugMode = builder.debugMode;
        useAdRules = builder.useAdRules;
        builder.eventEmitter.on("didSetVideo", event -> requestAds(builder.eventEmitter));
    }

    private void requestAds(EventEmitter eventEmitter) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", videoView.getCurrentVideo());
        eventEmitter.request("adsRequestForVideo", properties, response -> {
            Object requests = response.properties.get("adsRequests");
            if (debugMode && requests instanceof List) {
                for (Object request : (List<?>) requests) {
                    if (request instanceof AdsRequest) {
                        Log.d(TAG, "no ad served for " + ((AdsRequest) request).getAdTagUrl() + " (ad rules " + useAdRules + ")");
                    }
                }
            }
        });
    }

    public static class Builder {
        private final BaseVideoView videoView;
        private final EventEmitter eventEmitter;
        private boolean debugMode;
        private boolean useAdRules;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.videoView = videoView;
            this.eventEmitter = eventEmitter;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            this.useAdRules = useAdRules;
            return this;
        }

        public ImaComponent build() {
            return new ImaComponent(this);
        }
    }
}
