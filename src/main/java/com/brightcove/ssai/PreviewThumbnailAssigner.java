/*
 * Turns the thumbnail URL entries in a parsed VMAP's extensions into preview thumbnail formats and
 * stores them on a video. attachPreviewThumbnails walks the list and lets the nested mapper
 * convert each entry. It drops entries whose URL is null or empty and writes the rest under the
 * previewThumbnailSources property.
 */
package com.brightcove.ssai;

import android.net.Uri;
import android.text.TextUtils;

import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.ssai.ThumbnailURL;
import com.brightcove.iabparser.vmap.VMAP;
import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.functional.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

class PreviewThumbnailAssigner {
    private ThumbnailFormatMapper formatMapper = new ThumbnailFormatMapper();

    public void attachPreviewThumbnails(Video video, VMAP vmap) {
        Objects.requireNonNull(video, "Video cannot be null");
        Objects.requireNonNull(vmap, "VMAP cannot be null");

        Extensions extensions = vmap.getExtensions();
        // A missing extensions block or a null list is treated as empty, so the property is still
        // written, holding an empty list.
        List<ThumbnailURL> thumbnailURLList = extensions != null && extensions.getThumbnailURLList() != null ?
                extensions.getThumbnailURLList() : Collections.<ThumbnailURL>emptyList();

        List<PreviewThumbnailFormat> thumbnailSources = new ArrayList<>();
        for (ThumbnailURL thumbnailUrl : thumbnailURLList) {
            PreviewThumbnailFormat thumbnailFormat = formatMapper.toPreviewFormat(thumbnailUrl);
            // The identity comparison works because the mapper returns the shared EMPTY constant
            // itself for any entry with a null or empty URL.
            if (thumbnailFormat != PreviewThumbnailFormat.EMPTY) {
                thumbnailSources.add(thumbnailFormat);
            }
        }

        video.getProperties().put("previewThumbnailSources", thumbnailSources);
    }

    /**
     * Implementing Function lets the conversion be passed as a function value; apply only
     * delegates to toPreviewFormat.
     */
    private static class ThumbnailFormatMapper implements Function<ThumbnailURL, PreviewThumbnailFormat> {
        @Override
        public PreviewThumbnailFormat apply(ThumbnailURL thumbnailUrl) {
            return toPreviewFormat(thumbnailUrl);
        }

        public PreviewThumbnailFormat toPreviewFormat(ThumbnailURL thumbnailURL) {
            // A null element in the thumbnail list ends the whole attach call with a
            // NullPointerException, and the property is not written.
            Objects.requireNonNull(thumbnailURL, "ThumbnailURL cannot be null");

            PreviewThumbnailFormat thumbnailFormat;
            String url = thumbnailURL.getUrl();
            if (TextUtils.isEmpty(url)) {
                thumbnailFormat = PreviewThumbnailFormat.EMPTY;
            } else {
                thumbnailFormat = new PreviewThumbnailFormat(Uri.parse(url), thumbnailURL.getWidth(), thumbnailURL.getHeight(), thumbnailURL.getBandwidth());
            }
            return thumbnailFormat;
        }
    }
}
