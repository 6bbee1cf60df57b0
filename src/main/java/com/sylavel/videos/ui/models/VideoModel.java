package com.sylavel.videos.ui.models;

import jvminternal.DefaultConstructorMarker;

public abstract class VideoModel
{
    private VideoModel()
    {
    }

    public abstract String getVideoType();

    /**
     * Marker constructor for subclasses; it only delegates to the private one.
     */
    public VideoModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
