package com.sollario.reader_sdk.component.listener;

import com.sollario.reader_sdk.component.object.content.ContentException;

/**
 * Told when the reader for an edition has been loaded, or why it could not be.
 */
public interface ReaderLoadListener {

    void loaded();

    void failed(ContentException exception);

}
