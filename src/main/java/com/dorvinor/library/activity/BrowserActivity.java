package com.dorvinor.library.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.activity.BaseWebActivity;

/**
 * The reader app's web page screen: the reader SDK's web screen under the names this app uses
 * (loadUrl before super.onCreate; webView and title after it).
 */
public abstract class BrowserActivity extends BaseWebActivity {
    protected WebView webView;
    protected String title;

    protected void loadUrl(String url) {
        setUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = mWebView_linkbox;
        title = mUrl;
    }
}
