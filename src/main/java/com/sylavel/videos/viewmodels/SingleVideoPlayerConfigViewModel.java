/*
 * ViewModel that carries four player dependencies given at construction and never reassigned, so
 * screens read the same instances through getters for as long as the ViewModel lives. Nothing is
 * derived from them.
 */
package com.sylavel.videos.viewmodels;

import androidx.lifecycle.ViewModel;

import tracking.TrackingSource;

import preferences.VideoPreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import app.brightcove.player.VideoConfig;
import app.brightcove.player.VideoControllerFactory;

/**
 * Holds the default Brightcove config, the Brightcove instance, the video preferences and the event tracker.
 */
public final class SingleVideoPlayerConfigViewModel extends ViewModel {
    private final VideoConfig defaultBrightcoveConfig;
    private final VideoControllerFactory brightcove;
    private final VideoPreferenceManager videoPreferenceManager;
    private final TrackingSource videoEventTracker;

    public SingleVideoPlayerConfigViewModel(VideoConfig defaultBrightcoveConfig,
                                            VideoControllerFactory brightcove,
                                            VideoPreferenceManager videoPreferenceManager,
                                            TrackingSource videoEventTracker) {

        super();

        // Each argument is checked first, so a missing dependency fails here with an exception
        // naming the parameter instead of later at use.
        Intrinsics.checkNotNullParameter(defaultBrightcoveConfig, "defaultBrightcoveConfig");
        Intrinsics.checkNotNullParameter(brightcove, "brightcove");
        Intrinsics.checkNotNullParameter(videoPreferenceManager, "videoPreferenceManager");
        Intrinsics.checkNotNullParameter(videoEventTracker, "videoEventTracker");

        this.defaultBrightcoveConfig = defaultBrightcoveConfig;
        this.brightcove = brightcove;
        this.videoPreferenceManager = videoPreferenceManager;
        this.videoEventTracker = videoEventTracker;
    }

    /**
     * The getters return the held instances themselves, so every caller shares one controller
     * factory, config, preference manager and tracker.
     */
    public final VideoControllerFactory getBrightcove() {
        return brightcove;
    }

    public final VideoConfig getDefaultBrightcoveConfig() {
        return defaultBrightcoveConfig;
    }

    public final TrackingSource getVideoEventTracker() {
        return videoEventTracker;
    }

    public final VideoPreferenceManager getVideoPreferenceManager() {
        return videoPreferenceManager;
    }

    /**
     * Only defers to the base class; the held dependencies are not released here.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
