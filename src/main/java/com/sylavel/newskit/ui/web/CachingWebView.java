/*
 * A WebView that applies JavaScript, storage and file-access settings in every constructor and
 * lets each load choose between serving from cache and a clean network load. The three-argument
 * loadUrl records the cache flag and a PageLoadListener, then the overridden loadUrl installs
 * fresh chrome and view clients. These forward progress on every load and page-finished events on
 * network loads only. Touches can also tell chosen ancestor container classes to stop
 * intercepting, so gestures that start in the page stay with the web view.
 */
package com.sylavel.newskit.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that can be configured for good web view caching
 */
public class CachingWebView extends WebView {

    /**
     * Receives progress on every load but onPageFinished only on loads that are not from cache;
     * may be null.
     */
    private PageLoadListener pageLoadListener;

    /**
     * Kept between loads: a plain loadUrl(url) reuses the value set by the last three-argument
     * call, or false if there was none.
     */
    private boolean isLoadingFromCache = false;

    /**
     * Exact ancestor classes asked to stop intercepting on each touch; while null, no ancestor
     * walk happens.
     */
    private Class<? extends ViewGroup>[] disallowInterceptClasses;

    public CachingWebView(Context context) {
        // This constructor also runs init, so JavaScript, caching and scrollbar settings are
        // applied.
        super(context);
        init();
    }

    public CachingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CachingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CachingWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    // Init settings for good complete caching.
    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        // loadUrl replaces this client with its own on every call.
        setWebViewClient(new WebViewClient());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Runs on every touch event before the WebView handles it, so a scrolling ancestor cannot
        // take over a drag that starts inside the page.
        if (disallowInterceptClasses != null) {
            for (Class<? extends ViewGroup> aClass : disallowInterceptClasses) {
                // The matching ancestor, if any
                ViewGroup view = findViewInstance(this, aClass);
                if (view != null) {
                    view.requestDisallowInterceptTouchEvent(true);
                }
            }
        }

        return super.onTouchEvent(event);

    }

    private  <T> T findViewInstance(ViewParent viewParent, Class<T> tClass) {
        if (viewParent == null) {
            return null;
        }
        // Class equality rather than instanceof, so a subclass of the requested class does not
        // match. The walk starts at this view itself and climbs getParent until it reaches null.
        if (viewParent.getClass() == tClass) {
            return tClass.cast(viewParent);
        } else {
            return findViewInstance(viewParent.getParent(), tClass);
        }
    }


    @SafeVarargs
    public final void requestDisallowInterceptTouchEventFromClass(
            Class<? extends ViewGroup>... classes) {
        // The array is stored as passed; calling with no classes stores an empty array, which
        // matches nothing.
        this.disallowInterceptClasses = classes;
    }

    public void loadUrl(String url, boolean isLoadingFromCache, PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
        this.isLoadingFromCache = isLoadingFromCache;
        loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {

        // A new chrome client is set on each load, forwarding progress from 0 to 100 to whichever
        // listener is current when it fires.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                if (pageLoadListener != null) {
                    pageLoadListener.onProgressChanged(view, progress);
                }
            }
        });

        // Cache loads use stored content even when stale and fall back to the network; the plain
        // client here means onPageFinished is never forwarded.
        if (isLoadingFromCache) {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            setWebViewClient(new WebViewClient());
        } else {
            // Network loads first clear the whole cache, disk files included, then use the normal
            // cache policy.
            clearCache(true);
            setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onPageFinished(view, url);
                    }
                }
            });
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        super.loadUrl(url);
    }

    public void setPageLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }
}
