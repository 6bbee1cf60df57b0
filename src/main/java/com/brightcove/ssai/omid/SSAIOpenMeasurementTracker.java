/*
 * Bridges player events to an ad measurement session. start() initializes the SDK and routes every
 * allowed listen event into onHandleEvent(Event); a startAd event builds a session from the VAST
 * ad, with a config derived from the playback mode and a context holding the ad's verification
 * scripts, the extra validation scripts, the partner and the cached JavaScript. Later pause,
 * buffer, volume, fullscreen, impression and tracking-beacon events are forwarded to the session's
 * media or ad event objects, while endAd, a skip or stop() tears the session down on the main
 * thread. The three session fields are the shared state the handlers check before acting.
 */
package com.brightcove.ssai.omid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.v_2;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.playback.MediaPlayback;
import com.brightcove.player.view.BaseVideoView;

import ads.schedule.AdUnit;
import ads.schedule.TrackingEvent;

import do_.c_2;
import do_.d_2;
import do_.f_2;
import do_.h_2;
import do_.i_2;
import do_.k_2;
import do_.l_2;
import do_.m_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Emits(
    events = {
        // no events
    }
)
@ListensFor(
    events = {
        "adDataReady",
        "startAd",
        "endAd",
        "sendImpression",
        "sendTrackingBeacon",
        "skipAd",
        "adPaused",
        "adResumed",
        "bufferingStarted",
        "bufferingCompleted",
        "enterFullScreen",
        "exitFullScreen",
        "volumeChange"
    }
)
class SSAIOpenMeasurementTracker extends AbstractComponent implements OpenMeasurementTracker {
    private static final String TAG = "OpenMeasurementTracker";

    // Pairs the VAST tracking type with the ad unit from a sendTrackingBeacon event, so handlers
    // can read the ad's duration and tell fullscreen entry from exit.
    private static class BeaconData {
        TrackingEvent trackingType;
        AdUnit ad;

        BeaconData(TrackingEvent trackingType, AdUnit ad) {
            this.trackingType = trackingType;
            this.ad = ad;
        }
    }

    // adEvents, adSession and mediaEvents are assigned together in startTrackingSession and
    // cleared together in stopTrackingSession; handlers test mediaEvents or adEvents for null to
    // decide whether a session is live.
    @Nullable
    private do_.a_2 adEvents;
    @Nullable
    private do_.b_2 adSession;
    private Context context;
    @Nullable
    private eo.b_2 mediaEvents;
    @NonNull
    private Set<OpenMeasurementTracker.Listener> listeners;
    @Nullable
    private l_2 partner;
    @Nullable
    private String omidJS;
    @Nullable
    private String partnerName;
    @Nullable
    private String partnerVersion;
    // Appended after the ad's own scripts in every session's verification list.
    private List<m_2> validationScripts;
    @Nullable
    private String referenceData;
    // Held weakly so the tracker does not keep the view alive; getVideoView returns null when it
    // is unset or has been collected.
    private WeakReference<BaseVideoView> viewRef;

    SSAIOpenMeasurementTracker(@NonNull Options options) {
        super(null);
        // Construction always fails with a NullPointerException.
        throw null;
    }

    // The view attached here may be null when the weak reference is unset or cleared.
    @NonNull
    private do_.b_2 createAdSession(Ad ad) {
        do_.b_2 adSession = do_.b_2.b(createAdSessionConfig(),
                createAdSessionContext(ad));

        BaseVideoView view = getVideoView();
        OmidUtils.attachVideoView(view, adSession);

        return adSession;
    }

    // Audio-only playback gives an audio creative with an audible impression type, anything else a
    // video creative with a viewable one; the same native owner fills both owner arguments and the
    // boolean passed is false.
    @NonNull
    private c_2 createAdSessionConfig() {
        f_2 creativeType = getCurrentCreativeType();
        boolean nativeVideo = false;
        i_2 impressionType = (creativeType == f_2.AUDIO)
                ? i_2.AUDIBLE : i_2.VIEWABLE;
        k_2 owner = k_2.NATIVE;

        return c_2.a(
                creativeType,
                impressionType,
                owner,
                owner,
                nativeVideo
        );
    }

    @NonNull
    private d_2 createAdSessionContext(Ad ad) {
        // The helper returns a fresh list, so appending validationScripts changes nothing shared,
        // and the ad's scripts come first.
        List<m_2> verificationScripts = OmidUtils.getVerificationScripts(ad);
        verificationScripts.addAll(this.validationScripts);
        String customReferenceData = referenceData;

        return d_2.a(
                getPartner(),
                getOmidJs(),
                verificationScripts,
                null,
                customReferenceData
        );
    }

    // Unchecked cast whose type is inferred at the call site; a missing key yields null.
    private static <T> T get(Map<String, Object> map, String key) {
        return (T) map.get(key);
    }

    private f_2 getCurrentCreativeType() {
        MediaPlayback playback = getPlayback();

        return (playback != null && playback.isPlayingAudioOnly())
                ? f_2.AUDIO : f_2.VIDEO;
    }

