/*
 * Shows the page at the URL passed in the launching intent under INTENT_EXTRA_KEY_HULU_URL in a
 * full-screen WebView with JavaScript and web storage turned on. A load error on the main page
 * shows an error toast and closes the activity, while errors on sub-resources are ignored.
 */
package com.sylavel.newskit.ui.video;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.util.Util;
import com.sylavel.newskit.R;

public class HuluPlayerActivity extends AppCompatActivity {

    public static final String INTENT_EXTRA_KEY_HULU_URL = "hulu_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hulu_player);

        // Obscure clicks to prevent tap jacking
        Util.filterTouchesWhenObscured(this);

        String huluUrl = getIntent().getStringExtra(INTENT_EXTRA_KEY_HULU_URL);

        WebView webView = findViewById(R.id.web_view);
        webView.setFocusable(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page shows the toast and closes the activity; a failed image
                // or script leaves the player as it is.
                if (request != null && !request.isForMainFrame()) {
                    return;
                }

                Toast.makeText(getApplicationContext(), R.string.hulu_error, Toast.LENGTH_LONG).show();
                finish();
            }
        });

        // DOM storage, databases and JavaScript are switched on before loadUrl runs, so the very
        // first page load already has them.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // Immersive full screen: the status and navigation bars are hidden and the layout extends
        // under them. The stable flag keeps the content size from jumping when a swipe from the
        // edge brings the bars back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        webView.loadUrl(huluUrl);
    }

}
