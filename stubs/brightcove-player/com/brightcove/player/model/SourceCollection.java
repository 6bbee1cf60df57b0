// Stand-in for the Brightcove player SDK's SourceCollection (com.brightcove.player.model): a video's sources of one
// delivery type.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SourceCollection {
    private final DeliveryType deliveryType;
    private final List<Source> sources;

    public SourceCollection(DeliveryType deliveryType, Set<Source> sources) {
        this.deliveryType = deliveryType;
        this.sources = new ArrayList<>(new LinkedHashSet<>(sources));
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    /** The sources in their order, each once. */
    public List<Source> getSources() {
        return sources;
    }
}
