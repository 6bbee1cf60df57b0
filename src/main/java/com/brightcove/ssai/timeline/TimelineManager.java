package com.brightcove.ssai.timeline;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import ads.schedule.AdBreak2;
import ads.schedule.AdPod;
import ads.schedule.AdPodListener;
import ads.schedule.AdUnit;

import playback.PlaybackListener;

import seek.AdPodFallbackQuery;
import seek.AdPodSeekQuery;
import seek.SeekListener;

import app.ads2.Timeline;

import playback.PlayheadListener;

/**
 * <h1>{@link TimelineManager}</h1>
 *
 * This class handles the current position of a playing video, including its ad pods,
 * and redirects seeks that cross an ad pod.
 */
@Emits(events = "seekTo")
@ListensFor(events = {"skipAd"})
public class TimelineManager extends AbstractComponent implements PlayheadListener, PlaybackListener {

    // Sentinel read in getAdPodOnDetectedSeekEvent as "no tick yet"; treated as position 0 there.
    private static final long NON_STARTED_POSITION = -1L;
    private final BaseVideoView mBaseVideoView;
    private final Timeline mTimeline;

    private long mAbsolutePlayheadPositionMs;
    private long mCurrentRelativeDuration;
    private long mCurrentRelativePlayheadPosition;
    private boolean mIsPlayingAd;
    // Last ticked absolute position. Unlike mAbsolutePlayheadPositionMs it is not moved by seeks,
    // so while paused it marks where playback will really restart.
    private long mPivoteStartPositionForSeeking;
    private AdPod mSavedAdPod;
    private boolean mResumeVideoAfterPlayAd = false;
    private Set<AdPodListener> mAdPodListeners = new LinkedHashSet<>();

    private long mRelativePositionOnDetectedSeekEvent = 0;

    // Set only while paused; onPlay turns it into an ad pod playback.
    private AdPod mAdPodCrossedBySeeking = null; // AdPod crossed by the playhead after seek
    // event and before play event.

    private SeekListener seekListener = new SeekListener() {

        @Override
        public void onSeekEnded() {

        }

        @Override
        public void onSeekStarted(long seekPosition) {

            // Kept so onAdPodEnded can resume at the seek target after a forced ad pod.
            mRelativePositionOnDetectedSeekEvent = seekPosition;

            // With ads disabled, every seek is treated as crossing no pod.
            AdPod ssaiSeek = mBaseVideoView.getPlaybackController().isAdsDisabled() ?
                    null : getAdPodOnDetectedSeekEvent(seekPosition);

            if (mBaseVideoView.isPlaying() && ssaiSeek != null) {

                // Playing and crossing a pod: jump to the pod start instead of the target; the
                // target is reached when the pod ends.
                playAdPod(ssaiSeek.getStartMs(), seekPosition);
            }
            else if (mBaseVideoView.isPlaying() && ssaiSeek == null) {

                triggerSeekEvent(seekPosition);

                if (mAdPodCrossedBySeeking != null &&
                        seekPosition < mAdPodCrossedBySeeking.getPositionMs()) {

                    // Reset AdPod crossed by seeking since is behind playhead.
                    mAdPodCrossedBySeeking = null;
                }
            }
            else if (!mBaseVideoView.isPlaying() && ssaiSeek != null) {

                // Paused: seek now but defer the pod until play, since the playhead only moves
                // forward after a play.
                mAdPodCrossedBySeeking = ssaiSeek; // media is paused, update AdPod crossed
                                                   // by seeking.

                triggerSeekEvent(seekPosition);
            }
            else if (!mBaseVideoView.isPlaying() && ssaiSeek == null) {

                triggerSeekEvent(seekPosition);

                if (mAdPodCrossedBySeeking != null &&
                        seekPosition < mAdPodCrossedBySeeking.getPositionMs()) {

                    // Reset AdPod crossed by seeking since is behind playhead.
                    mAdPodCrossedBySeeking = null;
                }
            }
        }
    };

