/*
 * Base for toolbar screens with a tab row under the header. setupViews finds the tab layout and
 * forwards selection changes to the abstract onTabSelected and onTabUnselected, setupHeader
 * configures or hides the header bar, and setupHeaderNavBar gives the tabs the header's background
 * color. The navigation toggle is turned off, and every step reports failures through
 * onContentException rather than throwing.
 */
package com.sollario.reader_sdk.activity;

import com.google.android.material.tabs.TabLayout;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.content.ContentException;

public abstract class TabbedToolbarActivity extends CustomToolbarActivity {
    private static final String TAG = "PS_" + TabbedToolbarActivity.class.getSimpleName();
    protected TabLayout mTabLayout;

    public TabbedToolbarActivity() {
        super();
    }

    /**
     * Gives the anonymous tab listener this class's tag for the ContentException it builds.
     */
    static String getLogTag() {
        return TAG;
    }

    public abstract void onTabSelected(TabLayout.Tab tab);

    public abstract void onTabUnselected(TabLayout.Tab tab);

    @Override
    protected void setupHeader() {
        try {
            // Reuses a header view already found, otherwise looks it up; if none exists, the else
            // branch's setLoaded call throws and is reported.
            if (mHeaderNavBar == null) {
                mHeaderNavBar = findViewById(R.id.navigationBar);
            }
            IConfigNavigationBar navBar = getConfigHeaderNavBar();
            if (navBar != null) {
                // With a config, showNow is false and the remaining flags are true, true and
                // false; without one, the bar is marked loaded and hideNavBar(false) is called.
                setupHeaderNavBar(navBar, false, true, true, false);
            } else {
                mHeaderNavBar.setLoaded(true);
                hideNavBar(false);
            }
        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }
    }


    @Override
    public void setupHeaderNavBar(IConfigNavigationBar headerNavBar, boolean overwrite) {
        // The superclass applies the config first, then the tab row takes the header's background
        // color. This is skipped while the tab layout is not yet found or the config has no
        // settings.
        super.setupHeaderNavBar(headerNavBar, overwrite);
        if (headerNavBar != null) {
            try {
                if (mTabLayout != null && headerNavBar.getSettings() != null) {
                    mTabLayout.setBackgroundColor(headerNavBar.getSettings().backgroundColor);
                }
            } catch (Throwable throwable) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
            }
        }
    }

    @Override
    public void setupNavBarToggle(IConfigNavigationBar headerNavBar) {
        return;
    }

    @Override
    public void setupViews() {
        try {
            mTabLayout = findViewById(R.id.tabLayout);
            if (mTabLayout != null) {
                // Each callback is wrapped so an exception from a subclass's tab handler is
                // reported instead of reaching the TabLayout.
                mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        try {
                            TabbedToolbarActivity.this.onTabSelected(tab);
                        } catch (Throwable throwable) {
                            TabbedToolbarActivity.this.onContentException(new ContentException(ContentException.Reason.EXCEPTION, TabbedToolbarActivity.getLogTag(), throwable));
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        try {
                            TabbedToolbarActivity.this.onTabUnselected(tab);
                        } catch (Throwable throwable) {
                            TabbedToolbarActivity.this.onContentException(new ContentException(ContentException.Reason.EXCEPTION, TabbedToolbarActivity.getLogTag(), throwable));
                        }
                    }

                    // Reselecting the current tab does nothing.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }
        // The tab layout is found before the base class sets up its views, so a header setup
        // reached from there can already tint it.
        super.setupViews();
    }
}
