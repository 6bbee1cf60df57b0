package app.push;

import com.sylavel.handset.v2.ArticlePagerActivityV2;

/**
 * AppInjectionTarget implements this, so its component offers inject for the article reader.
 */
public interface ArticlePagerV2Injector {
    void inject(ArticlePagerActivityV2 articlePagerActivityV2);
}
