package com.sollario.reader_sdk.component.embedding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sollario.reader_sdk.component.object.content.MediaObject;

import java.util.ArrayList;

public interface IEmbeddingManager {
    /**
     * Remove the embedded views of the given objects, or all embedded view references when the list is null
     */
    public void clearEmbedsForList(ArrayList<MediaObject> mediaObjects);

    /**
     * Create a Brightcove embedded view
     */
    public View getBrightcoveEmbed(Context context, MediaObject object);

    /**
     * Return a pre-warmed up media view
     */
    public View getEmbeddedView(MediaObject object);

    /**
     * Return a view in 'fullscreen' mode for the lightbox
     */
    public View getLightboxVideoPlayerEmbed(final Context context, final MediaObject object);

    /**
     * Get the ID used for the lookup table of pre-warmed up views
     */
    public String getMediaObjectKey(MediaObject object);

    /**
     * Return the reader container
     */
    public ViewGroup getReaderContainer();

    /**
     * Return a view in 'reader' mode for inline embedded views
     */
    public View getVideoPlayerEmbed(final Context context, final MediaObject object);

    /**
     * Pause any pre-warmed up embeds that contain video
     */
    public void onPause();

    /**
     * Remove the pre-warmed up embed of this object
     */
    public void removeEmbeddedView(MediaObject object);

    /**
     * Pre-warm up an embed
     */
    public void setEmbeddedView(MediaObject object, View view);

    /**
     * Set an external handler to create video views from
     */
    public void setExternalHandler(IExternalEmbeddingHandler externalHandler);

    /**
     * Set the 'main' container for the reader manager
     */
    public void setReaderContainer(ViewGroup readerContainer);

}
