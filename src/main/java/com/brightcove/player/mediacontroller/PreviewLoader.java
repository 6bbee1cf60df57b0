package com.brightcove.player.mediacontroller;

/**
 * Prescribes the interface that a thumbnail loader must support.
 * @exclude
 */
public interface PreviewLoader {

	/**
	 * A null instance of the PreviewLoader
	 */
	public static final PreviewLoader EMPTY = new PreviewLoader() {

		@Override
		public void loadPreview(ThumbnailView button, long actualTime, long duration) {
			// NO-OP
		}
		
		@Override
		public void setThumbnailDocument(ThumbnailDocument thumbnailDocument) {
			// NO-OP
		}
	};

	/**
	 * Loads an image from a TimedThumbnail which has been assigned via a call to {@link #setThumbnailDocument(com.brightcove.player.mediacontroller.ThumbnailDocument)}.
	 * The PreviewLoader will determine the appropriate Uri to fetch the image from given the input parameters.  
	 * 
	 * @param thumbnailView The ThumbnailView where the image will be set
	 * @param actualTime The time for which a TimedThumbnail is looked up
	 * @param duration The total duration
	 */
	void loadPreview(ThumbnailView thumbnailView, long actualTime, long duration);
	
	/**
	 * Configures the PreviewLoader with a ThumbnailDocument whose TimedThumbnails may be
	 * used to load images.  
	 * 
	 * @param thumbnailDocument The ThumbnailDocument which should be fetched to find TimedThumbnails
	 */
	void setThumbnailDocument(ThumbnailDocument thumbnailDocument);

}
