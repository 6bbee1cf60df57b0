/*
 * Opens the page passed as the EXTRA_URL extra in the shared web screen, with a header that shows
 * the address and a close button. onCreate sets the layout and the URL before calling
 * super.onCreate, because the base class finds its views and loads mUrl there. Back steps through
 * web history first and closes the activity only when that history is empty.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinor.smedia_sdk.R;

public class LinkBoxActivity extends BaseWebActivity
{
    public  static final String EXTRA_URL = "extra_url";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smedia_activity_linkbox);

        Intent  intent = getIntent();
        String  webAddr = intent.getStringExtra(EXTRA_URL);
        setUrl(webAddr);

        super.onCreate(savedInstanceState);

        ImageView   btnCloseWebSite = (ImageView) findViewById(R.id.btn_close_website);
        TextView    tvWebAddr = (TextView)  findViewById(R.id.tv_website_addr);
        tvWebAddr.setText(mUrl);
        btnCloseWebSite.setOnClickListener((View v) ->{
            finish();
        });

    }

    @Override
    public void onBackPressed()
    {
        if (this.mWebView_linkbox.canGoBack())
        {
            this.mWebView_linkbox.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }
}