    // Reads the bundled script once and caches it in omidJS for every later session.
    @Nullable
    private String getOmidJs() {
        if (omidJS == null) {
            omidJS = OmidUtils.loadOmidJs(context);
        }
        return omidJS;
    }

    // Built once from partnerName and partnerVersion and cached, so changes to those fields after
    // the first session are not picked up.
    private l_2 getPartner() {
        if (partner == null) {
            partner = l_2.a(this.partnerName, this.partnerVersion);
        }

        return partner;
    }

    @Nullable
    private MediaPlayback getPlayback() {
        BaseVideoView videoView = getVideoView();
        return videoView == null ? null : videoView.getPlayback();
    }

    @Nullable
    private BaseVideoView getVideoView() {
        Reference<BaseVideoView> ref = viewRef;
        return ref == null ? null : ref.get();
    }

    // Every allowed event type gets the same handler, which dispatches on the type name in
    // onHandleEvent(Event).
    private void initializeListeners() {
        final RegisteringEventEmitter eventEmitter = (RegisteringEventEmitter) this.eventEmitter;
        for (String eventType : eventEmitter.getAllowedListenEvents()) {
            eventEmitter.on(eventType, event -> {
                onHandleEvent(event);
            });
        }
    }

    private void invokeListenersForEvent(AdEvent event) {
        for (OpenMeasurementTracker.Listener listener : listeners) {
            v_2.a(listener);
            throw null;
        }
    }

    // startAd, endAd and sendImpression manage the session, sendTrackingBeacon is mapped through
    // AdEvent.fromVastType, and the remaining types map directly to measurement events.
    private void onHandleEvent(@NonNull Event event) {
        Log.d(TAG, "onHandleEvent() called with: event = [" + event + "]");

        switch (event.getType()) {
            case "adPaused":
                onHandleEvent(AdEvent.PAUSE);
                break;
            case "adResumed":
                onHandleEvent(AdEvent.RESUME);
                break;
            case "bufferingStarted":
                onHandleEvent(AdEvent.BUFFER_START);
                break;
            case "bufferingCompleted":
                onHandleEvent(AdEvent.BUFFER_FINISH);
                break;
            case "volumeChange":
                // Skipped when the event has no volume property, since a null Float cannot be
                // unboxed into onVolumeChange's float parameter.
                if (event.properties.containsKey("volume")) {
                    onVolumeChange(event.getProperty("volume", Float.class));
                }
                break;
            case "skipAd":
                onHandleEvent(AdEvent.SKIPPED);
                break;
            case "sendTrackingBeacon":
                onTrackingBeacon(get(event.properties, "vastTrackingType"),
                        get(event.properties, "ssaiAd"));
                break;
            case "enterFullScreen":
                // Player fullscreen changes are reported only while a session is live; beacons
                // with the same meaning take the PLAYER_STATE_CHANGE path instead.
                if (mediaEvents != null) {
                    mediaEvents.k(eo.c_2.FULLSCREEN);
                    invokeListenersForEvent(AdEvent.PLAYER_STATE_CHANGE);
                }
                break;
            case "exitFullScreen":
                if (mediaEvents != null) {
                    mediaEvents.k(eo.c_2.NORMAL);
                    invokeListenersForEvent(AdEvent.PLAYER_STATE_CHANGE);
                }
                break;
            case "startAd":
                startTrackingSession(get(event.properties, "vastAd"));
                break;
            case "adDataReady":
                onStateReady();
                break;
            case "sendImpression":
                sendImpression();
                break;
            case "endAd":
                stopTrackingSession();
                break;
            default:
                break;
        }
    }

    private void onHandleEvent(@NonNull AdEvent event) {
        onHandleEvent(event, null);
    }

    // Drops every event while no session is live. Each handled event ends in
    // invokeListenersForEvent, except START with missing playback or ad unit, which returns early.
    private void onHandleEvent(@NonNull AdEvent event, @Nullable BeaconData beaconData) {
        if (mediaEvents == null) {
            Log.w(TAG, "onHandleEvent: cannot handle " + event +
                    " when mediaEvents is null");
            return;
        }

        switch (event) {
            case START:
                // We need a reference to the player and the ad to handle the 'start' event
                if (getVideoView() == null) {
                    break;
                }

                // START sends the ad unit's duration and the player's current volume, so an ad
                // unit with duration 15 played at volume 0.5 passes (15, 0.5).
                MediaPlayback playback = getVideoView().getPlayback();

                if (playback == null || beaconData.ad == null) {
                    Log.w(TAG, "Player not ready in ad 'start' event.");
                    return;
                }
                float duration = beaconData.ad.getDuration();
                float videoVolume = playback.getVolume();
                mediaEvents.n(duration, videoVolume);
                break;
            case FIRST_QUARTILE:
                mediaEvents.h();
                break;
            case MIDPOINT:
                mediaEvents.i();
                break;
            case THIRD_QUARTILE:
                mediaEvents.o();
                break;
            case COMPLETE:
                mediaEvents.d();
                break;
            case PAUSE:
                mediaEvents.j();
                break;
            case RESUME:
                mediaEvents.l();
                break;
            case BUFFER_START:
                mediaEvents.c();
                break;
            case BUFFER_FINISH:
                mediaEvents.b();
                break;
            case SKIPPED:
                mediaEvents.m();
                // A skip also tears the session down, so once that runs, later events for this ad
                // are dropped by the null check.
                stopTrackingSession();
                break;
            case VOLUME_CHANGE:
                // Reads the volume from the player, unlike onVolumeChange, which uses the value
                // carried by the event.
                MediaPlayback player = getPlayback();

                if (player != null) {
                    mediaEvents.p(player.getVolume());
                }
                break;
            case PLAYER_STATE_CHANGE:
                // beaconData holds the VAST event that led here, which is what separates
                // fullscreen entry from exit.
                if (beaconData.trackingType == TrackingEvent.FULLSCREEN) {
                    mediaEvents.k(eo.c_2.FULLSCREEN);
                }
                else if (beaconData.trackingType == TrackingEvent.EXIT_FULLSCREEN)
                {
                    mediaEvents.k(eo.c_2.NORMAL);
                }
                break;
            case AD_USER_INTERACTION:
                mediaEvents.a(eo.a_2.CLICK);
                break;
            default:
                break;
        }

        invokeListenersForEvent(event);
    }

