package com.sylavel.videos.ui.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VideoModel
{
    protected VideoModel()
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
