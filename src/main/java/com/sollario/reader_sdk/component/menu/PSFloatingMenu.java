/*
 * Builds a floating menu panel that holds a header bar, a menu list and a footer bar, and opens
 * and closes it with a circular reveal centred on an anchor view. Each constructor inflates the
 * layout through init. setup must run next: it stores the anchor, config and handler, builds three
 * EditionState objects (menu, header, footer), sets up the bars once they are laid out, and wires
 * the menu through a PSMenuHelper whose item clicks become Actions sent to the action manager.
 * refreshMenu, updateMenuContent, refreshToolbars, shouldHideMenu and updatePosition all read
 * fields that setup fills. Most methods catch Throwable and pass it to ReaderManager.reportError
 * rather than throw.
 */
package com.sollario.reader_sdk.component.menu;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.config.EditionState;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The four constructors differ only in what they pass to RelativeLayout; each ends in init, so
 * every instance inflates the same layout.
 */
public class PSFloatingMenu extends RelativeLayout implements IMenuView{
    protected static final String TAG = PSFloatingMenu.class.getSimpleName();

    //Views
    protected PSNavigationBarView mHeader;
    /**
     * Like mHeader, it stays null if inflation failed, so every use checks for null or runs inside
     * a catch.
     */
    protected PSNavigationBarView mFooter;
    /**
     * Receives its adapter from mFabMenuHelper in setup; its load state is one of the three parts
     * isLoaded combines.
     */
    protected PSMenuView mPSMenuView;
    /**
     * inflate with this as a non-null root attaches the layout and returns the root, so this
     * refers to the menu view itself; its background is the colour around the panel and its click
     * listener closes the menu.
     */
    private View mRootView;
    /**
     * The visible panel: setup may resize it from config dp values, and updatePosition moves it
     * next to the anchor.
     */
    private View mContainer;
    /**
     * Supplies the reveal centre and the position of the panel; it is faded out while the menu is
     * open when a bar holds a close button.
     */
    private View mAnchor;

    //Config
    private IConfigMenu mConfig;
    /**
     * Item states for the menu list, handed to PSMenuHelper; setup replaces any value given
     * through setEditionState.
     */
    private EditionState mEditionState;
    /**
     * Header and footer keep separate state objects, because refreshTargetBar updates each bar
     * against its own states.
     */
    private EditionState mEditionStateHeader;
    private EditionState mEditionStateFooter;

    //FAB menu
    private PSMenuHelper mFabMenuHelper;

    /**
     * Margin in pixels that updatePosition keeps between the panel and the edges of the root view.
     */
    private int mPadding;
    /**
     * Set by setup; the bars' layout listener posts their setup through it, so it must be non-null
     * before the first layout pass.
     */
    private Handler mHandler;
    /**
     * Starts true; shouldHideMenu sets it before its animation starts, and the hide animation
     * checks it again at the end.
     */
    private boolean mIsHidden = true;
    /**
     * Reset in setup and set by setupTargetBar when any bar item's default action is CLOSE_MENU;
     * it decides whether the anchor fades out while the menu is open.
     */
    private boolean hasCloseButton;
    /**
     * When true, the whole root view is revealed; otherwise only the panel is.
     */
    private boolean shouldRevealBackground = false;
    /**
     * When true, setup adds a click listener on the root view that closes the menu.
     */
    private boolean shouldBlockOutsideTouch = false;
    /**
     * When true, any menu item click closes the menu, including clicks that send no action.
     */
    private boolean autoCloseOnItemClick;

    //Animation timings
    private int mDuration = 750;

    public PSFloatingMenu(Context context) {
        super(context);
        init(context);
    }

    public PSFloatingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSFloatingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PSFloatingMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public EditionState getEditionState() {
        return mEditionState;
    }

    public boolean hasCloseButton() {
        return hasCloseButton;
    }

