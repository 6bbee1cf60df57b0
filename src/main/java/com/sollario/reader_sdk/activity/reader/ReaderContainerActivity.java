/*
 * Hosts a reader fragment together with the controls around it: header and footer nav bars, a
 * drawer menu, a floating action menu, a tutorial overlay, a page-number dialog and banner
 * adverts. The activity observes the action manager. handleAction keeps a short history of the
 * actions it receives, then either shows or hides the bars, launches other screens through
 * mActivityLauncher, or builds parallel lists of actions and item states. onStateChanged hands
 * those lists to refreshControls, which syncs them into both nav bars and both menus through
 * EditionState. Setup is split across the overridden setupArguments, setupComponents and
 * setupViews hooks, and observation is switched on in doPostOnResume and off in onPause. Failures
 * inside these methods are generally caught as Throwable and passed to onContentException instead
 * of propagating.
 */
package com.sollario.reader_sdk.activity.reader;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.CustomToolbarActivity;
import com.sollario.reader_sdk.activity.FragmentHolderActivity;
import com.sollario.reader_sdk.activity.IReaderContainer;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.Action.ActionName;
import com.sollario.reader_sdk.component.action.Action.ActionParam;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.config.EditionState;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.content.IContentManager.IContentListener;
import com.sollario.reader_sdk.component.downloads2.edition.IEditionManager;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.menu.IMenuView;
import com.sollario.reader_sdk.component.menu.PSFloatingMenu;
import com.sollario.reader_sdk.component.menu.PSMenuDrawer;
import com.sollario.reader_sdk.component.menu.PSMenuFAB;
import com.sollario.reader_sdk.component.menu.PSMenuHelper;
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSAdvert;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState.ITEM_STATE;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.misc.ActionStateHolder;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.component.tutorial.TutorialView;
import com.sollario.reader_sdk.fragment.reader.IReader;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Declared abstract, so it is used through subclasses. They can override protected hooks such as
 * getEditionPrefsKey, getRenewEditionFileName, savePSConfig, getMenuDrawerHelper and
 * getReaderFragmentTarget to change storage keys, persistence, menu building and the fragment
 * container.
 */
@SuppressLint("RtlHardcoded")
public abstract class ReaderContainerActivity extends CustomToolbarActivity implements IActionListener, IReaderContainer {
    /**
     * Used both as the log tag and as the origin or source of the actions and ContentExceptions
     * this class creates, so reports from here can be told apart from those of other components.
     */
    protected static final String TAG = "PS_" + ReaderContainerActivity.class.getSimpleName();

    /**
     * Assigned only through setReader. Several paths call it without a null check, such as
     * handleSingleAction, the spinner loaders and the page-browser toggles. They therefore assume
     * setReader has already run, and an exception there is reported through onContentException.
     */
    protected IReader<? extends PageCollection> mReaderFragment;//Our main content reader

    /**
     * Looked up lazily in setupNavBarToggle. Its R.id.tag_imageUrl and R.id.tag_imageLoaded tags
     * record which icon URL was requested and whether it finished loading, so that returning to
     * the screen does not download the icon again.
     */
    protected ImageView mToolbarToggle;

    /**
     * Filled from the editionGuid intent extra in setupArguments, together with the requested page
     * number and article guid.
     */
    protected String mRequestedEditionGuid;
    /**
     * Comes from the courier manager through the intent, or from the saved renewal config.
     * loadContent() loads it, and onPause writes it back out through
     * ReaderManager.saveReaderConfig.
     */
    protected ReaderEdition mCurrentEdition;

    /**
     * Bound in setupMenu and null when the layout has no R.id.menu_drawerLayout. A null drawer
     * counts as loaded in onMenuAndNavLoaded and is skipped by refreshControls.
     */
    protected PSMenuDrawer mMenuDrawer;//Support menu

    /**
     * The draggable button that opens mMenuFabView. It is hidden with GONE when no floating menu
     * config or menu view exists.
     */
    protected PSMenuFAB mMenuFabBtn;//Floating Action Menu
    /**
     * Set only when a floating menu config exists. refreshControls also uses it to push state into
     * the toolbars.
     */
    protected PSFloatingMenu mMenuFabView;//Floating Action Menu

    /**
     * One-shot flag set by setupComponents when auto-hide is configured. checkForAutoHideNavBars
     * reads it and clears it, so only one delayed hide is queued for a launch.
     */
    protected boolean mHideNavBarsAfterDuration;

    /**
     * AdView instances created in setupAdvert. They are added into the container views below, and
     * each one gets its own repeating fetch task on the shared executor.
     */
    protected AdView mAdViewBottom, mAdViewTop;
    /**
     * Container views toggled by showAdView and hideAdView. Only the containers whose position is
     * enabled in the advert config are touched, and the loaded AdViews inside stay in place.
     */
    protected View mAdViewToolbar, mAdViewFooter;

    protected String mRequestedArticleGuid;
    /**
     * A value of -1 means no page was requested. setupArguments then takes the page number from
     * mInitialContentOptions instead.
     */
    protected int mRequestedPnum = -1;

    /**
     * Updated from the *_VISIBILITY_CHANGED actions. isPageBrowserVisible decides whether a toggle
     * closes the browser through onBackPressed or opens it on the reader.
     */
    protected boolean isFontAdjusterDialogVisible, isTTSDialogVisible, isPageBrowserVisible;

    /**
     * Holds the spinner of the most recently opened page-number dialog, which the dialog's layout
     * listener and button read.
     */
    protected Spinner mPageNumberSpinner;

    /**
     * Bounded history of the last five actions that handleAction received. Only add() evicts, so
     * the limit holds for entries appended through add. onPageChanged reads the entry before the
     * newest one to learn what caused the page change.
     */
    protected LinkedList<Action> mActionStack = new LinkedList<Action>() {
        int capacity = 5;

        @Override
        public boolean add(Action action) {
            // The oldest entry is dropped before the new one is appended. For example, with A to E
            // stored, adding F removes A and leaves B to F, five entries.
            if (size() >= capacity) {
                removeFirst();
            }

            return super.add(action);
        }
    };

    /**
     * Shared by the top and bottom ad views. fetchAdd creates a new pool when this is null or
     * already shut down, and onPageChanged or the fetch cap shuts it down.
     */
    protected ScheduledExecutorService scheduleTaskExecutor;
    /**
     * Counts ad loads across both views since the last page change. onPageChanged resets it to 0.
     * With two views ticking together at 0 s and 15 s, the count reaches 4, and the tick at 30 s
     * shuts the executor down.
     */
    protected int mAdCount = 0;
    /**
     * When true, a back press that nothing else consumes sends an OPEN_CUSTOM_VIEW "BackToSection"
     * action instead of finishing the activity.
     */
    protected boolean mBackBtnInToolbar = false;

    /**
     * Set in setupArguments only on first load or while it is still null. Its pageType "normal"
     * enables adverts, and isRenewal is set when the edition came from the saved config.
     */
    protected ContentOptions mInitialContentOptions;

    /**
     * Bound in setupTutorial. When it is showing, onBackPressed hides it and FAB clicks are
     * ignored.
     */
    protected TutorialView mTutorialView;

