/*
 * Callback for a page load: success passes an IContent, failure a Throwable.
 */
package com.sollario.reader_sdk.component.listener;

import com.sollario.reader_sdk.component.object.content.IContent;

public interface PageCallback {
    void onPageLoaded(IContent templatePage);

    void onPageLoadFailed(Throwable throwable);
}
