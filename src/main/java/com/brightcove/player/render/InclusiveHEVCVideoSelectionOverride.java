package com.brightcove.player.render;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Helper class, which given a rendering context will inspect {@link TrackGroup}s and provide
 * {@link DefaultTrackSelector.SelectionOverride}s. The overrides include the HEVC-encoded
 * {@link Format}s plus the non-HEVC {@link Format}s whose resolution has no HEVC-encoded version,
 * skipping non-HEVC {@link Format}s with a bitrate already selected.
 */
public final class InclusiveHEVCVideoSelectionOverride implements SelectionOverrideCreator {

    private static final String TAG = InclusiveHEVCVideoSelectionOverride.class.getSimpleName();
    private static final String HEVC_CODEC_NAME = "hvc";

    private final MediaCodecVideoRenderer mediaCodecVideoRenderer;

    /**
     * Builds a renderer with the default codec selector, used only to ask whether a format is
     * supported.
     */
    public static InclusiveHEVCVideoSelectionOverride create(final Context context) {
        Objects.requireNonNull(context);
        final MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;
        final MediaCodecVideoRenderer mediaCodecVideoRenderer = new MediaCodecVideoRenderer(context, mediaCodecSelector);
        return new InclusiveHEVCVideoSelectionOverride(mediaCodecVideoRenderer);
    }

    /* package */ InclusiveHEVCVideoSelectionOverride(final MediaCodecVideoRenderer mediaCodecVideoRenderer) {
        Objects.requireNonNull(mediaCodecVideoRenderer);
        this.mediaCodecVideoRenderer = mediaCodecVideoRenderer;
    }

    /**
     * Given a {@code TrackGroup} at the given renderer index, this method will generate a
     * {@link DefaultTrackSelector.SelectionOverride} that selects the HEVC-encoded streams and adds
     * the non-HEVC streams whose resolution has no HEVC-encoded version and whose bitrate is not
     * already selected.
     *
     * @param trackGroupArray a {@code TrackGroupArray}.
     * @param rendererIndex   a {@code TrackGroup} at the given renderer index in the {@code TrackGroupArray}.
     * @return a {@link DefaultTrackSelector.SelectionOverride} with the selected formats.
     */
    @Override
    public DefaultTrackSelector.SelectionOverride create(final TrackGroupArray trackGroupArray, final int rendererIndex) {
        // Treats rendererIndex as the index of a group within trackGroupArray.
        final TrackGroup trackGroup = trackGroupArray.get(rendererIndex);
        // This is returned as-is when the group is empty or no format is supported.
        DefaultTrackSelector.SelectionOverride selectionOverride = EMPTY_SELECTION_OVERRIDE;

        if (trackGroup != null && trackGroup.length > 0) {
            final Pair<FormatHolderList, FormatHolderList> hevcNoneHevcFormatHolderLists = splitTrackGroupByHevcCodecs(trackGroup);
            final FormatHolderList selectedFormatHolders = hevcNoneHevcFormatHolderLists.first;
            final FormatHolderList nonSelectedFormatHolders = hevcNoneHevcFormatHolderLists.second;
            // HEVC formats go in first, so a non-HEVC format is dropped if it matches the
            // resolution of any supported HEVC format.
            selectedFormatHolders.addAllNonHEVCFormatHolder(nonSelectedFormatHolders);

            final int formatsCount = selectedFormatHolders.size();
            if (formatsCount > 0) {
                final int[] formatIndices = selectedFormatHolders.getFormatIndices();
                selectionOverride = new DefaultTrackSelector.SelectionOverride(rendererIndex, formatIndices);
            }
        }
        return selectionOverride;
    }


