/*
 * Connects server-side ad insertion to a BaseVideoView's event flow and playback ticker. Each
 * public processVideo call first clears the previous load, then either builds a
 * LiveVideoOrchestrator or asks VmapSourceLoader to load a VMAP, and both report back through
 * ssaiProxyCallback. On success the callback builds the timeline, UI, event, seek and tracking
 * helpers, registers them on the shared Ticker, may swap the source selector, and emits
 * adDataReady. removeListeners tears those helpers down and nulls them, so the next load starts
 * from scratch. Failures go out as "error", with an extra "adError" while an ad is playing.
 */
package com.brightcove.ssai;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.network.HttpService;
import com.brightcove.player.util.Convert;
import com.brightcove.player.util.VideoUtil;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.live.LiveVideoOrchestrator;
import com.brightcove.ssai.seek.SeekManager;
import com.brightcove.ssai.timeline.TimelineManager;
import com.brightcove.ssai.tracking.ui.UiTimedTracker;
import com.brightcove.ssai.ui.AdOverlayConfig;
import com.brightcove.ssai.ui.CompanionAdHandler;
import com.brightcove.ssai.ui.UIManager;

import ads.schedule.AdPod;
import ads.schedule.AdUnit;
import ads.schedule.TrackingEvent;
import callback.ArticleBinding;
import datasource.DataSourceFactory;
import segment.Segment;
import selector.SsaiSourceSelector;
import playback.Ticker;
import playback.TickerFactory;
import app.ads2.Timeline;
import tracking.events.TrackerUtils;
import tracking.events.TrackingController;
import timeline.TimelineSource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The "completed" handler is registered directly on mEventEmitter, and "didSelectSource" is
 * handled through a one-time listener added in handleVmapResult.
 */
@Emits(events = {"adDataReady", "adError", "error", "registerPlugin"})
@ListensFor(events = {"didSelectSource", "didSetSource", "startAdBreak"})
public class SSAIComponent extends AbstractComponent {

    private static final String TAG = SSAIComponent.class.getSimpleName();

    // Sent as the pluginName property of the registerPlugin event.
    private static final String SSAI_PLUGIN_KEY = "ssai";

    private final BaseVideoView mBaseVideoView;

    // Built once per component from the view and shared by every load; removeListeners resets it,
    // and init then re-adds the ticker event observer.
    private final Ticker mTicker;

    // Its observer is the listener that init adds, so it is added again after every reset.
    private final TickerEventHandler mTickerEventHandler;

    // Taken from the view, the same source as the emitter handed to the superclass constructor.
    private final EventEmitter mEventEmitter;

    // Passed to loadVmapFromSource, and installed on the view's source controller when the loaded
    // timeline is not dynamic.
    private final SsaiSourceSelector mSSAISourceSelector;

    // Loads a VMAP from a Video, a URI or XML, and holds the targeting query params set through
    // updateAdTargetingValues.
    private final VmapSourceLoader mSSAIVideoProcessor;

    // Built with default or caller-given timeouts; the tracking data source makes its requests
    // through it.
    private final HttpService mHttpService;

    // This field and the helper fields below it up to mEventHandler are built in handleVmapResult;
    // they are null before the first successful load and after removeListeners.
    private UiTimedTracker<TrackingController> mUiTimedTracker;

    private StartEndLinearEmitter mStartEndLinearEmitter;

    private StartEndAdEmitter mStartEndAdEmitter;

    private StartEndAdBreakEmitter mStartEndAdBreakEmitter;

    private SeekManager mSeekManager;

    private TimelineManager mTimelineManager;

    private UIManager mUIManager;

    private EventHandler mEventHandler;

    // Created once in the constructor and kept across loads, so companion containers survive
    // resets.
    private final CompanionAdHandler mCompanionAdHandler;

    // Non-null only while a live SSAI video is being processed; handleVmapResult uses it to pick
    // where ad overlay and tracking configuration come from.
    private LiveVideoOrchestrator mLiveVideoOrchestrator;

