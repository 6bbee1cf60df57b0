/*
 * Holds a content stretch's timeline start, duration and content start as plain mutable fields,
 * whereas an ad segment reads them from its pod. create builds one from known values, and empty
 * gives a zero-length segment at 0 that a timeline later widens through the setters.
 */
package segment;

/**
 * Content between ad pods.
 */
public class ContentSegment extends Segment {

    private long start;
    private long duration;
    private long contentStart;

    /**
     * The arguments come duration first, then start; create passes them in that same order.
     */
    private ContentSegment(long duration, long start, long contentStart) {
        this.duration = duration;
        this.start = start;
        this.contentStart = contentStart;
    }

    public static ContentSegment create(long durationMs, long startMs, long contentStartMs) {
        return new ContentSegment(durationMs, startMs, contentStartMs);
    }

    /**
     * A segment at 0 of no length, that a dynamic timeline stretches as playback goes on.
     */
    public static ContentSegment empty() {
        return new ContentSegment(0L, 0L, 0L);
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public long getStart() {
        return start;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getContentStart() {
        return contentStart;
    }

    /**
     * Unlike the ad segment's setters, these have no live check and take any value.
     */
    @Override
    public void setStart(long startMs) {
        this.start = startMs;
    }

    @Override
    public void setDuration(long durationMs) {
        this.duration = durationMs;
    }

    @Override
    public void setContentStart(long contentStartMs) {
        this.contentStart = contentStartMs;
    }
}
