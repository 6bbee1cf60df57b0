/*
 * Implements a content listener for ByteContent whose delivery and failure callbacks both return
 * without acting. The package-private constructor means only code in this package can create one.
 */
package com.sollario.readerui.widget;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;

public final class PSLeadEditionViewLoadEditionImageClosure implements IContentManager.IContentListener<ByteContent> {

    PSLeadEditionViewLoadEditionImageClosure()
    {
    }

    @Override
    public void deliverContent(ByteContent content) {
    }

    @Override
    public void failed(ContentException ex) {
    }
}
