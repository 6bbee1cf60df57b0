/*
 * Shows one URL in a WebView, set up from the argument bundle that the newInstance overloads
 * build. The shared client shows progress while a page loads and pushes scripts into pages on the
 * initial URL's host. It also turns main-frame and SSL failures into a hidden WebView with a retry
 * button, and the retry button reloads the initial URL. goBack moves through history but skips the
 * about:blank entries that resetting leaves behind. Lifecycle callbacks forward pause, resume and
 * destroy to the WebView.
 */
package app.peltavio;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.article2.WebViewScripts;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.NielsenTracker;
import com.sylavel.thedailytelegraph.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lq.AuthManager;

public class WebViewFragment2 extends Fragment implements View.OnClickListener {

    private static final String LOG_TAG = "q7";

    private String url;
    private String title;
    private boolean isMobileText;
    private boolean useInitialScale;
    /**
     * Entries are cast to Section.JSItem when scripts are injected.
     */
    private List jsItems;

    private View retryButton;
    private WebView webView;

    /**
     * A single client is shared by every page this WebView loads, so script injection runs again
     * on each page start on the initial URL's host.
     */
    WebViewClient webViewClient = new WebViewClient() {

        // Only JWT entries do anything; other entries in jsItems are skipped. The token is pushed
        // on every page start on the initial URL's host, so each such page gets the current access
        // token.
        private void injectScripts(WebView webView) {
            if (jsItems != null) {
                for (Object item : jsItems) {
                    switch ((Section.JSItem) item) {
                        case JWT:
                            WebViewScripts.setJwtToken(webView, AuthManager.getInitializedInstance(webView.getContext()).getAccessToken());
                            break;
                    }
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showProgressBar(false);
            // Passing true also removes cached files on disk, so the cache is cleared after every
            // finished page.
            view.clearCache(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressBar(true);
            // Scripts, and the access token with them, go only to pages on the initial URL's host.
            if (isSameHost(url)) {
                injectScripts(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On M and later, the super call in the request-based overload reaches this method for
            // main-frame errors, so the version check keeps a failure from being handled twice.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                onLoadFailed(errorCode);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Without a request there is no frame to check, so the error is treated as a failed
            // main page. Subresource failures are only logged.
            if (request != null) {
                if (request.getUrl() != null) {
                    Log.e(LOG_TAG, String.format("Request failed for %s", request.getUrl().toString()));
                }
                if (request.isForMainFrame()) {
                    onLoadFailed(error.getErrorCode());
                }
            } else {
                onLoadFailed(error.getErrorCode());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load; the error is then reported as a handshake failure, which
            // shows the network toast and the retry button.
            handler.cancel();
            onLoadFailed(WebViewClient.ERROR_FAILED_SSL_HANDSHAKE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if ("nielsenappsdk://1".equals(url) || "nielsenappsdk://0".equals(url)) {
                // do not load the url
                NielsenTracker.getInstance(getActivity().getApplicationContext()).handleSdkUrl(url);
                return true;
            }
            // Returning false lets the WebView load every other URL itself.
            return false;
        }

        // Older platforms call this overload, which applies the same rule to the URL string.
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if ("nielsenappsdk://1".equals(url) || "nielsenappsdk://0".equals(url)) {
                // do not load the url
                NielsenTracker.getInstance(getActivity().getApplicationContext()).handleSdkUrl(url);
                return true;
            }
            return false;
        }
    };

    private void onLoadFailed(int errorCode) {
        // The toast appears only for network-type errors; other codes reset the view silently.
        if (errorCode == WebViewClient.ERROR_TIMEOUT
            || errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
            || errorCode == WebViewClient.ERROR_CONNECT
            || errorCode == WebViewClient.ERROR_HOST_LOOKUP
            || errorCode == WebViewClient.ERROR_BAD_URL
        ) {
            Toast.makeText(getActivity(), getResources().getString(R.string.dialog_msg_no_network), Toast.LENGTH_SHORT).show();
        }
        // An unsupported scheme leaves the current page as it is.
        if (errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            resetWebView();
        }
    }

    private boolean isSameHost(String pageUrl) {
        if (url == null || pageUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    private void initWebView(View view) {
        // A recreated view gets a new WebView, so the previous instance is destroyed first.
        if (webView != null) {
            webView.destroy();
        }
        webView = (WebView) view.findViewById(R.id.webViewMainContent);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The wide viewport is left off for mobile text pages.
        if (!isMobileText) {
            webView.getSettings().setUseWideViewPort(true);
        }
        if (useInitialScale) {
            webView.setInitialScale(1);
        }
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
    }

    private void showWebView() {
        retryButton.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Loading about:blank replaces the failed page and adds a blank history entry, which goBack
     * later skips.
     */
    private void resetWebView() {
        retryButton.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        webView.clearHistory();
        webView.loadUrl("about:blank");
    }

    private void loadInitialUrl() {
            if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void showProgressBar(boolean show) {
        View view = getView();
        // Client callbacks can arrive when the fragment has no view, so the null check comes
        // before the lookup.
        if (view != null) {
            view.findViewById(R.id.progressBarLoading).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == retryButton) {
            showWebView();
            loadInitialUrl();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            isMobileText = bundle.getBoolean("isMobileText");
            useInitialScale = bundle.getBoolean("useInitialScale");
            // Read back as an ArrayList, so the list passed to newInstance has to be one.
            jsItems = (ArrayList) bundle.getSerializable("jsItems");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // With no container, no view is created, and onViewCreated does not run.
        if (container == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WebView must be configured before the first load, so initWebView runs ahead of
        // loadInitialUrl.
        initWebView(view);
        loadInitialUrl();
        // The action bar title and up button are set only for an AppCompatActivity host and a
        // non-null title.
        if (getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            if (title != null) {
                androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) getActivity();
                appCompatActivity.getSupportActionBar().setTitle(title);
                appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        retryButton = view.findViewById(R.id.fabRetry);
        retryButton.setOnClickListener(this);
    }

    /**
     * Walks back one step at a time and jumps to the first entry that is not about:blank. With
     * history A, about:blank, B and B current, offset -1 is skipped and offset -2 returns to A.
     * Returns false when the WebView is hidden or no such entry exists.
     */
    public boolean goBack() {
        if (webView != null && webView.getVisibility() == View.VISIBLE) {
            WebBackForwardList list = webView.copyBackForwardList();
            int currentIndex = list.getCurrentIndex();
            int distanceToBack = 0;
            while (webView.canGoBackOrForward(--distanceToBack)) {
                if (!"about:blank".equals(list.getItemAtIndex(currentIndex + distanceToBack).getUrl())) {
                    webView.goBackOrForward(distanceToBack);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The overloads fill in defaults: no title, isTextWebPage false, useInitialScale true and no
     * jsItems.
     */
    public static WebViewFragment2 newInstance(String url) {
        return newInstance(url, false);
    }

    public static WebViewFragment2 newInstance(String url, String title) {
        return newInstance(url, title, false);
    }

    public static WebViewFragment2 newInstance(String url, boolean isTextWebPage) {
        return newInstance(url, null, isTextWebPage);
    }

    public static WebViewFragment2 newInstance(String url, String title, boolean isTextWebPage) {
        return newInstance(url, title, isTextWebPage, true);
    }

    public static WebViewFragment2 newInstance(String url, String title, boolean isTextWebPage, boolean useInitialScale) {
        return newInstance(url, title, isTextWebPage, useInitialScale, null);
    }

    public static WebViewFragment2 newInstance(String url, String title, boolean isTextWebPage, boolean useInitialScale, List jsItems) {
        WebViewFragment2 fragment = new WebViewFragment2();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putString("title", title);
        arguments.putBoolean("isMobileText", isTextWebPage);
        arguments.putBoolean("useInitialScale", useInitialScale);
        // The list is cast to Serializable, so a list that is not serializable fails here.
        arguments.putSerializable("jsItems", (Serializable) jsItems);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setJsItems(List jsItems) {
        // The next page start on the initial host reads this list, because injectScripts reads the
        // field each time.
        this.jsItems = jsItems;
    }
}