    /**
     * In a layout editor preview (isInEditMode) nothing is inflated and all view fields stay null.
     * Otherwise a failure is reported and the later fields keep their defaults.
     */
    protected void init(Context context) {
        if(!isInEditMode()) {
            try {
                mRootView = LayoutInflater.from(context).inflate(R.layout.ps_reader_floatingmenu, this);
                if (mRootView != null) {
                    mContainer = mRootView.findViewById(R.id.floatingMenu_container);
                    mHeader = (PSNavigationBarView) mRootView.findViewById(R.id.floatingMenu_navigationBar);
                    mPSMenuView = (PSMenuView) mRootView.findViewById(R.id.floatingMenu_menuView);
                    mFooter = (PSNavigationBarView) mRootView.findViewById(R.id.floatingMenu_footer);
                }
                // Padding comes from a dimension resource of the tools library and is already
                // converted to pixels.
                mPadding = getResources().getDimensionPixelSize(com.pdftron.pdf.tools.R.dimen.padding_medium);
                // Replaces the 750 ms default with the platform's long animation time for both the
                // reveal and the anchor fade.
                mDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
            } catch (Throwable e) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
    }

    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public boolean isLoaded() {
        // A null part counts as loaded, so a layout without a footer is loaded once the header and
        // menu are.
        return ((mPSMenuView == null || mPSMenuView.isLoaded())
                && (mHeader == null || mHeader.isLoaded())
                && (mFooter == null || mFooter.isLoaded())) ? true : false;
    }

    /**
     * Only the helper and the two bars receive onDestroy; the menu view gets no call here.
     */
    @Override
    public void onDestroy() {
        try {
            if (mFabMenuHelper != null) {
                mFabMenuHelper.onDestroy();
            }
            if (mHeader != null) {
                mHeader.onDestroy();
            }
            if (mFooter != null) {
                mFooter.onDestroy();
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Forwards to the two bars only; the menu list has no pause step here.
     */
    public void onPause() {
        try {
            if (mHeader != null) {
                mHeader.onPause();
            }
            if (mFooter != null) {
                mFooter.onPause();
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Mirrors onPause, resuming only the header and footer.
     */
    public void onResume() {
        try {
            if (mHeader != null) {
                mHeader.onResume();
            }
            if (mFooter != null) {
                mFooter.onResume();
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void refreshMenu() {
        try {
            // Uses the same gravity, key-free arguments, offset 0 and direction All that setup
            // passed to setupAdapter. Before setup the helper is null and the call ends in a
            // reported error.
            mFabMenuHelper.updateAdapter(Gravity.END, 0, PSMenuHelper.TargetViewDirection.All);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Pairs actions and states by index, so states needs at least as many entries as actions. It
     * asks the bar's EditionState which item indexes each pair changes, and rebuilds the bar once
     * if any area reports a change. For example, with actions [A, B], if A changes index 2 of the
     * left area and B changes nothing, update becomes true and the bar is rebuilt once after the
     * loop.
     */
    protected void refreshTargetBar(final PSNavigationBarView target, ArrayList<Action> actions, ArrayList<PSConfigItemState.ITEM_STATE> states,
                                    IConfigNavigationBar toolbarConfig, EditionState states_toolbar, boolean isHeader) {
        try {
            // Nothing happens unless the bar has finished loading and both lists are non-empty.
            if (target != null && target.isLoaded() && actions.size() > 0 && states.size() > 0) {
                boolean update = false;
                // A missing config or item set gives null, which is what updateNavBarStates
                // receives.
                PSConfigNavigationBarItems navBarItems = (toolbarConfig != null && toolbarConfig.getItems() != null) ? toolbarConfig.getItems() : null;

                for (int i = 0, size = actions.size(); i < size; i++) {
                    // isHeader lets the shared EditionState logic pick header or footer items.
                    Map<PSNavigationBarView.NavBar_Area, List<Integer>> results = states_toolbar.updateNavBarStates(actions.get(i), states.get(i), navBarItems, isHeader);
                    if (results != null) {
                        //Check if any views have changed
                        for (PSNavigationBarView.NavBar_Area area : results.keySet()) {
                            List<Integer> indexes = results.get(area);
                            if (indexes != null && indexes.size() > 0) {
                                update = true;
                            }
                        }
                    }
                }

                // One rebuild covers every changed area, however many pairs reported changes.
                if (update) {
                    //Change occurred, change views
                    setupTargetBar(target, getContext(), toolbarConfig, states_toolbar, false, false, null, isHeader);
                }
            }

        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Each bar gets the same action and state lists with its own config and EditionState.
     * refreshTargetBar catches its own errors, so a header failure does not stop the footer
     * refresh; a null mConfig before setup stops both.
     */
    public void refreshToolbars(ArrayList<Action> actions, ArrayList<PSConfigItemState.ITEM_STATE> states) {
        try {
            refreshTargetBar(mHeader, actions, states, mConfig.getHeader(), mEditionStateHeader, true);
            refreshTargetBar(mFooter, actions, states, mConfig.getFooter(), mEditionStateFooter, false);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void setEditionState(EditionState editionState) {
        // setup later overwrites this with a freshly built state.
        this.mEditionState = editionState;
    }

    @Override
    public void setLoaded(boolean flag) {

    }

    /**
     * The caller's loadingCallback is handed to the footer, the header and the menu, so it may
     * receive a loaded or failed call from each part rather than a single one. With a null config,
     * only the anchor, config and handler are stored.
     */
    public void setup(final View anchor, final PSConfigMenu config, final Handler handler, final LoadingCallback loadingCallback) {
        try {
            mAnchor = anchor;
            mConfig = config;
            mHandler = handler;

            if (mConfig != null) {
                if (mConfig.getSettings() != null) {
                    // The root colour fills the area around the panel; the panel colour fills the
                    // panel itself.
                    mRootView.setBackgroundColor(mConfig.getSettings().blockTouchBackgroundColour);
                    mContainer.setBackgroundColor(mConfig.getSettings().backgroundColor);
                    shouldBlockOutsideTouch = mConfig.getSettings().shouldBlockOutsideTouch;
                    shouldRevealBackground = mConfig.getSettings().shouldRevealBackground;
                    autoCloseOnItemClick = mConfig.getSettings().autoCloseOnItemClick;
                }

                if (shouldBlockOutsideTouch) {
                    // Only clicks that reach the root view trigger this; they always hide the menu
                    // rather than toggle it.
                    mRootView.setOnClickListener(v -> {
                        shouldHideMenu(true);
                    });
                }

                // Cleared before the bars are scanned, so the result reflects only the current
                // config.
                hasCloseButton = false;
                mEditionState = new EditionState();
                // The menu, header and footer states are built from the same config before any
                // view reads them. The footer overload receives an extra false argument.
                mEditionState.setupMenuStates(mConfig);
                mEditionStateHeader = new EditionState();
                mEditionStateHeader.setupNavBarStates(mConfig.getHeader());
                mEditionStateFooter = new EditionState();
                mEditionStateFooter.setupNavBarStates(mConfig.getFooter(), false);

                final LoadingCallback menuCallback;
                // The footer is scanned for a close button before the header, though either one
                // can set the flag.
                setupTargetBar(mFooter, anchor.getContext(), mConfig.getFooter(), mEditionStateFooter, false, false, loadingCallback, false);
                setupTargetBar(mHeader, anchor.getContext(), mConfig.getHeader(), mEditionStateHeader, false, false, loadingCallback, true);

                // Without a menu view no helper is created, and later calls that use
                // mFabMenuHelper end in reported errors.
                if (mPSMenuView != null && mEditionState != null) {
                    mFabMenuHelper = new PSMenuHelper(mConfig, mEditionState.getMenuStates());
                    // Wraps the caller's callback so the menu view is marked loaded before the
                    // caller hears of it.
                    menuCallback = new LoadingCallback() {
                        @Override
                        public void failed(ContentException cause) {
                            try {
                                if (loadingCallback != null) {
                                    loadingCallback.failed(cause);
                                }
                            } catch (Throwable e) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(e);
                                ReaderManager.reportError(contentException);
                            }
                        }

                        @Override
                        public void loaded(boolean areAssetsLoaded) {
                            try {
                                // Marking loaded first means a caller that checks isLoaded inside
                                // its own loaded handler already sees the menu as loaded.
                                mPSMenuView.setLoaded(true);
                                if (loadingCallback != null) {
                                    loadingCallback.loaded(areAssetsLoaded);
                                }
                            } catch (Throwable e) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(e);
                                ReaderManager.reportError(contentException);
                            }
                        }
                    };

                    mPSMenuView.setup(mFabMenuHelper, null);
                    // The key "fab" and Gravity.END registered here must match those passed to
                    // setupAdapter next, which looks up this view by them.
                    mFabMenuHelper.addViewWithGravity(mPSMenuView, "fab", mPSMenuView, Gravity.END);
                    mFabMenuHelper.setupAdapter(Gravity.END, "fab", temp -> {
                        try {
                            if (temp != null) {
                                // Menu item views carry their PSConfigItemState under this tag.
                                // Views without it send no action but can still auto-close the
                                // menu.
                                Object tag = temp.getTag(R.id.tag_itemConfig);
                                if (tag instanceof PSConfigItemState) {
                                    PSConfigItemState itemState = (PSConfigItemState) tag;
                                    if (itemState.action != null) {
                                        // Builds a new Action from the config's action and sends
                                        // it only if it has a name, stamped with this class's tag
                                        // as its origin.
                                        Action action = new Action(itemState.action);
                                        if (action.getName() != null) {
                                            action.setOrigin(TAG);
                                            //Send trigger/notify action chain from origin
                                            ReaderManagerInstance.getInstance().getActionManager().notify(action);
                                        }
                                    }
                                }
                            }
                            // Runs after any dispatch, and also for items that sent nothing.
                            if(autoCloseOnItemClick){
                                shouldHideMenu(true);
                            }
                        } catch (Throwable e) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }, 0, PSMenuHelper.TargetViewDirection.All, menuCallback);

                    // Both sizes must be positive to apply; otherwise the panel keeps its layout
                    // size. They are dp values, so at a density of 2.0 a menuWidth of 300 gives a
                    // width of 600 px.
                    if (mConfig.getSettings() != null && mConfig.getSettings().menuWidth > 0 && mConfig.getSettings().menuHeight > 0) {
                        final ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
                        final DisplayMetrics metrics = getResources().getDisplayMetrics();
                        lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mConfig.getSettings().menuWidth, metrics));
                        lp.height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mConfig.getSettings().menuHeight, metrics));
                        mContainer.setLayoutParams(lp);
                    }
                }
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * A bar with at least one item in any of its left, middle or right lists is set up after
     * layout and scanned for a close button. A bar whose config is missing or empty is set to
     * GONE. A null target is skipped.
     */
    private void setupTargetBar(final PSNavigationBarView target, Context context, final IConfigNavigationBar toolbar,
                                final EditionState states, boolean useCachedIcons, boolean isPreloading, final LoadingCallback loadingCallback, boolean isHeader) {
        try {
            if (target != null) {
                if (toolbar != null && toolbar.getItems() != null && (
                        (toolbar.getItems().left != null && toolbar.getItems().left.size() > 0)
                                || (toolbar.getItems().middle != null && toolbar.getItems().middle.size() > 0)
                                || (toolbar.getItems().right != null && toolbar.getItems().right.size() > 0))) {
                    // A bar that fails to load passes the failure on to the outer loadingCallback.
                    final LoadingCallback callback = new LoadingCallback() {
                        @Override
                        public void failed(ContentException cause) {
                            try {
                                if (loadingCallback != null) {
                                    loadingCallback.failed(cause);
                                }
                            } catch (Throwable e) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(e);
                                ReaderManager.reportError(contentException);
                            }
                        }

                        @Override
                        public void loaded(boolean areAssetsLoaded) {
                            try {
                                // Marks the bar loaded so isLoaded and refreshTargetBar treat it
                                // as ready.
                                target.setLoaded(true);
                                if (loadingCallback != null) {
                                    loadingCallback.loaded(areAssetsLoaded);
                                }
                            } catch (Throwable e) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(e);
                                ReaderManager.reportError(contentException);
                            }
                        }
                    };

                    // Reads the state lists when it runs, not when it is created, so state changes
                    // made before the post takes effect are included.
                    final Runnable processNavBar = () -> {
                        //Update states reference in navigationView
                        target.updateMiddleStates(states.getMiddleStates(isHeader));
                        target.updateLeftStates(states.getLeftStates(isHeader));
                        target.updateRightStates(states.getRightStates(isHeader));
                        target.setup(toolbar, "navBarAssets", useCachedIcons, isPreloading, callback);
                    };

                    // Setup waits for a pass where the bar is laid out with a non-zero height. The
                    // listener removes itself on that pass, so each setupTargetBar call posts its
                    // Runnable at most once.
                    target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                if (target.getMeasuredHeight() > 0 && target.isLaidOut()) {
                                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // This removes only a pending post of this same Runnable; each
                                    // setupTargetBar call creates a new one.
                                    mHandler.removeCallbacks(processNavBar);
                                    mHandler.post(processNavBar);
                                }
                            } catch (Throwable e) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(e);
                                ReaderManager.reportError(contentException);
                            }
                        }
                    });

                    // The close-menu search checks left, then middle, then right. It stops at the
                    // first item whose DEFAULT state action matches, ignoring case. Once the flag
                    // is true, later bars skip the search. Lists that are null are skipped.
                    if (!hasCloseButton) {
                        if (toolbar.getItems().left != null) {
                            for (IConfigItem item : toolbar.getItems().left) {
                                PSConfigItemState config = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                                // Only the DEFAULT state is checked, so a close action that
                                // appears only in another state does not set the flag.
                                if (config != null && config.action != null && Action.ActionName.CLOSE_MENU.getConfigName().equalsIgnoreCase(config.action.name)) {
                                    hasCloseButton = true;
                                    break;
                                }
                            }
                        }
                        if (!hasCloseButton) {
                            if (toolbar.getItems().middle != null) {
                                for (IConfigItem item : toolbar.getItems().middle) {
                                    PSConfigItemState config = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                                    if (config != null && config.action != null && Action.ActionName.CLOSE_MENU.getConfigName().equalsIgnoreCase(config.action.name)) {
                                        hasCloseButton = true;
                                        break;
                                    }
                                }
                            }
                            if (!hasCloseButton && toolbar.getItems().right != null) {
                                for (IConfigItem item : toolbar.getItems().right) {
                                    PSConfigItemState config = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                                    if (config != null && config.action != null && Action.ActionName.CLOSE_MENU.getConfigName().equalsIgnoreCase(config.action.name)) {
                                        hasCloseButton = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // GONE removes the bar from the panel's layout, and no callback is ever made
                    // for it.
                    target.setVisibility(GONE);
                }
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    public void shouldHideMenu() {
        try {
            // Toggles: an open menu is hidden and a hidden one is shown.
            shouldHideMenu(!mIsHidden);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * The reveal centre is the anchor's centre in the target's coordinates. For example, with the
     * anchor at x 900, width 101 and the target at x 0, FAB_X is round(900 - 0 + 50) = 950,
     * because width / 2 is integer division. The radius is the target's larger side, e.g. 1920 for
     * a 1080x1920 target.
     */
    public void shouldHideMenu(boolean isHidden) {
        try {
            //Determine what view we're using
            View target = (shouldRevealBackground) ? mRootView : mContainer;

            float targetViewX = target.getX();
            float targetViewY = target.getY();
            int targetViewWidth = target.getWidth();
            int targetViewHeight = target.getHeight();
            int mAnchorWidth = mAnchor.getWidth();
            int mAnchorHeight = mAnchor.getHeight();
            float mAnchorX = mAnchor.getX();
            float mAnchorY = mAnchor.getY();

            int FAB_X = Math.round(mAnchorX - targetViewX + mAnchorWidth / 2);
            int FAB_Y = Math.round(mAnchorY - targetViewY + mAnchorHeight / 2);

            int radius = Math.max(targetViewWidth, targetViewHeight);

            // The flag is set before the animation runs, so a toggle during an animation already
            // sees the new state. The hide listener acts at the end only if the menu is still hidden.
            mIsHidden = isHidden;
            if (!mIsHidden) {
                if(hasCloseButton()){
                    // The anchor fades out only when a bar can close the menu.
                    mAnchor.animate().alpha(0f)
                            .setDuration(mDuration).start();
                }
                // Grows the clip from radius 0 to full size.
                Animator circularReveal = ViewAnimationUtils.createCircularReveal(target, FAB_X, FAB_Y, 0, radius);
                circularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
                circularReveal.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        try {
                            mIsHidden = false;
                            // Sets visibility at the start so the growing clip is drawn from the
                            // first frame.
                            PSFloatingMenu.this.setVisibility(VISIBLE);
                        } catch (Throwable e) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            // After the reveal the anchor is also removed from layout, not only
                            // made transparent.
                            if(hasCloseButton()){
                                mAnchor.setVisibility(GONE);
                            }
                        } catch (Throwable e) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                circularReveal.setDuration(mDuration);
                circularReveal.start();
            } else {
                // An alpha below 1 means an earlier show faded the anchor out. It is made visible
                // again before fading in, because the show may have set it to GONE.
                if(mAnchor.getAlpha() != 1f) {
                    if(mAnchor.getVisibility() != VISIBLE) {
                        mAnchor.setVisibility(VISIBLE);
                    }
                    mAnchor.animate().alpha(1f)
                            .setDuration(mDuration).start();
                }
                // Shrinks the clip from full size to zero, the reverse of the show path.
                Animator circularReveal = ViewAnimationUtils.createCircularReveal(target, FAB_X, FAB_Y, radius, 0);
                circularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
                circularReveal.setDuration(mDuration);
                circularReveal.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            // A show started during this animation sets mIsHidden to false, and
                            // then the menu stays visible.
                            if (mIsHidden) {
                                // INVISIBLE keeps the view in layout, so the sizes read at the
                                // start of the next call are not lost.
                                PSFloatingMenu.this.setVisibility(INVISIBLE);
                                mIsHidden = true;
                            }
                        } catch (Throwable e) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                circularReveal.start();
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void updateMenuContent(IConfigMenu config, PSConfigNavigationBarItems navBarExtras, boolean refresh) {
        try {
            mConfig = config;
            // mConfig is already replaced if the helper is still null and this call throws.
            mFabMenuHelper.updateConfig(config);
            mFabMenuHelper.updateNavBarExtras(navBarExtras);

            if (refresh) {
                refreshMenu();
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Places the panel at the anchor's position minus the padding, then clamps it inside the root
     * view. For example, with a root height of 1000, padding 16, anchor y 900 and a panel height
     * of 300, preferredY is 884; 884 + 300 + 16 > 1000, so it becomes 1000 - 300 - 16 = 684. With
     * anchor y 20, preferredY is 4, and 4 - 16 < 0, so it becomes 16.
     */
    public void updatePosition() {
        try {
            int screenHeight = mRootView.getHeight();
            float preferredY = mAnchor.getY() - mPadding;
            int menuHeight = mContainer.getHeight();
            if (preferredY + menuHeight + mPadding > screenHeight) {
                preferredY = screenHeight - menuHeight - mPadding;
            } else if (preferredY - mPadding < 0) {
                preferredY = mPadding;
            }

            float preferredX = mAnchor.getX() - mPadding;
            int screenWidth = mRootView.getWidth();
            int menuWidth = mContainer.getWidth();
            // Same clamp as the vertical one, against the root width and panel width.
            if (preferredX + menuWidth + mPadding > screenWidth) {
                preferredX = screenWidth - menuWidth - mPadding;
            } else if (preferredX - mPadding < 0) {
                preferredX = mPadding;
            }
            // A zero duration applies the position on the next frame through the view's
            // translation, without visible motion.
            mContainer.animate().x(preferredX).y(preferredY).setDuration(0).start();
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }
}
