package com.sollario.reader_sdk.component.listener;

import com.sollario.reader_sdk.component.object.content.ContentException;

/**
 * Told when a view or a menu has finished loading its content, or why it could not.
 */
public interface LoadingCallback {

    void loaded(boolean success);

    void failed(ContentException exception);

}
