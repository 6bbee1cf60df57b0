/*
 * Describes a gallery and the image on show as a flat map. The id and the name are strings, the
 * index and the count are numbers, and each goes in only when it is not null.
 */
package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * A gallery and the image shown in it. Absent parts are left out of the map.
 */
public final class GalleryInfo implements MapConvertible {
    private final String galleryId;
    private final String galleryName;
    private final Integer imageIndex;
    private final Integer imageCount;

    public GalleryInfo(String galleryId, String galleryName, Integer imageIndex, Integer imageCount) {
        this.galleryId = galleryId;
        this.galleryName = galleryName;
        this.imageIndex = imageIndex;
        this.imageCount = imageCount;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.galleryId != null) {
            map.put("galleryId", this.galleryId);
        }
        if (this.galleryName != null) {
            map.put("galleryName", this.galleryName);
        }
        // The index and the count are boxed Integers, so they can be absent. They go into the map
        // as numbers, not strings, and a zero index is kept because only null is dropped.
        if (this.imageIndex != null) {
            map.put("imageIndex", this.imageIndex);
        }
        if (this.imageCount != null) {
            map.put("imageCount", this.imageCount);
        }
        return map;
    }
}
