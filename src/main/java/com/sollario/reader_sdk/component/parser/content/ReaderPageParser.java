/*
 * Parses one page JSON object into a ReaderPage whose page type is always "normal". It combines
 * the page's own ids, file names and URLs with values fixed at construction: edition and
 * publication GUIDs, cache/zip flags, the encryption flag and the last-modified time. When an
 * endpoint manager is present, the page URL is built from the filled page and that time. Any
 * failure yields null, logged only when PSUtils.isDebug() is true.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.util.PSUtils;

public class ReaderPageParser extends BasicParser<ReaderPage> {

    private static final String TAG = "PS_"+ReaderPageParser.class.getSimpleName();
    private String mEditionGuid;
    private boolean mIsFromCache;
    private boolean mIsFromZip;
    private boolean mEncrypted;
    private String mPublicationGuid;
    private long mLastModified;

    /**
     * Takes every context value from the edition, so the edition should be filled before this
     * parser is made.
     */
    public ReaderPageParser(PageCollection edition, boolean isFromCache, boolean isFromZip) {
        super();
        this.mEditionGuid = edition.getEditionGuid();
        this.mPublicationGuid = edition.getPublicationId();
        this.mIsFromCache = isFromCache;
        this.mIsFromZip = isFromZip;
        this.mEncrypted = edition.isEncrypted();
        this.mLastModified = edition.getLastModified();
    }

    /**
     * Leaves encryption false and last-modified 0, and that 0 is what gets passed to the PDF
     * endpoint.
     */
    public ReaderPageParser(String publicationGuid, String editionGuid) {
        super();
        this.mEditionGuid = editionGuid;
        this.mPublicationGuid = publicationGuid;
        this.mIsFromCache = false;
        this.mIsFromZip = false;
    }

    @Override
    public ReaderPage parse(Object data) {
        return parse(data,-1);
    }

    @Override
    public ReaderPage parse(Object data, int position) {
        super.parse(data,position);
        mResult = new ReaderPage();
        mResult.setIsFromCache(mIsFromCache);
        mResult.setIsFromZip(mIsFromZip);
        mResult.setIsEncrypted(mEncrypted);
        try {
            // A null mRootJson fails on this first read and sends control to the catch, which
            // returns null.
            mResult.setPageId(mRootJson.optString("andpid"));
            mResult.setIosPid(mRootJson.optString("pid"));
            // Lowercased, so "PDF" and "pdf" end up the same content type.
            mResult.setContentType(mRootJson.optString("type").toLowerCase());
            mResult.setDisplayName(mRootJson.optString("displayName"));
            mResult.setPageNum(mRootJson.optInt("pageNumber"));
            mResult.setPageFileName(mRootJson.optString("pageFilename"));
            mResult.setThumbnailUrl(mRootJson.optString("thumbnailUrl"));
            mResult.setThumbnailFileName(mRootJson.optString("thumbnailFilename"));
            mResult.setMediaObjectsUrl(mRootJson.optString("mediaObjectsURL"));
            mResult.setMediaObjectsFileName(mRootJson.optString("mediaObjectsFilename"));
            mResult.setPageType("normal");
            mResult.setLastModified(mLastModified);

            // Empty GUIDs are not copied, leaving the ReaderPage's own values in place.
            if(!TextUtils.isEmpty(mEditionGuid)){
                mResult.setEditionGuid(mEditionGuid);
            }
            if(!TextUtils.isEmpty(mPublicationGuid)){
                mResult.setPubGuid(mPublicationGuid);
            }
            if (mEndpointManager != null){
                // Runs after all other fields are set, since the endpoint manager is handed the
                // filled page.
                mResult.setUrl(mEndpointManager.getPdfEndpoint(mResult, mLastModified).toString());
            }
        }catch (Throwable e){
            if(PSUtils.isDebug())
                Log.e(TAG, e.getMessage());
            return null;
        }

        return mResult;
    }
}
