/*
 * Tracks playback of server-side ad pods and builds AdInsight records for ad-level and pod-level
 * analytics events. The constructor's listeners set pause, skip and click flags.
 * startAdInsightTimerTasks runs a task once per second that counts played seconds and emits one
 * viewable impression after two visible seconds. getAdInsight and getAdPodInsight read that state
 * together with the pod and ad passed in. setAdView must come before starting or finishing the
 * timer tasks, because the volume monitor is built from the view's context, and
 * resetAdInsightValues clears the per-ad counters between ads.
 */
package com.brightcove.ssai.analytics;

import android.util.Log;
import android.view.View;

import com.brightcove.player.analytics.insights.AdInsight;
import com.brightcove.player.analytics.insights.AdInsightsUtil;
import com.brightcove.player.broadcasts.VolumeChangeMonitor;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Convert;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import ads.schedule.AdBreak2;
import ads.schedule.AdPod;
import ads.schedule.AdUnit;

/**
 * An AbstractComponent that handles analytics processing for SSAI ad pods.
 */
@Emits(events = {"adViewableImpression"})
@ListensFor(events = {"adPaused", "adResumed", "skipAd", "clickLinearCreative"})
public class SSAIAnalytics extends AbstractComponent {

    private static final String TAG = "SSAIAnalytics";
    // Reported as the pod host in every pod insight.
    private static final String SSAI_HOST = "ssai";

    // Counts timer ticks in which the ad display container was shown; at 2 the viewable impression
    // fires. The ticks need not be consecutive, since nothing lowers the count before
    // resetAdInsightValues.
    private int adViewableSeconds = 0;
    // Index reported for midroll pods. It starts at 1 and rises after each "ad_mode_complete" on a
    // midroll, so the first midroll reports 1 and the second reports 2; prerolls report 0 and
    // postrolls -1.
    private int midrollPodsCount = 1;

    // These two fields are overwritten by every getAdInsight or getAdPodInsight call, and the
    // private helpers read them, so they describe whichever pod and ad were asked about last.
    private AdUnit currentAd;
    private AdPod currentAdPod;
    private View adView;
    // Seconds of play counted by the timer task, capped at the ad's duration in seconds.
    private double adsAdPlayDuration = 0;
    // Main timeline length in ms, compared with a break's end to detect a postroll. If it is left
    // at 0, a break from 30000 to 45000 has end >= 0 and is classed as POST.
    private long totalTimelineLength = 0;
    private VolumeChangeMonitor volumeChangeMonitor;
    private Timer adInsightsTimer;
    // While true, timer ticks do nothing, so neither play seconds nor viewable seconds advance.
    private boolean isAdInsightTimerTaskPaused = false;
    // Keeps adViewableImpression to at most one emission per ad until resetAdInsightValues.
    private boolean adViewableImpressionTriggered = false;
    // The skip and interaction flags are reported only in "ad_complete" insights.
    private boolean adsAdSkipped = false;
    private boolean adsAdInteraction = false;
    // When live, the pod index is reported as null and the pod type is always MID.
    private boolean isLive = false;

    /**
     * Create an instance of SSAIAnalytics using the given EventEmitter.
     *
     * @param eventEmitter the {@link EventEmitter}
     */
    public SSAIAnalytics(EventEmitter eventEmitter) {
        super(eventEmitter, SSAIAnalytics.class);

        // Pausing and resuming only toggle the flag; the timer keeps running and skips its ticks.
        addListener("adPaused", new EventListener() {
            @Override
            public void processEvent(Event event) {
                isAdInsightTimerTaskPaused = true;
            }
        });

        addListener("adResumed", new EventListener() {
            @Override
            public void processEvent(Event event) {
                isAdInsightTimerTaskPaused = false;
            }
        });

        addListener("skipAd", new EventListener() {
            @Override
            public void processEvent(Event event) {
                adsAdSkipped = true;
            }
        });

        addListener("clickLinearCreative", new EventListener() {
            @Override
            public void processEvent(Event event) {
                adsAdInteraction = true;
            }
        });
    }

    // Runs on the timer thread once per tick. The emitted properties carry the insight under
    // "adInsights". Building it goes through getAdInsight, which also overwrites currentAd and
    // currentAdPod.
    private void emitAdViewableImpressionIfNeeded(AdPod adPod, AdUnit adUnit) {
        if (!adViewableImpressionTriggered) {
            if (adView != null) {
                boolean adDisplayContainerShown = AdInsightsUtil.isAdDisplayContainerShown(adView);
                if (adDisplayContainerShown) {
                    adViewableSeconds++;
                }
                if (adViewableSeconds >= 2) {
                    Map<String, Object> properties = new HashMap<>();
                    AdInsight ssaiAdInsight = getAdInsight("ad_viewable_impression", adPod, adUnit);
                    properties.put("adInsights", ssaiAdInsight);
                    getEventEmitter().emit("adViewableImpression", properties);
                    adViewableImpressionTriggered = true;
                }
            } else {
                // A missing view is logged on every tick, and no visible seconds are counted.
                Log.e(TAG, "emitAdViewableImpressionIfNeeded: AdOverlayView is null");
            }
        }
    }

