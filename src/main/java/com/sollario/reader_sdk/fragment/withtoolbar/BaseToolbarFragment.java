/*
 * Manages the header and footer navigation bars for reader fragments. setupViews applies the
 * background colour, then finds each bar in mRootView, initialises it and sets it up from the
 * config manager's header and footer config. A bar with no items is hidden. Otherwise its item
 * states are written to the shared EditionState, and, when animation is requested, a handler post
 * rebuilds the bar from those states once the bar has been laid out. Each load success schedules
 * one debounced TOOLBAR_CHANGED action. Lifecycle callbacks are forwarded to both bars, and every
 * failure is routed to onContentException instead of being thrown.
 */
package com.sollario.reader_sdk.fragment.withtoolbar;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sollario.reader_sdk.fragment.BaseFragment;

public abstract class BaseToolbarFragment extends BaseFragment
{
    /**
     * Passed as the source of every ContentException and of the TOOLBAR_CHANGED action raised
     * here.
     */
    private static final String TAG = "BaseToolbarFragment";

    /**
     * Header bar, looked up lazily from R.id.navigationBar; it stays null if the layout has no
     * such view, and every use checks for that.
     */
    public PSNavigationBarView mHeaderNavBar;
    /**
     * Footer bar, looked up lazily from R.id.footerNavigationBar; it stays null when the layout
     * lacks it.
     */
    protected PSNavigationBarView mFooterNavBar;
    /**
     * Gates the show/hide step after a bar finishes loading; when false, a freshly loaded bar is
     * left as it is.
     */
    protected boolean mNavBarsAreVisible = true;
    /**
     * When true, setupFooter hides the footer if the config manager returns no footer config.
     */
    protected boolean hideFooterOnSetup = true;
    /**
     * Taken from ReaderManagerInstance in setupComponents and cleared in onDestroy, so load
     * results arriving after destruction are not reported.
     */
    public ReaderLoadListener mLoadListener;
    /**
     * mUiHandler carries the debounced toolbar notification and both bar rebuilds;
     * mAutoVisibilityHandler's pending messages are dropped in onDestroy.
     */
    protected Handler mUiHandler, mFooterHandler, mAutoVisibilityHandler;
    /**
     * The names are crossed over: mFooterNavBarRunner holds the delayed header rebuild and
     * mHeaderNavBarRunner holds the footer rebuild. Each is cancelled before it is replaced, so
     * only the latest rebuild per bar stays queued.
     */
    protected Runnable mHeaderNavBarRunner, mFooterNavBarRunner;
    /**
     * Set from the platform's long animation time resource in setupComponents.
     */
    protected int mDuration;
    /**
     * Gives other classes in this package the log tag used for this fragment.
     */
    static String getLogTag()
    {
        return TAG;
    }

    /**
     * Called after a bar has loaded and been shown or hidden while mNavBarsAreVisible is true;
     * empty here, so subclasses can start auto-hide logic.
     */
    protected void checkForAutoHideNavBars()
    {


    }