    /**
     * Returns two {@link FormatHolderList} for all the supported {@link Format} indices in the given
     * {@link TrackGroup}, split by whether they are HEVC-encoded.
     */
    private Pair<FormatHolderList, FormatHolderList> splitTrackGroupByHevcCodecs(final TrackGroup trackGroup) {
        final FormatHolderList nonHevcFormatHolders = new FormatHolderList();
        final FormatHolderList hevcFormatHolders = new FormatHolderList();

        for (int index = 0; index < trackGroup.length; index++) {
            final Format format = trackGroup.getFormat(index);
            if (isSupported(format)) {
                final FormatHolder formatHolder = new FormatHolder(index, format);
                // A format counts as HEVC if its codecs string contains "hvc"; formats with no
                // codecs string count as non-HEVC.
                if (format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME)) {
                    hevcFormatHolders.add(formatHolder);
                } else {
                    nonHevcFormatHolders.add(formatHolder);
                }
            }
        }
        return new Pair<>(hevcFormatHolders, nonHevcFormatHolders);
    }

    /**
     * Whether the given {@link Format} is supported, determined by calling
     * {@link MediaCodecVideoRenderer#supportsFormat(Format)}. Returns {@code false} if an
     * {@link ExoPlaybackException} is thrown.
     *
     * @param format the {@link Format} to check for support.
     * @return the given {@link Format} is supported.
     */
    private boolean isSupported(final Format format) {
        boolean isSupported = false;
        try {
            final int mediaCodecVideoRendererSupportResult = mediaCodecVideoRenderer.supportsFormat(format);
            // The masked support value maps as follows:
            //
            // FORMAT_HANDLED -> 4
            // FORMAT_EXCEEDS_CAPABILITIES -> 3
            // FORMAT_UNSUPPORTED_DRM -> 2
            // FORMAT_UNSUPPORTED_SUBTYPE -> 1
            // FORMAT_UNSUPPORTED_TYPE -> 0
            //
            // Every value below FORMAT_HANDLED is rejected explicitly.
            final int formatSupported = mediaCodecVideoRendererSupportResult & 7;
            // Only masked value 4 (handled) passes; values 5 to 7 would pass as well.
            isSupported = formatSupported != 1
                    && formatSupported != 0
                    && formatSupported != 2
                    && formatSupported != 3;
        } catch (final ExoPlaybackException e) {
            Log.w(TAG, "Unexpected error occurred when checking Format support", e);
        }
        return isSupported;
    }


    /**
     * A class to struct a {@link #index format index} and its {@link #format} and return
     * {@link #isHEVC a flag} indicating whether is HEVC-encoded.
     */
    private static final class FormatHolder implements Comparable<FormatHolder> {
        private final int index;
        private final Format format;
        private final boolean isHEVC;

        private FormatHolder(final int index,
                             final Format format) {
            this.index = index;
            this.format = format;
            this.isHEVC = (format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME));
        }

        /**
         * Compares width and height only.
         */
        private boolean isSameResolution(final FormatHolder that) {
            return that.format.width == format.width && that.format.height == format.height;
        }

        private boolean isSameBitrate(final FormatHolder that) {
            return that.format.bitrate == format.bitrate;
        }

        private boolean isHEVC() {
            return isHEVC;
        }

        @Override
        public int compareTo(final FormatHolder that) {
            // Sorts by track index in ascending order; a subtraction of two non-negative indices
            // cannot overflow.
            return index - that.index;
        }

    }

    /**
     * A class to add all provided formats that are unique (and only if they are not HEVC-encoded)
     * and keep track of their index.
     */
    private static final class FormatHolderList extends ArrayList<FormatHolder> {

        private void addAllNonHEVCFormatHolder(final FormatHolderList formatHolderList) {
            for (FormatHolder formatHolder : formatHolderList) {
                addNonHEVCFormatHolder(formatHolder);
            }
        }

        /**
         * A non-HEVC candidate is added only if no HEVC entry has its resolution and no non-HEVC
         * entry already added has its bitrate. The first format with a given bitrate wins, in
         * track order.
         */
        private void addNonHEVCFormatHolder(final FormatHolder candidateFormatHolder) {
            if (candidateFormatHolder.isHEVC()) {
                return;
            }

            boolean isUnique = true;

            for (FormatHolder existingFormatHolder : this) {
                final boolean existingFormatHolderIsHevcAndMatchingResolution = (existingFormatHolder
                        .isHEVC() && existingFormatHolder.isSameResolution(candidateFormatHolder));
                final boolean existingFormatHolderIsNonHevcAndMatchingBitrate = (!existingFormatHolder
                        .isHEVC() && existingFormatHolder.isSameBitrate(candidateFormatHolder));
                if (existingFormatHolderIsHevcAndMatchingResolution || existingFormatHolderIsNonHevcAndMatchingBitrate) {
                    isUnique = false;
                    break;
                }
            }

            if (isUnique) {
                this.add(candidateFormatHolder);
            }
        }

        /**
         * Sorts this list in place so the override lists the indices in ascending track order.
         */
        private int[] getFormatIndices() {
            Collections.sort(this);
            final int[] formatIndices = new int[this.size()];
            for (int index = 0; index < this.size(); index++) {
                formatIndices[index] = this.get(index).index;

            }
            return formatIndices;
        }
    }
}
