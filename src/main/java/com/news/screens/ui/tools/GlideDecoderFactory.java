/*
 * Supplies the subsampling image view with decoders. Each make call returns a new GlideDecoder
 * that shares the tag and RequestManager given to this factory.
 */
package com.news.screens.ui.tools;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

public class GlideDecoderFactory implements DecoderFactory<ImageDecoder> {

    private final String tag;
    private final RequestManager requestManager;

    public GlideDecoderFactory(final String tag,
                               @NonNull final RequestManager requestManager) {
        this.tag = tag;
        this.requestManager = requestManager;
    }

    @Override
    public ImageDecoder make() {
        return new GlideDecoder(tag, requestManager);
    }
}
