/*
 * Writes a collection's id, name and type into a new HashMap for the analytics payload. Each value
 * goes under its own key, and only when it is not null, so an instance with all three values null
 * gives an empty map.
 */
package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The collection (list, carousel) an event came from. Absent parts are left out of the map.
 */
public final class CollectionInfo implements MapConvertible {
    private final String collectionId;
    private final String collectionName;
    private final String collectionType;

    public CollectionInfo(String collectionId, String collectionName, String collectionType) {
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.collectionType = collectionType;
    }

    @Override
    public Map toMap() {
        // A new map is built on every call. For example, ("c1", null, "carousel") gives
        // {collectionId=c1, collectionType=carousel}.
        Map map = new HashMap();
        if (this.collectionId != null) {
            map.put("collectionId", this.collectionId);
        }
        if (this.collectionName != null) {
            map.put("collectionName", this.collectionName);
        }
        if (this.collectionType != null) {
            map.put("collectionType", this.collectionType);
        }
        return map;
    }
}
