package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;

import java.util.List;

/**
 * Runs after the remaining template content is fetched. It inserts the whole template edition,
 * using its own pages rather than the delivered list.
 */
class TemplatePagesListener implements IContentManager.IContentListListener<List<? extends BaseReaderPage>>
{
    final DbEditionListener outer;
    final PageCollection edition; //Template edition being completed

    TemplatePagesListener(DbEditionListener outer, PageCollection curEdition)
    {
        this.outer = outer;
        this.edition = curEdition;
    }

    @Override
    public void deliverContent(final List<? extends BaseReaderPage> contentList)
    {
        //Now we have any outstanding data we need to send it on.
        outer.parent.contentManager.insertEditionIfNeeded(edition, edition.getPages(), "template", outer.parent.contentListener);
    }

    @Override
    public void failed(ContentException errorDetails)
    {
        //We were not able to get the contents for this template edition. So lets inform the app
        PSContentManagerClosure23 parent = outer.parent;
        // The failure is reported under the requested edition guid, so listeners waiting on that
        // guid are released.
        parent.contentManager.notifyContentListeners(parent.editionGuid, errorDetails, null);
    }
}
