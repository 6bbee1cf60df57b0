package com.sollario.reader_sdk.component.object.content;

/**
 * A page of an article in an edition; the endpoint manager's article endpoint takes one (PSEndpointManager
 * answers none).
 */
public abstract class ArticlePage extends BaseReaderPage {

}
