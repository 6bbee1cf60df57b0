package com.app.singlewebview.ui;

import android.content.Context;
import android.webkit.WebView;

import uy.i_2;

public abstract class InjectableWebView extends WebView implements wy.c_2 {

    private i_2 componentManager;

    private boolean injected;

    InjectableWebView(Context context) {
        super(context);
        // Runs during the superclass constructor chain end, so subclass fields are not yet
        // initialised when injection happens.
        inject();
    }

    public final i_2 getComponentManager() {
        // Lazy and unsynchronised, so it must only be used from the UI thread.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected i_2 createComponentManager() {
        return new i_2(this, false);
    }

    protected void inject() {
        // The flag keeps repeated calls from injecting twice.
        if (!injected) {
            injected = true;
            ((WebViewInjector) generatedComponent()).inject((ArticleBinding) wy.e_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
