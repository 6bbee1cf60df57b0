// Stand-in for the Adobe Mobile SDK Media (Edge Media) extension's MediaTracker (Media.createTracker): one
// session at a time, with its state (session, playing, playhead, open states, events) kept locally. No server
// is called.
package com.adobe.marketing.mobile.edge.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaTracker {
    private Map<String, Object> session;
    private boolean playing;
    private int playhead;
    private final Set<Object> openStates = new HashSet<>();
    private final List<Media.Event> events = Collections.synchronizedList(new ArrayList<>());

    public synchronized void trackSessionStart(Map<String, Object> media, Map<String, ?> contextData) {
        session = new HashMap<>(media);
        if (contextData != null) {
            session.putAll(contextData);
        }
        playing = false;
        playhead = 0;
        openStates.clear();
    }

    public synchronized void trackPlay() {
        if (session != null) {
            playing = true;
        }
    }

    public synchronized void trackPause() {
        playing = false;
    }

    /** Ends the session. */
    public synchronized void trackComplete() {
        session = null;
        playing = false;
    }

    /** In seconds. */
    public synchronized void updateCurrentPlayhead(int seconds) {
        playhead = seconds;
    }

    public synchronized void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> data) {
        if (event == Media.Event.StateStart && info != null) {
            openStates.add(info.get("media.stateName"));
        } else if (event == Media.Event.StateEnd && info != null) {
            openStates.remove(info.get("media.stateName"));
        }
        events.add(event);
    }
}
