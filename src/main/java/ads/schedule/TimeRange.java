/*
 * Acts as an AdUnit whose only real data are its start and end times, apart from its kind, which
 * is SLATE. Every other query returns an empty list, null, false, -1 or an empty string, so a
 * caller that asks a slate for tracking URIs, clicks or companions gets nothing to act on.
 */
package ads.schedule;

import java.util.Collections;
import java.util.List;

/**
 * A slate: a window of the stream that an ad break holds before its ads are known (a VMAP ad
 * source placeholder). It carries no creatives, clicks or tracking URIs.
 */
class TimeRange implements AdUnit {

    private final long startMs;
    private final long endMs;

    TimeRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public AdKind getAdKind() {
        return AdKind.SLATE;
    }

    @Override
    public List getAdEventUris(AdEventKind type) {
        return Collections.emptyList();
    }

    @Override
    public long getSkipOffsetMs() {
        // -1 is the same skip offset that AdCreative.EMPTY is built with.
        return -1;
    }

    @Override
    public ClickData getClickData() {
        return null;
    }

    @Override
    public boolean hasCompanions() {
        return false;
    }

    @Override
    public Object getCompanionValue() {
        return null;
    }

    @Override
    public List getEventUris(TrackingEvent event, CreativeType type) {
        return Collections.emptyList();
    }

    @Override
    public Object getLinearValue() {
        return null;
    }

    @Override
    public Object getRawAd() {
        return null;
    }

    @Override
    public String getAdSystem() {
        // The ad system, id and title are empty strings, but the creative id and the creative ad
        // id are null, so callers must handle both kinds of blank value.
        return "";
    }

    @Override
    public String getCreativeAdId() {
        return null;
    }

    @Override
    public String getCreativeId() {
        return null;
    }

    /**
     * For example, a slate from 30000 to 45000 ms lasts 15000 ms. Reversed bounds give a negative
     * value.
     */
    @Override
    public long getDuration() {
        return endMs - startMs;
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
    public String getId() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean isLinear() {
        // Reported as not linear even though it takes up stream time, which matches its null
        // linear value.
        return false;
    }
}
