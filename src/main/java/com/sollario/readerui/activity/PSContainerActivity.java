/*
 * Hosts one settings screen, picked by a key in the launch intent's extras, and titles the action
 * bar from a second extra. doPostOnCreate reads both extras and sets the title. It then passes a
 * non-blank key to loadFragment, which maps the key to a new fragment and swaps it into the
 * container view. setupToolbar applies the stored title again, turns on the up and home
 * affordances, and tints the navigation icon. Each step catches any Throwable and reports it as a
 * ContentException through NewsstandManager instead of letting it propagate.
 */
package com.sollario.readerui.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sollario.reader_sdk.activity.BaseToolbarActivity;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.fragment.automation.Fragment_Setting_ForceDeleteEditions;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.fragment.SettingsFragment;
import com.sollario.readerui.fragment.settings.CacheSettingsFragment;
import com.sollario.readerui.fragment.settings.DownloadSettingsFragment;

import kotlin.text.StringsKt;

public class PSContainerActivity
        extends BaseToolbarActivity {

    public static final String TAG = "PSContainerActivity";
    /**
     * Extra key for the fragment key string; loadFragment recognises "autoDelete",
     * "downloadOptions", "cacheOptions" and "settings".
     */
    public static final String ARGS_TARGET = "fragmentToContain";
    /**
     * Extra key whose string is stored in mTitle, so setupToolbar can apply the same title again.
     */
    public static final String ARGS_TITLE = "activityTitle";
    public static final Companion Companion = new Companion();

    private String mTitle;
    private Fragment mFragment;

    @Override
    public int getLayout() {
        return R.layout.ps_activity_container;
    }

    @Override
    protected void doPostOnCreate(boolean bundleExists) {
        super.doPostOnCreate(bundleExists);
        try {
            BaseBundle args = getIntent().getExtras();
            if (args != null) {
                // The title is stored even when the extra is missing, which leaves mTitle null.
                setMTitle(args.getString(ARGS_TITLE));
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(getMTitle());
                }
                String targetFragment = args.getString(ARGS_TARGET);
                // A null or whitespace-only key skips fragment loading, so the container stays
                // empty.
                if (targetFragment != null && !StringsKt.isBlank(targetFragment)) {
                    loadFragment(targetFragment);
                }
            }
        }catch(Throwable t) {
            // The Throwable is wrapped with this activity's TAG and reported, not rethrown, so a
            // bad extra cannot end the activity from here.
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    @Override
    public void loadContent() {
        try {
            // Tells the callback that loading finished with false, and only if a callback is set;
            // nothing is fetched here.
            if(mContentLoadCallback != null) {
                mContentLoadCallback.loaded(false);
            }
        }catch(Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    protected final void loadFragment(String targetFragment) {
        try {
            // A key with no matching case leaves mFragment unchanged. A null key throws inside the
            // switch, and the catch below reports it.
            switch (targetFragment) {
                case "autoDelete":
                    setMFragment(new Fragment_Setting_ForceDeleteEditions());
                    break;
                case "downloadOptions":
                    setMFragment(new DownloadSettingsFragment());
                    break;
                case "cacheOptions":
                    setMFragment(new CacheSettingsFragment());
                    break;
                case "settings":
                    setMFragment(new SettingsFragment());
                    break;
            }

            // Using replace rather than add means a later call swaps out whatever fragment
            // ps_container_fragmentTarget already holds.
            if (getMFragment() != null) {
                Fragment fragment = getMFragment();
                if(fragment != null) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.ps_container_fragmentTarget, fragment).commit();
                }
            }
        }catch(Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /*DATA*/
    protected String getMTitle() {
        return this.mTitle;
    }

    protected void setMTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public Fragment getMFragment() {
        return mFragment;
    }

    public void setMFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    /*VIEWS*/
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        try {
            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null) {
                actionBar.setTitle(getMTitle());
            }
            actionBar = getSupportActionBar();
            if(actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(true);
            }
            actionBar = getSupportActionBar();
            if(actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            actionBar = getSupportActionBar();
            if(actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
            }
            // SRC_ATOP keeps the icon's shape but paints it in ps_defaults_backButton; a missing
            // icon is skipped.
            Drawable drawable = mToolbar.getNavigationIcon();
            if(drawable != null)  {
                drawable.setColorFilter(ContextCompat.getColor(this, R.color.ps_defaults_backButton), PorterDuff.Mode.SRC_ATOP);
            }
        }catch(Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * An empty holder; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
