/*
 * Builds AdInsight analytics records for ads played through the IMA ad player, combining the
 * player's current Ad with timing fields that callers stamp at known moments. Callers mark the pod
 * request start and end, ad loaded, ad start, skip and interaction through the setters.
 * getAdInsight and getAdPodInsight then read those fields together with the current ad. A
 * one-second timer, started by startAdInsightTimerTasks and stopped by finishAdInsightsTimerTasks,
 * counts played seconds and emits adViewableImpression at most once until resetAdInsightValues
 * clears the per-ad state.
 */
package com.brightcove.ima.analytics;

import android.util.Log;
import android.view.View;

import com.brightcove.ima.GoogleIMAVideoAdPlayer;
import com.brightcove.player.ads.AdAsset;
import com.brightcove.player.analytics.insights.AdInsight;
import com.brightcove.player.analytics.insights.AdInsightsUtil;
import com.brightcove.player.broadcasts.VolumeChangeMonitor;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@ListensFor(events = {})
@Emits(events = {"adViewableImpression"})
public class IMAAnalytics extends AbstractComponent {

    private static final String TAG = IMAAnalytics.class.getSimpleName();

    private final View adView;
    private final BaseVideoView videoView;
    private final GoogleIMAVideoAdPlayer googleIMAVideoAdPlayer;
    private final List<AdsRequest> adsRequests;
    private VolumeChangeMonitor volumeChangeMonitor;
    private Timer adInsightsTimer;
    private List<Float> adCuePoints;
    private Ad currentAd;

    // Wall-clock milliseconds when the pod request began; setAdsPodRequestMs subtracts it to get
    // the request latency stored in adsPodRequestMs.
    private long adPodRequestStartTime = 0;
    private long adsPodRequestMs = 0;
    // Wall-clock milliseconds when the ad loaded; setAdsAdStartTime subtracts it, so loading at
    // 10000 and starting at 10350 stores 350 in adsAdStartTime.
    private long adLoadedTimeMs = 0;
    private long adsAdStartTime = 0;
    // Counted in whole timer ticks, one per second, and kept at or just above the current ad's
    // duration by the timer task.
    private double adsAdPlayDuration = 0;
    private boolean adsAdSkipped = false;
    private boolean adsAdInteraction = false;
    private boolean adViewableImpressionTriggered = false;
    // While true, timer ticks neither count viewable seconds nor add play time.
    private boolean isContentPaused = false;
    // Number of ticks on which the ad container was shown; the ticks need not be consecutive, and
    // reaching 2 fires the viewable impression.
    private int adViewableSeconds = 0;
    // Keeps the last resolved host, so an out-of-range ad index in getAdPodHost returns the
    // previous pod's host.
    private String adPodHost = "";


    public IMAAnalytics(EventEmitter emitter, GoogleIMAVideoAdPlayer googleIMAVideoAdPlayer, List<AdsRequest> adsRequests,
                        BaseVideoView videoView, View adView) {
        super(emitter, IMAAnalytics.class);
        this.googleIMAVideoAdPlayer = googleIMAVideoAdPlayer;
        this.adsRequests = adsRequests;
        this.videoView = videoView;
        this.adView = adView;
    }

