package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * App version and online status of the device. Absent parts are left out of the map.
 */
public final class DeviceExtension implements MapConvertible {
    private final String appVersion;
    private final String connectionStatus;

    public DeviceExtension(String appVersion, String connectionStatus) {
        this.appVersion = appVersion;
        this.connectionStatus = connectionStatus;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.appVersion != null) {
            map.put("appVersion", this.appVersion);
        }
        if (this.connectionStatus != null) {
            map.put("connectionStatus", this.connectionStatus);
        }
        return map;
    }
}
