package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * A link that was clicked. Absent parts are left out of the map.
 */
public final class LinkDetails implements MapConvertible {
    private final String name;
    private final String url;

    public LinkDetails(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.name != null) {
            map.put("name", this.name);
        }
        if (this.url != null) {
            map.put("URL", this.url);
        }
        return map;
    }
}
