package app.push;

import com.sylavel.handset.SavedArticlesActivity;

/**
 * Single inject method for SavedArticlesActivity, inherited by AppInjectionTarget's component.
 */
public interface SavedArticlesInjector {
    void inject(SavedArticlesActivity savedArticlesActivity);
}
