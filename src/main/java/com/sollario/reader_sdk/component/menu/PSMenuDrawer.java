/*
 * A DrawerLayout that hosts the reader's side menu and turns taps on menu items into actions once
 * the drawer has finished closing. setup stores a PSMenuHelper, its menu config and a loading
 * callback, adds an optional toolbar toggle and a close listener, and then builds a PSMenuView and
 * registers it with the helper on the side chosen by getOpensFrom. When an item is tapped, its
 * Action is stored in this view's tag_itemAction tag and the drawer is closed; the close listener
 * then hands that Action to the action manager. Opening, closing and the open check prefer the
 * helper's leftDrawer and rightDrawer views and fall back to gravity. Most methods catch their own
 * failures and report them as ContentException through ReaderManager.reportError instead of
 * throwing.
 */
package com.sollario.reader_sdk.component.menu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.config.EditionState;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;

public class PSMenuDrawer extends DrawerLayout implements IMenuView {
    /**
     * Used as the log tag and as the message of every ContentException this class reports.
     */
    private static final String TAG = "PS_" + PSMenuDrawer.class.getSimpleName();

    /**
     * Lets the anonymous DrawerListener built in setup report its errors under the same tag.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * Close listener registered in setup; it is kept in a field so that onDestroy can remove it
     * and null it out.
     */
    protected DrawerListener mMenuDrawerListener;
    /**
     * Created only when setup is called with addToggle true and a non-null toolbar; otherwise it
     * stays null.
     */
    protected ActionBarDrawerToggle mDrawerToggle;
    /**
     * Supplies the left and right drawer views, the config and the list adapter; the open, close
     * and refresh methods fall back to plain gravity handling or skip their work while this is
     * null.
     */
    protected PSMenuHelper mMenuHelper;
    protected PSMenuView mMenuView;

    /**
     * Set from the helper in setup and replaced by updateMenuContent; getOpensFrom and
     * setupListViews read it.
     */
    protected IConfigMenu mConfig;
    protected EditionState mEditionState;
    protected LoadingCallback mLoadingCallback;

    /**
     * Side used when the helper has no drawer views: openDrawer() opens it and closeDrawer() uses
     * it as the last resort.
     */
    protected int defaultGravity = GravityCompat.START;

    public PSMenuDrawer(Context context) {
        super(context);
        init(context);
    }

