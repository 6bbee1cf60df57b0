/*
 * Turns five app and page strings into a flat map for the analytics payload. Each non-null field
 * goes under a key equal to its field name, and a null field adds no key, so the map has zero to
 * five entries.
 */
package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * Brand, platform and environment of the app, with the page section and media source. Absent parts are left out of the map.
 */
public final class CustomInfo implements MapConvertible {
    private final String brand;
    private final String platform;
    private final String environment;
    private final String pageSection;
    private final String mediaSource;

    public CustomInfo(String brand, String platform, String environment, String pageSection, String mediaSource) {
        this.brand = brand;
        this.platform = platform;
        this.environment = environment;
        this.pageSection = pageSection;
        this.mediaSource = mediaSource;
    }

    @Override
    public Map toMap() {
        // For example, brand "b" and platform "android" with the rest null give {brand=b,
        // platform=android}. Only null is dropped, so an empty string is kept.
        Map map = new HashMap();
        if (this.brand != null) {
            map.put("brand", this.brand);
        }
        if (this.platform != null) {
            map.put("platform", this.platform);
        }
        if (this.environment != null) {
            map.put("environment", this.environment);
        }
        if (this.pageSection != null) {
            map.put("pageSection", this.pageSection);
        }
        // This mediaSource sits beside pageSection at this level. MediaInfo writes a key with the
        // same name into the media part.
        if (this.mediaSource != null) {
            map.put("mediaSource", this.mediaSource);
        }
        return map;
    }
}
