/*
 * Builds the page-details map: the page name as a string when present, and the page extension
 * (URL, classification, title) nested under _extension.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * Name of a page with its extension fields. Absent parts are left out of the map.
 */
public final class WebPageDetails implements MapConvertible {
    private final String name;
    private final WebPageExtension extension;

    public WebPageDetails(String name, WebPageExtension extension) {
        this.name = name;
        this.extension = extension;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.name != null) {
            map.put("name", this.name);
        }
        if (this.extension != null) {
            // The name and the extension are handled separately, so the map may hold the name
            // alone when emptyToNull gives null for the extension.
            Map converted = AppStatusKt.emptyToNull(this.extension);
            if (converted != null) {
                map.put("_extension", converted);
            }
        }
        return map;
    }
}
