package app.article;

/**
 * Adds a brand/site event callback to ArticleListener.
 */
public interface ExtendedArticleListener extends ArticleListener {
    void onBrandSiteEvent(String str, String str2, String str3);
}