    // Receives the live flag per processVideo call and the timeline length and view on success; it
    // also supplies the adInsights sent with adError.
    private SSAIAnalytics analytics;

    // Shared result handler for the live, source, URI and XML load paths.
    private final ArticleBinding ssaiProxyCallback = new ArticleBinding() {
        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object results) {
            // The success result must be a Pair of TimelineSource and Timeline. A result of any other
            // type fails with ClassCastException.
            handleVmapResult((Pair<TimelineSource, Timeline>) results);
        }

        // Forwards the throwable's message together with the throwable itself, so a failed load
        // also raises adError when an ad pod is playing.
        @Override
        public void onError(Throwable exception) {
            emitErrorEvent(exception.getMessage(), exception);
        }

        // Builds the per-load object graph from the timeline source and the parsed VMAP timeline,
        // wires the objects to each other and to the ticker, then announces the ad data.
        private void handleVmapResult(Pair<TimelineSource, Timeline> pair) {
            TimelineSource result = pair.first;
            Timeline vmapTimeline = pair.second;
            // A dynamic timeline leaves the view's current source selector untouched.
            boolean timelineIsDynamic = (result.getTimelineType() == Timeline.TimelineType.DYNAMIC);

            mTimelineManager = new TimelineManager(mBaseVideoView, vmapTimeline);
            mUIManager = new UIManager(mBaseVideoView, mTimelineManager);

            analytics.setTotalTimelineLength(vmapTimeline.getTotalDuration());
            analytics.setAdView(mBaseVideoView);


            mEventHandler = new EventHandler(eventEmitter, mTimelineManager).setAnalytics(analytics);

            // The three start/end emitters share the view's emitter and the same timeline; the
            // ad-break and linear emitters also report to analytics.
            mStartEndAdBreakEmitter = StartEndAdBreakEmitter.create(mEventEmitter, vmapTimeline).setAnalytics(analytics);
            mStartEndAdEmitter = StartEndAdEmitter.create(mEventEmitter, vmapTimeline);
            mStartEndLinearEmitter = StartEndLinearEmitter.create(mEventEmitter, vmapTimeline).setAnalytics(analytics);
            // Tracking requests go through a data source built on mHttpService, and the trackers
            // report on the view's emitter.
            TrackingController trackingController = TrackingController.create(
                    vmapTimeline,
                    DataSourceFactory.create(mHttpService),
                    TrackerUtils.createTrackers(
                            mEventEmitter
                    ));

            mUiTimedTracker = UiTimedTracker.create(getEventEmitter(), trackingController);

            // Start observers are added from outer to inner (ad break, ad, linear), then the timed
            // tracker, then end observers from inner to outer, so the end order mirrors the start
            // order.
            mTicker.addListener(mStartEndAdBreakEmitter.getStartObserver());
            mTicker.addListener(mStartEndAdEmitter.getStartObserver());
            mTicker.addListener(mStartEndLinearEmitter.getStartObserver());
            mTicker.addListener(mUiTimedTracker.getTimedTracker());
            mTicker.addListener(mStartEndLinearEmitter.getEndObserver());
            mTicker.addListener(mStartEndAdEmitter.getEndObserver());
            mTicker.addListener(mStartEndAdBreakEmitter.getEndObserver());

            // In live playback, overlay and tracking settings arrive as orchestrator updates;
            // otherwise one fixed overlay with countdown, learn-more and ad label is applied once.
            if (mLiveVideoOrchestrator != null) {
                mLiveVideoOrchestrator.addAdOverlayConfigListener(mUIManager);
                mLiveVideoOrchestrator.addTrackingConfigListener(trackingController);
            } else {
                AdOverlayConfig config = new AdOverlayConfig.Builder().showAdCountdown(true).
                        showLearnMore(true).
                        showAdLabel(true).
                        build();
                mUIManager.onAdOverlayConfigChanged(config);

            }

            // Seeks reach the timeline manager through its seek listener. The timeline manager
            // reports ad pods to the UI and the event handler, gets playback events back from the
            // handler, and also ticks on its own.
            mSeekManager = new SeekManager(mEventEmitter, vmapTimeline);
            mSeekManager.addSeekListener(mTimelineManager.getSeekListener());
            mTimelineManager.addAdPodListener(mUIManager);
            mTimelineManager.addAdPodListener(mEventHandler);
            mEventHandler.addPlaybackListener(mTimelineManager);
            mTicker.addListener(mTimelineManager);

            // Captures the selector in use before the SSAI one replaces it, and restores it after
            // the next didSelectSource, so the SSAI selector serves one source selection only.
            if (!timelineIsDynamic) {
                SourceSelector vmapSourceSelector = mBaseVideoView.getSourceController().getSourceSelector();
                addOnceListener("didSelectSource", (event) -> applySourceSelector(vmapSourceSelector, event));
            }

            // Non-dynamic timelines select their sources through the SSAI source selector.
            if (!timelineIsDynamic) {
                mBaseVideoView.getSourceController().setSourceSelector(mSSAISourceSelector);
            }

            // adDataReady carries both the raw VMAP response and the parsed timeline, and is sent
            // with emitNow.
            Map<String, Object> properties = new HashMap<>();
            properties.put("vmapResponse", result.getVmapResponse());
            properties.put("vmapTimeline", vmapTimeline);
            eventEmitter.emitNow("adDataReady", properties);

            // Adds the ad data to the view, then places a marker at each ad break position.
            mBaseVideoView.add(result.getAdData());
            mUIManager.addAdMarkers(vmapTimeline.getAdBreakPositions());
        }

