/*
 * Builds the reader's header and footer navigation bars from the shared config manager and
 * replaces the normal toolbar with them. setupToolbar runs setupHeader and setupFooter, and each
 * one reads its bar config and calls the matching setup*NavBar overload. Those overloads check for
 * items, store edition states, and then post a runnable on mUiHandler, either at once or after the
 * bar's first real layout. The runnable loads the bar and, on load, calls onNavBarLoaded, which
 * debounces one TOOLBAR_CHANGED action. Every step catches Throwable and passes it to
 * onContentException, so a failing bar does not stop the rest of the setup.
 */
package com.sollario.reader_sdk.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.config.EditionState;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;

/**
 * Subclasses supply the auto-hide and toggle hooks; the header and footer views come from the
 * layout ids navigationBar and footerNavigationBar.
 */
public abstract class CustomToolbarActivity extends BaseToolbarActivity {
    private static final String TAG = "PS_" + CustomToolbarActivity.class.getSimpleName();
    /**
     * Returns the same TAG, for use from the anonymous load callbacks below.
     */
    static String getLogTag(){
        return TAG;
    }
    /**
     * This class never creates this handler; onDestroy clears it only if a subclass has set it.
     */
    protected Handler mAutoVisibilityHandler;
    protected Handler mFooterHandler;
    /**
     * Set in setupComponents from the platform's long animation time.
     */
    protected int mDuration;
    /**
     * Starts true and gates whether a finished load shows the bars; while false, loads still
     * notify but leave the visibility alone.
     */
    protected boolean mNavBarsAreVisible = true;
    protected PSNavigationBarView mFooterNavBar;
    /**
     * Despite its name, this holds the pending runnable that sets up the header bar, posted from
     * setupHeaderNavBar.
     */
    protected Runnable mFooterNavBarRunner;
    public PSNavigationBarView mHeaderNavBar;
    /**
     * Despite its name, this holds the pending runnable that sets up the footer bar, posted from
     * setupFooterNavBar.
     */
    protected Runnable mHeaderNavBarRunner;

    /**
     * Copied from the singleton in setupComponents and nulled in onDestroy; the load-failure
     * callbacks forward to it when it is set.
     */
    public ReaderLoadListener mLoadListener;

