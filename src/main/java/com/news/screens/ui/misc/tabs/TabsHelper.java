/*
 * Immutable holder that pairs a styled tab layout with an App model and exposes both through
 * getters.
 */
package com.news.screens.ui.misc.tabs;

import com.news.screens.models.base.App;

public class TabsHelper<T> {
    private final TabLayoutStyleableText tabs;
    private final App<T> app;

    public TabsHelper(TabLayoutStyleableText tabs, App<T> app) {
        this.tabs = tabs;
        this.app = app;
    }

    public TabLayoutStyleableText getTabs() {
        return this.tabs;
    }

    public App<T> getApp() {
        return this.app;
    }
}
