/*
 * Hosts a single web page fragment below a toolbar, configured entirely by intent extras. onCreate
 * binds the layout, then onPostCreate sets up the toolbar title and adds or reattaches the page
 * fragment; this order ensures the binding exists before either step runs. When the section extra
 * carries the rewards slug, a session-token cookie is written into the shared WebView cookie store
 * before the page fragment is set up. Back presses go to the page fragment first, and the activity
 * finishes only when the fragment reports that it did not navigate back.
 */
package com.sylavel.handset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sylavel.api.config.model.Section;
import app.peltavio.WebViewFragment2;
import com.sylavel.thedailytelegraph.R;

import app.databinding.ToolbarBinding;
import app.push.BaseActivity;
import billing.BillingManager;

/**
 * Shows one WebViewFragment2 for the "extra_url" extra. The back key goes to the page first and
 * closes the screen only when the page does not handle it.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Assigned in onCreate; setupActionBar reads its toolbar, so it must be set before
     * onPostCreate runs.
     */
    private ToolbarBinding binding;
    /**
     * Holds either a newly created page fragment or the one the fragment manager restored; stays
     * null when the URL extra is empty, so back presses go straight to the default handling.
     */
    private WebViewFragment2 fragment;

    private void onNavigationClick(View v) {
        finish();
    }

    private void loadContent() {
        final String url = getIntent().getStringExtra("extra_url");
        // Optional extra; when it is absent, no cookie is written and no JS items are set on the
        // page fragment.
        final Section section = (Section) getIntent().getSerializableExtra("extra_section");

        // Checking both section and slug for null keeps a missing extra or slug from throwing;
        // only this exact slug triggers the cookie write.
        if (section != null && section.slug != null && section.slug.equals("predefined_rewards")) {
            syncRewardsCookie();
        }

        // With a missing or empty URL, the container stays empty and fragment stays null.
        if (!TextUtils.isEmpty(url)) {
            // After recreation the fragment manager has already restored the page fragment.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
            // Reusing the restored instance avoids stacking a second page fragment on the first
            // after recreation; the JS items are set again, just as for a new instance.
            if (restored instanceof WebViewFragment2) {
                fragment = (WebViewFragment2) restored;
                if (section != null) {
                    fragment.setJsItems(section.jsItems);
                }
                return;
            }
            boolean isMobile = getIntent().getBooleanExtra("extra_is_mobile", false);
            // The mobile flag defaults to false when the extra is missing.
            fragment = WebViewFragment2.newInstance(url, isMobile);
            if (section != null) {
                fragment.setJsItems(section.jsItems);
            }

            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.layout_fragment_container, fragment)
                    .commit();
        }
    }

    /**
     * Called from loadContent before the page fragment is created or reattached, so the cookie is
     * already in the store when the page loads.
     */
    private void syncRewardsCookie() {
        // Pass the session token to the rewards page as a cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Enables cookie acceptance on the process-wide CookieManager, not only for this page.
        cookieManager.setAcceptCookie(true);

        // Path=/ and Secure make the cookie go to every path of that host, and only over HTTPS.
        String cookieString = "rampart_token" + "=" + BillingManager.getInstance(this).getToken() + "; Path=/; Secure; Domain=perks.example";
        String domain = "https://perks.example";
        cookieManager.setCookie(domain, cookieString);
    }

    private void setupActionBar() {
        setSupportActionBar(binding.toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(null);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }

        // A string resource id takes precedence; 0 is the getIntExtra default for a missing extra,
        // and in that case the plain title extra is used, which may itself be null.
        int titleResId = getIntent().getIntExtra("extra_title_res_id", 0);
        if (titleResId != 0) {
            binding.setTitle(getString(titleResId));
        } else {
            binding.setTitle(getIntent().getStringExtra("extra_title"));
        }
    }

    @Override
    public void onBackPressed() {
        // goBack returning true means the page consumed the back key.
        if (fragment != null && fragment.goBack()) {
            // Handled locally
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // super.onPostCreate runs first; the toolbar and content setup then rely on the binding
        // created in onCreate.
        super.onPostCreate(savedInstanceState);
        setupActionBar();
        loadContent();
    }

}
