package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The kind of paywall breach, if any. Absent parts are left out of the map.
 */
public final class TypeInfo implements MapConvertible {
    private final String breachType;

    public TypeInfo(String breachType) {
        this.breachType = breachType;
    }

    @Override
    public Map toMap() {
        Map map = new HashMap();
        if (this.breachType != null) {
            map.put("breachType", this.breachType);
        }
        return map;
    }
}
