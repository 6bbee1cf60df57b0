package app.push;

import com.sylavel.handset.DeepLinkedArticleActivity;

/**
 * Single inject method for DeepLinkedArticleActivity, inherited by AppInjectionTarget's component.
 */
public interface DeepLinkedArticleInjector {
    void inject(DeepLinkedArticleActivity deepLinkedArticleActivity);
}
