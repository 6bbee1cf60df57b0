/*
 * Default parser manager: every content getter except the template edition one builds a new parser
 * on each call, and the parse methods run a given parser directly on the calling thread and return
 * its result. Building fresh instances keeps per-call parser state, which lives in each parser's
 * fields, from being shared between callers. The template edition parser is the exception: one
 * instance is kept and supplied from outside through setTemplateEditionParser.
 */
package com.sollario.reader_sdk.component.parser;

import android.os.Bundle;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;
import com.sollario.reader_sdk.component.parser.content.PXML_Parser;
import com.sollario.reader_sdk.component.parser.content.PopupParser;
import com.sollario.reader_sdk.component.parser.content.PopupsParser;
import com.sollario.reader_sdk.component.parser.content.ReaderPageOverlayParser;
import com.sollario.reader_sdk.component.parser.content.ReaderPublicationParser;

import java.util.List;

public class PSParserManager extends BaseManager implements IParserManager {

    //**********************************************************************************************
    //
    // Statics
    //
    //**********************************************************************************************
    private static final String TAG = "PS_" + PSParserManager.class.getSimpleName();

    //**********************************************************************************************
    //
    // Members
    //
    //**********************************************************************************************
    private BasicParser<TemplateEdition> mTemplateEditionParser;

    //**********************************************************************************************
    //
    // Constructors
    //
    //**********************************************************************************************
    public PSParserManager(IReaderManager readerManager) {
        super(readerManager);

    }

    //**********************************************************************************************
    //
    // Implements
    //
    //**********************************************************************************************
    @Override
    public IParser<List<MediaObject>> getMediaObjectsParser(Bundle extras) {
        // Built without the extras argument, so extras passed here do not reach this parser.
        return new ReaderPageOverlayParser();
    }

    @Override
    public IParser<List<MediaObject>> getPXMLParser(Bundle extras) {
        return new PXML_Parser(extras);
    }

    @Override
    public IParser<PopupPage> getPopupParser(Bundle extras) {
        return new PopupParser(extras);
    }

    @Override
    public IParser<List<PopupPage>> getPopupsParser(Bundle extras) {
        return new PopupsParser(extras);
    }

    @Override
    public IParser<ReaderPublication> getReaderPublicationParser(Bundle extras) {
        return new ReaderPublicationParser(extras);
    }

    @Override
    public BasicParser<TemplateEdition> getTemplateEditionParser() {
        // Null until setTemplateEditionParser has been called.
        return mTemplateEditionParser;
    }

    @Override
    public <T> T parse(IParser<T> parser, Object data, int position, IParserListener listener) {

        // Forwards the position unchanged and returns the parser's result synchronously; when the
        // parser reports its own errors internally, a failure shows up here as a null result.
        return parser.parse(data, position);
    }

    @Override
    public <T> T parse(IParser<T> parser, Object data, IParserListener listener) {

        return parser.parse(data);
    }

    @Override
    public ReaderPublication parseReaderPublication(Object data, Bundle extras, IParserListener listener) {

        ReaderPublication readerPublication = null;
        try {
            // A new ReaderPublicationParser is built for each call with the given extras; any
            // exception is reported and null is returned.
            IParser<ReaderPublication> readerPublicationIParser = getReaderPublicationParser(extras);
            readerPublication = parse(readerPublicationIParser, data, null);
        } catch (Exception e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(contentException);
        }
        return readerPublication;
    }

    @Override
    public void setTemplateEditionParser(BasicParser<TemplateEdition> templateEditionParser) {
        // Replaces the held instance, and later getTemplateEditionParser calls return this same
        // object to every caller.
        mTemplateEditionParser = templateEditionParser;
    }
}