        private void applySourceSelector(SourceSelector sourceSelector, Event event) {
            BaseVideoView baseVideoView = mBaseVideoView;
            // Restore the source selector that was set before the SSAI one
            baseVideoView.getSourceController()
                    .setSourceSelector(sourceSelector);
        }
    };

    // Uses default HTTP timeouts. Fields are built before the "completed" listener is registered
    // and the registerPlugin event is emitted, and init then adds the ticker observer.
    public SSAIComponent(Context context, BaseVideoView baseVideoView) {
        super(baseVideoView.getEventEmitter(), SSAIComponent.class);
        mBaseVideoView = baseVideoView;
        analytics = new SSAIAnalytics(getEventEmitter());
        mHttpService = new HttpService();
        mTicker = TickerFactory.createTicker(baseVideoView);
        mTickerEventHandler = new TickerEventHandler(this.eventEmitter, mTicker);
        mEventEmitter = mBaseVideoView.getEventEmitter();
        mSSAISourceSelector = new SsaiSourceSelector();
        mSSAIVideoProcessor = new VmapSourceLoader();
        mCompanionAdHandler = new CompanionAdHandler(context, eventEmitter);
        mEventEmitter.on("completed", new PlaybackCompletedListener());
        registerPlugin();
        init();
    }

    // Same setup as the default constructor, except both HTTP clients, the tracking service and
    // the VMAP loader, get the given connect and read timeouts.
    public SSAIComponent(Context context, BaseVideoView baseVideoView,
                  int connectionTimeout, int readTimeout) {
        super(baseVideoView.getEventEmitter(), SSAIComponent.class);
        mBaseVideoView = baseVideoView;
        analytics = new SSAIAnalytics(getEventEmitter());
        mHttpService = new HttpService(connectionTimeout, readTimeout);
        mTicker = TickerFactory.createTicker(baseVideoView);
        mTickerEventHandler = new TickerEventHandler(this.eventEmitter, mTicker);
        mEventEmitter = mBaseVideoView.getEventEmitter();
        mSSAISourceSelector = new SsaiSourceSelector();
        mSSAIVideoProcessor = new VmapSourceLoader(connectionTimeout, readTimeout);
        mCompanionAdHandler = new CompanionAdHandler(context, eventEmitter);
        mEventEmitter.on("completed", new PlaybackCompletedListener());
        registerPlugin();
        init();
    }

    // Runs at construction and again after every reset, because removeListeners resets the ticker.
    private void init() {
        mTicker.addListener(mTickerEventHandler.getTickerEventObserver());
    }

    /**
     * Register the plugin.
     */
    private void registerPlugin() {
        // Announces the plugin by emitting registerPlugin with pluginName set to "ssai".
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("pluginName", SSAI_PLUGIN_KEY);
        eventEmitter.emit("registerPlugin", eventProperties);
    }

    // Every processVideo overload except the null-Video case calls this first; it turns off text
    // information frame delivery, drops all per-load helpers, and re-adds the ticker observer.
    private void reset() {
        mBaseVideoView.getVideoDisplay().setTextInformationFrameListener(TextInformationFrameListener.DISABLED);
        removeListeners();
        init();
    }

    /**
     * Add a container view to be used for companion ad display.
     *
     * @param container The {@link android.view.ViewGroup} to be used for companion ad display.
     */
    public void addCompanionContainer(ViewGroup container) {
        mCompanionAdHandler.addCompanionContainer(container);
    }

    /**
     * Clear assigned companion containers.
     */
    public void clearCompanionContainers() {
        mCompanionAdHandler.clearCompanionContainers();
    }

    /**
     * Process a {@link com.brightcove.player.model.Video} instance for SSAI.
     *
     * @param video A {@link com.brightcove.player.model.Video} instance to process.
     */
    public void processVideo(Video video) {
        // A null video only produces an error event carrying a NullPointerException; no reset
        // happens, so the previous load's state stays in place.
        if (video == null) {
            emitErrorEvent("The Video object is null", new NullPointerException("The Video object is null"));
            return;
        }
        reset();
        // When the manifest TTL has expired, the video is re-fetched from the catalog and
        // processVideo runs again on the refreshed copy.
        if (!VideoUtil.isManifestTtlValid(video)) {
            attemptToRefreshVideo(video);
            return;
        }

        // An SSAI URL in the video selects the live path; any exception from building the
        // orchestrator becomes an error event.
        if (SsaiUrlChecker.isSsaiVideo(video)) {
            try {
                analytics.setIsLive(true);
                mLiveVideoOrchestrator = new LiveVideoOrchestrator(mBaseVideoView, video, ssaiProxyCallback);
                Log.v(SSAIComponent.TAG, "Ending SSAIComponent try for mLiveVideoOrchestrator in processVideo(video)");
            } catch (Exception e) {
                emitErrorEvent(e.getMessage(), e);
            }
        } else {
            // Otherwise the VMAP is loaded from the video's sources, using the SSAI selector to
            // pick one.
            Log.v(SSAIComponent.TAG, "Starting SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
            analytics.setIsLive(false);
            mSSAIVideoProcessor.loadVmapFromSource(video, mSSAISourceSelector, ssaiProxyCallback);
            Log.v(SSAIComponent.TAG, "Ending SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
        }
    }

    private void attemptToRefreshVideo(final Video requestedVideo) {
        // Copies the fetched source collections into the caller's video, keeping its other
        // properties, and stamps manifestTimestamp with the current time. It then applies any
        // preferredDeliveryType filter and re-enters processVideo with that same video object.
        VideoListener listener = new VideoListener() {
            @Override
            public void onVideo(Video video) {
                Map<String, Object> videoProperties = requestedVideo.getProperties();
                videoProperties.put("manifestTimestamp", System.currentTimeMillis());
                requestedVideo.getSourceCollections().clear();
                requestedVideo.getSourceCollections().putAll(video.getSourceCollections());
                if (videoProperties.containsKey("preferredDeliveryType")) {
                    DeliveryType deliveryType = (DeliveryType) videoProperties.get("preferredDeliveryType");
                    VideoUtil.filterSourcesOnDeliveryType(requestedVideo, deliveryType);
                }
                processVideo(requestedVideo);
            }
        };
        // Lookup precedence: a missing catalog is an error; otherwise the Video ID wins over the
        // reference ID. For example, an empty ID with reference "abc" calls
        // findVideoByReferenceID, and both empty is an error.
        Catalog catalog = Catalog.getInstance();
        HttpRequestConfig httpRequestConfig = HttpRequestConfig.getInstance();
        if (catalog == null) {
            final String message = "Catalog object is null. A non-null Catalog object is required.";
            Log.e(TAG, message);
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorMessage", message);
            // When the shared request config equals the empty config, that fact is added to the
            // error as errorExtra.
            if (httpRequestConfig.equals(HttpRequestConfig.empty())) {
                Log.i(TAG, "HttpRequestConfig object is empty.");
                properties.put("errorExtra", "HttpRequestConfig object is empty.");
            }
            eventEmitter.emit("error", properties);
        } else if (!TextUtils.isEmpty(requestedVideo.getId())) {
            catalog.findVideoByID(requestedVideo.getId(), httpRequestConfig, listener);
        } else if (!TextUtils.isEmpty(requestedVideo.getReferenceId())) {
            catalog.findVideoByReferenceID(requestedVideo.getReferenceId(), httpRequestConfig, listener);
        } else {
            String message = "Either a Video ID or Reference ID property is required.";
            Log.e(TAG, message);
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorMessage", message);
            eventEmitter.emit("error", properties);
        }

    }

    /**
     * Process a video manifest Uri for SSAI.
     *
     * @param videoUri A video a manifest Uri to process as a {@link java.lang.String}.
     */
    public void processVideo(String videoUri) {
        // Parses the string as a URI and loads the VMAP from it. A string URI.create rejects with
        // IllegalArgumentException is handed to the XML overload with a null VAST document, and a
        // URISyntaxException from the second parse becomes an error event.
        try {
            reset();
            URI requestUri = URI.create(videoUri);
            if (requestUri != null) {
                mSSAIVideoProcessor.loadVmapFromUri(new URI(videoUri), ssaiProxyCallback);
            } else {
                processVideo(videoUri, null);
            }
        } catch (URISyntaxException e) {
            emitErrorEvent(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            processVideo(videoUri, null);
        }
    }

    // Always emits "error". When a pod is playing and an ad is found at the pod's start, it first
    // emits "adError" with adInsights; because both events share one map, "error" then carries
    // adInsights too.
    private void emitErrorEvent(String message, Throwable throwable) {
        Map<String, Object> errorProperties = new HashMap<>();
        errorProperties.put("errorMessage", message);
        errorProperties.put("error", throwable);
        if (mTimelineManager != null && mTimelineManager.getPlayingAdPod() != null) {
            final AdPod playingPod = mTimelineManager.getPlayingAdPod();
            // The ad is looked up at the pod's start time, not at the current playhead.
            final AdUnit playingAd = playingPod.findAd(playingPod.getStartMs());
            if (playingAd != null) {
                errorProperties.put("adInsights", analytics.getAdInsight("ad_error", playingPod, playingAd));
                eventEmitter.emit("adError", errorProperties);
            }
        }
        eventEmitter.emit("error", errorProperties);
    }

    /**
     * Process a video manifest URI and VAST document string for SSAI.
     *
     * @param videoUri  A video a manifest url to process as a {@link java.lang.String}.
     * @param vastDocument A VAST document to process as a {@link java.lang.String}.
     */
    public void processVideo(String videoUri, String vastDocument) {
        // Clears previous state, then lets the loader build the timeline from the manifest URI and
        // the VAST XML.
        reset();
        mSSAIVideoProcessor.loadVmapFromXml(videoUri, vastDocument, ssaiProxyCallback);
    }


    // Each helper is released only if present and then nulled, so this can run before any load or
    // twice in a row.
    @Override
    public void removeListeners() {
        mTicker.reset();
        if (mUiTimedTracker != null) {
            mUiTimedTracker.removeListeners();
            mUiTimedTracker = null;
        }
        if (mStartEndLinearEmitter != null) {
            mStartEndLinearEmitter.removeListeners();
            mStartEndLinearEmitter = null;
        }

        if (mStartEndAdEmitter != null) {
            mStartEndAdEmitter.removeListeners();
            mStartEndAdEmitter = null;
        }

        if (mStartEndAdBreakEmitter != null) {
            mStartEndAdBreakEmitter.removeListeners();
            mStartEndAdBreakEmitter = null;
        }

        if (mTimelineManager != null) {
            mTimelineManager.reset();
            mTimelineManager = null;
        }

        if (mUIManager != null) {
            mUIManager.removeListeners();
            mUIManager = null;
        }

        if (mEventHandler != null) {
            mEventHandler.removeListeners();
            mEventHandler = null;
        }

        if (mSeekManager != null) {
            mSeekManager.removeListeners();
            mSeekManager = null;
        }

        // The orchestrator's overlay and tracking listeners are removed before its own event
        // listeners.
        if (mLiveVideoOrchestrator != null) {
            mLiveVideoOrchestrator.removeAllAdOverlayConfigListeners();
            mLiveVideoOrchestrator.removeAllTrackingConfigListeners();
            mLiveVideoOrchestrator.removeListeners();
            mLiveVideoOrchestrator = null;
        }
    }

    /**
     * @param queryParams Map of key value pairs to be used in the target url as additional params.
     */
    public void updateAdTargetingValues(Map<String, String> queryParams) {
        // A null map throws NullPointerException, leaving the loader's query params unchanged.
        Objects.requireNonNull(queryParams);
        mSSAIVideoProcessor.setQueryParams(queryParams);
    }

    // Handles the "completed" event: it reads the final playhead, sends a COMPLETE beacon for an
    // ad cut short, then fires end observers the ticker missed.
    private final class PlaybackCompletedListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            long playhead = Convert.toLong(event.properties.get("playheadPositionLong"));
            completeOverrunningAd(playhead);
            fireEndObservers(playhead);
        }

        private void fireEndObservers(long playhead) {
            // Acts only while the ticker is stopped. Each active emitter's end observer is called
            // with the playhead as both tick arguments, in the order ad, ad break, linear.
            if (!mTicker.isRunning()) {
                AbstractEndObserverComponent[] components = new AbstractEndObserverComponent[]{
                        mStartEndAdEmitter, mStartEndAdBreakEmitter, mStartEndLinearEmitter
                };
                for (AbstractEndObserverComponent activeComponent : components) {
                    if (activeComponent != null && activeComponent.isActive()) {
                        activeComponent.getEndObserver().onTick(playhead, playhead);
                    }
                }
            }
        }

        /**
         * Content ending inside an ad pod means the ad never reached its end. For example, if the
         * pod ends at 30000 ms and playback completes at 28500 ms, the COMPLETE URIs of the linear
         * creative at 28500 ms are sent.
         */
        private void completeOverrunningAd(long playhead) {
            if (mUiTimedTracker != null) {
                TrackingController trackingController = mUiTimedTracker.getTimedTracker();
                if (trackingController != null) {
                    Segment ts = trackingController.getTimeline().segmentAt(playhead);
                    if (ts != null && ts.getAdPod().getEndMs() > playhead) {
                        Log.w(TAG, "The absolute end position of the ad is longer than the actual video duration");
                        AdUnit adUnit = ts.getAdPod().findAd(playhead);
                        if (adUnit != null) {
                            TrackingEvent trackingEvent = TrackingEvent.COMPLETE;
                            List<String> eventUris = adUnit.getEventUris(trackingEvent, AdUnit.CreativeType.LINEAR);
                            TrackerUtils.sendTrackingBeacon(mEventEmitter, eventUris, adUnit, trackingEvent);
                        }
                    }
                }

            }
        }
    }
}
