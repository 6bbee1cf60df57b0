/*
 * Builds the page-extension map from the URL, the title and a nested classification. The strings
 * go in directly when they are not null, and the classification is nested after passing through
 * emptyToNull.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * URL, classification and title of a page. Absent parts are left out of the map.
 */
public final class WebPageExtension implements MapConvertible {
    private final String url;
    private final PageClassification pageClassification;
    private final String title;

    public WebPageExtension(String url, PageClassification pageClassification, String title) {
        this.url = url;
        this.pageClassification = pageClassification;
        this.title = title;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.url != null) {
            // The key is the upper-case "URL", as in LinkDetails, not the field name.
            map.put("URL", this.url);
        }
        if (this.pageClassification != null) {
            // A classification object that emptyToNull turns into null adds no pageClassification
            // key.
            Map converted = AppStatusKt.emptyToNull(this.pageClassification);
            if (converted != null) {
                map.put("pageClassification", converted);
            }
        }
        if (this.title != null) {
            map.put("title", this.title);
        }
        return map;
    }
}
