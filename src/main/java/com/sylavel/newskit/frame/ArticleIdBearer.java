package com.sylavel.newskit.frame;

/**
 * Exposes the ID of the article being displayed.
 */
public interface ArticleIdBearer {
    /**
     * @return ID of the displayed article.
     */
    String getArticleId();
}
