/*
 * Parses one popover JSON object into a PopupPage. Some values come from the JSON; the edition
 * GUID, publication GUID, cache/zip flags and a fallback last-modified time come from the Bundle
 * through readExtras. The element's list position sets the page number, and guid-based URLs get a
 * "v=sdk" parameter added. Errors are reported through ReaderManager, and whatever mResult holds
 * is still returned.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.os.Bundle;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.parser.BasicParser;

public class PopupParser extends BasicParser<PopupPage> {

    private static final String TAG = "PopupParser";
    private String mEditionGuid;
    private boolean mIsFromCache;
    private boolean mIsFromZip;
    private long mLastModified = 0;
    private String mPubGuid;

    public PopupParser(Bundle dataExtras) {
        super(dataExtras);
    }

    @Override
    public PopupPage parse(Object data, int position) {
        super.parse(data,position);
        try {
            if (mRootJson != null) {
                mResult = new PopupPage();
                mResult.setId(mRootJson.optString("id"));
                mResult.setEditionGuid(mEditionGuid);
                mResult.setPubGuid(mPubGuid);
                mResult.setName(mRootJson.optString("headline").trim());
                // displayName falls back to the headline, already trimmed on the line above.
                mResult.setDisplayName(mRootJson.optString("displayName",mResult.getName()).trim());
                mResult.setParentPage(mRootJson.optInt("parentpage"));
                //Append v=sdk to guid-based URLs that are not article URLs
                String tempUrl = mRootJson.optString("url");
                // Article URLs carrying artguid are left alone. Other URLs carrying guid get
                // "&v=sdk" once, so "page?guid=7" becomes "page?guid=7&v=sdk", while
                // "page?guid=7&v=sdk" and "page?id=7" stay unchanged.
                if(!(tempUrl.contains("?artguid=") || tempUrl.contains("&artguid="))) {
                    if (tempUrl.contains("?guid=") || tempUrl.contains("&guid=")) {
                        if (!tempUrl.contains("v=sdk")) {
                            tempUrl = tempUrl+"&v=sdk";
                        }
                    }
                }
                mResult.setUrl(tempUrl);
                mResult.setFileName(mRootJson.optString("filename"));
                mResult.setThumbnailUrl(mRootJson.optString("image"));
                mResult.setCustomUniqueId(mRootJson.optString("uniqueId"));
                mResult.setAuthor(mRootJson.optString("author").trim());
                // Positions are zero-based, so the first element (position 0) becomes page 1.
                mResult.setPageNum(position+1);
                mResult.setPageType("popup");
                mResult.setContentType("html");
                mResult.setIsFromCache(mIsFromCache);
                mResult.setIsFromZip(mIsFromZip);
                mResult.setLastModified(mRootJson.optLong("lastModified"));
                // A missing or zero "lastModified" in the JSON falls back to the value taken from
                // the Bundle.
                if(mResult.getLastModified() == 0){
                    mResult.setLastModified(mLastModified);
                }
                if(mRootJson.has("custom-article-id")){
                    // getString is only reached after has() confirms the key; the catch below
                    // still covers a non-string failure.
                    mResult.setCustomArticleId(mRootJson.getString("custom-article-id"));
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return mResult;
    }

    @Override
    public void readExtras() {
        super.readExtras();

        // Missing keys yield Bundle defaults: null for the GUIDs, false for the flags and 0 for
        // last_modified. In that case a zero JSON lastModified stays zero.
        if (mExtras != null) {
            mEditionGuid = mExtras.getString("editionguid");
            mPubGuid = mExtras.getString("pub_guid");
            mIsFromCache = mExtras.getBoolean("is_from_cache");
            mIsFromZip = mExtras.getBoolean("is_from_zip");
            mLastModified = mExtras.getLong("last_modified");
        }
    }
}
