package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The widget an event came from. Absent parts are left out of the map.
 */
public final class WidgetInfo implements MapConvertible {
    private final String widgetName;

    public WidgetInfo(String widgetName) {
        this.widgetName = widgetName;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.widgetName != null) {
            map.put("widgetName", this.widgetName);
        }
        return map;
    }
}
