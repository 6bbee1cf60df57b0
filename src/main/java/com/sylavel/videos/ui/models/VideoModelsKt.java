/*
 * String values naming the normal and vertical video types.
 */
package com.sylavel.videos.ui.models;

public final class VideoModelsKt
{
    public static final String TYPE_NORMAL_VIDEO = "normal";

    public static final String TYPE_VERTICAL_VIDEO = "vertical";
}
