/*
 * ViewModel that turns video preference streams into hot StateFlows tied to the ViewModel scope
 * and writes player toggles back to preferences. Both flows start collecting at construction and
 * stop when the scope is cancelled on clear. The autoplay and subtitle flags are snapshots taken
 * once at construction, whereas isMuted asks the manager on each call.
 */
package com.sylavel.videos.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import preferences.VideoPreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import app.player.PlayerEvent;

import kotlinx.coroutines.Dispatchers;

/**
 * Exposes the video preferences as state flows and persists preference changes sent as player events.
 *
 * @param videoPreferenceManager source of the video preferences
 */


public final class VideoSettingsViewModel extends ViewModel {
    private final VideoPreferenceManager videoPreferenceManager;
    private final StateFlow<Boolean> settingsState;
    private final StateFlow<Boolean> playerSettingsState;
    private final boolean autoPlayEnabled;
    private final boolean subtitlesEnabled;

    public VideoSettingsViewModel(VideoPreferenceManager videoPreferenceManager) {
        Intrinsics.checkNotNullParameter(videoPreferenceManager, "videoPreferenceManager");

        this.videoPreferenceManager = videoPreferenceManager;
        // The mute flow runs on the main dispatcher and starts eagerly; until the manager emits,
        // its value is null despite the Boolean type.
        StateFlow<Boolean> settingsState = FlowKt.stateIn
                (FlowKt.flowOn(videoPreferenceManager.muteState(), Dispatchers.getMain()),
                        ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);

        this.settingsState = settingsState;
        // Seeded with the current subtitles setting, so readers have a value before the player
        // settings flow first emits.
        StateFlow<Boolean> playerSettingsState = FlowKt.stateIn(FlowKt.flowOn
                (videoPreferenceManager.getPlayerSettingsFlow(), Dispatchers.getMain()),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(),
                videoPreferenceManager.isSubtitlesEnabled());
        this.playerSettingsState = playerSettingsState;

        // Read once here; later preference changes do not reach isAutoPlayEnabled or
        // isSubtitlesEnabled.
        this.autoPlayEnabled = videoPreferenceManager.isAutoPlayEnabled();
        this.subtitlesEnabled = videoPreferenceManager.isSubtitlesEnabled();
    }

    public final StateFlow<Boolean> getPlayerSettingsState() {
        return this.playerSettingsState;
    }

    public final boolean isAutoPlayEnabled() {
        return this.autoPlayEnabled;
    }

    public final StateFlow<Boolean> getSettingsState() {
        return this.settingsState;
    }

    public final boolean isSubtitlesEnabled() {
        return this.subtitlesEnabled;
    }

    /** The mute state now (the settings screens seed their switch with it). */
    public final boolean isMuted() {
        return this.videoPreferenceManager.isMuted();
    }

    /**
     * Persists the preference change carried by the given event.
     *
     * @param event the player event to handle
     */

    public final void handleEvent(PlayerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PlayerEvent.MuteToggled) {
            // setMuted and saveMuted both receive the same muted value, in this order.
            this.videoPreferenceManager.setMuted(((PlayerEvent.MuteToggled) event).getMuted());
            this.videoPreferenceManager.saveMuted(((PlayerEvent.MuteToggled) event).getMuted());
        } else if (event instanceof PlayerEvent.CloseCaptionToggled) {
            // Caption toggles go only through setCaptionsEnabled; any other event type is ignored.
            this.videoPreferenceManager.setCaptionsEnabled(((PlayerEvent.CloseCaptionToggled) event).getCaptionOn());
        }
    }
}
