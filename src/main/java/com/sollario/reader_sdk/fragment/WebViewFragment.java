/*
 * Shows either a URL or caller-supplied HTML in a web view, and keeps a local file cache of
 * fetched responses so pages can still be served while the device is offline. setupArguments reads
 * the URL, optional HTML, content type, redirect flag and cookie flag. setupViews then finds the
 * web view and the offline panel and installs settings, clients, scroll hooks and cookies, and
 * onActivityCreated sets the cache directory and starts loadContent. When the content type isn't
 * "webview", http requests pass through getResponse: online it lets the web view fetch normally
 * while a parallel CacheEntryRequest saves a copy, and offline it answers from that copy or with a
 * placeholder. A "webview" content type skips that path and instead arms a ten-second timeout on
 * each page start, which reports failure unless pageFinished has set mLoaded first.
 */
package com.sollario.reader_sdk.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.gms.ads.MobileAds;
import com.sollario.downloads.RequestQueueSingleton;
import com.sollario.downloads.cache.CacheEntryRequest;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.listener.FragmentInterface;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.observablewebview.PSObservableWebView;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.Consts;
import com.sollario.utilities.FileManipUtils;
import com.sollario.utilities.MiscUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * The BaseContentFragment specifically for displaying widgets, and custom content provided within
 * HTML.
 */

public class WebViewFragment extends BaseContentFragment {

    /**
     * Serves as the log tag and as the source label passed to every ContentException this class
     * builds.
     */
    private static final String TAG = "PS_" + WebViewFragment.class.getSimpleName();

    /**
     * Bundle keys read by setupArguments; all of them except ARGS_URL are read only when the URL
     * itself is non-empty.
     */
    public static final String ARGS_URL = "url";
    public static final String ARGS_HTML_CONTENT = "htmlContent";
    public static final String ARGS_ENABLE_COOKIES = "arg_enableCookies";
    public static final String ARGS_DISABLE_REDIRECT_PROMPT = "disableRedirectPrompt";
    public static final String ARGS_CONTENT_TYPE = "arg_contentType";
    /**
     * Directory under the app cache, ending in a slash, where responses are stored under SHA-1
     * file names; it is assigned in onActivityCreated, and getResponse both writes and reads paths
     * built from it.
     */
    protected String mCachePath;
    /**
     * Set from ARGS_CONTENT_TYPE with a default of "html"; the value "webview" turns off request
     * interception in getResponse and turns on the load timeout in onPageStarted.
     */
    protected String mContentType;
    /**
     * Offline message template read from resources in setupComponents; getResponse replaces its
     * {CONTENTS} placeholder with a site-specific string.
     */
    protected String mWebViewOffline;
    protected String mUrl;
    /**
     * When non-null, loadUrl loads this markup instead of fetching mUrl, and mUrl then acts only
     * as its base URL.
     */
    protected String mHtmlContent;
    /**
     * When true, overrideUrl cancels every navigation the page tries to start, before any
     * market-link handling.
     */
    protected boolean mDisableRedirectPrompt;

    protected PSObservableWebView mWebView;
    protected ViewGroup mOfflineView;

