package com.sylavel.videos.ui.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VideoModel
{
    protected VideoModel()
    {
    }


    /**
     * Marker constructor for subclasses; it only delegates to the no-argument one.
     */
    public VideoModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
