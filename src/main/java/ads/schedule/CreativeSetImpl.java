/*
 * Answers CreativeSet queries by delegating timing, skip offset, clicks and linear URIs to the
 * linear creative. Companion queries go to the first entry of the companion list.
 */
package ads.schedule;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class CreativeSetImpl implements CreativeSet{

    private final AdCreative linearCreative;
    private final List companions;

    /**
     * The companion list is used as given, not copied.
     */
    CreativeSetImpl(AdCreative linearEvents, List companionEvents) {
        this.linearCreative = linearEvents;
        this.companions = companionEvents;
    }

    /**
     * Walks the list to the given position; an index past the end yields an empty list instead of
     * an exception.
     */
    private List getCompanionEventUrisAt(int index, TrackingEvent event) {
        int i = 0;
        Iterator it = this.companions.iterator();

        while(it.hasNext()) {
            AdCreative creative = (AdCreative)it.next();
            if(i == index) {
                return creative.getEventUris(event);
            }

            ++i;
        }

        return Collections.emptyList();
    }

    @Override
    public long getStartMs() {
        return linearCreative.getStartMs();
    }

    @Override
    public long getEndMs() {
        return linearCreative.getEndMs();
    }

    @Override
    public long getSkipOffsetMs() {
        return linearCreative.getSkipOffsetMs();
    }

    @Override
    public ClickData getClickData() {
        return linearCreative.getClickData();
    }

    @Override
    public boolean hasCompanions() {
        return !this.companions.isEmpty();
    }

    @Override
    public List getCompanionEventUris(TrackingEvent event) {
        // Only the first companion's URIs are reported.
        return getCompanionEventUrisAt(0, event);
    }

    @Override
    public List getLinearEventUris(TrackingEvent event) {
        return linearCreative.getEventUris(event);
    }

    @Override
    public long getDuration() {
        return linearCreative.getDuration();
    }

    @Override
    public Object getCompanionValue() {
        // Returns null when there are no companions; otherwise returns the first one's raw value.
        if (hasCompanions()) {
            return ((AdCreative) this.companions.get(0)).getRawValue();
        }
        return null;
    }

    @Override
    public Object getLinearValue() {
        return linearCreative.getRawValue();
    }

    @Override
    public boolean isLinear() {
        // True only when the held creative's type is LINEAR.
        return linearCreative.getType().equals(AdUnit.CreativeType.LINEAR);
    }

}
