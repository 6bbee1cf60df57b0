/*
 * Forms the top of the web branch of the payload. It nests the page details and the link
 * interaction, and each of these nests its own _extension, so a full tree reaches
 * webPageDetails._extension.pageClassification.category.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The web part of the payload: the page and the link interaction. Absent parts are left out of the map.
 */
public final class WebPayload implements MapConvertible {
    private final WebPageDetails webPageDetails;
    private final WebInteraction webInteraction;

    public WebPayload(WebPageDetails webPageDetails, WebInteraction webInteraction) {
        this.webPageDetails = webPageDetails;
        this.webInteraction = webInteraction;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.webPageDetails != null) {
            // Each child is added only when emptyToNull gives a non-null map. The two checks are
            // independent, so a payload can carry one child, both or neither.
            Map converted = AppStatusKt.emptyToNull(this.webPageDetails);
            if (converted != null) {
                map.put("webPageDetails", converted);
            }
        }
        if (this.webInteraction != null) {
            Map converted = AppStatusKt.emptyToNull(this.webInteraction);
            if (converted != null) {
                map.put("webInteraction", converted);
            }
        }
        return map;
    }
}
