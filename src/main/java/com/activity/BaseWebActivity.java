/*
 * Hosts a web page for subclasses. A subclass must set its layout and call setUrl before calling
 * onCreate here, because onCreate looks up the refresh button, the web view and the progress bar
 * by id and loads mUrl right away. The web client shows the progress bar while a page loads and
 * hides it when loading finishes. Clicked links keep loading inside the same view, and the refresh
 * button reloads the current page.
 */
package com.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvinor.smedia_sdk.R;

public abstract class BaseWebActivity extends FragmentActivity
{
    public final String         HTTP_HEAD   = "http://";
    public final String         HTTPS_HEAD  = "https://";
    protected  String           mUrl        = null;
    /**
     * Protected so subclasses can drive back navigation; it stays null until onCreate runs.
     */
    protected  WebView          mWebView_linkbox = null;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected  void  onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        TextView btnRefresh = (TextView)    findViewById(R.id.btn_refresh_website);
        mWebView_linkbox = (WebView)  findViewById(R.id.wv_linkbox);
        final ProgressBar pb = (ProgressBar) findViewById(R.id.progbar_linkbox_loading);
        mWebView_linkbox.getSettings().setJavaScriptEnabled(true);
        mWebView_linkbox.getSettings().setDomStorageEnabled(true);
        // Color 0 is fully transparent, so the layout behind the view shows through.
        mWebView_linkbox.setBackgroundColor(0);
        mWebView_linkbox.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A wide viewport with overview mode lets pages lay out at their own width and then zoom
        // out to fit the screen.
        mWebView_linkbox.getSettings().setUseWideViewPort(true);
        mWebView_linkbox.getSettings().setLoadWithOverviewMode(true);
        mWebView_linkbox.setWebChromeClient(new WebChromeClient());
        mWebView_linkbox.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                Log.e("TAG", url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                pb.setVisibility(View.INVISIBLE);
            }
        });
        Log.e("WEB_VIEW_WRL", mUrl);
        mWebView_linkbox.loadUrl(mUrl);
        btnRefresh.setOnClickListener((View v) ->{
            mWebView_linkbox.reload();
        });
    }

    protected void setUrl(final String url)
    {
        if (url.startsWith(HTTPS_HEAD))
        {
            mUrl = url;
        }
        else if (!url.startsWith(HTTP_HEAD))
        {
            // 既不是https也不是http开头时，补上http前缀
            mUrl = HTTP_HEAD + url;
        }
        else
        {
            mUrl = url;
        }
    }
}
