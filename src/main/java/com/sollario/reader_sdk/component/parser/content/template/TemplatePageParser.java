/*
 * Turns one page object from an edition's JSON into a TemplatePage. Identity, section, content
 * type, numbering and display flags are read directly, while the advert, hyperlink, puzzle and
 * article arrays go to helper methods; the puzzle and article arrays are handed to list parsers
 * run by mParserManager. One instance keeps state between calls, because mPreviousSection and
 * mCurrentSection remember the last section seen, so the first-in-section flags and section
 * colours only come out right when an edition's pages are fed to it in order. The preview flag
 * picked up in readExtras is copied onto every page, and failures are reported through
 * ReaderManager and give a null result.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigEditionRules;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.template.AdvertRemoteConfig;
import com.sollario.reader_sdk.component.object.content.template.TemplateAdvert;
import com.sollario.reader_sdk.component.object.content.template.TemplateAdvertConfig;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePuzzle;
import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.ListParser;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplatePageParser extends BasicParser<TemplatePage> {

    private static final String TAG = "TemplatePageParser";

    /**
     * Stamped unchanged onto every page this parser builds.
     */
    protected String mEditionGuid;
    /**
     * Lookup from a page's section value to its TemplateSection, used here only to pick the
     * section colour; when it is null no section is ever found.
     */
    protected HashMap<String, TemplateSection> mSectionsMap;
    /**
     * Starts empty so the first page parsed is flagged FIRST_EVER; afterwards it holds the section
     * of the last page that started a new section.
     */
    protected String mPreviousSection = "";
    /**
     * Only replaced when the new section is a key of mSectionsMap, so a page whose section is
     * missing from the map keeps the colour of the last matched section.
     */
    protected TemplateSection mCurrentSection;

    protected PSConfigEditionRules mEditionRules;

    /**
     * Set from the extras in readExtras and copied onto each page; false until then.
     */
    private boolean isPreview;

    public TemplatePageParser(String editionGuid, HashMap<String, TemplateSection> sectionsMap,
                              PSConfigEditionRules editionRules) {
        mEditionGuid = editionGuid;
        mSectionsMap = sectionsMap;
        mEditionRules = editionRules;
    }

    @Override
    public TemplatePage parse(Object object) {
        // With a dataIndex of -1, a page lacking both pageNumber and orderof gets page number -1 +
        // 1 = 0.
        return parse(object, -1);
    }

    @Override
    public TemplatePage parse(Object object, int dataIndex) {
        super.parse(object, dataIndex);
        try {
            // When the base call leaves mRootJson null, nothing is built and null is returned.
            if(mRootJson != null) {
                //assign beans
                mResult = new TemplatePage();
                mResult.setId(mRootJson.optString("pageguid"));
                mResult.setEditionGuid(mEditionGuid);
                mResult.setPageType("template");
                mResult.setOriginalTemplateName(mRootJson.optString("type"));
                mResult.setLevel(mRootJson.optString("level"));
                mResult.setSection(PSUtils.verify(mRootJson.optString("section")));

                //update which page is the first in section
                String section = mResult.getSection();
                // A new section starts when nothing has been seen yet or the name differs ignoring
                // case: for sections News, news, Sport the pages get FIRST_EVER, no flag, then
                // FIRST_IN_SECTION. A page whose section is empty sets mPreviousSection back to
                // empty, so the page after it is marked FIRST_EVER again.
                if(TextUtils.isEmpty(mPreviousSection)
                        || !mPreviousSection.equalsIgnoreCase(section)) {
                    // Only the empty previous value counts as nothing seen yet, which separates
                    // the very first page from later section changes.
                    if (TextUtils.equals("", mPreviousSection)) {
                        mResult.setIsSectionPage(TemplatePage.SECTION_PAGE.FIRST_EVER);
                    } else {
                        mResult.setIsSectionPage(TemplatePage.SECTION_PAGE.FIRST_IN_SECTION);
                    }
                    mPreviousSection = mResult.getSection();
                    if(mSectionsMap != null) {
                        // The lookup uses the exact section string while the change test ignores
                        // case, so "news" after "News" neither counts as a change nor triggers a
                        // lookup.
                        if(mSectionsMap.containsKey(mPreviousSection)) {
                            mCurrentSection = mSectionsMap.get(mPreviousSection);
                        }
                    }
                }
                mResult.setTemplateName(mResult.getOriginalTemplateName());
                // Set the correct section color
                if(mCurrentSection != null) {
                    mResult.setSectionColour(mCurrentSection.getColour());
                } else {
                    // Used only while no page has matched a section in the map yet; once one has,
                    // mCurrentSection is never cleared.
                    mResult.setSectionColour("0,0,0");
                }
                mResult.setUrl(mRootJson.optString("contenturl"));

                // Adverts are parsed before the content type is chosen because advert pages look
                // at the type of the first advert.
                mResult.setAdverts(parseAdvert(mRootJson.optJSONArray("adverts")));

                //Check if the page is external
                mResult.setExternal(mRootJson.optBoolean("external"));

                //Check if the page is PDF or webview
                String contentType = "html";
                // Checks run in order and the first match wins: pdf templates, then a URL
                // containing crosswordclub or an external page, giving webview, then advert pages
                // whose first advert has type pdf. An external page_pdf page therefore stays pdf,
                // and everything else stays html.
                if(mResult.getOriginalTemplateName().equals("page_pdf")
                    || mResult.getOriginalTemplateName().equals("replica_pdf_page")) {
                    contentType = "pdf";
                } else if(mResult.getUrl().contains("crosswordclub")
                        || mResult.isExternal()) {
                    contentType = "webview";
                } else if(mResult.getOriginalTemplateName().equals("advert")) {
                    if(mResult.getAdverts() != null && mResult.getAdverts().size() > 0
                            && "pdf".equals(mResult.getAdverts().get(0).getType())) {
                        contentType = "pdf";
                    }
                }
                mResult.setContentType(contentType);

                mResult.setThumbnailUrl(PSUtils.verify(mRootJson.optString("screenshoturl")));
                // pageNumber wins when present; otherwise orderof plus one, and failing that
                // dataIndex plus one. With orderof 4 the page number is 5; with neither key and
                // dataIndex 2 it is 3.
                mResult.setPageNum(mRootJson.optInt("pageNumber", mRootJson.optInt("orderof", dataIndex) + 1));
                mResult.setPlatformId(mRootJson.optInt("platformid"));
                mResult.setFullPage(mRootJson.optBoolean("isfullpage"));
                // orderof is used directly when present; otherwise this falls back to the page
                // number plus one, so a page with pageNumber 5 and no orderof gets orderBy 6.
                mResult.setOrderBy(mRootJson.optInt("orderof", mResult.getPageNum() + 1));
                mResult.setAppendToUrl(mRootJson.optString("appendToURL"));
                mResult.setInteractive(mRootJson.optBoolean("interactive"));
                mResult.setDisableDoubleTap(mRootJson.optBoolean("disableDoubleTap"));
                mResult.setDisableLoadInAdvance(mRootJson.optBoolean("disableLoadInAdvance"));
                mResult.setPullout(mRootJson.optBoolean("pullout", false));
                mResult.setPreview(isPreview);

                //Check for a hyperlinks array
                JSONArray jsonHyperlinks = mRootJson.optJSONArray("hyperlinks");
                // Without a hyperlinks array the page's hyperlinks are left unset rather than set
                // to an empty list.
                if(jsonHyperlinks != null) {
                    parseHyperlinks(jsonHyperlinks);
                }

                //Check for a puzzles array
                JSONArray jsonPuzzles = mRootJson.optJSONArray("puzzles");
                if(jsonPuzzles != null) {
                    parsePuzzles(jsonPuzzles);
                }

                //Check for a articles array
                JSONArray jsonArticles = mRootJson.optJSONArray("articles");
                if (jsonArticles != null) {
                    // Articles come after puzzles so that getPuzzles already holds the parsed
                    // puzzle list when it is passed in.
                    parseArticles(jsonArticles, mResult.getPuzzles());
                }
                return mResult;
            }
        } catch (Exception e) {
            // The page may be partly filled at this point, but it is not returned.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    /**
     * Builds one TemplateAdvert for each advert object that has at least one orientation object,
     * with its orientation configs keyed by their type. Returns null for a missing or empty array
     * or after an exception, and an empty list when every entry was dropped.
     */
    protected List<TemplateAdvert> parseAdvert(JSONArray json) {
        try {
            if(json != null) {
                int length = json.length();
                if (length > 0) {
                    ArrayList<TemplateAdvert> adverts = new ArrayList<>();

                    for (int index = 0; index < length; index++) {

                        JSONObject advertObj = json.optJSONObject(index);
                        // Entries that are not JSON objects are skipped without any report.
                        if(advertObj != null) {
                            TemplateAdvert advert = new TemplateAdvert();
                            advert.setId(advertObj.optString("id"));
                            advert.setType(advertObj.optString("type"));
                            advert.setFormat(advertObj.optString("format"));
                            advert.setSection(advertObj.optString("section"));

                            //collect the configs for each orientation
                            JSONArray jsonOrientation = advertObj.optJSONArray("orientation");
                            if(jsonOrientation != null) {
                                HashMap<String, TemplateAdvertConfig> orientation = null;
                                int orientationLength = jsonOrientation.length();
                                if(orientationLength > 0) {
                                    orientation = new HashMap<>();
                                    for(int orientationIndex = 0; orientationIndex < orientationLength; orientationIndex++) {
                                        JSONObject orientationObj = jsonOrientation.optJSONObject(orientationIndex);
                                        if(orientationObj != null) {
                                            TemplateAdvertConfig config = new TemplateAdvertConfig();
                                            config.setType(orientationObj.optString("type"));
                                            config.setUrl(orientationObj.optString("url"));
                                            config.setContentUrl(orientationObj.optString("contentUrl"));
                                            config.setContentUrlOriginal(orientationObj.optString("contentUrlOriginal"));

                                            // When present, the s3 object becomes the single entry
                                            // of the config's remote config map, stored under the
                                            // key "s3".
                                            JSONObject s3Obj = orientationObj.optJSONObject("s3");
                                            if(s3Obj != null) {
                                                HashMap<String, AdvertRemoteConfig> remoteConfigs = new HashMap<>();
                                                AdvertRemoteConfig remoteConfig = new AdvertRemoteConfig();
                                                remoteConfig.setKey(s3Obj.optString("key"));
                                                remoteConfig.setBucket(s3Obj.optString("bucket"));
                                                remoteConfig.setMaskedDomain(s3Obj.optString("maskedDomain"));
                                                remoteConfigs.put("s3", remoteConfig);
                                                config.setRemoteConfigs(remoteConfigs);
                                            }
                                            // Configs sharing a type overwrite each other, so the
                                            // last one in the array is kept.
                                            orientation.put(config.getType(), config);
                                        }
                                    }
                                    // An advert whose orientation entries were all non-objects
                                    // ends up with an empty map and is left out of the list.
                                    if(orientation.size() > 0) {
                                        advert.setOrientation(orientation);
                                        adverts.add(advert);
                                    }
                                }
                            }
                        }
                    }
                    adverts.trimToSize();
                    return adverts;
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    /**
     * Runs a ListParser of TemplateArticleStubParser over the array through mParserManager and
     * stores whatever list comes back, null included, as the page's articles; an exception is
     * reported and leaves the articles unset.
     */
    protected void parseArticles(JSONArray jsonArticles, List<TemplatePuzzle> puzzles) {
        try {

            List articleStubList = (List) mParserManager.parse(new ListParser(new TemplateArticleStubParser()), jsonArticles, null);

            ((TemplatePage) mResult).setArticles(articleStubList);

        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void parsePuzzles(JSONArray json) {
        try {

            // The list from mParserManager is copied into a new ArrayList before being stored; a
            // null result leaves the puzzles unset.
            List<TemplatePuzzle> puzzles = (List<TemplatePuzzle>) mParserManager.parse(new ListParser(new TemplatePuzzleParser()), json, null);

            if (puzzles != null) {
                mResult.setPuzzles(new ArrayList<>(puzzles));
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Stores each array entry as a string, with optString turning numbers into their text form, so
     * page number 12 becomes "12".
     */
    private void parseHyperlinks(JSONArray json) {
        try {
            ArrayList<String> hyperlinks = new ArrayList<>();
            if (json != null) {
                // Iterate through the linked pages (hyperlinks), adding each page number to the array
                int length = json.length();
                for (int i = 0; i < length; i++) {
                    hyperlinks.add(json.optString(i));
                }
            }
            // Set the array of hyperlinks
            mResult.setHyperlinks(hyperlinks);

        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void readExtras() {
        // The base extras are read first; if mExtras is null, isPreview keeps its previous value.
        super.readExtras();
        try {
            //get preview
            if(mExtras != null) {
                isPreview = mExtras.getBoolean("preview");
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }
}
