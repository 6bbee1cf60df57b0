/*
 * Declares the method through which a component injects members into an ArticleBinding.
 */
package com.app.singlewebview.ui;

public interface WebViewInjector {
    public abstract void inject(final ArticleBinding componentArticle);
}
