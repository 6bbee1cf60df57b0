package com.brightcove.player.mediacontroller;

import android.widget.FrameLayout;

/**
 * @exclude
 */
public interface PreviewThumbnailView {

	/**
	 * Allows custom controllers to listen to preview change events.
	 *
	 * @exclude
	 */
	public interface OnPreviewChangeListener {

		/**
		 * Notification that the progress level of the {@link SeekBar} changed during preview.
		 *
		 * @param previewView the {@link SeekBar} that is preview
		 * @param progress the current progress level.  This will be in the range min..max where
		 *                 min and max were set by {@link SeekBar#setMax(int)}. (The default value for
		 *                 min is 0.)
		 * @param fromUser True if the progress change was initiated by the user.
		 */
		void onPreview(PreviewThumbnailView previewView, int progress, boolean fromUser);

		/**
		 * Notification that the user has started a preview gesture for the {@link SeekBar}.
		 *
		 * @param previewView the {@link SeekBar} in preview
		 * @param progress the current progress level.  This will be in the range min..max where
		 *                 min and max were set by {@link SeekBar#setMax(int)}. (The default value for
		 *                 min is 0.)
		 */
		void onStartPreview(PreviewThumbnailView previewView, int progress);

		/**
		 * Notification that the user has finished a preview gesture for the {@link SeekBar}.  This is
		 * triggered when a preview event ends for whatever reason.
		 *
		 * @param previewView the {@link SeekBar} in preview
		 * @param progress the current progress level.  This will be in the range min..max where
		 *                 min and max were set by {@link SeekBar#setMax(int)}. (The default value for
		 *                 min is 0.)
		 */
		void onStopPreview(PreviewThumbnailView previewView, int progress);

	}

	/**
	 * Add a listener to preview change events.
	 *
	 * @param listener Preview change listener
	 */
	void addOnPreviewChangeListener(OnPreviewChangeListener listener);

	/**
	 * Once this method has been called, it indicates that preview will be possible
	 *
	 * @param player Player
	 */
	void attachPreviewFrameLayout(FrameLayout thumbnail, BrightcoveControlBar player);

	/**
	 * Retrieves the upper bound of the progress bar.
	 *
	 * @return Highest range the progress can travel
	 */
	int getMax();

	/**
	 * Retrieves synchronized position of player.
	 *
	 * @return Value for progress
	 */
	int getProgress();

	/**
	 * Retrieves the width, offset by the thumb padding.
	 *
	 * @return Progress bar's thumb offset
	 */
	int getThumbOffset();

	/**
	 * Retrieves the {@link ThumbnailView} associated with this {@link PreviewThumbnailView}.
	 *
	 * @return ThumbnailView in use
	 */
	ThumbnailView getThumbnailView();

	/**
	 * Immediately hides the thumbnail preview for the player.
	 */
	void hidePreview();

	/**
	 * Retrieves the current state of preview.
	 *
	 * @return <code>TRUE</code> if it is available, otherwise <code>FALSE</code>
	 */
	boolean isPreviewEnabled();

	/**
	 * Retrieves whether or not a preview is currently being displayed.
	 *
	 * @return <code>TRUE</code> if currently showing, otherwise <code>FALSE</code>
	 */
	boolean isShowingPreview();

	/**
	 * Remove a listener to preview change events.
	 *
	 * @param listener Preview change listener
	 */
	void removeOnPreviewChangeListener(OnPreviewChangeListener listener);

	/**
	 * Once this method has been called, it indicates that preview is no longer possible
	 */
	void reset();

	/**
	 * Determines the availability of the preview feature.
	 * For better control, set to <code>FALSE</code> if the user does not have access.
	 *
	 * @param enable Set to <code>TRUE</code> if available, otherwise <code>FALSE</code>
	 */
	void setPreviewEnabled(boolean enable);

	/**
	 * Sets the <code>PreviewLoader</code> that is used to fetch the image for the thumbnail preview.
	 *
	 * @param previewLoader the loader to be used
	 */
	void setPreviewLoader(PreviewLoader previewLoader);

	/**
	 * When called, this method shows the thumbnail preview for the player.
	 */
	void showPreview();
}
