/*
 * Maps the creatives of one VAST InLine ad, plus a start time, to a CreativeSet. buildCreativeSet
 * picks the linear creative and builds its timing, tracking events and click data. Only when a
 * linear creative exists does it add companions, which share the linear's start, end and skip
 * offset. Tracking URIs are filed by TrackingEvent, click targets are wrapped in
 * SimpleClickTarget, and maxEndMs caps linear end times.
 */
package ads.schedule;

import com.brightcove.iabparser.vast.BaseClick;
import com.brightcove.iabparser.vast.ClickTracking;
import com.brightcove.iabparser.vast.Companion;
import com.brightcove.iabparser.vast.CompanionAds;
import com.brightcove.iabparser.vast.CompanionClickTracking;
import com.brightcove.iabparser.vast.Creative;
import com.brightcove.iabparser.vast.CustomClick;
import com.brightcove.iabparser.vast.Linear;
import com.brightcove.iabparser.vast.Tracking;
import com.brightcove.iabparser.vast.VideoClicks;
import com.brightcove.player.util.functional.Function2;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tracking.TrackedUri;

class CreativeMapper implements Function2 {

    /**
     * Upper bound for linear end times, handed down from AdBreakParser through InLineAdMapper.
     */
    private final long maxEndMs;

    CreativeMapper(long maxEndMs) {
        this.maxEndMs = maxEndMs;
    }

    /**
     * Scans the whole list, so if several COMPANION_ADS creatives exist the last one wins; returns
     * null when there are none.
     */
    private CompanionAds findCompanionAds(List creatives) {
        CompanionAds ret = null;
        Creative creative = null;
        Iterator it = creatives.iterator();

        while(it.hasNext()) {
            creative = (Creative)it.next();
            if(creative.getType() == Creative.Type.COMPANION_ADS) {
                ret = creative.getCompanionAds();
            }
        }

        return ret;
    }

    /**
     * Same scan for LINEAR creatives: the last one wins, and null when there is none leaves the
     * set without a linear creative.
     */
    private Linear findLinearCreative(List creatives) {
        Linear ret = null;
        Creative creative = null;
        Iterator it = creatives.iterator();

        while(it.hasNext()) {
            creative = (Creative)it.next();
            if(creative.getType() == Creative.Type.LINEAR) {
                ret = creative.getLinear();
            }
        }

        return ret;
    }

    /**
     * The id and URI are taken from the VAST click element as given; SimpleClickTarget turns a
     * null or empty id into an empty string.
     */
    private ClickTarget buildClickTarget(ClickTarget.ClickKind type, BaseClick base) {
        String id = base.getId();
        URI uri = base.getTextAsUri();
        return new SimpleClickTarget(type, id, uri);
    }

    /**
     * Needs a non-null static resource; buildCompanionList drops companions without one before
     * calling this.
     */
    private AdCreative buildCompanion(Companion companion, long skipoffsetMs, long startMs, long endMs) {
        return CreativeFactory.createCompanion(startMs, endMs, skipoffsetMs, companion.getStaticResource().getTextAsUri(), buildTrackingEvents(companion.getTrackingEvents()), this.buildCompanionClickData(companion), companion);
    }

    /**
     * Returns an immutable empty list when the VAST list is null or empty. Otherwise it returns a
     * new list of the companions that have a static resource, each timed like the given linear
     * creative.
     */
    private List buildCompanionList(CompanionAds ads, AdCreative creative) {
        List list = ads.getCompanionList();
        List ret = null;
        if(list != null && !list.isEmpty()) {
            ret = new ArrayList();
            Iterator it = list.iterator();

            while(it.hasNext()) {
                Companion external = (Companion)it.next();
                if(external.getStaticResource() != null) {
                    ret.add(this.buildCompanion(external, creative.getSkipOffsetMs(), creative.getStartMs(), creative.getEndMs()));
                }
            }
        } else {
            ret = Collections.emptyList();
        }

        return ret;
    }

    /**
     * Returns null when the companion has no click-through URI, which drops its click trackings
     * too. Null tracking entries are skipped, and the click-through id is null, later stored as
     * empty.
     */
    private ClickData buildCompanionClickData(Companion companion) {
        ClickData clickData = null;
        URI uri = companion.getCompanionClickThroughAsUri();
        if(uri != null) {
            ClickTarget clickThrough = new SimpleClickTarget(ClickTarget.ClickKind.CLICK_THROUGH, null, uri);
            List clickTrackings = new ArrayList();
            Iterator iterator = companion.getCompanionClickTrackingList().iterator();

            while(iterator.hasNext()) {
                CompanionClickTracking clickTracking = (CompanionClickTracking)iterator.next();
                if(clickTracking != null) {
                    clickTrackings.add(this.buildClickTarget(ClickTarget.ClickKind.CLICK_TRACKING, clickTracking));
                }
            }

            clickData = ClickData.forCompanion(clickThrough, clickTrackings);
        }

        return clickData;
    }

