package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The name of the event. Absent parts are left out of the map.
 */
public final class EventDetails implements MapConvertible {
    private final String eventName;

    public EventDetails(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.eventName != null) {
            map.put("eventName", this.eventName);
        }
        return map;
    }
}
