// Stand-in for the Brightcove player SDK's Source (com.brightcove.player.model): one playable URL of a video, as a
// property map ("url", "deliveryType"). Only the members the plugins call.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    private final Map<String, Object> properties;

    public Source(Map<String, Object> properties) {
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getUrl() {
        Object url = properties.get("url");
        return url == null ? null : url.toString();
    }

    public DeliveryType getDeliveryType() {
        return (DeliveryType) properties.get("deliveryType");
    }
}