    private void onStateReady() {
        Log.d(TAG, "onStateReady() called");
    }

    private void onTrackingBeacon(TrackingEvent trackingType, AdUnit ssaiAd) {
        // Beacons without a tracking type, or whose type has no AdEvent counterpart, are ignored.
        if (trackingType == null) {
            return;
        }

        BeaconData beaconData = new BeaconData(trackingType, ssaiAd);
        AdEvent event = AdEvent.fromVastType(trackingType);

        if (event != null) {
            onHandleEvent(event, beaconData);
        }
    }

    // Runs at once on the main thread; from any other thread it posts to the main looper, so the
    // work happens later and asynchronously.
    private static void onUI(@NonNull Runnable runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(runnable);
        }
        else {
            runnable.run();
        }
    }

    private void onVolumeChange(float volume) {
        Log.d(TAG, "onVolumeChange() called with: volume = [" + volume + "]");

        // Guard
        if (mediaEvents == null) {
            return;
        }

        mediaEvents.p(volume);

        invokeListenersForEvent(AdEvent.VOLUME_CHANGE);
    }

    private void sendImpression() {
        Log.d(TAG, "sendImpression() called");

        // Guard
        if (adEvents == null) {
            Log.w(TAG, "Cannot send impression occurred event when adEvents is null");
            return;
        }

        adEvents.b();
        invokeListenersForEvent(AdEvent.IMPRESSION);
    }

    private void startTrackingSession(Ad ad) {
        Log.d(TAG, "startTrackingSession() called with: ad = [" + ad + "]");

        // The session is assigned first and both event objects are derived from it, so this order
        // matters; an exception is logged and swallowed, and fields assigned before it keep their
        // values, leaving a partly built session in place.
        try {
            adSession = createAdSession(ad);
            mediaEvents = eo.b_2.g(adSession);
            adEvents = do_.a_2.a(adSession);

            adSession.e();
            adEvents.c();
            invokeListenersForEvent(AdEvent.LOADED);
        }
        catch (Exception exception) {
            Log.e(TAG, "Error occurred while starting the tracking session", exception);
        }
        finally {
            for (OpenMeasurementTracker.Listener listener : listeners) {
                v_2.a(listener);
                throw null;
            }
        }
    }

    private void stopTrackingSession() {
        Log.d(TAG, "stopTrackingSession() called");
        // Clearing all three session fields together makes later handlers see no live session;
        // when called off the main thread, the fields stay set until the posted task runs.
        onUI(() -> {
            if (adSession != null) {
                adSession.c();
                adSession = null;
                mediaEvents = null;
                adEvents = null;
            }
            for (OpenMeasurementTracker.Listener listener : listeners) {
                v_2.a(listener);
                throw null;
            }
        });
    }

    public void addFriendlyObstruction(View view, h_2 purpose, String reason) {
        Log.d(TAG, "addFriendlyObstruction() called with: view = [" + view + "], " +
                "purpose = [" + purpose + "], reason = [" + reason + "]");
        // Ignored when no session is live, so obstructions must be added after startAd and again
        // for each new session, since each session object is created afresh.
        if (adSession != null) {
            adSession.a(view, purpose, reason);
        }
    }

    public void addListener(@NonNull OpenMeasurementTracker.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(@NonNull OpenMeasurementTracker.Listener listener) {
        listeners.remove(listener);
    }

    public void start() {
        Log.d(TAG, "start() called");
        // The SDK initialization may be posted to the main thread rather than finished when
        // listeners are registered.
        OpenMeasurementTracker.initialize(context);
        initializeListeners();
    }

    public void stop() {
        Log.d(TAG, "stop() called");
        // When called off the main thread, the session teardown may still be pending after this
        // returns.
        stopTrackingSession();
        eventEmitter.off();
    }
}
