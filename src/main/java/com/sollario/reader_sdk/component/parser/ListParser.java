/*
 * Turns a JSON object or JSON array into a List<T> by running an item parser over each element
 * through the parser manager. The inherited parse sets up the root first, and then each element is
 * parsed in its own try block, so a failing element is reported and skipped while the rest still
 * go in. Elements that are not JSON objects, or that the item parser turns into null, are left
 * out, so the list can be shorter than the input.
 */
package com.sollario.reader_sdk.component.parser;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListParser<T> extends BasicParser<List<T>> {

    private static final String TAG = ListParser.class.getSimpleName();

    //**********************************************************************************************
    //
    // Members
    //
    //**********************************************************************************************
    private IParser<T> mItemParser;

    //**********************************************************************************************
    //
    // Constructor(s)
    //
    //**********************************************************************************************
    public ListParser(IParser<T> itemParser) {
        super();

        mItemParser = itemParser;
    }

    //**********************************************************************************************
    //
    // Class Methods
    //
    //**********************************************************************************************
    private void parseItem(Object dataObject, int index){
        try{
            T item = null;

            if (dataObject != null) {

                if (dataObject instanceof JSONObject) {

                    item = mParserManager.parse(mItemParser, (JSONObject) dataObject, index, null);
                }

                if(item != null) {

                    mResult.add(item);
                }
            }
        }catch (Throwable e){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }



    @Override
    public List<T> parse(Object data) {
        
        // Only this one-argument form builds the list; the inherited parse(data, position) sets
        // the roots and returns only what readExtras assigned.
        super.parse(data);

        try {
            int size, index;
            if(mRootJson != null) {

                size = mRootJson.length();
                // For an XML string or input with nothing to parse, neither branch runs and null
                // is returned.
                mResult = new ArrayList<>(size);

                index = 0;

                Iterator<String> iterator = mRootJson.keys();

                String key;

                // one item per key, indexed in iteration order
                while(iterator.hasNext()) {

                    key = iterator.next();

                    parseItem(mRootJson.opt(key), index);

                    index++;
                }
            } else if(mRootArray != null){

                size = mRootArray.length();
                mResult = new ArrayList<>(size);

                for (index = 0; index < size; index++) {

                    parseItem(mRootArray.opt(index), index);
                }

            }

        } catch (Throwable e) {

            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

        return mResult;
    }



}
