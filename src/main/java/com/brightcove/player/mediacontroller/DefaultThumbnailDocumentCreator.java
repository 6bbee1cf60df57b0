/*
 * Builds a DefaultThumbnailDocument from a thumbnail list, filtering it with a new
 * DefaultTimedThumbnailFilter.
 */
package com.brightcove.player.mediacontroller;

import java.util.List;

/**
 * @exclude
 */
public class DefaultThumbnailDocumentCreator implements ThumbnailDocumentCreator {

	@Override
	public ThumbnailDocument createThumbnailDocument(List<TimedThumbnail> list) {
		return new DefaultThumbnailDocument(list, new DefaultTimedThumbnailFilter());
	}
}
