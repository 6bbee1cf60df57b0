// Stand-in for the Brightcove player SDK's event: a type and its property map, as BaseVideoView's emitter hands them on.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    /** Property keys: the cue point of SET_CUE_POINT, the cue points of an ads request, the source of DID_SET_SOURCE. */
    public static final String CUE_POINT = "cue_point";
    public static final String CUE_POINTS = "cue_points";
    public static final String SOURCE = "source";

    private final String type;
    public final Map<String, Object> properties;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    private boolean stopped;
    private boolean prevented;

    /** No later listener gets this event. */
    public void stopPropagation() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** The player skips its own handling of this event. */
    public void preventDefault() {
        prevented = true;
    }

    public boolean isPrevented() {
        return prevented;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    /** The property as the given type; null when it is missing or of another type. */
    public <T> T getProperty(String key, Class<T> type) {
        Object value = properties.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** A missing or non-numeric property reads as -1. */
    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public long getLongProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).longValue() : -1L;
    }

    @Override
    public String toString() {
        return "Event(" + type + ", " + properties + ")";
    }
}
