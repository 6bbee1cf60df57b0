/*
 * Runs after the edition request has been registered. wasAdded false means a duplicate request,
 * which is only logged. For a new request it chooses the feed URI, then follows
 * options.cacheStrategy to fetch from the network, return the stored edition, rebuild it from
 * cached pages, or fetch as a last resort. Its fields act as shared state for DbEditionListener,
 * FeedParseListener and PageListLoadListener, which read the manager, options, guid and listener
 * from it.
 */
package com.sollario.reader_sdk.component.content;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.utilities.NetworkUtils;

class PSContentManagerClosure23 implements IContentManager.IAddListener
{
    final PSContentManager contentManager;
    final ContentOptions options;
    /**
     * The key used for every notifyContentListeners call in this chain.
     */
    final String editionGuid;
    /**
     * May be null; some paths check it before notifying.
     */
    final IContentManager.IContentListener contentListener;

    PSContentManagerClosure23(PSContentManager contentManager, ContentOptions options, String editionGuid, IContentManager.IContentListener contentListener)
    {
        this.contentManager = contentManager;
        this.options = options;
        this.editionGuid = editionGuid;
        this.contentListener = contentListener;
    }


    @Override
    public void deliverResult(boolean wasAdded)
    {
        if (wasAdded)
        {
            //Do not let the timeout drop below 10 seconds for the edition download
            if (options.timeout < 10000)
            {
                // For example, a timeout of 5000 becomes 10000 while 15000 is kept. The options
                // object is changed in place, so later getFeed calls see the new value.
                options.timeout = 10000;
            }

            // Reset on the shared options before any fetch below.
            options.httpRequestMethod = 0;
            Uri uri = null;
            // The stored edition is looked up through the DAO for options.pageType. It may be
            // null, and it drives both the URI choice and the cache branches.
            PageCollection dbEdition = PSContentManager.getCollectionDaoOf(contentManager, options.pageType).getEdition(editionGuid);

            //If the request comes from another app, we must use supplied url.
            if(options != null && !TextUtils.isEmpty(options.additionalUrl))
            {
                // URI priority is: supplied additionalUrl, then the stored edition's url, then the
                // template endpoint, then the edition endpoint.
                uri = Uri.parse(options.additionalUrl);
            }
            else if(dbEdition != null && !TextUtils.isEmpty(dbEdition.getUrl()))
            {
                uri = Uri.parse(dbEdition.getUrl());
            }
            else if("template".equalsIgnoreCase(options.pageType))
            {
                uri = PSContentManager.getEndpointManagerOf(contentManager).getTemplateEditionEndpoint(editionGuid, 2);
            }
            else
            {
                //Fall back to the stored last modified time when none was requested
                uri = PSContentManager.getEndpointManagerOf(contentManager).getEditionEndpoint(editionGuid,
                        options.lastModified == 0 && dbEdition != null && dbEdition.getLastModified() != 0
                        ? dbEdition.getLastModified() : options.lastModified);
            }

            // Parsing chain: FeedParseListener parses the feed and hands the result to
            // DbEditionListener, which merges it into dbEdition.
            DbEditionListener dbEditionListener = new DbEditionListener(PSContentManagerClosure23.this, dbEdition );
            FeedParseListener feedParseListener = new FeedParseListener(PSContentManagerClosure23.this, dbEditionListener);

            //Following block defines logic for cache retrieval.
            if ("network_only".equals(options.cacheStrategy))
            {
                // network_only always fetches and never uses the stored copy.
                contentManager.getFeed(uri.toString(), options, feedParseListener);
                return;
            }

            //Looking at the device connection at runtime for the following.
            if ("prefer_network".equals(options.cacheStrategy) && NetworkUtils.isConnected(contentManager.mApplication))
            {
                // prefer_network fetches only while connected; offline it falls through to the
                // same cache checks as the other strategies.
                contentManager.getFeed(uri.toString(), options, feedParseListener);
                return;
            }

            // A stored edition that already has content is delivered as is, with no parse or
            // insert. The method returns here even when there is no listener to notify.
            if (null != dbEdition && dbEdition.hasContent())
            {
                //Use the cached edition instead.
                if(contentListener != null) {
                    contentManager.notifyContentListeners(editionGuid, dbEdition, null);
                }
                return;
            }

            // A stored path without content means the pages are loaded from cache;
            // PageListLoadListener falls back to the feed if none are found.
            if (null != dbEdition && !TextUtils.isEmpty(dbEdition.getFullPath()))
            {
                //Just to load the pages from cache and return with that information
                contentManager.getPageList(editionGuid, options, new PageListLoadListener(PSContentManagerClosure23.this, dbEdition, dbEditionListener, uri, feedParseListener));
                return;
            }

            // No usable stored copy remains, so the feed is fetched.
            contentManager.getFeed(uri.toString(), options, feedParseListener);
        }
        else
        {
            // Duplicate registrations do not start a second download.
            Log.d(PSContentManager.logTag(), "getEdition: dupllicate request for " + editionGuid);
        }
    }
}