    /**
     * Durations arrive in microseconds; the skip offset is passed on as the parser reports it.
     */
    private AdCreative buildLinearCreative(Linear linear, long startMs) {
        long durationMs = linear.getDurationUs() / 1000;
        long skipOffsetMs = linear.getSkipoffsetAsPosition();
        ClickData clickData = buildClickData(linear.getVideoClicks());
        long endMs = startMs + durationMs;
        // Capping shortens the creative: a start of 40000 with 15,000,000 µs gives 55000. That is
        // cut to 50000 when 50000 is maxEndMs, so the duration becomes 10000 and the next ad in
        // the break starts earlier.
        if (endMs > maxEndMs) {
            endMs = maxEndMs;
        }
        return CreativeFactory.createLinear(startMs, endMs, skipOffsetMs, buildTrackingEvents(linear.getTrackingEvents()), clickData, linear);
    }

    /**
     * Trackings without a URI are dropped; each kept URI is filed under its mapped event.
     */
    private com.brightcove.player.util.collection.Multimap buildTrackingEvents(List trackings) {
        final com.brightcove.player.util.collection.Multimap trackingEvents = new com.brightcove.player.util.collection.Multimap();
        for (Tracking tracking : (List<Tracking>) trackings) {
            final TrackingEvent type = mapEventType(tracking.getEventAsEnum());
            if (tracking.getTextAsUri() != null) {
                // PROGRESS entries need an offset, since -1 means none; the offset is stored in
                // milliseconds, so 5,000,000 µs becomes 5000.
                if (type == TrackingEvent.PROGRESS) {
                    if (tracking.getOffsetUs() != -1) {
                        trackingEvents.put(type, TrackedUri.withOffset(tracking.getTextAsUri(),
                                tracking.getOffsetUs() / 1000, tracking));
                    }
                } else {
                    trackingEvents.put(type, TrackedUri.of(tracking.getTextAsUri(), tracking));
                }
            }
        }
        return trackingEvents;
    }

    /**
     * Maps each parser tracking type one to one; any type not listed falls to UNSUPPORTED.
     */
    private TrackingEvent mapEventType(Tracking.Type eventType) {
        switch(eventType) {
            case UNSUPPORTED:
                return TrackingEvent.UNSUPPORTED;
            case CREATIVE_VIEW:
                return TrackingEvent.CREATIVE_VIEW;
            case START:
                return TrackingEvent.START;
            case FIRST_QUARTILE:
                return TrackingEvent.FIRST_QUARTILE;
            case MIDPOINT:
                return TrackingEvent.MIDPOINT;
            case THIRD_QUARTILE:
                return TrackingEvent.THIRD_QUARTILE;
            case COMPLETE:
                return TrackingEvent.COMPLETE;
            case PROGRESS:
                return TrackingEvent.PROGRESS;
            case PAUSE:
                return TrackingEvent.PAUSE;
            case RESUME:
                return TrackingEvent.RESUME;
            case SKIP:
                return TrackingEvent.SKIP;
            case FULLSCREEN:
                return TrackingEvent.FULLSCREEN;
            case EXIT_FULLSCREEN:
                return TrackingEvent.EXIT_FULLSCREEN;
            default:
                return TrackingEvent.UNSUPPORTED;
        }
    }

    /**
     * Returns null when there are no video clicks or no click-through. Otherwise null tracking and
     * custom-click entries are skipped.
     */
    private ClickData buildClickData(VideoClicks videoClicks) {
        ClickData clickData = null;
        if(videoClicks != null && videoClicks.getClickThrough() != null) {
            ClickTarget clickThrough = this.buildClickTarget(ClickTarget.ClickKind.CLICK_THROUGH, videoClicks.getClickThrough());
            List clickTrackings = new ArrayList();
            Iterator trackingIterator = videoClicks.getClickTrackingList().iterator();

            while(trackingIterator.hasNext()) {
                ClickTracking clickTracking = (ClickTracking)trackingIterator.next();
                if(clickTracking != null) {
                    clickTrackings.add(this.buildClickTarget(ClickTarget.ClickKind.CLICK_TRACKING, clickTracking));
                }
            }

            List customClicks = new ArrayList();
            Iterator customIterator = videoClicks.getCustomClick().iterator();

            while(customIterator.hasNext()) {
                CustomClick customClick = (CustomClick)customIterator.next();
                if(customClick != null) {
                    customClicks.add(this.buildClickTarget(ClickTarget.ClickKind.CUSTOM_CLICK, customClick));
                }
            }

            clickData = ClickData.forLinear(clickThrough, clickTrackings, customClicks);
        }

        return clickData;
    }

    /**
     * t1 must be the creative list and t2 the Long start time.
     */
    @Override
    public Object apply(Object t1, Object t2) {
        return buildCreativeSet((List) t1, (Long) t2);
    }

    /**
     * Without a linear creative the set holds AdCreative.EMPTY and no companions are looked up;
     * startMs is only unboxed on the linear path.
     */
    public CreativeSet buildCreativeSet(List creatives, Long startMs) {
        final Linear linear = findLinearCreative(creatives);
        final AdCreative linearCreative;
        if (linear == null) {
            linearCreative = AdCreative.EMPTY;
        } else {
            linearCreative = buildLinearCreative(linear, startMs);
        }
        List companions;
        companions = Collections.emptyList();
        if (linearCreative != AdCreative.EMPTY) {
            final CompanionAds companionAds = findCompanionAds(creatives);
            if (companionAds != null) {
                companions = buildCompanionList(companionAds, linearCreative);
            }
        }
        return CreativeSetFactory.of(linearCreative, companions);
    }


}
