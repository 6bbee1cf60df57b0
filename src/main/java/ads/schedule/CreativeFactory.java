/*
 * Both factory methods build the same LinearCreativeImpl class. They differ only in the creative
 * type they set and in the resource URI: a linear creative always gets a null URI, while a
 * companion keeps the URI it is given.
 */
package ads.schedule;

import com.brightcove.player.util.collection.Multimap;

import java.net.URI;

/**
 * Builds the linear and companion creatives CreativeMapper reads from VAST.
 */
final class CreativeFactory {

    private CreativeFactory() {
    }

    static AdCreative createLinear(long startMs, long endMs, long skipOffsetMs, Multimap trackingEvents,
                                   ClickData clickData, Object rawValue) {
        return new LinearCreativeImpl(AdUnit.CreativeType.LINEAR, startMs, endMs, skipOffsetMs, null,
                trackingEvents, clickData, rawValue);
    }

    /**
     * The tracking multimap, the click data and the raw value are passed through unchanged.
     * AdCreative.EMPTY is built with the same constructor, using the UNSUPPORTED type.
     */
    static AdCreative createCompanion(long startMs, long endMs, long skipOffsetMs, URI resourceUri,
                                      Multimap trackingEvents, ClickData clickData, Object rawValue) {
        return new LinearCreativeImpl(AdUnit.CreativeType.COMPANION, startMs, endMs, skipOffsetMs, resourceUri,
                trackingEvents, clickData, rawValue);
    }
}
