/*
 * Finishes the edition request once a PageCollection has been parsed from a feed or rebuilt from
 * cached pages. If the database already held this edition, the new content is merged into that
 * stored object and the rest of the work continues on it. Template editions then go on to fetch
 * their remaining content through TemplatePagesListener. Other editions get cache flags and option
 * flags set, then are inserted with EditionFailureListener. Every error is reported through
 * contentManager.notifyContentListeners under the request's editionGuid.
 */
package com.sollario.reader_sdk.component.content;

import android.text.TextUtils;

import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;

import java.util.List;

class DbEditionListener implements IContentManager.IContentListener<PageCollection>
{
    final PSContentManagerClosure23 parent;
    /**
     * May be null when nothing was stored for this guid; in that case the delivered edition is
     * used unchanged.
     */
    final PageCollection dbEdition; //Edition delivered from db

    DbEditionListener(PSContentManagerClosure23 parent, PageCollection dbEdition)
    {
        this.parent = parent;
        this.dbEdition = dbEdition;
    }

    @Override
    public void deliverContent(PageCollection contentObj)
    {
        PageCollection curEdition = contentObj;
        //if db edition is present, append the delivered edition into it and carry on with the db edition
        if (dbEdition != null)
        {
            // After the merge, curEdition points at the stored object, so the checks, flags and
            // insert below all act on the merged edition.
            dbEdition.addContent(contentObj);
            curEdition = dbEdition;
        }

        //check for template edition, which needs a different approach
        if (curEdition instanceof TemplateEdition)
        {
            if (dbEdition != null)
            {
                // checkReaderPages runs only for editions that came from the database, with a type
                // string that matches the branch ("template" here, "normal" below).
                parent.contentManager.checkReaderPages(curEdition, "template");
            }

            //Even if returned from cache we are going to download the remainder of the template.
            parent.contentManager.getEditionAdditionalContent(curEdition, parent.options, new TemplatePagesListener(this, curEdition));
        }
        else
        {
            if (dbEdition != null)
            {
                parent.contentManager.checkReaderPages(curEdition, "normal");
            }

            // A null page list is reported as a cache error, while an empty list still goes on to
            // the insert step with nothing to tag.
            List<BaseReaderPage> pageList = curEdition.getPages();

            if (null != pageList)
            {
                for(BaseReaderPage page : pageList)
                {
                    // Every page takes the edition's own cache flag.
                    page.setIsFromCache(curEdition.isFromCache());
                }
                if (parent.options != null)
                {
                    // The option flags are nullable, and only non-null values override the
                    // edition; null leaves the edition's current value in place.
                    if (parent.options.bookmarked != null)
                    {
                        curEdition.setIsBookmarked(parent.options.bookmarked);
                    }
                    if (parent.options.downloaded != null)
                    {
                        curEdition.setIsDownloaded(parent.options.downloaded);
                    }
                }
                // The page type falls back to "normal" when options is null or pageType is empty,
                // e.g. "" gives "normal" and "popup" stays "popup". Only an insert failure comes
                // back, through EditionFailureListener.
                parent.contentManager.insertEditionIfNeeded(curEdition, pageList, parent.options != null && !TextUtils.isEmpty(parent.options.pageType) ? parent.options.pageType : "normal", new EditionFailureListener(this));
            }
            else
            {
                //Pages missing, report a cache error
                ContentException ce = new ContentException(ContentException.Reason.CACHE_ERROR, PSContentManager.logTag());
                parent.contentManager.notifyContentListeners(parent.editionGuid, ce, null);
            }
        }
    }

    @Override
    public void failed(ContentException errorDetails)
    {
        // Unlike the other error paths in this chain, a failure is forwarded only when the request
        // has a listener.
        if(parent.contentListener != null) {
            parent.contentManager.notifyContentListeners(parent.editionGuid, errorDetails, null);
        }
    }
}
