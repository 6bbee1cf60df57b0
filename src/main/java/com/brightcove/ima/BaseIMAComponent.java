package com.brightcove.ima;

import android.util.Log;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base class defining common functionality between IMA and IMA DAI components
 */

@ListensFor(events = {
        "activityCreated",
        "activityPaused",
        "activityResumed",
        "activitySaveInstanceState",
        "activityStarted",
        "activityDestroyed",
        "completed",
        "cuePoint",
        "fragmentCreatedView",
        "fragmentPaused",
        "fragmentResumed",
        "fragmentSaveInstanceState",
        "fragmentStarted",
        "fragmentDestroyed",
        "play",
        "progress",
        "seekTo",
        "willChangeVideo",
        "videoDurationChanged",
        "adsManagerLoaded",
        "didFailToPlayAd",
        "showMediaControls",
})
@Emits(events = {
        "adBreakCompleted",
        "adCompleted",
        "adError",
        "adPaused",
        "adProgress",
        "adResumed",
        "adBreakStarted",
        "adStarted",
        "completed",
        "error",
        "pause",
        "play",
        "willInterruptContent",
        "willResumeContent",
        "registerPlugin",
        "setCuePoints",
        "adsManagerLoaded",
        "adsRequestForVideo",
        "didFailToPlayAd",
        "showSeekControls",
        "hideSeekControls"
})
public abstract class BaseIMAComponent extends AbstractComponent implements AdErrorEvent.AdErrorListener,
        AdsLoader.AdsLoadedListener,
        AdEvent.AdEventListener,
        ContentProgressProvider {

    protected static final String IMA_ERROR_CODE_KEY = "errorCode";
    protected static final String IMA_VAST_MEDIA_TIMEOUT_ERROR_CODE = "402"; // VAST media file load timeout
    protected static final String IMA_UNSUPPORTED_MIME_TYPE_ERROR_CODE = "403"; // Unsupported media mime type
    private static final String VAST_HLS_MIME_TYPE = "application/x-mpegURL";
    private static final String VAST_MP4_MIME_TYPE = "video/mp4";
    private static final String VAST_WEBM_MIME_TYPE = "video/webm";
    private static final String VAST_DASH_MIME_TYPE = "application/dash+xml";
    public static final String TAG_IAB_RDP_SIGNAL = "us_privacy";                   // IAB RDP signal for US Privacy States
    public static final String TAG_GOOGLE_RDP_SIGNAL = "rdp";                       // Restricted Data Processing signal
    public static final String TAG_LIMITED_ADS = "ltd";                             // Restricted Data Processing limited ads
    public static final String TAG_NON_PERSONALIZED_ADS = "npa";                    // Restricted Data Processing non-personalized ads
    public static final String TAG_FOR_USERS_UNDER_AGE = "tfua";                    // Tags for users under age of consent

    protected boolean lifecyclePaused;

    protected Video video;
    protected Event originalEvent;

    protected BaseVideoView baseVideoView;

    protected ArrayList<CuePoint> cuePoints;

    public static final String ADS_MANAGER = "adsManager";
    public static final String AD_TAG_URL = "adTagUrl";
    public static final String ADS_REQUESTS = "adsRequests";
    public static final String AD_EVENT = "adEvent";
    public static final String AD_WAS_PLAYING = "adWasPlaying";
    public static final String AD_PLAYHEAD_POSITION = "adPlayheadPosition";

    protected static String TAG = "BaseIMAComponent";

    protected boolean useAdRules;

    protected AdsLoader adsLoader;
    protected AdsManager adsManager;
    protected StreamManager streamManager;
    protected StreamDisplayContainer streamDisplayContainer;
    protected AdsRenderingSettings adsRenderingSettings;
    protected ImaSdkFactory sdkFactory;
    protected AdDisplayContainer adDisplayContainer;
    protected GoogleIMAVideoAdPlayer googleIMAVideoAdPlayer;
    protected ImaSdkSettings sdkSettings;
    protected AdDisplayContainerFactory adDisplayContainerFactory;

    protected long duration;
    protected long playheadPosition;

    /**
     * Managed flag for showing of ads.
     */
    protected boolean isPresentingAd;

    /**
     * Whether player is currently switching videos.
     */
    protected boolean isSwitchingVideos;

    /**
     * Ad requests from the plugin, both server and client-side.
     */
    protected List<AdsRequest> currentAdsRequests = new ArrayList<>();

    /**
     * Position for seeking over ads
     */
    protected long mTargetSeekWithoutAdsPosition = -1;

    /**
     * The adRequestUpdater updates the video ad tag url if it contains macros.
     */
    protected final AdRequestUpdater adRequestUpdater = new AdRequestUpdater();

    /**
     * Allow for run-time targeting values.
     */
    protected Map<String, String> adTargetingValues = new LinkedHashMap<>();

    /**
     * Current ad index being played.
     */
    protected int currentAdIndex;

    /**
     * Whether the video has just completed.
     */
    protected boolean videoHasCompleted;

    /**
     * The ads manager state.
     */
    protected AdsManagerState adsManagerState;
    protected enum AdsManagerState {
        DESTROYED,
        LOADING,
        LOADED,
        INITIALIZED,
        STARTED
    }

    /** Get list of supported mime-types for VAST.
     *
     * @return The list of supported mime-types for VAST.
     */
    protected static List<String> getSupportedMimeTypes() {
        return Arrays.asList(VAST_DASH_MIME_TYPE,
                             VAST_HLS_MIME_TYPE,
                             VAST_MP4_MIME_TYPE,
                             VAST_WEBM_MIME_TYPE);
    }

    /** Get list of supported mime-types for VAST that are progressive.
     *
     * @return The list of supported mime-types for VAST that are progressive.
     */
    public static List<String> getSupportedProgressiveMimeTypes() {
        return Arrays.asList(VAST_MP4_MIME_TYPE,
                             VAST_WEBM_MIME_TYPE);
    }

    /**
     * Constructs a BaseIMAComponent with required event listeners.
     *
     * @param eventEmitter The application event emitter.
     */
    public BaseIMAComponent(EventEmitter eventEmitter) {
        super(eventEmitter, BaseIMAComponent.class);
        sdkFactory = ImaSdkFactory.getInstance();
        addListener("progress", new PlayheadProgressListener());

        addListener("activityPaused", event -> onPause());
        addListener("activityResumed", event -> onResume());
        addListener("activityDestroyed", event -> onRelease());
        addListener("fragmentPaused", event -> onPause());
        addListener("fragmentResumed", event -> onResume());
        addListener("fragmentDestroyed", event -> onRelease());
    }

    /**
     * Cleans up resources used by the component.
     */
    public void clean() {
        cleanAdsLoader();
        releaseAdPlayer();
        destroyAdsManager();
        currentAdsRequests.clear();
        if (cuePoints != null) {
            cuePoints.clear();
        }
    }

    protected void cleanAdsLoader() {
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(this);
            adsLoader.removeAdsLoadedListener(this);
        }
        adsLoader = null;
    }

    protected void destroyAdsManager() {
        if (adsManager != null) {
            adsManager.destroy();
        }
        if (streamManager != null) {
            streamManager.destroy();
        }
        adsManager = null;
        streamManager = null;
        adsManagerState = AdsManagerState.DESTROYED;
    }

    /**
     * Generate an AdErrorEvent given and AdErrorType and a message
     *
     * @param adErrorType the adErrorType of the AdErrorEvent
     * @param message the message of the AdErrorEvent
     * @return An ima sdk AdErrorEvent with the given parameters
     */
    protected AdErrorEvent getAdErrorEvent(final AdError.AdErrorType adErrorType, final String message) {
        return new AdErrorEvent() {
            @Override
            public AdError getError() {
                return new AdError(adErrorType, 0, message);
            }

            @Override
            public Object getUserRequestContext() {
                return null;
            }
        };
    }

    /**
     * Set up properties for the IMA Ad Event
     *
     * @param adEvent Ad event to set-up properties for.
     * @return Properties for the IMA Ad Event.
     */
    protected Map<String, Object> getAdEventProperties(AdEvent adEvent) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(AD_EVENT, adEvent);
        properties.put("video", video);
        properties.put("cue_points", cuePoints);
        properties.put("adId", adEvent.getAd() != null ? adEvent.getAd().getAdId() : "");
        properties.put("adTitle", adEvent.getAd() != null ? adEvent.getAd().getTitle() : "");
        if (currentAdIndex < currentAdsRequests.size()) {
            properties.put(AD_TAG_URL, currentAdsRequests.get(currentAdIndex).getAdTagUrl());
        }
        return properties;
    }

    /**
     * Returns the current position of the ads player.
     * Returns the default DEFAULT_POSITION if no ad player position can be returned.
     *
     * @return Current position pf the ads player.
     * @deprecated Use {@link BaseIMAComponent#getAdPositionLong()}
     */
    @Deprecated
    public int getAdPosition() {
        return (int) getAdPositionLong();
    }

    /**
     * Returns the current position of the ads player.
     * Returns the default DEFAULT_POSITION if no ad player position can be returned.
     *
     * @return Current position pf the ads player.
     */
    public long getAdPositionLong() {
        long position = AdPlayerDefaults.DEFAULT_POSITION;
        if (googleIMAVideoAdPlayer != null) {
            position = googleIMAVideoAdPlayer.getCurrentPosition();
        }
        return position;
    }

    public AdsRenderingSettings getAdsRenderingSettings() {
        return adsRenderingSettings;
    }

    /**
     * Get the current position of the video getting delivered to the Ad server.
     *
     * @return The current position of the video getting delivered to the Ad server in milliseconds, 0 if original PLAY event is not set.
     */
    public long getContentPositionLong() {
        if (originalEvent == null) {
            return 0L;
        }
        if (originalEvent.properties.containsKey("playheadPositionLong")) {
            return (long) originalEvent.getLongProperty("playheadPositionLong");
        } else {
            return (long) originalEvent.getIntegerProperty("playheadPosition");
        }
    }

    /**
     * Get the progress of the content video.
     *
     * @return The content progress, or not ready while an ad is presented or the duration is unknown.
     */
    @Override
    public VideoProgressUpdate getContentProgress() {
        return isPresentingAd || duration <= 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY : new VideoProgressUpdate(playheadPosition, duration);
    }

    public int getCurrentAdIndex() {
        return currentAdIndex;
    }

    public List<AdsRequest> getCurrentAdsRequests() {
        return currentAdsRequests;
    }

    public ImaSdkSettings getImaSdkSettings() {
        return sdkSettings;
    }

    /**
     * Whether the current video is live or not.
     *
     * @return Whether the current video is live or not.
     */
    protected boolean isLive() {
        return (baseVideoView != null) && baseVideoView.getVideoDisplay().isLive();
    }

    /**
     * Wether an ad is being played.
     *
     * @return Wether an ad is being played.
     */
    public boolean isPlayingAd() {
        return googleIMAVideoAdPlayer != null && googleIMAVideoAdPlayer.isPlaying();
    }

    /**
     * Method to know if an ad position corresponds to PreRoll
     *
     * @param position The ad position in milliseconds.
     * @return Whether the position is the start of the content.
     */
    protected boolean isPreRoll(long position) {
        return position == 0;
    }

    /**
     * Called when the activity or fragment is paused.
     */
    protected abstract void onPause();

    /**
     * Releases IMA resources when they are no longer needed and removes any listeners.
     */
    protected void onRelease() {
        clean();
    }

    /**
     * Called when the activity or fragment is resumed.
     */
    protected abstract void onResume();

    /**
     * Release resources used for video player.
     */
    protected void releaseAdPlayer() {
        if (googleIMAVideoAdPlayer != null) {
            googleIMAVideoAdPlayer.release();
            googleIMAVideoAdPlayer = null;
        }
    }

    /**
     * Sets the time, in milliseconds, of the video being delivered to the Ad server.
     *
     * @param contentPosition The current time of the video in milliseconds.
     */
    public void setContentPosition(long contentPosition) {
        Log.d(TAG, "setContentPosition LONG: "
                + " isPresentingAd = " + isPresentingAd
                + ", useAdRules = " + useAdRules
                + ", adsManagerState = " + adsManagerState
                + ", originalEvent = " + originalEvent);
        if (originalEvent == null) {
            originalEvent = new Event("play");
        }
        originalEvent.properties.put("playheadPositionLong", contentPosition);
        originalEvent.properties.put("skipCuePoints", true);
        Log.d(TAG, "setContentPosition LONG: " + contentPosition + ", originalEvent properties: " + originalEvent.getProperties());
    }

    /**
     * Wether to try to skip the ad break or not.
     *
     * @return Returns true if we can skip an ad break.
     */
    protected boolean shouldSkipAdBreak() {
        if (useAdRules) {
            AdPodInfo podInfo = null;
            Ad currentAd = null;
            if (adsManager != null) {
                currentAd = adsManager.getCurrentAd();
            } else if (streamManager != null) {
                currentAd = streamManager.getCurrentAd();
            }
            if (currentAd != null) {
                podInfo = currentAd.getAdPodInfo();
            }

            // Determine whether to skip ad pods based on various properties of the video
            int position = podInfo == null ? -1 : (int) (podInfo.getTimeOffset() * 1000);
            if (isLive() && !isPreRoll(position)) {
                // If this is a live stream make sure we're only playing a preroll ad
                Log.v(TAG, "Discarding Ad break");
                return true; // skip mid-roll ads for live videos
            } else if (mTargetSeekWithoutAdsPosition > 0) {
                // Always play ad pods whose pod index is -1
                if (podInfo != null && podInfo.getPodIndex() == -1) {
                    return false;
                }
                // If a target Seek without Ads position is set, ignore ad pods occurring before this position.
                if (position >= 0 && position < mTargetSeekWithoutAdsPosition) {
                    Log.v(TAG, "Discarding Ad break");
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void skipCurrentAd();

    /**
     * Skips the remaining ads in the queue.
     */
    public void skipCurrentAds() {
        if (useAdRules == false && adsManager != null) {
            adsManager.destroy();
            adsManagerState = AdsManagerState.DESTROYED;
        }
        if (streamManager != null) {
            streamManager.destroy();
            adsManagerState = AdsManagerState.DESTROYED;
        }
    }

    /**
     * Updates the ad targeting values at run time.
     *
     * @param adTargetingValues The new values to use at runtime for ad targeting.
     */
    public void updateAdTargetingValues(Map<String, String> adTargetingValues) {
        Objects.requireNonNull(adTargetingValues);
        this.adTargetingValues.clear();
        this.adTargetingValues.putAll(adTargetingValues);
    }

    /**
     * Enables ad rules to load and play ads.
     *
     * @param enabled Whether to enable ad rules.
     */
    public void useAdRules(boolean enabled) {
        this.useAdRules = enabled;
    }

    //----------------------------------------------------------------------------------------------
    // Inner Classes
    //----------------------------------------------------------------------------------------------

    private class PlayheadProgressListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            duration = event.properties.containsKey("durationLong") ? event.getLongProperty("durationLong") : event.getIntegerProperty("duration");
            playheadPosition = event.properties.containsKey("playheadPositionLong") ? event.getLongProperty("playheadPositionLong") : event.getIntegerProperty("playheadPosition");
        }
    }
}
