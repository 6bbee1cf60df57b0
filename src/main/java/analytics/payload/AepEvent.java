package analytics.payload;

import java.util.Map;

/**
 * One event for the tracking SDK: its XDM schema is the map of the payload it was built from.
 */
public final class AepEvent {
    private final AepData data;

    public AepEvent(AepData data) {
        this.data = data;
    }

    public final Map getSchema() {
        return this.data.toMap();
    }
}
