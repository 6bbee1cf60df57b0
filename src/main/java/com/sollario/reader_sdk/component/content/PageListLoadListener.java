/*
 * Handles the cached page list for a stored edition that has a path but no content. A non-empty
 * list is attached to the edition, which goes straight to the edition listener (DbEditionListener)
 * without touching the feed. An empty or null list takes a Feed from the LRU cache, keyed by the
 * URI string, or fetches one, and hands it to the feed listener (FeedParseListener). A failure to
 * load pages always fetches.
 */
package com.sollario.reader_sdk.component.content;

import android.net.Uri;

import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

import java.util.List;

class PageListLoadListener implements IContentManager.IContentListListener<List<? extends BaseReaderPage>>
{
    final PSContentManagerClosure23 parent;
    final PageCollection dbEdition;
    final IContentManager.IContentListener editionListener;
    /**
     * Its string form serves both as the LRU cache key and as the fetch URL.
     */
    final Uri uri;
    final IContentManager.IContentListener feedListener;

    PageListLoadListener(PSContentManagerClosure23 parent, PageCollection curEdition,
                         IContentManager.IContentListener editionListener, Uri uri,
                         IContentManager.IContentListener feedListener)
    {
        this.parent = parent;
        dbEdition = curEdition;
        this.editionListener = editionListener;
        this.uri = uri;
        this.feedListener = feedListener;
    }

    @Override
    public void deliverContent(final List<? extends BaseReaderPage> pages)
    {
        if (null != pages && pages.size() > 0)
        {
            // Only for a ReaderEdition with pageType "popup" (any case) are the pages also wrapped
            // as article groups before they are set.
            if (dbEdition instanceof ReaderEdition && parent.options != null && "popup".equalsIgnoreCase(parent.options.pageType))
            {
                ReaderEdition readerEdition = (ReaderEdition) dbEdition;
                readerEdition.setArticles(new PageGroups(pages));
            }
            dbEdition.setPages(pages);
            //all done - deliver back result
            editionListener.deliverContent(dbEdition);
        }
        else
        {
            // The lock is the shared LRU instance itself, and both the cache lookup and the parse
            // started by feedListener run while it is held.
            synchronized (PSContentManager.getLruContentOf(parent.contentManager))
            {
                IContent cachedFeed = PSContentManager.getLruContentOf(parent.contentManager).get(uri.toString());
                // The instanceof check also rejects null, so a cached entry that is not a Feed
                // leads to a fresh fetch.
                if (null != cachedFeed && cachedFeed instanceof Feed)
                {
                    //supply the listener with cached content to allow for parsing and saving.
                    feedListener.deliverContent((Feed) cachedFeed);
                }
                else
                {
                    parent.contentManager.getFeed(uri.toString(), parent.options, feedListener);
                }
            }
        }
    }

    /**
     * Unlike an empty list, a failure skips the LRU lookup and fetches the feed directly.
     */
    @Override
    public void failed(ContentException errorDetails)
    {
        //No pages in db
        //proceed with download.
        parent.contentManager.getFeed(uri.toString(), parent.options, feedListener);
    }
}