    public TimelineManager(BaseVideoView baseVideoView, Timeline timeline) {

        super(baseVideoView.getEventEmitter(), TimelineManager.class);

        mBaseVideoView = baseVideoView;
        mTimeline = timeline;

        addListener("skipAd", new SeekPositionListener());
    }

    private AdPod getAdPodOnDetectedSeekEvent(long seekPosition) {

        // Before the first tick, seeks are measured from the timeline start.
        long startPlayheadPosition = mAbsolutePlayheadPositionMs ==
                NON_STARTED_POSITION ? 0 : mAbsolutePlayheadPositionMs;

        long endPlayheadPosition = mTimeline.getTimelinePosition(seekPosition);
        // Equal positions count as a backward seek.
        boolean isSeekToBefore = endPlayheadPosition <= startPlayheadPosition;

        if (mBaseVideoView.isPlaying() && !isSeekToBefore) {

            // During playback, and Seeking to after current playback position, the playhead
            // moves forward to end of seek.

            return (AdPod) new AdPodSeekQuery().findAdPods(mTimeline, startPlayheadPosition, endPlayheadPosition).poll();
        }
        else if (!mBaseVideoView.isPlaying() && !isSeekToBefore) {

            // While media is paused, playhead will move forward only after a play.

            if (mPivoteStartPositionForSeeking <= endPlayheadPosition) {

                // Seeks short of the pivot skip straight to the fallback query.
                return (AdPod) new AdPodSeekQuery().findAdPods(mTimeline, startPlayheadPosition, endPlayheadPosition).poll();
            }
        }
        else if (!mBaseVideoView.isPlaying() && isSeekToBefore) {

            // While media is paused, playhead will move forward only after a play.

            if (mPivoteStartPositionForSeeking <= endPlayheadPosition) {

                // A paused backward seek is still checked from the pivot, because earlier paused
                // seeks did not move the real playhead.
                return (AdPod) new AdPodSeekQuery().findAdPods(mTimeline, mPivoteStartPositionForSeeking, endPlayheadPosition).poll();
            }
        }

        // Reached for playing backward seeks and for seeks the pivot checks rejected.
        return (AdPod) new AdPodFallbackQuery().findAdPods(mTimeline, startPlayheadPosition, endPlayheadPosition).poll();
    }

    private void jumpTo(long newPlayheadPosition, long oldPlayheadPosition) {

        Map<String, Object> properties = new HashMap<>();

        // Int keys are truncated casts kept beside the long keys; positions past Integer.MAX_VALUE
        // ms wrap in the int copies.
        properties.put("seekPosition", (int) newPlayheadPosition);
        properties.put("seekPositionLong", newPlayheadPosition);

        // Setting the original position makes SeekManager leave this seekTo untouched, so it is
        // not intercepted again.
        properties.put("originalSeekPosition", (int) oldPlayheadPosition);
        properties.put("originalSeekPositionLong", oldPlayheadPosition);

        mBaseVideoView.getEventEmitter().emit("seekTo", properties);
    }

    private void onAdPodEnded(AdPod adPod) {

        for (AdPodListener adPodListener : mAdPodListeners) {

            adPodListener.onAdPodEnded(adPod);
        }

        // Only set by playAdPod, so pods reached by normal playback do not cause a jump.
        if (mResumeVideoAfterPlayAd) {

            // Continue at the position the seek was aiming for.

            jumpTo(mTimeline.getTimelinePosition(mRelativePositionOnDetectedSeekEvent),
                    mRelativePositionOnDetectedSeekEvent);

            // Cleared after emitting; the emitted seekTo is not re-examined for pods.
            mResumeVideoAfterPlayAd = false;
        }
    }

    private void onAdPodStarted(AdPod adPod) {

        for (AdPodListener adPodListener : mAdPodListeners) {

            adPodListener.onAdPodStarted(adPod);
        }
    }

