// Stand-in for sdk.pendo.io.Pendo (the Pendo in-app analytics SDK; not served from Maven Central): it
// keeps the session that was started and the visitor's data in memory and sends nothing.
package sdk.pendo.io;

import java.util.HashMap;
import java.util.Map;

public final class Pendo {
    private static String visitorId;
    private static final Map<String, Object> visitorData = new HashMap<>();

    private Pendo() {
    }

    /** Starts a session for the visitor (null: an anonymous visitor), replacing the one before. */
    public static synchronized void startSession(String visitorId, String accountId,
            Map<String, Object> visitorData, Map<String, Object> accountData) {
        Pendo.visitorId = visitorId;
        Pendo.visitorData.clear();
        if (visitorData != null) {
            Pendo.visitorData.putAll(visitorData);
        }
    }

    /** Adds to (or replaces values of) the current visitor's data. */
    public static synchronized void setVisitorData(Map<String, ?> data) {
        if (data != null) {
            visitorData.putAll(data);
        }
    }
}
