/*
 * Builds a timeline once from the VMAP in its TimelineSource. The constructor reads the content
 * and total lengths from the SSAI extension, sorts the ad breaks by time offset, and lays out
 * content and ad segments in order. This class does not change the segments after construction.
 */
package app.ads2;

import com.brightcove.iabparser.ssai.BrightcoveSSAI;
import com.brightcove.iabparser.vmap.AdBreak;
import com.brightcove.iabparser.vmap.VMAP;
import ads.schedule.AdBreak2;
import ads.schedule.AdBreakParser;
import ads.schedule.AdPod;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import timeline.TimelineSource;
import segment.AdSegment;
import segment.ContentSegment;
import segment.Segment;

class StaticTimeline extends AbstractTimeline {
    private long totalDuration;
    private long contentLength;
    private Deque<Segment> segments = new ArrayDeque<Segment>();

    StaticTimeline(TimelineSource source) throws Exception {
        super(source);
        this.build();
    }

    /**
     * Consecutive breaks at the same content offset join the last ad segment's pod instead of
     * opening a new segment, so back-to-back ads form one pod.
     */
    private void addAd(AdBreak2 ad, long offset) {
        Segment segment = this.segments.peekLast();
        if (segment != null && segment.isAd() && segment.getContentStart() == offset) {
            segment.getAdPod().addBreak(ad);
        } else {
            AdPod pod = AdPod.createAt(offset);
            pod.addBreak(ad);
            AdSegment newSegment = new AdSegment(pod);
            this.segments.add(newSegment);
        }

    }

    private void addContent(long durationMs, long startMs, long contentStartMs) {
        Segment segment = ContentSegment.create(durationMs, startMs, contentStartMs);
        this.segments.addLast(segment);
    }

    /**
     * A TreeSet sorts the offsets and drops duplicates. Offsets of 0, or at or past the content
     * length, are left out, so pods before any content or at its end are not reported.
     */
    private List<Long> collectBreakPositions() {
        Set<Long> temp = new TreeSet();

        for (Segment segment : this.segments) {
            if (segment.isAd()) {
                long offset = segment.getContentStart();
                if (offset != 0L && offset < this.getContentLength()) {
                    temp.add(segment.getContentStart());
                }
            }
        }

        return new ArrayList(temp);
    }

    private void build() throws Exception {

        VMAP vmap = this.getSource().getVmap();

        BrightcoveSSAI adExtension = vmap.getExtensions().getBrightcoveSSAI();
        // Lengths arrive in microseconds and are kept in milliseconds, with the remainder
        // truncated.
        this.contentLength = adExtension.getContentLengthUs() / 1000L;
        this.totalDuration = adExtension.getPayloadLengthUs() / 1000L;
        List<AdBreak> adBreakList = vmap.getAdBreakList();

        // The loop below assumes each break comes after the previous one, which is why the breaks
        // are sorted by offset first.
        Collections.sort(adBreakList, this.new AdBreakComparator());

        // contentOffset counts the content laid out so far, and adOffset counts the ad time laid
        // out so far.
        long contentOffset = 0L;
        long adOffset = 0L;


        for (AdBreak adBreak : adBreakList) {


            AdBreakParser parser = new AdBreakParser(this.contentLength, this.totalDuration);
            AdBreak2 br2 = AdBreak2.create(adOffset, adBreak, parser);
            // Subtracting the earlier ad time from the break's timeline start gives its content
            // offset. For example, with a 15000 pre-roll and a break starting at 45000, 45000 -
            // 15000 = 30000, so a 30000 content segment is added at timeline 15000 before the ad.
            long duration = br2.getStartMs() - adOffset;
            if (duration > contentOffset) {
                long deltaContentMs = duration - contentOffset;
                this.addContent(deltaContentMs, adOffset + contentOffset, contentOffset);
                contentOffset += deltaContentMs;
            }

            this.addAd(br2, duration);
            adOffset += br2.getDurationMs();


        }

        // Content after the last break becomes a trailing segment: with 60000 of content and 30000
        // already placed, a 30000 segment starts at timeline 30000 plus the total ad time.
        if (contentOffset < this.contentLength) {
            this.addContent(this.contentLength - contentOffset, contentOffset + adOffset, contentOffset);
        }

    }



    public List getAdBreakPositions() {
        return this.collectBreakPositions();
    }

    public long getContentLength() {
        return this.contentLength;
    }

    public boolean isAdAt(long positionMs) {
        return super.isAdAt(positionMs);
    }

    public long getTotalDuration() {
        return this.totalDuration;
    }

    List getSegments() {
        return new ArrayList(this.segments);
    }

    private class AdBreakComparator implements Comparator {
        private AdBreakComparator() {
        }

        public int compareOffsets(AdBreak a, AdBreak b) {
            // Explicit comparisons give ascending offset order, and equal offsets keep their list
            // order because Collections.sort is stable.
            return a.getTimeOffsetUs() < b.getTimeOffsetUs() ? -1 : (a.getTimeOffsetUs() > b.getTimeOffsetUs() ? 1 : 0);
        }

        public int compare(Object object, Object object2) {
            return this.compareOffsets((AdBreak) object, (AdBreak) object2);
        }
    }
}
