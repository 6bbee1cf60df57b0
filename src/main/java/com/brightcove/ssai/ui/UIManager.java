package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.schedule.AdPod;
import ads.schedule.AdPodListener;

/**
 * Each instance of {@code UIManager} can register as listener to react to UI events constructed
 * upon ad playback diverse states: marker rendering initialization, ads start/stop, countdown
 * handling, etc.
 */
@Emits(events = {
    "setMarkers",
})
public class UIManager extends AbstractComponent implements AdPodListener, AdOverlayConfigListener {

    // Kept only so its listeners can be removed; it registers them in its own constructor.
    private final ProgressUIHandler mProgressUIHandler;
    private final AdOverlayHandler mAdOverlayHandler;

    /**
     * Constructor
     *
     * @param videoView the {@link com.brightcove.player.view.BaseVideoView} this manager is
     *                  attached to.
     * @param tm        the timeline manager used on this video view instance.
     */
    public UIManager(BaseVideoView videoView, TimelineManager tm) {
        super(videoView.getEventEmitter());

        mProgressUIHandler = new ProgressUIHandler(videoView.getEventEmitter(), tm);
        mAdOverlayHandler = new AdOverlayHandler(videoView, tm.getTimeline());
    }

    // Each marker is narrowed with intValue(), so positions must fit in an int to arrive
    // unchanged.
    public void addAdMarkers(List<Long> adMarkers) {
        List<Integer> markerList = new ArrayList<>();
        for (Long adBreakMarker : adMarkers) {
            markerList.add(adBreakMarker.intValue());
        }

        Map<String, Object> properties = new HashMap<>();
        properties.put("markerList", markerList);
        eventEmitter.emit("setMarkers", properties);
    }

    // Overlay config and pod events are forwarded to the overlay handler as they arrive.
    @Override
    public void onAdOverlayConfigChanged(AdOverlayConfig adOverlayConfig) {
        mAdOverlayHandler.onAdOverlayConfigChanged(adOverlayConfig);
    }

    @Override
    public void onAdPodEnded(AdPod adPod) {
        mAdOverlayHandler.onAdPodEnded(adPod);
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
        mAdOverlayHandler.onAdPodStarted(adPod);
    }

    @Override
    public void removeListeners() {
        // Super.removeListeners() does _not_ remove downstream listeners itself.
        super.removeListeners();

        // Child components are removed after this one's own listeners, since the super call leaves
        // them registered.
        mProgressUIHandler.removeListeners();

        mAdOverlayHandler.removeListeners();
    }
}
