package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.Event;

/**
 * Brightcove ThumbnailEvent class.
 *
 * @shortdesc Thumbnail-related events
 */
public class ThumbnailEvent extends Event {
    /**
     * Property for {@link ThumbnailEventType#THUMBNAIL_FORMAT_SELECTED} events.
     *
     * The value for this {@code String} property is a Java {@code Object} that contains
     * the {@code PreviewThumbnailFormat} that was selected and for which the event was
     * emitted.
     */
    public static final String PREVIEW_THUMBNAIL_FORMAT_SELECTOR = "previewThumbnailFormatSelector";

    /**
     * One-argument constructor.
     *
     * @param type Type of event
     */
    public ThumbnailEvent(String type) {
        // Only the type is stored; ThumbnailComponent sends the selected format in the properties
        // map instead.
        super(type);
    }
}
