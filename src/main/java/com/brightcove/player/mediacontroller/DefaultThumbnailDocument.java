/*
 * Holds a time-ordered list of timed thumbnails and answers which one covers a given time. The
 * constructor copies the input, sorts the copy by start time, runs it through the filter and
 * stores a copy of the result. It then records the first entry's start and the last entry's end as
 * global bounds, which get checks before scanning the list.
 */
package com.brightcove.player.mediacontroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * @exclude
 */
public final class DefaultThumbnailDocument implements ThumbnailDocument {

	// INSTANCE VARIABLE DECLARATIONS
	private final List<TimedThumbnail> timedThumbnailList;
	/**
	 * Start of the earliest thumbnail and end of the last one in sorted order, or -1 for both when
	 * the list is empty.
	 */
	private final long globalStartTime;
	private final long globalEndTime;

	public DefaultThumbnailDocument(List<TimedThumbnail> timedThumbnailList, TimedThumbnailFilter filter) {

		Objects.requireNonNull(timedThumbnailList, "TimedThumbnail list cannot be null");
		Objects.requireNonNull(filter, "TimedThumbnailFilter cannot be null");

		// The caller's list is copied and the copy is sorted before filtering.
		List<TimedThumbnail> sortedTimedThumbnailList = new ArrayList<>(timedThumbnailList);
		Collections.sort(sortedTimedThumbnailList, new StartTimeComparator());

		List<TimedThumbnail> filteredTimedThumbnailList = filter.filter(sortedTimedThumbnailList);
		// A copy of the filtered list is stored, so later changes to the caller's list do not
		// affect this document. The global bounds below come from this stored list.
		this.timedThumbnailList = new ArrayList<>(filteredTimedThumbnailList);

		// With the empty-list bounds of -1, only a time of -1 passes the bounds check, and the
		// scan over an empty list then returns EMPTY.
		if(this.timedThumbnailList.isEmpty()){
			this.globalStartTime = -1;
			this.globalEndTime = -1;
		} else {
			long minValue = this.timedThumbnailList.get(0).getStartTime();
			// Takes the end of the entry with the latest start time, which is not necessarily the
			// largest end time in the list.
			long maxValue = this.timedThumbnailList.get(this.timedThumbnailList.size()-1).getEndTime();
			this.globalStartTime = minValue;
			this.globalEndTime = maxValue;
		}

	}

	private boolean isWithinTimeBoundaries(long actualTime, long startTime, long endTime){
		return actualTime >= startTime && actualTime <= endTime;
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		// Exact class match rather than instanceof, so a subclass never equals this document;
		// equality uses the same three fields as hashCode.
		if (object != null && DefaultThumbnailDocument.class == object.getClass()) {
			DefaultThumbnailDocument other = (DefaultThumbnailDocument) object;
			if(globalStartTime != other.globalStartTime
			   || globalEndTime != other.globalEndTime
			   || !timedThumbnailList.equals(other.timedThumbnailList)) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TimedThumbnail get(long actualTime) {
		TimedThumbnail timedThumbnail = TimedThumbnail.EMPTY;
		// Bounds are inclusive, and the scan returns the first match in start-time order, so with
		// ranges 0-10 and 10-20, time 10 yields the first.
		if(isWithinTimeBoundaries(actualTime, globalStartTime, globalEndTime)){
			for (TimedThumbnail current : timedThumbnailList){
				if(isWithinTimeBoundaries(actualTime, current.getStartTime(), current.getEndTime())) {
					timedThumbnail = current;
					break;
				}
			}
		}
		return timedThumbnail;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<TimedThumbnail> getAll() {
		return timedThumbnailList;
	}

	@Override
	public int hashCode() {
		return Objects.hash(timedThumbnailList, globalStartTime, globalEndTime);
	}

	public static class StartTimeComparator implements Comparator<TimedThumbnail> {
		@Override
		public int compare(TimedThumbnail tt1, TimedThumbnail tt2) {
			// Compares the long values instead of subtracting them, since a long difference cast
			// to int could overflow and flip the sign.
			return tt1.getStartTime() < tt2.getStartTime() ? -1 : tt1.getStartTime() > tt2.getStartTime() ? 1 : 0;
		}
	}

}
