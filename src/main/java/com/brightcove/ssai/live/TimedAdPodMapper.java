package com.brightcove.ssai.live;

import android.util.Log;

import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.ssai.Player;
import com.brightcove.iabparser.ssai.TimingData;
import com.brightcove.iabparser.vmap.AdBreak;
import com.brightcove.iabparser.vmap.VMAP;
import com.brightcove.player.util.functional.Function2;

import ads.schedule.AdBreak2;
import ads.schedule.AdPod;
import app.ads2.Timeline;

/**
 * This class maps the {@link VMAP} to destination {@link AdPod} with adding a current offset value.
 * The offset value represents the first {@link AdBreak} start time in the {@link AdPod} starts at.
 * @see #buildAdPods(VMAP, Long)
 */
 class TimedAdPodMapper implements Function2<VMAP, Long, AdPod> {

    private static final String TAG = "f";
    private final Timeline adPodProvider;

    TimedAdPodMapper(Timeline adPodProvider) {
        this.adPodProvider = adPodProvider;
    }

    private long resolvePlayheadForAdBreak(long playheadPosition, TimingData timingData) {
        // Timing data gives how far into the break this frame lies. For example, playhead 60000,
        // duration 30000 and remaining 20000 give a start of 50000.
        long offsetPosition = playheadPosition - (timingData != null ?
                timingData.getAdBreakDurationMs() - timingData.getAdBreakRemainingMs()
                : 0);

        // Use the start of an existing ad pod found near this position
        AdPod toModify = findAdPodAt(offsetPosition);
        if (toModify != null) {
             offsetPosition = toModify.getStartMs();
        }
        return offsetPosition;
    }

    private AdPod findAdPodAt(long offsetPosition) {
        AdPod toModify = null;
        for (AdPod i : adPodProvider.getAdPods()) {
            // Snaps to an existing pod within 500 ms, so repeated metadata for the same break
            // keeps one start time. The first pod in provider order wins.
            if (Math.abs(i.getStartMs() - offsetPosition) < 500) {
                toModify = i;
                break;
            }
        }
        return toModify;
    }

    public AdPod buildAdPods(VMAP vmap, Long playheadPosition) throws Exception {
        AdPod newAdPod = AdPod.createEmpty();
        // A negative playhead yields the empty pod, which VmapMetadataListener does not forward.
        if (playheadPosition < 0) {
            Log.w(TAG, "The playhead position cannot be negative");
        } else {
            Extensions extensions = vmap.getExtensions();
            // Extensions and player must be present. A VMAP without them throws
            // NullPointerException, which VmapMetadataListener catches and logs.
            Player adPlayer = extensions.getPlayer();
            TimingData timingData = adPlayer.getTimingData();

            long adPodStart = resolvePlayheadForAdBreak(playheadPosition, timingData);

            // Create an AdPod. Give it the start time and iterate through the vmap adding AdBreaks.
            newAdPod = AdPod.createAt(adPodStart);
            long offset = 0;

            for (AdBreak adBreak : vmap.getAdBreakList()) {
                // Breaks are laid end to end from the pod start. Each one gets a fresh mapper
                // using the content length as its default offset.
                AdBreak2 adBreak2 = AdBreak2.create(adPodStart + offset, adBreak, new AdBreakMapper(adPodProvider.getContentLength()));
                newAdPod.addBreak(adBreak2);
                // Set the offset to the end of the adBreak.
                offset += adBreak2.getDurationMs();
            }

            // True when the timing data announces a longer break than the VMAP breaks cover.
            boolean adBreakDurationAdded = timingData != null && timingData.getAdBreakDurationMs() > newAdPod.getDurationMs();

            // Cover the rest of the timing data's ad break duration with one more break
            if (timingData != null && adBreakDurationAdded) {
                long adBreakStart;
                long adPodOffset;
                // With no breaks, the filler spans the whole announced duration from the resolved
                // start. Otherwise it covers only the remainder. For example, a 30000 ms break
                // with 20000 ms mapped from 50000 gets a filler from 70000 to 80000.
                if (newAdPod.getBreaks().isEmpty()) {
                    adPodOffset = 0;
                    adBreakStart = resolvePlayheadForAdBreak(playheadPosition, timingData);
                } else {
                    adBreakStart = newAdPod.getEndMs();
                    adPodOffset = newAdPod.getDurationMs();
                }

                AdBreak2 adBreak2;
                adBreak2 = AdBreak2.withRange(adBreakStart, ((timingData.getAdBreakDurationMs() - adPodOffset) + adBreakStart));
                newAdPod.addBreak(adBreak2);
            }
        }
        return newAdPod;
    }

    @Override
    public AdPod apply(VMAP vmap, Long duration) throws Exception {
        return buildAdPods(vmap, duration);
    }
}
