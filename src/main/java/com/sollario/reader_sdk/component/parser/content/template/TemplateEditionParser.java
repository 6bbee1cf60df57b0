/*
 * Builds a full template edition from the edition JSON. The parent parser fills the stub fields,
 * and the sections, pages, pullouts and page-browser sections arrays are each handed to a
 * sub-parser through the parser manager. Sections are parsed first because their name map feeds
 * the page parser and their article map feeds preparePages. preparePages then inserts a page per
 * puzzle, sorts and renumbers the pages, folds runs of same-section pages into multi-article pages
 * under the edition's exclusion rules, and attaches full articles in section order. Failures are
 * reported through ReaderManager, and whatever was built so far is still returned.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigEditionRules;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticleStub;
import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;
import com.sollario.reader_sdk.component.object.content.template.TemplateImage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePuzzle;
import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.ListParser;
import com.sollario.utilities.MiscUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Each constructor sets only one of the existing edition or the edition rules. The other stays
 * null, and its step in parse is skipped.
 */
public class TemplateEditionParser extends TemplateEditionStubParser {

    //Log Cat
    private static final String TAG = TemplateEditionParser.class.getSimpleName();

    /**
     * When set, this edition is added to the result as content before any of the JSON arrays are
     * parsed.
     */
    protected TemplateEdition mExistingEdition;
    /**
     * Read by preparePages and passed to the page parser. When it is null, no section exclusion
     * applies, so every page keeps its original template name.
     */
    protected PSConfigEditionRules mEditionRules;



    /**
     * Hook that builds the page parser. The section map may be null when the JSON has no sections
     * array or an empty one.
     */
    protected BasicParser<TemplatePage> getPageParser(final String editionGuid, HashMap<String, TemplateSection> sectionStubMap, PSConfigEditionRules editionRules){
        return new TemplatePageParser(editionGuid, sectionStubMap, editionRules);
    }

    /**
     * Passed to the page parser as the boolean "preview" extra; this class returns true.
     */
    protected boolean isPreview(){
        return true;
    }

    public TemplateEditionParser(PSConfigEditionRules editionRules){
        this.mEditionRules = editionRules;
    }

    public TemplateEditionParser(TemplateEdition existingEdition){
        this.mExistingEdition = existingEdition;
    }


