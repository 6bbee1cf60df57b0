/*
 * Builds a ReaderEdition from edition JSON. Name, dates, GUIDs, the encryption flag and the zip
 * URL come from the JSON; URL, key, content directory, file name and cache/zip flags come from the
 * Feed given at construction. It then parses the "sections" array with ReaderSectionParser. Unless
 * disabled through setParsePages, it also parses the "pages" array with a ReaderPageParser built
 * from the half-filled edition, so pages inherit its GUIDs, encryption flag and last-modified
 * time. Errors are reported through ReaderManager, and the partly filled edition is still
 * returned.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.IParserManager;
import com.sollario.reader_sdk.component.parser.ListParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

public class ReaderEditionParser extends BasicParser<ReaderEdition> {

    protected static final String TAG = "ReaderEditionParser";
    /**
     * Applied in GMT with the US locale by the formatter below; each parser instance holds its own
     * formatter.
     */
    public static final String LAST_MODIFIED_PATTERN = "dd/MM/yyyy HH:mm:ss aa";

    private String mExtUrl;
    private String mExtKey;
    private String mExtEditionGuid;
    private String mExtPublicationGuid;
    private String mExtContentType;
    private String mExtFileName;
    private String mExtContentLocation;
    private boolean mExtIsFromCache;
    private boolean mExtIsFromZip;
    private boolean mParsePages = true;

    private SimpleDateFormat mLastModifiedFormatter = new SimpleDateFormat(LAST_MODIFIED_PATTERN, Locale.US);

    public ReaderEditionParser(Feed feed) {
        super();
        mLastModifiedFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        init(feed);
    }

    public ReaderEditionParser(String editionGuid) {
        super();
        mLastModifiedFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        mExtEditionGuid = editionGuid;
    }

    public ReaderEditionParser(String editionGuid, String mPublicationGuid) {
        super();
        mLastModifiedFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        mExtEditionGuid = editionGuid;
        mExtPublicationGuid = mPublicationGuid;
    }

    /**
     * A null Feed or a failing getter is reported, and the remaining fields stay unset; nothing is
     * rethrown to the constructor.
     */
    private void init(Feed feed){
        try {
            mExtEditionGuid = feed.getId();
            mExtUrl = feed.getUrl();
            mExtContentLocation = feed.getContentDir();
            mExtFileName = feed.getFileName();
            mExtKey = feed.getKey();
            mExtIsFromCache = feed.isFromCache();
            mExtIsFromZip = feed.isFromZip();
        } catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public ReaderEdition parse(Object data) {
        // -1 marks the absence of a list position.
        return parse(data,-1);
    }

    @Override
    public ReaderEdition parse(Object data, int position) {
        super.parse(data,position);
        try {
            mResult = new ReaderEdition();
            IParserManager parserManager = mParserManager;
            // Each nested optX supplies a fallback key, so "isencrypted" wins over
            // "hasEncryption", which wins over false. The lines below use the same pattern for
            // alternative key spellings.
            mResult.setIsEncrypted(mRootJson.optBoolean("isencrypted", mRootJson.optBoolean("hasEncryption", false)));
            mResult.setPublicationName(mRootJson.optString("publicationName", mRootJson.optString("publication")));
            mResult.setPublicationId(mRootJson.optString("publicationGuid", mExtPublicationGuid));
            mResult.setName((String) parseValue(mRootJson.optString("editionName", mRootJson.optString("name"))));
            mResult.setDisplayName((String) parseValue(mRootJson.optString("displayName", mResult.getName())));
            mResult.setDate((String) parseValue(mRootJson.optString("date")));
            String lastModified = (String) parseValue(mRootJson.optString("lastmodified", mRootJson.optString("lastModified")));
            mResult.setLastModifiedString(lastModified);
            // Only a string matching the pattern sets the numeric time. An unparseable one is
            // logged and leaves the numeric value unset, though its raw text is still kept in
            // lastModifiedString.
            try {
                if (!TextUtils.isEmpty(lastModified)) {
                    Date date = mLastModifiedFormatter.parse(lastModified);
                    long timeInMilis = date.getTime();
                    mResult.setLastModified(timeInMilis);
                }
            } catch (ParseException e1) {
                Log.w(TAG, "Error - Unable to parse [" + lastModified + "]");
            }

            mResult.setEditionGuid(mRootJson.optString("editionGuid", mRootJson.optString("editionguid")));
            if(TextUtils.isEmpty(mResult.getId())){
                mResult.setEditionGuid(mExtEditionGuid);
            }

            mResult.setUrl((String) parseValue(mExtUrl));
            mResult.setContentDir((String) parseValue(mExtContentLocation));
            mResult.setFileName((String) parseValue(mExtFileName));
            mResult.setKey((String) parseValue(mExtKey));
            String zipUrl = mRootJson.optString("andZipUrl");
            mResult.setZipUrl((String) parseValue(zipUrl));
            // The popup list endpoint is built from mResult, so this step comes after the GUIDs
            // and names are set.
            if (mEndpointManager != null){
                mResult.setPopupListUrl(mEndpointManager.getPopupListEndpoint(mResult).toString());
            }
            mResult.setIsFromCache(mExtIsFromCache);
            mResult.setIsFromZip(mExtIsFromZip);

            //Sections
            ReaderSectionParser sectionParser = new ReaderSectionParser();
            // getJSONArray throws JSONException when "sections" is missing or not an array, which
            // is treated as having no sections. Other failures are reported, but parsing of the
            // pages still continues.
            try {
                JSONArray sections = mRootJson.getJSONArray("sections");
                List<ReaderSection> sectionList = parserManager.parse(sectionParser, sections, null);
                mResult.setSections(sectionList);
            } catch (JSONException e) {
                // no sections array
            } catch (Throwable e){
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }

            //Pages
            if(mParsePages) {//Pages can be skipped to parse only the edition's core data
                // Must stay after the edition fields are filled, because ReaderPageParser copies
                // the edition GUID, publication id, encryption flag and last-modified time from
                // mResult in its constructor.
                try {
                    JSONArray pages1 = mRootJson.getJSONArray("pages");
                    ReaderPageParser pageParser = new ReaderPageParser(mResult, mExtIsFromCache, mExtIsFromZip);
                    Object parsedPages = parserManager.parse(new ListParser(pageParser), pages1, null);
                    // Only a List result is stored; anything else from the manager leaves pages
                    // unset.
                    if (parsedPages instanceof List) {
                        List<ReaderPage> pageList = (List<ReaderPage>) parsedPages;
                        mResult.setPages(pageList);
                    }
                } catch (JSONException e) {
                    // no pages array
                } catch (Throwable e){
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(e);
                    ReaderManager.reportError(ce);
                }
            } else{
                Log.d(TAG, "Skipping parsing of pages...");
            }
            //page count
            String pageCountStr = mRootJson.optString((String) parseValue("pageCount"));
            if (!TextUtils.isEmpty(pageCountStr)) {
                mResult.setPageCount(Integer.parseInt(pageCountStr));
            } else {//Fall back to the size of the parsed page list, if any
                // With pages skipped or missing, no count is set; otherwise, for example, 24
                // parsed pages give a count of 24.
                if(mResult.getPages() != null) {
                    mResult.setPageCount(mResult.getPages().size());
                }
            }
        } catch (Throwable e){
            // Also catches a null mRootJson, which fails at the first read and leaves an empty
            // ReaderEdition as the result.
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return mResult;
    }

    /**
     * Set to false before parse to fill only the edition's core data; the page count then depends
     * solely on "pageCount".
     */
    public void setParsePages(boolean mParsePages) {
        this.mParsePages = mParsePages;
    }
}
