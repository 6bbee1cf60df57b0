package segment;

import ads.schedule.AdPod;

/**
 * A stretch of an SSAI stream's timeline: content, or an ad pod. start and duration are timeline
 * positions (ad time included); contentStart is where the stretch sits in the content alone.
 */
public abstract class Segment {

    public abstract boolean isAd();

    public abstract long getStart();

    public abstract long getDuration();

    public abstract long getContentStart();

    public abstract void setStart(long startMs);

    public abstract void setDuration(long durationMs);

    public abstract void setContentStart(long contentStartMs);

    /**
     * The pod of an ad segment; null for content.
     */
    public AdPod getAdPod() {
        return null;
    }

    public void setAdPod(AdPod pod) {
        throw new UnsupportedOperationException("A content segment holds no ad pod");
    }

    public boolean hasAdPod() {
        return getAdPod() != null;
    }
}