    private int getAdsAdIndex() {
        return getAdsAdIndex(currentAdPod, currentAd);
    }

    // Returns the position of the break that contains the ad, not the ad's position inside that
    // break, or -1 if no break holds it. Example: breaks [A(ad1, ad2), B(ad3)] give 1 for ad3 and
    // 0 for ad2.
    private int getAdsAdIndex(AdPod adPod, AdUnit adUnit) {
        AdBreak2[] adBreaks = adPod.getBreaks().toArray(new AdBreak2[0]);
        for (int i = 0; i < adBreaks.length; i++) {
            if (adBreaks[i].getAds().contains(adUnit)) {
                return i;
            }
        }
        return -1;
    }

    // Counts breaks, not ads, and this number is what is reported as the pod's ad count.
    private int getAdsPodAdsCount() {
        return currentAdPod.getBreaks().size();
    }

    // Returns null for live streams or when no break sits at the pod's start. Otherwise returns 0
    // for a preroll, -1 for a postroll, and the running midroll counter for anything else.
    private Integer getAdsPodIndex() {
        AdBreak2 currentAdBreak = getCurrentAdBreak();
        if (currentAdBreak == null || isLive) {
            return null;
        }

        // The start is tested first, so a break that spans the whole timeline counts as a preroll.
        if (currentAdBreak.getStartMs() <= 0) {
            return 0;
        }
        else if (currentAdBreak.getEndMs() >= totalTimelineLength) {
            return -1;
        }
        return midrollPodsCount;
    }

    private Long getAdsPodTimeOffset() {
        AdBreak2 currentAdBreak = getCurrentAdBreak();
        return currentAdBreak != null ? currentAdBreak.getStartMs() : null;
    }

    // Ad duration minus the time spent at zero volume, in ms. The result can be negative, and the
    // caller drops negative values.
    private long getAudibleDuration() {
        return currentAd.getDuration() - getVolumeChangeMonitor().getVolumeZeroDuration();
    }

    // Looks up the break at the pod's own start time, so every pod-level value describes the pod's
    // first break.
    private AdBreak2 getCurrentAdBreak() {
        return currentAdPod.findBreak(currentAdPod.getStartMs());
    }

    // Uses the same preroll, postroll and midroll split as getAdsPodIndex, except that live always
    // yields MID.
    private AdInsight.AdPodType getCurrentAdPodType() {
        if (isLive) {
            return AdInsight.AdPodType.MID;
        }

        AdBreak2 currentAdBreak = getCurrentAdBreak();
        if (currentAdBreak == null) {
            return null;
        }
        if (currentAdBreak.getStartMs() <= 0)  {
            return AdInsight.AdPodType.PRE;
        } else if (currentAdBreak.getEndMs() >= totalTimelineLength) {
            return AdInsight.AdPodType.POST;
        }
        return AdInsight.AdPodType.MID;
    }

    // Created lazily from adView's context, so adView must be set first; with a null adView the
    // first call throws NullPointerException.
    private VolumeChangeMonitor getVolumeChangeMonitor() {
        if (volumeChangeMonitor == null) {
            volumeChangeMonitor = new VolumeChangeMonitor(adView.getContext());
        }
        return volumeChangeMonitor;
    }

    // True only when the break starts after 0 and ends before the timeline length; only then is
    // the midroll counter advanced.
    private boolean isMidroll() {
        AdBreak2 currentAdBreak = getCurrentAdBreak();
        if (currentAdBreak == null) {
            return false;
        }
        if (currentAdBreak.getStartMs() <= 0) {
            return false;
        }
        return currentAdBreak.getEndMs() < totalTimelineLength;
    }

    /**
     * Call this method to finish the ad insight timer tasks
     */
    public void finishAdInsightsTimerTasks() {
        getVolumeChangeMonitor().stopMonitoring();
        if (adInsightsTimer != null) {
            // A cancelled Timer cannot be rescheduled, which is why startAdInsightTimerTasks
            // creates a new one each time; purge drops the cancelled task from the queue.
            adInsightsTimer.cancel();
            adInsightsTimer.purge();
        }
    }

