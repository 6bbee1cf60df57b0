package app.push;

import com.sylavel.handset.SearchActivity;

/**
 * Single inject method for SearchActivity, inherited by AppInjectionTarget's activity component.
 */
public interface SearchInjector {
    void inject(SearchActivity searchActivity);
}
