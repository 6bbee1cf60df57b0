/*
 * Turns a parsed WebVTT document into a thumbnail document. Each caption's text is parsed as an
 * image URI and paired with that caption's begin and end times. The resulting list is handed to
 * the injected creator. The outer mapper delegates list conversion to a nested list mapper, which
 * applies a per-caption mapper to each element in turn.
 */
package com.brightcove.player.mediacontroller;

import android.net.Uri;

import com.brightcove.player.captioning.BrightcoveClosedCaption;
import com.brightcove.player.model.WebVTTDocument;
import com.brightcove.player.util.Objects;
import com.brightcove.player.util.functional.Function;

import java.util.ArrayList;
import java.util.List;

final class WebVTTMapper implements Function<WebVTTDocument, ThumbnailDocument> {

    private final BrightcoveClosedCaptionListMapper mBrightcoveClosedCaptionListMapper;
    private final ThumbnailDocumentCreator mThumbnailDocumentCreator;

    WebVTTMapper(final ThumbnailDocumentCreator thumbnailDocumentCreator) {
        // The creator is checked at construction, so a null one fails immediately rather than on
        // the first apply call.
        this.mThumbnailDocumentCreator = Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        this.mBrightcoveClosedCaptionListMapper = new BrightcoveClosedCaptionListMapper();
    }

    @Override
    public ThumbnailDocument apply(final WebVTTDocument document) {
        // An empty caption list yields an empty thumbnail list, which is still passed to the
        // creator.
        final List<BrightcoveClosedCaption> captions = document.getCaptions();
        final List<TimedThumbnail> thumbnails = this.mBrightcoveClosedCaptionListMapper.apply(captions);
        return this.mThumbnailDocumentCreator.createThumbnailDocument(thumbnails);
    }

    static class BrightcoveClosedCaptionListMapper implements Function<List<BrightcoveClosedCaption>, List<TimedThumbnail>> {

        private final BrightcoveClosedCaptionMapper mBrightcoveClosedCaptionMapper;

        BrightcoveClosedCaptionListMapper() {
            this.mBrightcoveClosedCaptionMapper = new BrightcoveClosedCaptionMapper();
        }

        @Override
        public List<TimedThumbnail> apply(final List<BrightcoveClosedCaption> captions) {
            final List<TimedThumbnail> thumbnails = new ArrayList<>();
            // Output order and count match the input: one thumbnail per caption, in caption order,
            // with duplicates kept.
            for (BrightcoveClosedCaption caption : captions) {
                thumbnails.add(this.mBrightcoveClosedCaptionMapper.apply(caption));
            }
            return thumbnails;
        }
    }

    private static class BrightcoveClosedCaptionMapper implements Function<BrightcoveClosedCaption, TimedThumbnail> {

        @Override
        public TimedThumbnail apply(final BrightcoveClosedCaption caption) {
            // The caption text is used as-is as the image location, and nothing here checks that
            // it forms a usable URI.
            final Uri thumbnailImage = Uri.parse(caption.getCaption());
            final long from = caption.getBeginTimeLong();
            final long to = caption.getEndTimeLong();
            return new TimedThumbnail(from, to, thumbnailImage);
        }
    }
}