    /**
     * Get {@link AdInsight} for a given ad pod and ad
     *
     * @param eventType the event type
     * @param adPod     the {@link AdPod}
     * @param adUnit    the {@link AdUnit}
     * @return {@link AdInsight}
     */
    public synchronized AdInsight getAdInsight(String eventType, AdPod adPod, AdUnit adUnit) {
        // Stored so the private helpers, which take no arguments, describe this pod and ad.
        this.currentAdPod = adPod;
        this.currentAd = adUnit;
        AdInsight.Builder builder = new AdInsight.Builder()
                .setEventName(eventType)
                .setAdsAdSystem(currentAd.getAdSystem())
                .setAdsPodIndex(getAdsPodIndex())
                .setAdsAdIndex(getAdsAdIndex())
                .setAdsAdIsci(currentAd.getCreativeAdId())
                .setAdsAdCreativeId(currentAd.getCreativeId())
                .setAdsAdDuration(AdInsightsUtil.millisToSeconds(currentAd.getDuration()))
                .setAdsAdTitle(currentAd.getTitle());

        // Only the completion event carries audible duration, play duration, skipped and
        // interaction values.
        if (eventType.equals("ad_complete")) {

            final long audibleDuration = getAudibleDuration();
            if (audibleDuration >= 0) {
                builder.setAdsAdAudibleDuration(AdInsightsUtil.millisToSeconds(audibleDuration));
            }

            if (adsAdPlayDuration >= 0) {
                builder.setAdsAdPlayDuration(adsAdPlayDuration);
            }
            builder.setAdsAdSkipped(adsAdSkipped);
            builder.setAdsAdInteraction(adsAdInteraction);
        }
        // The skip offset is turned from ms into seconds and then into a long, with -1 as the
        // fallback. Only positive results are set, so ads with no skip offset omit the field.
        long adSkipTimeOffset = Convert.toLong(Double.valueOf(AdInsightsUtil.millisToSeconds(currentAd.getSkipOffsetMs())), -1L);
        if (adSkipTimeOffset > 0) {
            builder.setAdsAdSkipTimeOffset(adSkipTimeOffset);
        }
        return builder.build();
    }

    /**
     * Get {@link AdInsight} for a given ad pod
     *
     * @param eventType the event type
     * @param adPod     the {@link AdPod}
     * @return {@link AdInsight}
     */
    public synchronized AdInsight getAdPodInsight(String eventType, AdPod adPod) {
        // Leaves currentAd unchanged; only the pod is replaced.
        this.currentAdPod = adPod;
        AdInsight.Builder builder = new AdInsight.Builder()
                .setEventName(eventType)
                .setAdsPodIndex(getAdsPodIndex())
                .setAdsPodAdCount(getAdsPodAdsCount())
                .setAdsPodDuration(AdInsightsUtil.millisToSeconds(currentAdPod.getDurationMs()))
                .setAdsPodHost(SSAI_HOST)
                .setAdPodType(getCurrentAdPodType())
                .setAdsPodRequestMode(AdInsight.AdsPodRequestMode.ON_LOAD)
                .setAdsPodTimeOffset(getAdsPodTimeOffset());
        // The index was already put into the builder, so the completing midroll reports its own
        // number and the next midroll gets the next one. Example: the first midroll reports 1 at
        // start and at complete, and the following midroll reports 2.
        if (eventType.equals("ad_mode_complete") && isMidroll()) {
            midrollPodsCount++;
        }
        return builder.build();
    }

    /**
     * Set properties to their initial values
     */
    public void resetAdInsightValues() {
        // Clears only per-ad state; midrollPodsCount and the running timer are untouched.
        adViewableImpressionTriggered = false;
        isAdInsightTimerTaskPaused = false;
        adsAdInteraction = false;
        adsAdSkipped = false;
        adsAdPlayDuration = 0;
        adViewableSeconds = 0;
    }

    /**
     * Set the AdOverlayView for this SSAIAnalytics
     */
    public void setAdView(View adView) {
        // The view is used both for the visibility check on each tick and as the context source
        // for the volume monitor.
        this.adView = adView;
    }

    /**
     * Set whether the current video is Live
     */
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Call this method to set the total duration of the main timeline
     */
    public void setTotalTimelineLength(long totalTimelineLength) {
        // In ms, matching the break end times it is compared against.
        this.totalTimelineLength = totalTimelineLength;
    }

    /**
     * Call this method to start the ad insight timer tasks
     */
    public void startAdInsightTimerTasks(final AdPod adPod, final AdUnit adUnit) {
        // An earlier timer is not cancelled here; only finishAdInsightsTimerTasks stops it.
        getVolumeChangeMonitor().startMonitoring();
        adInsightsTimer = new Timer();
        // Delay 0 and period 1000 ms, so the first tick, which counts a second, runs right away.
        adInsightsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isAdInsightTimerTaskPaused) {
                    // timer task for emitting additional ad viewable impression events
                    emitAdViewableImpressionIfNeeded(adPod, adUnit);

                    // timer task for counting the ad play duration
                    if (adsAdPlayDuration < AdInsightsUtil.millisToSeconds(adUnit.getDuration())) {
                        // Example: a 15000 ms ad gives 15 seconds, so the count stops at 15 even
                        // if ticks continue.
                        adsAdPlayDuration++;
                    }
                }
            }
        }, 0, 1000);
    }

}
