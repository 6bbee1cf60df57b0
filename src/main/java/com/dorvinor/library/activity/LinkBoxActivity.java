/*
 * Shows a web page, passed in the "extra_url" extra, inside the inherited browser screen, with a
 * close button and an address label.
 */
package com.dorvinor.library.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinor.library.R;

public class LinkBoxActivity extends BrowserActivity {
    @Override
    public void onBackPressed() {
        // Back walks the web view's history first and leaves the activity only when there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView. The layout and the URL are
        // set before super.onCreate runs, and the title shown below is read from the inherited
        // field only after that call.
        requestWindowFeature(1);
        setContentView(R.layout.smedia_activity_linkbox);

        String stringExtra = getIntent().getStringExtra("extra_url");
        loadUrl(stringExtra);

        super.onCreate(savedInstanceState);

        ImageView closeButton = (ImageView) findViewById(R.id.btn_close_website);
        TextView mTitleTextView = (TextView) findViewById(R.id.tv_website_addr);

        mTitleTextView.setText(title);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkBoxActivity.this.finish();
            }
        });
    }
}
