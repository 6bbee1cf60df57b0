package com.brightcove.player.mediacontroller;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.util.List;

/**
 * Interface that allows for custom logic on how THUMBNAIL tracks should be chosen.
 *
 * @exclude
 */
public interface PreviewThumbnailFormatSelector {

	/**
	 * Selects a suitable THUMBNAIL track to load
	 *
	 * @param list List of THUMBNAIL tracks to select from
	 */
	PreviewThumbnailFormat select(List<PreviewThumbnailFormat> list);
}