    // Uses the ad's zero-based pod position as an index into adsRequests; for example, position 1
    // reads the first request's tag URL host. A malformed URL returns null rather than the cached
    // host.
    private String getAdPodHost() {
        try {
            int adPodIndex = getAdsAdIndex();
            if (adPodIndex < adsRequests.size()) {
                adPodHost = new URL(adsRequests.get(adPodIndex).getAdTagUrl()).getHost();
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error getting ad pod host URL", e);
            return null;
        }
        return adPodHost;
    }

    // Only preroll and postroll are mapped explicitly; every other ad type is reported as a
    // mid-roll pod.
    private AdInsight.AdPodType getAdPodType() {
        AdAsset.AdType adType = getCurrentAdType();
        if (adType == AdAsset.AdType.PREROLL) {
            return AdInsight.AdPodType.PRE;
        } else if (adType == AdAsset.AdType.POSTROLL) {
            return AdInsight.AdPodType.POST;
        }
        return AdInsight.AdPodType.MID;
    }

    // AdPodInfo positions start at 1, so the second ad in a pod gives index 1; currentAd must
    // already be set.
    private int getAdsAdIndex() {
        return currentAd.getAdPodInfo().getAdPosition() - 1;
    }

    // Returns only the host part of the media URL, or null when the player has no media info or
    // the URL is malformed.
    private String getAdsAdMediaUrl() {
        try {
            AdMediaInfo adMediaInfo = googleIMAVideoAdPlayer.getCurrentAdMediaInfo();
            if (adMediaInfo != null) {
                return new URL(adMediaInfo.getUrl()).getHost();
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error getting ad media URL", e);
        }
        return null;
    }

    private int getAdsPodIndex() {
        AdPodInfo adPodInfo = currentAd.getAdPodInfo();
        AdAsset.AdType adType = googleIMAVideoAdPlayer.getAdType(adPodInfo);
        // Postroll pods are reported with index -1
        return AdAsset.AdType.POSTROLL == adType ? -1 : adPodInfo.getPodIndex();
    }

    // A null or empty cue point list means pods are fetched on demand; any cue point means they
    // were known on load.
    private AdInsight.AdsPodRequestMode getAdsPodRequestMode() {
        return adCuePoints != null && adCuePoints.size() > 0 ? AdInsight.AdsPodRequestMode.ON_LOAD : AdInsight.AdsPodRequestMode.ON_DEMAND;
    }

    // The IMA offset is in seconds: 0 stays 0, -1 is treated as the end of content and takes the
    // content duration, and 30.5 becomes 30500 ms.
    private long getAdsPodTimeOffset() {
        long adPodTimeOffsetMillis;
        double adPodTimeOffsetSeconds = currentAd.getAdPodInfo().getTimeOffset();
        if (adPodTimeOffsetSeconds == 0D) {
            adPodTimeOffsetMillis = 0;
        } else if (adPodTimeOffsetSeconds == -1D) {
            adPodTimeOffsetMillis = videoView.getDurationLong();
        } else {
            adPodTimeOffsetMillis = (long) (adPodTimeOffsetSeconds * 1000);
        }

        return adPodTimeOffsetMillis;
    }

    // Subtracts the time spent at zero volume from the played seconds, after truncating the play
    // time to a whole number; a negative result is dropped by getAdInsight.
    private double getAudibleDuration() {
        return (long) adsAdPlayDuration - getVolumeChangeMonitor().getVolumeZeroDuration();
    }

    private AdAsset.AdType getCurrentAdType() {
        return googleIMAVideoAdPlayer.getAdType(currentAd.getAdPodInfo());
    }

    // Created lazily from the ad view's context, so adView must be non-null on the first call.
    private VolumeChangeMonitor getVolumeChangeMonitor() {
        if (volumeChangeMonitor == null) {
            volumeChangeMonitor = new VolumeChangeMonitor(adView.getContext());
        }
        return volumeChangeMonitor;
    }

    // Cancelling stops future ticks, and purge drops the cancelled task from the timer's queue;
    // the timer field is kept, and cancelling it again has no effect.
    public void finishAdInsightsTimerTasks() {
        getVolumeChangeMonitor().stopMonitoring();

        if (adInsightsTimer != null) {
            adInsightsTimer.cancel();
            adInsightsTimer.purge();
        }
    }

    // Refreshes currentAd from the player on every call, and the timer task also reads that field;
    // with no current ad, the insight carries only the event name.
    public AdInsight getAdInsight(String eventName) {
        currentAd = googleIMAVideoAdPlayer.getCurrentAd();

        AdInsight.Builder adInsightBuilder = new AdInsight.Builder().setEventName(eventName);

        if (currentAd != null) {
            adInsightBuilder
                    .setAdsPodIndex(getAdsPodIndex())
                    .setAdsAdIndex(getAdsAdIndex())
                    .setAdsAdDealId(currentAd.getDealId())
                    .setAdsAdWrapperSystems(currentAd.getAdWrapperSystems())
                    .setAdsAdSystem(currentAd.getAdSystem())
                    .setAdsAdStartMs(adsAdStartTime)
                    .setAdsAdAdvertiser(currentAd.getAdvertiserName())
                    .setAdsAdContentType(currentAd.getContentType())
                    .setAdsAdIsci(currentAd.getCreativeAdId())
                    .setAdsAdCreativeId(currentAd.getCreativeId())
                    .setAdsAdDuration(currentAd.getDuration())
                    .setAdsAdTitle(currentAd.getTitle())
                    .setAdsAdMediaUrlDomain(getAdsAdMediaUrl());

            // Play duration, audible duration, skip and interaction flags are only attached to the
            // completion event.
            if (eventName.equals("ad_complete")) {
                double audibleDuration = getAudibleDuration();
                if (audibleDuration >= 0) {
                    adInsightBuilder.setAdsAdAudibleDuration(audibleDuration);
                }

                if (adsAdPlayDuration >= 0) {
                    adInsightBuilder.setAdsAdPlayDuration(adsAdPlayDuration);
                }

                adInsightBuilder.setAdsAdSkipped(adsAdSkipped);
                adInsightBuilder.setAdsAdInteraction(adsAdInteraction);
            }

            if (currentAd.isSkippable()) {
                // The cast truncates the skip offset, so 5.7 becomes 5.
                long skipTimeOffset = (long) currentAd.getSkipTimeOffset();
                adInsightBuilder.setAdsAdSkipTimeOffset(skipTimeOffset);
            }
        }
        return adInsightBuilder.build();
    }

    // Returns null when the player has no current ad, so callers must handle a missing pod
    // insight.
    public AdInsight getAdPodInsight(String eventName) {
        currentAd = googleIMAVideoAdPlayer.getCurrentAd();
        if (currentAd == null) {
            return null;
        }
        AdPodInfo adPodInfo = currentAd.getAdPodInfo();
        return new
                AdInsight.Builder()
                .setEventName(eventName)
                .setAdsPodIndex(getAdsPodIndex())
                .setAdsPodAdCount(adPodInfo.getTotalAds())
                .setAdsPodDuration(adPodInfo.getMaxDuration())
                .setAdsPodHost(getAdPodHost())
                .setAdPodType(getAdPodType())
                .setAdsPodRequestMs(adsPodRequestMs)
                .setAdsPodRequestMode(getAdsPodRequestMode())
                .setAdsPodTimeOffset(getAdsPodTimeOffset())
                .build();
    }

    // Clears the per-ad counters and flags but keeps adPodRequestStartTime, the cue points and the
    // cached pod host.
    public void resetAdInsightValues() {
        setContentPaused(false);
        adViewableImpressionTriggered = false;
        adsAdInteraction = false;
        adsAdSkipped = false;
        adsAdPlayDuration = 0;
        adViewableSeconds = 0;
        adsAdStartTime = 0;
        adLoadedTimeMs = 0;
        adsPodRequestMs = 0;
    }

    public void setAdCuePoints(List<Float> adCuePoints) {
        this.adCuePoints = adCuePoints;
    }

    public void setAdLoadedTimeMs() {
        adLoadedTimeMs = System.currentTimeMillis();
    }

    public void setAdPodRequestStartTime() {
        adPodRequestStartTime = System.currentTimeMillis();
    }

    public void setAdsAdInteraction() {
        adsAdInteraction = true;
    }

    public void setAdsAdSkipped() {
        adsAdSkipped = true;
    }

    // If setAdLoadedTimeMs was not called since the last reset, adLoadedTimeMs is 0 and this
    // stores the raw wall-clock time.
    public void setAdsAdStartTime() {
        adsAdStartTime = System.currentTimeMillis() - adLoadedTimeMs;
    }

    public void setAdsPodRequestMs() {
        adsPodRequestMs = System.currentTimeMillis() - adPodRequestStartTime;
    }

    public void setContentPaused(boolean contentPaused) {
        isContentPaused = contentPaused;
    }

    // Unpauses first so the new ticks count, and starts volume monitoring so the audible duration
    // can be derived at completion.
    public void startAdInsightTimerTasks() {
        setContentPaused(false);
        getVolumeChangeMonitor().startMonitoring();
        adInsightsTimer = new Timer();
        // Ticks once per second, counting viewable and played seconds of the current ad
        adInsightsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own background thread and reads currentAd as last set by
                // getAdInsight or getAdPodInsight.
                if (!isContentPaused) {
                    emitAdViewableImpressionIfNeeded();
                    // Increments while below the duration, so a 15.5-second ad stops at 16 and a
                    // 15.0-second ad stops at 15.
                    if (adsAdPlayDuration < currentAd.getDuration()) {
                        adsAdPlayDuration++;
                    }
                }
            }
        }, 0, 1000);
    }

    // Checks adView on every tick and logs an error when it is null, so no viewable seconds are
    // counted in that case.
    private void emitAdViewableImpressionIfNeeded() {
        if (adViewableImpressionTriggered) return;
        if (adView != null) {
            if (AdInsightsUtil.isAdDisplayContainerShown(adView)) {
                adViewableSeconds += 1;
            }
            // The threshold is checked on every tick after counting, so the event fires on the
            // second tick where the container was shown, and the flag blocks repeats until reset.
            if (adViewableSeconds >= 2) {
                Map<String, Object> data = new HashMap<>();
                data.put("video", videoView.getCurrentVideo());
                data.put("adInsights", getAdInsight("ad_viewable_impression"));
                getEventEmitter().emit("adViewableImpression", data);
                adViewableImpressionTriggered = true;
            }
        } else {
            Log.e(TAG, "emitAdViewableImpressionIfNeeded: AdView is null");
        }
    }
}
