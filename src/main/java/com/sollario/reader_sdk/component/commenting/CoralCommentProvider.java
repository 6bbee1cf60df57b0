package com.sollario.reader_sdk.component.commenting;

/**
 * The comment service the reader's comment threads live on, named by its host.
 */
public class CoralCommentProvider {
    private final String mDomain;

    public CoralCommentProvider(String domain) {
        mDomain = domain;
    }
}
