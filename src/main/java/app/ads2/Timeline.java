/*
 * Defines how to map between timeline positions, which include ad time, and content positions, and
 * how to read the segment and ad pod at a position; getTimelinePosition converts content time back
 * to timeline time.
 */
package app.ads2;

import ads.schedule.AdPod;
import java.util.List;
import segment.Segment;

public interface Timeline {
	void onPositionChanged(long positionMs, long elapsedMs);

	Segment segmentAt(long timelineMs);

	List<AdPod> getAdPods();

	List getAdBreakPositions();

	long getContentPosition(long timelineMs);

	long getSegmentOffset(long timelineMs);

	long getTimelinePosition(long contentMs);

	long getContentLength();

	TimelineType getType();

	boolean isAdAt(long positionMs);

	AdPod getAdPodAt(long positionMs);

	void addPod(AdPod pod);

	long getTotalDuration();

	void reset();

	enum TimelineType {
		STATIC,
		DYNAMIC;

		private TimelineType() {
		}
	}
}
