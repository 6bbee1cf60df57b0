package segment;

import ads.schedule.AdPod;

/**
 * An ad pod on the timeline. Its start and duration are the pod's (its first break's start to its
 * last break's end), so breaks added to the pod later widen the segment; its content start is the
 * pod's content position. A segment that a dynamic timeline adds while playing (live) may be
 * moved and resized by the timeline; a static one follows its pod only.
 */
public class AdSegment extends Segment {

    private AdPod pod;
    private final boolean live;
    private long start = -1;
    private long duration = -1;
    private long contentStart = -1;

    public AdSegment(AdPod pod) {
        this(pod, false);
    }

    public AdSegment(AdPod pod, boolean live) {
        this.pod = pod;
        this.live = live;
    }

    @Override
    public boolean isAd() {
        return true;
    }

    @Override
    public long getStart() {
        return start >= 0 ? start : pod.getStartMs();
    }

    @Override
    public long getDuration() {
        return duration >= 0 ? duration : pod.getDurationMs();
    }

    @Override
    public long getContentStart() {
        return contentStart >= 0 ? contentStart : pod.getPositionMs();
    }

    @Override
    public void setStart(long startMs) {
        requireLive();
        this.start = startMs;
    }

    @Override
    public void setDuration(long durationMs) {
        requireLive();
        this.duration = durationMs;
    }

    @Override
    public void setContentStart(long contentStartMs) {
        requireLive();
        this.contentStart = contentStartMs;
    }

    private void requireLive() {
        if (!live) {
            throw new UnsupportedOperationException("A static ad segment follows its pod");
        }
    }

    @Override
    public AdPod getAdPod() {
        return pod;
    }

    @Override
    public void setAdPod(AdPod pod) {
        this.pod = pod;
    }
}
