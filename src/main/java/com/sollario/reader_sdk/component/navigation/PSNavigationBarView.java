/*
 * Builds a toolbar-based navigation bar inside a RelativeLayout: it inflates a layout, styles the
 * tabs, app bar and curved corners from a navigation-bar config, then builds image, text and
 * search item views into left, middle and right area groups. A setup call flows through
 * setupAllItems, setupItems and setupItem into the per-type builders, while the shared counter
 * mWaitingCount starts at the item count and drops once per finished item. Image items drop it
 * only after loading and layout. When the counter reaches zero, finishSetup either prioritises
 * items or calls onNavigationBarViewLoaded, which shows the items, clears mIsUpdating and notifies
 * the LoadingCallback. Show and hide run alpha or translation animations that set the lifecycle
 * state. Page-change actions update a page label whose width change re-runs setup.
 */
package com.sollario.reader_sdk.component.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionManager;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.config.PSConfigTabBarSettings;
import com.sollario.reader_sdk.component.object.config.PSRadiusStyle;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.provider.EditionSearchProvider;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

/**
 * Android UI View container used to lay out the navigationBar items for the end user.
 */
public class PSNavigationBarView extends RelativeLayout implements INavigationBarView {

    /**
     * Used as the log tag and as the source passed to the ContentExceptions this class reports.
     */
    protected final static String TAG = "PS_" + PSNavigationBarView.class.getSimpleName();

    /**
     * Starts in SETUP. setup moves it to HIDDEN, onNavigationBarViewLoaded and the show animation
     * move it to VISIBLE, and the hide animation ends in HIDDEN or OVERLAID.
     */
    protected NavBar_LifeCycle mLifeCycleState = NavBar_LifeCycle.SETUP;
    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;
    protected int mOriginalHeight;
    /**
     * Id given to the last accepted setup. When it is non-empty, image loads ask the path manager
     * for a temp directory under it. It is reused when setup is re-run by the page-label runnable
     * or a search submit.
     */
    protected String mUniqueId;
    /**
     * Remembered so that internal re-runs of setup keep the same tab visibility as the last caller
     * asked for.
     */
    protected boolean mUsesTabs;
    /**
     * Volatile because image callbacks and posted runnables read it. It is set at the start of an
     * accepted setup and cleared on load or failure. While it is true, further setup calls only
     * replace the callback.
     */
    protected volatile boolean mIsUpdating;
    /**
     * Holds a page label that arrived with EDITION_LOADED before any page-number label view
     * existed. setupItem applies it, then clears it, once a pageNumberSpinner item is built.
     */
    protected String mStorageNum;
    protected IConfigNavigationBar mNavBarConfig;
    protected View mRootView;
    /**
     * Group inside the inflated layout that holds the app bar, progress bar and the header and
     * footer curve containers. setup picks the header curve views when settings.isHeader is set
     * and the footer views otherwise.
     */
    protected ViewGroup mNavBarFoundation;
    protected View mFooterCurveContainer;
    protected View mFooterCurve;
    protected View mFooterCurveShadow;
    protected View mHeaderCurveContainer;
    protected View mHeaderCurve;
    protected View mHeaderCurveShadow;
    protected AppBarLayout mAppBarLayout;
    protected TabLayout mTabLayout;
    protected ProgressBar mProgressBar;
    protected ImageView mToggleNavBarBtn;
    protected Toolbar mToolbar;
    /**
     * Holds the three area groups. Items are added to them by setupItems, and prioritiseItems may
     * remove items from them.
     */
    protected RelativeLayout mItemsContainer;
    protected ViewGroup mItemsMiddle;
    protected ViewGroup mItemsLeft;
    protected ViewGroup mItemsRight;
    protected View mKeyline;
    /**
     * TextView of the pageNumberSpinner item, captured in setupTextNaviItem and written by
     * updatePageLabel.
     */
    protected TextView mPageNumberLabel;
    /**
     * TextView of a "text2" item. After a search it shows the submitted query in double quotes,
     * and the search view reads it back to pre-fill its query.
     */
    protected TextView mSearchTitle;
    /**
     * Width of the page label measured just before its text changes. mNavBarUpdaterRunnable
     * compares it with the width after the change.
     */
    protected int mCurrentPageNumberLabelWidth;
    /**
     * HIDDEN ends with the view INVISIBLE, so it keeps its layout space. OVERLAID ends with it
     * GONE, so the space is released.
     */
    public enum NavBar_LifeCycle {SETUP, VISIBLE, HIDDEN, OVERLAID}
    public enum NavBar_Area {MIDDLE, LEFT, RIGHT}
    /**
     * The configured hide type picks the animation: ALPHA fades the bar, KINETIC slides it on the
     * Y axis, and NONE, like any other value, builds no bar animator.
     */
    public enum NavBar_HideType {
        ALPHA("alpha"),
        KINETIC("kinetic"),
        NONE("none");
        /**
         * String form of the hide type.
         */
        protected String mConfigName;
        NavBar_HideType(String configName) {
            mConfigName = configName;
        }
        public String getConfigName() {
            return mConfigName;
        }
        public void setConfigName(String configName) {
            mConfigName = configName;
        }
    }
    /**
     * Requested state for each item, keyed by the item's index in its area list. setupItem uses
     * DEFAULT for an index that has no entry. The update*States methods replace a whole map, and
     * the new map is read on the next setup.
     */
    protected SparseArray<PSConfigItemState.ITEM_STATE> mStatesLeft;
    protected SparseArray<PSConfigItemState.ITEM_STATE> mStatesMiddle;
    protected SparseArray<PSConfigItemState.ITEM_STATE> mStatesRight;
    protected PSConfigNavigationBarItems mAllItems;
    /**
     * Rebuilt empty at the start of each prioritiseItems run. It collects, per area, the configs
     * of item views removed for lack of horizontal space.
     */
    protected PSConfigNavigationBarItems mRemovedRepository;
    protected IActionManager mActionManager;
    /**
     * Becomes true when any enabled item needs a new view, or when setup is given zero items. It
     * is passed to LoadingCallback.loaded, then reset. With skipPrioritise cleared, it decides
     * whether prioritiseItems runs.
     */
    protected volatile boolean mNavBarChanged;
    /**
     * Requested visibility, switched at once by showToolbar and hideToolbar before any animation
     * runs. toggleNavBar reads it to choose between showing and hiding.
     */
    protected boolean mShowingToolbar;
    protected LoadingCallback mLoadingCallback;
    /**
     * Duration of the alpha fade, read from the platform config_longAnimTime integer in init.
     */
    protected int mDuration;
    /**
     * Built in init and posted by updatePageLabel with a 100 ms delay. It re-runs setup when the
     * page label's measured width has changed.
     */
    protected Runnable mNavBarUpdaterRunnable;
    protected static ReaderManager mReaderManager;
    /**
     * Count of items still being built for the current setup. finishSetup acts only when it is
     * exactly zero. It is volatile because image delivery and layout callbacks decrement it.
     */
    protected volatile int mWaitingCount;
    /**
     * Starts true, so finishSetup goes straight to onNavigationBarViewLoaded. prioritiseItems is
     * reached from finishSetup only when this is false and something changed.
     */
    protected boolean skipPrioritise = true;
    /**
     * Set true at the end of init, false when a setup is accepted, and true again in
     * onNavigationBarViewLoaded.
     */
    protected boolean mLoaded;

    /**
     * Each constructor delegates to init. The layout is therefore inflated and the managers
     * fetched however the view is created, from code or from XML.
     */
    public PSNavigationBarView(Context _context) {
        super(_context);
        init(_context);
    }

    public PSNavigationBarView(Context _context, AttributeSet _attrs) {
        super(_context, _attrs);
        init(_context);
    }

    public PSNavigationBarView(Context _context, AttributeSet _attrs, int _defStyleAttr) {
        super(_context, _attrs, _defStyleAttr);
        init(_context);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the lint
     * suppression.
     */
    @SuppressLint("NewApi")
    public PSNavigationBarView(Context _context, AttributeSet _attrs, int _defStyleAttr, int _defStyleRes) {
        super(_context, _attrs, _defStyleAttr, _defStyleRes);
        init(_context);
    }

    /**
     * Determines if a ITEM should be stored for future use. This occurs when
     * hidden, or removal of items is occurring
     * @param _target - view to have its ITEM verified
     * @param _area - current ITEM_AREA needed for storing removal
     */
    protected void checkRemovedView(View _target, int _area){
        // Area codes are the ones prioritiseItems passes: 0 is left, 1 is right and 2 is middle.
        // Any other value records nothing. Each list is created on first use because a fresh
        // repository may hold null lists.
        if( _target != null){
            try {
                // Only views tagged with an item config by setupItem are recorded. Placeholder or
                // foreign children are removed without a record.
                if( _target.getTag(R.id.tag_itemConfig) instanceof IConfigItem){
                    IConfigItem item = (IConfigItem)_target.getTag(R.id.tag_itemConfig);
                    switch( _area ){
                        case 0 :
                            if( mRemovedRepository.left == null){
                                mRemovedRepository.left = new ArrayList<>();
                            }
                            mRemovedRepository.left.add(item);
                            break;
                        case 1 :
                            if( mRemovedRepository.right == null){
                                mRemovedRepository.right = new ArrayList<>();
                            }
                            mRemovedRepository.right.add(item);
                            break;
                        case 2 :
                            if( mRemovedRepository.middle == null){
                                mRemovedRepository.middle = new ArrayList<>();
                            }
                            mRemovedRepository.middle.add(item);
                            break;
                        default : break;
                    }
                }
            }catch (Throwable _t) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(_t);
                ReaderManager.reportError(ce);
            }
        }
    }

    /**
     * Verifies if a display state change has occurred
     * <p>PSConfigItem changes should be handled by implementing class if so desired</p>
     * @param _item The current ITEM
     * @param _state the current ITEM_STATE
     * @return true if the item's view must be replaced, false otherwise
     */
    protected boolean checkUnhandledDisplayChange(IConfigItem _item, PSConfigItemState _state){
        // Hook with no effect by default. setupItem calls it only when an existing view has the
        // same state and no display change. Returning true makes setupItem replace that view.
        return false;
    }

