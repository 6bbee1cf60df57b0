package ads.schedule;

import java.util.List;

/**
 * Timing, clicks, tracking URIs and raw values of one ad's linear creative, together with its
 * companions.
 */
interface CreativeSet {
    long getStartMs();

    long getEndMs();

    long getSkipOffsetMs();

    ClickData getClickData();

    boolean hasCompanions();

    List getCompanionEventUris(TrackingEvent event);

    List getLinearEventUris(TrackingEvent event);

    long getDuration();

    Object getCompanionValue();

    Object getLinearValue();

    boolean isLinear();
}
