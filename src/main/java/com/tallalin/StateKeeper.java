package com.tallalin;

import com.model.ArticleArticle;

/**
 * Keeps an article available while it is being launched and across pause and restart.
 */
public interface StateKeeper {

    /**
     * Temporarily store the article while it's being launched.
     */
    void saveTempArticle(ArticleArticle anArticle);

    /**
     * Read last viewed article from persistent store (was stored when activity was
     * paused)
     *
     * @return stored article, or null
     */
    ArticleArticle readArticleFromPersist();

    /**
     * Store the article so that it can be recovered after activity is
     * paused / restarted.
     */
    void saveArticleToPersist();
}
