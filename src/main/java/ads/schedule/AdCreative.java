package ads.schedule;

import java.util.List;

/**
 * One creative of an ad (linear or companion) placed on the stream timeline, with its tracking
 * URIs per event and its click data. EMPTY stands for an ad that has no linear creative.
 */
interface AdCreative {

    AdCreative EMPTY = new LinearCreativeImpl(AdUnit.CreativeType.UNSUPPORTED, 0, 0, -1, null,
            new com.brightcove.player.util.collection.Multimap(), null, null);

    long getStartMs();

    long getEndMs();

    long getSkipOffsetMs();

    ClickData getClickData();

    List getEventUris(TrackingEvent event);

    long getDuration();

    Object getRawValue();

    AdUnit.CreativeType getType();
}
