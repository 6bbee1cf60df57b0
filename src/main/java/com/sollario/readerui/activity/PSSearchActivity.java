/*
 * Shows a search screen, optionally limited to one edition, and reacts to close and unsupported
 * actions sent by the SDK's action manager. setupArguments takes the edition id from the launch
 * extras. doPostOnCreate builds the SearchFragment through an overridable factory, gives it that
 * id and places it in the search container, then registers the activity as an action observer. The
 * observer is enabled in doPostOnResume, disabled in onPause and removed in onDestroy. The header,
 * footer and view settings all come from the search section of the config.
 */
package com.sollario.readerui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.CustomToolbarActivity;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.action.IActionManager;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.fragment.SearchFragment;

public class PSSearchActivity extends CustomToolbarActivity implements IActionListener {

    public static final Companion Companion = new Companion();
    /**
     * Resolves to "PS_PSSearchActivity"; this tag goes on every reported ContentException.
     */
    private static final String TAG = "PS_" + PSSearchActivity.class.getSimpleName();

    /**
     * Stays null unless the launch extras carry a non-empty arg_edition_id.
     */
    private String mEditionGuid;
    private SearchFragment mSearchFragment;

    public PSSearchActivity() {
    }

    public int getLayout() {
        return R.layout.ps_activity_search;
    }

    protected void doPostOnCreate(boolean hasExistingBundle) {
        super.doPostOnCreate(hasExistingBundle);
        try {
            // The fragment only receives an edition id if setupArguments has already stored one;
            // otherwise it is given null.
            setMSearchFragment(getSearchFragment());
            SearchFragment searchFragment = getMSearchFragment();
            if (searchFragment != null) {
                searchFragment.setMEditionGuid(getMEditionGuid());
            }

            searchFragment = getMSearchFragment();
            if (searchFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.ps_search_fragmentTarget, searchFragment).commit();
            }

            // Registration here pairs with removeObserver in onDestroy; once registered, actions
            // arrive through handleAction.
            ReaderManager manager = ReaderManagerInstance.getInstance();
            if (manager != null) {
                IActionManager actionManager = manager.getActionManager();
                if (actionManager != null) {
                    actionManager.addObserver(this);
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Subclasses can override this to supply a different SearchFragment; each call returns a new
     * instance.
     */
    protected SearchFragment getSearchFragment() {
        return new SearchFragment();
    }

    /**
     * Turns the observer back on after onPause disabled it; there is no try/catch here, so
     * failures propagate.
     */
    protected void doPostOnResume(boolean bundleExists) {
        super.doPostOnResume(bundleExists);
        ReaderManager manager = ReaderManagerInstance.getInstance();
        if (manager != null) {
            IActionManager actionManager = manager.getActionManager();
            if (actionManager != null) {
                actionManager.enableObserver(this);
            }
        }
    }

    /**
     * Footer, header and settings are each read from getConfig().getSearch().
     */
    protected IConfigNavigationBar getConfigFooterNavBar() {
        return getConfig().getSearch().getFooter();
    }

    protected IConfigNavigationBar getConfigHeaderNavBar() {
        IConfigNavigationBar header = getConfig().getSearch().getHeader();
        return header;
    }

    protected PSConfigGenericViewSettings getConfigSettings() {
        return getConfig().getSearch().getSettings();
    }

    /**
     * Tells the callback that loading finished with false, if a callback is set; nothing is
     * fetched here.
     */
    public void loadContent() {
        try {
            if (mContentLoadCallback != null) {
                mContentLoadCallback.loaded(false);
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    protected String getMEditionGuid() {
        return this.mEditionGuid;
    }

    protected void setMEditionGuid(String editionGuid) {
        this.mEditionGuid = editionGuid;
    }

    /*ACTIONS*/
    public boolean handleAction(Action action) {
        // Returns true only for CLOSE_VIEW and NOT_SUPPORTED. A null action, a null name or any
        // other name returns false.
        boolean isActionHandled = false;
        if (action != null) {
            try {
                Action.ActionName name = action.getName();
                if (name != null) {
                    switch (name) {
                        case CLOSE_VIEW: {
                            // Closing goes through back handling, so it behaves exactly like a
                            // back press.
                            onBackPressed();
                            isActionHandled = true;
                            break;
                        }
                        case NOT_SUPPORTED: {
                            ReaderManager manager = ReaderManagerInstance.getInstance();
                            if (manager != null) {
                                IActionManager actionManager = manager.getActionManager();
                                if (actionManager != null) {
                                    // NOT_SUPPORTED counts as handled even when no manager is
                                    // there to process it.
                                    actionManager.handleNotSupported(this, action);
                                }
                            }
                            isActionHandled = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // If the back press or the not-supported call throws, the flag is still false, so
                // the action counts as unhandled. Only Exception is caught here, so an Error
                // escapes.
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                NewsstandManager.Companion.reportError(exception);
            }
        }
        return isActionHandled;
    }

    protected void onDestroy() {
        // The observer is removed before the superclass teardown runs.
        ReaderManager manager = ReaderManagerInstance.getInstance();
        if (manager != null) {
            IActionManager actionManager = manager.getActionManager();
            if (actionManager != null) {
                actionManager.removeObserver(this);
            }
        }
        super.onDestroy();
    }

    protected void onPause() {
        // Disables the observer before super.onPause; this pairs with enableObserver in
        // doPostOnResume.
        ReaderManager manager = ReaderManagerInstance.getInstance();
        if (manager != null) {
            IActionManager actionManager = manager.getActionManager();
            if (actionManager != null) {
                actionManager.disableObserver(this);
            }
        }
        super.onPause();
    }

    protected SearchFragment getMSearchFragment() {
        return this.mSearchFragment;
    }

    protected void setMSearchFragment(SearchFragment searchFragment) {
        this.mSearchFragment = searchFragment;
    }

    public void setupArguments() {
        super.setupArguments();
        try {
            Intent intent = this.getIntent();
            if (intent != null) {
                BaseBundle args = intent.getExtras();
                if (args != null) {
                    // Only a non-empty id replaces the stored value; a missing or empty one keeps
                    // the current value, which is null by default.
                    String editionId = args.getString("arg_edition_id", null);
                    if (!TextUtils.isEmpty(editionId)) {
                        setMEditionGuid(editionId);
                    }
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    protected void setupHeader() {
        try {
            // The header view is looked up once and then cached in mHeaderNavBar.
            if (mHeaderNavBar == null) {
                mHeaderNavBar = findViewById(R.id.navigationBar);
            }
            IConfigNavigationBar navigationBarConfig = getConfigHeaderNavBar();
            // Without a header config, the bar is marked loaded first and then hidden.
            if (navigationBarConfig != null) {
                setupHeaderNavBar(navigationBarConfig, false, false);
            } else {
                mHeaderNavBar.setLoaded(true);
                hideNavBar(false);
            }
        } catch (Exception e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Gives other classes access to the private TAG through getTAG.
     */
    public static final class Companion {
        public final String getTAG() {
            return PSSearchActivity.TAG;
        }

        private Companion() {
        }
    }
}
