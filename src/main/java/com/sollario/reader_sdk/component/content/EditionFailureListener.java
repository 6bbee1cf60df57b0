/*
 * Callback for the insert of a normal edition. Success needs no further action, and a failure is
 * reported to the request's listeners under its editionGuid, reached through DbEditionListener's
 * parent.
 */
package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;

class EditionFailureListener implements IContentManager.IContentListener<PageCollection>
{
    final DbEditionListener outer;

    EditionFailureListener(DbEditionListener outer)
    {
        this.outer = outer;
    }

    @Override
    public void deliverContent(PageCollection contentObj)
    {
        //all good
    }

    @Override
    public void failed(ContentException errorDetails)
    {
        PSContentManagerClosure23 parent = outer.parent;
        //notify the app
        parent.contentManager.notifyContentListeners(parent.editionGuid, errorDetails, null);
    }
}
