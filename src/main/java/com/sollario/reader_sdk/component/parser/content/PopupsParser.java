/*
 * Takes the root's "popovers" array and hands it to the parser manager. The manager's popup parser
 * is wrapped in a ListParser, so each array element is parsed into a PopupPage. The Bundle from
 * the constructor is passed on, so every popup parser sees the same extras.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.os.Bundle;

import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.IParser;
import com.sollario.reader_sdk.component.parser.ListParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PopupsParser extends BasicParser<List<PopupPage>> {
    public PopupsParser() {
        super();
    }

    public PopupsParser(Bundle dataExtras) {
        super(dataExtras);
    }

    @Override
    public List<PopupPage> parse(Object data, int position) {
        super.parse(data,position);
        // An empty list is the result when there is no root object.
        mResult = new ArrayList<PopupPage>();
        if(mRootJson != null) {
            JSONArray popupsJArray = mRootJson.optJSONArray("popovers");
            IParser popupParser = mParserManager.getPopupParser(mExtras);
            mResult = (List<PopupPage>) mParserManager.parse(new ListParser(popupParser), popupsJArray, null);
        }
        return mResult;
    }
}
