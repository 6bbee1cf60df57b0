package com.brightcove.player.mediacontroller;

/**
 * Brightcove thumbnail event types.
 *
 * @shortdesc Standard thumbnail events
 */
public final class ThumbnailEventType {
    /**
     * Dispatched when a preview thumbnail format is selected.
     */
    public static final String THUMBNAIL_FORMAT_SELECTED = "thumbnailFormatSelected";
}
