/*
 * Turns a fetched or cached Feed into a PageCollection and passes it to the edition listener,
 * which is DbEditionListener in the flow set up by PSContentManagerClosure23. The parser is chosen
 * by options.pageType: "template" (any case) uses the template parser with extras, and every other
 * value uses ReaderEditionParser. Anything thrown while parsing or while delivering downstream
 * goes to contentManager.onError with the request's listener.
 */
package com.sollario.reader_sdk.component.content;

import android.os.Bundle;
import android.text.TextUtils;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.content.ReaderEditionParser;

class FeedParseListener implements IContentManager.IContentListener<Feed>
{
    final IContentManager.IContentListener editionListener;
    final PSContentManagerClosure23 parent;

    FeedParseListener(PSContentManagerClosure23 parent, IContentManager.IContentListener editionListener)
    {
        this.parent = parent;
        this.editionListener = editionListener;
    }

    @Override
    public void deliverContent(Feed contentObj)
    {
        try
        {
            // The feed is stamped with the requested guid before parsing, whatever id it arrived
            // with.
            contentObj.setId(parent.editionGuid);

            PageCollection currentEdition;

            if ("template".equalsIgnoreCase(parent.options.pageType))
            {
                BasicParser<TemplateEdition> parser = parent.contentManager.mReaderManager.getParserManager().getTemplateEditionParser();
                Bundle parserExtras = new Bundle();
                // The extras carry the publication id, file name and content directory, and they
                // must be set on the parser before parse is called.
                parserExtras.putString("pub_guid", parent.options.uniqueId);
                parserExtras.putString("filename", contentObj.getFileName());
                parserExtras.putString("content_dir", contentObj.getContentDir());

                parser.setExtras(parserExtras);
                currentEdition = PSContentManager.getParserManagerOf(parent.contentManager).parse(parser, contentObj.getContent(), null);
            }
            else
            {
                ReaderEditionParser parser = new ReaderEditionParser(contentObj);
                // The flag is true only when a page type was given; a null or "" pageType sets it
                // false.
                parser.setParsePages(!TextUtils.isEmpty(parent.options.pageType));
                currentEdition = PSContentManager.getParserManagerOf(parent.contentManager).parse(parser, contentObj.getContent(), null);
            }
            // This call sits inside the try, so exceptions thrown by the downstream listener are
            // also caught and sent to onError.
            editionListener.deliverContent(currentEdition);
        }
        catch(Throwable e)
        {
            parent.contentManager.onError(contentObj, e, parent.contentListener);
        }
    }

    @Override
    public void failed(ContentException errorDetails)
    {
        try
        {
            //Pass the failure on to the edition listener
            editionListener.failed(errorDetails);
        }
        catch (Throwable e)
        {
            // No feed exists on this path, so onError receives null content.
            parent.contentManager.onError(null, e, parent.contentListener);
        }
    }
}