    /**
     * Registered in a field initializer so that registration happens during construction, before
     * the activity is started, as the Activity Result API requires. The callback only logs, so
     * results from search, downloads, bookmarks and archive screens are not used here.
     */
    protected ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Log.d(TAG, "onActivityResult: ");
        }
    });

    /**
     * Hides whichever bars exist, passing true when the settings enable navbarOverlayMode or
     * consumeNavBarSpaceWhenHidden. It closes an open page browser through onBackPressed and
     * clears mNavBarsAreVisible. The hide happens at once; the delayed variant is the handler post
     * in checkForAutoHideNavBars.
     */
    protected void autoHideNavBars() {
        try {
            if (mHeaderNavBar != null) {
                hideNavBar(getConfigSettings().navbarOverlayMode || getConfigSettings().consumeNavBarSpaceWhenHidden);
            }

            if (mFooterNavBar != null) {
                hideFooterNavBar(getConfigSettings().navbarOverlayMode || getConfigSettings().consumeNavBarSpaceWhenHidden);
            }

            // The page browser sits above the footer while it is shown, so hiding the bars also
            // closes it.
            if (isPageBrowserVisible) {
                onBackPressed();
            }

            mNavBarsAreVisible = false;
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void cancelAutoHideNavBars() {
        try {
            // removeCallbacksAndMessages(null) drops every pending message on this handler,
            // including a queued autoHideNavBars. The handler only exists when auto-hide was
            // configured, hence the null check.
            if (mAutoVisibilityHandler != null) {
                mAutoVisibilityHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected void checkForAutoHideNavBars() {
        try {
            if (mHideNavBarsAfterDuration) {
                // Handler.postDelayed takes milliseconds, so autoHideNavBars in the settings is a
                // delay in ms. Clearing the flag right after posting keeps later calls from
                // queuing more hides.
                mAutoVisibilityHandler.postDelayed(this::autoHideNavBars, getConfigSettings().autoHideNavBars);
                mHideNavBarsAfterDuration = false;
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Builds parallel action and state lists describing the controls that depend on the current
     * page. Each derived action copies the incoming params. The result is null when params are
     * null or PAGE_NUM is not an Integer. Example: a PAGE_CHANGED carrying both boundary-state
     * params gives four actions (ADD_BOOKMARK, DOWNLOAD_PAGE, OPEN_PREVIOUS_PAGE, OPEN_NEXT_PAGE);
     * without them it gives two.
     */
    public ActionStateHolder createPageChangedActions(Action action, HashMap<Action.ActionParam, Object> params) {
        if (params != null) {
            try {
                Object object = params.get(Action.ActionParam.PAGE_NUM);
                // The page number only acts as a gate here; none of the derived actions reads it
                // from this local.
                if (object instanceof Integer) {
                    int pnum = (int) object;

                    ArrayList<Action> mActions = new ArrayList<>();
                    ArrayList<PSConfigItemState.ITEM_STATE> mStates = new ArrayList<>();

                    Action bookmarkAction = new Action(Action.ActionName.ADD_BOOKMARK, action.getOrigin());
                    bookmarkAction.setParams(action.getParams());
                    // If IS_BOOKMARKED_STATE is absent, the cast yields null and that null is
                    // stored as the bookmark state. The same holds for IS_DOWNLOADED_STATE below.
                    PSConfigItemState.ITEM_STATE mBookmarkState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_BOOKMARKED_STATE);
                    mActions.add(bookmarkAction);
                    mStates.add(mBookmarkState);

                    Action downloadAction = new Action(Action.ActionName.DOWNLOAD_PAGE, action.getOrigin());
                    downloadAction.setParams(action.getParams());
                    PSConfigItemState.ITEM_STATE mDownloadState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_DOWNLOADED_STATE);
                    mActions.add(downloadAction);
                    mStates.add(mDownloadState);

                    // The previous-page entry is added only when the sender supplied
                    // IS_FIRSTPAGE_STATE, and its state is that value, so bars without page
                    // context are not given a previous-page state.
                    if (action.getParam(Action.ActionParam.IS_FIRSTPAGE_STATE) != null) {
                        Action previousAction = new Action(Action.ActionName.OPEN_PREVIOUS_PAGE, action.getOrigin());
                        previousAction.setParams(action.getParams());
                        PSConfigItemState.ITEM_STATE mPreviousState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_FIRSTPAGE_STATE);
                        mActions.add(previousAction);
                        mStates.add(mPreviousState);
                    }

                    // Mirrors the previous-page case: OPEN_NEXT_PAGE is added only when
                    // IS_LASTPAGE_STATE is present, and it takes that value as its state.
                    if (action.getParam(Action.ActionParam.IS_LASTPAGE_STATE) != null) {
                        Action nextAction = new Action(Action.ActionName.OPEN_NEXT_PAGE, action.getOrigin());
                        nextAction.setParams(action.getParams());
                        PSConfigItemState.ITEM_STATE mNextState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_LASTPAGE_STATE);
                        mActions.add(nextAction);
                        mStates.add(mNextState);
                    }

                    // Index i of mStates belongs to index i of mActions. refreshNavBar and
                    // refreshTargetMenu read the two lists in lockstep.
                    ActionStateHolder mHolder = new ActionStateHolder();
                    mHolder.mActions = mActions;
                    mHolder.mStates = mStates;
                    return mHolder;
                }
            } catch (Throwable e) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }

        return null;
    }

    /**
     * pnum is a page number, not an index. It must be above 0 and no greater than getPageCount(),
     * and it is mapped to a page-group index for goToIndex(). Other values are ignored without
     * error.
     */
    protected void doPageJump(int pnum) {
        try {
            if (mReaderFragment != null && pnum > 0 && pnum <= mReaderFragment.getPageCount()) {
                // The page groups translate the one-based page number into the group index that
                // goToIndex expects.
                int targetIndex = mReaderFragment.getPageGroups().getIndexForPnum(pnum);
                mReaderFragment.goToIndex(targetIndex);
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Re-enables observation that onPause disabled, and resumes the floating menu. It then reruns
     * onMenuAndNavLoaded so that download state changes that happened while the activity was in
     * the background reach the menus and bars, and shows any configured ad containers again.
     */
    @Override
    protected void doPostOnResume(boolean newIntent) {
        super.doPostOnResume(newIntent);

        try {
            ReaderManagerInstance.getInstance().getActionManager().enableObserver(this);

            if (mMenuFabView != null) {
                mMenuFabView.onResume();
            }

            //Force refresh of menu/nav.
            onMenuAndNavLoaded();

            //Check and show ad.
            showAdView();
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Schedules the view on the shared scheduler, creating one if none is running, so the top and
     * bottom views keep firing together; onPageChanged shuts it down before scheduling again. The
     * first tick runs at once, then every 15 seconds. Each tick hands its work to PSThreadManager
     * rather than building the request on the scheduler thread.
     */
    protected void fetchAdd(final AdView adView) {
        // A null view is ignored, so setupAdvert and onPageChanged can pass fields that were never
        // created.
        if (adView != null) {
            try {
                if (scheduleTaskExecutor == null || scheduleTaskExecutor.isShutdown()) {
                    // Four threads back the periodic ticks. Each tick only hands a job to
                    // PSThreadManager, so the pool threads stay mostly idle.
                    scheduleTaskExecutor = Executors.newScheduledThreadPool(4);
                }
                // scheduleAtFixedRate with an initial delay of 0 and a period of 15 seconds fires
                // the first tick immediately, then repeats until the executor is shut down.
                scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        PSThreadManager.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The cap is shared by both views through mAdCount, so a page
                                    // gets at most about four loads in total rather than four per
                                    // view.
                                    if (mAdCount < 4) {

                                        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                                        //add url if we can
                                        String contentUrl = getContentUrl();
                                        // When the current page is a ReaderPage, its share link is
                                        // attached as the content URL. Otherwise the request is
                                        // built without one.
                                        if (!TextUtils.isEmpty(contentUrl)) {
                                            adRequestBuilder.setContentUrl(contentUrl);
                                        }

                                        final AdRequest mAdRequest = adRequestBuilder.build();

                                        // The request is built on the worker thread, but loadAd
                                        // runs through adView.post on the thread that owns the
                                        // view, because Android views must be touched from their
                                        // UI thread.
                                        adView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    adView.loadAd(mAdRequest);
                                                } catch (Throwable t) {
                                                    t.printStackTrace();
                                                }
                                            }
                                        });

                                        mAdCount++;

                                        Log.e("Dana", "advert count " + mAdCount);
                                    } else {
                                        Log.e("Dana", "advert count outside " + mAdCount);
                                        // Shutting down the shared executor stops the scheduled
                                        // tasks of both views. A later page change builds a new
                                        // executor through fetchAdd.
                                        scheduleTaskExecutor.shutdown();
                                    }
                                } catch (Throwable t) {
                                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                }
                            }
                        }, "fetchAdd");
                    }
                }, 0, 15, TimeUnit.SECONDS);
            } catch (Throwable e) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
    }

    /**
     * Maps the configured type name to an AdSize by exact, case-sensitive match. An empty name or
     * an unknown one falls back to AdSize.BANNER, so "leaderboard" in lower case gives BANNER and
     * not LEADERBOARD.
     */
    protected AdSize getAdType(String msg) {
        AdSize adSize = AdSize.BANNER; //defaults to Banner standard size

        if (!TextUtils.isEmpty(msg)) {
            switch (msg) {
                case "BANNER":
                    adSize = AdSize.BANNER;
                    break;
                case "FULL_BANNER":
                    adSize = AdSize.FULL_BANNER;
                    break;
                case "LARGE_BANNER":
                    adSize = AdSize.LARGE_BANNER;
                    break;
                case "LEADERBOARD":
                    adSize = AdSize.LEADERBOARD;
                    break;
                case "MEDIUM_RECTANGLE":
                    adSize = AdSize.MEDIUM_RECTANGLE;
                    break;
                case "SEARCH":
                    adSize = AdSize.SEARCH;
                    break;
                case "SMART_BANNER":
                    adSize = AdSize.SMART_BANNER;
                    break;
                case "FLUID":
                    adSize = AdSize.FLUID;
                    break;
            }
        }

        return adSize;
    }

    /**
     * A null result means there is no floating menu config. setupMenu then hides the FAB, and
     * refreshControls skips the floating menu.
     */
    protected PSConfigFloatingMenu getConfigFloatingMenu() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getReaderFloatingMenu();
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }

        return null;
    }

    /**
     * Get the current Footer Navbar Config Item.
     *
     * @return The current Footer Navbar Config Item.
     */
    @Override
    protected IConfigNavigationBar getConfigFooterNavBar() {
        // When reading the reader footer throws, the exception is reported and the superclass
        // value is returned instead.
        try {
            return getConfig().getReader().getFooter();
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return super.getConfigFooterNavBar();
    }

    /**
     * Get the current Header Navbar Config Item.
     *
     * @return The current Header Navbar Config Item.
     */
    @Override
    protected IConfigNavigationBar getConfigHeaderNavBar() {
        try {
            // Returns the superclass header config when the app config or its reader section is
            // missing.
            if (getConfig() != null && getConfig().getReader() != null) {
                return getConfig().getReader().getHeader();
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return super.getConfigHeaderNavBar();
    }

    /**
     * A null result means there is no drawer menu config. setupMenu then marks the drawer loaded
     * and locks it closed so that it does not block onMenuAndNavLoaded.
     */
    protected IConfigMenu getConfigMenu() {
        try {
            if (getConfig() != null && getConfig().getReader() != null) {
                return getConfig().getReader().getMenu();
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return null;
    }

    /**
     * Get the NavBar Config Item.
     *
     * @param isHeader
     * @return The NavBar Config Item.
     */
    public IConfigNavigationBar getConfigNavBar(boolean isHeader) {
        // refreshNavBar uses this to pick the config that matches the bar it is refreshing.
        return isHeader ? getConfigHeaderNavBar() : getConfigFooterNavBar();
    }

    /**
     * Get the current reader settings.
     *
     * @return The reader settings if we have them.
     */
    @Override
    protected PSConfigGenericReaderSettings getConfigSettings() {
        // Returns null when the config, its reader section or its settings are missing. Callers
        // such as setupComponents, shouldShowTutorial and shouldOpenPageBrowserOnFirstLoad test
        // for null before reading fields.
        try {
            if (getConfig() != null && getConfig().getReader() != null && getConfig().getReader().getSettings() != null) {
                return getConfig().getReader().getSettings();
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return null;
    }

    /**
     * Called from fetchAdd on a worker thread. It builds the share link from the current page's
     * edition guid and page number. It returns null for page types other than ReaderPage, when no
     * page is loaded, or on error.
     */
    protected String getContentUrl() {
        try {
            BaseReaderPage page = getCurrentPage();

            if (page instanceof ReaderPage) {
                ReaderPage rPage = (ReaderPage) page;
                return ReaderManagerInstance.getInstance().getEndpointManager().getShareLink(rPage.getEditionGuid(), rPage.getPageNum()).toString();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }

        return null;
    }

    /**
     * Get the current edition.
     *
     * @return The current edition.
     */
    public PageCollection getCurrentEdition() {
        // Returns the reader's whole page collection, or null before setReader has run.
        // OPEN_SEARCH, DELETE_EDITION and DOWNLOAD_EDITION pass this value on as is.
        if (mReaderFragment != null) {
            return mReaderFragment.getPageCollection();
        }

        return null;
    }

    protected BaseReaderPage getCurrentPage() {
        // Null when no reader fragment has been set yet.
        return (mReaderFragment != null) ? mReaderFragment.getCurrentPage() : null;
    }

    /**
     * Names the preferences file where a per-edition-guid boolean records that the page browser
     * was auto-opened, so that this happens once per edition.
     */
    protected String getEditionPrefsKey() {
        return "edition_opened";
    }

    /**
     * Hook for subclasses to supply another helper. The state map comes from
     * EditionState.getMenuStates after setupMenuStates has filled it.
     */
    protected PSMenuHelper getMenuDrawerHelper(IConfigMenu mMenuItem, Map<String, SparseArray<PSConfigItemState.ITEM_STATE>> mStateMap) {
        return new PSMenuHelper(mMenuItem, mStateMap);
    }

    /**
     * Get the Reader Fragment in use.
     *
     * @return The Reader Fragment in use.
     */
    @Override
    public IReader<? extends PageCollection> getReader() {
        return mReaderFragment;
    }

    /**
     * Null unless the reader settings contain an advert block. showAdView, hideAdView and
     * setupAdvert do nothing in that case.
     */
    protected PSAdvert getReaderAdvert() {
        try {
            if (getConfig() != null && getConfig().getReader() != null && getConfigSettings() != null && getConfigSettings().advert != null) {
                return getConfigSettings().advert;
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }

        return null;
    }

    /**
     * Get the TargetId for the Reader Fragment in use.
     *
     * @return The TargetId for the Reader Fragment.
     */
    public int getReaderFragmentTarget() {
        // setReader looks this view up and makes it visible when a reader is attached.
        return R.id.reader_fragment_target;
    }

    protected String getRenewEditionFileName() {
        // The key used to save the current edition in onPause and to read it back in
        // setupArguments when the intent carries no edition.
        return "renewal_readercontainerfilename";
    }

    /**
     * Returns true when the action was handled. It returns false for null actions, for names
     * without a case, when an exception is caught, and for PAGE_CHANGED, which is still fully
     * processed first.
     */
    @Override
    public boolean handleAction(Action action) {
        if (action != null) {
            try {
                // Recording happens before dispatch. While a PAGE_CHANGED is being handled, the
                // last entry is that PAGE_CHANGED and the one before it is the action that led to
                // it, which is what onPageChanged checks.
                mActionStack.add(action);//We want to hold the last action
                ActionName name = action.getName();
                Log.d(TAG, "Action: " + name);

                HashMap<Action.ActionParam, Object> params = action.getParams();
                boolean hasParams = false;
                if (params != null) {
                    // A BUTTON_CALL param marks a user tap on a control, so any pending auto-hide
                    // is cancelled and the bars do not disappear under the user.
                    if (params.containsKey(Action.ActionParam.BUTTON_CALL)) {
                        cancelAutoHideNavBars();
                    }
                    hasParams = true;
                }

                // Defaults to DEFAULT and is replaced only when the STATE param actually holds an
                // ITEM_STATE. Cases that call handleSingleAction pass this value on.
                ITEM_STATE mState = ITEM_STATE.DEFAULT;
                if (hasParams) {
                    Object stateObj = params.get(Action.ActionParam.STATE);
                    if (stateObj instanceof ITEM_STATE) {
                        mState = (ITEM_STATE) stateObj;
                    }
                }

                switch (name) {
                    // The VISIBILITY param always sets the visibility flag. Bars and ad containers
                    // are shown or hidden only when hideNavbarOnPinchToZoom is enabled; otherwise
                    // only the flag changes.
                    case PDF_PINCH_TO_ZOOM:
                        if (hasParams) {
                            Object visObject = params.get(Action.ActionParam.VISIBILITY);
                            if (visObject instanceof Integer) {
                                mNavBarsAreVisible = (int) visObject == View.VISIBLE;
                                if (getConfigSettings().hideNavbarOnPinchToZoom) {
                                    if (mNavBarsAreVisible) {
                                        cancelAutoHideNavBars();
                                        showNavBar();
                                        showFooterNavBar();
                                        showAdView();
                                    } else {
                                        hideNavBar(true);
                                        hideFooterNavBar(true);
                                        hideAdView();
                                    }
                                }
                            }
                        }
                        break;
                    case PDF_TAPPED:
                        // Taps toggle the bars only in magazine mode. Hiding calls autoHideNavBars
                        // directly, so the bars go at once rather than after the configured delay.
                        if (getConfigSettings().magazineMode) {
                            cancelAutoHideNavBars();
                            mNavBarsAreVisible = !mNavBarsAreVisible;
                            if (mNavBarsAreVisible) {
                                showNavBar();
                                showFooterNavBar();
                            } else {
                                autoHideNavBars();
                            }
                        }
                        break;
                    case UPDATED_FIT_TO_WIDTH:
                        if (hasParams) {
                            Object fitToWidthObj = params.get(Action.ActionParam.FIT_TO_WIDTH);
                            if (fitToWidthObj instanceof Boolean) {
                                // The state becomes ACTIVE only when FIT_TO_WIDTH is true.
                                // Otherwise it stays as derived above. Without params nothing is
                                // refreshed.
                                if ((boolean) fitToWidthObj) {
                                    mState = ITEM_STATE.ACTIVE;
                                }
                            }
                            handleSingleAction(action, mState);
                        }
                        Log.d(TAG, "Action: " + name);
                        break;
                    case NAVBAR_TOGGLE:
                        // The flag flips regardless of the current settings. Showing first cancels
                        // any pending hide so the bars do not vanish straight away.
                        mNavBarsAreVisible = !mNavBarsAreVisible;
                        if (mNavBarsAreVisible) {
                            cancelAutoHideNavBars();
                            showNavBar();
                            showFooterNavBar();
                        } else {
                            autoHideNavBars();
                        }
                        break;
                    case DELETE_EDITION:
                        // Deletion runs asynchronously in the edition manager, and this listener
                        // reports the outcome with a toast. The edition name comes from the
                        // collection that is passed back.
                        IContentListener<PageCollection> mDeleteCallback = new IContentListener<PageCollection>() {
                            @Override
                            public void deliverContent(PageCollection obj) {
                                if (PSUtils.isDebug()) {
                                    Log.d(TAG, "Deleted: " + obj.getUrl());
                                }
                                PSUtils.displayToast(ReaderContainerActivity.this, getString(R.string.toast_edition_deleted_success) + ": " + obj.getDisplayName());
                            }

                            @Override
                            public void failed(ContentException exception) {
                                onContentException(exception);
                                PSUtils.displayToast(ReaderContainerActivity.this, getString(R.string.toast_edition_deleted_failure));
                            }
                        };
                        ReaderManagerInstance.getInstance().getEditionManager().remove(getCurrentEdition(), mDeleteCallback);
                        Log.d(TAG, "Action: " + name);
                        break;
                    case OPEN_CUSTOM_VIEW:
                        if (params != null && params.size() > 0) {
                            Object mObject = params.get(Action.ActionParam.CUSTOM_VIEW);
                            if (mObject instanceof String) {
                                String mString = (String) mObject;
                                // The custom view name is compared case-insensitively. Names other
                                // than "tutorial" and "PageBrowser", such as the "BackToSection"
                                // value sent by onBackPressed, are not handled here.
                                if ("tutorial".equalsIgnoreCase(mString)) {
                                    mTutorialView.showTutorial();
                                } else if ("PageBrowser".equalsIgnoreCase(mString)) {
                                    if (isPageBrowserVisible) {
                                        onBackPressed();
                                    } else {
                                        mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
                                    }
                                }
                            }
                        }
                        Log.d(TAG, "Action: " + name);
                        break;
                    case EDITION_LOADED:
                        // A null holder, because params are empty or no reader is set, skips the
                        // state refresh, the page-browser check and the auto-hide.
                        ActionStateHolder mStateHolder = handleEditionLoaded(action, params);
                        if (mStateHolder != null) {
                            onStateChanged(mStateHolder.mActions, mStateHolder.mStates);

                            if (params != null) {
                                Object mPageNumObject = params.get(Action.ActionParam.PAGE_NUM);
                                if (mPageNumObject instanceof Integer) {
                                    int pagenum = (int) mPageNumObject;
                                    Log.d(TAG, "Action: " + name + " to " + pagenum);
                                }

                                Object mEditionObject = params.get(Action.ActionParam.EDITION);
                                if (mEditionObject instanceof ReaderEdition) {
                                    ReaderEdition mEdition = (ReaderEdition) mEditionObject;
                                    // The page browser opens on load only when
                                    // shouldOpenPageBrowserOnFirstLoad allows it for this
                                    // edition's guid.
                                    if (shouldOpenPageBrowserOnFirstLoad(mEdition)) {//This is opened on first load only - but if the user scrolls and loads again we must check.
                                        SharedPreferences mPrefs = ReaderPreferences.getPrefs(getEditionPrefsKey());
                                        // The flag is written before the browser opens, so a
                                        // reload of the same edition makes
                                        // shouldOpenPageBrowserOnFirstLoad return false.
                                        ReaderPreferences.addPref(mPrefs, mEdition.getEditionGuid(), true);

                                        mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
                                    }
                                }
                            }

                            // When the bars are not meant to show on launch, they are hidden as
                            // soon as the edition reports loaded.
                            if (getConfigSettings() != null && !getConfigSettings().displayNavBarOnLaunch) {
                                autoHideNavBars();
                            }
                        }
                        break;
                    case PAGE_CHANGED:
                        // The page-dependent states are built here and applied in onPageChanged.
                        // Returning false reports the action as not consumed even though it was
                        // processed.
                        ActionStateHolder mStateChangeHolder = createPageChangedActions(action, params);
                        onPageChanged(action, mStateChangeHolder);
                        return false;
                    case OPEN_PAGE_NUMBER_SPINNER:
                        openPageNumberSpinner();
                        Log.d(TAG, "Action: " + name);
                        break;
                    case OPEN_SEARCH:
                        Class searchClass = ReaderManagerInstance.getInstance().getClassManager().getSearchClass();
                        Bundle mSearchArgs = new Bundle();
                        // The search screen receives the edition guid and a flag saying it was
                        // opened from the reader. A null current edition raises an exception that
                        // is caught and reported.
                        mSearchArgs.putString("arg_edition_id", getCurrentEdition().getEditionGuid());
                        mSearchArgs.putBoolean("arg_loadedFromReader", true);
                        Intent mSearchActivity = new Intent(ReaderContainerActivity.this, searchClass);
                        mSearchActivity.putExtras(mSearchArgs);
                        mActivityLauncher.launch(mSearchActivity);
                        Log.d(TAG, "Action: " + name);
                        break;
                    case OPEN_DOWNLOADS:
                        Class downloadsClass = ReaderManagerInstance.getInstance().getClassManager().getDownloadsClass();
                        Bundle mDownloadsArgs = new Bundle();
                        mDownloadsArgs.putBoolean("arg_loadedFromReader", true);
                        // The edition object itself is handed over through the courier manager
                        // only when one is configured and the collection is a ReaderEdition.
                        // Otherwise the screen gets just the loadedFromReader flag.
                        if (ReaderManagerInstance.getInstance().getCourierManager() != null) {
                            PageCollection mCurrentEdition = getCurrentEdition();
                            if (mCurrentEdition instanceof ReaderEdition) {
                                ReaderEdition mEdition = (ReaderEdition) mCurrentEdition;
                                String mGuid = mEdition.getEditionGuid();
                                ReaderManagerInstance.getInstance().getCourierManager().passObjectViaBundle(mDownloadsArgs, mEdition, mGuid);
                            }
                        }
                        Intent mDownloadsIntent = new Intent(ReaderContainerActivity.this, downloadsClass);
                        mDownloadsIntent.putExtras(mDownloadsArgs);
                        mActivityLauncher.launch(mDownloadsIntent);
                        Log.d(TAG, "Action: " + name);
                        break;
                    case OPEN_BOOKMARKS:
                        Class bookmarksClass = ReaderManagerInstance.getInstance().getClassManager().getBookmarksClass();
                        Bundle mBookmarkArgs = new Bundle();
                        mBookmarkArgs.putBoolean("arg_loadedFromReader", true);
                        if (ReaderManagerInstance.getInstance().getCourierManager() != null) {
                            PageCollection mCurrentEdition = getCurrentEdition();
                            if (mCurrentEdition instanceof ReaderEdition) {
                                ReaderEdition mEdition = (ReaderEdition) mCurrentEdition;
                                String mGuid = mEdition.getEditionGuid();
                                ReaderManagerInstance.getInstance().getCourierManager().passObjectViaBundle(mBookmarkArgs, mEdition, mGuid);
                            }
                        }
                        // Bookmarks are requested for the "normal" page type, the same value that
                        // gates adverts in this class.
                        mBookmarkArgs.putString("arg_page_type", "normal");
                        Intent mBookmarkIntent = new Intent(ReaderContainerActivity.this, bookmarksClass);
                        mBookmarkIntent.putExtras(mBookmarkArgs);
                        mActivityLauncher.launch(mBookmarkIntent);
                        Log.d(TAG, "Action: " + name);
                        break;
                    case CLOSE_READER:
                    case CLOSE_VIEW:
                        // Routing both close actions through onBackPressed means an open drawer,
                        // floating menu, tutorial or back-stack entry closes first, before the
                        // activity itself.
                        onBackPressed();//This will handle our logic.
                        Log.d(TAG, "Action: " + name);
                        break;
                    case OPEN_ARCHIVE:
                        Class archiveClass = ReaderManagerInstance.getInstance().getClassManager().getArchiveClass();
                        Bundle mArchiveArgs = new Bundle();
                        mArchiveArgs.putBoolean("arg_loadedFromReader", true);
                        Intent mArchiveIntent = new Intent(ReaderContainerActivity.this, archiveClass);
                        mArchiveIntent.putExtras(mArchiveArgs);
                        mActivityLauncher.launch(mArchiveIntent);
                        Log.d(TAG, "Action: " + name);
                        break;
                    case TOGGLE_MENU:
                        // Without a drawer the toggle is only logged as an error; nothing else
                        // happens.
                        if (mMenuDrawer != null) {
                            String mAction = "";
                            if (mMenuDrawer.isDrawerOpen()) {
                                mAction = "closed";
                                mMenuDrawer.closeDrawer();
                            } else {
                                mAction = "opened";
                                mMenuDrawer.openDrawer();
                            }
                            Log.d(TAG, "Action: " + name + " - " + mAction);
                        } else {
                            Log.e(TAG, "No menu to toggle");
                        }
                        break;
                    case DOWNLOAD_EDITION_FAILED:
                    case DOWNLOAD_EDITION_FINISHED:
                    case DOWNLOAD_EDITION_STARTED:
                    case DELETED_EDITION:
                    case ORIENTATION_CHANGED:
                    case PAGE_DELETED:
                    case PAGE_SAVED:
                    case BOOKMARK_ADDED:
                    case BOOKMARK_REMOVED:
                        // These notifications change no layout here; they only refresh the
                        // matching control states with the state taken from the STATE param.
                        handleSingleAction(action, mState);
                        break;
                    case DOWNLOAD_EDITION:
                        IContentManager.IContentProgressListener mDownloadCallback = new IContentManager.IContentProgressListener() {
                            @Override
                            public void deliverContent(IContent obj) {
                                if (PSUtils.isDebug()) {
                                    Log.d(TAG, "Downloaded and unzipped: " + obj.getUrl());
                                }
                            }

                            @Override
                            public void failed(ContentException exception) {
                                onContentException(exception);
                            }

                            @Override
                            public void progressUpdate(String editionVersion, int precentage, PSEditionManager.PSDownloadState state) {
                                if (PSUtils.isDebug()) {
                                    Log.d(TAG, "Downloaded: " + precentage + "%");
                                }
                            }
                        };
                        // The download runs in the edition manager. This listener only logs
                        // progress in debug builds and reports failures. Menu state changes arrive
                        // later as separate DOWNLOAD_EDITION_* actions.
                        ReaderManagerInstance.getInstance().getEditionManager().get(getCurrentEdition(), mDownloadCallback);
                        Log.d(TAG, "Action: " + name);
                        break;
                    case TOGGLE_NAVBAR_VISIBILITY:
                        if (hasParams) {
                            Object mVisibility = params.get(Action.ActionParam.VISIBILITY);
                            if (mVisibility instanceof Integer) {
                                // VISIBLE shows both bars and cancels a pending hide. Any other
                                // Integer hides them immediately.
                                if ((int) mVisibility == View.VISIBLE) {
                                    cancelAutoHideNavBars();//Cancel the closing
                                    mNavBarsAreVisible = true;
                                    showNavBar();
                                    showFooterNavBar();
                                } else {
                                    autoHideNavBars();
                                }
                            }
                        }
                        break;
                    case TOGGLE_PAGEBROWSER:
                        // This is the same open or close decision as the "PageBrowser" custom
                        // view, driven by isPageBrowserVisible.
                        if (isPageBrowserVisible) {
                            onBackPressed();
                        } else {
                            mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
                        }
                        break;
                    case PAGEBROWSER_VISBILITY_CHANGED:
                        // Each of these three cases updates its visibility flag in the helper and,
                        // when a holder comes back, refreshes the matching control to ACTIVE or
                        // DEFAULT.
                        ActionStateHolder mPageBrowserHolder = handlePageBrowserVisibilityChange(action, params);
                        if (mPageBrowserHolder != null) {
                            onStateChanged(mPageBrowserHolder.mActions, mPageBrowserHolder.mStates);
                        }
                        break;
                    case FONT_ADJUSTER_VISIBILITY_CHANGED:
                        ActionStateHolder mFontHolder = handleFontAdjusterDialogVisibilityChange(action, params);
                        if (mFontHolder != null) {
                            onStateChanged(mFontHolder.mActions, mFontHolder.mStates);
                        }
                        break;
                    case TTS_DIALOG_VISIBILITY_CHANGED:
                        ActionStateHolder mTTSHolder = handleTTSDialogVisibilityChange(action, params);
                        if (mTTSHolder != null) {
                            onStateChanged(mTTSHolder.mActions, mTTSHolder.mStates);
                        }
                        break;
                    case CLOSE_MENU:
                        // Only an open floating menu is closed; a hidden one is left as it is.
                        if (mMenuFabView != null && !mMenuFabView.isHidden()) {
                            mMenuFabView.shouldHideMenu(true);
                        }
                        Log.d(TAG, "Action: " + name);
                        break;
                    case NOT_SUPPORTED:
                        // The action manager decides how to respond to an action it does not
                        // support, with this activity as context.
                        ReaderManagerInstance.getInstance().getActionManager().handleNotSupported(ReaderContainerActivity.this, action);
                        break;
                    default:
                        return false;
                }

                return true;
            } catch (Throwable e) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }

        return false;
    }

    /**
     * Starts from the page-dependent lists of createPageChangedActions and appends a
     * TOGGLE_FIT_TO_WIDTH entry when FIT_TO_WIDTH is present. Example: a load with page states and
     * FIT_TO_WIDTH true yields the bookmark and download entries, any boundary entries, then the
     * fit-to-width entry with ACTIVE. The result is null when params are empty or no reader is
     * set.
     */
    protected ActionStateHolder handleEditionLoaded(Action action, HashMap<Action.ActionParam, Object> params) {
        try {
            if (params != null && params.size() > 0 && mReaderFragment != null) {
                ArrayList<Action> mActions = new ArrayList<>();
                ArrayList<PSConfigItemState.ITEM_STATE> mStates = new ArrayList<>();

                //First page info for state check.
                ActionStateHolder mCreatedActionHolder = createPageChangedActions(action, params);
                // When the page info is missing, the holder still carries the fit-to-width entry
                // on its own, with empty lists otherwise.
                if (mCreatedActionHolder != null) {
                    mActions = mCreatedActionHolder.mActions;
                    mStates = mCreatedActionHolder.mStates;
                }

                if (action.getParam(Action.ActionParam.FIT_TO_WIDTH) != null) {
                    // FIT_TO_WIDTH must hold a Boolean. Any other type throws here, which is
                    // reported, and the method returns null.
                    boolean mFitToWidth = (boolean) action.getParam(Action.ActionParam.FIT_TO_WIDTH);
                    Action mFitToWidthAction = new Action(ActionName.TOGGLE_FIT_TO_WIDTH, TAG);
                    mFitToWidthAction.addParam(Action.ActionParam.FIT_TO_WIDTH, mFitToWidth);
                    mActions.add(mFitToWidthAction);

                    PSConfigItemState.ITEM_STATE mWidthState = ITEM_STATE.DEFAULT;
                    if (mFitToWidth) {
                        mWidthState = ITEM_STATE.ACTIVE;
                    }
                    mStates.add(mWidthState);
                }


                ActionStateHolder mHolder = new ActionStateHolder();
                mHolder.mActions = mActions;
                mHolder.mStates = mStates;
                return mHolder;
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return null;
    }

    /**
     * Turns a VISIBILITY param into a single FONT_ADJUSTER entry: ACTIVE when the value is
     * View.VISIBLE, DEFAULT otherwise. It also records the result in isFontAdjusterDialogVisible.
     * The result is null when params are empty or the value is not an Integer.
     */
    protected ActionStateHolder handleFontAdjusterDialogVisibilityChange(Action action, HashMap<Action.ActionParam, Object> params) {

        try {
            if (params != null && params.size() > 0) {
                Object object = params.get(Action.ActionParam.VISIBILITY);
                if (object instanceof Integer) {
                    int visibility = (int) object;
                    ITEM_STATE state = ITEM_STATE.DEFAULT;

                    ArrayList<Action> mActions = new ArrayList<>();
                    ArrayList<ITEM_STATE> mStates = new ArrayList<>();

                    if (visibility == View.VISIBLE) {
                        isFontAdjusterDialogVisible = true;
                        state = ITEM_STATE.ACTIVE;
                    } else {
                        isFontAdjusterDialogVisible = false;
                    }

                    mActions.add(new Action(ActionName.FONT_ADJUSTER, action.getOrigin()));
                    mStates.add(state);

                    ActionStateHolder mHolder = new ActionStateHolder();
                    mHolder.mActions = mActions;
                    mHolder.mStates = mStates;
                    return mHolder;
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return null;
    }

    /**
     * Produces the page-browser control state and keeps the footer in step. Showing hides the
     * footer and marks the entry ACTIVE. Hiding brings the footer back only if the bars are
     * visible and rebuilds the page-dependent entries for the page now displayed. In both cases
     * the page-browser entry is appended last.
     */
    protected ActionStateHolder handlePageBrowserVisibilityChange(Action action, HashMap<Action.ActionParam, Object> params) {

        try {
            if (params != null && params.size() > 0) {
                Object object = params.get(Action.ActionParam.VISIBILITY);
                if (object instanceof Integer) {
                    int visibility = (int) object;
                    ITEM_STATE state = ITEM_STATE.DEFAULT;

                    ArrayList<Action> mActions = new ArrayList<>();
                    ArrayList<ITEM_STATE> mStates = new ArrayList<>();

                    if (visibility == View.VISIBLE) {
                        isPageBrowserVisible = true;
                        hideFooterNavBar(false);//We need this removed from view so we can be above it.
                        state = ITEM_STATE.ACTIVE;
                    } else {
                        isPageBrowserVisible = false;

                        if (mNavBarsAreVisible) {
                            showFooterNavBar();
                        }

                        if (mReaderFragment != null) {
                            BaseReaderPage mPage = getCurrentPage();
                            // The instanceof test also rules out a null current page, in which
                            // case only the page-browser entry is returned.
                            if (mPage instanceof BaseReaderPage) {
                                Action mChangeAction = new Action(ActionName.PAGE_CHANGED, TAG);
                                // The synthetic PAGE_CHANGED takes over the incoming params and
                                // adds the current page number, which is the Integer that
                                // createPageChangedActions needs.
                                mChangeAction.setParams(action.getParams());
                                mChangeAction.addParam(Action.ActionParam.PAGE_NUM, mPage.getPageNum());

                                boolean mIsBookmarked = mPage.isBookmarked();
                                mChangeAction.addParam(Action.ActionParam.IS_BOOKMARKED, mIsBookmarked);

                                PSConfigItemState.ITEM_STATE mBookmarkState = ITEM_STATE.DEFAULT;
                                if (mIsBookmarked) {
                                    mBookmarkState = ITEM_STATE.ACTIVE;
                                }
                                action.addParam(Action.ActionParam.IS_BOOKMARKED_STATE, mBookmarkState);

                                boolean mIsDownloaded = mPage.isDownloaded();
                                action.addParam(Action.ActionParam.IS_DOWNLOADED, mIsDownloaded);

                                PSConfigItemState.ITEM_STATE mDownloadState = ITEM_STATE.DEFAULT;
                                if (mIsDownloaded) {
                                    mDownloadState = ITEM_STATE.ACTIVE;
                                }
                                action.addParam(Action.ActionParam.IS_DOWNLOADED_STATE, mDownloadState);

                                ActionStateHolder mChangeHolder = createPageChangedActions(mChangeAction, mChangeAction.getParams());
                                if (mChangeHolder != null) {
                                    mActions = mChangeHolder.mActions;
                                    mStates = mChangeHolder.mStates;
                                }
                            }
                        }
                    }

                    // The entry uses OPEN_CUSTOM_VIEW with "PageBrowser" because that is the
                    // action the page-browser button sends, so its state can be matched to the
                    // button.
                    Action mPageBrowserAction = new Action(ActionName.OPEN_CUSTOM_VIEW, action.getOrigin());
                    mPageBrowserAction.addParam(Action.ActionParam.CUSTOM_VIEW, "PageBrowser");
                    mActions.add(mPageBrowserAction);
                    mStates.add(state);

                    ActionStateHolder mHolder = new ActionStateHolder();
                    mHolder.mActions = mActions;
                    mHolder.mStates = mStates;
                    return mHolder;
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return null;
    }

    protected void handleSingleAction(Action action, ITEM_STATE mState) {

        try {
            // The reader adds its default params before the state refresh, which is why single
            // actions are refreshed here rather than passed straight to onStateChanged.
            mReaderFragment.addDefaultParams(action);//For single actions we configure them here.
            ArrayList<Action> mActions = new ArrayList<>();
            ArrayList<ITEM_STATE> mStates = new ArrayList<>();
            // Wraps the action in one-element parallel lists, the shape that onStateChanged and
            // refreshControls expect.
            mActions.add(action);
            mStates.add(mState);
            onStateChanged(mActions, mStates);
            Log.d(TAG, "Action: " + action);
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * The spinner position is already a page-group index, since loadSpinnerAdapter() adds one
     * label per group in order. It therefore goes to goToIndex() without mapping.
     */
    protected void handleSpinnerClick(int position) {
        try {
            if (mReaderFragment != null) {
                mReaderFragment.goToIndex(position);
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Works like the font adjuster helper, but flips isTTSDialogVisible and reports a single
     * TOGGLE_TTS_DIALOG entry.
     */
    protected ActionStateHolder handleTTSDialogVisibilityChange(Action action, HashMap<Action.ActionParam, Object> params) {

        try {
            if (params != null && params.size() > 0) {
                Object object = params.get(Action.ActionParam.VISIBILITY);
                if (object instanceof Integer) {
                    int visibility = (int) object;
                    ITEM_STATE state = ITEM_STATE.DEFAULT;

                    ArrayList<Action> mActions = new ArrayList<>();
                    ArrayList<ITEM_STATE> mStates = new ArrayList<>();

                    if (visibility == View.VISIBLE) {
                        isTTSDialogVisible = true;
                        state = ITEM_STATE.ACTIVE;
                    } else {
                        isTTSDialogVisible = false;
                    }

                    mActions.add(new Action(ActionName.TOGGLE_TTS_DIALOG, action.getOrigin()));
                    mStates.add(state);

                    ActionStateHolder mHolder = new ActionStateHolder();
                    mHolder.mActions = mActions;
                    mHolder.mStates = mStates;
                    return mHolder;
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return null;
    }

    /**
     * Only the containers of the positions enabled in the advert config are hidden. Ad loading
     * continues in the background until the fetch cap or a shutdown.
     */
    protected void hideAdView() {
        try {
            PSAdvert mReaderAdvert = getReaderAdvert();
            if (mReaderAdvert != null) {
                if (mReaderAdvert.showTopBarAd && mAdViewToolbar != null) {
                    mAdViewToolbar.setVisibility(View.GONE);
                }

                if (mReaderAdvert.showBottomBarAd && mAdViewFooter != null) {
                    mAdViewFooter.setVisibility(View.GONE);
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Load our content if we have the necessary info.
     */
    @Override
    public void loadContent() {
        try {
            // Uses the values that setupArguments prepared, so it needs that method to have run. A
            // null edition makes the listener receive INVALID_EDITION.
            loadContent(mCurrentEdition, mInitialContentOptions, mLoadListener);
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }


    /**
     * Load the content for the reader.
     *
     * @param mEdition The ReaderEdition we are loading.
     * @param mOptions The ContentOptions (New Edition, Update Edition, Search Term, Pnum, Reload, etc...).
     * @param mListener The callback for the data we request async.
     */
    public void loadContent(ReaderEdition mEdition, ContentOptions mOptions, final ReaderLoadListener mListener) {
        try {
            if (mEdition != null) {
                // A renewal reuses the reader fragment already registered under the tag
                // "arg_reader_fragment". It applies the new options and page type, rebinds it
                // through setReader and replaces it into mOptions.layoutId. If no such fragment
                // exists, nothing is loaded.
                if (mOptions != null && mOptions.isRenewal) {//If we have a renewal request - get fragment and update.
                    FragmentManager mManager = getSupportFragmentManager();
                    Fragment mFragment = mManager.findFragmentByTag("arg_reader_fragment");
                    if (mFragment instanceof IReader) {
                        IReader mReader = (IReader) mFragment;
                        mReader.setContentOptions(mOptions);
                        mReader.setPageType(mOptions.pageType);
                        setReader(mReader);

                        FragmentTransaction mTransaction = mManager.beginTransaction();
                        mTransaction.replace(mOptions.layoutId, mFragment, "arg_reader_fragment");
                        mTransaction.commit();
                    }
                } else {//Else we load the reader into the container
                    // Otherwise the reader manager builds the reader and loads it into this
                    // container. This activity is passed as both the context and the reader
                    // container, and results come back through mListener.
                    ReaderManagerInstance.getInstance().loadReader(this, this, mEdition, mOptions, mListener);
                }
            } else {
                if (mListener != null) {
                    mListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void loadFragmentHolder(Activity mActivity, String mFragment, String mTitle, Bundle mBundle) {
        try {
            // The drawer is closed first so that it is not left open on return from the new
            // screen.
            if (mMenuDrawer != null && mMenuDrawer.isDrawerOpen()) {
                mMenuDrawer.closeDrawer();
            }

            Intent I = new Intent(mActivity, FragmentHolderActivity.class);
            I.putExtra("fragment_class", (String) mFragment);
            I.putExtra("fragment_title", (String) mTitle);
            // The extra bundle is merged after the class and title, so keys with the same names in
            // mBundle replace them. Only Exception is caught here, and it goes to
            // ReaderManager.reportError rather than onContentException.
            if (mBundle != null) {
                I.putExtras(mBundle);
            }
            mActivity.startActivity(I);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Adds one label per page group, in group order, so that spinner positions equal group
     * indexes. For example, ten groups give labels for indexes 0 to 9. Both view methods inflate a
     * new row each time, ignoring convertView, and apply mPrimaryFont when one is set.
     */
    protected void loadSpinnerAdapter(Spinner mSpinner, PageGroups mGroups) {
        try {
            final List<String> pages = new ArrayList<>(mGroups.size());

            int index = 0;
            for (int i = 0, l = mGroups.size(); i < l; i++) {
                // index advances together with i, so each label is the reader's page-number string
                // for that group index.
                pages.add(mReaderFragment.getPageNumberString(index++));
            }

            ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this, R.layout.view_pagenumber, pages) {
                @SuppressLint("SetTextI18n")
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View mView = null;

                    try {
                        mView = getLayoutInflater().inflate(R.layout.view_pagenumber, parent, false);
                        TextView mLabel = (TextView) mView.findViewById(R.id.text1);

                        if (mPrimaryFont != null) {
                            mLabel.setTypeface(mPrimaryFont);
                        }

                        mLabel.setText(String.valueOf(pages.get(position)));
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }

                    return mView;
                }

                @SuppressLint({"SetTextI18n", "ViewHolder"})
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View mView = null;

                    try {
                        mView = getLayoutInflater().inflate(R.layout.view_pagenumber, parent, false);
                        TextView mLabel = (TextView) mView.findViewById(R.id.text1);

                        if (mPrimaryFont != null) {
                            mLabel.setTypeface(mPrimaryFont);
                        }

                        mLabel.setText(String.valueOf(pages.get(position)));
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }

                    return mView;
                }
            };

            mSpinner.setAdapter(mAdapter);
            // The spinner opens on the reader's current page index.
            mSpinner.setSelection(mReaderFragment.getCurrentPageIndex());
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Back presses are consumed in priority order: open drawer, open floating menu, visible
     * tutorial, fragment back stack, in-reader history, the BackToSection action, and finally the
     * default behaviour.
     */
    @Override
    public void onBackPressed() {
        try {
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

            if (mMenuDrawer != null && mMenuDrawer.isDrawerOpen()) {
                mMenuDrawer.closeDrawer();
            } else if (mMenuFabView != null && !mMenuFabView.isHidden()) {
                mMenuFabView.shouldHideMenu(true);
            } else if (mTutorialView != null && !mTutorialView.isHidden()) {
                mTutorialView.hideTutorial();
            } else if (backStackCount > 1) {
                getSupportFragmentManager().popBackStack();
            } else if (mReaderFragment != null && mReaderFragment.canGoBack()) {
                mReaderFragment.goBack();
            } else if (mBackBtnInToolbar) {
                Action mAction = new Action(ActionName.OPEN_CUSTOM_VIEW, TAG);
                mAction.addParam(Action.ActionParam.CUSTOM_VIEW, "BackToSection");
                ReaderManagerInstance.getInstance().getActionManager().notify(mAction);
            } else {
                super.onBackPressed();
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            if (mMenuFabView != null && mMenuFabBtn != null) {
                // The floating menu is hidden before the change. After the 333 ms post on the menu
                // view it is repositioned and reopened only if it had been open.
                boolean mHiddenState = mMenuFabView.isHidden();
                mMenuFabView.shouldHideMenu(true);
                mMenuFabView.postDelayed(() -> {
                    mMenuFabView.updatePosition();

                    if (!mHiddenState) {
                        mMenuFabView.shouldHideMenu(false);
                    }
                }, 333);
            }

            // Resource values such as the page-browser height may differ between configurations,
            // so they are read again after every change.
            onConfigurationUpdated();
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void onConfigurationUpdated() {
        try {
            View mPageBrowser = findViewById(R.id.pageBrowser_container);
            if (mPageBrowser != null) {
                // The page browser's percentage height is read again from
                // R.dimen.page_browser_height_percentage. The layout params object is changed in
                // place.
                ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) mPageBrowser.getLayoutParams();
                TypedValue outValue = new TypedValue();
                getResources().getValue(R.dimen.page_browser_height_percentage, outValue, true);
                mLayoutParams.matchConstraintPercentHeight = outValue.getFloat();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Empty hook for subclasses; no behaviour here.
     */
    @Override
    public void onContentLoaded() {
        //When we load our content.
    }

    /**
     * Empty hook for subclasses; no behaviour here.
     */
    @Override
    public void onContentUpdated() {
        //When we update our content.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A resource flag locks phone layouts to sensor portrait, which still allows upside-down
        // portrait.
        if (getResources().getBoolean(R.bool.flags_phone_isPortraitLocked)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//It will respect full orientation changes - but will always be portrait.
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The activity stops observing before its menus are torn down, so no action reaches
            // views that are being destroyed.
            ReaderManagerInstance.getInstance().getActionManager().removeObserver(this);

            if (mMenuDrawer != null) {
                mMenuDrawer.onDestroy();
            }

            if (mMenuFabView != null) {
                mMenuFabView.onDestroy();
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        // super.onDestroy runs last, after the observer and menus have been released.
        super.onDestroy();
    }

    /**
     * Empty hook for subclasses; no behaviour here.
     */
    @Override
    public void onFirstLoad() {
        //First load of our content.
    }

    /**
     * The floating menu's load callback ends up here. Like onMenuLoaded, it only retries the
     * combined readiness check.
     */
    public void onFloatingMenuLoaded() {
        try {
            onMenuAndNavLoaded();
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Waits until the header bar, drawer and floating menu are all loaded, treating any that are
     * absent as loaded. It then syncs the edition's download state into the controls. Downloaded
     * sends DOWNLOAD_EDITION_FINISHED with INACTIVE; in progress sends STARTED with ACTIVE; a
     * failed or cancelled state sends FAILED with DEFAULT.
     */
    public void onMenuAndNavLoaded() {
        try {
            boolean mHeaderCompleted = mHeaderNavBar == null || mHeaderNavBar.isLoaded();
            boolean mDrawerCompleted = mMenuDrawer == null || mMenuDrawer.isLoaded();
            boolean mFloatingCompleted = mMenuFabView == null || mMenuFabView.isLoaded();

            if (mDrawerCompleted && mHeaderCompleted && mFloatingCompleted) {//If menu is already setup and content loaded - ensure state up to date for menu if we download whilst in background.
                if (mReaderFragment != null) {
                    PageCollection mCurrentEdition = getCurrentEdition();
                    if (mCurrentEdition != null) {
                        IEditionManager mEditionManager = ReaderManagerInstance.getInstance().getEditionManager();
                        if (mEditionManager.isDownloaded(mCurrentEdition)) {
                            Action mDownloadFinishedAction = new Action(ActionName.DOWNLOAD_EDITION_FINISHED, TAG);
                            mDownloadFinishedAction.addParam(Action.ActionParam.STATE, ITEM_STATE.INACTIVE);
                            mDownloadFinishedAction.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                            // This goes through handleAction, so the action lands in mActionStack
                            // and reaches handleSingleAction with its STATE param.
                            handleAction(mDownloadFinishedAction);
                        } else if (mEditionManager.isInProgress(mCurrentEdition)) {
                            Action mDownloadStartedAction = new Action(ActionName.DOWNLOAD_EDITION_STARTED, TAG);
                            mDownloadStartedAction.addParam(Action.ActionParam.STATE, ITEM_STATE.ACTIVE);
                            mDownloadStartedAction.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                            handleAction(mDownloadStartedAction);
                        } else {
                            PSEditionManager.PSDownloadState mState = mEditionManager.getState(mCurrentEdition.getId());

                            if (mEditionManager.matchesState(mState, PSEditionManager.PSDownloadState.FAILURE) || mEditionManager.matchesState(mState, PSEditionManager.PSDownloadState.CANCELLED)) {
                                Action mDownloadFailedAction = new Action(ActionName.DOWNLOAD_EDITION_FAILED, TAG);
                                mDownloadFailedAction.addParam(Action.ActionParam.STATE, ITEM_STATE.DEFAULT);
                                mDownloadFailedAction.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                                // The failure case calls handleSingleAction directly, so it does
                                // not enter the action history.
                                handleSingleAction(mDownloadFailedAction, ITEM_STATE.DEFAULT);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void onMenuLoaded() {
        try {
            onMenuAndNavLoaded();
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Both bars receive the reader's page label. Both menus get the header bar's removed-item
     * repository whichever bar loaded. The combined readiness check is rerun only for the header,
     * whose load the menus depend on.
     */
    @Override
    public void onNavBarLoaded(boolean isHeader) {
        try {
            if (mReaderFragment != null) {
                if (mHeaderNavBar != null) {
                    mHeaderNavBar.updatePageLabel(mReaderFragment.getPageNumberLabel(), false);
                }
                if (mFooterNavBar != null) {
                    mFooterNavBar.updatePageLabel(mReaderFragment.getPageNumberLabel(), false);
                }
            }

            if (mMenuDrawer != null) {
                mMenuDrawer.updateMenuContent(getConfigMenu(), mHeaderNavBar.getRemovedRepository(), isHeader);
            }

            if (mMenuFabView != null) {
                mMenuFabView.updateMenuContent(getConfigFloatingMenu(), mHeaderNavBar.getRemovedRepository(), isHeader);
            }

            if (isHeader) {
                onMenuAndNavLoaded();//If this is our header - we know that our floating and drawer menu are already setup - as dependent on this to load. So force refresh
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        super.onNavBarLoaded(isHeader);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            // setIntent replaces the stored intent so that setupArguments reads the new extras
            // rather than those of the launch intent.
            setIntent(intent);

            setupArguments();

            if (mReaderFragment != null) {
                // Resetting first-load state lets the reader treat the new edition or page as a
                // fresh load.
                mReaderFragment.resetFirstLoad();
            }

            loadContent();
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar home button opens the drawer. This assumes setupMenu found one, and
                // otherwise the error is reported.
                case android.R.id.home:
                    mMenuDrawer.openDrawer();
                    return true;
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the page-dependent states. In magazine mode with the bars visible, it hides them
     * unless the previous action was OPEN_NEXT_PAGE, OPEN_PREVIOUS_PAGE or GOTOPAGE. For "normal"
     * pages it also restarts the ad cycle. Example: a history ending in PDF_TAPPED then
     * PAGE_CHANGED hides the bars; one ending in OPEN_NEXT_PAGE then PAGE_CHANGED keeps them.
     */
    public void onPageChanged(Action action, ActionStateHolder holder) {
        try {
            HashMap<ActionParam, Object> params = action.getParams();
            ActionName name = action.getName();

            if (holder != null) {
                onStateChanged(holder.mActions, holder.mStates);

                if (getConfigSettings() != null && getConfigSettings().magazineMode) {//Only auto hide if the previous action was not a page navigation.
                    if (mNavBarsAreVisible) {
                        if (mActionStack.size() > 1) {
                            // size() - 2 skips the PAGE_CHANGED that handleAction has just
                            // recorded and reads the action before it.
                            Action mCheckAction = mActionStack.get(mActionStack.size() - 2);
                            if (mCheckAction != null) {
                                switch (mCheckAction.getName()) {
                                    case OPEN_NEXT_PAGE:
                                    case OPEN_PREVIOUS_PAGE:
                                    case GOTOPAGE:
                                        break;
                                    default:
                                        cancelAutoHideNavBars();
                                        autoHideNavBars();
                                        break;
                                }
                            } else {
                                // With no earlier action to inspect, the bars are hidden right
                                // away.
                                cancelAutoHideNavBars();
                                autoHideNavBars();
                            }
                        } else {
                            cancelAutoHideNavBars();
                            autoHideNavBars();
                        }
                    }
                }

                if (params != null) {
                    Object mObject = params.get(Action.ActionParam.PAGE_NUM);
                    if (mObject instanceof Integer) {
                        int pnum = (int) mObject;
                        Log.d(TAG, "Action: " + name + " to " + pnum);
                    }
                }

                // The old executor is shut down and the counter reset, so each new page gets a
                // fresh run of up to four loads, starting immediately.
                if (mInitialContentOptions != null && mInitialContentOptions.pageType.equals("normal")) {
                    if (scheduleTaskExecutor != null) {
                        scheduleTaskExecutor.shutdown();
                    }
                    mAdCount = 0;
                    fetchAdd(mAdViewTop);
                    fetchAdd(mAdViewBottom);
                }
            }
        } catch (Exception e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected void onPause() {
        try {
            // Observation stops here and resumes in doPostOnResume, so actions sent while the
            // activity is paused are not handled by it.
            ReaderManagerInstance.getInstance().getActionManager().disableObserver(this);

            if (mMenuFabView != null) {
                mMenuFabView.onPause();
            }

            // With the default savePSConfig, the current edition is written under
            // getRenewEditionFileName, where setupArguments can restore it as a renewal.
            if (savePSConfig()) {
                ReaderManagerInstance.getInstance();
                ReaderManager.saveReaderConfig(mCurrentEdition, getRenewEditionFileName());
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        super.onPause();
    }

    public void onStateChanged(ArrayList<Action> mActions, ArrayList<PSConfigItemState.ITEM_STATE> mStates) {
        try {
            // The current page may be null before a reader is set. It is forwarded together with
            // the state lists.
            BaseReaderPage mCurrentPage = (getCurrentPage() != null) ? getCurrentPage() : null;
            refreshControls(mCurrentPage, mActions, mStates);
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Shows a dialog holding a spinner and a confirm button. The spinner is filled on the first
     * layout pass, and that listener removes itself. Tapping the button jumps to the selected
     * group index and dismisses the dialog.
     */
    @SuppressLint("InflateParams")
    public void openPageNumberSpinner() {
        try {
            final View mLayout = LayoutInflater.from(this).inflate(R.layout.view_reader_pagenumber, null);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this).setView(mLayout);

            final AlertDialog mDialog = mBuilder.show();

            Spinner mSpinner = (Spinner) mLayout.findViewById(R.id.spinnerView);
            Button mBtn = (Button) mLayout.findViewById(R.id.spinnerButton);

            if (mSpinner != null) {
                // The field is replaced only when the inflated layout actually has the spinner.
                mPageNumberSpinner = mSpinner;
            }

            mLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        //Load spinner content.
                        updateSpinnerContent(mPageNumberSpinner);

                        mLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                }
            });

            //The button allows user to select an item on a single press.
            mBtn.setOnClickListener((View v) -> {
                try {
                    int selectedPosition = mPageNumberSpinner.getSelectedItemPosition();
                    // getSelectedItemPosition returns -1 (INVALID_POSITION) when nothing is
                    // selected, and the dialog is then dismissed without a jump.
                    if (selectedPosition > -1) {
                        handleSpinnerClick(selectedPosition);
                    }

                    mDialog.dismiss();
                } catch (Throwable e) {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                }
            });
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Refreshes the header, footer, drawer and floating menu from the same parallel lists. The
     * floating menu also pushes its data into the toolbars. When only the drawer changed and there
     * is no floating menu, it returns early, because no bar needs a layout pass.
     */
    public void refreshControls(final BaseReaderPage mPage, ArrayList<Action> mActions, ArrayList<PSConfigItemState.ITEM_STATE> mStates) {
        try {
            boolean mRefreshedHeaderNavBar = refreshNavBar(mActions, mStates, true);
            boolean mRefreshFooterNavBar = refreshNavBar(mActions, mStates, false);

            boolean mRefreshedDocker = mMenuDrawer != null && refreshTargetMenu(mMenuDrawer, mActions, mStates, getConfigMenu());

            if (mMenuFabView != null) {
                refreshTargetMenu(mMenuFabView, mActions, mStates, getConfigFloatingMenu());

                //Refresh items from our top and bottom navbars using our FAB floating menu data.
                mMenuFabView.refreshToolbars(mActions, mStates);
            } else if (mRefreshedDocker && !mRefreshedHeaderNavBar && !mRefreshFooterNavBar) {
                return;
            }

            // Resetting a bar's own layout params on the UI thread makes setLayoutParams request a
            // new layout, so the rebuilt bar is measured again.
            if (mRefreshedHeaderNavBar || mRefreshFooterNavBar) {
                runOnUiThread(() -> {
                    try {
                        if (mRefreshedHeaderNavBar && mHeaderNavBar != null) {// Ensure we force a new refresh of the nav bar
                            ViewGroup.LayoutParams mParams = mHeaderNavBar.getLayoutParams();
                            mHeaderNavBar.setLayoutParams(mParams);
                        }

                        if (mRefreshFooterNavBar && mFooterNavBar != null) {// Ensure we force a new refresh of the nav bar
                            ViewGroup.LayoutParams mParams = mFooterNavBar.getLayoutParams();
                            mFooterNavBar.setLayoutParams(mParams);
                        }
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                });
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Works only on a loaded bar. For each action it asks EditionState which item positions
     * changed. An empty action list forces a refresh. When nothing changed, a refresh still
     * happens if any left, middle or right item has exactly one state. The bar is then rebuilt
     * through setupHeaderNavBar or setupFooterNavBar with (config, false, true). Returns whether
     * it refreshed.
     */
    public boolean refreshNavBar(ArrayList<Action> mActions, ArrayList<PSConfigItemState.ITEM_STATE> mStates, boolean isHeader) {
        try {
            PSNavigationBarView mNavBar = isHeader ? mHeaderNavBar : mFooterNavBar;

            if (mNavBar != null && mNavBar.isLoaded()) {
                IConfigNavigationBar mNavBarConfig = getConfigNavBar(isHeader);

                PSConfigNavigationBarItems mBarItems = null;
                if (mNavBarConfig != null && mNavBarConfig.getItems() != null) {
                    mBarItems = mNavBarConfig.getItems();
                }

                boolean mShouldRefresh = false;
                if (mBarItems != null) {
                    EditionState mEditionState = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();
                    if (mEditionState != null) {

                        if ((mActions != null ? mActions.size() : 0) > 0) {
                            int index = 0;

                            for (Action mAction : mActions) {
                                // States are read by the same index as the actions. A shorter
                                // mStates list throws here, the error is reported, and the method
                                // returns false.
                                Map<PSNavigationBarView.NavBar_Area, List<Integer>> mSyncedItemsMap = mEditionState.updateNavBarStates(mAction, mStates.get(index++), mBarItems, isHeader);

                                if (mSyncedItemsMap != null) {
                                    for (PSNavigationBarView.NavBar_Area mArea : mSyncedItemsMap.keySet()) {
                                        List<Integer> mSynchedPositionList = mSyncedItemsMap.get(mArea);

                                        if (mSynchedPositionList != null && mSynchedPositionList.size() > 0) {
                                            mShouldRefresh = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            mShouldRefresh = true;
                        }
                    }

                    if (!mShouldRefresh) {
                        if (mBarItems.left != null) {
                            for (IConfigItem mItem : mBarItems.left) {
                                if (mItem.getStates() != null && mItem.getStates().size() == 1) {//An item with a single fixed state needs the toolbar refreshed.
                                    mShouldRefresh = true;
                                }
                            }
                        }

                        if (!mShouldRefresh && mBarItems.middle != null) {
                            for (IConfigItem mItem : mBarItems.middle) {
                                if (mItem.getStates() != null && mItem.getStates().size() == 1) {//An item with a single fixed state needs the toolbar refreshed.
                                    mShouldRefresh = true;
                                }
                            }
                        }

                        if (!mShouldRefresh && mBarItems.right != null) {
                            for (IConfigItem mItem : mBarItems.right) {
                                if (mItem.getStates() != null && mItem.getStates().size() == 1) {//An item with a single fixed state needs the toolbar refreshed.
                                    mShouldRefresh = true;
                                }
                            }
                        }
                    }
                }

                if (mShouldRefresh) {
                    if (isHeader) {
                        setupHeaderNavBar(mNavBarConfig, false, true);
                    } else {
                        setupFooterNavBar(mNavBarConfig, false, true);
                    }
                }

                return mShouldRefresh;
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return false;
    }

    /**
     * For every menu section and every action, it asks EditionState.updateMenuStates which item
     * positions changed. It calls refreshMenu only when something changed and the menu is loaded.
     * Returns true only in that case. A null config menu or a shorter states list throws, is
     * reported, and gives false.
     */
    public boolean refreshTargetMenu(IMenuView mTargetMenu, ArrayList<Action> mActions, ArrayList<PSConfigItemState.ITEM_STATE> mStates, IConfigMenu mConfigMenu) {
        if (mTargetMenu != null) {
            try {
                EditionState mEditionState = mTargetMenu.getEditionState();
                if (mEditionState != null && mActions != null && mStates != null) {
                    boolean mShouldRefresh = false;
                    int actionSize = mActions.size();

                    if (actionSize > 0 && mStates.size() > 0) {
                        for (Map.Entry<String, List<IConfigItem>> mEntry : mConfigMenu.getItemMap().entrySet()) {
                            List<IConfigItem> mItems = mEntry.getValue();

                            for (int i = 0; i < actionSize; i++) {
                                List<Integer> mSyncedPositionList = mEditionState.updateMenuStates(mActions.get(i), mStates.get(i), mEntry.getKey(), mItems);

                                if (mSyncedPositionList != null && mSyncedPositionList.size() > 0) {
                                    mShouldRefresh = true;
                                }
                            }
                        }

                        if (mShouldRefresh && mTargetMenu.isLoaded()) {
                            mTargetMenu.refreshMenu();
                            return true;
                        }
                    }
                }
            } catch (Throwable e) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }

        return false;
    }

    /**
     * Aligns the tutorial with the FAB's initial position, moving it up by the header bar's height
     * (0 without a header). It then resets the FAB and disables dragging. The tutorial's hidden()
     * callback turns dragging back on.
     */
    protected void resetFabPosition() {
        try {
            if (mTutorialView != null && mMenuFabBtn != null) {
                float[] startPos = mMenuFabBtn.getInitialPosition();
                mTutorialView.updatePosition(startPos[0], startPos[1] - ((mHeaderNavBar != null) ? mHeaderNavBar.getHeight() : 0));

                mMenuFabBtn.resetPosition();
                mMenuFabBtn.disableDrag();
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Hook for subclasses. Returning false stops onPause from saving the current edition for
     * renewal.
     */
    protected boolean savePSConfig() {
        return true;
    }

    /**
     * Set our reader fragment.
     *
     * @param mFragment The Fragment we are using.
     */
    @Override
    public <T extends PageCollection> void setReader(IReader<T> mFragment) {
        try {
            // The container is made visible through a post, so the change runs later on the view's
            // thread. The reader reference is stored immediately, even when no container is found.
            final View mContainerTarget = findViewById(getReaderFragmentTarget());
            if (mContainerTarget != null && mContainerTarget.getVisibility() != View.VISIBLE) {
                mContainerTarget.post(new Runnable() {
                    @Override
                    public void run() {
                        mContainerTarget.setVisibility(View.VISIBLE);
                    }
                });
            }

            mReaderFragment = mFragment;
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Sets up adverts only when an advert config exists and the initial content has page type
     * "normal". It needs both an ad unit and an ad type. Each enabled position gets its own AdView
     * with the shared size and unit, added into its container. Each view then starts its own fetch
     * cycle.
     */
    protected void setupAdvert() {
        try {
            //Check for advertising.
            PSAdvert mAdvert = getReaderAdvert();

            if (mAdvert != null) {
                mAdvert = getReaderAdvert();
                if (mAdvert != null) {
                    // Set up our advertisement
                    MobileAds.initialize(this);

                    if (mInitialContentOptions != null && mInitialContentOptions.pageType.equals("normal")) {
                        mAdViewToolbar = findViewById(R.id.adViewToolbar);
                        mAdViewFooter = findViewById(R.id.adViewFooter);

                        String mAdUnit = mAdvert.adUnit;
                        if (!TextUtils.isEmpty(mAdUnit)) {
                            String mType = mAdvert.getAdType();

                            if (!TextUtils.isEmpty(mType)) {
                                AdSize mAdSize = getAdType(mType);

                                if (mAdViewToolbar != null && mAdvert.showTopBarAd) {
                                    mAdViewToolbar.setVisibility(View.VISIBLE);

                                    mAdViewTop = new AdView(this);
                                    mAdViewTop.setAdSize(mAdSize);
                                    mAdViewTop.setAdUnitId(mAdUnit);
                                    ((RelativeLayout) mAdViewToolbar).addView(mAdViewTop);
                                    fetchAdd(mAdViewTop);
                                }

                                if (mAdViewFooter != null && mAdvert.showBottomBarAd) {
                                    mAdViewFooter.setVisibility(View.VISIBLE);

                                    mAdViewBottom = new AdView(this);
                                    mAdViewBottom.setAdSize(mAdSize);
                                    mAdViewBottom.setAdUnitId(mAdUnit);
                                    ((RelativeLayout) mAdViewFooter).addView(mAdViewBottom);
                                    fetchAdd(mAdViewBottom);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Finds the edition, requested page and article from the intent. An "editionGuid" extra sets
     * only the requested ids; otherwise the courier manager may supply the edition object. If
     * mCurrentEdition is still null, the saved renewal edition is used and the load is flagged as
     * a renewal. With neither source available, the activity finishes.
     */
    @Override
    public void setupArguments() {
        super.setupArguments();

        try {
            Bundle mExtras = getIntent().getExtras();
            if (mExtras != null) {
                try {
                    boolean wasRenewal = false;
                    if (mExtras.containsKey("editionGuid")) {
                        mRequestedEditionGuid = mExtras.getString("editionGuid");
                        // pnum arrives as a String extra. A missing value parses as -1. A
                        // non-numeric value throws NumberFormatException, which skips the rest of
                        // this block through the inner catch.
                        mRequestedPnum = Integer.parseInt(mExtras.getString("pnum", "-1"));
                        mRequestedArticleGuid = mExtras.getString("articleGuid");
                    } else if (ReaderManagerInstance.getInstance().getCourierManager() != null) {
                        Object mObject = ReaderManagerInstance.getInstance().getCourierManager().obtainObjectFromIntent(getIntent());
                        if (mObject instanceof ReaderEdition) {
                            mCurrentEdition = (ReaderEdition) mObject;
                        }
                    }

                    if (mCurrentEdition == null) {
                        wasRenewal = true;
                        Object mObject = ReaderManagerInstance.getInstance().getSavedConfig(getRenewEditionFileName());

                        if (mObject instanceof ReaderEdition) {
                            mCurrentEdition = (ReaderEdition) mObject;
                        } else {
                            finish();//We should always have an edition sent to us.
                        }
                    }

                    // Options are taken from the intent only on first load or when none exist yet.
                    // A fresh ContentOptions is created when the intent has none, so the reads
                    // below never see a null object.
                    if(mInitialContentOptions == null || mFirstLoad) {//We only want to set on first load
                        ContentOptions mGivenOptions = mExtras.getParcelable("arg_content_options");
                        if (mGivenOptions != null) {
                            mInitialContentOptions = mGivenOptions;
                        }

                        if (mInitialContentOptions == null) {
                            mInitialContentOptions = new ContentOptions();
                        }
                    }

                    //Handle retrieved options.
                    if (mRequestedPnum == -1) {
                        mRequestedPnum = mInitialContentOptions.pageNum;
                    }

                    if (TextUtils.isEmpty(mRequestedArticleGuid)) {
                        mRequestedArticleGuid = mInitialContentOptions.pageId;
                    }

                    // The renewal flag sends loadContent down the path that reuses the existing
                    // fragment instead of loading a new reader.
                    if (wasRenewal) {
                        mInitialContentOptions.isRenewal = true;
                    }
                } catch (Throwable t) {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void setupComponents() {
        super.setupComponents();

        try {
            // The observer is registered here, and doPostOnResume and onPause then enable and
            // disable it.
            ReaderManagerInstance.getInstance().getActionManager().addObserver(this);

            if (getConfigSettings() != null) {
                // When the bars are hidden on launch, no timer is needed. Otherwise a handler on
                // the current thread's looper is created and the one-shot flag arms
                // checkForAutoHideNavBars.
                if (!getConfigSettings().displayNavBarOnLaunch) {
                    mNavBarsAreVisible = false;
                } else {
                    //-999 means no auto hide
                    if (getConfigSettings().autoHideNavBars != -999) {
                        mAutoVisibilityHandler = new Handler();
                        mHideNavBarsAfterDuration = true;
                    }
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Sets up the drawer and then the floating menu. Without drawer config, the drawer is marked
     * loaded and locked closed so the combined readiness check is not held up. The FAB is hidden
     * when there is no floating menu config or no floating menu view.
     */
    public void setupMenu() {
        try {
            mMenuDrawer = (PSMenuDrawer) findViewById(R.id.menu_drawerLayout);
            if (mMenuDrawer != null) {
                IConfigMenu mMenuItem = getConfigMenu();

                if (mMenuItem != null) {
                    Toolbar mAttachedToolbar = null;
                    if (mHeaderNavBar != null) {
                        mAttachedToolbar = (Toolbar) mHeaderNavBar.getToolbar();
                    }

                    LoadingCallback mMenuListener = new LoadingCallback() {
                        @Override
                        public void failed(ContentException exception) {
                            try {
                                // A failed menu load closes the drawer and locks it shut, so the
                                // user cannot open an empty drawer.
                                mMenuDrawer.closeDrawers();
                                mMenuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                                onContentException(exception);
                            } catch (Throwable e) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }

                        @Override
                        public void loaded(boolean origin) {
                            try {
                                mMenuDrawer.setLoaded(true);
                                onMenuLoaded();
                            } catch (Throwable e) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }
                    };

                    EditionState mEditionState = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();

                    // The edition state is attached first and its menu states are filled before
                    // getMenuStates is read. The helper would otherwise receive an unfilled map.
                    mMenuDrawer.setEditionState(mEditionState);
                    mEditionState.setupMenuStates(mMenuItem);

                    PSMenuHelper mMenuHelper = getMenuDrawerHelper(mMenuItem, mEditionState.getMenuStates());
                    mMenuDrawer.setup(this, mAttachedToolbar, mMenuHelper, mMenuListener);
                    // The header bar's toolbar, possibly null, becomes the support action bar, and
                    // its home button then reaches onOptionsItemSelected.
                    setSupportActionBar(mAttachedToolbar);
                } else {
                    mMenuDrawer.setLoaded(true);
                    mMenuDrawer.closeDrawers();
                    mMenuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            }

            mMenuFabBtn = (PSMenuFAB) findViewById(R.id.menu_fab);
            if (getConfigFloatingMenu() != null) {
                if (getConfigFloatingMenu().getFab() != null) {
                    mMenuFabBtn.setup(getConfigFloatingMenu().getFab());
                }

                mMenuFabView = (PSFloatingMenu) findViewById(R.id.menu_fab_floatingMenu);
                if (mMenuFabView != null) {
                    LoadingCallback mMenuListener = new LoadingCallback() {
                        @Override
                        public void failed(ContentException exception) {
                            try {
                                onContentException(exception);
                            } catch (Throwable e) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }

                        @Override
                        public void loaded(boolean origin) {
                            try {
                                onFloatingMenuLoaded();
                            } catch (Throwable e) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }
                    };

                    mMenuFabView.setup(mMenuFabBtn, getConfigFloatingMenu(), mUiHandler, mMenuListener);
                    if (mMenuFabBtn != null) {
                        // The button calls this listener to realign the floating menu with the
                        // button's current position.
                        mMenuFabBtn.mListener = () -> {
                            try {
                                if (mMenuFabView != null) {
                                    mMenuFabView.updatePosition();
                                }
                            } catch (Throwable e) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        };

                        mMenuFabBtn.setOnClickListener((View v) -> {
                            try {
                                // Clicks are ignored while the tutorial is showing, so the menu
                                // cannot open over it.
                                if (mTutorialView == null || mTutorialView.isHidden()) {
                                    mMenuFabView.shouldHideMenu();//Hides menu if shown and shows menu if hidden.
                                }
                            } catch (Throwable e) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        });

                        // Posting delays both position steps until the views have been attached
                        // and laid out, when their sizes are known.
                        mMenuFabBtn.post(() -> {//This moves menu to saved position
                            mMenuFabBtn.setInitialPosition();
                        });

                        mMenuFabView.post(() -> {//This sets position & gravity
                            mMenuFabView.updatePosition();
                        });
                    }
                } else {
                    if (mMenuFabBtn != null) {
                        mMenuFabBtn.setVisibility(View.GONE);
                    }
                }
            } else {
                if (mMenuFabBtn != null) {
                    mMenuFabBtn.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Setup our NavBar toggle if we have one.
     *
     * @param mConfig The navigation bar config we have.
     */
    @Override
    public void setupNavBarToggle(IConfigNavigationBar mConfig) {
        try {
            if (mToolbarToggle == null) {
                mToolbarToggle = (ImageView) findViewById(R.id.toolbar_toggle);
            }
            if (mToolbarToggle != null) {
                if (mConfig != null && mConfig.getSettings() != null) {
                    if (mConfig.getSettings().toolbarToggle != null) {
                        // The header bar is given the toggle view so that it can work with the
                        // button.
                        mHeaderNavBar.setToggleNavBarBtn(mToolbarToggle);

                        PSConfigItemState mState = mConfig.getSettings().toolbarToggle.getState(ITEM_STATE.DEFAULT);
                        if (mState != null && mState.isEnabled(ReaderManagerInstance.getInstance().getApplicationContext())) {
                            IContentListener<ByteContent> mListener = new IContentListener<ByteContent>() {
                                @Override
                                public void deliverContent(ByteContent obj) {
                                    try {
                                        mToolbarToggle.setTag(R.id.tag_imageLoaded, true);

                                        mToolbarToggle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                try {
                                                    // The view is revealed only once layout has given it
                                                    // a non-zero width, and the listener then removes
                                                    // itself.
                                                    if (mToolbarToggle.getMeasuredWidth() > 0) {//It has loaded the size of the view
                                                        mToolbarToggle.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                                        if (mToolbarToggle.getVisibility() != View.VISIBLE) {
                                                            mToolbarToggle.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                } catch (Throwable t) {
                                                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                                }
                                            }
                                        });

                                        ReaderManagerInstance.getInstance().getStylingManager().setViewTint(mToolbarToggle, mState.tintColor);
                                    } catch (Throwable t) {
                                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                    }
                                }

                                @Override
                                public void failed(ContentException exception) {
                                    try {
                                        // The tint is applied on failure too, so the toggle stays
                                        // visible against the toolbar even without its image.
                                        ReaderManagerInstance.getInstance().getStylingManager().setViewTint(mToolbarToggle, mState.tintColor);//Still add color filter so top can be seen.
                                        onContentException(exception);
                                    } catch (Throwable t) {
                                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                    }
                                }
                            };

                            Object mObject = mToolbarToggle.getTag(R.id.tag_imageUrl);
                            if (mObject == null) { // Check if we have null object - if we have already tagged then we shouldnt re-download on back action
                                mToolbarToggle.setTag(R.id.tag_imageUrl, mState.url);
                                ReaderManagerInstance.getInstance().getImageManager().loadImage(mToolbarToggle, mState.url, mListener);
                            } else if (mToolbarToggle.getTag(R.id.tag_imageLoaded) == null) {//If we havent loaded - dont care if url is same - re-attempt to load
                                mToolbarToggle.setTag(R.id.tag_imageUrl, mState.url);
                                ReaderManagerInstance.getInstance().getImageManager().loadImage(mToolbarToggle, mState.url, mListener);
                            } else if (mObject instanceof String) {//Have we tagged an url?
                                String mTaggedUrl = (String) mObject;

                                if (!mState.url.equalsIgnoreCase(mTaggedUrl)) {//Do we have the same url?
                                    mToolbarToggle.setTag(R.id.tag_imageUrl, mState.url);
                                    ReaderManagerInstance.getInstance().getImageManager().loadImage(mToolbarToggle, mState.url, mListener);
                                } else {
                                    // deliverContent ignores its argument, so passing null just
                                    // runs the reveal-and-tint steps for an icon that is already
                                    // loaded.
                                    mListener.deliverContent(null);//As we have no content we just force the listener to show the ImageView
                                }
                            }

                            if (mState.action != null) {
                                Action mAction = new Action(mState.action);
                                mToolbarToggle.setOnClickListener(ReaderManagerInstance.getInstance().getActionManager().getOnActionClickedListener(mAction));
                            }

                            ViewGroup.LayoutParams mParams = mToolbarToggle.getLayoutParams();
                            // Centering only applies when the toggle sits in a RelativeLayout;
                            // other parents keep their own placement.
                            if (mParams instanceof android.widget.RelativeLayout.LayoutParams) {
                                android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) mParams;
                                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            }

                            // The configured size is in density-independent units and is scaled to
                            // pixels. For example, a size of 24 at a density scale of 2.0 gives 48
                            // px for both width and height.
                            if (mState.size > 0) { // Set size on image view if on config
                                float mScale = DeviceUtils.getScreenDensityScale(this);
                                mParams.height = (int) (mState.size * mScale);
                                mParams.width = (int) (mState.size * mScale);
                            }

                            mUiHandler.post(() -> {
                                try {
                                    if (mToolbarToggle != null) {
                                        mToolbarToggle.setLayoutParams(mParams);

                                        // When the bars start hidden, the icon is rotated 180
                                        // degrees to show the collapsed state.
                                        if (!getConfigSettings().displayNavBarOnLaunch) {
                                            ObjectAnimator rotate = ObjectAnimator.ofFloat(mToolbarToggle, View.ROTATION, 180);
                                            rotate.setInterpolator(new AccelerateInterpolator());
                                            rotate.start();
                                        }
                                    }
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            });
                        } else {
                            mToolbarToggle.setVisibility(View.GONE);
                        }
                    } else {
                        mToolbarToggle.setVisibility(View.GONE);
                    }
                } else {
                    mToolbarToggle.setVisibility(View.GONE);
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Binds the tutorial and wires its listener. When shown, it resets the FAB and stores
     * shownTutorial in "user_preferences". When hidden, it lets the FAB be dragged again. After
     * 333 ms it shows itself if a FAB exists and shouldShowTutorial agrees.
     */
    public void setupTutorial() {
        try {
            mTutorialView = (TutorialView) findViewById(R.id.tutorialView);

            if (mTutorialView != null) {
                mTutorialView.mTutorialListener = new TutorialView.TutorialListener() {
                    @Override
                    public void hidden() {
                        try {
                            mMenuFabBtn.enableDrag();
                        } catch (Throwable e) {
                            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }

                    @Override
                    public void shown() {
                        try {
                            resetFabPosition();
                            getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit().putBoolean("shownTutorial", true).apply();
                        } catch (Throwable e) {
                            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }
                };

                //If we are ready - show the tutorial
                mTutorialView.postDelayed(() -> {
                    try {
                        if (mMenuFabBtn != null && shouldShowTutorial()) {
                            mTutorialView.showTutorial();
                        }
                    } catch (Throwable e) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                    }
                }, 333);
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();

        try {
            // setupMenu runs first so that mMenuFabBtn is assigned before the tutorial's delayed
            // check and listener use it. Adverts come last.
            setupMenu();
            setupTutorial();
            setupAdvert();
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * All three must hold: pageBrowserOnLaunch, displayNavBarOnLaunch, and no stored flag for this
     * edition's guid. For example, an edition opened once already has its flag written in
     * EDITION_LOADED, so this returns false.
     */
    protected boolean shouldOpenPageBrowserOnFirstLoad(ReaderEdition mEdition) {
        SharedPreferences mPrefs = ReaderPreferences.getPrefs(getEditionPrefsKey());
        return getConfigSettings() != null && getConfigSettings().pageBrowserOnLaunch && getConfigSettings().displayNavBarOnLaunch && !mPrefs.getBoolean(mEdition.getEditionGuid(), false);
    }

    /**
     * alwaysShowTutorial overrides everything. showTutorial shows it only until the shownTutorial
     * preference has been written. Missing settings or an error give false.
     */
    protected boolean shouldShowTutorial() {
        try {
            PSConfigGenericReaderSettings mConfig = getConfigSettings();
            if (mConfig != null) {
                if (mConfig.alwaysShowTutorial) {
                    return true;
                }

                if (mConfig.showTutorial) {
                    return !getSharedPreferences("user_preferences", MODE_PRIVATE).getBoolean("shownTutorial", false);
                }
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }

        return false;
    }

    /**
     * Only the containers of the positions enabled in the advert config are made visible again.
     */
    protected void showAdView() {
        try {
            PSAdvert mReaderAdvert = getReaderAdvert();
            if (mReaderAdvert != null) {
                if (mReaderAdvert.showTopBarAd && mAdViewToolbar != null) {
                    mAdViewToolbar.setVisibility(View.VISIBLE);
                }

                if (mReaderAdvert.showBottomBarAd && mAdViewFooter != null) {
                    mAdViewFooter.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Only the header bar's label is updated; the footer keeps its existing label.
     */
    public void updatePageLabel(String mPnumLabel) {
        try {
            if (mHeaderNavBar != null) {
                mHeaderNavBar.updatePageLabel(mPnumLabel, false);
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * The spinner's tag stores the orientation its adapter was built for. The adapter is rebuilt
     * only when the tag is missing or the orientation differs. Each dialog inflates a new,
     * untagged spinner, so a newly opened dialog always gets a fresh adapter.
     */
    protected void updateSpinnerContent(Spinner mSpinner) {
        if (mSpinner != null) {
            try {
                Object object = mSpinner.getTag();
                int mNewOrientation = getResources().getConfiguration().orientation;

                if (object == null || (object instanceof Integer && (int) object != mNewOrientation)) {//Only update adapter if orientation changes
                    mSpinner.setTag(mNewOrientation);
                    loadSpinnerAdapter(mSpinner, mReaderFragment.getPageGroups());
                }
            } catch (Throwable t) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            }
        }
    }
}
