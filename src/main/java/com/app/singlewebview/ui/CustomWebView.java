/*
 * A WebView that turns its client callbacks into calls on one WebViewListener and adds a few
 * loading shortcuts. The constructor sets the background from the dark-mode flag and installs a
 * private client. That client forwards page start, page finish, errors and link taps to the
 * listener when one is set. With no listener, links load in the view itself.
 */
package com.app.singlewebview.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView that embeds and the in-app browser load HTML and pages into; it reports page events
 * and link taps to one listener.
 */
public class CustomWebView extends WebView {

    /** Page events of a CustomWebView. A link tap goes to the listener instead of this view. */
    public interface WebViewListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(int errorCode, String description, String failingUrl);

        void shouldOverrideUrlLoading(String url, WebView view);
    }

    private WebViewListener listener;

    public CustomWebView(Context context) {
        this(context, false);
    }

    public CustomWebView(Context context, boolean darkMode) {
        super(context);
        setBackgroundColor(darkMode ? Color.BLACK : Color.WHITE);
        setWebViewClient(new ListenerClient());
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    /** Loads an HTML document, resolving its relative links against baseUrl. */
    public void loadHtml(String data, String baseUrl, String mimeType, String encoding) {
        // A null mimeType falls back to text/html, and the history URL is left null.
        loadDataWithBaseURL(baseUrl, data, mimeType != null ? mimeType : "text/html", encoding, null);
    }

    public void loadDataWithBaseUrl(String data, String baseUrl, String mimeType, String encoding) {
        loadHtml(data, baseUrl, mimeType, encoding);
    }

    /**
     * loadData takes no base URL, so relative links in data don't resolve, unlike loadHtml.
     */
    public void loadHtmlData(String data, String mimeType, String encoding) {
        loadData(data, mimeType, encoding);
    }

    private final class ListenerClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) listener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) listener.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The WebView argument is dropped; only the error code, its text and the failing URL
            // reach the listener.
            if (listener != null) listener.onReceivedError(errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load the link itself.
            if (listener == null) {
                return false;
            }
            listener.shouldOverrideUrlLoading(request.getUrl().toString(), view);
            // true stops the WebView from navigating, so the listener alone decides what a tap
            // does, for example loading it through the view passed in.
            return true;
        }
    }
}