    private void playAdPod(long seekPosition, long relativePos) {

        mAdPodCrossedBySeeking = null; // reset adPodCrossedBySeeking.
        mResumeVideoAfterPlayAd = true;
        // Set before the jump so getPlayingAdPod reflects the pod before the next tick.
        mAbsolutePlayheadPositionMs = seekPosition;

        jumpTo(seekPosition, relativePos);
    }

    private void triggerSeekEvent(long seekPosition) {

        mResumeVideoAfterPlayAd = false; // reset.
        // Seek targets arrive relative and are stored absolute, e.g. a relative 60000 after a
        // 30000 ms pod becomes absolute 90000 when the timeline maps it that way.
        mAbsolutePlayheadPositionMs = mTimeline.getTimelinePosition(seekPosition);

        jumpTo(mAbsolutePlayheadPositionMs, seekPosition);
    }

    private void updateAdState(boolean isPlayingAd) {

        // Fires callbacks only on transitions, not on every tick inside an ad.
        if (mIsPlayingAd != isPlayingAd) {

            mIsPlayingAd = isPlayingAd;

            if (isPlayingAd) {

                // The same pod object is passed to onAdPodEnded, even if the playhead has left it
                // by then.
                mSavedAdPod = mTimeline.getAdPodAt(mAbsolutePlayheadPositionMs); // Saved so the same
                                                                                 // AdPod is reported
                                                                                 // when it ends.
                onAdPodStarted(mSavedAdPod);
            }
            else {

                onAdPodEnded(mSavedAdPod);

                mSavedAdPod = null;
            }
        }
    }

    /**
     * Adds a new listener to the {@link AdPodListener} set.
     *
     * @param adPodListener Listens for {@link AdPod}'s start and end.
     */
    public boolean addAdPodListener(AdPodListener adPodListener) {

        return mAdPodListeners.add(adPodListener);
    }

    /**
     * Returns the content length (duration) of the video.
     * This does not include ads.
     *
     * @return the duration of the video without ads.
     */
    public long getContentLength() {

        return mTimeline.getContentLength();
    }

    /**
     * Returns the current absolute playhead position in milliseconds.
     * This counts both contents and ads.
     */
    public long getCurrentAbsolutePlayheadPosition() {

        return mAbsolutePlayheadPositionMs;
    }

    /**
     * Gets the duration of the current ad pod if playing an ad
     * or the total content duration if not playing an ad.
     *
     * @return The duration in milliseconds.
     */
    public long getCurrentRelativeDuration() {

        return mCurrentRelativeDuration;
    }

    /**
     * Gets the current playhead position.
     *
     * @return Position in milliseconds.
     */
    public long getCurrentRelativePlayheadPosition() {

        return mCurrentRelativePlayheadPosition;
    }

    /**
     * Gets the current playing {@link AdUnit}.
     *
     * @return null if there's no ad playing.
     */
    public AdUnit getPlayingAd() {

        AdPod adPod = getPlayingAdPod();

        if (adPod != null) {

            AdBreak2 adBreak = adPod.getAdBreakAt(mAbsolutePlayheadPositionMs);

            if (adBreak != null) {

                return adBreak.getAdAt(mAbsolutePlayheadPositionMs);
            }
        }

        return null;
    }

    /**
     * Gets the current playing videos {@link AdPod}.
     *
     * @return null if there's no {@link AdPod} playing.
     */
    public AdPod getPlayingAdPod() {

        return mTimeline.getAdPodAt(mAbsolutePlayheadPositionMs);
    }

    /**
     * Returns the internal {@link SeekListener}
     */
    public SeekListener getSeekListener() {

        return seekListener;
    }

    /**
     * Utility method that returns the timeline object.
     *
     * @return the timeline object used by the timeline manager.
     */
    public Timeline getTimeline() {

        return mTimeline;
    }

    /**
     * Returns the total video length.
     * This includes contents and ads.
     *
     * @return the video length in milliseconds.
     */
    public long getTotalLength() {

        return mTimeline.getTotalLength();
    }