    /**
     * Any attempt to load configuration resulted in an exception. Let's bail and notify
     * used via LoadingCallback
     * <p>Error reported via reportError</p>
     */
    protected void failedToLoad(){
        // Reports CONFIG_INCOMPLETE to the callback. It does nothing when no callback is set.
        try {
            if(mLoadingCallback != null) {
                mLoadingCallback.failed(new ContentException(ContentException.Reason.CONFIG_INCOMPLETE, TAG));
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Checks if all items have been configured. Once they have, the items are either
     * prioritised or the load is finished
     * <p>Error reported via reportError</p>
     * @see #mWaitingCount
     * @see #prioritiseItems()
     */
    protected void finishSetup(){
        try {
            // Called after each decrement of the counter, but it acts only when the count is
            // exactly zero. For example, with two text items and one image, the text builders
            // bring the count to 1 and this call does nothing. The image's layout callback then
            // brings it to 0 and completes the load.
            if (mWaitingCount == 0) {
                // Prioritising runs only when skipPrioritise is cleared and at least one item view
                // changed. Otherwise the load finishes at once.
                if (!skipPrioritise && mNavBarChanged)
                    prioritiseItems();
                else
                    onNavigationBarViewLoaded();
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Determines the items priority, so it can be removed from the view when the NavBarView
     * does not have enough screen space available to allocate the current items
     * <p>Error reported via reportError</p>
     * @param _container to stack the children based on their priority value
     * @param _priority value to match the stored IConfigItem priority for stacking
     * @return Stack in order of the given priority
     */
    protected Stack<View> getChildrenWithPriority(ViewGroup _container, int _priority){
        // Matches on the priority of each child's DEFAULT state, not its current state. Children
        // without an item-config tag or without a DEFAULT state are skipped. Views are pushed in
        // child order, so popping returns them last child first. If an error occurs, whatever was
        // collected so far is returned.
        Stack<View> stack = new Stack<>();
        try{
            int childCount = _container.getChildCount();
            for( int i = 0 ; i < childCount ; i++){
                View iv = _container.getChildAt(i);
                Object id = iv.getTag(R.id.tag_itemConfig);
                if(id instanceof IConfigItem){
                    IConfigItem ici = (IConfigItem)id;
                    PSConfigItemState ti = ici.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                    if(ti != null){
                        if(ti.priority == _priority){
                            stack.add(iv);
                        }
                    }
                }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
        return stack;
    }

    /**
     * Returns The PSNavigationBarItemView used as the container for an
     * items content
     * @param _item to used to determine the type of content view emplaced
     * @return The NavigationBarImageView
     */
    protected PSNavigationBarItemView getImageViewForType(final IConfigItem _item){
        // The default ignores the item and returns a new image item view. Subclasses can override
        // this to pick the view from the item.
        return new PSNavigationBarItemImageView(getContext());
    }

    /**
     * Accessor for the navigationBar ITEM Layout
     * @return current ITEM Layout
     */
    public RelativeLayout getItemsContainer() {
        return mItemsContainer;
    }
    /**
     * Provides an instance of the current items List
     * @return An instance of PSConfigNavigationBarItems holding the items in each area
     */
    @Override
    public PSConfigNavigationBarItems getItemsList(){ return mAllItems; }
    /**
     * Accessor for the navigationBar keyline
     * @return the instance of the keyline in use
     */
    public View getKeyline(){
        return mKeyline;
    }
    /**
     * @return id for the layout file to be inflated by this class
     */
    protected int getLayout(){
        // Override point read by inflateRootView. Any replacement layout must contain the ids that
        // init looks up, or the matching fields stay null.
        return R.layout.navigation_bar_with_tabs;
    }
    /**
     * Accessor for the lifecycle
     * @return current lifecycle state of the view
     */
    public NavBar_LifeCycle getLifeCycleState(){
        return mLifeCycleState;
    }
    /**
     * Accessor for the current configuration of this navBar
     * @return IConfigNavigationBar of this navBar
     */
    public IConfigNavigationBar getNavBarConfig(){ return mNavBarConfig; }
    /**
     * Trap for item clicks inside the Toolbar.
     * - Marks the action as a foreground button call by User and sets its origin.
     * - Alerts ActionManager
     * <p>Error reported via reportError</p>
     * @param _a instance of Action to be performed
     * @return click listener performing the action
     */
    @Override
    public View.OnClickListener getNavBarItemClickListener(final Action _a){
        // A null action skips the marking but is still passed to the action manager for a
        // listener.
        if (_a != null) {
            try {
                // The action object is changed in place, so the button-call flag and origin are
                // already set when the listener fires later.
                _a.addParam(Action.ActionParam.BUTTON_CALL, true);
                _a.setOrigin(Action.ActionTarget.READER_ACTIVITY_DRAWER.name());
            }catch (Throwable _t) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(_t);
                ReaderManager.reportError(ce);
            }
        }
        return mActionManager.getOnActionClickedListener(_a);
    }
    /**
     * Accessor for the navigationBar progressBar
     * @return ProgressBar to notify the loading/busy state of documents loading
     */
    public ProgressBar getProgressBar(){
        return mProgressBar;
    }
    /**
     * Accessor for removed NavigationItems
     * @return a repository for items removed/hidden due to UI changes
     */
    public PSConfigNavigationBarItems getRemovedRepository(){
        return mRemovedRepository;
    }
    /**
     * Accessor for the search results title
     * @return the search title
     */
    public TextView getSearchTitle(){
        return mSearchTitle;
    }
    /**
     * Accessor for the button used to toggle the navigationBar
     * @return ImageView being used as the toggle button
     */
    public ImageView getToggleNavBarBtn(){
        return mToggleNavBarBtn;
    }
    /**
     * Accessor for the navigationbar toolbar
     * @return Toolbar being used as the NavBar surface
     */
    @Override
    public Toolbar getToolbar(){
        return mToolbar;
    }
    /**
     * Updates the page label when a listened action is seen (Edition Loaded, Page Changed),
     * using {@link Action.ActionParam#PAGE_NUM_LABEL}. Unsupported actions are passed
     * to the ActionManager.
     * <p>Error reported via reportError</p>
     * @param _a Action to perform contained in the notification
     * @return true if the action is found otherwise false
     */
    @Override
    public boolean handleAction(final Action _a){
        // Returns true for the actions handled here and false for others, for a null action, or
        // after an exception.
        if (_a != null) {
            try {
                Action.ActionName aName = _a.getName();
                HashMap<Action.ActionParam, Object> aParams = _a.getParams();
                boolean isEdition = false;
                switch(aName) {
                    case EDITION_LOADED :
                        // No break here: EDITION_LOADED marks isEdition and falls through to the
                        // PAGE_CHANGED label handling. This lets updatePageLabel store the label
                        // when no label view exists yet.
                        isEdition = true;
                    case PAGE_CHANGED : {
                        if (aParams != null) {
                            Object pageNumObj = aParams.get(Action.ActionParam.PAGE_NUM_LABEL);
                            if (pageNumObj instanceof String) {
                                String pageNumber = (String) pageNumObj;
                                updatePageLabel(pageNumber, isEdition);
                                Log.d(TAG, "Action: " + aName + " to " + pageNumber);
                            }
                        }
                        // Reports the action as handled even when it carries no string
                        // PAGE_NUM_LABEL and nothing was updated.
                        return true;
                    }
                    case NOT_SUPPORTED : {
                        // Unsupported actions go to the shared action manager's handleNotSupported
                        // with this view's context.
                        ReaderManagerInstance.getInstance().getActionManager().handleNotSupported(getContext(), _a);
                        return true;
                    }
                    default:
                        // we do not support that action
                        return false;
                }
            }catch (Throwable _t) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(_t);
                ReaderManager.reportError(ce);
            }
        }
        return false;
    }

    /**
     * Determines how to handle item types not managed for NavBar
     * <p>Error reported via reportError</p>
     * @param _item to check
     * @param _state of the item that will be displayed in the NavBar
     * @param _states SparseArray of stored states for orientation change
     * @param _npbItemContent view to add the content to
     */
    protected PSNavigationBarItemView handleUnexpectedType(IConfigItem _item, PSConfigItemState _state, SparseArray<PSConfigItemState.ITEM_STATE> _states, PSNavigationBarItemView _npbItemContent){
        return null;
    }

    /**
     * Starts animation for hiding navigationBar
     * @param _overlay - true if the view should end up GONE (overlaid) rather than INVISIBLE
     * @see #hideToolbarAnim(boolean)
     */
    public void hideToolbar(final boolean _overlay){
        // The flag changes before the animation starts, so a quick second toggleNavBar call shows
        // the bar again even while it is still hiding.
        try {
            mShowingToolbar = false;
            /*
             * Posted so the animation runs on the UI thread
             */
            this.post(() -> {
                try {
                    hideToolbarAnim(_overlay).start();
                }catch (Exception e) {
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(e);
                    ReaderManager.reportError(ce);
                }
            });
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Creates the animation when the NavigationBar must be hidden, using an alpha or
     * translation animation depending on the configured hide type
     * <p>Error reported via reportError</p>
     * @param _overlay true if the view should end up GONE (overlaid) rather than INVISIBLE
     * @return fully populated AnimatorSet
     */
    protected AnimatorSet hideToolbarAnim(boolean _overlay){
        // With the ALPHA hide type the set fades to 0 over mDuration. With KINETIC it slides out
        // on an accelerating curve. With any other hide type, or with no settings, the set gets no
        // bar animator.
        AnimatorSet animSet = new AnimatorSet();
        try {
            Animator alphaAnim = null;
            Animator translateYAnim = null;
            if (mNavBarConfig != null && mNavBarConfig.getSettings() != null) {
                // The outer test already requires settings, so here only the hide type decides the
                // branch.
                if (mNavBarConfig == null || mNavBarConfig.getSettings() == null || mNavBarConfig.getSettings().navBarHideType == NavBar_HideType.ALPHA) {
                    alphaAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0).setDuration(mDuration);
                } else if (mNavBarConfig.getSettings().navBarHideType == NavBar_HideType.KINETIC) {
                    // Target is minus the view's bottom coordinate, which moves the bar up until
                    // its bottom reaches y = 0. For example, top 0 and bottom 168 give
                    // translationY -168.
                    float hidden = 0 - getBottom();
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    if( lp instanceof ConstraintLayout.LayoutParams){
                        /*
                         * The NavBarView is a member of ConstraintLayout, animation handled by translation
                         */
                        ConstraintLayout.LayoutParams constraint = (ConstraintLayout.LayoutParams) lp;
                        // PARENT_ID is 0 in ConstraintLayout. When this view's top is constrained
                        // to the parent's top, the target becomes getTop() instead of the negative
                        // bottom.
                        if( constraint.topToTop == 0){
                            hidden = getTop();
                        }
                    }
                    translateYAnim = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, hidden);
                    translateYAnim.setInterpolator(new AccelerateInterpolator());
                }
            }
            // Final visibility and lifecycle are applied only when the animation ends, so the bar
            // stays visible while it moves.
            final boolean wasOverlaid = _overlay;
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    try {
                        // Plain hiding ends INVISIBLE with lifecycle HIDDEN. An overlay ends GONE
                        // with lifecycle OVERLAID.
                        NavBar_LifeCycle lifecycle = NavBar_LifeCycle.HIDDEN;
                        int viewFlags = View.INVISIBLE;
                        if (wasOverlaid) {
                            lifecycle = NavBar_LifeCycle.OVERLAID;
                            viewFlags = View.GONE;
                        }
                        setVisibility(viewFlags);
                        setLifeCycleState(lifecycle);
                    }catch (Throwable _t) {
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(_t);
                        ReaderManager.reportError(ce);
                    }
                }
            });
            // When there is a toggle button, it turns to 180 degrees in step with the bar. If
            // neither bar animator exists, the button is not rotated either, because nothing is
            // added to the set.
            if( mToggleNavBarBtn != null){
                Animator rotationAnim = ObjectAnimator.ofFloat(mToggleNavBarBtn, View.ROTATION, 180);
                rotationAnim.setInterpolator(new AccelerateInterpolator());
                if (translateYAnim != null) {
                    animSet.playTogether(translateYAnim, rotationAnim);
                } else { if( alphaAnim != null){ animSet.playTogether(alphaAnim, rotationAnim); } }
            }else{
                if (translateYAnim != null) {
                    animSet.play(translateYAnim);
                } else { if (alphaAnim != null) { animSet.play(alphaAnim); } }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
        // On an exception the set is returned as built so far, which may have no child animations.
        return animSet;
    }

    /**
     * Inflates the PSNavigationNavBarView layout file into the given ViewGroup
     * @param _context for getting the inflater service
     * @return inflated view, or null if an exception occurs
     */
    protected View inflateRootView(Context _context){
        // Inflates with attachToRoot true. LayoutInflater then returns the root, so the returned
        // view is this navigation bar with the layout added as its child. It returns null on
        // failure.
        View rootView = null;
        try {
            LayoutInflater vi = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = vi.inflate(getLayout(), this, true);
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
        return rootView;
    }

    /**
     * Entry point for this PSNavigationNavBarView
     * <p>Error reported via reportError</p>
     * @param _context - context used to inflate the PSNavigationBarView
     */
    protected void init(Context _context){
        // Skipped in edit mode, such as the layout preview, where the reader singletons are not
        // set up. All fields then stay at their defaults.
        try {
            if( !isInEditMode()) {
                mPrimaryFont = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
                mSecondaryFont = ReaderManagerInstance.getInstance().getStylingManager().getSecondaryFont();
                mOriginalHeight = android.R.attr.actionBarSize;
                // Length of the alpha fades used by both the show and hide animations.
                mDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
                mActionManager = ReaderManagerInstance.getInstance().getActionManager();
                mStatesLeft = new SparseArray<>();
                mStatesMiddle = new SparseArray<>();
                mStatesRight = new SparseArray<>();
                // The three state maps are created before inflation, so they exist even if
                // inflation fails.
                mRootView = inflateRootView(_context);
                // The lookups run only after a successful inflate. mLoaded is still set true below
                // either way.
                if (mRootView != null) {
                    mShowingToolbar = true;
                    mNavBarFoundation = mRootView.findViewById(R.id.navbar_foundation);
                    mTabLayout = mNavBarFoundation.findViewById(R.id.tabLayout);
                    mProgressBar = mNavBarFoundation.findViewById(R.id.navigationBar_progressBar);
                    View v = mNavBarFoundation.findViewById(R.id.appBarLayout);
                    if (v instanceof AppBarLayout) {
                        mAppBarLayout = (AppBarLayout) v;
                    }
                    // Curve containers are optional in the layout. Their inner views are looked up
                    // only when the container exists, and setup skips any curve view that is null.
                    mFooterCurveContainer = mNavBarFoundation.findViewById(R.id.footerNavigationBar_curveContainer);
                    if (mFooterCurveContainer != null) {
                        mFooterCurve = mFooterCurveContainer.findViewById(R.id.footerNavigationBar_curve);
                        mFooterCurveShadow = mFooterCurveContainer.findViewById(R.id.footerNavigationBar_curveShadow);
                    }
                    mHeaderCurveContainer = mNavBarFoundation.findViewById(R.id.navigationBar_curveContainer);
                    if (mHeaderCurveContainer != null) {
                        mHeaderCurve = mHeaderCurveContainer.findViewById(R.id.navigationBar_curve);
                        mHeaderCurveShadow = mHeaderCurveContainer.findViewById(R.id.navigationBar_curveShadow);
                    }
                    mToolbar = mNavBarFoundation.findViewById(R.id.toolbar);
                    if (mToolbar != null) {
                        // Empty title, so the toolbar shows only the custom item groups.
                        mToolbar.setTitle("");
                        mItemsContainer = mToolbar.findViewById(R.id.toolbar_itemsContainer);
                        if (mItemsContainer != null) {
                            mItemsLeft = mItemsContainer.findViewById(R.id.toolbar_itemsLeft);
                            mItemsMiddle = mItemsContainer.findViewById(R.id.toolbar_itemsMiddle);
                            mItemsRight = mItemsContainer.findViewById(R.id.toolbar_itemsRight);
                        }
                        mKeyline = mToolbar.findViewById(R.id.toolbar_keyline);
                        // Re-runs setup with the stored config, id, tabs flag and callback, but
                        // without hiding items. The change in label width can then realign
                        // neighbouring items. If a setup is already running, the call only
                        // replaces the callback.
                        mNavBarUpdaterRunnable = () -> {
                            try {
                                int measuredPgNumLabel = mPageNumberLabel.getMeasuredWidth();
                                if( mCurrentPageNumberLabelWidth != measuredPgNumLabel){
                                    /*
                                     * Label width requires the NavBar items to be re-aligned
                                     */
                                    setup(mNavBarConfig, mUniqueId, false, mUsesTabs, mLoadingCallback);
                                }
                            }catch (Exception e) {
                                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                ce.setInternalException(e);
                                ReaderManager.reportError(ce);
                            }
                        };
                    }
                }
                // Drops any pending edition page label from a previous use of this view.
                mStorageNum = null;
                mLoaded = true;
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Determines if the navigationBar has finished loading
     * @return true if the setup has been completed
     */
    public boolean isLoaded(){
        return mLoaded;
    }
    /**
     * Determines if a setup of the navigationBar is in progress
     * @return true if the setup is in process, otherwise false
     */
    public boolean isUpdating(){
        return mIsUpdating;
    }

    /**
     * Registers this view with the action manager as an observer. onDestroy removes it, and
     * onPause and onResume disable and re-enable it in between.
     */
    public void onCreate(){
        mActionManager.addObserver(this);
    }

    /**
     * removeAllItems runs while the area groups are still referenced, before they are nulled, so
     * their child views really get removed.
     */
    public void onDestroy(){
        mActionManager.removeObserver(this);
        mFooterCurveContainer = null;
        mFooterCurve = null;
        mFooterCurveShadow = null;
        mHeaderCurveContainer = null;
        mHeaderCurve = null;
        mHeaderCurveShadow = null;
        mAppBarLayout = null;
        mTabLayout = null;
        mToggleNavBarBtn = null;
        mToolbar = null;
        removeAllItems();
        mItemsContainer = null;
        mItemsMiddle = null;
        mItemsLeft = null;
        mItemsRight = null;
        mKeyline = null;
        mPageNumberLabel = null;
        mRootView = null;
        mSearchTitle = null;
        mProgressBar = null;
        mNavBarFoundation = null;
    }

    /**
     * The instance has loaded all required config views, and initialized required content views.
     * <p>Shows the items and notifies the LoadingCallback. When not called on the main thread,
     * the call is posted to it.
     * <p>Error reported via reportError</p>
     */
    @Override
    public void onNavigationBarViewLoaded(){
        // Must run on the main thread because it changes view visibility. Calls from other
        // threads, such as image callbacks, are re-posted to this view.
        try {
            if( Looper.myLooper() == Looper.getMainLooper()){
                // Without an items container, none of the flags below change and the callback is
                // not called.
                if (mItemsContainer != null) {
                    // Children that carry a stored visibility tag keep it. All other children
                    // become VISIBLE again after setup hid them.
                    toggleItemsVisibility(true);
                    setLifeCycleState(NavBar_LifeCycle.VISIBLE);
                    mItemsContainer.setVisibility(View.VISIBLE);
                    mIsUpdating = false;
                    mLoaded = true;
                    if (mLoadingCallback != null) {
                        // Tells the caller whether any item view was added or replaced. The flag
                        // is cleared only when a callback exists, so the next setup starts from
                        // false.
                        mLoadingCallback.loaded(mNavBarChanged);
                        mNavBarChanged = false;
                    }
                }
            }else{
                post(this::onNavigationBarViewLoaded);
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * While disabled, this observer is paused in the action manager until onResume re-enables it.
     */
    public void onPause(){
        mActionManager.disableObserver(this);
    }

    public void onResume(){
        mActionManager.enableObserver(this);
    }

    /**
     * Determines the items priority, so it may be removed from the view when the NavBarView
     * does not have enough screen space available to allocate the current items
     * <p>Error reported via reportError</p>
     */
    public void prioritiseItems(){
        try {
            if( mWaitingCount == 0) {
                // Starts a fresh removal record for this pass, so items removed by earlier passes
                // are not listed twice.
                mRemovedRepository = new PSConfigNavigationBarItems();
                boolean hasNoMoreItems = false;
                int priority = 0;
                // Each pass reads the current edges of the groups and removes every view of the
                // current priority from the areas that overlap. It then moves to the next
                // priority. Priority 0 views are removed first. The loop ends on the first pass
                // that finds no overlap, and that pass finishes the load.
                while (!hasNoMoreItems) {

                    ViewGroup leftViewGroup = mItemsLeft;
                    ViewGroup rightViewGroup = mItemsRight;

                    // In right-to-left configs the right group is treated as the left side and the
                    // left group as the right side.
                    if( ReaderManagerInstance.getInstance().getConfigManager().isRightToLeft()){
                        leftViewGroup = mItemsRight;
                        rightViewGroup = mItemsLeft;
                    }

                    // Right edge of the left group: its left position plus the width PSUtils
                    // reports for it. For example, a group at x = 16 with width 200 gives 216.
                    int leftEdge = leftViewGroup.getLeft() + PSUtils.calculateViewGroupWidth(leftViewGroup);
                    int rightEdge = rightViewGroup.getLeft();
                    int middleEdge;
                    // With an empty middle, middleEdge equals rightEdge, so the left/centre test
                    // becomes a test of the left group against the right group.
                    if (mItemsMiddle.getChildCount() == 0)
                        middleEdge = rightEdge;
                    else
                        middleEdge = mItemsMiddle.getLeft();
                    // Despite its name, this is the middle group's right edge. For example, middle
                    // at x = 300 with width 120 gives 420. A right group starting at 400 then
                    // conflicts, because 400 < 420.
                    int middleWidth = middleEdge + PSUtils.calculateViewGroupWidth(mItemsMiddle);

                    /*
                     * Left & Center Conflicts
                     */
                    boolean leftConflict = false;
                    boolean rightConflict = false;
                    boolean sidesConflict = false;
                    // Left group overlaps the middle: the same-priority views are removed from
                    // both the left and the middle groups.
                    if (leftEdge > middleEdge) {
                        Stack<View> stackLeft = getChildrenWithPriority(leftViewGroup, priority);
                        Stack<View> stackCenter = getChildrenWithPriority(mItemsMiddle, priority);
                        while (!stackLeft.empty()) {
                            // Stack order removes the last matching child first. Each view is
                            // recorded in the repository before it is detached.
                            View iv = stackLeft.pop();
                            checkRemovedView(iv, 0);
                            leftViewGroup.removeView(iv);
                        }
                        while (!stackCenter.empty()) {
                            View iv = stackCenter.pop();
                            checkRemovedView(iv, 2);
                            mItemsMiddle.removeView(iv);
                        }
                        leftConflict = true;
                    }

                    /*
                     * Center & Right Conflicts
                     */
                    if (rightEdge < middleWidth) {
                        Stack<View> stackRight = getChildrenWithPriority(rightViewGroup, priority);
                        Stack<View> stackCenter = getChildrenWithPriority(mItemsMiddle, priority);
                        while (!stackRight.empty()) {
                            View iv = stackRight.pop();
                            checkRemovedView(iv, 1);
                            rightViewGroup.removeView(iv);
                        }
                        while (!stackCenter.empty()) {
                            View iv = stackCenter.pop();
                            checkRemovedView(iv, 2);
                            mItemsMiddle.removeView(iv);
                        }
                        rightConflict = true;
                    }

                    /*
                     * Left & Right Conflicts
                     */
                    if (!leftConflict && !rightConflict && leftEdge > rightEdge) {
                        Stack<View> stackLeft = getChildrenWithPriority(leftViewGroup, priority);
                        Stack<View> stackRight = getChildrenWithPriority(rightViewGroup, priority);
                        while (!stackLeft.empty()) {
                            View iv = stackLeft.pop();
                            checkRemovedView(iv, 0);
                            leftViewGroup.removeView(iv);
                        }
                        while (!stackRight.empty()) {
                            View iv = stackRight.pop();
                            checkRemovedView(iv, 1);
                            rightViewGroup.removeView(iv);
                        }
                        sidesConflict = true;
                    }
                    // No overlap at this priority, so the loop stops and the load completes. The
                    // priority increment that follows has no effect.
                    if (!leftConflict && !rightConflict && !sidesConflict) {
                        hasNoMoreItems = true;
                        onNavigationBarViewLoaded();
                    }

                    priority++;
                }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Removes all views from each Items
     */
    @Override
    public void removeAllItems(){
        try {
            // Clearing the views also zeroes the build counter. Area groups already nulled by
            // onDestroy are skipped.
            mWaitingCount = 0;
            if (mItemsLeft != null) {
                mItemsLeft.removeAllViews();
            }
            if (mItemsMiddle != null) {
                mItemsMiddle.removeAllViews();
            }
            if (mItemsRight != null) {
                mItemsRight.removeAllViews();
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setBackgroundColor(int _colour){
        super.setBackgroundColor(_colour);
    }

    @Override
    public void setItemsList(PSConfigNavigationBarItems _items){
        mAllItems = _items;
    }

    public void setLifeCycleState(NavBar_LifeCycle _newState){
        mLifeCycleState = _newState;
    }

    public void setLoaded(boolean value){
        mLoaded = value;
    }

    /**
     * Sets the item paddings so they no longer collide with the toggle button
     * @param _toggle toggle button inflated along with the navbar
     */
    public void setToggleNavBarBtn(ImageView _toggle){
        // Does nothing while this view has not been measured (width 0), so the padding depends on
        // layout having run before this call.
        try {
            mToggleNavBarBtn = _toggle;
            if (_toggle != null) {
                int layoutWidth = getMeasuredWidth();
                if(layoutWidth > 0) {
                    int divLeft = mToggleNavBarBtn.getLeft();
                    int divWidth = mToggleNavBarBtn.getMeasuredWidth();
                    // The side is chosen by comparing the button's left edge with half the bar
                    // width. For example, width 1080 with the button at x = 16 and width 48 gives
                    // 16 < 540, so the left group gets a left padding of 64.
                    if (divLeft < layoutWidth / 2) {
                        /*
                         * Button sits on the left half, so pad the left items past it
                         */
                        final int divRight = divLeft + divWidth;
                        // The padding change is posted to the group so that it runs on its UI
                        // thread after the current pass. Other padding sides are kept.
                        mItemsLeft.post(() -> {
                            try {
                                mItemsLeft.setPadding(divRight, mItemsLeft.getPaddingTop(), mItemsLeft.getPaddingRight(), mItemsLeft.getPaddingBottom());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        });
                    }else{
                        /*
                         * Button sits on the right half, so pad the right items past it
                         */
                        int padRightPx = divWidth + getResources().getDimensionPixelSize(R.dimen.quad_offset);
                        mItemsRight.post(() -> {
                            try {
                                mItemsRight.setPadding(mItemsRight.getPaddingLeft(), mItemsRight.getPaddingTop(), padRightPx, mItemsRight.getPaddingBottom());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        });
                    }
                }
            }
        }catch (Throwable _t){
            _t.printStackTrace();
        }
    }

    public void setUpdating(boolean value){
        mIsUpdating = value;
    }

    /**
     * @param _config       : IConfigNavigationBar to setup this instance
     * @param _loadingCallback : caller for load events
     */
    @Override
    public void setup(IConfigNavigationBar _config, LoadingCallback _loadingCallback){
        // The shortest form hides items while loading and passes no unique id. Through the other
        // overloads it ends in the five-argument setup with tabs off.
        try {
            setup(_config, true, _loadingCallback);
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * @param _config       : IConfigNavigationBar to setup this instance
     * @param _hideItems    : if configured, hides all loaded items
     * @param _loadingCallback : caller for load events
     */
    public void setup(IConfigNavigationBar _config, String _uniqueId, boolean _hideItems, LoadingCallback _loadingCallback){
        try {
            // Delegates with tabs turned off.
            setup(_config, _uniqueId, _hideItems, false, _loadingCallback);
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * @param _config       : IConfigNavigationBar to setup this instance
     * @param _hideItems    : if configured, hides all loaded items
     * @param _loadingCallback : caller for load events
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setup(IConfigNavigationBar _config, String _uniqueId, boolean _hideItems, boolean _usesTabs, LoadingCallback _loadingCallback){
        try {
            mLoadingCallback = _loadingCallback;
            // A setup that arrives while another is updating is ignored, apart from the callback
            // replacement above; mIsUpdating is cleared in onNavigationBarViewLoaded or when the
            // setup fails.
            if( !mIsUpdating) {
                // The bar is not loaded and counts as HIDDEN until onNavigationBarViewLoaded
                // finishes this setup.
                mLoaded = false;
                mLifeCycleState = NavBar_LifeCycle.HIDDEN;
                mIsUpdating = true;
                // With hiding requested, the container goes INVISIBLE and children without a
                // stored visibility tag are hidden, so half-built items are not seen.
                if (mItemsContainer != null && _hideItems) {
                    mItemsContainer.setVisibility(View.INVISIBLE);
                    toggleItemsVisibility(false);
                }
                mUniqueId = _uniqueId;
                mUsesTabs = _usesTabs;
                // A null config ends the setup as failed and releases the updating flag.
                if (_config != null) {
                    mNavBarConfig = _config;
                    // Styling applies only when settings exist. The items are still set up below
                    // without them.
                    if (mNavBarConfig.getSettings() != null) {
                        if (mTabLayout != null) {
                            if (_usesTabs) {
                                mTabLayout.setBackgroundColor(_config.getSettings().backgroundColor);
                                PSConfigTabBarSettings tabBarSettings = _config.getSettings().tabBarSettings;
                                if (tabBarSettings != null) {
                                    // A colour value of 0 in the tab-bar settings counts as unset
                                    // and keeps the current tab value.
                                    if (tabBarSettings.mHairlineColor != 0) {
                                        mTabLayout.setSelectedTabIndicatorColor(_config.getSettings().tabBarSettings.mHairlineColor);
                                    }
                                    // ColorStateList uses the first entry whose states match.
                                    // Selected is listed first, then enabled, then the empty
                                    // default, so a selected tab gets the selected colour.
                                    int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_enabled}, new int[]{}};
                                    ColorStateList tabTextColor = mTabLayout.getTabTextColors();
                                    // The array starts from the tab layout's current colours, so
                                    // any setting left at 0 keeps its existing colour.
                                    int[] colors = new int[]{tabTextColor.getColorForState(states[0], 0), tabTextColor.getColorForState(states[1], 0), tabTextColor.getColorForState(states[2], 0)};
                                    if (tabBarSettings.mSelectedTabTextColor != 0) {
                                        colors[0] = tabBarSettings.mSelectedTabTextColor;
                                    }
                                    if (tabBarSettings.mTabTextColor != 0) {
                                        colors[1] = tabBarSettings.mTabTextColor;
                                        colors[2] = tabBarSettings.mTabTextColor;
                                    }
                                    mTabLayout.setTabTextColors(new ColorStateList(states, colors));
                                }
                                mTabLayout.setVisibility(View.VISIBLE);
                            } else {
                                mTabLayout.setVisibility(View.GONE);
                            }
                        }
                        // The background colour key for the styling manager depends on whether the
                        // bar is a header or a footer. The same key is applied to the app bar
                        // below.
                        String colourId = "reader_header_bg";
                        if( !mNavBarConfig.getSettings().isHeader) {
                            colourId = "reader_footer_bg";
                        }
                        int bkgColour = ReaderManagerInstance.getInstance().getStylingManager().getColor(colourId);
                        int bkgRadius = mNavBarConfig.getSettings().bkgCornerRadius;
                        // Footer curve views are the default. A header bar switches to the header
                        // curve views.
                        View curveContainer = mFooterCurveContainer;
                        View curveShadow = mFooterCurveShadow;
                        View curveNavBar = mFooterCurve;
                        if( mNavBarConfig.getSettings().isHeader){
                            curveContainer = mHeaderCurveContainer;
                            curveShadow = mHeaderCurveShadow;
                            curveNavBar = mHeaderCurve;
                        }
                        // Moves the progress bar next to the app bar: just after it for a header,
                        // just before it for a footer. For example, header children [progressBar,
                        // appBar] give appBarPos 1 and oldPos 0, so the offset is 1. After removal
                        // the app bar is at 0, and the bar is re-added at 1, giving [appBar,
                        // progressBar].
                        if( mProgressBar != null) {
                            int oldPos = mNavBarFoundation.indexOfChild(mProgressBar);
                            int appBarPos = mNavBarFoundation.indexOfChild(mAppBarLayout);
                            if (oldPos > -1 && appBarPos > -1) {
                                int offset = 0;
                                if (mNavBarConfig.getSettings().isHeader()) {
                                    if (appBarPos + 1 != oldPos) {
                                        offset = 1;
                                    }
                                } else {
                                    if (appBarPos - 1 != oldPos) {
                                        offset = -1;
                                    }
                                }
                                if (offset != 0) {
                                    mNavBarFoundation.removeViewAt(oldPos);
                                    /*
                                     * AppBarPos will have changed after removal
                                     */
                                    appBarPos = mNavBarFoundation.indexOfChild(mAppBarLayout);
                                    mNavBarFoundation.addView(mProgressBar, appBarPos + offset);
                                }
                            }
                        }
                        // An explicit radius style takes precedence over bkgCornerRadius. Its four
                        // values go to the drawables as they are, while bkgCornerRadius is
                        // converted from dp to pixels first.
                        if( _config.getSettings().radiusStyle != null){
                            PSRadiusStyle radius = _config.getSettings().radiusStyle;
                            float topLeft = radius.topLeft;
                            float topRight = radius.topRight;
                            float bottomLeft = radius.bottomLeft;
                            float bottomRight = radius.bottomRight;
                            if( curveContainer != null){
                                if( curveContainer.getVisibility() != View.VISIBLE )
                                    curveContainer.setVisibility(View.VISIBLE );
                            }
                            if( curveShadow != null){
                                if( _config.getSettings().requiresShadow) {
                                    // mutate gives this view its own drawable state, so
                                    // orientation and radius changes do not reach other users of
                                    // the same resource.
                                    GradientDrawable shadow = (GradientDrawable) ContextCompat.getDrawable(curveShadow.getContext(), R.drawable.background_curved_shadow);
                                    shadow = (GradientDrawable) shadow.mutate();
                                    // The shadow gradient runs bottom-to-top for a footer and
                                    // top-to-bottom for a header.
                                    shadow.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                                    if (_config.getSettings().isHeader) {
                                        shadow.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                                    }
                                    // setCornerRadii takes x/y pairs in the order top-left,
                                    // top-right, bottom-right, bottom-left.
                                    shadow.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
                                    if (curveShadow.getVisibility() != View.VISIBLE) {
                                        curveShadow.setVisibility(View.VISIBLE);
                                    }
                                    curveShadow.setBackground(shadow);
                                }else{
                                    if( curveShadow.getVisibility() != View.GONE)
                                        curveShadow.setVisibility(View.GONE);
                                }
                            }
                            if( curveNavBar != null){
                                // The curve drawable is filled with the same styled background
                                // colour as the app bar, so the rounded edge matches it.
                                GradientDrawable curve = (GradientDrawable) ContextCompat.getDrawable(curveNavBar.getContext(), R.drawable.background_curved);
                                curve = (GradientDrawable) curve.mutate();
                                curve.setColor(bkgColour);
                                curve.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
                                curveNavBar.setBackground(curve);
                            }
                        }else if( curveContainer != null){
                            // With no radius style and a zero bkgCornerRadius, the curve container
                            // is hidden entirely.
                            if( bkgRadius != 0) {
                                if( curveContainer.getVisibility() != View.VISIBLE )
                                    curveContainer.setVisibility(View.VISIBLE );
                                // Converts dp to pixels. For example, 8 dp at density 2.0 becomes
                                // 16 px.
                                bkgRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bkgRadius, getResources().getDisplayMetrics());
                                if( curveShadow != null) {
                                    if( _config.getSettings().requiresShadow) {
                                        GradientDrawable shadow = (GradientDrawable) getResources().getDrawable(R.drawable.background_curved_shadow);
                                        shadow = (GradientDrawable) shadow.mutate();
                                        shadow.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                                        // Only the outer edge is rounded. A footer rounds its top
                                        // corners and a header its bottom corners. For example, a
                                        // 16 px footer gives {16,16,16,16,0,0,0,0}.
                                        int top = bkgRadius;
                                        int bottom = 0;
                                        if (_config.getSettings().isHeader) {
                                            top = 0;
                                            bottom = bkgRadius;
                                            shadow.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                                        }
                                        shadow.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
                                        if (curveShadow.getVisibility() != View.VISIBLE) {
                                            curveShadow.setVisibility(View.VISIBLE);
                                        }
                                        curveShadow.setBackground(shadow);
                                    }else{
                                        if( curveShadow.getVisibility() != View.GONE )
                                            curveShadow.setVisibility(View.GONE );
                                    }
                                }
                                if( curveNavBar != null){
                                    GradientDrawable curve = (GradientDrawable) ContextCompat.getDrawable(curveNavBar.getContext(), R.drawable.background_curved);
                                    curve = (GradientDrawable) curve.mutate();
                                    curve.setColor(bkgColour);
                                    int top = bkgRadius;
                                    int bottom = 0;
                                    if( _config.getSettings().isHeader) {
                                        top = 0;
                                        bottom = bkgRadius;
                                    }
                                    curve.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
                                    curveNavBar.setBackground(curve);
                                }
                            }else{
                                if( curveContainer.getVisibility() != View.GONE )
                                    curveContainer.setVisibility(View.GONE );
                            }
                        }
                        // The toolbar and this view become transparent, so the colour comes from
                        // the app bar's styled background and the curve drawables.
                        if( mToolbar != null){
                            mToolbar.setBackgroundColor(Color.TRANSPARENT);
                        }
                        if (mAppBarLayout != null) {
                            ReaderManagerInstance.getInstance().getStylingManager().applyBackgroundColor(mAppBarLayout, colourId);
                        }
                        setBackgroundColor(Color.TRANSPARENT);
                    }
                    // Runs even when the config has no settings. It builds the items and drives
                    // completion through mWaitingCount.
                    setupAllItems(_config.getItems());
                } else {
                    mIsUpdating = false;
                    failedToLoad();
                }
            }
        }catch (Throwable _t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG,_t));
            // Any exception releases the updating flag and reports failure, so a later setup is
            // not blocked.
            mIsUpdating = false;
            failedToLoad();
        }
    }

    /**
     * @param _config       : IConfigNavigationBar to setup this instance
     * @param _hideItems    If configured, hides all loaded items
     * @param _callback : Caller for load events
     */
    @Override
    public void setup(IConfigNavigationBar _config, boolean _hideItems, LoadingCallback _callback){
        try {
            setup(_config, null, _hideItems, _callback);
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Cycles the given config to configure each ITEM for each navBar ITEM_AREA
     * <p>Error reported via reportError</p>
     * @param _items the given configuration for this instance
     */
    @Override
    public void setupAllItems(PSConfigNavigationBarItems _items){
        try {
            if (_items != null) {
                mAllItems = _items;
                // mWaitingCount starts at the total item count, and each item must decrement it
                // exactly once (images once laid out, or on failure) before finishSetup
                // completes the load.
                mWaitingCount = _items.getItemCount();
                if (mWaitingCount > 0) {
                    List<IConfigItem> middleItems = _items.middle;
                    // For right-to-left configs the middle items are built in reverse order. The
                    // reversal uses a copy, so the config's own list keeps its order.
                    if( ReaderManagerInstance.getInstance().getConfigManager().isRightToLeft()){
                        if( middleItems != null){
                            List<IConfigItem> reverseSort = new ArrayList<>(middleItems);
                            Collections.reverse(reverseSort);
                            middleItems = reverseSort;
                        }
                    }
                    // Areas are built middle first, then left, then right. Each setupItem call may
                    // finish the load once the count reaches zero.
                    setupItems(mItemsMiddle, mStatesMiddle, middleItems);
                    setupItems(mItemsLeft, mStatesLeft, _items.left);
                    setupItems(mItemsRight, mStatesRight, _items.right);
                } else {
                    /*
                     * We've been used to remove all ITEM
                     */
                    mNavBarChanged = true;
                    removeAllItems();
                    onNavigationBarViewLoaded();
                }
            } else if (mLoadingCallback != null) {
                failedToLoad();
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
            failedToLoad();
        }
    }

    /**
     * Creates a PSNavigationBarItemImageView using the given config.
     * <p>Error reported via reportError</p>
     * @return Populated ITEM
     */
    protected PSNavigationBarItemView setupImageNaviItem(final IConfigItem _item, final PSConfigItemState _state, PSNavigationBarItemView _npbItemContent){
        try {
            // A view passed in by setupItem for a rebuild is reused. Otherwise a new one comes
            // from getImageViewForType.
            if (_npbItemContent == null) {
                _npbItemContent = getImageViewForType(_item);
            }
            // The URL is updated only when it differs, ignoring case.
            if( _npbItemContent.getUrl() == null || !_npbItemContent.getUrl().equalsIgnoreCase(_state.url)){
                _npbItemContent.setUrl(_state.url);
            }
            // Accessibility text is the label, or the URL when no label is set.
            _npbItemContent.setContentDescription(TextUtils.isEmpty(_state.label) ? _state.url : _state.label);
            final ImageView iv = (ImageView) _npbItemContent.getContentView();
            final PSNavigationBarItemView itemView = _npbItemContent;
            // The image view's tag holds the URL already loaded into it, so an unchanged URL skips
            // the download.
            Object boundView = iv.getTag(R.id.tag_imageUrl);
            if( !TextUtils.isEmpty( _npbItemContent.getUrl()) && ( boundView == null || !((String)boundView).equalsIgnoreCase( _npbItemContent.getUrl() ) ) ) {
                /*
                 * The image for this url has not been loaded into the view yet
                 */
                iv.setTag(R.id.tag_imageUrl, _npbItemContent.getUrl());
                IContentManager.IContentListener<ByteContent> listener = new IContentManager.IContentListener<ByteContent>() {
                    @Override
                    public void deliverContent(ByteContent content) {
                        try {
                            // After delivery the counter waits for a layout pass in which the
                            // image has a non-zero measured width. finishSetup, and any
                            // prioritising, then see real sizes.
                            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    try {
                                        if (itemView.getContentView().getMeasuredWidth() > 0 && itemView.getContentView().isLaidOut()) {
                                            // The listener removes itself before decrementing, so
                                            // each delivered image is counted only once even
                                            // though layout passes repeat.
                                            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            // Each delivered image decrements the waiting count
                                            // once, here, after the view is measured and laid out.
                                            mWaitingCount--;
                                            finishSetup();
                                        }
                                    }catch (Throwable _t) {
                                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        ce.setInternalException(_t);
                                        ReaderManager.reportError(ce);
                                    }
                                }
                            });
                            // Tint is applied from the styling key, the item's current state name
                            // and the state's tint colour once the content has arrived.
                            ReaderManagerInstance.getInstance().getStylingManager().applyImageTint(itemView.getContentView(), "reader_icon_primary", _item.getCurrentState().name(), _state.tintColor);
                        }catch (Throwable _t) {
                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            ce.setInternalException(_t);
                            ReaderManager.reportError(ce);
                        }
                    }
                    @Override
                    public void failed(ContentException _e) {
                        try {
                            // A failed load still counts the item as done, so one broken image
                            // does not stall the whole setup.
                            mWaitingCount--;
                            finishSetup();
                        }catch (Exception _ce) {
                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            ce.setInternalException(_ce);
                            ReaderManager.reportError(ce);
                        }
                    }
                };
                ImageOptions ro = new ImageOptions();
                // With a unique id, loaded images go to that id's temp directory. Otherwise the
                // image manager's default path is used.
                if (!TextUtils.isEmpty(mUniqueId)) {
                    ro.requestedPath = ReaderManagerInstance.getInstance().getPathManager().getTempDirFor(mUniqueId);
                }
                ReaderManagerInstance.getInstance().getImageManager().loadImage(iv, _npbItemContent.getUrl(), ro, listener);
            }else{
                // Image already loaded, or no URL: the tint is re-applied and the item counts as
                // done immediately.
                ReaderManagerInstance.getInstance().getStylingManager().applyImageTint(itemView.getContentView(), "reader_icon_primary", _item.getCurrentState().name(), _state.tintColor);
                mWaitingCount--;
                finishSetup();
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
            return null;
        }
        return _npbItemContent;
    }

    /**
     * Determines if a given ITEM should be recreated or just removed.
     * <p>Error reported via reportError</p>
     * @param _itemsContainer the container to host the items content
     * @param _item the config for this ITEM
     * @param _states An instance of the current stored states for each ITEM
     * @param _itemIndex the current position for the ITEM
     * @param _index the existing index for the position occupied by the ITEM
     * @return the new index for the next ITEM
     */
    @Override
    public int setupItem(ViewGroup _itemsContainer, final IConfigItem _item, final SparseArray<PSConfigItemState.ITEM_STATE> _states, final int _itemIndex, int _index) {
        try{
            if(getContext() != null && _itemsContainer != null && _item != null ){
                // The requested state comes from the area's map by item index, with DEFAULT as
                // fallback. If the item lacks that state, its DEFAULT state is used instead.
                PSConfigItemState.ITEM_STATE requestedState = _states.get(_itemIndex);
                if(requestedState == null){
                    requestedState = PSConfigItemState.ITEM_STATE.DEFAULT;
                }
                PSConfigItemState state = _item.getState(requestedState);
                if(state == null){
                    state = _item.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                }else{
                    Log.i(TAG, "Item: " + state.label + " & state: " + requestedState.name());
                }

                /*
                 * Look for an existing child view for this item and check
                 * whether its state or display has changed
                 */
                boolean needsRebuild = true;
                boolean exists = false;
                boolean stateChanged = false;
                boolean displayChanged = false;
                PSNavigationBarItemView itemView = null;
                // Looks for an existing child with the same guid (case-insensitive) that also
                // carries a state and an orientation tag. The search stops at the first match.
                for(int i = 0, count = _itemsContainer.getChildCount() ; i < count ; i++){
                    View child = _itemsContainer.getChildAt(i);
                    Object guid = child.getTag(R.id.tag_itemGuid);
                    Object state2 = child.getTag(R.id.tag_itemState);
                    Object orientation = child.getTag(R.id.tag_orientation);
                    if( guid instanceof String && state2 instanceof PSConfigItemState && orientation instanceof Integer ){
                        if(((String)guid).equalsIgnoreCase(_item.getGuid())){
                            exists = true;
                            // For the same state, a display change is checked against the
                            // orientation stored when the view was built. The subclass hook is
                            // asked only when no display change is found.
                            if( state2.equals(state) ){
                                if( PSConfigItemState.hasDisplayChanged(getContext(), (Integer) orientation, ( PSConfigItemState ) state2) ){
                                    /*
                                     * Same state, but the display has changed
                                     */
                                    displayChanged = true;
                                }else if( checkUnhandledDisplayChange(_item, state) ){
                                    /*
                                     * Implementing class requires the existing view to be replaced
                                     */
                                    stateChanged = true;
                                }
                            }else{
                                stateChanged = true;
                            }
                            if( child instanceof PSNavigationBarItemView)
                                itemView = (PSNavigationBarItemView)child;
                            break;
                        }
                    }
                }
                // The existing view is kept only when it exists and neither its state nor the
                // display changed.
                if( !stateChanged && exists && !displayChanged ){
                    needsRebuild = false;
                }
                boolean enabledDisplay = true;
                // A new item that is disabled for this display does not count as a change.
                if( needsRebuild && !exists && !state.isEnabled(getContext()) ){
                    // Item isn't enabled for current display
                    enabledDisplay = false;
                }
                // Once set during a setup, the changed flag stays true for the remaining items.
                if( !mNavBarChanged && enabledDisplay ){
                    mNavBarChanged = needsRebuild;
                }
                // Target position is the item's list index minus the disabled items skipped before
                // it. For example, with items 0, 1 and 2 where item 1 is disabled, item 2 goes to
                // 2 - 1 = 1, right after item 0.
                int updatedIndex = _itemIndex - _index;
                if( needsRebuild ){
                    if( state != null && state.isEnabled(getContext()) ){
                        final int finalIndex = updatedIndex;
                        PSNavigationBarItemView itemContent = null;
                        String type = _item.getType();
                        // Only image items reuse the existing view. Text and search items get a
                        // new view on each rebuild, and their builders decrement the counter
                        // themselves.
                        if( "image".equals(type)){
                            itemContent = setupImageNaviItem(_item, state, itemView);
                        }else if( "pageNumberSpinner".equals(type) || "text".equals(type) || "text2".equals(type)){
                            itemContent = setupTextNaviItem(_item, state);
                        }else if( "search".equals(type)){
                            itemContent = setupSearchNaviItem(_item, state);
                        }else{
                            /*
                             * We received an unexpected type
                             */
                            itemContent = handleUnexpectedType(_item, state, _states, itemView);
                            if( itemContent == null){
                                /*
                                 * Not handled, so use a placeholder and don't wait for any views to be measured.
                                 */
                                itemContent = new PSNavigationBarItemTextView(getContext());
                                mWaitingCount--;
                            }
                        }
                        // A default click listener is added only when the view has none. A
                        // non-clickable state clears whichever listener is set.
                        itemContent.setAction(state.action);
                        if(itemContent.getOnClickListener() == null){
                            itemContent.setOnClickListener(getNavBarItemClickListener(itemContent.getAction()));
                        }
                        if( !state.clickable){
                            itemContent.setOnClickListener(null);
                        }
                        itemContent.setParentView(_itemsContainer);
                        setupNaviItemLayoutParams(itemContent, _item, state);
                        setupNaviItemContentViewLayoutParams(itemContent, _item, state);
                        // These tags are read later by setupItem, setupItems,
                        // getChildrenWithPriority, checkRemovedView and toggleItemsVisibility, so
                        // a replacement view must carry them too.
                        itemContent.setTag(R.id.tag_itemConfig, _item);
                        String guid = _item.getGuid();
                        itemContent.setTag(R.id.tag_itemGuid, guid);
                        itemContent.setTag(R.id.tag_itemState, state);
                        itemContent.setTag(R.id.tag_orientation, getResources().getConfiguration().orientation );
                        // The visibility tag stays null unless the state is hidden.
                        // toggleItemsVisibility then shows and hides ordinary items, while hidden
                        // ones stay INVISIBLE.
                        Object visible = null;
                        if( state.hidden){
                            visible = View.INVISIBLE;
                            itemContent.setVisibility(View.INVISIBLE);
                        }
                        itemContent.setTag(R.id.tag_itemVisibility, visible);
                        // When replacing, the old view is removed from the target index before the
                        // new view is added there.
                        if( stateChanged || displayChanged ){
                            _itemsContainer.removeViewAt( finalIndex );
                        }
                        itemContent.updateLayoutDirection(itemContent);
                        _itemsContainer.addView(itemContent, updatedIndex);
                        // The area group's width is reset to wrap content so it resizes around the
                        // new item.
                        ViewGroup.LayoutParams lp = _itemsContainer.getLayoutParams();
                        if( lp != null ){
                            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            _itemsContainer.setLayoutParams(lp);
                        }
                        // A page label stored before the label view existed is applied now, then
                        // cleared.
                        if( "pageNumberSpinner".equals(_item.getType()) && !TextUtils.isEmpty(mStorageNum) ){
                            updatePageLabel(mStorageNum, false);
                            mStorageNum = null;
                        }
                    } else {
                        // A disabled item loses any existing view and counts as done. Raising
                        // _index shifts the positions of the items that follow.
                        if( exists ){
                            _itemsContainer.removeViewAt(updatedIndex);
                        }
                        _index++;
                        mWaitingCount--;
                    }
                }else{
                    // An unchanged item counts as done without building anything.
                    mWaitingCount--;
                }
                finishSetup();
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
        // Returns the running count of skipped positions, which setupItems passes to the next
        // item.
        return _index;
    }

    /**
     * Populates those ITEM found in the given list with content for the current display state.
     * - Iteratively checks all existing ITEM in the navBarView, to remove no longer required ITEM
     * <p>Error reported via reportError</p>
     * @see #setupItem(ViewGroup, IConfigItem, SparseArray, int, int)
     * @param _itemsContainer view to hold the ITEM views
     * @param _items current ITEMS showing on the this ITEM view
     * @param _states current state for those ITEM inside this view
     */
    @Override
    public void setupItems(ViewGroup _itemsContainer, SparseArray<PSConfigItemState.ITEM_STATE> _states, List<IConfigItem> _items){
        try {
            // A null list leaves the group untouched. An empty list clears it.
            if( getContext() != null && _itemsContainer != null && _items != null ) {
                int totalItems = _items.size();
                if (totalItems > 0) {
                    /*
                     * Check if already added and remove those that should not be there
                     */
                    int childCount = _itemsContainer.getChildCount();
                    // Removes children whose guid is not in the new list before building, so the
                    // index arithmetic in setupItem counts only kept views. Children without a
                    // guid tag are left alone.
                    if (childCount > 0) {
                        /*
                         * Check for items not configured but already displaying
                         */
                        ArrayList<View> viewsToRemove = new ArrayList<>();
                        for (int i = 0; i < childCount; i++) {
                            View ci = _itemsContainer.getChildAt(i);
                            if (ci != null) {
                                Object objectId = ci.getTag(R.id.tag_itemGuid);
                                if (objectId != null) {
                                    boolean viewOK = false;
                                    for (int j = 0; j < totalItems; j++) {
                                        IConfigItem item = _items.get(j);
                                        if (( (String) objectId).equalsIgnoreCase(item.getGuid())) {
                                            viewOK = true;
                                            break;
                                        }
                                    }
                                    if (!viewOK) {
                                        viewsToRemove.add(ci);
                                    }
                                }
                            }
                        }
                        viewsToRemove.trimToSize();
                        int totalToRemove = viewsToRemove.size();
                        if (totalToRemove > 0) {
                            for (int i = 0; i < totalToRemove; i++) {
                                _itemsContainer.removeView(viewsToRemove.get(i));
                            }
                        }
                    }

                    /*
                     * Set up the items in order
                     */
                    for (int i = 0, index = 0; i < totalItems; i++) {
                        IConfigItem item = _items.get(i);
                        index = setupItem(_itemsContainer, item, _states, i, index);
                    }
                } else {
                    /*
                     * Remove the current items
                     */
                    _itemsContainer.removeAllViews();
                }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Centres the item's content view and sizes it relative to the toolbar height
     * @param _itemContent view to any size changes are required applied too
     * @param _item the current item being setup
     * @param _state the items current display state
     */
    protected void setupNaviItemContentViewLayoutParams(final PSNavigationBarItemView _itemContent, IConfigItem _item, PSConfigItemState _state){
        try {
            // Before the toolbar is measured its height is 0 and no sizing happens.
            int toolbarHeight = mToolbar.getMeasuredHeight();
            if( toolbarHeight > 0 && !TextUtils.isEmpty(_item.getType()) ){
                ViewGroup.LayoutParams lp = _itemContent.getContentView().getLayoutParams();
                // Content is centred only when its params are FrameLayout params.
                if( lp instanceof FrameLayout.LayoutParams){
                    ((FrameLayout.LayoutParams)lp).gravity = Gravity.CENTER;
                }
                // Height is a percentage of the toolbar height. For example, 50 percent of 112 px
                // gives 56 px, and a square item also gets a width of 56.
                if( _state.heightPercentage > 0) {
                    float height = _state.heightPercentage / 100f * toolbarHeight;
                    lp.height = Math.round(height);
                    if(_state.isSquare){
                        lp.width = Math.round(height);
                    }
                    _itemContent.getContentView().setLayoutParams(lp);
                }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Sets the layout params of the ITEM view, applying gravity and the state's margins
     * <p>Error reported via reportError</p>
     * @param _itemContent view to any layout rule changes are required applied too
     * @param _item the current item being setup
     * @param _state the current state being displayed
     */
    protected void setupNaviItemLayoutParams(PSNavigationBarItemView _itemContent, IConfigItem _item, PSConfigItemState _state) {
        try {
            LinearLayout.LayoutParams containerLayoutParams = null;
            // Item views take wrap-content width and full height, are centred vertically and use
            // the state's four margins. An item with an empty type gets null params.
            if( !TextUtils.isEmpty(_item.getType())) {
                containerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                containerLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                containerLayoutParams.leftMargin = _state.mMarginLeft;
                containerLayoutParams.rightMargin = _state.mMarginRight;
                containerLayoutParams.topMargin = _state.mMarginTop;
                containerLayoutParams.bottomMargin = _state.mMarginBottom;
            }
            _itemContent.setLayoutParams(containerLayoutParams);
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Creates a PSNavigationBarItemSearchView using the given config.
     * <p>Error reported via reportError</p>
     * @param _item the config to be setup
     * @param _state the items current display state
     * @return Populated search ITEM
     */
    protected PSNavigationBarItemView setupSearchNaviItem(final IConfigItem _item, PSConfigItemState _state){
        try {
            PSNavigationBarItemSearchView npbSearch = new PSNavigationBarItemSearchView(getContext());
            final SearchView searchView = (SearchView) npbSearch.getContentView();
            // The search view uses the bar settings' background colour.
            searchView.setBackgroundColor(mNavBarConfig.getSettings().backgroundColor);
            /*
             * Default Icon/Button is iconified
             */
            searchView.setIconifiedByDefault(true);
            // Expanding the search hides the title and pre-fills the query from it with the double
            // quotes removed. For example, a title of "tides" in quotes gives the query tides.
            searchView.setOnSearchClickListener(_v -> {
                try{
                    if (mSearchTitle != null) {
                        mSearchTitle.setVisibility(View.GONE);
                        String query = mSearchTitle.getText().toString();
                        if (!TextUtils.isEmpty(query)) {
                            query = query.replace("\"", "");
                        }
                        searchView.setQuery(query, false);
                    }
                }catch (Throwable _t){
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(_t);
                    ReaderManager.reportError(ce);
                }
            });

            // Closing shows the title again. Returning false lets SearchView carry out its own
            // close handling.
            searchView.setOnCloseListener(() -> {
                try{
                    if (mSearchTitle != null) {
                        mSearchTitle.setVisibility(View.VISIBLE);
                    }
                }catch (Throwable _t){
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(_t);
                    ReaderManager.reportError(ce);
                }
                return false;
            });

            if( _item.getCurrentConfigItemState() != null) {
                npbSearch.updateTintColour(_item.getCurrentConfigItemState());
            }
            // Adds the no-extract-UI flag, so the keyboard does not open a full-screen editor.
            searchView.setImeOptions(searchView.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            SearchManager searchManager = (SearchManager) ReaderManagerInstance.getInstance().getApplicationContext().getSystemService(Context.SEARCH_SERVICE);
            // Suggestions come from the hosting activity's searchable info, and are used only when
            // the context is an AppCompatActivity and the config manager allows suggestions.
            if (getContext() instanceof AppCompatActivity) {
                if( ReaderManagerInstance.getInstance().getConfigManager().shouldShowSearchSuggestions()) {
                    searchView.setSearchableInfo(searchManager.getSearchableInfo(((AppCompatActivity) getContext()).getComponentName()));
                }
            }
            searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
                @Override
                public boolean onSuggestionSelect(int _position) {
                    return false;
                }

                @Override
                public boolean onSuggestionClick(int _position) {
                    try{
                        Cursor c = searchView.getSuggestionsAdapter().getCursor();
                        c.moveToPosition(_position);
                        String suggestion = c.getString(2);
                        searchView.setQuery(suggestion, true);
                    }catch (Throwable _t){
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(_t);
                        ReaderManager.reportError(ce);
                    }
                    return true;
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String _query) {
                    // Returning true tells SearchView the query was handled here.
                    submitSearchQuery(searchView, _query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String _newText) {
                    return false;
                }
            });
            // The search starts collapsed as an icon.
            searchView.setIconified(true);
            if (mSearchTitle != null) {
                // Tapping the search title expands the search and fills it with the last query,
                // quotes removed.
                mSearchTitle.setOnClickListener(v -> {
                    try{
                        searchView.setIconified(false);
                        String query = mSearchTitle.getText().toString();
                        query = query.replace("\"", "");
                        searchView.setQuery(query, false);
                    }catch (Throwable _t){
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(_t);
                        ReaderManager.reportError(ce);
                    }
                });
            }
            // Search items need no async work, so they count as done as soon as they are built.
            mWaitingCount--;
            return npbSearch;
        } catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
        return null;
    }

    /**
     * Creates a PSNavigationBarItemTextView using the given config
     * <p>Error reported via reportError</p>
     * @param _item the config to be setup
     * @return Populated ITEM view
     */
    protected PSNavigationBarItemView setupTextNaviItem(final IConfigItem _item, PSConfigItemState _state){
        try {
            PSNavigationBarItemTextView npbTextItem = new PSNavigationBarItemTextView(getContext());
            View content = npbTextItem.getContentView();
            if (content instanceof TextView) {
                TextView tv = (TextView) content;
                // The page-number label starts empty. updatePageLabel fills it later.
                if("pageNumberSpinner".equals(_item.getType())){
                    mPageNumberLabel = tv;
                }else{
                    // Translations replace the label for the page-browser, previous-page and
                    // next-page actions when a valid translated string exists.
                    if(!TextUtils.isEmpty(_state.label)) {
                        tv.setText(_state.label);
                        PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
                        if (translations != null) {
                            if (_state.action.name.equalsIgnoreCase(Action.ActionName.OPEN_PAGEBROWSER.getConfigName()) && PSUtils.isValidString(translations.viewAllPages))
                                tv.setText(translations.viewAllPages);
                            if (_state.action.name.equalsIgnoreCase(Action.ActionName.OPEN_PREVIOUS_PAGE.getConfigName()) && PSUtils.isValidString(translations.previous))
                                tv.setText(translations.previous);
                            if (_state.action.name.equalsIgnoreCase(Action.ActionName.OPEN_NEXT_PAGE.getConfigName()) && PSUtils.isValidString(translations.next))
                                tv.setText(translations.next);
                        }
                    }
                }
                // Colour comes from the styling key and the item's current state name, with the
                // state's text colour passed along.
                ReaderManagerInstance.getInstance().getStylingManager().applyTextColor(tv, "reader_navbar_text", _item.getCurrentState().name(), _state.textColor);
                // setTextSize with a single argument uses sp units.
                if( _state.fontSize > 0) {
                    tv.setTextSize(_state.fontSize);
                }
                // A value of -1 means unset for both fontStyle and minWidth.
                if( _state.fontStyle != -1) {
                    tv.setTypeface(tv.getTypeface(), _state.fontStyle);
                }
                if( _state.minWidth != -1) {
                    // minWidth is given in dp and converted to pixels.
                    int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _state.minWidth, getResources().getDisplayMetrics());
                    tv.setMinWidth(minWidth);
                }
                /*
                 * "text2" items display the search title
                 */
                if ("text2".equals(_item.getType())) {
                    mSearchTitle = tv;
                }
                /*
                 * Default font is set after StyleManager checks
                 */
                if( mPrimaryFont != null){
                    tv.setTypeface(mPrimaryFont);
                }
                // The counter drops only when the content view is a TextView.
                mWaitingCount--;
            }
            return npbTextItem;
        } catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
            return null;
        }
    }

    /**
     * Changes this instance flag to show the ToolBar
     * <p>Error reported via reportError</p>
     */
    public void showToolbar(){
        try{
            // The flag is set even when nothing animates. The animation runs only when the current
            // item list has at least one item.
            mShowingToolbar = true;
            if (mAllItems != null && mAllItems.getItemCount() > 0) {
                AnimatorSet anima = showToolbarAnim();
                if( anima != null ) {
                    anima.start();
                }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Creates the animation when the NavigationBar must be shown, using an alpha or
     * translation animation depending on the configured hide type
     * <p>Error reported via reportError</p>
     * @return fully populated AnimatorSet
     */
    protected AnimatorSet showToolbarAnim(){
        AnimatorSet animSet = new AnimatorSet();
        try{
            Animator alphaAnim = null;
            Animator translateYAnim = null;
            if( mNavBarConfig != null && mNavBarConfig.getSettings() != null) {
                if( mNavBarConfig == null || mNavBarConfig.getSettings() == null || mNavBarConfig.getSettings().navBarHideType == NavBar_HideType.ALPHA) {
                    alphaAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 1).setDuration(mDuration);
                }else if( mNavBarConfig.getSettings().navBarHideType == NavBar_HideType.KINETIC){
                    // Slides back to translation 0, undoing the hide offset.
                    translateYAnim = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0);
                    translateYAnim.setInterpolator(new AccelerateInterpolator());
                }
            }
            animSet.addListener(new AnimatorListenerAdapter () {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    try{
                        setLifeCycleState(NavBar_LifeCycle.VISIBLE);
                        setVisibility(View.VISIBLE);
                    }catch (Throwable _t) {
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(_t);
                        ReaderManager.reportError(ce);
                    }
                }
            });
            if( mToggleNavBarBtn != null ) {
                // The toggle button turns back to 0 degrees together with the bar.
                Animator rotationAnim = ObjectAnimator.ofFloat(mToggleNavBarBtn, View.ROTATION, 0);
                rotationAnim.setInterpolator(new AccelerateInterpolator());
                if (translateYAnim != null) {
                    animSet.playTogether(translateYAnim, rotationAnim);
                } else { if( alphaAnim != null){ animSet.playTogether(alphaAnim, rotationAnim); } }
            }else{
                if( translateYAnim != null ) {
                    animSet.play(translateYAnim);
                } else { if( alphaAnim != null){ animSet.play(alphaAnim); } }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
        if (animSet.getChildAnimations() != null) {
            return animSet;
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    protected void submitSearchQuery(SearchView _searchView, String _query){
        try{
            // Collapses the search view after submit.
            _searchView.clearFocus();
            _searchView.setIconified(true);
            _searchView.onActionViewCollapsed();
            if( mSearchTitle != null) {
                // The title shows the query in double quotes. setup then re-runs without hiding
                // items so the layout can adjust, unless a setup is already running.
                mSearchTitle.setText("\"" + _query + "\"");
                mSearchTitle.setVisibility(View.VISIBLE);
                setup(mNavBarConfig, mUniqueId, false, mUsesTabs, mLoadingCallback);
            }

            // Stores the query with the recent-suggestions provider under
            // EditionSearchProvider.AUTHORITY, with no second display line.
            final SearchRecentSuggestions suggestions = new SearchRecentSuggestions(_searchView.getContext(),
                    EditionSearchProvider.AUTHORITY, 1);
            suggestions.saveRecentQuery(_query, null);

            // The search itself is sent as a DO_SEARCH action carrying the query, from the drawer
            // origin.
            Action action = new Action(Action.ActionName.DO_SEARCH, Action.ActionTarget.READER_ACTIVITY_DRAWER.name(), Action.ActionParam.QUERY, _query);
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Shows or hides the items in each area, honouring any visibility stored on an item.
     * <p>Error reported via reportError</p>
     * @param _visible - true to show the items, false to hide them
     */
    @Override
    public void toggleItemsVisibility(boolean _visible){
        try{
            synchronized (mItemsContainer) {
                if( mItemsContainer != null) {
                    /*
                     * Check stored object to determine visibility
                     */
                    int localVis = View.VISIBLE;
                    // Children with an Integer visibility tag keep that value. All others get
                    // localVis. For example, an item tagged INVISIBLE stays hidden even when
                    // _visible is true.
                    if (!_visible) {
                        localVis = View.INVISIBLE;
                    }
                    if( mItemsLeft != null) {
                        for (int i = 0, count = mItemsLeft.getChildCount(); i < count; i++) {
                            View child = mItemsLeft.getChildAt(i);
                            if( child.getTag(R.id.tag_itemVisibility) instanceof Integer){
                                child.setVisibility((int)child.getTag(R.id.tag_itemVisibility));
                            }else{
                                child.setVisibility(localVis);
                            }
                        }
                    }
                    if( mItemsMiddle != null) {
                        for (int j = 0, count = mItemsMiddle.getChildCount(); j < count; j++) {
                            View child = mItemsMiddle.getChildAt(j);
                            if( child.getTag(R.id.tag_itemVisibility) instanceof Integer){
                                child.setVisibility((int)child.getTag(R.id.tag_itemVisibility));
                            }else{
                                child.setVisibility(localVis);
                            }
                        }
                    }
                    if( mItemsRight != null) {
                        for (int k = 0, count = mItemsRight.getChildCount(); k < count; k++) {
                            View child = mItemsRight.getChildAt(k);
                            if( child.getTag(R.id.tag_itemVisibility) instanceof Integer){
                                child.setVisibility((int)child.getTag(R.id.tag_itemVisibility));
                            }else{
                                child.setVisibility(localVis);
                            }
                        }
                    }
                }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * The stored flag decides the direction, so calls alternate between hiding and showing.
     */
    public void toggleNavBar(boolean _overlay){
        try{
            if( mShowingToolbar){
                hideToolbar(_overlay);
            }else{
                showToolbar();
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Updates the height of the navigationBar foundation
     * <p>Error reported via reportError</p>
     */
    public void updateHeight(int _height){
        try{
            if( mNavBarFoundation != null) {
                // Layout params are changed now, but set and laid out again in a posted runnable
                // on the foundation's UI thread.
                ViewGroup.LayoutParams lp = mNavBarFoundation.getLayoutParams();
                lp.height = _height;
                mNavBarFoundation.post(() -> {
                    try {
                        mNavBarFoundation.setLayoutParams(lp);
                        mNavBarFoundation.requestLayout();
                    }catch(Throwable _t ){
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, _t));
                    }
                });
            }
        }catch(Throwable _t ){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, _t));
        }
    }

    /**
     * The new map is read on the next setup. Its keys are item indices in the left area list.
     */
    public void updateLeftStates(SparseArray<PSConfigItemState.ITEM_STATE> _states){
        mStatesLeft = _states;
    }

    public void updateMiddleStates(SparseArray<PSConfigItemState.ITEM_STATE> _states){
        mStatesMiddle = _states;
    }

    @Override
    public void updatePageLabel(String _pageNum, boolean _isEdition){
        try{
            if( mPageNumberLabel != null && _pageNum != null) {
                // Width is recorded before the text changes, so the delayed runnable can compare
                // it with the width after the change. For example, "3 / 40" at 120 px changing to
                // "10 / 40" at 140 px triggers a re-run of setup.
                mCurrentPageNumberLabelWidth = mPageNumberLabel.getMeasuredWidth();
                mPageNumberLabel.setText(_pageNum);
                mPageNumberLabel.setHint(getContext().getString(R.string.pageBrowser_open_hint));
                // Removing the pending runnable first means page changes within 100 ms of each
                // other lead to a single check.
                mPageNumberLabel.removeCallbacks(mNavBarUpdaterRunnable);
                mPageNumberLabel.postDelayed(mNavBarUpdaterRunnable, 100);
            }else{
                // With no label view yet, only an edition-loaded page is stored for later. A plain
                // page change is dropped.
                if( _isEdition){
                    mStorageNum = _pageNum;
                }
            }
        }catch (Throwable _t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(_t);
            ReaderManager.reportError(ce);
        }
    }

    public void updateRightStates(SparseArray<PSConfigItemState.ITEM_STATE> _states){
        mStatesRight = _states;
    }
}
