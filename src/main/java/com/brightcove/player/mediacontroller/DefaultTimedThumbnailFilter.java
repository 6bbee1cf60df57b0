package com.brightcove.player.mediacontroller;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * @exclude
 */
public class DefaultTimedThumbnailFilter implements TimedThumbnailFilter {

	/**
	 * Lists at or above this size are remapped to thumbnails of equal length spread over the total
	 * covered time.
	 */
	public static final int MAX_NUMBER_OF_TIMED_THUMBNAILS = 50;

	/**
	 * Spans from the first start to the last end; the list must be non-empty and ordered.
	 */
	private long calculateSingleListDuration(List<TimedThumbnail> timedThumbnails){
		long min = getMin(timedThumbnails);
		long max = getMax(timedThumbnails);
		long total = max - min;
		return total;
	}

	private long calculateThumbnailDuration(List<List<TimedThumbnail>> listOfTimedThumbnails){

		long ret = 0;
		for(List<TimedThumbnail> list : listOfTimedThumbnails){
			ret = ret + calculateSingleListDuration(list);
		}
		return ret;
	}

	private long getMax(List<TimedThumbnail> timedThumbnails) {
		return timedThumbnails.get(timedThumbnails.size() - 1).getEndTime();
	}

	private long getMin(List<TimedThumbnail> timedThumbnails) {
		return timedThumbnails.get(0).getStartTime();
	}

	@Override
	public List<TimedThumbnail> filter(List<TimedThumbnail> list) {

		List<TimedThumbnail> ret = list;

		Objects.requireNonNull(list, "List of TimedThumbnail cannot be null");

		// Only apply subset if there are 50 or more
		if(list.size() >= MAX_NUMBER_OF_TIMED_THUMBNAILS) {

			// Break it into pieces (i.e. discontinuities)
			List<List<TimedThumbnail>> listOfTimedThumbnails = splitDiscontinuities(list);

			// Now that we know how each segment is split up, we can recalculate how much of a duration each time the thumbnail
			// should be displayed for
			long thumbnailDuration = calculateThumbnailDuration(listOfTimedThumbnails) / MAX_NUMBER_OF_TIMED_THUMBNAILS;

			// Now build the new timings
			long offset = 0;
			long minTime = 0;
			ret = new ArrayList<>();
			for (List<TimedThumbnail> timedThumbnails : listOfTimedThumbnails) {
				long newMinTime = getMin(timedThumbnails);
				// The gap between runs is carried into the offset so the new timings keep each
				// discontinuity.
				offset = offset + (newMinTime - minTime);
				minTime = getMax(timedThumbnails);
				for (TimedThumbnail oldTimedThumbnail : timedThumbnails) {
					long oldStartTime = oldTimedThumbnail.getStartTime();
					// The first thumbnail is always kept; later ones only if their old start is
					// past the running offset, which drops entries packed closer than the new
					// duration.
					if (ret.size() == 0 || oldStartTime > offset) {
						TimedThumbnail newTimedThumbnail = new TimedThumbnail(offset,
						                                                      offset + thumbnailDuration,
						                                                      oldTimedThumbnail.getThumbnailUri());
						offset = offset + thumbnailDuration;
						ret.add(newTimedThumbnail);
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Discontinuities are defined as the places in the list where an element has a start time that is not equal
	 * to the end time of the previous element.  In effect, each discontinuity is a self-contained list that is
	 * continuous within itself.
	 */
	List<List<TimedThumbnail>> splitDiscontinuities(List<TimedThumbnail> list){
		
		List<List<TimedThumbnail>> listOfTimedThumbnails = new ArrayList<>();
		int startIndex = 0;
		long oldEndTime = -1;
		int index = 0;
		ListIterator<TimedThumbnail> iterator = list.listIterator();
		while (iterator.hasNext()) {
			index = iterator.nextIndex();
			TimedThumbnail current = iterator.next();
			long startTime = current.getStartTime();
			long endTime = current.getEndTime();
			// -1 marks that no element has been seen yet, so the first element never opens a new
			// run.
			if (oldEndTime != -1 && (oldEndTime != current.getStartTime())) {
				// Each run is a subList view backed by the input list, not a copy.
				listOfTimedThumbnails.add(list.subList(startIndex, index));
				startIndex = index;
			}
			oldEndTime = current.getEndTime();
		}
		// The final run is always added, so a non-empty list yields at least one run.
		listOfTimedThumbnails.add(list.subList(startIndex, list.size()));
		return listOfTimedThumbnails;
	}
}
