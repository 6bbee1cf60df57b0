/*
 * Displays web content inside a list row, loading either a URL or an HTML string, and connects the
 * page to the app. bindViewHolder runs on every bind. It copies listeners and analytics data into
 * the holder, installs a download handler, a JavaScript bridge named "android" and a fresh
 * WebViewClient, then loads content in one of three modes. The client injects scripts and an
 * access token as each page starts. Once the first page has finished, it sends later navigations
 * to domain filtering or external apps. PDF downloads go to a viewer by URL, or, for blob URLs,
 * are read back through the bridge, saved to a file and opened through a FileProvider.
 * WebViewHolder configures the WebView once per holder and turns touches into analytics, drag and
 * brand events.
 */
package com.sylavel.api.article.component;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.article.ArticleListener;
import app.article.ExtendedArticleListener;
import app.article.LinkCallback;
import utils.TouchStateCallback;
import app.article2.WebViewScripts;
import app.selritia.mapper.HtmlTextKt;
import embed.HtmlDocuments;
import lq.AuthManager;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class WebRow extends ComponentRow {
    public final ArticleListener clickListener4;
    private final String sectionName;
    /**
     * Holds HTML markup, or the URL to load when loadAsUrl is true.
     */
    private String originalHtml;
    private String baseUrl;
    private NewsStory story;
    private String pageTitle;

    private boolean scrollable;
    private boolean loadBaseUrl;
    private boolean loadAsUrl;
    private boolean withMargins;
    private String pdfUrl;
    private LinkCallback linkCallback;
    private String brandEventCategory;
    private String brandEventName;

    private TouchStateCallback loadingListener;

    public WebRow(Context context, String html, boolean loadAsUrl, String baseUrl, ComponentItem articleComponent, String sectionName, ArticleListener clickListener4, boolean scrollable, boolean loadBaseUrl, boolean withMargins, String pdfUrl, String brandEventCategory, String brandEventName) {
        super(context, ComponentRow.RowType.WEBVIEW, R.layout.row_web, articleComponent);
        this.loadAsUrl = loadAsUrl;
        originalHtml = html;
        this.sectionName = sectionName;
        this.clickListener4 = clickListener4;
        this.scrollable = scrollable;
        this.loadBaseUrl = loadBaseUrl;
        this.withMargins = withMargins;
        this.pdfUrl = pdfUrl;
        // A null base URL is replaced by a fixed default address, so baseUrl is never null after
        // construction.
        if (baseUrl == null) {
            this.baseUrl = "http://www.google.com/";
        } else {
            this.baseUrl = baseUrl;
        }

        this.brandEventCategory = brandEventCategory;
        this.brandEventName = brandEventName;
    }

    /**
     * Same as the other constructor, plus the TouchStateCallback the holder calls with true while
     * a drag is in progress and false when it ends.
     */
    public WebRow(Context context, String html, boolean loadAsUrl, String baseUrl, ComponentItem articleComponent, String sectionName, ArticleListener clickListener4, boolean scrollable, boolean loadBaseUrl, boolean withMargins, String pdfUrl, String brandEventCategory, String brandEventName, TouchStateCallback setLoading) {
        this(context, html, loadAsUrl, baseUrl, articleComponent, sectionName, clickListener4, scrollable, loadBaseUrl, withMargins, pdfUrl, brandEventCategory, brandEventName);

        loadingListener = setLoading;
    }

    public String getOriginalHtml() {
        return originalHtml;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    /**
     * Must be called before bind to take effect. The title and story go into the injected script,
     * and the story's keywords go into the HTML.
     */
    public void setStoryContent(String pageTitle, NewsStory story) {
        this.pageTitle = pageTitle;
        this.story = story;
    }

    /**
     * Stores the LinkCallback that the holder's "Embeds" bridge forwards to; it is applied at the
     * next bind.
     */
    public void setLoadingListener(LinkCallback setLoading) {
        linkCallback = setLoading;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        WebViewHolder viewHolder = (WebViewHolder) holder;
        // Holders are recycled, so the row pushes its listeners into the holder on every bind
        // rather than relying on values from holder creation.
        viewHolder.setArticleInfo(clickListener4, sectionName);
        // Only an ExtendedArticleListener is handed to setBrandEventInfo, so only that type can
        // receive the brand-site event sent on touch release.
        if (clickListener4 instanceof ExtendedArticleListener){
            viewHolder.setBrandEventInfo((ExtendedArticleListener) clickListener4, brandEventCategory, brandEventName);
        }
        viewHolder.setLinkCallback(linkCallback);
        viewHolder.loadingListener = loadingListener;
        viewHolder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

        viewHolder.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            onDownload(viewHolder, url, userAgent, contentDisposition, mimetype, contentLength);
        });

        // The page script built in onDownload calls window.android.saveBlobToFile, so this name
        // and method must match it.
        viewHolder.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void saveBlobToFile(String base64) {
                savePdfFromBase64(base64, viewHolder.webView.getContext());
            }
        }, "android");

        viewHolder.webView.setWebViewClient(new WebViewClient() {

            // A new client is created per bind, so this flag starts false for each bind's first
            // load.
            private boolean pageFinished;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinished = true;
                viewHolder.progressBar.setVisibility(View.GONE);
                // Clears the resource cache, including files on disk, each time a page finishes.
                view.clearCache(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The access token goes only to a page on the row's own host (its URL, or the base
                // URL its HTML is loaded under); any other page gets an empty token.
                String token = isOwnHost(url) ? AuthManager.getInitializedInstance(view.getContext()).getAccessToken() : null;
                // The token, which may be null, is set first, and the analytics script then
                // receives the same token.
                WebViewScripts.setJwtToken(view, token);
                WebViewScripts.injectScript(view, view.getResources().getString(R.string.analytics_page_name_prefix), pageTitle, story, token);

                // Shown on every page start and hidden only in onPageFinished.
                viewHolder.progressBar.setVisibility(View.VISIBLE);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Until the first page finishes, returning false lets the WebView follow redirects
                // and frame loads in place. After that, every navigation goes through
                // shouldOverrideUrl.
                if (pageFinished) {
                    return shouldOverrideUrl(view, request.getUrl());
                }
                return false;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String stringUrl) {
                if (pageFinished) {
                    return shouldOverrideUrl(view, Uri.parse(stringUrl));
                } else {
                    return super.shouldOverrideUrlLoading(view, stringUrl);
                }
            }
        });
        // Three load modes in priority order. loadAsUrl treats originalHtml as a URL. loadBaseUrl
        // loads baseUrl and ignores the HTML. Otherwise the HTML is loaded as a document under
        // baseUrl.
        if (loadAsUrl) {
            viewHolder.webView.loadUrl(originalHtml);
        } else if (loadBaseUrl) {
            viewHolder.webView.loadUrl(baseUrl);
        } else {
            String html = originalHtml;
            // Keywords are merged only when a story is set and has a non-empty keyword list;
            // otherwise the markup loads unchanged.
            if (story != null) {
                if (story.getKeywords() != null && !story.getKeywords().isEmpty()) {
                    html = HtmlDocuments.buildKeywordsHtml(originalHtml, story.getKeywords());
                }
            }
            // Loading under baseUrl gives the document that origin, so relative links resolve
            // against it and isOwnHost compares page hosts with its host.
            viewHolder.webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        }
    }

    private boolean isOwnHost(String pageUrl) {
        // Hosts are compared case-insensitively, so a page whose host differs only in letter case
        // counts as the row's own. A null page URL matches only when the row's host is also null.
        String host = Uri.parse(loadAsUrl ? originalHtml : baseUrl).getHost();
        String pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        // HTML under an empty base URL starts as a page with no host (about:blank).
        return host == null ? pageHost == null : host.equalsIgnoreCase(pageHost);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View rowContainer) {
        // scrollable, withMargins and pdfUrl are read only when a holder is created, not on bind.
        return new WebViewHolder(rowContainer, scrollable, withMargins, pdfUrl);
    }

    private void openPdfFromFile(Context context, File file) {
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared with that authority, or the file cannot be turned into a content URI.
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                file
        );

        openPdfViewer(uri, context);
    }

    private boolean shouldOverrideUrl(WebView view, Uri url) {
        // Returning true from here cancels the WebView's own load of the URL.
        List<String> filteredDomains = HtmlTextKt.getFilteredDomains(view.getContext());

        // This is a substring match on the whole URL. A filtered domain anywhere in it, including
        // the path or query, blocks the navigation and nothing is opened.
        for (String domain : filteredDomains) {
            if (url.toString().contains(domain)) {
                return true;
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(url);
        PackageManager packageManager = view.getContext().getPackageManager();
        if (packageManager != null) {
            // If any installed activity can view the URL, it is opened there. When none can,
            // returning false lets the WebView load it itself.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            boolean isIntentSafe = activities.size() > 0;

            if (isIntentSafe) {
                view.getContext().startActivity(intent);
                return true;
            }
        }

        return false;
    }

    private void onDownload(WebViewHolder viewHolder, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A blob URL exists only inside the page, so the page's own script fetches it and reads it
        // as a data URL. It then passes only the text after the comma, the base64 payload, to the
        // "android" bridge.
        if (url.startsWith("blob:")) {
            // escape the url so it stays inside the quoted JavaScript string literal
            String safeUrl = url.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            String js =
                    "(async function() {" +
                            "  const response = await fetch('" + safeUrl + "');" +
                            "  const blob = await response.blob();" +
                            "  const reader = new FileReader();" +
                            "  reader.onload = function() {" +
                            "    window.android.saveBlobToFile(reader.result.split(',')[1]);" +
                            "  };" +
                            "  reader.readAsDataURL(blob);" +
                            "})()";
            viewHolder.webView.evaluateJavascript(js, null);
        } else {
            // Non-blob downloads are handled only for application/pdf; any other type is ignored.
            if (mimetype.equals("application/pdf")) {
                openPdfInBrowser(url, viewHolder.webView.getContext(), viewHolder.webView);
            }
        }
    }

    private void openPdfViewer(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Grants the viewer read access to the content URI so it can open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No PDF viewer installed", Toast.LENGTH_SHORT).show();
        }
    }

    private void savePdfFromBase64(String base64, Context context) {
        try {
            // Decodes the whole payload in memory and overwrites one fixed file in the app's files
            // directory, so each new PDF replaces the previous one.
            byte[] data = Base64.decode(base64, Base64.DEFAULT);

            File file = new File(context.getFilesDir(), "blob_generated.pdf");

            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(data);
            }

            openPdfFromFile(context, file);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPdfInBrowser(String pdfUrl, Context context, View rowView) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
        // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            rowView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No PDF viewer installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static void applyDarkMode(@NonNull WebView webView) {
        // Acts only in night mode and never turns darkening off, so a light-mode configuration
        // leaves the WebView settings unchanged.
        int nightMode = webView.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            // Device is in DARK MODE
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                // Algorithmic darkening is preferred, and force dark is used only when that
                // feature is unsupported.
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.getSettings(), true);
            }

            else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }

        }
    }

    public static class WebViewHolder extends RecyclerView.ViewHolder {
        public WebView webView;
        public FrameLayout frameLayout;
        public ProgressBar progressBar;
        private ArticleListener articleListener;
        private String sectionName;
        private ExtendedArticleListener extendedListener;
        private String brandName;
        private String brandCategory;
        /**
         * Kept per holder, not per row, so the "iframe" event is sent at most once over the
         * holder's life, even after it is rebound to another section.
         */
        private boolean iframeTracked = false;
        private LinkCallback linkCallback;
        private TouchStateCallback loadingListener;

        /**
         * Runs once per holder. It enables JavaScript, DOM storage and cache-first loading, and
         * applies dark mode from the configuration at creation time.
         */
        public WebViewHolder(View rowView, boolean scrollable, boolean withMargins, String pdfUrl) {
            super(rowView);
            webView = rowView.findViewById(R.id.webviewrow);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            applyDarkMode(webView);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            webView.getSettings().setDomStorageEnabled(true);

            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setOnTouchListener((view, event) -> {
                // The first press after articleListener is set sends the iframe event. Presses
                // before that are not tracked and do not set the flag.
                if (event.getAction() == MotionEvent.ACTION_DOWN && !iframeTracked) {
                    if (articleListener != null) {
                        articleListener.onTrackEvent(sectionName, "iframe");
                        iframeTracked = true;
                    }
                }

                // While dragging, the parent is told not to intercept, so the WebView keeps the
                // gesture, and the loading listener gets true. Release or cancel restores
                // interception and sends false.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (loadingListener != null) {
                        loadingListener.apply(true);
                    }
                    webView.requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (extendedListener != null) {
                        // Every release, not only the first, sends a brand event with the pdfUrl
                        // captured at holder creation.
                        extendedListener.onBrandSiteEvent(brandCategory, brandName, pdfUrl);
                    }
                    webView.requestDisallowInterceptTouchEvent(false);
                    if (loadingListener != null) {
                        loadingListener.apply(false);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    webView.requestDisallowInterceptTouchEvent(false);
                    if (loadingListener != null) {
                        loadingListener.apply(false);
                    }
                }

                // Returning false leaves each event to the WebView's own touch handling.
                return false;
            });

            if (webView instanceof ScrollableWebview) {
                ((ScrollableWebview) webView).setScrollable(scrollable);
            }


            // These bridges read the holder's fields when called, so listeners set by a later bind
            // apply without re-registering. Each bridge does nothing while its listener is null.
            webView.addJavascriptInterface(new Object() {
                @SuppressWarnings("unused")
                @JavascriptInterface
                public void sendNativeLoginAction(String value) {
                    if (articleListener != null) {
                        articleListener.onShareRequested(value);
                    }
                }
            }, "login");

            webView.addJavascriptInterface(new Object() {
                @SuppressWarnings("unused")
                @JavascriptInterface
                public void sendNativeRegisterAction(String value) {
                    if (articleListener != null) {
                        articleListener.onTagClicked(value);
                    }
                }
            }, "register");

            webView.addJavascriptInterface(new Object() {
                @SuppressWarnings("unused")
                @JavascriptInterface
                public void scrollToTop(String value) {
                    if (linkCallback != null) {
                        linkCallback.onLink(value);
                    }
                }
            }, "Embeds");

            progressBar = rowView.findViewById(R.id.progressBarWebviewRow);

            // Replaces the frame's layout params with wrap-content size and 16-pixel top and
            // bottom margins; setMargins takes pixels, not dp.
            if (withMargins) {
                frameLayout = rowView.findViewById(R.id.frameLayout);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 16, 0, 16);
                frameLayout.setLayoutParams(params);
            }
        }

        /**
         * Called on every bind; the section name is the label sent with the iframe event.
         */
        public void setArticleInfo(ArticleListener articleListener, String sectionName) {
            this.articleListener = articleListener;
            this.sectionName = sectionName;
        }

        public void setLinkCallback(LinkCallback callback) {
            this.linkCallback = callback;
        }

        public void setBrandEventInfo(ExtendedArticleListener articleListener, String brandEventCategory, String brandEventName) {
            this.extendedListener = articleListener;
            this.brandCategory = brandEventCategory;
            this.brandName = brandEventName;
        }

    }
}
