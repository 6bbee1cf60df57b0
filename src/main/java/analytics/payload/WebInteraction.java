/*
 * Builds the link-interaction map: the interaction type as a plain string, and the extension,
 * which carries the link details, nested under _extension.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * A link interaction on a page. Absent parts are left out of the map.
 */
public final class WebInteraction implements MapConvertible {
    private final String type;
    private final WebInteractionExtension extension;

    public WebInteraction(String type, WebInteractionExtension extension) {
        this.type = type;
        this.extension = extension;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.type != null) {
            map.put("type", this.type);
        }
        if (this.extension != null) {
            // Only a non-null result of emptyToNull is added, so _extension can be missing even
            // when an extension object is set.
            Map converted = AppStatusKt.emptyToNull(this.extension);
            if (converted != null) {
                map.put("_extension", converted);
            }
        }
        return map;
    }
}
