package com.sollario.reader_sdk.component.object.db.dao;

import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Data Access Object for the TemplateArticle table.
 */
public abstract class TemplateArticleDao implements BaseDao<TemplateArticle> {

    private static final String TAG = "PS_" + TemplateArticleDao.class.getSimpleName();

    /**
     * With a non-empty guid list, results follow the input order; otherwise all articles are
     * returned, never null.
     */
    public List<TemplateArticle> getArticles(List<String> guids) {

        List<TemplateArticle> results;

        // Order results by input list order if specified
        if(guids != null && !guids.isEmpty()) {

            // Get results unordered
            results = getArticlesUnordered(guids);

            // Sort by position in the input list
            Collections.sort(results, Comparator.comparing(o -> guids.indexOf(o.getArticleGuid())));

        } else {

            // Get all results
            results = getAllArticlesUnordered();
            if(results == null) {
                results = new ArrayList<>();
            }
        }

        return results;
    }

    /**
     * Returns matches in any order; getArticles sorts them afterwards.
     */
    public abstract List<TemplateArticle> getArticlesUnordered(List<String> guids);
    public abstract List<TemplateArticle> getAllArticlesUnordered();
}
