/*
 * Loads seek-preview images with Picasso from a ThumbnailDocument. setThumbnailDocument stores the
 * document and warms the Picasso cache with an evenly spaced sample of its thumbnails, no more
 * than the builder's prefetch count. loadPreview then finds the thumbnail covering a time and
 * sends its image to the ThumbnailView, skipping the request when that same thumbnail was the last
 * one loaded. Instances come only from the Builder, which creates a Picasso from the Context when
 * none was set.
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @exclude
 **/
public final  class DefaultPreviewLoader implements PreviewLoader {

	/**
	 * Upper limit on how many images setThumbnailDocument fetches ahead unless the builder sets
	 * another count.
	 */
	public static final int DEFAULT_NUMBER_TO_PREFETCH = 50;

	// INSTANCE VARIABLE DECLARATIONS
	private final Picasso mPicasso;
	private ThumbnailDocument mThumbnailDocument;
	/**
	 * Compared by identity so that repeated drag events inside one thumbnail's time range send a
	 * single image request.
	 */
	private TimedThumbnail mLastTimedThumbnailLoaded;
	private final int mNumberOfImagesToPrefetch;

	public static DefaultPreviewLoader createDefault(Context context) {
		return new Builder(context).build();
	}

	/**
	 * Fetches the image of a timed thumbnail into the Picasso cache
	 */
	private void fetchTimedThumbnail(TimedThumbnail timedThumbnail){
		if (timedThumbnail != TimedThumbnail.EMPTY) {
			mPicasso.load(timedThumbnail.getThumbnailUri()).f();
		}
	}

	/**
	 * Loads the pre-fetched images in to the Picasso cache so that later when a specific timed thumbnail
	 * needs to be displayed, it will be available and can be shown immediately.
	 */
	private void prefetchInitialImages(List<TimedThumbnail> timedThumbnails){
		for(TimedThumbnail timedThumbnail:timedThumbnails){
			fetchTimedThumbnail(timedThumbnail);
		}
	}

	@Override
	public void loadPreview(ThumbnailView button, long actualTime, long duration) {

		Objects.requireNonNull(button, "ThumbnailView must not be null");

		// With no document, the image is cleared and the last-loaded marker is reset, so the next
		// real thumbnail is always requested.
		if(mThumbnailDocument == ThumbnailDocument.EMPTY){
			mLastTimedThumbnailLoaded = TimedThumbnail.EMPTY;
			button.resetImageView();
			return;
		}

		TimedThumbnail msg = mThumbnailDocument.get(actualTime);
		// A time outside every thumbnail leaves the currently shown image in place.
		if (msg != TimedThumbnail.EMPTY) {
			if (msg != mLastTimedThumbnailLoaded) {
				mLastTimedThumbnailLoaded = msg;
				mPicasso.load(msg.getThumbnailUri()).l().m().j(button.getImageView());
			}
		}
	}

	/**
	 * Returns a shorter list of at most numberToSubsetTo elements picked at even intervals from the given list.
	 */
	List<TimedThumbnail> selectSublistEvenlyDistributed(List<TimedThumbnail> list, int numberToSubsetTo){
		Objects.requireNonNull(list);

		List<TimedThumbnail> ret = list;

		int listSize = list.size();
		// Lists no longer than the limit are returned unchanged, as the same list object.
		if(listSize > numberToSubsetTo) {
			ret = new ArrayList<>();
			// Fractional step between picks, truncated per index; for example 120 items and a
			// limit of 50 give a step of 2.4 and indices 0, 2, 4, 7, 9 and so on.
			float spread = ((float) listSize) / ((float) numberToSubsetTo);
			float pos = 0;
			for (int i = 0; i < numberToSubsetTo; i++) {
				ret.add(list.get((int) pos));
				pos = pos + spread;
			}
		}
		return ret;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setThumbnailDocument(ThumbnailDocument thumbnailDocument) {
		Objects.requireNonNull(thumbnailDocument, "ThumbnailDocument cannot be null");
		mThumbnailDocument = thumbnailDocument;
		List<TimedThumbnail> timedThumbnails = thumbnailDocument.getAll();
		timedThumbnails = selectSublistEvenlyDistributed(timedThumbnails, mNumberOfImagesToPrefetch);
		prefetchInitialImages(timedThumbnails);
	}

	private DefaultPreviewLoader(Builder builder){
		mPicasso = builder.picasso;
		mThumbnailDocument = ThumbnailDocument.EMPTY;
		mLastTimedThumbnailLoaded = TimedThumbnail.EMPTY;
		mNumberOfImagesToPrefetch = builder.numberOfImagesToPrefetch;
	}

	public static final class Builder {

		private Context context;
		private Picasso picasso;
		private int numberOfImagesToPrefetch;

		public Builder(Context context) {
			this.context = context;
			this.numberOfImagesToPrefetch = DEFAULT_NUMBER_TO_PREFETCH;
		}

		public DefaultPreviewLoader build(){
			// A Picasso given through setPicasso is used as is; otherwise a new one is built from
			// the stored Context.
			if(picasso == null) {
				picasso = new Picasso.Builder(context).build();
			}
			return new DefaultPreviewLoader(this);
		}

		public Builder setNumberOfImagesToPrefetch(int numberOfImagesToPrefetch){
			this.numberOfImagesToPrefetch = numberOfImagesToPrefetch;
			return this;
		}

		public Builder setPicasso(Picasso picasso){
			this.picasso = picasso;
			return this;
		}
	}

}
