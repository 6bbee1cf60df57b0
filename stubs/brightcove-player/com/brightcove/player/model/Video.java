// Stand-in for the Brightcove player SDK's video model: the catalogue's property map (id, name, duration in ms, ...).
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {
    public static final class Fields {
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String DURATION = "duration";
        public static final String STILL_IMAGE_URI = "stillImageUri";

        private Fields() {
        }
    }

    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    private final Map<DeliveryType, SourceCollection> sourceCollections = new HashMap<>();

    /** The video's sources by delivery type. */
    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getId() {
        Object id = properties.get(Fields.ID);
        return id == null ? null : id.toString();
    }

    public String getName() {
        Object name = properties.get(Fields.NAME);
        return name == null ? null : name.toString();
    }

    public String getDescription() {
        Object description = properties.get(Fields.DESCRIPTION);
        return description == null ? null : description.toString();
    }

    /** Duration in milliseconds; 0 while unknown. */
    public int getDuration() {
        Object duration = properties.get(Fields.DURATION);
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }

    /** Duration in milliseconds ("durationLong", else "duration"); 0 while unknown. */
    public long getDurationLong() {
        Object duration = properties.get("durationLong");
        if (!(duration instanceof Number)) {
            duration = properties.get(Fields.DURATION);
        }
        return duration instanceof Number ? ((Number) duration).longValue() : 0L;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }
}
