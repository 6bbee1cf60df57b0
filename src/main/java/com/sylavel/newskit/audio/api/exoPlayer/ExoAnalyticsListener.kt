/*
 * Forwards ExoPlayer analytics callbacks to the event bus as audio events. Load starts,
 * playing-state changes and seek starts each send one event. Player errors are only logged as
 * warnings. Other analytics callbacks keep the interface's default behaviour.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.news.screens.events.EventBus
import com.sylavel.newskit.audio.event.AudioLoadingEvent
import com.sylavel.newskit.audio.event.AudioPlayingEvent
import com.sylavel.newskit.audio.event.AudioSeekEvent
import timber.log.Timber

open class ExoAnalyticsListener(
    protected val eventBus: EventBus
) : AnalyticsListener {
    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: MediaSourceEventListener.LoadEventInfo,
        mediaLoadData: MediaSourceEventListener.MediaLoadData
    ) {
        // One event is sent per load start, not per track, and it carries the load's URI.
        eventBus.send(AudioLoadingEvent(loadEventInfo.uri))
    }

    override fun onIsPlayingChanged(
        eventTime: AnalyticsListener.EventTime,
        isPlaying: Boolean
    ) {
        eventBus.send(AudioPlayingEvent(isPlaying))
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        // The position sent is the one recorded in the event time when the seek began.
        eventBus.send(AudioSeekEvent(eventTime.eventPlaybackPositionMs))
    }

    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: ExoPlaybackException
    ) {
        Timber.w(error)
    }
}