    /**
     * Posted with a 333 ms delay by onNavBarLoaded, so it announces one toolbar change after the
     * bars settle; it catches Exception rather than Throwable.
     */
    protected Runnable toolbarRunner = () -> {
        try {
            Action action = new Action(Action.ActionName.TOOLBAR_CHANGED, TAG);
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Exception ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    };

    /**
     * Always answers true to the base class's query.
     */
    @Override
    protected boolean canBroadcastKillActivity() {
        return true;
    }

    /**
     * Called after a bar loads while mNavBarsAreVisible holds; empty here.
     */
    protected void checkForAutoHideNavBars() {
        //To Override
    }

    @Override
    protected void doPostOnResume(boolean animate) {
        // The base resume runs first, then each bar that exists is resumed, header before footer.
        super.doPostOnResume(animate);
        try {
         if (mHeaderNavBar != null) {
            mHeaderNavBar.onResume();
        }
        if (mFooterNavBar != null) {
            mFooterNavBar.onResume();
        }
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Returns null when the config manager throws, after reporting the error, so callers here
     * check for null before they read nested settings.
     */
    public PSConfig getConfig() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getConfig();
        }
        catch (Throwable ex) {
            ContentException cEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cEx.setInternalException(ex);
            ReaderManager.reportError(cEx);
            return null;
        }
    }

    /**
     * Same pattern as getConfig: null means the lookup failed or there is no footer config, and
     * setupFooter then hides the footer.
     */
    protected IConfigNavigationBar getConfigFooterNavBar() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getReaderFooter();
        }
        catch (Throwable ex) {
            ContentException cEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cEx.setInternalException(ex);
            ReaderManager.reportError(cEx);
            return null;
        }
    }

    /**
     * Same pattern: null leads setupHeader to mark the header loaded and hide its items container.
     */
    protected IConfigNavigationBar getConfigHeaderNavBar() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getReaderNavBarConfig();
        }
        catch (Throwable ex) {
            ContentException cEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cEx.setInternalException(ex);
            ReaderManager.reportError(cEx);
            return null;
        }
    }

    /**
     * Same pattern; updateTheme calls it up to three times and checks each result.
     */
    protected PSConfigGenericViewSettings getConfigSettings() {
        try {
           return ReaderManagerInstance.getInstance().getConfigManager().getReaderSettings();
        }
        catch (Throwable ex) {
            ContentException cEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cEx.setInternalException(ex);
            ReaderManager.reportError(cEx);
            return null;
        }
    }

    /**
     * overlay is passed through to the bar; a missing footer view is a silent no-op.
     */
    protected void hideFooterNavBar(boolean overlay) {
        try {
            if (mFooterNavBar != null) {
                mFooterNavBar.hideToolbar(overlay);
            }
        }
        catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Same as hideFooterNavBar, but for the header.
     */
    protected void hideNavBar(boolean overlay) {
        try {
            if (mHeaderNavBar != null) {
                mHeaderNavBar.hideToolbar(overlay);
            }
        }
        catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Hides only the items container, not the bar itself, and marks the bar HIDDEN only when that
     * container was found.
     */
    protected void hideNavBarContent() {
        try {
            if (mHeaderNavBar != null) {
                View listContainer = mHeaderNavBar.findViewById(R.id.toolbar_itemsContainer);
                if (listContainer != null) {
                    listContainer.setVisibility(View.GONE);
                    mHeaderNavBar.setLifeCycleState(PSNavigationBarView.NavBar_LifeCycle.HIDDEN);
                }
            }
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * The bars are destroyed before the handlers are cleared.
     */
    @Override
    protected void onDestroy() {
        try {
            if (mHeaderNavBar != null) {
                mHeaderNavBar.onDestroy();
            }
            if (mFooterNavBar != null) {
                mFooterNavBar.onDestroy();
            }
            if (mAutoVisibilityHandler != null) {
                // Pending auto-hide callbacks and the nav bar runners posted on mUiHandler are
                // cleared so none run against a destroyed activity.
                mAutoVisibilityHandler.removeCallbacksAndMessages(null);
            }
            if (mUiHandler != null) mUiHandler.removeCallbacksAndMessages(null);
            mLoadListener = null;
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
        // Sits outside the try, so the base teardown runs even if a bar throws.
        super.onDestroy();
    }

    /**
     * A false argument does nothing, so a failed header load schedules no notification.
     */
    public void onNavBarLoaded(boolean anyLoaded) {
        if (anyLoaded) {
            try {
                //Debounce the toolbar changed notification
                mUiHandler.removeCallbacks(toolbarRunner);
                // Example: loads at 0 ms and 200 ms remove the first post, so one TOOLBAR_CHANGED
                // fires at about 533 ms.
                mUiHandler.postDelayed(toolbarRunner,333);
            } catch (Throwable ex) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
            }
        }
    }

    @Override
    protected void onPause() {
        // Bars pause before the base pause, which sits outside the try so it always runs.
        try {
            if (mHeaderNavBar != null) {
                mHeaderNavBar.onPause();
            }
            if (mFooterNavBar != null) {
                mFooterNavBar.onPause();
            }
        } catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
        super.onPause();
    }

    @Override
    public void setupComponents() {
        // Created before the base setup runs.
        mFooterHandler = new Handler();
        super.setupComponents();
        try {
            mLoadListener = ReaderManagerInstance.getInstance().sReaderLoadListener;
            // If reading the listener throws, mDuration keeps its previous value (0 by default).
            mDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * A missing footer view leaves this method doing nothing, with no fallback to the default
     * toolbar.
     */
    protected void setupFooter() {
        try {
            // Reuses a bar that a subclass or an earlier call has already assigned.
            if (mFooterNavBar == null) {
                mFooterNavBar = (PSNavigationBarView) findViewById(R.id.footerNavigationBar);
            }
            if (mFooterNavBar != null) {
                mFooterNavBar.onCreate();
                IConfigNavigationBar footer = getConfigFooterNavBar();
                if (footer != null) {
                    setupFooterNavBar(footer,false);
                } else {
                    // Marked loaded even with no config, so the bar is not left waiting for a
                    // setup that never comes.
                    mFooterNavBar.setLoaded(true);
                    // The overlay flag defaults to false when the config, reader or settings are missing.
                    hideFooterNavBar(getConfig() != null && getConfig().getReader() != null
                            && getConfig().getReader().getSettings() != null
                            && getConfig().getReader().getSettings().navbarOverlayMode);//On load, hide if no items
                }
            }
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Maps to hideWhileUpdating true and setupOnLayout true.
     */
    public void setupFooterNavBar(IConfigNavigationBar config) {
        setupFooterNavBar(config,true);
    }

    /**
     * Always passes hideWhileUpdating true; setupFooter reaches here with setupOnLayout false.
     */
    public void setupFooterNavBar(IConfigNavigationBar config,boolean setupOnLayout) {
        setupFooterNavBar(config,true,setupOnLayout);
    }

    /**
     * Fills in usesTabs false and force false.
     */
    public void setupFooterNavBar(IConfigNavigationBar config,boolean hideWhileUpdating,boolean setupOnLayout) {
        setupFooterNavBar(config,hideWhileUpdating,false,setupOnLayout,false);
    }

    /**
     * force sets up the bar even with no items; then no edition states are stored, but the
     * runnable still loads the bar. With no footer view, this falls back to the base toolbar.
     */
    public void setupFooterNavBar(final IConfigNavigationBar config,final boolean hideWhileUpdating,final boolean usesTabs,final boolean setupOnLayout,final boolean force){
        try {
            if (mFooterNavBar == null) {
                mFooterNavBar = (PSNavigationBarView) findViewById(R.id.footerNavigationBar);
            }
            if (mFooterNavBar != null) {
                // Items count if any one of the left, middle or right lists is non-empty; null
                // lists count as empty.
                boolean hasItems = config != null && config.getItems() != null && (
                        (config.getItems().left != null && config.getItems().left.size() > 0)
                                || (config.getItems().middle != null && config.getItems().middle.size() > 0)
                                || (config.getItems().right != null && config.getItems().right.size() > 0)
                );
                if (hasItems || force) {
                    if (hasItems) {
                        // Stores states only when there are items; the false here pairs with the
                        // false passed to the state getters in the runnable.
                        ReaderManagerInstance.getInstance().getConfigManager().getEditionState().setupNavBarStates(config,false);
                    }
                    // When setupOnLayout is false, the bar is set up at once, as in the header path.
                    {
                        ViewTreeObserver.OnGlobalLayoutListener onLayout = new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    // With setupOnLayout, the listener stays attached and does
                                    // nothing until the footer has a positive measured height and
                                    // has been laid out, since a global layout can fire before
                                    // that.
                                    if (!setupOnLayout || mFooterNavBar.getMeasuredHeight() > 0 && mFooterNavBar.isLaidOut()) {
                                        mFooterNavBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        // Removes any footer setup still pending, so only the most
                                        // recent config for this bar is applied.
                                        if (mHeaderNavBarRunner != null) {
                                            mUiHandler.removeCallbacks(mHeaderNavBarRunner);
                                        }
                                        // The states are pushed into the bar before setup, so the
                                        // loaded items reflect them.
                                        mHeaderNavBarRunner = () -> {
                                            try {
                                                EditionState state = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();
                                                mFooterNavBar.updateMiddleStates(state.getMiddleStates(false));
                                                mFooterNavBar.updateLeftStates(state.getLeftStates(false));
                                                mFooterNavBar.updateRightStates(state.getRightStates(false));
                                                // This failure path does not call onNavBarLoaded,
                                                // unlike the header's.
                                                mFooterNavBar.setup(config, "navBarAssets", hideWhileUpdating, usesTabs, new LoadingCallback() {
                                                    @Override
                                                    public void failed(ContentException error) {
                                                        try {
                                                            if (mLoadListener != null) {
                                                                mLoadListener.failed(error);
                                                            }
                                                        } catch (Throwable ex) {
                                                            onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));
                                                        }
                                                    }

                                                    @Override
                                                    public void loaded(boolean valid) {
                                                        try {
                                                            // Runs before the visibility check, so the toolbar
                                                            // change is announced even when the bars are hidden.
                                                            onNavBarLoaded(valid);
                                                            // The footer is shown whenever the bars are visible,
                                                            // including after a forced setup with no items.
                                                            if (mNavBarsAreVisible) {
                                                                showFooterNavBar();
                                                                checkForAutoHideNavBars();
                                                            }
                                                        } catch (Throwable ex) {
                                                            onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));
                                                        }
                                                    }
                                                });
                                            } catch (Throwable ex) {onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));}
                                        };
                                        mUiHandler.post(mHeaderNavBarRunner);
                                    }
                                }
                                catch (Throwable ex){
                                    onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));
                                }
                            }
                        };
                        // Without setupOnLayout, the listener body runs right away, so the
                        // runnable is posted within this call.
                        if (setupOnLayout) {
                            mFooterNavBar.getViewTreeObserver().addOnGlobalLayoutListener(onLayout);
                        } else {
                            onLayout.onGlobalLayout();
                        }
                    }
                }
                else if (getConfig() != null && getConfig().getReader() != null && getConfig().getReader().getSettings() != null) {
                    hideFooterNavBar(getConfig().getReader().getSettings().navbarOverlayMode);//On load, hide if no items
                }
            }
            else {
                super.setupToolbar(); //fall back to the default toolbar
            }
        } catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Mirrors setupFooter for the header, with the header's own id and config.
     */
    protected void setupHeader() {
        try {
            if (mHeaderNavBar == null) {
                mHeaderNavBar = (PSNavigationBarView) findViewById(R.id.navigationBar);
            }
            if (mHeaderNavBar != null) {
                mHeaderNavBar.onCreate();
                IConfigNavigationBar header = getConfigHeaderNavBar();
                if (header != null) {
                    // The three-argument overload maps to hideWhileUpdating false and
                    // setupOnLayout false: the bar is set up at once.
                    setupHeaderNavBar(header, false, false);
                } else {
                    // With no header config the bar counts as loaded, and only its items are
                    // hidden, not the bar.
                    mHeaderNavBar.setLoaded(true);
                    hideNavBarContent();
                }
            }
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Maps to hideWhileUpdating true and setupOnLayout true.
     */
    public void setupHeaderNavBar(IConfigNavigationBar config) {
        setupHeaderNavBar(config, true);
    }

    /**
     * Always passes hideWhileUpdating true.
     */
    public void setupHeaderNavBar(IConfigNavigationBar config,boolean setupOnLayout) {
        setupHeaderNavBar(config,true,setupOnLayout);
    }

    /**
     * Fills in usesTabs false and force false.
     */
    public void setupHeaderNavBar(IConfigNavigationBar config,boolean hideWhileUpdating,boolean setupOnLayout) {
        setupHeaderNavBar(config,hideWhileUpdating,false,setupOnLayout,false);
    }

    /**
     * The same flow as setupFooterNavBar, with these differences: the runnable waits 777 ms, a
     * failure also calls onNavBarLoaded(false), a load with no items hides the bar, and the toggle
     * hook is called.
     */
    public void setupHeaderNavBar(final IConfigNavigationBar config,final boolean hideWhileUpdating,final boolean usesTabs,final boolean setupOnLayout,final boolean force){
        try {
            if (mHeaderNavBar == null) {
                mHeaderNavBar = (PSNavigationBarView) findViewById(R.id.navigationBar);
            }
            if (mHeaderNavBar != null) {
                // Unlike the footer, the item check here uses the single total from getItemCount.
                boolean hasItems = config != null && config.getItems() != null && config.getItems().getItemCount() > 0;
                if (hasItems || force) {
                    if (hasItems) {
                        // Uses the one-argument overload, while the footer passes false.
                        ReaderManagerInstance.getInstance().getConfigManager().getEditionState().setupNavBarStates(config);
                    }
                    {
                        final boolean itemsInHeader = hasItems;
                        // setupOnLayout waits for the bar's first real layout; without it the bar is set up at once
                        ViewTreeObserver.OnGlobalLayoutListener onLayout = new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    // Adds a null check on the bar, so a bar cleared before layout
                                    // makes the listener a no-op that stays attached.
                                    if (mHeaderNavBar != null && (!setupOnLayout || mHeaderNavBar.getMeasuredHeight() > 0 && mHeaderNavBar.isLaidOut())) {
                                        mHeaderNavBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        // Removes a header setup that is still waiting, so calls
                                        // less than 777 ms apart collapse into the last one.
                                        if (mFooterNavBarRunner != null) {
                                            mUiHandler.removeCallbacks(mFooterNavBarRunner);
                                        }
                                        mFooterNavBarRunner = () -> {
                                            try {
                                                EditionState state = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();
                                                mHeaderNavBar.updateMiddleStates(state.getMiddleStates(true));
                                                mHeaderNavBar.updateLeftStates(state.getLeftStates(true));
                                                mHeaderNavBar.updateRightStates(state.getRightStates(true));
                                                // hideWhileUpdating and usesTabs reach the bar
                                                // unchanged from the caller.
                                                mHeaderNavBar.setup(config, "navBarAssets", hideWhileUpdating, usesTabs, new LoadingCallback() {
                                                    @Override
                                                    public void failed(ContentException error) {
                                                        try {
                                                            // Has no effect in onNavBarLoaded because of the
                                                            // false argument; the failure still goes to
                                                            // mLoadListener.
                                                            onNavBarLoaded(false);
                                                            if (mLoadListener != null) {
                                                                mLoadListener.failed(error);
                                                            }
                                                        } catch (Throwable ex) {onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));}
                                                    }

                                                    @Override
                                                    public void loaded(boolean valid) {
                                                        try {
                                                            onNavBarLoaded(valid);
                                                            if (mNavBarsAreVisible) {
                                                                // itemsInHeader is captured when setup is called, so
                                                                // a forced setup with no items loads the bar and
                                                                // then hides it without overlay.
                                                                if (itemsInHeader) {
                                                                    showNavBar();
                                                                } else {
                                                                    hideNavBar(false);
                                                                }
                                                                checkForAutoHideNavBars();
                                                            }
                                                        } catch (Throwable ex) {onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));}
                                                    }
                                                });
                                            } catch (Throwable ex) {
                                                onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));
                                            }
                                        };
                                        // The header runs 777 ms later while the footer runnable
                                        // is posted at once, so the footer usually finishes first.
                                        mUiHandler.postDelayed(mFooterNavBarRunner, 777);
                                    }
                                }
                                catch (Throwable ex){
                                    onContentException(new ContentException(ContentException.Reason.EXCEPTION,getLogTag(),ex));
                                }
                            }
                        };
                        if (setupOnLayout) {
                            mHeaderNavBar.getViewTreeObserver().addOnGlobalLayoutListener(onLayout);
                        } else {
                            onLayout.onGlobalLayout();
                        }
                    }
                    // The toggle is configured in either case, before the bar content has loaded.
                    setupNavBarToggle(config);
                }
                else {
                    // Each level is null-checked because getConfig returns null on failure.
                    if (getConfig() != null && getConfig().getReader() != null && getConfig().getReader().getSettings() != null) {
                        hideNavBar(getConfig().getReader().getSettings().navbarOverlayMode);
                    }
                    // Counts as a successful load even with no items, so the debounced toolbar
                    // notification still fires.
                    onNavBarLoaded(true);
                }
            }
            else {
                super.setupToolbar(); //fall back to the default toolbar
            }
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Called with the same config whether or not it had items, and before the bar has loaded.
     */
    public void setupNavBarToggle(IConfigNavigationBar config) {
        //To Override
    }

    /**
     * The header is built before the footer; each catches its own errors, so a failing header
     * still lets the footer run.
     */
    @Override
    public void setupToolbar() {
        //Instead of create normal toolbar we will ask for a default header and footer
        try {
            setupHeader();
            setupFooter();
            // This checks the whole config, not each bar, so a config with no bar entries keeps
            // the hidden custom bars.
            if (getConfig() == null) {
                //No config available, fall back to the default toolbar
                super.setupToolbar();
            }
        } catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    @Override
    public void setupViews() {
        // Runs the base view setup first, so the theme is applied to a content view that already
        // exists.
        super.setupViews();
        try {
            updateTheme();
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * A no-op if the footer view was never found.
     */
    protected void showFooterNavBar() {
        try {
            if (mFooterNavBar != null) {
                mFooterNavBar.showToolbar();
            }
        }
        catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void showNavBar() {
        try {
            if (mHeaderNavBar != null) {
                mHeaderNavBar.showToolbar();
            }
        }
        catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Only the background color is applied here.
     */
    protected void updateTheme() {
        try {
            // A color of 0 is treated as unset, so fully transparent black can never be applied;
            // the settings are fetched afresh on each call.
            if (getConfigSettings() != null && mContentView != null && getConfigSettings().backgroundColor != 0) {
                mContentView.setBackgroundColor(getConfigSettings().backgroundColor);
            }
        }
        catch (Throwable ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }
}
