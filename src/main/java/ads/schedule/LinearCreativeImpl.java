/*
 * Immutable holder for one creative's type, times, skip offset, media URI, tracking events, click
 * data and raw parsed value. The type comes from the caller, so it is not fixed to LINEAR.
 */
package ads.schedule;

import java.net.URI;
import java.util.List;

class LinearCreativeImpl implements AdCreative {

    private final URI mediaUri;
    private final AdUnit.CreativeType kind;
    private final long startMs;
    private final long endMs;
    private final long skipOffsetMs;
    private final com.brightcove.player.util.collection.Multimap trackingEvents;
    private final Object rawValue;
    private final ClickData clickData;

    LinearCreativeImpl(AdUnit.CreativeType kind,
                       long startMs,
                       long endMs,
                       long skipOffsetMs,
                       URI mediaUri,
                       com.brightcove.player.util.collection.Multimap trackingEvents,
                       ClickData clickData,
                       Object rawValue) {
        this.kind = kind;
        this.startMs = startMs;
        this.endMs = endMs;
        this.skipOffsetMs = skipOffsetMs;
        this.mediaUri = mediaUri;
        this.trackingEvents = trackingEvents;
        this.clickData = clickData;
        this.rawValue = rawValue;
    }

    @Override
    public long getStartMs() {
        return startMs;
    }

    @Override
    public long getEndMs() {
        return endMs;
    }

    @Override
    public long getSkipOffsetMs() {
        return skipOffsetMs;
    }

    @Override
    public ClickData getClickData() {
        return clickData;
    }

    @Override
    public List getEventUris(TrackingEvent event) {
        // Looks up the multimap by TrackingEvent.
        return trackingEvents.get(event);
    }

    @Override
    public long getDuration() {
        // Derived from the stored times rather than the VAST duration, so an end capped at 50000
        // from a start of 40000 gives 10000.
        return (endMs - startMs);
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }

    @Override
    public AdUnit.CreativeType getType() {
        return kind;
    }
}
