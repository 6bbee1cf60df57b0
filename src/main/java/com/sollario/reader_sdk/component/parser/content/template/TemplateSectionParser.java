/*
 * Builds a TemplateSection from one section JSON object: name, guid, logo and colour are read
 * directly, adverts become a nested map, and the articles array is parsed by a ListParser of
 * TemplateArticleParser through mParserManager. The colour stored here is what TemplatePageParser
 * later copies onto every page that falls in this section. A null root or any exception is
 * reported and gives null.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.ListParser;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateSectionParser extends BasicParser<TemplateSection> {

    private static final String TAG = "TemplateSectionParser";

    protected String mEditionGuid;

    public TemplateSectionParser(String editionGuid) {
        mEditionGuid = editionGuid;
    }

    @Override
    public TemplateSection parse(Object object) {
        return parse(object, -1);
    }

    @Override
    public TemplateSection parse(Object object, int dataIndex) {
        super.parse(object, dataIndex);
        try {
            if(mRootJson != null) {
                mResult = new TemplateSection();
                mResult.setName(PSUtils.verify(mRootJson.optString("name")));
                mResult.setSectionGuid(mRootJson.optString("sectionguid"));
                mResult.setLogoUrl(PSUtils.verify(mRootJson.optString("logourl")));
                mResult.setEditionGuid(mEditionGuid);
                // Kept as the raw string from "color"; pages of this section show it as their
                // section colour.
                mResult.setColour(mRootJson.optString("color"));

                //Parse adverts
                JSONObject jsonAdverts = mRootJson.optJSONObject("adverts");
                // Produces a map from advert key to a one-entry map of type to its non-empty
                // values. For {"top":{"type":"mpu","values":["a","","b"]}} the result is
                // {"top":{"mpu":["a","b"]}}. Keys whose value is not an object, whose type is
                // empty, or whose values are missing or all empty are dropped.
                if(jsonAdverts != null) {
                    // Created lazily, so it stays null when no key survives.
                    HashMap<String, HashMap<String, List<String>>> adverts = null;
                    Iterator<String> keys = jsonAdverts.keys();
                    while(keys.hasNext()) {
                        String key = keys.next();
                        JSONObject jsonAdvert = jsonAdverts.optJSONObject(key);
                        if(jsonAdvert != null) {
                            //get the type
                            String type = jsonAdvert.optString("type");
                            if(!TextUtils.isEmpty(type)) {
                                JSONArray jsonValues = jsonAdvert.optJSONArray("values");
                                if(jsonValues != null) {
                                    int length = jsonValues.length();
                                    if(length > 0) {
                                        HashMap<String, List<String>> advert = new HashMap<>();
                                        ArrayList<String> values = new ArrayList<>();
                                        for(int index = 0; index < length; index++) {
                                            // optString turns non-string entries into text and
                                            // gives an empty string for a JSON null, which the
                                            // empty check then discards.
                                            String value = jsonValues.optString(index);
                                            if(!TextUtils.isEmpty(value)) {
                                                values.add(value);
                                            }
                                        }
                                        values.trimToSize();
                                        if(values.size() > 0) {
                                            advert.put(type, values);
                                            if(adverts == null) {
                                                adverts = new HashMap<>();
                                            }
                                            adverts.put(key, advert);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //set the adverts
                    if(adverts != null && adverts.size() > 0) {
                        mResult.setAdverts(adverts);
                    }
                }

                //parse articles
                JSONArray jsonArticleArray = mRootJson.optJSONArray("articles");

                if (jsonArticleArray != null) {
                    // Each article is parsed with the same edition guid as the section.
                    Object resultObject = mParserManager.parse(new ListParser(new TemplateArticleParser(mEditionGuid)), jsonArticleArray, null);

                    // A result that is not a List leaves the articles unset; a list is copied into
                    // a new ArrayList before being stored.
                    if (resultObject instanceof List) {
                        List articles = (List) resultObject;
                        mResult.setArticles(new ArrayList<>(articles));
                    }
                }
                return mResult;
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }
}
