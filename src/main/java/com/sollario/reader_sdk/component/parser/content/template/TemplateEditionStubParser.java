/*
 * Parses the top-level edition JSON object into a TemplateEdition holding identity, flags, cache
 * key, file location and timestamps, but no sections or pages. init builds three SimpleDateFormat
 * fields once, and parseDate, through which every timestamp passes, reuses them. Values from the
 * parser extras (URL, publication GUID, file name, content directory) fill fields the JSON does
 * not carry.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.util.PSUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TemplateEditionStubParser extends BasicParser<TemplateEdition> {

    //Log Cat
    private static final String TAG = TemplateEditionStubParser.class.getSimpleName();

    protected String mPublicationGuid, mFilename, mContentDir, editionUrl;
    /**
     * Shared by every call on this instance. SimpleDateFormat keeps internal state, so one parser
     * must not parse dates on several threads at once.
     */
    protected SimpleDateFormat mLastModifiedFormatter,mFallbackLastModifiedFormatter,mEditionDateFormatter;

    public TemplateEditionStubParser(){
        init();
    }

    public TemplateEditionStubParser(String publicationGuid){
        this.mPublicationGuid = publicationGuid;
        init();
    }

    /**
     * Both timestamp formats expect a literal Z and are set to GMT. The edition date format uses
     * the device locale and time zone. A failure here is reported and leaves the later formatters
     * null.
     */
    protected void init(){
        try{
            mLastModifiedFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.getDefault());
            mLastModifiedFormatter.setTimeZone(TimeZone
                    .getTimeZone("GMT"));

            mFallbackLastModifiedFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault());
            mFallbackLastModifiedFormatter.setTimeZone(TimeZone
                    .getTimeZone("GMT"));

            mEditionDateFormatter = new SimpleDateFormat("EEEE MMMM d yyyy");
        } catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public TemplateEdition parse(Object response) {
        return parse(response, -1);
    }

    @Override
    public TemplateEdition parse(Object response, int responseCode) {
        super.parse(response, responseCode);
        try{
            // With no root object, or after any exception, the method returns null.
            if(mRootJson!=null){
                mResult = new TemplateEdition();

                // optString gives an empty string for a missing key, so absent fields are stored
                // as empty rather than null.
                mResult.setCache(mRootJson.optString("cache"));
                mResult.setPublicationId(mPublicationGuid);
                mResult.setEditionGuid(mRootJson.optString("editionguid"));
                mResult.setFlow(mRootJson.optString("flow"));
                mResult.setApplicationGuid(mRootJson.optString("applicationguid"));
                mResult.setArticleMode(mRootJson.optString("articlemode"));
                mResult.setDateMode(mRootJson.optString("datemode"));
                mResult.setPageType("template");
                // Built after the GUID and cache are set, because both go into the page-one image
                // URL.
                mResult.setImage("https://image.editions.example/editions/" + mResult.getEditionGuid() +  "/page/1/image?cache=" + mResult.getCache());
                mResult.setEditionGuid(mRootJson.optString("editionguid"));
                mResult.setName(PSUtils.verify(mRootJson.optString("name")));
                mResult.setLive(mRootJson.optBoolean("islive"));
                mResult.setFinishedProcessing(mRootJson.optBoolean("finishedprocessing"));
                mResult.setSilentPushSent(mRootJson.optBoolean("silentpushsent"));

                // These two come only from the extras, so they are null when readExtras found no
                // such keys.
                mResult.setFileName(mFilename);
                mResult.setContentDir(mContentDir);

                String lastUpdated = mRootJson.optString("lastupdated");
                // The raw string is kept even when it cannot be parsed; the epoch value is only
                // set when parsing succeeds.
                mResult.setLastModifiedString(lastUpdated);

                Date date = parseDate(lastUpdated);
                if (date != null) {
                    mResult.setLastModified(date.getTime());
                }

                Date lastProcessedDate = parseDate(mRootJson.optString("lastprocessed"));
                if (lastProcessedDate != null) {
                    mResult.setLastProcessed(lastProcessedDate.getTime());
                }

                Date pubDate = parseDate(mRootJson.optString("pubdate"));
                if (pubDate != null) {
                    // The pub date is stored both as display text in the edition date format and
                    // as epoch millis.
                    mResult.setDate(mEditionDateFormatter.format(pubDate));
                    mResult.setEpochPubDate(pubDate.getTime());
                }

                // The extras URL only fills the URL when the edition has none.
                if(TextUtils.isEmpty(mResult.getUrl()) && !TextUtils.isEmpty(editionUrl)){
                    mResult.setUrl(editionUrl);
                }
                return mResult;
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }


    /**
     * Tries three formats in order and returns the first match. It returns null for an empty
     * string or when all three fail. The primary pattern expects a literal Z right after the
     * seconds, so a string with milliseconds fails there and is handled by the fallback.
     */
    public Date parseDate(String dateStr){
        Date dt = null;
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                dt = mLastModifiedFormatter.parse(dateStr);
                return dt;
            } catch (ParseException e) {
                try {
                    dt = mFallbackLastModifiedFormatter.parse(dateStr);
                    return dt;
                } catch (ParseException e2) {
                    // ignore
                }
            }

            // try again with a straight simple formatter
            SimpleDateFormat simpleFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa", Locale.US);
            // This last format uses the US locale for the AM/PM marker and the device time zone,
            // unlike the GMT formats above.
            try {
                dt = simpleFormatter.parse(dateStr);
                return dt;
            } catch (ParseException e) {
                Log.w(TAG, "Error - Unable to parse [" + dateStr + "]");
            }
        }
        return dt;
    }

    @Override
    public void readExtras(){
        super.readExtras();
        if (mExtras != null) {
           if (mExtras.containsKey("url")) {
                editionUrl = mExtras.getString("url");
            }
            if (mExtras.containsKey("pub_guid")) {
                mPublicationGuid = mExtras.getString("pub_guid");
            }
            if (mExtras.containsKey("filename")) {
                mFilename = mExtras.getString("filename");
            }
            if (mExtras.containsKey("content_dir")) {
                mContentDir = mExtras.getString("content_dir");
            }
        }
    }
}
