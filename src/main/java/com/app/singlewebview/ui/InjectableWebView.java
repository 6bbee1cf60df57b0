/*
 * Gives a WebView Hilt member injection. The constructor calls inject, which takes the component
 * from a lazily created ViewComponentManager and injects this view as an ArticleBinding.
 */
package com.app.singlewebview.ui;

import android.content.Context;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableWebView extends WebView implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private ViewComponentManager componentManager;

    private boolean injected;

    InjectableWebView(Context context) {
        super(context);
        // Injection happens during construction, so an override of createComponentManager runs
        // before any subclass fields are initialized.
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        // The flag makes repeat calls do nothing.
        if (!injected) {
            injected = true;
            ((WebViewInjector) generatedComponent()).inject((ArticleBinding) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
