/*
 * Declares the method through which a component injects members into a WebViewActivity.
 */
package com.app.singlewebview.ui;

public interface WebViewActivityInjector {
    public abstract void inject(WebViewActivity componentActivity);

}
