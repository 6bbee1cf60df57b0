/*
 * Single inject method for ArticleMainActivity, inherited by AppInjectionTarget's activity
 * component.
 */
package app.push;

import com.sylavel.handset.ArticleMainActivity;

public interface ArticleMainInjector {
    void inject(ArticleMainActivity articleMainActivity);
}
