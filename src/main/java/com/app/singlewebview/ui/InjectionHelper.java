/*
 * Static setter that stores a component in an ArticleBinding's component field.
 */
package com.app.singlewebview.ui;

public abstract class InjectionHelper implements dagger.MembersInjector {

    public static void setComponent(ArticleBinding articleBinding, wd.g_2 component) {
        articleBinding.component = component;
    }
}