    public PSMenuDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSMenuDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from the listener's onDrawerClosed, and drawerView is not used. It picks up the Action
     * that onMenuItemClicked stored and clears the tag before it dispatches, so a stored action is
     * sent at most once, even if notify throws or the drawer closes again later. A tag that holds
     * anything other than an Action, or nothing, is dropped without any effect.
     */
    protected void checkAwaitingActions(View drawerView) {
        try {
            Object obj = getTag(R.id.tag_itemAction);
            setTag(R.id.tag_itemAction, null);

            if (obj instanceof Action) {
                Action mAction = (Action) obj;
                Action.ActionName mActionName = mAction.getName();
                if (mActionName != null) {
                    // A TOGGLE_MENU action is only logged, because the close that triggered this
                    // call already did what it would do.
                    if (mActionName.equals(Action.ActionName.TOGGLE_MENU)) {
                        Log.d(TAG, "Ignoring " + mActionName + ", menu should already be closed");
                    } else {
                        //Success!
                        ReaderManagerInstance.getInstance().getActionManager().notify(mAction);
                    }
                }
            }
            //Else, nothing else to do?!
        } catch (Throwable e) {
            // Errors are reported rather than rethrown, so a failing action cannot break the
            // drawer's callback chain.
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Closes the drawer whether open from the left or the right.
     */
    public void closeDrawer(){
        try {
            if (mMenuHelper != null) {
                // Closes every helper drawer that is defined. When the helper or both of its views
                // are missing, only the fallback below can close anything.
                if (mMenuHelper.leftDrawer != null && mMenuHelper.rightDrawer != null) {
                    //Both left and right are defined, so close both.
                    closeDrawer(mMenuHelper.leftDrawer);
                    closeDrawer(mMenuHelper.rightDrawer);
                } else if (mMenuHelper.leftDrawer != null){
                    closeDrawer(mMenuHelper.leftDrawer);
                } else if (mMenuHelper.rightDrawer != null) {
                    closeDrawer(mMenuHelper.rightDrawer);
                }
            }
            // Fallback check: if isDrawerOpen still reports an open drawer, the drawer at
            // defaultGravity (START) is closed as well.
            if (isDrawerOpen()) {
                //Backup call
                closeDrawer(defaultGravity);
            }
        } catch (Exception e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Only works when this view was inflated with an Activity context. Any other context makes the
     * cast throw, which is reported only in debug builds, and null is returned; setupDrawerToggle
     * passes that result on to ActionBarDrawerToggle.
     */
    protected Activity getActivity() {
        try {
            return (Activity) getContext();
        } catch (Throwable t) {
            if (PSUtils.isDebug()) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
        }
        //Default
        return null;
    }

    @Override
    public EditionState getEditionState() {
        return mEditionState;
    }

    public LoadingCallback getLoadingCallback() {
        return mLoadingCallback;
    }

    public PSMenuHelper getMenuHelper() {
        return mMenuHelper;
    }

    /**
     * Factory for the menu view, which fills its parent; it is protected so that a subclass can
     * return a different PSMenuView.
     */
    protected PSMenuView getMenuView(Context context) {
        PSMenuView view =  new PSMenuView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Allows the menu to open from both sides by using the gravity as the preference instead
     * @return Either GravityCompat.START or GravityCompat.END
     */
    public int getOpensFrom() {
        // Starts at END, so a missing config, missing settings or an unrecognised value such as
        // "top" opens from the right. The match ignores case: "Left" gives START. A null
        // originates makes equalsIgnoreCase throw a NullPointerException, which is caught and
        // reported, and the method still returns END.
        int gravity = GravityCompat.END;
        try {
            if(mConfig != null && mConfig.getSettings() != null) {
                String originates = mConfig.getSettings().originates;
                if (originates.equalsIgnoreCase("right")) {
                    gravity = GravityCompat.END;
                } else if (originates.equalsIgnoreCase("left")) {
                    gravity = GravityCompat.START;
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return gravity;
    }

    /**
     * Called by all three constructors before any setup; it stores nothing, so the drawer has no
     * helper, config or menu view until setup runs.
     */
    protected void init(Context context) {
        try {
            isInEditMode();
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Checks if the drawer is open whether from the left or the right.
     * @return True if either one is open.
     */
    public boolean isDrawerOpen() {
        // The left drawer is checked before the right one. When there is no helper, neither drawer
        // view is defined or an exception occurs, control reaches the default check of both START
        // and END.
        try {
            if (mMenuHelper != null) {
                //Check for left first, then right
                if (mMenuHelper.leftDrawer != null) {
                    return isDrawerOpen(mMenuHelper.leftDrawer)
                            || (mMenuHelper.rightDrawer != null && isDrawerOpen(mMenuHelper.rightDrawer));
                } else if (mMenuHelper.rightDrawer != null) {
                    return isDrawerOpen(mMenuHelper.rightDrawer);
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }

        //Default
        return isDrawerOpen(GravityCompat.START) || isDrawerOpen(GravityCompat.END);
    }

    @Override
    public boolean isLoaded(){
        // Reports true when no menu view exists yet, so a drawer that has not been set up counts
        // as loaded.
        return (mMenuView == null || mMenuView.isLoaded());
    }

    @Override
    public void onDestroy() {
        // Helper cleanup runs first. The listener is nulled after it is removed, so a second
        // onDestroy does not try to remove it again.
        try {
            if (mMenuHelper != null) {
                mMenuHelper.onDestroy();
            }
            if(mMenuDrawerListener != null){
                removeDrawerListener(mMenuDrawerListener);
                mMenuDrawerListener = null;
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Acts only on views whose tag_itemConfig tag is a PSConfigItemState with a non-null action.
     * The action is not sent here: it is parked on this drawer and sent by checkAwaitingActions
     * when the close finishes. A second tap before the drawer closes overwrites the first, so the
     * latest tap wins.
     */
    protected void onMenuItemClicked(View v) {
        if (v != null) {
            try {
                Object itemConfig = v.getTag(R.id.tag_itemConfig);
                if (itemConfig instanceof PSConfigItemState) {
                    PSConfigItemState config = (PSConfigItemState) itemConfig;
                    if(config.action != null) {
                        //Need to do something
                        Action action = new Action(config.action);
                        // An Action whose name is null is dropped, and the drawer stays open.
                        if (action.getName() != null) {
                            //Valid action - notify on close
                            setTag(R.id.tag_itemAction, action);
                            closeDrawer();
                            //Wait for listener OnDrawerClosed to call ACTION_MANAGER to notify
                        }
                    }
                }
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
        }
    }

    public void openDrawer() {
        // Mirrors closeDrawer(). Without a helper or helper views, it opens defaultGravity through
        // the override below, which then falls through to DrawerLayout's own handling.
        try {
            if (mMenuHelper != null) {
                if (mMenuHelper.leftDrawer != null && mMenuHelper.rightDrawer != null) {
                    //Both left and right are defined, so open both.
                    openDrawer(mMenuHelper.leftDrawer);
                    openDrawer(mMenuHelper.rightDrawer);
                } else if (mMenuHelper.leftDrawer != null) {
                    openDrawer(mMenuHelper.leftDrawer);
                } else if (mMenuHelper.rightDrawer != null) {
                    openDrawer(mMenuHelper.rightDrawer);
                } else {
                    openDrawer(defaultGravity, true);
                }
            } else {
                openDrawer(defaultGravity, true);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void openDrawer(int gravity, boolean animate) {
        try {
            if (mMenuHelper != null) {
                if (gravity == GravityCompat.START) {
                    // Left
                    if (mMenuHelper.leftDrawer != null) {
                        openDrawer(mMenuHelper.leftDrawer);
                    } else if (mMenuHelper.rightDrawer != null) {
                        //Default to right, and then animate into place instead.
                        openDrawer(mMenuHelper.rightDrawer);
                    } else {
                        //Neither are defined. One has to be, so go with given.
                        super.openDrawer(gravity, animate);
                    }
                } else if (gravity == GravityCompat.END) {
                    //Right
                    if (mMenuHelper.rightDrawer != null) {
                        openDrawer(mMenuHelper.rightDrawer);
                    } else {
                        //No right defined
                        super.openDrawer(gravity, animate);
                    }
                } else {
                    //Given
                    super.openDrawer(gravity, animate);
                }
            } else {
                //Unknown, so default
                super.openDrawer(gravity, animate);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void refreshMenu() {
        // Posts to the view's message queue, so the rebuild runs on the UI thread after the
        // current work. Errors are caught inside the runnable, because the caller has already
        // returned by the time it runs.
        post(() -> {
            try {
                if (mMenuHelper != null) {
                    // The side is worked out again on every refresh, so an "originates" change
                    // made through updateMenuContent takes effect here.
                    int openDirection = getOpensFrom();
                    mMenuHelper.updateMenuViews(openDirection);
                    //Do update last
                    mMenuHelper.updateAdapter(openDirection, 0, PSMenuHelper.TargetViewDirection.All);
                }
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
        });
    }

    @Override
    public void setEditionState(EditionState editionState) {
        mEditionState = editionState;
    }

    @Override
    public void setLoaded(boolean loaded) {
        // Forwarded to the menu view; before setupMenuView has run, the call is ignored.
        try {
            if(mMenuView != null) {
                mMenuView.setLoaded(loaded);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void setLoadingCallback(LoadingCallback loadingCallback) {
        mLoadingCallback = loadingCallback;
    }

    /**
     * Convenience overload that always asks for the toolbar toggle; the toggle is still skipped
     * when the toolbar is null.
     */
    public void setup(Context context, Toolbar newToolbar, PSMenuHelper menuHelper, LoadingCallback loadingCallback) {
        try {
            setup(context, newToolbar, menuHelper, true, loadingCallback);
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * A null context makes this a no-op. The helper and config are assigned first because
     * getOpensFrom and setupListViews read them. A null menuHelper throws at getConfig; that is
     * caught and reported, and the rest of setup is skipped. Calling setup again adds a second
     * close listener, and the first one can then no longer be removed.
     */
    public void setup(Context context, Toolbar newToolbar, PSMenuHelper menuHelper, boolean addToggle, LoadingCallback loadingCallback) {
        if (context != null) {
            try {
                mMenuHelper = menuHelper;
                mConfig = mMenuHelper.getConfig();
                mLoadingCallback = loadingCallback;

                if (addToggle && newToolbar != null) {
                    setupDrawerToggle(newToolbar);
                }

                // Only onDrawerClosed does any work: it dispatches the action that was parked by a
                // menu tap.
                mMenuDrawerListener = new DrawerListener() {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        try {
                            checkAwaitingActions(drawerView);
                        } catch (Throwable e) {
                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                            ce.setInternalException(e);
                            ReaderManager.reportError(ce);
                        }
                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                    }

                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {
                    }
                };
                addDrawerListener(mMenuDrawerListener);
                // Must come before setupListViews, which skips the registration while mMenuView is
                // null.
                setupMenuView(context);
                setupListViews();
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
        }
    }

    /**
     * Every item click is routed to onMenuItemClicked. The index 0 and TargetViewDirection.All
     * match what refreshMenu passes to updateAdapter.
     */
    public void setupAdapter(int gravity, String tag) {
        try {
            OnClickListener menuItemClick = v -> onMenuItemClicked(v);
            mMenuHelper.setupAdapter(gravity, tag, menuItemClick, 0, PSMenuHelper.TargetViewDirection.All, mLoadingCallback);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * The toggle is registered as a DrawerListener so that its toolbar indicator follows the
     * drawer's slide. If getActivity returns null, any resulting failure is caught and reported,
     * and no toggle is kept.
     */
    protected void setupDrawerToggle(Toolbar newToolbar) {
        try {
            mDrawerToggle = new ActionBarDrawerToggle(getActivity(), this, newToolbar,
                    com.pdftron.pdf.tools.R.string.open, com.pdftron.pdf.tools.R.string.tools_misc_close);
            addDrawerListener(mDrawerToggle);
            mDrawerToggle.setDrawerIndicatorEnabled(true);
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void setupListView(ViewGroup parent, String tag, View view) {
        try {
            // The view's placement and the adapter use the same side, so the list and its contents
            // agree on which edge the menu comes from.
            int openDirection = getOpensFrom();
            //This should house the listView for layout purposes
            mMenuHelper.addViewWithGravity(parent, tag, view, openDirection);
            setupAdapter(openDirection, tag);
            if(mLoadingCallback != null) {
                // The callback hears loaded(false) only after the view has been added and its
                // adapter set.
                mLoadingCallback.loaded(false);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void setupListViews() {
        try {
            // Runs only when the helper, the config and the config settings are all present; the
            // menu view is then registered on this drawer with an empty tag.
            if (mMenuHelper != null && mConfig != null && mConfig.getSettings() != null) {
                if (mMenuView != null) {
                    setupListView(this, "", mMenuView);
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Has no null checks: the helper and callback must already be assigned, which setup does
     * before calling this.
     */
    protected void setupMenuView(Context context) {
        mMenuView = getMenuView(context);
        mMenuView.setup(getMenuHelper(), getLoadingCallback());
    }

    @Override
    public void updateMenuContent(IConfigMenu updatedConfig, PSConfigNavigationBarItems items, boolean refresh) {
        // mConfig is replaced even when there is no helper, so getOpensFrom uses the new settings
        // either way. The refresh itself is posted and runs later.
        try {
            mConfig = updatedConfig;
            if (mMenuHelper != null) {
                //Pass through to MenuHelper
                mMenuHelper.updateConfig(updatedConfig);
                mMenuHelper.updateNavBarExtras(items);
                //Ignore MenuView, as it does not need to update
            }

            if(refresh){
                refreshMenu();
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
