package analytics.payload;

import app.analytics.AppStatusKt;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The link details of an interaction. Absent parts are left out of the map.
 */
public final class WebInteractionExtension implements MapConvertible {
    private final LinkDetails linkDetails;

    public WebInteractionExtension(LinkDetails linkDetails) {
        this.linkDetails = linkDetails;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.linkDetails != null) {
            Map converted = AppStatusKt.emptyToNull(this.linkDetails);
            if (converted != null) {
                map.put("linkDetails", converted);
            }
        }
        return map;
    }
}
