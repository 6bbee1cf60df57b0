/*
 * Adds an action-bar toolbar to the base screen. setupViews finds R.id.toolbar after the base
 * views and installs it, and setupArguments decides whether the up button shows, based on the
 * loaded-from-reader flag. doPostOnCreate calls setupArguments before setupViews, so the flag is
 * set before setupToolbar reads it. Failures here are reported straight to
 * ReaderManager.reportError, not to onContentException.
 */
package com.sollario.reader_sdk.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

public abstract class BaseToolbarActivity extends BaseActivity {

    private static final String TAG = "BaseToolbarActivity";

    protected Toolbar mToolbar;

    /**
     * This stays false unless the activity was started with arg_loadedFromReader set to true.
     */
    private boolean mDisplayBackBtn = false;


    @Override
    public void setupArguments() {
        super.setupArguments();
        try {
            getIntent().getExtras();
            mDisplayBackBtn = mWasLoadedFromReader;
        } catch (final Throwable t) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    public void setupToolbar() {
        try {
            // If the layout has no R.id.toolbar, mToolbar is null and getNavigationIcon throws;
            // the catch reports it and the action-bar settings below are skipped.
            setSupportActionBar(mToolbar);

            final Drawable upArrow = mToolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            }

            // Navigation clicks take the same onBackPressed path as the home menu item in the base
            // class.
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());

            final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Both the up arrow and the home display follow the same flag, so they show or
                // hide together.
                actionBar.setDisplayHomeAsUpEnabled(mDisplayBackBtn);
                actionBar.setDisplayShowHomeEnabled(mDisplayBackBtn);
            }
        } catch (final Throwable t) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        try {
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
            setupToolbar();
        } catch (final Throwable t) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }
}
