// Stand-in for the Brightcove IMA plugin's GoogleIMAComponent (com.brightcove.ima). An ad service is not rebuilt: the
// component gathers the cue points that SET_CUE_POINT sets for a video and, when the video is set, asks the app for
// its ad requests (ADS_REQUEST_FOR_VIDEO with the video and its cue points); it serves no ads for them, so the content
// plays as the app set it.
package com.brightcove.ima;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleIMAComponent {
    private final GoogleIMAVideoAdPlayer videoAdPlayer = new GoogleIMAVideoAdPlayer();
    private final List<CuePoint> cuePoints = new ArrayList<>();

    public GoogleIMAComponent(BaseVideoView videoView, EventEmitter eventEmitter) {
        eventEmitter.on(EventType.SET_CUE_POINT, event -> {
            Object cuePoint = event.properties.get(Event.CUE_POINT);
            if (cuePoint instanceof CuePoint) {
                cuePoints.add((CuePoint) cuePoint);
            }
        });
        eventEmitter.on(EventType.DID_SET_VIDEO, event -> {
            Map<String, Object> properties = new HashMap<>();
            properties.put("video", videoView.getCurrentVideo());
            properties.put(Event.CUE_POINTS, new ArrayList<>(cuePoints));
            cuePoints.clear();
            eventEmitter.request(GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO, properties, response -> { });
        });
    }

    public GoogleIMAVideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    /** No ad ever plays: nothing to skip. */
    public void skipCurrentAds() {
    }
}
