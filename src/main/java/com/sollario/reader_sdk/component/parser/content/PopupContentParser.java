/*
 * Turns a popup's JSON into a PopupContentObject. Author, headline, share link, body and parent
 * page come from the JSON. When a Feed was supplied, its directory, file name, key, URL and id are
 * copied over. Any failure is reported through ReaderManager, and the method then returns null
 * instead of a partial object.
 */
package com.sollario.reader_sdk.component.parser.content;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;
import com.sollario.reader_sdk.component.parser.BasicParser;

public class PopupContentParser extends BasicParser<PopupContentObject> {
   private static final String TAG = "PopupContentParser";

    private final Feed mFeed;


    public PopupContentParser(Feed mFeed) {
        super();
        this.mFeed = mFeed;

    }

    @Override
    public PopupContentObject parse(Object data) {
        super.parse(data);
        try {
            if (mRootJson != null) {
                mResult = new PopupContentObject();
                mResult.setAuthor(mRootJson.optString("author"));
                mResult.setHeadline(mRootJson.optString("headline"));
                mResult.setShareLink(mRootJson.optString("sharelink"));
                // parentpage is read as a string and parsed, defaulting to "1" when absent. A
                // non-numeric value throws here and lands in the catch, so the whole parse returns
                // null.
                mResult.setParentPage(Integer.parseInt(mRootJson.optString("parentpage", "1")));
                String body = mRootJson.optString("body");
                mResult.setBody(body);

                if(mFeed != null){
                    mResult.setContentDir(mFeed.getContentDir());
                    mResult.setFileName(mFeed.getFileName());
                    mResult.setKey(mFeed.getKey());
                    mResult.setUrl(mFeed.getUrl());
                    mResult.setId(mFeed.getId());
                }

                return mResult;
            }
        } catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        // Also reached without a failure when mRootJson is null.
        return null;
    }
}
