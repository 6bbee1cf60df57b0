// Stand-in for com.salesforce.marketingcloud.notifications.NotificationMessage (Marketing Cloud push
// service; not rebuilt): a received push message's text and its custom key-value pairs.
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NotificationMessage {
    private final String alert;
    private final Map<String, String> customKeys;

    public NotificationMessage(String alert, Map<String, String> customKeys) {
        this.alert = alert;
        this.customKeys = Collections.unmodifiableMap(new HashMap<>(customKeys));
    }

    public String getAlert() {
        return alert;
    }

    public Map<String, String> getCustomKeys() {
        return customKeys;
    }
}
