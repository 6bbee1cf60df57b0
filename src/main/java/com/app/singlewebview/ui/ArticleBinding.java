package com.app.singlewebview.ui;

import android.content.Context;

/**
 * The single-web-view module's injected web view: its Hilt base (InjectableWebView) injects it while it
 * is built, through the view component's WebViewInjector, which sets component (InjectionHelper).
 */
public class ArticleBinding extends InjectableWebView {

    public wd.g_2 component;

    public ArticleBinding(Context context) {
        super(context);
    }
}
