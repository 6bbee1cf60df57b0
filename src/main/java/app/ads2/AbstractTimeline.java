/*
 * Shared position mapping for ad timelines: a subclass supplies an ordered list of segments, each
 * either content or ad, plus total and content lengths, and every lookup here walks that list from
 * the front. Timeline positions include ad time, while content positions count only content, so an
 * ad segment maps to the content point where it sits. findSegmentAt backs segmentAt, isAdAt,
 * getAdPodAt and both forward conversions, and findSegmentByContent backs the reverse conversion.
 * The position-change, pod and reset hooks do nothing here, and DynamicTimeline overrides them.
 */
package app.ads2;

import ads.schedule.AdPod;
import java.util.ArrayList;
import java.util.List;
import timeline.TimelineSource;
import segment.Segment;

abstract class AbstractTimeline implements Timeline {
    private final TimelineSource source;

    AbstractTimeline(TimelineSource source) {
        this.source = source;
    }

    /**
     * Inside an ad, the content position stays at the content point the ad sits at. Inside
     * content, it is the distance into the segment added to the segment's content start: a content
     * segment at 40000 with content start 10000 maps position 45000 to 15000. When no segment is
     * found, the result is 0.
     */
    private long toContentPosition(long positionMs) {
        Segment segment = findSegmentAt(positionMs);
        long contentPosition = 0L;
        if (segment != null) {
            if (segment.isAd()) {
                contentPosition = segment.getContentStart();
            } else {
                contentPosition = positionMs - segment.getStart() + segment.getContentStart();
            }
        }
        return contentPosition;
    }

    /**
     * Only content segments are checked, with both ends inclusive, so an offset on a boundary maps
     * to the earlier segment. Offsets outside 0 to the content length give null.
     */
    private Segment findSegmentByContent(long offsetMs) {
        Segment retSegment = null;
        if (offsetMs < 0 || offsetMs > this.getContentLength()) {
            return retSegment;
        }

        for (Segment segment : (List<Segment>) this.getSegments()) {
            if (!segment.isAd()) {
                long start = segment.getContentStart();
                long end = start + segment.getDuration();
                if (offsetMs >= start && offsetMs <= end) {
                    retSegment = segment;
                    break;
                }
            }
        }
        return retSegment;
    }

    /**
     * Ad segments give the distance from the ad's start, content segments give the value of
     * getContentPosition, and a position with no segment gives 0.
     */
    private long toSegmentOffset(long positionMs) {
        Segment segment = findSegmentAt(positionMs);
        long offset = 0L;
        if (segment != null) {
            if (segment.isAd()) {
                offset = positionMs - segment.getStart();
            } else {
                offset = getContentPosition(positionMs);
            }
        }
        return offset;
    }

    /**
     * The first matching segment in list order wins, so a segment ending at the total duration
     * only takes positions that no earlier segment holds; negative positions give null.
     */
    private Segment findSegmentAt(long positionMs) {
        Segment retSegment = null;
        if (positionMs < 0) {
            return null;
        }
        for (Segment segment : (List<Segment>) this.getSegments()) {
            long segmentStart = segment.getStart();
            long segmentEnd = segmentStart + segment.getDuration();
            // A segment that ends at the total duration also takes any later position
            if (positionMs >= segmentStart && positionMs < segmentEnd
                    || (segmentEnd == getTotalDuration())) {
                retSegment = segment;
                break;
            }
        }
        return retSegment;
    }

    private boolean containsAd(long positionMs) {
        Segment segment = findSegmentAt(positionMs);
        return segment != null && segment.isAd();
    }


    public void onPositionChanged(long positionMs, long elapsedMs) {
    }

    public Segment segmentAt(long positionMs) {
        return findSegmentAt(positionMs);
    }

    abstract List getSegments();

    /**
     * Collects the pod of each ad segment in timeline order into a new list on every call.
     */
    public List getAdPods() {

        List podList = new ArrayList();
        for (Segment segment : (List<Segment>) this.getSegments()) {
            if (segment.isAd()) {
                podList.add(segment.getAdPod());
            }
        }
        return podList;
    }

    public long getContentPosition(long positionMs) {
        return this.toContentPosition(positionMs);
    }

    public long getSegmentOffset(long positionMs) {
        return this.toSegmentOffset(positionMs);
    }



    /**
     * Clamps the offset to 0..content length, finds the content segment holding it, and adds the
     * distance past that segment's content start to its timeline start. With a content segment at
     * 40000 and content start 10000, offset 15000 gives 45000. Returns -1 when no content segment
     * covers the offset.
     */
    public long getTimelinePosition(long offsetMs) {
        long clampedMs = offsetMs >= 0L ? Math.min(offsetMs, this.getContentLength()) : 0L;
        Segment segment = this.findSegmentByContent(clampedMs);
        long retPos = segment != null ? segment.getStart() + clampedMs - segment.getContentStart() : -1L;
        return retPos;
    }

    public TimelineType getType() {
        return this.source.getType();
    }

    public boolean isAdAt(long positionMs) {
        return this.containsAd(positionMs);
    }

    public AdPod getAdPodAt(long positionMs) {

        // Null when the position is in content or matches no segment.
        Segment segment = this.findSegmentAt(positionMs);
        return segment != null && segment.isAd() ? segment.getAdPod() : null;
    }

    public void addPod(AdPod pod) {
    }

    public void reset() {

    }

    TimelineSource getSource() {
        return this.source;
    }
}
