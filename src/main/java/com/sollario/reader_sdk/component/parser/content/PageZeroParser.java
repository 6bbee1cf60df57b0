/*
 * Builds a PageZero from a "0PageAd" JSON object. It tags the result with the edition GUID given
 * at construction and with the origin URL, which also serves as its key. The ad's type, offline
 * image and web URL come from that object. The section list is read from the root's "contents"
 * array. When "0PageAd" is absent no PageZero is built and mResult is returned as it stands.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.text.TextUtils;

import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.parser.BasicParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageZeroParser extends BasicParser<PageZero> {

    private String mEditionGuid;

    public PageZeroParser(String mEditionGuid){
        this.mEditionGuid = mEditionGuid;
    }

    @Override
    public PageZero parse(Object data, int position) {
        // The base parse has to run first, because the next line reads mRootJson, which this class
        // never assigns.
        super.parse(data,position);
        JSONObject pageZeroJson = mRootJson.optJSONObject("0PageAd");
        if(pageZeroJson != null){
            mResult = new PageZero();
            mResult.setEditionGuid(mEditionGuid);
            mResult.setUrl(getOrigin());
            mResult.setKey(mResult.getUrl());
            mResult.setContentType(pageZeroJson.optString("type"));
            JSONObject valueObject = pageZeroJson.optJSONObject("value");
            if(valueObject != null){
                mResult.setOfflineImage(valueObject.optString("offlineImage"));
                mResult.setWebviewUrl(valueObject.optString("url"));
            }
            // contents: [{name: ..., startpage: ...}, ...]
            JSONArray contentsJsonArray = mRootJson.optJSONArray("contents");
            // An absent or empty "contents" array leaves sections unset rather than setting an
            // empty list.
            if (contentsJsonArray != null) {
                int len = contentsJsonArray.length();
                if (len > 0) {
                    ArrayList<ReaderSection> sectionList = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        JSONObject sectionJO = contentsJsonArray.optJSONObject(i);
                        // Array entries that are not JSON objects are skipped.
                        if (sectionJO != null) {
                            ReaderSection section = new ReaderSection();
                            section.name = sectionJO.optString("name");
                            section.target = sectionJO.optString("startpage");
                            // Only all-digit targets become a page number: "12" gives startPage
                            // 12, while "" or "12a" keeps the default, and the raw string stays in
                            // target either way. A digit run too long for an int makes parseInt
                            // throw, and this method does not catch it.
                            if(!TextUtils.isEmpty(section.target) && TextUtils.isDigitsOnly(section.target)){
                                section.startPage = Integer.parseInt(section.target);
                            }
                            sectionList.add(section);
                        }
                    }
                    sectionList.trimToSize();
                    mResult.setSections(sectionList);
                }
            }
        }
        return mResult;
    }
}
