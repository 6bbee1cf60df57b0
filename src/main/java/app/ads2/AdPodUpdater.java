/*
 * Changes a DynamicTimeline's segments in place when a new pod or a position update arrives.
 * addPod splits the segment under a pod's start, mergePod swaps a pod for a merged one when the
 * two carry matching breaks, and extendSegment grows the tail as playback moves on. New segments
 * go through timeline.addSegment, which appends at the tail, and the timeline recomputes its
 * totals after addPod and extendSegment.
 */
package app.ads2;

import ads.schedule.AdBreak2;
import ads.schedule.AdPod;
import com.brightcove.player.data.Optional;
import java.util.Collection;
import java.util.Iterator;
import segment.AdSegment;
import segment.ContentSegment;
import segment.Segment;

final class AdPodUpdater {
    private Merger merger = new DefaultMerger();

    /**
     * Durations are compared in whole seconds, rounded half up: 29600 and 30400 both give 30 and
     * match, while 30400 and 30600 give 30 and 31 and do not.
     */
    private boolean hasSameDuration(AdBreak2 br1, AdBreak2 br2) {
        return Math.round((float) br1.getDurationMs() / 1000.0F) == Math.round((float) br2.getDurationMs() / 1000.0F);
    }

    private boolean hasSameAdCount(AdBreak2 br1, AdBreak2 br2) {
        return br1.getAds().size() == br2.getAds().size();
    }

    /**
     * Starts use the same whole-second rounding as durations, so differences that round to the
     * same second are ignored.
     */
    private boolean hasSameStart(AdBreak2 br1, AdBreak2 br2) {
        return Math.round((float) br1.getStartMs() / 1000.0F) == Math.round((float) br2.getStartMs() / 1000.0F);
    }

    /**
     * Pods match when they hold the same number of breaks and each pair, taken in iteration order,
     * agrees on ad count, rounded duration and rounded start; the loop stops at the first
     * mismatch. Two pods with no breaks match.
     */
    boolean hasSameAds(AdPod pod1, AdPod pod2) {
        Collection<AdBreak2> br1 = pod1.getBreaks();
        Collection<AdBreak2> br2 = pod2.getBreaks();
        boolean isEqual = false;
        if (br1.size() == br2.size()) {
            isEqual = true;
            Iterator it1 = br1.iterator();
            Iterator it2 = br2.iterator();

            while (isEqual && it1.hasNext() && it2.hasNext()) {
                AdBreak2 first = (AdBreak2) it1.next();
                AdBreak2 second = (AdBreak2) it2.next();
                boolean temp = isEqual;
                isEqual = temp && this.hasSameAdCount(first, second);
                isEqual = isEqual && this.hasSameDuration(first, second);
                isEqual = isEqual && this.hasSameStart(first, second);
            }
        }
        return isEqual;
    }

    /**
     * Shortens the segment under the pod's start so it ends there, appends the ad segment, and
     * appends a content segment for any remainder. For example, a segment at 0 lasting 60000 and a
     * pod from 20000 to 50000 leave a 20000 segment, the ad, and a 10000 segment from 50000. If no
     * segment is found at the start, nothing changes.
     */
    void addPod(DynamicTimeline timeline, AdPod pod) {
        Segment segment = timeline.segmentAt(pod.getStartMs());
        if (segment != null) {
            long end = segment.getStart() + segment.getDuration();
            segment.setDuration(pod.getStartMs() - segment.getStart());
            AdSegment adSegment = new AdSegment(pod, true);
            timeline.addSegment(adSegment);
            if (pod.getEndMs() < end) {
                ContentSegment contentSegment = ContentSegment.empty();
                contentSegment.setContentStart(pod.getPositionMs());
                contentSegment.setStart(pod.getEndMs());
                contentSegment.setDuration(end - pod.getEndMs());
                timeline.addSegment(contentSegment);
            }
        }

    }

    /**
     * Leaves the segment unchanged unless it is an ad whose pod matches the new one and the merger
     * returns a result.
     */
    void mergePod(Segment segment, AdPod newPod) {
        if (segment.isAd()) {
            AdPod oldPod = segment.getAdPod();
            if (this.hasSameAds(oldPod, newPod)) {
                Optional<?> merged = this.merger.merge(oldPod, newPod);
                if (merged.isPresent()) {
                    segment.setAdPod((AdPod) merged.get());
                }
            }
        }

    }

    /**
     * An ad at the tail is never lengthened; any time past its end becomes a new content segment
     * at the ad's content start. A content tail is stretched to end at elapsedMs. On an empty
     * timeline it is first moved to positionMs, and its duration is still taken from its old
     * start.
     */
    void extendSegment(DynamicTimeline timeline, Segment segment, long positionMs, long elapsedMs) {
        if (segment.isAd()) {
            long end = segment.getStart() + segment.getDuration();
            if (elapsedMs > end) {
                ContentSegment contentSegment = ContentSegment.empty();
                contentSegment.setStart(end);
                contentSegment.setDuration(elapsedMs - end);
                contentSegment.setContentStart(segment.getContentStart());
                timeline.addSegment(contentSegment);
            }
        } else {
            long duration = elapsedMs - segment.getStart();
            if (timeline.getTotalDuration() == 0L) {
                segment.setStart(positionMs);
                segment.setContentStart(positionMs);
            }

            segment.setDuration(duration);
        }
    }
}