    /**
     * Resumes both bars after the base class has resumed; a null bar is skipped.
     */
    @Override
    protected void doOnPostResume(boolean onCreateCalled)
    {
        super.doOnPostResume(onCreateCalled);
        try
        {
            if(mHeaderNavBar != null) mHeaderNavBar.onResume();
            if(mFooterNavBar != null) mFooterNavBar.onResume();
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Created here because setupViews, which posts to it, runs later; the no-argument Handler
        // binds to the looper of the thread calling onCreateView.
        mUiHandler = new Handler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Tears down both bars and drops queued work before the base class is destroyed, so no posted
     * rebuild or notification reaches a destroyed fragment.
     */
    @Override
    public void onDestroy()
    {
        try
        {
            if(mHeaderNavBar != null)
            {
                mHeaderNavBar.onDestroy();
            }
            if(mFooterNavBar != null)
            {
                mFooterNavBar.onDestroy();
            }
            if(mAutoVisibilityHandler != null)
            {
                // Clears pending auto-hide callbacks so none run against a destroyed fragment;
                // mUiHandler is cleared below for the same reason.
                mAutoVisibilityHandler.removeCallbacksAndMessages(null);
            }
            // Removes the pending toolbarRunner and both bar rebuild runnables in one call.
            if(mUiHandler != null) mUiHandler.removeCallbacksAndMessages(null);
            mLoadListener = null;
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        super.onDestroy();
    }

    /**
     * Only a successful load does anything. Each call cancels the queued toolbarRunner and posts
     * it again 333 ms later, so closely spaced loads collapse into one notification. For example,
     * a header load at 0 ms and a footer load at 100 ms give a single TOOLBAR_CHANGED at 433 ms. A
     * false argument leaves any already queued notification in place.
     */
    public void onNavBarLoaded(boolean success)
    {
        if(success)
        {
            try
            {
                mUiHandler.removeCallbacks(toolbarRunner);
                mUiHandler.postDelayed(toolbarRunner, 333);
            }
            catch(Throwable e)
            {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
    }

    /**
     * One instance per fragment, so removeCallbacks in onNavBarLoaded can match earlier posts; it
     * tells the reader's action manager that the toolbar changed.
     */
    protected Runnable toolbarRunner = () -> {
        try
        {
            Action action = new Action(Action.ActionName.TOOLBAR_CHANGED, TAG);
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        }
        catch(Exception e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    };

    /**
     * Pauses the bars before the base class pauses.
     */
    @Override
    public void onPause()
    {
        try
        {
            if(mHeaderNavBar != null) mHeaderNavBar.onPause();
            if(mFooterNavBar != null) mFooterNavBar.onPause();
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        super.onPause();
    }

    @Override
    public void setupComponents()
    {
        // Created before super.setupComponents, so it exists if the base implementation leads into
        // code that uses it.
        mFooterHandler = new Handler();
        super.setupComponents();
        try
        {
            // Keeps a reference to the reader-wide load listener that receives bar load failures.
            mLoadListener = ReaderManagerInstance.getInstance().sReaderLoadListener;
            mDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Finds and initialises the footer. With a config, it uses the two-argument overload, which
     * means hideWhileUpdating true and showAnimation false. In that case the item states are
     * stored, but no rebuild is posted.
     */
    protected void setupFooter()
    {
        try
        {
            if(mFooterNavBar == null) mFooterNavBar = mRootView.findViewById(R.id.footerNavigationBar);
            if(mFooterNavBar != null)
            {
                mFooterNavBar.onCreate();
                IConfigNavigationBar config = getConfigFooterNavBar();
                if(config != null)
                {
                    setupFooterNavBar(config, false);
                }
                else
                {
                    // Marks the bar as loaded even though no config will be applied, so it is not
                    // left in a loading state.
                    mFooterNavBar.setLoaded(true);
                    // Hidden with animation only in overlay mode; missing settings hide it
                    // without animation.
                    if(hideFooterOnSetup) hideFooterNavBar(getConfig() != null && getConfig().getReader() != null && getConfig().getReader().getSettings() != null && getConfig().getReader().getSettings().navbarOverlayMode);
                }
            }
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Defaults to animating the footer update.
     */
    public void setupFooterNavBar( IConfigNavigationBar config)
    {
        setupFooterNavBar(config, true);
    }

    /**
     * Defaults hideWhileUpdating to true.
     */
    public void setupFooterNavBar( IConfigNavigationBar config, boolean showAnimation)
    {
        setupFooterNavBar(config, true, showAnimation);
    }

    /**
     * Defaults usesTabs and shouldHide to false.
     */
    public void setupFooterNavBar( IConfigNavigationBar config, boolean hideWhileUpdating, boolean showAnimation)
    {
        setupFooterNavBar(config, hideWhileUpdating, false, showAnimation, false);
    }

    /**
     * Applies a footer config. With no items and shouldHide false, the footer is only hidden,
     * animated when navbarOverlayMode is set, and left unhidden if any settings level is null.
     * Otherwise the items are recorded in EditionState, and with showAnimation the bar is rebuilt
     * at once if already laid out, or after its first layout with a non-zero height.
     */
    public void setupFooterNavBar( IConfigNavigationBar config, boolean hideWhileUpdating, boolean usesTabs, boolean showAnimation, boolean shouldHide)
    {
        try
        {
            if(mFooterNavBar == null) mFooterNavBar = mRootView.findViewById(R.id.footerNavigationBar);
            if(mFooterNavBar != null)
            {
                // The footer counts as having items when any of its left, middle or right lists is
                // non-null and non-empty; a null config or null items means no items.
                boolean hasItems = config != null && config.getItems() != null && ((config.getItems().left != null && config.getItems().left.size() > 0) || (config.getItems().middle != null && config.getItems().middle.size() > 0) || (config.getItems().right != null && config.getItems().right.size() > 0));
                // shouldHide true with no items skips the hide here and falls through to the
                // update path without recording states.
                if(!hasItems && !shouldHide)
                {
                    if(getConfig() != null && getConfig().getReader() != null && getConfig().getReader().getSettings() != null) hideFooterNavBar(getConfig().getReader().getSettings().navbarOverlayMode);
                }
                else
                {
                    // Passing false stores these states as footer states; the header path calls
                    // the one-argument form.
                    if(hasItems)  ReaderManagerInstance.getInstance().getConfigManager().getEditionState().setupNavBarStates(config, false);
                    if(showAnimation)
                    {
                        // Both checks are needed: a bar can be laid out with zero height, and the
                        // rebuild waits for a real size.
                        if(mFooterNavBar.getMeasuredHeight() > 0 && mFooterNavBar.isLaidOut())
                        {
                            updateFooterState(config, hideWhileUpdating, usesTabs);
                        }
                        else
                        {
                            // wait until the footer has been laid out before updating it
                            mFooterNavBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                            {
                                @Override
                                public void onGlobalLayout()
                                {
                                    try
                                    {
                                        if(mFooterNavBar.getMeasuredHeight() > 0 && mFooterNavBar.isLaidOut())
                                        {
                                            // Removed before updating so later layout passes do
                                            // not rebuild the footer again.
                                            mFooterNavBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            updateFooterState(config, hideWhileUpdating, usesTabs);
                                        }
                                    }
                                    catch(Throwable e)
                                    {
                                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Returns null after reporting through ReaderManager.reportError if the config manager throws;
     * callers treat null as no footer config.
     */
    protected IConfigNavigationBar getConfigFooterNavBar()
    {
        try
        {
            return ReaderManagerInstance.getInstance().getConfigManager().getReaderFooter();
        }
        catch(Throwable e)
        {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
            return null;
        }
    }

    /**
     * Hides the footer bar; animate selects an animated hide.
     */
    protected void hideFooterNavBar(boolean animate)
    {
        try
        {
            if(mFooterNavBar != null) mFooterNavBar.hideToolbar(animate);
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Hides the header bar; callers pass navbarOverlayMode or false as animate.
     */
    protected void hideNavBar(boolean animate)
    {
        try
        {
            if(mHeaderNavBar != null) mHeaderNavBar.hideToolbar(animate);
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Hides only the header's items container and marks the bar HIDDEN; the bar view itself keeps
     * its visibility. Nothing changes if the container is not found.
     */
    protected void hideNavBarContent()
    {
        try
        {
            if(mHeaderNavBar != null)
            {
                View content = mHeaderNavBar.findViewById(R.id.toolbar_itemsContainer);
                if(content != null)
                {
                    content.setVisibility(View.GONE);
                    mHeaderNavBar.setLifeCycleState(PSNavigationBarView.NavBar_LifeCycle.HIDDEN);
                }
            }
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Returns null after reporting the error if the config manager throws; setupHeader then hides
     * the header content.
     */
    protected IConfigNavigationBar getConfigHeaderNavBar()
    {
        try
        {
            return ReaderManagerInstance.getInstance().getConfigManager().getReaderNavBarConfig();
        }
        catch(Throwable e)
        {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
            return null;
        }
    }

    /**
     * Returns the reader's generic view settings, or null after reporting an error, as updateTheme
     * expects.
     */
    protected PSConfigGenericViewSettings getConfigSettings()
    {
        try
        {
            return ReaderManagerInstance.getInstance().getConfigManager().getReaderSettings();
        }
        catch(Throwable e)
        {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
            return null;
        }
    }

    /**
     * Public, because subclasses and callers read reader settings through it; every caller here
     * guards against a null config, reader or settings.
     */
    public PSConfig getConfig()
    {
        try
        {
            return ReaderManagerInstance.getInstance().getConfigManager().getConfig();
        }
        catch(Throwable e)
        {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
            return null;
        }
    }

    /**
     * Finds and initialises the header. With a config, it calls the three-argument overload with
     * hideWhileUpdating and showAnimation both false, so states and the toggle are set up, but no
     * rebuild is posted.
     */
    protected void setupHeader()
    {
        try
        {
            if(mHeaderNavBar == null) mHeaderNavBar = mRootView.findViewById(R.id.navigationBar);
            if(mHeaderNavBar != null)
            {
                mHeaderNavBar.onCreate();
                IConfigNavigationBar config = getConfigHeaderNavBar();
                if(config != null)
                {
                    setupHeaderNavBar(config, false, false);
                }
                else
                {
                    // Without a config the header is marked loaded and its items are hidden, but
                    // the bar itself stays.
                    mHeaderNavBar.setLoaded(true);
                    hideNavBarContent();
                }
            }
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Defaults to animating the header update.
     */
    public void setupHeaderNavBar( IConfigNavigationBar config)
    {
        setupHeaderNavBar(config, true);
    }

    /**
     * Defaults hideWhileUpdating to true.
     */
    public void setupHeaderNavBar( IConfigNavigationBar config, boolean showAnimation)
    {
        setupHeaderNavBar(config, true, showAnimation);
    }

    /**
     * Defaults usesTabs and shouldHide to false.
     */
    public void setupHeaderNavBar( IConfigNavigationBar config, boolean hideWhileUpdating, boolean showAnimation)
    {
        setupHeaderNavBar(config, hideWhileUpdating, false, showAnimation, false);
    }

    /**
     * Same flow as the footer version, with two differences: an empty header still calls
     * onNavBarLoaded(true), so TOOLBAR_CHANGED is sent even though nothing loads, and
     * setupNavBarToggle runs whenever the header is not simply hidden.
     */
    public void setupHeaderNavBar( IConfigNavigationBar config, boolean hideWhileUpdating, boolean usesTabs, boolean showAnimation, boolean shouldHide)
    {
        try
        {
            if(mHeaderNavBar == null) mHeaderNavBar = mRootView.findViewById(R.id.navigationBar);
            if(mHeaderNavBar != null)
            {
                // Unlike the footer, the header relies on the items' own getItemCount.
                boolean hasItems = config != null && config.getItems() != null && config.getItems().getItemCount() > 0;
                if(!hasItems && !shouldHide)
                {
                    if(getConfig() != null && getConfig().getReader() != null && getConfig().getReader().getSettings() != null) hideNavBar(getConfig().getReader().getSettings().navbarOverlayMode);
                    onNavBarLoaded(true);
                }
                else
                {
                    if(hasItems) ReaderManagerInstance.getInstance().getConfigManager().getEditionState().setupNavBarStates(config);
                    if(showAnimation)
                    {
                        if(mHeaderNavBar != null && mHeaderNavBar.getMeasuredHeight() > 0 && mHeaderNavBar.isLaidOut())
                        {
                            updateHeaderState(config, hideWhileUpdating, usesTabs, hasItems);
                        }
                        else
                        {
                            // wait until the header has been laid out before updating it
                            mHeaderNavBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                            {
                                @Override
                                public void onGlobalLayout()
                                {
                                    try
                                    {
                                        if(mHeaderNavBar != null && mHeaderNavBar.getMeasuredHeight() > 0 && mHeaderNavBar.isLaidOut())
                                        {
                                            mHeaderNavBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            updateHeaderState(config, hideWhileUpdating, usesTabs, hasItems);
                                        }
                                    }
                                    catch(Throwable e)
                                    {
                                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                    }
                                }
                            });
                        }
                    }
                    // Runs whether or not a rebuild was scheduled, and for shouldHide with no
                    // items it receives that config as well.
                    setupNavBarToggle(config);
                }
            }
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void showNavBar()
    {
        try
        {
            if(mHeaderNavBar != null) mHeaderNavBar.showToolbar();
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Empty hook; subclasses can attach a show/hide toggle for the header config here.
     */
    public void setupNavBarToggle( IConfigNavigationBar config)
    {

    }

    /**
     * Posts a header rebuild 777 ms later, replacing any rebuild still queued. The rebuild pushes
     * the header states stored in EditionState into the bar, then sets it up with the config and
     * the navBarAssets name. When loading ends, the header is shown if it has items or hidden
     * without animation if not.
     */
    protected void updateHeaderState( IConfigNavigationBar config, boolean hideWhileUpdating, boolean usesTabs, boolean hasItems)
    {
        try
        {
            mUiHandler.removeCallbacks(mFooterNavBarRunner);
            mFooterNavBarRunner = () -> {
                try
                {
                    EditionState state = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();
                    // true selects the header states that setupNavBarStates stored earlier.
                    mHeaderNavBar.updateMiddleStates(state.getMiddleStates(true));
                    mHeaderNavBar.updateLeftStates(state.getLeftStates(true));
                    mHeaderNavBar.updateRightStates(state.getRightStates(true));
                    mHeaderNavBar.setup(config, "navBarAssets", hideWhileUpdating, usesTabs, new LoadingCallback()
                    {
                        @Override
                        public void failed(ContentException contentException)
                        {
                            try
                            {
                                // Calling onNavBarLoaded with false does not schedule a
                                // notification; only the shared load listener hears of the
                                // failure.
                                onNavBarLoaded(false);
                                if(mLoadListener != null) mLoadListener.failed(contentException);
                            }
                            catch(Throwable e)
                            {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }

                        @Override
                        public void loaded(boolean includesGracePeriod)
                        {
                            try
                            {
                                // Only a load that reports a grace period schedules
                                // TOOLBAR_CHANGED.
                                onNavBarLoaded(includesGracePeriod);
                                if(mNavBarsAreVisible)
                                {
                                    // hasItems is false here only when shouldHide was set, so a
                                    // header set up that way ends hidden.
                                    if(hasItems)
                                    {
                                        showNavBar();
                                    }
                                    else
                                    {
                                        hideNavBar(false);
                                    }
                                    checkForAutoHideNavBars();
                                }
                            }
                            catch(Throwable e)
                            {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }
                    });
                }
                catch(Throwable e)
                {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                }
            };
            mUiHandler.postDelayed(mFooterNavBarRunner, 777);
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void showFooterNavBar()
    {
        try
        {
            if(mFooterNavBar != null) mFooterNavBar.showToolbar();
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Posts the footer rebuild at once, with no delay, replacing any queued one. The footer is
     * rebuilt from the footer states in EditionState and shown after loading while
     * mNavBarsAreVisible is true, whether or not it has items.
     */
    protected void updateFooterState( IConfigNavigationBar config, boolean hideWhileUpdating, boolean usesTabs)
    {
        try
        {
            mUiHandler.removeCallbacks(mHeaderNavBarRunner);
            mHeaderNavBarRunner = () -> {
                try
                {
                    EditionState state = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();
                    // false selects the footer states stored by setupNavBarStates(config, false).
                    mFooterNavBar.updateMiddleStates(state.getMiddleStates(false));
                    mFooterNavBar.updateLeftStates(state.getLeftStates(false));
                    mFooterNavBar.updateRightStates(state.getRightStates(false));
                    mFooterNavBar.setup(config, "navBarAssets", hideWhileUpdating, usesTabs, new LoadingCallback()
                    {
                        @Override
                        public void failed(ContentException contentException)
                        {
                            try
                            {
                                // Unlike the header, a footer failure skips onNavBarLoaded and
                                // only informs the load listener.
                                if(mLoadListener != null) mLoadListener.failed(contentException);
                            }
                            catch(Throwable e)
                            {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }

                        @Override
                        public void loaded(boolean includesGracePeriod)
                        {
                            try
                            {
                                onNavBarLoaded(includesGracePeriod);
                                if(mNavBarsAreVisible)
                                {
                                    showFooterNavBar();
                                    checkForAutoHideNavBars();
                                }
                            }
                            catch(Throwable e)
                            {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                            }
                        }
                    });
                }
                catch(Throwable e)
                {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                }
            };
            mUiHandler.post(mHeaderNavBarRunner);
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Paints the root view with the configured background colour; a colour value of 0 leaves the
     * existing background unchanged, and so does null settings or a missing root view.
     */
    protected void updateTheme()
    {
        try
        {
            if(getConfigSettings() != null && mRootView != null &&
                    ((PSConfigGenericViewSettings)getConfigSettings()).backgroundColor != 0)
            {
                mRootView.setBackgroundColor(((PSConfigGenericViewSettings)getConfigSettings()).backgroundColor);
            }
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * The header is set up before the footer; each catches its own errors, so a header failure
     * does not stop the footer.
     */
    public void setupToolbar()
    {
        try
        {
            setupHeader();
            setupFooter();
            getConfig();
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Runs after the base class has bound mRootView, which updateTheme and the bar lookups depend
     * on.
     */
    @Override
    public void setupViews(View rootView)
    {
        super.setupViews(rootView);
        try
        {
            updateTheme();
            setupToolbar();
        }
        catch(Throwable e)
        {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }
}
