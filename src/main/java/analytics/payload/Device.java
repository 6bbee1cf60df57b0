/*
 * Builds the device part of the payload. The model and the screen orientation go in as plain
 * strings when they are not null, and the extension goes in as a nested map under the _extension
 * key.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The device: model, screen orientation and the app's extension fields. Absent parts are left out of the map.
 */
public final class Device implements MapConvertible {
    private final String model;
    private final String screenOrientation;
    private final DeviceExtension extension;

    public Device(String model, String screenOrientation, DeviceExtension extension) {
        this.model = model;
        this.screenOrientation = screenOrientation;
        this.extension = extension;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.model != null) {
            map.put("model", this.model);
        }
        if (this.screenOrientation != null) {
            map.put("screenOrientation", this.screenOrientation);
        }
        if (this.extension != null) {
            // The extension is passed to AppStatusKt.emptyToNull, and its result is added only
            // when it is non-null. A null result leaves out _extension, while the model and the
            // orientation are still kept.
            Map converted = AppStatusKt.emptyToNull(this.extension);
            if (converted != null) {
                map.put("_extension", converted);
            }
        }
        return map;
    }
}
