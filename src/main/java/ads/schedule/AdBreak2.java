/*
 * Holds one ad break: an id, start and end times in milliseconds, and its ads in play order.
 * Breaks come from a parser through create, from a copied collection through of, or from
 * withRange.
 */
package ads.schedule;

import com.brightcove.player.util.functional.Function2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;

public class AdBreak2 {

    private String breakId;
    private long startMs;
    private long endMs;
    private Deque ads;

    private AdBreak2(String breakId, long startMs, long endMs, Deque ads) {
        this.breakId = breakId;
        this.startMs = startMs;
        this.endMs = endMs;
        this.ads = ads;
    }

    /**
     * Passes the raw break first and the position second, the order AdBreakParser.apply expects.
     */
    public static AdBreak2 create(Long position, Object posAndDuration, Function2 parser) throws Exception {
        return (AdBreak2) parser.apply(posAndDuration, position);
    }

    public static AdBreak2 of(String id, long startMs, long endMs, Collection ads) {
        return new AdBreak2(id, startMs, endMs, new ArrayDeque(ads));
    }

    /**
     * The id is empty, and the queue holds a single TimeRange over the same interval.
     */
    public static AdBreak2 withRange(long startMs, long endMs) {
        TimeRange range = new TimeRange(startMs, endMs);
        Deque ads = new ArrayDeque();
        ads.add(range);
        return new AdBreak2("", startMs, endMs, ads);
    }

    public long getEndMs() {
        return this.endMs;
    }

    public long getStartMs() {
        return this.startMs;
    }

    /**
     * Bounds are inclusive and the last match wins: with ads at 0–1000 and 1000–2000, time 1000
     * returns the second. Returns null if no ad covers the time.
     */
    public AdUnit findAdAt(long timeMs) {
        AdUnit ret = null;
        Iterator it = this.ads.iterator();
        while(it.hasNext()) {
            AdUnit next = (AdUnit) it.next();
            if(timeMs >= next.getStartMs() && timeMs <= next.getEndMs()) {
                ret = next;
            }
        }

        return ret;
    }

    public Collection getAds() {
        return Collections.unmodifiableCollection(this.ads);
    }

    public long getDurationMs() {
        return this.endMs - this.startMs;
    }

    /**
     * Stops at the first ad whose kind is SLATE.
     */
    public boolean hasSlate() {
        for (AdUnit ad : (Collection<AdUnit>) getAds()) {
            if (ad.getAdKind() == AdUnit.AdKind.SLATE) {
                return true;
            }
        }
        return false;
    }
}
