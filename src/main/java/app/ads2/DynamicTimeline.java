/*
 * Builds a timeline that grows during playback. It starts with one empty content segment, and
 * AdPodUpdater stretches or appends segments as positions and pods arrive. Segments are kept in
 * arrival order in a deque, and the cached total and content lengths are recomputed after each
 * update and each pod insertion. Ad break positions are not tracked, so that list is always empty.
 */
package app.ads2;

import ads.schedule.AdPod;
import com.brightcove.player.data.Optional;
import com.brightcove.player.util.Objects;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import timeline.TimelineSource;
import segment.ContentSegment;
import segment.Segment;

class DynamicTimeline extends AbstractTimeline {
    private long totalDuration;
    private long contentLength;
    private Deque<Segment> segments = new ArrayDeque();
    private AdPodUpdater updater;

    DynamicTimeline(TimelineSource source) {
        super(source);
        this.segments.add(ContentSegment.empty());
        this.updater = new AdPodUpdater();
    }

    /**
     * Returns the first ad segment whose range, ends inclusive, holds the pod's start or end;
     * otherwise the Optional wraps null.
     */
    private Optional<Segment> findOverlappingSegment(Deque<Segment> list, AdPod pod) {
        long startMs = pod.getStartMs();
        long endMs = pod.getEndMs();
        Segment result = null;
        Iterator it = list.iterator();

        while (true) {
            do {
                if (!it.hasNext()) {
                    return new Optional<Segment>(result);
                }

                Segment segment = (Segment) it.next();
                if (segment.isAd()) {
                    long ss = segment.getStart();
                    long es = segment.getStart() + segment.getDuration();
                    boolean overlap = false;
                    overlap = overlap || startMs >= ss && startMs <= es;
                    overlap = overlap || endMs >= ss && endMs <= es;
                    if (overlap) {
                        result = segment;
                        return new Optional<Segment>(result);
                    }
                }
            } while (true);
        }
    }

    /**
     * Rebuilds both totals from scratch: every segment counts toward the total duration, and only
     * content segments count toward the content length.
     */
    private void recalculateDurations() {
        this.contentLength = 0L;
        this.totalDuration = 0L;


        for (Segment segment : this.segments) {
            if (!segment.isAd()) {
                this.contentLength += segment.getDuration();
            }
            this.totalDuration += segment.getDuration();
        }
    }

    /**
     * The tail segment is the one extended, so segments must stay in timeline order with the
     * newest last.
     */
    public void onPositionChanged(long positionMs, long elapsedMs) {
        this.updater.extendSegment(this, this.segments.getLast(), positionMs, elapsedMs);
        this.recalculateDurations();
    }


    public List getAdBreakPositions() {
        return new ArrayList();
    }

    public long getContentLength() {
        return this.contentLength;
    }

    /**
     * A pod that overlaps an existing ad segment is merged into it, and any other pod splits the
     * timeline; only the splitting path recomputes the totals.
     */
    public void addPod(AdPod pod) {
        Objects.requireNonNull(pod, "AdPod must not be null");
        Optional<Segment> overlapping = this.findOverlappingSegment(this.segments, pod);
        if (overlapping.isPresent() && overlapping.get().isAd()) {
            this.updater.mergePod(overlapping.get(), pod);
        } else {
            this.updater.addPod(this, pod);
            this.recalculateDurations();
        }
    }

    public long getTotalDuration() {
        return this.totalDuration;
    }

    /**
     * Returns a fresh list on each call, but the segment objects are shared, so changes to them
     * still show here.
     */
    List getSegments() {
        return new ArrayList(this.segments);
    }

    /**
     * Returns the timeline to its initial state: one empty content segment and zero lengths.
     */
    public void reset() {
        this.segments.clear();
        this.segments.add(ContentSegment.empty());
        this.recalculateDurations();
    }

    /**
     * Appends at the tail with no ordering check; AdPodUpdater uses this to add new segments.
     */
    void addSegment(Segment segment) {
        this.segments.add(segment);
    }


}
