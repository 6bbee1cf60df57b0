package com.sylavel.videos.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.FlowKt;
import flow.SharingStarted;
import flow.StateFlow;

import preferences.ArticleSource;

import jvminternal.Intrinsics;

import app.player.PlayerEvent;

import coroutinescore.Dispatchers;

/**
 * Exposes the video preferences as state flows and persists preference changes sent as player events.
 *
 * @param videoPreferenceManager source of the video preferences
 */


public final class VideoSettingsViewModel extends ViewModel {
    private final ArticleSource videoPreferenceManager;
    private final StateFlow settingsState;
    private final StateFlow playerSettingsState;
    private final boolean autoPlayEnabled;
    private final boolean subtitlesEnabled;

    public VideoSettingsViewModel(ArticleSource videoPreferenceManager) {
        Intrinsics.g(videoPreferenceManager, "videoPreferenceManager");

        this.videoPreferenceManager = videoPreferenceManager;
        StateFlow settingsState = FlowKt.N
                (FlowKt.C(videoPreferenceManager.getSettingsFlow(), Dispatchers.c()),
                        ViewModelKt.a(this), SharingStarted.a.c(), null);

        this.settingsState = settingsState;
        StateFlow playerSettingsState = FlowKt.N(FlowKt.C
                (videoPreferenceManager.getPlayerSettingsFlow(), Dispatchers.c()),
                ViewModelKt.a(this), SharingStarted.a.c(),
                videoPreferenceManager.isSubtitlesEnabled());
        this.playerSettingsState = playerSettingsState;

        // Both flags are read once at construction. Later preference changes do not update them,
        // unlike the two state flows.
        this.autoPlayEnabled = videoPreferenceManager.isAutoPlayEnabled();
        this.subtitlesEnabled = videoPreferenceManager.isSubtitlesEnabled();
    }

    public final StateFlow getPlayerSettingsState() {
        return this.playerSettingsState;
    }

    public final boolean isAutoPlayEnabled() {
        return this.autoPlayEnabled;
    }

    public final StateFlow getSettingsState() {
        return this.settingsState;
    }

    /**
     * Persists the preference change carried by the given event.
     *
     * @param event the player event to handle
     */

    public final void handleEvent(PlayerEvent event) {
        Intrinsics.g(event, "event");
        // Only mute and caption toggles are handled; all other event types are ignored.
        if (event instanceof PlayerEvent.MuteToggled) {
            // Mute is both applied and saved, in that order.
            this.videoPreferenceManager.setMuted(((PlayerEvent.MuteToggled) event).getMuted());
            this.videoPreferenceManager.saveMuted(((PlayerEvent.MuteToggled) event).getMuted());
        } else if (event instanceof PlayerEvent.CloseCaptionToggled) {
            this.videoPreferenceManager.setCaptionsEnabled(((PlayerEvent.CloseCaptionToggled) event).getCaptionOn());
        }
    }
}