    /**
     * Returns true if the playhead is over an ad.
     */
    public boolean isPlayingAd() {

        return mIsPlayingAd;
    }

    /**
     * Called when the progress being reported is marked as complete.
     * @param duration The total duration of the media.
     */
    @Override
    public void onComplete(long duration) {

        // Closes any open ad pod so listeners get the matching end callback.
        updateAdState(false);
    }

    @Override
    public void onPause(long playheadPosition) {

    }

    @Override
    public void onPlay(long position) {

        if (mAdPodCrossedBySeeking != null) {

            playAdPod(mAdPodCrossedBySeeking.getStartMs(), mRelativePositionOnDetectedSeekEvent);
        }
    }

    /**
     * Updates the playhead position and the ad state.
     *
     * @param timestamp        The current time on the media's timeline.
     * @param playheadPosition The absolute playhead position in milliseconds.
     */
    @Override
    public void onTick(long timestamp, long playheadPosition) {

        // Ticks past the total length are dropped entirely, leaving all state unchanged.
        if (playheadPosition > mTimeline.getTotalLength()) return;

        // The pivot follows only real ticks, never seeks.
        mPivoteStartPositionForSeeking = playheadPosition;
        mAbsolutePlayheadPositionMs = playheadPosition;

        if (playheadPosition > mTimeline.getTotalLength()) {

            // Keep the position below the total length.
            mAbsolutePlayheadPositionMs = mTimeline.getTotalLength() - 1;
        }

        boolean isAd = mTimeline.isAdAt(mAbsolutePlayheadPositionMs);

        updateAdState(isAd);

        // Content duration excludes ads; an ad with no pod found reports 0.
        long relativeDuration = !isAd ? mTimeline.getContentLength() : 0;

        if (isAd) {

            AdPod adPod = mTimeline.getAdPodAt(mAbsolutePlayheadPositionMs);

            if (adPod != null) {

                relativeDuration = adPod.getDuration();
            }
        }

        long relativePlayheadPosition = mTimeline.toRelativePosition(mAbsolutePlayheadPositionMs);

        mCurrentRelativeDuration = relativeDuration;
        mCurrentRelativePlayheadPosition = relativePlayheadPosition;
    }

    /**
     * Removes an ad pod listener given its reference.
     *
     * @param adPodListener a valide {@link AdPodListener} instance that will be removed.
     */
    public boolean removeAdPodListener(AdPodListener adPodListener) {

        return mAdPodListeners.remove(adPodListener);
    }

    /**
     * Removes all registered ad pod listeners.
     */
    public void removeAllAdPodListeners() {

        mAdPodListeners.clear();
    }

    /**
     * Resets all internal values to default.
     */
    public void reset() {

        mAbsolutePlayheadPositionMs = 0;
        mPivoteStartPositionForSeeking = 0;
        mIsPlayingAd = false;
        mResumeVideoAfterPlayAd = false;
        mCurrentRelativeDuration = 0;
        mCurrentRelativePlayheadPosition = 0;
        mSavedAdPod = null;
        mRelativePositionOnDetectedSeekEvent = 0;
        mAdPodCrossedBySeeking = null;

        // Listeners are cleared too, so callers must re-register after reset.
        removeAllAdPodListeners();
    }

    private class SeekPositionListener implements EventListener {

        @Override
        public void processEvent(Event event) {

            Map<String, Object> prop = event.getProperties();

            long seekPosition = -1;

            // A skipAd with neither key falls to getIntegerProperty; -1 means no jump.
            if (prop.containsKey("seekPositionLong")) {

                seekPosition = event.getLongProperty("seekPositionLong");
            }
            else {

                seekPosition = event.getIntegerProperty("seekPosition");
            }

            if (seekPosition != -1) {

                // The skip target is absolute; the original position is derived from it through
                // the timeline.
                jumpTo(seekPosition, mTimeline.toOriginalPosition(seekPosition));
            }
        }
    }
}
