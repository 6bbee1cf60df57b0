/*
 * Configures a Brightcove video view for a list of videos: it attaches a media controller, sets
 * the analytics account, optionally enters full screen, restores a saved index, position and
 * ad-completed state, and registers IMA ad handling before loading and starting or pausing
 * playback. All setup runs once from the constructor through init. Ads are event driven: when a
 * source is set, cue points are emitted for pre-roll, optional mid-roll and post-roll; when the
 * player asks for ads, the cue points are filtered against per-type quotas and requests are built
 * from the extra ad URLs with a fresh correlator. dispose skips any current ad and clears the
 * player.
 */
package com.sylavel.newskit.ui.video;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.ima.GoogleIMAEventType;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.video.BrightcoveCredentials;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class BrightcoveSetupHelper {
    private final Boolean isFullScreen;
    private BaseVideoView brightcoveVideoView;
    private ViewGroup adFrameViewGroup;
    private BrightcoveMediaController mediaController;
    private EventEmitter eventEmitter;
    private final Boolean isAutoplay;
    private BrightcoveCredentials credentials;
    private final List<Video> videos;
    private final List<String> extraAdUrls;
    /**
     * Index into videos of the item to play; stays 0 when a restored index is out of range.
     */
    private int currentIndex = 0;
    /**
     * Null means no seek; set only from a positive restored value, or forced to 0 when the
     * restored index is out of range.
     */
    private Integer currentPosition = null;
    private GoogleIMAComponent googleIMAComponent;
    /**
     * When true, init marks the current video's sources so that no pre-roll cue point is set for
     * them.
     */
    private boolean adCompleted = false;
    /**
     * Per-type ad quotas copied into the ad request filter: one pre-roll, no mid-roll and no
     * post-roll by default.
     */
    private int prerollAddNumber = 1;
    private int cuepointsAddNumber = 0;
    private int postRollAddNumber = 0;

    public BrightcoveSetupHelper(BaseVideoView brightcoveVideoView,
                                 ViewGroup adFrameViewGroup,
                                 BrightcoveCredentials credentials,
                                 List<Video> videos,
                                 List<String> extraAdUrls,
                                 Boolean isAutoplay,
                                 Boolean isFullScreen) {
        // Fresh playback: no restored index, position or ad state.
        this(brightcoveVideoView,
                adFrameViewGroup,
                credentials,
                videos,
                extraAdUrls,
                isAutoplay,
                isFullScreen,
                null,
                null,
                null);
    }

    public BrightcoveSetupHelper(BaseVideoView brightcoveVideoView,
                                 ViewGroup adFrameViewGroup,
                                 BrightcoveCredentials credentials,
                                 List<Video> videos,
                                 List<String> extraAdUrls,
                                 Boolean isAutoplay,
                                 Boolean isFullScreen,
                                 Integer currentIndex,
                                 Integer currentPosition,
                                 Boolean adCompleted) {
        this.brightcoveVideoView = brightcoveVideoView;
        this.adFrameViewGroup = adFrameViewGroup;
        this.credentials = credentials;
        this.videos = videos;
        this.extraAdUrls = extraAdUrls;
        this.isAutoplay = isAutoplay;
        this.isFullScreen = isFullScreen;
        // A position of zero or less is ignored, leaving currentPosition null so init does not
        // seek.
        if (currentPosition != null && currentPosition > 0) this.currentPosition = currentPosition;
        if (currentIndex != null) {
            // Example: with 3 videos, index 3 fails the check (3 < 4), so playback restarts at
            // index 0 and position 0; index 2 passes and is kept.
            if(videos != null && videos.size() < currentIndex+1){
                Timber.e(videos.size() + "videos supplied yet [" + currentIndex + "] index requested, restarting playback.");
                this.currentPosition = 0;
            } else {
                this.currentIndex = currentIndex;
            }
        }
        if (adCompleted != null) this.adCompleted = adCompleted;
        // init reads every field set above, so it must run last.
        init();
    }

    public BaseVideoView getBrightcoveVideoView() {
        return brightcoveVideoView;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    private void init() {
        // Reuses the view's existing controller when there is one; otherwise a new one is created
        // and attached, so mediaController is set after this block.
        this.mediaController = (BrightcoveMediaController) brightcoveVideoView.getBrightcoveMediaController();
        if (this.mediaController == null) {
            this.mediaController = new BrightcoveMediaController(brightcoveVideoView);
            brightcoveVideoView.setMediaController(this.mediaController);
        }

        // Read before full-screen and IMA setup, both of which skip their work when the emitter is
        // null.
        this.eventEmitter = brightcoveVideoView.getEventEmitter();

        if (isFullScreen) {
            setupFullScreen();
        }
        // credentials must be non-null here, since Optional.of does not accept null; a null
        // account id becomes null through map.
        brightcoveVideoView.getAnalytics().setAccount(Optional.of(credentials).map(BrightcoveCredentials::getAccountId).orElse(null));

        if (videos != null && !videos.isEmpty()) {
            // Tags every source of the restored video with AD_COMPLETED, which setupCuePoints
            // reads to leave out the pre-roll cue point.
            if (adCompleted) {
                Video video = videos.get(currentIndex);
                for (SourceCollection sourceSet : video.getSourceCollections().values()) {
                    List<Source> sources = sourceSet.getSources();
                    for (Source source : sources) {
                        source.getProperties().put(PROP_AD_COMPLETED, true);
                    }
                }
            }
            if (currentPosition != null) {
                brightcoveVideoView.seekTo(currentPosition);
            }

            // Ad listeners are registered before the videos are added, so the DID_SET_SOURCE
            // handler is already in place for the first source.
            setUpGoogleIMAPlugin(this.extraAdUrls);

            brightcoveVideoView.addAll(videos);
            brightcoveVideoView.setCurrentIndex(currentIndex);
            // Without autoplay the view is explicitly paused after the list is loaded.
            if (isAutoplay) brightcoveVideoView.start();
            else brightcoveVideoView.pause();
        }
    }

    public void setupFullScreen() {
        if (this.eventEmitter != null) {
            this.eventEmitter.emit(EventType.ENTER_FULL_SCREEN);
            // Listens to every event and hides the control bar's full-screen button each time it
            // is found, keeping it hidden while in this mode.
            this.eventEmitter.on(EventType.WILDCARD, (Event ev) -> {
                Timber.d("Processing event: %s", ev);
                if (brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.full_screen) != null) {
                    brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.full_screen).setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Source property key that carries the restored ad-completed state from init into
     * setupCuePoints.
     */
    private static final String PROP_AD_COMPLETED = "AD_COMPLETED";

    private void setupCuePoints(Source source) {
        if (this.eventEmitter == null) {
            Timber.w("setupCuePoints called with a null eventEmitter, skipping.");
            return;
        }
        if (source == null) {
            Timber.w("setupCuePoints called with a null source, skipping.");
            return;
        }

        Map<String, Object> cuePointProperties = new HashMap<>();
        // One map is reused for all emits; each put replaces the CUE_POINT entry before the next
        // emit.
        Map<String, Object> properties = new HashMap<>();

        // Identity comparison with Boolean.TRUE matches the value stored by init, because
        // autoboxing true yields Boolean.TRUE.
        if (source.getProperties().get(PROP_AD_COMPLETED) != Boolean.TRUE) {
            properties.put(Event.CUE_POINT, new CuePoint(CuePoint.PositionType.BEFORE, "ad", cuePointProperties));
            this.eventEmitter.emit(EventType.SET_CUE_POINT, properties);
        }

        // Mid-roll at 20000 ms only when a mid-roll quota is set and the source is not HLS, with a
        // seek bar marker at the same time; with the default quota of 0 it is never added.
        if (cuepointsAddNumber > 0 && !source.getDeliveryType().equals(DeliveryType.HLS)) {
            properties.put(Event.CUE_POINT, new CuePoint(20000, "ad", cuePointProperties));
            this.eventEmitter.emit(EventType.SET_CUE_POINT, properties);
            if (this.mediaController != null) {
                this.mediaController.getBrightcoveSeekBar().addMarker(20000);
            } else {
                Timber.w("mediaController is null, skipping seekBar marker.");
            }
        }

        // A post-roll cue point is always set; whether an ad plays for it is decided later by the
        // AFTER quota, which defaults to 0.
        properties.put(Event.CUE_POINT, new CuePoint(CuePoint.PositionType.AFTER, "ad", cuePointProperties));
        this.eventEmitter.emit(EventType.SET_CUE_POINT, properties);
    }

    private void setUpGoogleIMAPlugin(final List<String> adUrls) {
        if (this.eventEmitter == null) {
            Timber.w("setUpGoogleIMAPlugin called with a null eventEmitter, skipping.");
            return;
        }

        final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();

        // Cue points are set again each time the player sets a source.
        this.eventEmitter.on(EventType.DID_SET_SOURCE, event -> setupCuePoints((Source) event.properties.get(Event.SOURCE)));

        // Content is paused while an ad plays and resumed when the ad completes or fails to play.
        this.eventEmitter.on("adStarted", event -> {
            Timber.v(event.getType());
            brightcoveVideoView.pause();
        });

        this.eventEmitter.on(GoogleIMAEventType.DID_FAIL_TO_PLAY_AD, event -> {
            Timber.v(event.getType());
            brightcoveVideoView.start();
        });

        this.eventEmitter.on("adCompleted", event -> {
            Timber.v(event.getType());
            brightcoveVideoView.start();
        });

        // Created once per setup and captured by the handler below, so quotas are spent across
        // every ad request this helper handles, not per video.
        final Map<CuePoint.PositionType, Integer> remainingAdsByType = new HashMap<>();
        remainingAdsByType.put(CuePoint.PositionType.BEFORE, prerollAddNumber);
        remainingAdsByType.put(CuePoint.PositionType.POINT_IN_TIME, cuepointsAddNumber);
        remainingAdsByType.put(CuePoint.PositionType.AFTER, postRollAddNumber);

        this.eventEmitter.on(GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO, event -> {
            Timber.d("Processing ADS_REQUEST_FOR_VIDEO event: %s", event);
            Object cuePointsObj = event.properties.get(Event.CUE_POINTS);
            if (cuePointsObj == null || !(cuePointsObj instanceof List)) {
                Timber.d("Unable to get the CuePoints to the event %s, skipping.", event);
                return;
            }
            final List<CuePoint> cuePoints = (List<CuePoint>) cuePointsObj;

            if (cuePoints.isEmpty()) {
                Timber.d("Received an empty list of CuePoints, skipping.");
                return;
            }

            final List<CuePoint> filteredCuePoints = new ArrayList<>();
            for (CuePoint cuePoint : cuePoints) {
                final CuePoint.PositionType positionType = cuePoint.getPositionType();
                // Position types missing from the map count as zero remaining.
                int amountRemaining = Optional.ofNullable(remainingAdsByType.get(positionType)).orElse(0);
                if (amountRemaining <= 0) {
                    Timber.v("Already showed the maximum amount of ads of type %s, skipping", positionType);
                    continue;
                }

                amountRemaining--;
                //only one requested for now
                Timber.v("Showing ad of type %s, still allowed %d times.", positionType, amountRemaining);
                // The stored count drops so that later cue points of the same type are skipped;
                // with the default single pre-roll, the first BEFORE cue point passes and any
                // later one is dropped.
                remainingAdsByType.put(positionType, amountRemaining - 1);

                filteredCuePoints.add(cuePoint);
            }
            if (filteredCuePoints.isEmpty()) {
                Timber.d("The filter has removed all CuePoints, skipping.");
                return;
            }
            // Only the cue points that passed the quota go back in the event.
            event.properties.put(Event.CUE_POINTS, filteredCuePoints);

            final AdDisplayContainer adDisplayContainer = sdkFactory.createAdDisplayContainer();
            // The component is assigned at the end of setUpGoogleIMAPlugin; if it is still null,
            // the container gets no player.
            if (googleIMAComponent != null) {
                adDisplayContainer.setPlayer(googleIMAComponent.getVideoAdPlayer());
            } else {
                Timber.w("googleIMAComponent is null, skipping setPlayer.");
            }
            adDisplayContainer.setAdContainer(brightcoveVideoView);

            final ArrayList<CompanionAdSlot> companionAdSlots = new ArrayList<>();
            CompanionAdSlot companionAdSlot = sdkFactory.createCompanionAdSlot();
            // The companion slot takes the ad frame's current pixel size; without a frame no
            // companion slot is offered.
            if (adFrameViewGroup != null) {
                companionAdSlot.setContainer(adFrameViewGroup);
                companionAdSlot.setSize(adFrameViewGroup.getWidth(), adFrameViewGroup.getHeight());
                companionAdSlots.add(companionAdSlot);
            } else {
                Timber.e("Ad Frame ViewGroup not set for Brightcove player");
            }
            adDisplayContainer.setCompanionSlots(companionAdSlots);

            ArrayList<AdsRequest> adRequests = new ArrayList<>();
            if (adUrls != null)
                for (String adUrl : adUrls) {
                    Timber.v("creating ad request for url %s", adUrl);
                    Uri uri = Uri.parse(adUrl);
                    Set<String> queryKeys = uri.getQueryParameterNames();
                    Uri.Builder uriBuilder = uri.buildUpon();
                    // The correlator becomes the current epoch milliseconds. If present, the query
                    // is rebuilt key by key with only that value replaced; otherwise it is
                    // appended. Example: "?sz=640x480&correlator=1" becomes
                    // "?sz=640x480&correlator=" followed by the current millis.
                    if (queryKeys.contains("correlator")) {
                        uriBuilder.clearQuery();
                        for (String key : queryKeys) {
                            uriBuilder.appendQueryParameter(
                                    key,
                                    (key.equals("correlator")) ? Long.toString(new Date().getTime()) : uri.getQueryParameter(key));
                        }
                    } else {
                        uriBuilder.appendQueryParameter("correlator", Long.toString(new Date().getTime()));
                    }
                    String adTagUrl = uriBuilder.toString();
                    AdsRequest request = sdkFactory.createAdsRequest();
                    request.setAdTagUrl(adTagUrl);
                    request.setAdDisplayContainer(adDisplayContainer);
                    adRequests.add(request);
                }
            // The request list, empty when no ad URLs were given, goes back to the plugin through
            // respond.
            event.properties.put("adsRequests", adRequests);
            eventEmitter.respond(event);
        });

        ImaSdkFactory sdkFactory2 = ImaSdkFactory.getInstance();
        ImaSdkSettings settings = sdkFactory2.createImaSdkSettings();
        // This loader's listeners only log; nothing else in this class uses the loader.
        AdsLoader adsLoader = sdkFactory2.createAdsLoader(brightcoveVideoView.getContext(), settings);

        adsLoader.addAdErrorListener(event -> Timber.v("Ad Error Event %s", event));

        adsLoader.addAdsLoadedListener(event -> Timber.v("Ads Manager Loaded Event %s", event));

        // Created last, after every listener above is registered on the same emitter.
        googleIMAComponent = new GoogleIMAComponent(brightcoveVideoView, this.eventEmitter);
    }

    public void dispose() {
        // Skips any ad in progress before stopping playback and clearing the view's videos.
        if (googleIMAComponent != null)
            googleIMAComponent.skipCurrentAds();
        brightcoveVideoView.stopPlayback();
        brightcoveVideoView.clear();
    }
}
