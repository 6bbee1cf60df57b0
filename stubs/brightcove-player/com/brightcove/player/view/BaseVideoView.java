// Stand-in for the Brightcove player SDK's video view: no decoder or surface is rebuilt (a renderer and a device). It keeps
// a real playlist, play state and position (advancing with the main looper's clock while playing) and emits the events the
// app listens for: DID_SET_VIDEO/DID_SET_SOURCE when a video becomes current, DID_PLAY, DID_PAUSE, DID_SEEK_TO, PROGRESS
// (every half second while playing) and COMPLETED at the video's duration.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500;

    private EventEmitter eventEmitter = new EventEmitterImpl();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Video> playlist = new ArrayList<>();
    private final ImageView stillView;
    private int currentIndex = -1;
    private boolean playing;
    private long positionAtAnchorMs;
    private long anchorUptimeMs;
    private boolean closedCaptioningEnabled;
    private boolean initialized;
    private String subtitleLocale;
    private final BrightcoveClosedCaptioningController closedCaptioningController = new BrightcoveClosedCaptioningController();
    private final Analytics analytics = new Analytics();
    private BrightcoveMediaController mediaController;
    private final VideoDisplayComponent videoDisplay = new VideoDisplayComponent(this);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            int duration = getDuration();
            if (duration > 0 && getCurrentPositionLong() >= duration) {
                positionAtAnchorMs = duration;
                playing = false;
                eventEmitter.emit(EventType.COMPLETED, positionProperties());
                return;
            }
            eventEmitter.emit(EventType.PROGRESS, positionProperties());
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stillView = new ImageView(context);
        addView(stillView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The emitter the view reports its playback events on (the host may hand in its own). */
    public void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public ImageView getStillView() {
        return stillView;
    }

    /** The SDK's views finish their setup here; the stand-in only records it. */
    public void finishInitialization() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void add(Video video) {
        playlist.add(video);
        if (currentIndex < 0) {
            setCurrentIndex(0);
        }
    }

    public void addAll(Collection<Video> videos) {
        for (Video video : videos) {
            add(video);
        }
    }

    public List<Video> getList() {
        return new ArrayList<>(playlist);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        if (index < 0 || index >= playlist.size()) {
            return;
        }
        if (currentIndex >= 0 && index != currentIndex) {
            eventEmitter.emit(EventType.WILL_CHANGE_VIDEO);
        }
        stop(false);
        currentIndex = index;
        positionAtAnchorMs = 0;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", getCurrentVideo());
        properties.put(com.brightcove.player.event.Event.SOURCE, firstSource(getCurrentVideo()));
        eventEmitter.emit(EventType.DID_SET_SOURCE, properties);
        eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
        properties.put("duration", getDuration());
        eventEmitter.emit(EventType.VIDEO_DURATION_CHANGED, properties);
    }

    /** The source the player plays: the video's first. */
    private static com.brightcove.player.model.Source firstSource(Video video) {
        for (com.brightcove.player.model.SourceCollection collection : video.getSourceCollections().values()) {
            for (com.brightcove.player.model.Source source : collection.getSources()) {
                return source;
            }
        }
        return null;
    }

    public Video getCurrentVideo() {
        return currentIndex >= 0 && currentIndex < playlist.size() ? playlist.get(currentIndex) : null;
    }

    /** Empties the playlist and stops. */
    public void clear() {
        stop(false);
        playlist.clear();
        currentIndex = -1;
        positionAtAnchorMs = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Plays the current video; with none set there is nothing to play. */
    public void start() {
        if (playing || getCurrentVideo() == null) {
            return;
        }
        int duration = getDuration();
        if (duration > 0 && positionAtAnchorMs >= duration) {
            positionAtAnchorMs = 0;
        }
        eventEmitter.emit(EventType.PLAY, positionProperties());
        anchorUptimeMs = SystemClock.uptimeMillis();
        playing = true;
        eventEmitter.emit(EventType.DID_PLAY, positionProperties());
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        eventEmitter.emit(EventType.PAUSE, positionProperties());
        positionAtAnchorMs = getCurrentPositionLong();
        playing = false;
        handler.removeCallbacks(tick);
        eventEmitter.emit(EventType.DID_PAUSE, positionProperties());
    }

    /** Stops and rewinds the current video; the playlist stays. */
    public void stopPlayback() {
        stop(true);
    }

    private void stop(boolean notify) {
        boolean wasActive = playing || positionAtAnchorMs > 0;
        playing = false;
        handler.removeCallbacks(tick);
        positionAtAnchorMs = 0;
        if (notify && wasActive) {
            eventEmitter.emit(EventType.DID_STOP);
        }
    }

    public void seekTo(long positionMs) {
        int duration = getDuration();
        long target = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", target);
        properties.put("seekPositionLong", target);
        eventEmitter.emit(EventType.SEEK_TO, properties);
        positionAtAnchorMs = target;
        anchorUptimeMs = SystemClock.uptimeMillis();
        eventEmitter.emit(EventType.DID_SEEK_TO, properties);
    }

    public void seekTo(int positionMs) {
        seekTo((long) positionMs);
    }

    /** A live stream's edge is its end; with no known length the position stays. */
    public void seekToLive() {
        int duration = getDuration();
        if (duration > 0) {
            seekTo((long) duration);
        }
    }

    public long getCurrentPositionLong() {
        return playing ? positionAtAnchorMs + SystemClock.uptimeMillis() - anchorUptimeMs : positionAtAnchorMs;
    }

    public int getCurrentPosition() {
        return (int) getCurrentPositionLong();
    }

    /** The current video's length in ms, 0 while unknown. */
    public int getDuration() {
        Video video = getCurrentVideo();
        return video == null ? 0 : video.getDuration();
    }

    /** The current video's length in ms as a long, 0 while unknown. */
    public long getDurationLong() {
        Video video = getCurrentVideo();
        return video == null ? 0L : video.getDurationLong();
    }

    public boolean isClosedCaptioningEnabled() {
        return closedCaptioningEnabled;
    }

    public void setClosedCaptioningEnabled(boolean enabled) {
        closedCaptioningEnabled = enabled;
    }

    public void setSubtitleLocale(String locale) {
        subtitleLocale = locale;
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** What renders this view: a plain component, as the stand-in view has no ExoPlayer behind it. */
    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    /** The playback side of the view (the stand-in's display component, which can destroy its player). */
    public VideoDisplayComponent getPlayback() {
        return videoDisplay;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    /** An Android media controller in place of the Brightcove one; null turns the view's controls off. */
    public void setMediaController(android.widget.MediaController mediaController) {
        this.mediaController = null;
    }

    private Map<String, Object> positionProperties() {
        Map<String, Object> properties = new HashMap<>();
        long position = getCurrentPositionLong();
        properties.put("playheadPosition", (int) position);
        properties.put("playheadPositionLong", position);
        properties.put("duration", getDuration());
        properties.put("video", getCurrentVideo());
        return properties;
    }
}
