/*
 * Lets host code supply its own video views; a null return makes PSEmbeddingManager fall back or
 * return null.
 */
package com.sollario.reader_sdk.component.embedding;

import android.content.Context;
import android.view.View;

import com.sollario.reader_sdk.component.object.content.MediaObject;

public interface IExternalEmbeddingHandler {
    View getBrightcoveEmbed(Context context, MediaObject object);
    View getLightboxVideoEmbed(Context context, MediaObject object);
    View getVideoEmbed(Context context, MediaObject object);
}
