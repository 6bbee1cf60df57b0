package analytics.payload;

import app.analytics.AppStatusKt;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The media part of the payload. Absent parts are left out of the map.
 */
public final class MediaCollection implements MapConvertible {
    private final MediaInfo mediaInfo;

    public MediaCollection(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.mediaInfo != null) {
            Map converted = AppStatusKt.emptyToNull(this.mediaInfo);
            if (converted != null) {
                map.put("mediaInfo", converted);
            }
        }
        return map;
    }
}
