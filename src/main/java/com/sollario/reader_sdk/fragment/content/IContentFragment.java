package com.sollario.reader_sdk.fragment.content;

import com.sollario.reader_sdk.component.object.content.IContent;

/**
 * A fragment that shows one piece of content, which it loads on loadContent.
 */
public interface IContentFragment<T extends IContent> {

    void loadContent();

}