    /**
     * Reset by loadContent and set by pageFinished; the timeout runner reads it to decide whether
     * the current load ever finished.
     */
    private boolean mLoaded = false;
    private LoadingCallback mWebViewLoadListener;
    private LoadingCallback mWebViewContentLoadListener;
    /**
     * Posted with a 10000 ms delay by onPageStarted, but only for "webview" content, and removed
     * in onPause. If no page has finished by the time it runs, it reports a TIMEOUT to the load
     * listener; if that listener is null, it does nothing.
     */
    private final Runnable mLoadingTimeoutRunner = new Runnable() {
        @Override
        public void run() {
            try {
                if (!mLoaded) {
                    if (mWebViewLoadListener != null) {
                        mWebViewLoadListener.failed(new ContentException(ContentException.Reason.TIMEOUT, TAG));
                    }
                }
            } catch (Throwable e) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
    };
    /**
     * Set from ARGS_ENABLE_COOKIES and read only by setupCookies.
     */
    protected boolean mForceEnableCookies = false;

    /**
     * {@link LoadingCallback} listener
     *
     * @param listener instance
     */
    public void setWebViewLoadListener(LoadingCallback listener) {
        // This listener hears loaded(true) from onActivityCreated, the timeout, and failures from
        // web settings, chrome client setup and getResponse; onDestroy clears it.
        mWebViewLoadListener = listener;
    }

    @Override
    public boolean decrypt() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.ps_webview_fragment;
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * {@link LoadingCallback} listener
     *
     * @param listener instance
     */
    public void setWebViewContentLoadListener(LoadingCallback listener) {
        // This listener hears loaded(true) from pageFinished, and failures thrown while handling a
        // page start or finish.
        mWebViewContentLoadListener = listener;
    }

    public LoadingCallback getWebViewLoadListener() {
        return mWebViewLoadListener;
    }

    public LoadingCallback getWebViewContentLoadListener() {
        return mWebViewContentLoadListener;
    }

    @Override
    public void loadContent() {
        try {
            // Clearing the flag here means that a finish from an earlier page can't satisfy the
            // timeout check for this load.
            mLoaded = false;
            loadUrl();
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Loads the HTML content if set, otherwise the URL, into the web view
     */
    protected void loadUrl() {
        try {
            // With no HTML argument the URL is fetched directly; otherwise the HTML is shown as
            // text/html in UTF-8, and relative links in it resolve against mUrl.
            if (mHtmlContent == null) {
                mWebView.loadUrl(mUrl);
            } else {
                mWebView.loadDataWithBaseURL(mUrl, mHtmlContent, "text/html", "utf-8", null);
            }
            // Runs right after the load is issued, not when the page finishes; page completion is
            // reported separately through pageFinished.
            loadCompleted();
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Initialise the UI component and load your content here when the activity is created
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // The load listener is told loaded(true) before any content starts loading, so this
            // call marks the fragment as ready rather than the page as finished.
            if (mWebViewLoadListener != null) {
                mWebViewLoadListener.loaded(true);
            }
            try {
                // For example, this gives "<cacheDir>/webcache/"; if it fails, the error is
                // reported and loading still goes ahead.
                mCachePath = getActivity().getCacheDir() + "/webcache/";
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
            loadContent();
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void onDestroy() {
        // Only the load listener is cleared here; the content listener keeps its reference.
        mWebViewLoadListener = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // Cancels the pending timeout so a paused fragment isn't reported as timed out; only
            // the next onPageStarted arms it again.
            if (mUIHandler != null) {
                mUIHandler.removeCallbacks(mLoadingTimeoutRunner);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void adjustFontSize() {
        try {
            if (usable()) {
                // Text zoom is a percentage, so a missing "popupfontsize" entry gives 120, which
                // renders text at 120% of its normal size.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
                int popupfontsize = sharedPreferences.getInt("popupfontsize", 120);
                mWebView.getSettings().setTextZoom(popupfontsize);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Initialise any views within your layout XML that your may want to manipulate
     *
     * @param v the inflated view
     */
    @Override
    public void setupViews(View v) {
        super.setupViews(v);
        try {
            // The offline panel is set up first so its retry click is wired even if the web view
            // steps fail. The web view must be assigned before the setup calls that follow,
            // because each of them uses mWebView. Most of those calls catch their own errors, so
            // one failure doesn't stop the rest.
            mOfflineView = (ViewGroup) v.findViewById(R.id.webViewOfflineContainer);
            setupOfflineView();
            mWebView = (PSObservableWebView) v.findViewById(R.id.webView);
            setupWebSettings();
            setupWebViewClient();
            setupWebChromeClient();
            setupWebScrollListener();
            setupCookies();
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Hook that does nothing by default; subclasses override it to receive the scroll changes that
     * setupWebScrollListener forwards.
     */
    protected void onWebViewScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    /**
     * Hook that does nothing by default; subclasses override it to receive over-scroll events from
     * the observable web view.
     */
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY){

    }

    protected void setupWebScrollListener() {
        try {
            if (mWebView != null) {
                // Method references dispatch virtually, so a subclass's overrides of the two hooks
                // are the ones called.
                mWebView.setOnScrollChangedCallback(this::onWebViewScroll);
                mWebView.setOnOverScrolledCallback(this::onOverScrolled);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Initialise any components you wish to use (e.g. parsing a view argument)
     */
    @Override
    public void setupComponents() {
        super.setupComponents();
        try {
            // Read once here; the offline placeholders built in getResponse depend on this
            // template being set.
            mWebViewOffline = getResources().getString(R.string.webview_offline);
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void setupCookies() {
        try {
            // Runs only when ARGS_ENABLE_COOKIES was set; setupWebSettings turns on third-party
            // cookies for this view in every case.
            if (mForceEnableCookies) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.acceptThirdPartyCookies(mWebView);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void onRetryClicked(View v) {
        try {
            if (mWebView != null) {
                // A retry does something only when a connection exists; otherwise the offline
                // panel stays up and nothing is reloaded.
                if (NetworkUtils.isConnected(mWebView.getContext())) {
                    loadContent();
                    // The offline panel is removed from layout (GONE) after the reload has been
                    // issued.
                    showHideView(mOfflineView, View.GONE);
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void setupOfflineView() {
        try {
            if (mOfflineView != null) {
                TextView text1 = (TextView) mOfflineView.findViewById(R.id.offlineText1);
                if (text1 != null) {
                    text1.setText(R.string.webview_offline_text1);
                }
                TextView text2 = (TextView) mOfflineView.findViewById(R.id.offlineText2);
                if (text2 != null) {
                    text2.setText(R.string.webview_offline_text2);
                }
                ViewGroup textRetryContainer = (ViewGroup) mOfflineView.findViewById(R.id.offlineRetryContainer);
                if (textRetryContainer != null) {
                    TextView textRetry = (TextView) textRetryContainer.findViewById(R.id.offlineRetryText);
                    if (textRetry != null) {
                        textRetry.setText(R.string.webview_offline_retry);
                    }
                    // Makes the whole retry container the touch target, not only its text.
                    textRetryContainer.setOnClickListener(this::onRetryClicked);
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Get any arguments passed to the Fragment.
     *
     * @param args see {@link #onCreate(Bundle)}
     */
    @Override
    public void setupArguments(Bundle args) {
        super.setupArguments(args);
        if (args != null) {
            try {
                String url = args.getString(ARGS_URL);
                // An empty or missing URL leaves every field at its previous value, so HTML
                // content passed without a URL is ignored.
                if (!TextUtils.isEmpty(url)) {
                    mUrl = url;
                    mDisableRedirectPrompt = args.getBoolean(ARGS_DISABLE_REDIRECT_PROMPT);
                    mHtmlContent = args.getString(ARGS_HTML_CONTENT, null);
                    // Missing keys give a content type of "html", no HTML override, and both flags
                    // false.
                    mContentType = args.getString(ARGS_CONTENT_TYPE, "html");
                    mForceEnableCookies = args.getBoolean(ARGS_ENABLE_COOKIES, false);
                }
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebSettings() {
        try {
            WebSettings settings = mWebView.getSettings();
            // Scripts, window opening, DOM and database storage, and file access are all turned on
            // so widget HTML can run unchanged.
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setAllowFileAccess(true);

            // Cache mode is picked once, from the connectivity at setup time: offline prefers the
            // web view's own cache, online uses the default policy. A later retry does not revisit
            // this choice.
            if (!NetworkUtils.isConnected(getActivity()))
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            else
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);

            // Compatibility mode lets an https page load some http subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);

            // Registers this web view with the Google Mobile Ads SDK.
            MobileAds.registerWebView(mWebView);
            adjustFontSize();
        } catch (Throwable e) {
            // Errors in this method go to the load listener as failures rather than to
            // ReaderManager.reportError.
            if (mWebViewLoadListener != null) {
                mWebViewLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
    }

    protected void setupWebChromeClient() {
        try {
            WebChromeClient client = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    FragmentInterface fragmentInterface = getFragmentInterface();
                    if (fragmentInterface != null) {
                        // Forwards progress from 0 to 100 with the flag false; pageFinished later
                        // sends 100 with the flag true to mark completion.
                        fragmentInterface.reportProgress(newProgress, false);
                    }
                }
            };
            mWebView.setWebChromeClient(client);
        } catch (Throwable e) {
            if (mWebViewLoadListener != null) {
                mWebViewLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
    }

    protected void setupWebViewClient() {
        try {
            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        // Delegates to the overridable pageFinished; anything that method lets
                        // escape reaches the content listener as a failure.
                        pageFinished(view, url);
                    } catch (Throwable e) {
                        if (mWebViewContentLoadListener != null) {
                            mWebViewContentLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        // Removing the runner before posting it keeps at most one timeout pending.
                        // For example, each hop in a redirect chain starts a fresh ten-second
                        // window.
                        if ("webview".equals(mContentType)) {
                            if (mUIHandler != null) {
                                mUIHandler.removeCallbacks(mLoadingTimeoutRunner);
                                mUIHandler.postDelayed(mLoadingTimeoutRunner, 10000);
                            }
                        }
                    } catch (Throwable e) {
                        if (mWebViewContentLoadListener != null) {
                            mWebViewContentLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }
                }

                @Override
                public void onScaleChanged(WebView view, float oldScale, float newScale) {
                    super.onScaleChanged(view, oldScale, newScale);
                    // Forwards scale changes to the fragment's own overridable hook.
                    WebViewFragment.this.onScaleChanged(view, oldScale, newScale);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Both shouldOverrideUrlLoading overloads route to overrideUrl, since the
                        // web view may call either one. If overrideUrl throws, the default
                        // decision from super is returned instead.
                        return overrideUrl(view, Uri.parse(url));
                    } catch (Throwable e) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                @SuppressLint("NewApi")
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        return overrideUrl(view, request.getUrl());
                    } catch (Throwable e) {
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(e);
                        ReaderManager.reportError(ce);
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
                    try {
                        // The web view calls this on a background thread, and by default the
                        // WebResourceRequest overload also lands here. A null response means the
                        // web view loads the resource itself.
                        WebResourceResponse response = allowAppIntercept(view, url);
                        if (response != null) {
                            return response;
                        }
                    } catch (Throwable e) {
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(e);
                        ReaderManager.reportError(ce);
                    }
                    return super.shouldInterceptRequest(view, url);
                }
            });
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected boolean overrideUrl(WebView view, Uri uri) {
        try {
            // Returning true tells the web view the host has handled the link, so the page never
            // navigates.
            if (mDisableRedirectPrompt) {
                return true;
            }

            if (uri.getScheme().startsWith("market")
                    && (uri.getAuthority().contains("details")
                    || uri.getAuthority().contains("launch"))) {
                String appPackageName = uri.getQueryParameter("id");
                PSUtils.openAppOrStore(view.getContext(), appPackageName, uri.toString());
                getActivity().finish();
                return true;
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        // False lets the web view load the URL itself.
        return false;
    }

    /**
     * Intercept requests before they are sent.
     *
     * @param view {@link WebView} provided by {@link WebViewClient#shouldInterceptRequest(WebView, String)}
     * @param url  as provided by {@link WebViewClient#shouldInterceptRequest(WebView, String)}
     */
    protected WebResourceResponse allowAppIntercept(WebView view, String url) {
        /**
         * We need to request all URLs locally.
         * This is so we can sync them locally if the internet is available,
         * or show a message if not.
         */
        return getResponse(url);
    }

    /**
     * Returns null whenever the web view should load the resource normally: when the fragment
     * isn't usable, when the content type is "webview", when the scheme isn't http or https, when
     * the device is online, and when an offline request has no cached file and no matching
     * placeholder.
     */
    protected WebResourceResponse getResponse(String url) {
        WebResourceResponse toReturn = null;
        try {
            if (!usable() || "webview".equals(mContentType)) {
                // do nothing..
            } else {
                Uri requestUri = Uri.parse(url);
                if (requestUri.getLastPathSegment() != null
                        && requestUri.getLastPathSegment().contains("favicon")) {
                    // Favicon requests get an empty image/png response with no body, so they never
                    // reach the network or the cache.
                    return new WebResourceResponse("image/png", null, null);
                }
                String scheme = requestUri.getScheme();
                // startsWith("http") covers both http and https; a null scheme throws here and is
                // caught by the outer handler.
                if (scheme.startsWith("http")) {
                    if (Consts.isDebug)
                        Log.w(TAG, "Requested: " + url);
                    if (!NetworkUtils.isConnected(getActivity())) {
                        // While offline, the cache file name is the SHA-1 of the URL after turning
                        // "%20" into a space and "&" into "&amp;", so a lookup hits only if the
                        // writer hashed the same normalised text. For example, "a%20b&c" is hashed
                        // as "a b&amp;c".
                        String crypto = url.replace("%20", " ");
                        crypto = crypto.replace("&", "&amp;");
                        String asString = MiscUtils.toSHA1(crypto.getBytes());
                        File expectedFile = new File(mCachePath + asString);
                        if (expectedFile.exists()) {
                            InputStream input = new FileInputStream(expectedFile);
                            // Cached files default to a generic binary type; only the .js and .css
                            // endings get a specific MIME type.
                            String mimeType = "application/octet-stream";

                            if (url.endsWith(".js"))
                                mimeType = "application/javascript";

                            if (url.endsWith(".css"))
                                mimeType = "text/css";

                            // Script and style files are read back as a string and re-encoded with
                            // the platform default charset; the response then labels that body as
                            // UTF-8.
                            if (url.endsWith(".js") || url.endsWith(".css")) {
                                input.close();
                                String fileAsString = FileManipUtils.loadFileAsString(getActivity(), expectedFile.getCanonicalPath());
                                input = new ByteArrayInputStream(fileAsString.getBytes());
                            }

                            Map<String, String> headers = new HashMap<>();
                            // The wildcard CORS header lets pages from any origin use the cached
                            // body.
                            headers.put("Access-Control-Allow-Origin", "*");

                            toReturn = new WebResourceResponse(mimeType, "UTF-8", 200, "OK", headers, input);
                        } else if (url.contains("youtube.com/embed/")) {
                            String offline = "<div class=\"summary\">" + mWebViewOffline.replace("{CONTENTS}", getResources().getString(R.string.webview_offline_youtube)) + "</div>";
                            InputStream bais = new ByteArrayInputStream(offline.getBytes());
                            toReturn = new WebResourceResponse("text/html", "utf-8", bais);
                        } else if (url.contains("facebook.com/plugins")) {
                            String offline = "<div class=\"summary\">" + mWebViewOffline.replace("{CONTENTS}", getResources().getString(R.string.webview_offline_facebook)) + "</div>";
                            InputStream bais = new ByteArrayInputStream(offline.getBytes());
                            toReturn = new WebResourceResponse("text/html", "utf-8", bais);
                        }
                    } else {
                        // Online, the web view still fetches the URL itself, because toReturn
                        // stays null. This request runs alongside it only to save a copy for later
                        // offline use.
                        CacheEntryRequest sameUrl = new CacheEntryRequest(url, false,
                                (response1, url1) -> {
                                    // The callback checks usable() again because it may run after
                                    // the fragment has gone.
                                    if (usable()) {
                                        try {
                                            if (url1 != null) {
                                                File cacheLocation = new File(mCachePath);
                                                cacheLocation.mkdirs();

                                                // The file name is the SHA-1 of the bytes of the
                                                // callback's first argument, not of the raw data.
                                                String canonicalPathToCache = cacheLocation.getCanonicalPath() + "/" + MiscUtils.toSHA1(response1.getBytes());

                                                // attempting to write to a file...
                                                // so use file output stream
                                                if (url1.responseHeaders != null
                                                        && url1.responseHeaders.size() > 0
                                                        && url1.responseHeaders.containsKey("Content-Type")) {

                                                    String aBoolean = url1.responseHeaders.get("Content-Type");

                                                    // Only responses whose Content-Type contains
                                                    // "octet-stream" are written as raw bytes. Other
                                                    // typed responses, such as text/html, are not
                                                    // written in this branch; fileWasGood below still
                                                    // keeps them in the permanent cache.
                                                    if (!TextUtils.isEmpty(aBoolean)
                                                            && aBoolean.contains("octet-stream")) {
                                                        FileOutputStream fout = new FileOutputStream(canonicalPathToCache);
                                                        fout.write(url1.data);
                                                        fout.flush();
                                                        fout.close();
                                                        File expectedFile = new File(canonicalPathToCache);
                                                    }
                                                } else {
                                                    // Responses with no Content-Type header are decoded
                                                    // with the charset that Volley parses from the
                                                    // headers, falling back to its default, and are then
                                                    // written back as text in that same charset.
                                                    String contentString = new String(url1.data, HttpHeaderParser.parseCharset(url1.responseHeaders));

                                                    FileOutputStream fout = new FileOutputStream(canonicalPathToCache);
                                                    // The writer and the decoding step above use the
                                                    // same parsed charset, so the text is written back
                                                    // in the charset it was decoded with.
                                                    OutputStreamWriter writer = new OutputStreamWriter(fout, HttpHeaderParser.parseCharset(url1.responseHeaders));
                                                    writer.write(contentString);
                                                    writer.flush();
                                                    fout.flush();
                                                    writer.close();
                                                    fout.close();
                                                    File expectedFile = new File(canonicalPathToCache);
                                                }
                                                // fileWasGood runs on the worker pool rather than
                                                // the network callback thread, once per response.
                                                PSThreadManager.getInstance().submit(() -> RequestQueueSingleton.getInstance().fileWasGood(response1, url1), "getResponse");
                                            }
                                        } catch (Throwable e) {
                                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                            ce.setInternalException(e);
                                            ReaderManager.reportError(ce);
                                        }
                                    }
                                }, null);
                        // The request is queued and not awaited, so the cache write finishes some
                        // time after the web view has its answer.
                        RequestQueueSingleton.getInstance().addToRequestQueue(sameUrl);
                    }
                }
            }
        } catch (Throwable e) {
            // Unexpected errors here are passed to the load listener as failures, and the web view
            // then loads the request normally.
            if (mWebViewLoadListener != null) {
                mWebViewLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
        return toReturn;
    }

    /**
     * {@link WebViewClient#onPageFinished(WebView, String)} event
     *
     * @param view {@link WebView} provided by the callback method
     * @param url  as provided by the callback method
     */
    protected void pageFinished(WebView view, String url) {
        try {
            // Marking the load finished is what stops a pending timeout from reporting a failure
            // when it runs.
            mLoaded = true;
            if (mWebViewContentLoadListener != null) {
                mWebViewContentLoadListener.loaded(true);
            }
            FragmentInterface fragmentInterface = getFragmentInterface();
            if (fragmentInterface != null) {
                // Reporting 100 with the flag true marks completion, as opposed to the in-progress
                // updates from the chrome client.
                fragmentInterface.reportProgress(100, true);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * {@link WebViewClient#onScaleChanged(WebView, float, float)} event
     *
     * @param webView  {@link WebView} provided by the callback method
     * @param oldScale as provided by the callback method
     * @param newScale as provided by the callback method
     */
    protected void onScaleChanged(WebView webView, float oldScale, float newScale) {
        // Do nothing by default
    }

    /**
     * Get the MIME type of the file pointed to by the URL
     *
     * @param localPath the local path of the URL
     * @return the MIME type
     */

    public String getMimeType(String localPath) {
        String type;
        // For example, "fonts/icons.woff2?v=3" gives "woff2" and so "application/font-woff2".
        // Font, svg and js extensions are mapped here; all others fall back to the platform MIME
        // table, which may return null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(localPath);
        if (extension != null) {
            if (extension.equals("eot")) {
                type = "application/vnd.ms-fontobject";
            } else if (extension.equals("ttf")) {
                type = "application/x-font-ttf";
            } else if (extension.equals("woff")) {
                type = "application/font-woff";
            } else if (extension.equals("woff2")) {
                type = "application/font-woff2";
            } else if (extension.equals("svg")) {
                type = "image/svg+xml";
            } else if (extension.equals("js")) {
                type = "text/javascript";
            } else {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                type = mime.getMimeTypeFromExtension(extension);
            }
        } else {
            type = null;
        }
        return type;
    }

    public void showHideWebView(boolean show) {
        // Hiding uses INVISIBLE rather than GONE, so the web view keeps its place in the layout.
        showHideView(mWebView, show ? View.VISIBLE : View.INVISIBLE);
    }

    public void showOfflineView() {
        try {
            if (mOfflineView != null) {
                // The offline panel is shown only if the layout provided one; without it, the web
                // view stays visible too.
                showHideWebView(false);
                showHideView(mOfflineView, View.VISIBLE);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }
}
