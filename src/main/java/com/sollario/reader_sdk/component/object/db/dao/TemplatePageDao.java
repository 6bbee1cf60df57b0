/*
 * Loads template pages through the reader-page base DAO and fills each loaded page with its full
 * article objects, fetched through a separately injected article DAO. Subclasses supply the page
 * and bookmark queries. getPages picks either every page of an edition or a bookmark list, then
 * for each page gathers the article guids from its stubs and asks the article DAO for them in one
 * call. If setArticleDao was never called, that lookup throws, the error is caught and printed,
 * and pages come back without full articles.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;

import com.sollario.reader_sdk.component.object.content.template.TemplateArticleStub;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Data Access Object for TemplatePage
 *
 */
public abstract class TemplatePageDao extends BaseReaderPageDao<TemplatePage> {
    private static final String TAG = "PS_"+TemplatePageDao.class.getSimpleName();
    /**
     * Article DAO used to turn each page's article stubs into full articles; it is set from
     * outside through setArticleDao and is null until then.
     */
    private TemplateArticleDao mArticleDao;

    @Override
    protected String getTableName() {
        // The table is named after the entity class, so it resolves to "TemplatePage".
        return TemplatePage.class.getSimpleName();
    }

    public void setArticleDao(TemplateArticleDao articleDao) {
        mArticleDao = articleDao;
    }
    public TemplateArticleDao getArticleDao() {
        return mArticleDao;
    }


    public abstract List<TemplatePage> getBookmarksForEdition(String editionGuid);

    public abstract List<TemplatePage> getAllBookmarks();

    @Override
    public void deletePages(String editionGuid, String userId, String publicationGuid, int pubVersion) {
        // The base deletion runs first; the article lookup that follows is wrapped so that any
        // Throwable is printed rather than rethrown.
        super.deletePages(editionGuid, userId, publicationGuid, pubVersion);
        try{
            List<TemplatePage> deletePages = getPages(editionGuid, userId);
            for(TemplatePage page : deletePages){
                List<TemplateArticleStub> articleStub = page.getArticles();
                // Pages whose stub list is null or empty are skipped, so no lookup is made with an
                // empty guid list.
                if(articleStub!=null && articleStub.size()>0){
                    ArrayList<String> articleGuids = new ArrayList<>();
                    for(TemplateArticleStub stub : articleStub){
                        articleGuids.add(stub.getArticleGuid());
                    }
                    articleGuids.trimToSize();
                    mArticleDao.getArticles(articleGuids);
                }
            }
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    @Override
    public TemplatePage getPage(String pageGuid) {
        // Looks the page up with a null edition and the fixed user id "template", then goes
        // through the enriching overload below.
        return getPage(null,"template", pageGuid);
    }

    @Override
    public TemplatePage getPage(String editionGuid, String userId, String pageGuid) {
        TemplatePage page = super.getPage(editionGuid, userId, pageGuid);
        // A missing page is returned as null without any article lookup.
        if(page!=null){
            try{
                //Add all articles pointed to on page
                List<TemplateArticleStub> articleStub = page.getArticles();
                if(articleStub!=null && articleStub.size()>0){
                    ArrayList<String> articleGuids = new ArrayList<>();
                    for(TemplateArticleStub stub : articleStub){
                        articleGuids.add(stub.getArticleGuid());
                    }
                    articleGuids.trimToSize();
                    page.setFullArticles(mArticleDao.getArticles(articleGuids));
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return page;
    }

    @Override
    public List<TemplatePage> getPages(String editionGuid, String userId) {
        return getPages(editionGuid, userId, false);
    }

    @Override
    public List<TemplatePage> getPages2(String userId, boolean bookmarksOnly) {
        // Passes a null edition and true, so getPages takes its bookmark branch and, with no
        // edition, calls getAllBookmarks.
        return getPages(null,userId, true);
    }

    @Override
    public List<TemplatePage> getPages(String editionGuid, String userId, boolean bookmarksOnly) {
        List<TemplatePage> templatePages;
        // Example: bookmarksOnly false loads every page of the edition; true with "e1" loads that
        // edition's bookmarks; true with null or "" loads all bookmarks.
        if(!bookmarksOnly){
            templatePages = getTemplatePagesByEditionGuid(editionGuid);
        }else{
            if(!TextUtils.isEmpty(editionGuid)) {
                templatePages = getBookmarksForEdition(editionGuid);
            }else{
                templatePages = getAllBookmarks();
            }
        }

        // One try surrounds the whole loop, so an exception on one page stops enrichment of the
        // pages after it. Pages already done keep their full articles, and the list is still
        // returned.
        try{
            //Add all articles pointed to on page
            for(TemplatePage page : templatePages){
                List<TemplateArticleStub> articleStub = page.getArticles();
                if(articleStub!=null && articleStub.size()>0){
                    ArrayList<String> articleGuids = new ArrayList<>();
                    for(TemplateArticleStub stub : articleStub){
                        articleGuids.add(stub.getArticleGuid());
                    }
                    articleGuids.trimToSize();
                    page.setFullArticles(mArticleDao.getArticles(articleGuids));
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return templatePages;
    }

    public abstract List<TemplatePage> getTemplatePagesByEditionGuid(String editionGuid);

}