    @Override
    public TemplateEdition parse(Object response, int responseCode) {
        // The parent call fills the stub fields and sets mRootJson, which every step below depends
        // on.
        super.parse(response, responseCode);
        try {
            if(mExistingEdition!=null){
                mResult.addContent(mExistingEdition);
            }
            if(mEditionRules!=null){
                mResult.setEditionRules(mEditionRules);
            }
            if(mRootJson!=null){
                HashMap<String, TemplateArticle> articleStubMap = new HashMap<>();

                HashMap<String, TemplateSection> sectionStubMap = null;

                JSONArray sectionsJson = mRootJson.optJSONArray("sections");
                if(sectionsJson!=null){
                    // Sections are parsed before pages so both maps exist when pages are parsed
                    // and prepared. A result that is not a List is ignored, which leaves the
                    // article map empty and the section map null.
                    Object parseResult = mParserManager.parse(new ListParser<>(new TemplateSectionParser(mResult.getEditionGuid())), sectionsJson, null);
                    if(parseResult instanceof List<?>){
                        List<TemplateSection> sections = new ArrayList<>((Collection<? extends TemplateSection>)parseResult);
                        ((TemplateEdition) mResult).setTemplateSections(sections);

                        // The name map is only created when there is at least one section, so an
                        // empty section list leaves it null for the page parser.
                        if(sections.size()>0) sectionStubMap = new HashMap<>();

                        for(TemplateSection section: sections){
                            // Keyed by section name here and by article GUID below. A repeated key
                            // keeps the last section or article seen.
                            sectionStubMap.put(section.getName(), section);

                            List<TemplateArticle> articles = section.getArticles();
                            if(articles!=null && articles.size()>0){
                                for(TemplateArticleStub articleStub : articles){
                                    // preparePages looks page stubs up in this map to swap them
                                    // for these full articles.
                                    articleStubMap.put(articleStub.getArticleGuid(), (TemplateArticle)articleStub);
                                }
                            }
                        }
                    }
                }
                JSONArray pagesJson = mRootJson.optJSONArray("pages");
                if(pagesJson!=null){

                    BasicParser<TemplatePage> pageParser = getPageParser(mResult.getEditionGuid(), sectionStubMap, mEditionRules);
                    Bundle extras = new Bundle();
                    extras.putBoolean("preview", isPreview());
                    // Set on the page parser before the list parser runs it.
                    pageParser.setExtras(extras);

                    List<TemplatePage> pages = mParserManager.parse(new ListParser<>(pageParser), pagesJson, null);

                    //Merge pages & fix links
                    preparePages(pages, articleStubMap);

                    // The page groups wrap a copy of the prepared list: puzzle pages inserted,
                    // sorted, with merged and placeholder pages removed.
                    mResult.setPageGroups(new PageGroups(new ArrayList<TemplatePage>(pages)));
                }

                JSONArray pulloutsJson = mRootJson.optJSONArray("pullouts");
                if(pulloutsJson!=null){
                    // A null result leaves the edition's pullouts unset.
                    Collection templatePullouts = mParserManager.parse(new ListParser<>(new TemplatePulloutsParser(mResult.getEditionGuid())), pulloutsJson, null);
                    if(templatePullouts!= null){
                        ((TemplateEdition)mResult).setTemplatePullouts(new ArrayList<>(templatePullouts));
                    }
                }

                JSONArray pageBrowserSectionsJson = mRootJson.optJSONArray("pageBrowserSections");
                if(pageBrowserSectionsJson != null){
                    Object pageBrowserSectionResult = mParserManager.parse(new TemplatePageBrowserSectionsParser(mResult.getEditionGuid()), pageBrowserSectionsJson, null);
                    // Only a SparseArray result is stored. The sub-parser returns null for an
                    // empty array, so nothing is set in that case.
                    if(pageBrowserSectionResult instanceof SparseArray<?>){

                        ((TemplateEdition)mResult).setPageBrowserSections((SparseArray<String>) pageBrowserSectionResult);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the remaining steps. It is reported, and the partly filled
            // result is still returned.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return mResult;
    }

    /**
     * Changes the given list in place: it inserts puzzle pages, sorts, merges multi-article pages,
     * attaches full articles, then drops merged and placeholder pages. An exception is reported
     * and leaves the list in whatever state it had reached.
     */
    protected void preparePages(List<TemplatePage> pages, HashMap<String, TemplateArticle> articlesStubMap){
        try{
            // The size grows with each inserted puzzle page, so both loops below visit every
            // entry of the list.
            int pagesSize = pages.size();
            for(int i=0; i< pagesSize; i++){
                TemplatePage page = pages.get(i);
                List<TemplatePuzzle> puzzles = page.getPuzzles();
                //add pages for any puzzles
                if(puzzles!=null && page.getArticles()!=null && page.getArticles().size()>0){
                   // Puzzle pages are only made for host pages that have articles; puzzles on
                   // pages without articles get no page.
                   int numPuzzles = puzzles.size();
                   for(int x=0; x<numPuzzles; x++){
                       TemplatePuzzle templatePuzzle = puzzles.get(x);
                       // The page id is the MiscUtils.toSHA1 result for the puzzle's display name,
                       // or for its URL when the name is empty, so the same seed always gives the
                       // same id. A null seed throws, which ends preparation through the catch
                       // below.
                       String puzzleSeed = TextUtils.isEmpty(templatePuzzle.getDisplayName())?templatePuzzle.getUrl():templatePuzzle.getDisplayName();
                       String puzzleId = MiscUtils.toSHA1(puzzleSeed.getBytes(StandardCharsets.UTF_8));
                       // Each puzzle page starts as a copy of its host page. It then becomes a
                       // single-article page whose only article carries the puzzle image and the
                       // host's section, colour and display name.
                       TemplatePage newPage = new TemplatePage(page);
                       newPage.setId(puzzleId);
                       newPage.setOriginalTemplateName("templateArticle");
                       newPage.setTemplateName(newPage.getOriginalTemplateName());
                       newPage.setFullArticles(new ArrayList<TemplateArticle>(1));
                       TemplateImage image = new TemplateImage();
                       // The image path comes from the copied page URL. For example, a URL ending
                       // in index.html with puzzle type crossword becomes one ending in
                       // crossword.png.
                       image.setImage(newPage.getUrl().replace("index.html", templatePuzzle.getPuzzleType() + ".png"));
                       TemplateArticle templateArticleStubImg = new TemplateArticle();
                       templateArticleStubImg.setSectionName(newPage.getSection());
                       templateArticleStubImg.setSectionColour(newPage.getSectionColour());
                       templateArticleStubImg.setArticleGuid(puzzleId);
                       templateArticleStubImg.setHeadline(newPage.getDisplayName());
                       templateArticleStubImg.setImages(new ArrayList<TemplateImage>(1));
                       templateArticleStubImg.getImages().add(image);
                       newPage.getFullArticles().add(templateArticleStubImg);
                       newPage.setUrl(templatePuzzle.getUrl());
                       newPage.setFullPage(true);
                       // Inserting at i+x puts puzzle pages ahead of their host. For a host at
                       // index 4 with two puzzles, they land at 4 and 5, the host moves to 6, i
                       // becomes 6, and the next pass starts at 7.
                       newPage.setOrderBy(i+x);
                       newPage.setPageNum(i+x+1);
                       pages.add(i+x, newPage);
                   }
                   i += numPuzzles;
                   pagesSize += numPuzzles;
                }
            }

            //IMPORTANT pre-sort
            Collections.sort(pages);

            //Setup multi article / pages
            ArrayList<TemplatePage> pagesToRemove = new ArrayList<>();
            ArrayList<TemplateArticleStub> multiArticleStubs = new ArrayList<>();
            HashMap<String, TemplatePage> placeHolders = new HashMap<>();
            int pageIter = 1;
            // pagesSize includes the inserted puzzle pages, so every page is renumbered and
            // merged here.
            for(int i=0; i< pagesSize; i++){
                TemplatePage page = pages.get(i);
                // Page numbers are reassigned from sorted position, which overwrites the numbers
                // given to puzzle pages above.
                page.setPageNum(i+1);
                //Support for page exclusion rules for multi-article pages
                String section = page.getSection();
                // When exclusion rules exist, a page in an excluded section becomes a placeholder
                // if its original template is templateSection, and a multi-article page otherwise.
                // Every other page gets its original template name back.
                if(!TextUtils.isEmpty(section) && (mEditionRules!=null && mEditionRules.getExcludedSectionPages()!=null && mEditionRules.getExcludedSectionPages().size()>0)){
                    if(mEditionRules.getExcludedSectionPages().contains(section)) {
                        if("templateSection".equalsIgnoreCase(page.getOriginalTemplateName())){
                            page.setTemplateName("templateMultiArticlesPlaceHolder");
                        }else {
                            page.setTemplateName("templateMultiArticles");
                        }
                    } else {
                        page.setTemplateName(page.getOriginalTemplateName());
                    }
                } else {
                    page.setTemplateName(page.getOriginalTemplateName());
                }

                //Adding placeholder if exists
                if(!placeHolders.containsKey(page.getSection()) && "templateMultiArticlesPlaceHolder".equalsIgnoreCase(page.getTemplateName())){
                    // Only the first placeholder per section is kept. The merge below only finds
                    // placeholders that sit at lower indexes.
                    placeHolders.put(page.getSection(), page);
                }


                //Looking for multi articles
                if("templateMultiArticles".equalsIgnoreCase(page.getTemplateName())){
                    // Absorbs the run of pages directly after this one that have articles and the
                    // same section, ignoring case. Each absorbed page is queued for removal and
                    // adds its first article stub.
                    boolean canContinue = true;
                    pageIter = 1;
                    multiArticleStubs = new ArrayList<>();
                    while(canContinue) {
                        // pageIter is reset for each multi-article head, so the search starts
                        // at i+1.
                        int nextIndex = i + pageIter;
                        // The bounds check ends the run at the end of the list.
                        TemplatePage nextPage = nextIndex < pages.size() ? pages.get(nextIndex) : null;
                        if(nextPage!=null && nextPage.getArticles()!=null && nextPage.getArticles().size()>0 && pagesSize>= i+pageIter && page.getSection().equalsIgnoreCase(nextPage.getSection())){
                            nextPage.setTemplateName("delete");
                            pagesToRemove.add(nextPage);
                            multiArticleStubs.add(nextPage.getArticles().get(0));
                            pageIter++;
                        } else {
                            canContinue = false;
                        }

                        // The head's own stub list is replaced by its followers' first stubs, so a
                        // head with no followers keeps its original articles.
                        if(multiArticleStubs.size()>0){
                            // Each multi-article page gets its own list of stubs.
                            page.setArticles(multiArticleStubs);
                            TemplatePage placeHolder = placeHolders.get(page.getSection());
                            if(placeHolder!=null) page.setUrl(placeHolder.getUrl());
                        }
                    }
                }
            }

            //Add full articles to any remaining pages
            for(TemplatePage page : pages){
                // Placeholders get no full articles; they are only queued for removal.
                if("templateMultiArticlesPlaceHolder".equalsIgnoreCase(page.getTemplateName())){
                    pagesToRemove.add(page);
                    continue;
                }

                List<TemplateArticleStub> mArticle = page.getArticles();
                if(mArticle!=null && mArticle.size()>0){
                    // Keying by orderInSection sorts the articles that are found. Orders 3 and 1
                    // give keys [1, 3], so the order-1 article comes first. Two articles with the
                    // same order keep only the later one, and stubs missing from the map are
                    // skipped.
                    SparseArray<TemplateArticle> mFullArticles = new SparseArray<>();
                    for(TemplateArticleStub articleRef : mArticle){
                        TemplateArticle article = articlesStubMap.get(articleRef.getArticleGuid());
                        if(article!=null){
                            mFullArticles.append(article.getOrderInSection(), article);
                        }
                    }

                    int articlesToSort = mFullArticles.size();
                    if(articlesToSort > 0){
                        List<TemplateArticle> sortedArticles = new ArrayList<>();
                        for(int i=0; i<articlesToSort; i++){
                            sortedArticles.add(mFullArticles.get(mFullArticles.keyAt(i)));
                        }
                        // A page whose stubs all miss the map keeps the full articles it already
                        // had.
                        page.setFullArticles(sortedArticles);
                    }
                }
            }

            //Remove placeholders / pages to delete
            pages.removeAll(pagesToRemove);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }
}
