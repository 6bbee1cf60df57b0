/*
 * Groups ad breaks in the order they are added and answers time queries over them. The start comes
 * from the first break and the end from the last, with -1 when there are none. Lookups go from
 * break to ad through AdBreak2.findAdAt. The position given at creation is kept apart from these
 * break times.
 */
package ads.schedule;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;

public class AdPod {

    private long positionMs;
    private final Deque breaks;

    private AdPod(final long start, final Deque breaks) {
        this.positionMs = start;
        this.breaks = breaks;
    }

    public static AdPod createAt(final long ms) {
        return new AdPod(ms, new ArrayDeque());
    }

    public static AdPod createEmpty() {
        // Uses -1 as the position, the same value the getters return for a pod with no breaks.
        return new AdPod(-1, new ArrayDeque());
    }

    /**
     * Breaks are not sorted, so start, end and duration rely on callers adding them in time order.
     */
    public void addBreak(final AdBreak2 queue) {
        this.breaks.addLast(queue);
    }

    public long getEndMs() {
        final long endMs;
        if (this.breaks.isEmpty()) {
            endMs = -1;
        } else {
            final AdBreak2 deque = (AdBreak2) this.breaks.peekLast();
            if (deque != null) {
                endMs = deque.getEndMs();
            } else {
                endMs = -1;
            }
        }
        return endMs;
    }

    public long getStartMs() {
        final long startMs;
        if (this.breaks.isEmpty()) {
            startMs = -1;
        } else {
            final AdBreak2 deque = (AdBreak2) this.breaks.peekFirst();
            if (deque != null) {
                startMs = deque.getStartMs();
            } else {
                startMs = -1;
            }
        }
        return startMs;
    }

    public AdUnit findAd(long now) {
        AdBreak2 adBreak = findBreak(now);
        if (adBreak != null) {
            return adBreak.findAdAt(now);
        }
        return null;
    }

    /**
     * Bounds are inclusive and the last match wins, so a time shared by two adjacent breaks
     * resolves to the later one. Returns null if none matches.
     */
    public AdBreak2 findBreak(long now) {
        AdBreak2 ret = null;
        Iterator it = this.breaks.iterator();
        while(it.hasNext()) {
            AdBreak2 next = (AdBreak2) it.next();
            if(now >= next.getStartMs() && now <= next.getEndMs()) {
                ret = next;
            }
        }
        return ret;
    }

    public Collection<AdBreak2> getBreaks() {
        return Collections.unmodifiableCollection(this.breaks);
    }

    public long getDurationMs() {
        // Spans from the first start to the last end, gaps included: breaks at 1000–3000 and
        // 5000–8000 give 7000.
        return (this.breaks.isEmpty()) ? -1 : (((AdBreak2)this.breaks.peekLast()).getEndMs() - (((AdBreak2)this.breaks.peekFirst()).getStartMs()));
    }

    public long getPositionMs() {
        return this.positionMs;
    }

    public boolean isEmpty() {
        return this.breaks.isEmpty();
    }
}
