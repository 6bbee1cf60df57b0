/*
 * Hosts the reader inside a toolbar screen: it loads a reader fragment for an edition into a child
 * container and listens for Actions from the shared action manager. It turns those Actions into
 * changes to the nav bars, menu drawer, floating menu, page browser, font adjuster and
 * text-to-speech panel. handleAction is the hub; most cases build parallel lists of actions and
 * item states, which onStateChanged passes through refreshControls to refreshNavBar and
 * refreshTargetMenu. Setup is split across setupArguments, setupComponents and setupViews, and
 * doPostOnCreateView starts loading unless manual loading is set. onMenuAndNavLoaded waits until
 * every present menu and header bar reports loaded before it syncs the download state. Observing
 * is enabled on resume and disabled on pause, where the edition is saved for a later renewal, and
 * adverts are refetched on a timer after each page change.
 */
package com.sollario.reader_sdk.fragment.withtoolbar;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sollario.downloads.cache.BufferedDiskBasedCache;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.FragmentHolderActivity;
import com.sollario.reader_sdk.activity.IReaderContainer;
import com.sollario.reader_sdk.activity.reader.ReaderContainerActivity;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.config.EditionState;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.downloads2.edition.IEditionManager;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.fontadjuster.FontAdjusterView;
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
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.misc.ActionStateHolder;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.component.text_to_speech.PSTextToSpeechView;
import com.sollario.reader_sdk.component.text_to_speech.TTSData;
import com.sollario.reader_sdk.component.text_to_speech.TTSDataList;
import com.sollario.reader_sdk.component.text_to_speech.TTSDataParser;
import com.sollario.reader_sdk.component.text_to_speech.TTSPlayer;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.component.tutorial.TutorialView;
import com.sollario.reader_sdk.fragment.page.popup.PopupPageFragment;
import com.sollario.reader_sdk.fragment.reader.IReader;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.DeviceUtils;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.AdSize;

public class ReaderWithToolbarFragment extends BaseToolbarFragment implements IActionListener, IReaderContainer, PSTextToSpeechView.ITextToSpeechCallback, TTSPlayer.TTSPlayerCallback{
    /**
     * Prefixed log tag. It is also passed as the origin or source whenever this class builds a new
     * Action or ContentException from TAG.
     */
    protected static final String TAG = "PS_" + ReaderContainerActivity.class.getSimpleName();

    //Menu
    protected PSMenuDrawer mMenuDrawer;

    //Floating Menu
    protected PSFloatingMenu mMenuFabView;
    /**
     * Draggable button that opens mMenuFabView. setupMenu wires its move listener and click
     * handler, and the tutorial callbacks turn its dragging off and on again.
     */
    protected PSMenuFAB mMenuFabBtn;

    /**
     * Found in setupFontAdjuster and may stay null when the layout has no such view; each method
     * that touches it here checks for null first.
     */
    protected FontAdjusterView mFontAdjuster;

    //Tutorial
    protected TutorialView mTutorialView;
    //Loaded fragments
    protected IReader<? extends PageCollection> mReaderFragment;
    protected String mPopupId;
    //Passed arguments
    protected String mRequestedEditionGuid, mRequestedArticleGuid;
    /**
     * -1 means no page was requested. setupArguments fills it from the bundle's pnum string, or
     * falls back to the page number of the initial content options.
     */
    protected int mRequestedPnum = -1;
    /**
     * Options for the first reader load. setupArguments reads them from the bundle or builds
     * defaults, loadContent uses them, and setupAdvert and onPageChanged read their pageType to
     * decide whether adverts run.
     */
    protected ContentOptions mInitialContentOptions;
    //Content methods
    protected LoadingCallback mContentLoadCallback;

    //Tracking vars
    protected boolean mHideNavBarsAfterDuration;
    /**
     * Edition handed to loadContent and saved in onPause for a later renewal. Its guid is attached
     * to the TTS and visibility broadcasts, so while it is null those broadcasts throw and the
     * error is reported instead of sent.
     */
    protected ReaderEdition mCurrentEdition;
    /**
     * When true, doPostOnCreateView skips the automatic loadContent call, so content appears only
     * after an explicit loadContent call.
     */
    private boolean mManualLoad;
    /**
     * Recent actions seen by handleAction, newest last. onPageChanged reads the entry just before
     * the newest one to tell navigation-driven page changes apart from others.
     */
    protected LinkedList<Action> mActionStack = new LinkedList<Action>() {
        // Maximum entries kept. Adding a sixth action drops the oldest first, so the list holds at
        // most five.
        int capacity = 5;

        @Override
        public boolean add(Action lastElement) {
            // Only add is capped here; addLast, addFirst and push go around this check and would
            // let the list grow past the limit.
            if (size() >= capacity)
                removeFirst();
            return super.add(lastElement);
        }
    };

    /**
     * Ad views created in setupAdvert and placed inside the toolbar and footer containers;
     * fetchAdd loads requests into them.
     */
    protected AdView mAdViewTop;
    protected AdView mAdViewBottom;
    /**
     * Container views that hold the ad views. hideAdView and showAdView switch the visibility of
     * these containers, not of the ad views themselves.
     */
    protected View mAdViewToolbar;
    protected View mAdViewFooter;
    /**
     * Ad requests issued since the last page change. The top and bottom schedules share this
     * counter, and fetchAdd stops the executor once it reaches four.
     */
    protected int mAdCount = 0;
    /**
     * Spinner from the latest page-number dialog. The dialog's layout listener and its button read
     * it after openPageNumberSpinner has returned.
     */
    protected Spinner mPageNumberSpinner;
    /**
     * Timer shared by both ad schedules. fetchAdd replaces it once shut down; it is shut down on
     * each normal page change and when the ad count reaches four.
     */
    protected ScheduledExecutorService scheduleTaskExecutor;

    //Additional UI components
    protected ImageView mToolbarToggle;
    /**
     * When true and nothing else can go back, onBackPressed broadcasts a BackToSection request
     * instead of doing nothing.
     */
    protected boolean mBackBtnInToolbar = false;
    /**
     * True until the content load callback first succeeds, at which point onFirstLoad runs once
     * and this flips to false. While true, setupArguments rereads the content options from the
     * bundle.
     */
    protected boolean mFirstLoad = true;

    //TTS
    protected PSTextToSpeechView mTextToSpeechView;

    /**
     * Set from PAGEBROWSER_VISBILITY_CHANGED actions. The page browser toggles and autoHideNavBars
     * use it to choose between opening the browser and backing out of it.
     */
    protected boolean isPageBrowserVisible;
    /**
     * Mirrors the last font adjuster visibility action received, set in
     * handleFontAdjusterDialogVisibilityChange.
     */
    protected boolean isFontAdjusterDialogVisible;
    /**
     * Mirrors the last TTS dialog visibility action received, set in
     * handleTTSDialogVisibilityChange.
     */
    protected boolean isTTSDialogVisible;
    /**
     * Created in setupTts with this fragment as its callback. It queues, plays, seeks and stops
     * TTS audio for the current popup item.
     */
    protected TTSPlayer ttsPlayer;
    /**
     * Parsed TTS data per popup, keyed by the cache filename of the popup's share link. The same
     * popup is therefore parsed once, and its reading position, updated in onParagraphChange,
     * survives closing and reopening the panel.
     */
    protected Map<String, TTSData> ttsDataMap = new HashMap<>();

    /**
     * Set in setupTts. requestAudioFocus needs it, and releaseAudioFocus does nothing while it or
     * the listener is null.
     */
    private AudioManager audioManager = null;
    private AudioAttributes audioAttributes = null;
    /**
     * Rebuilt on every requestAudioFocus call, together with the attributes and the focus
     * listener.
     */
    private AudioFocusRequest audioFocusRequest;
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = null;

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. The search, archive, bookmarks and downloads
     * screens are launched through it.
     */
    protected ActivityResultLauncher mActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Results from the launched screens are only logged; nothing is read back from
                // them.
                Log.d(TAG, "onActivityResult: ");
            });

    /**
     * Returns TTS data for the current page, or null. Data exists only when the pages adapter's
     * item at the current index is a PopupPageFragment with a content object; any failure is
     * reported and also gives null. Each result is cached in ttsDataMap under the share link's
     * cache filename, so later calls return the same instance with its stored reading position.
     */
    private TTSData getTTsData(){
        try{
            BaseReaderPage page;
            // The adapter item at the reader's current index is the fragment being shown, and its
            // type decides whether TTS applies at all.
            int position = mReaderFragment.getCurrentPageIndex();
            Fragment fragment = mReaderFragment.getPagesAdapter().getItem(position);
            if (fragment instanceof PopupPageFragment) {
                PopupContentObject popupContentObject = ((PopupPageFragment) fragment).getPopupContentObject();

                if(popupContentObject != null){
                    // A null parse result is stored too. Because this check treats a stored null
                    // as missing, parsing is tried again on the next call.
                    if(ttsDataMap.get(BufferedDiskBasedCache.getFilenameForKey(popupContentObject.getShareLink())) == null){
                        TTSData ttsData = TTSDataParser.parseTTSContent(popupContentObject);
                        if(ttsData != null){
                            try {
                                // When the parsed data has no image, the popup page's thumbnail
                                // URL is used as the image if one is set.
                                if(ttsData.getImage() == null || TextUtils.isEmpty(ttsData.getImage())){
                                    if ((page = mReaderFragment.getCurrentPage()) instanceof PopupPage) {
                                        PopupPage popupPage = (PopupPage) page;
                                        if(popupPage.getThumbnailUrl() != null && !TextUtils.isEmpty(popupPage.getThumbnailUrl())){
                                            ttsData.setImage(popupPage.getThumbnailUrl());
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                // A failure while looking up the thumbnail is reported, but the
                                // parsed data is still cached below without an image.
                                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                exception.setInternalException(t);
                                ReaderManager.reportError(exception);
                            }
                        }
                        ttsDataMap.put(BufferedDiskBasedCache.getFilenameForKey(popupContentObject.getShareLink()), ttsData);
                    }
                    // The map lookup returns the cached instance, whether it was stored just now
                    // or by an earlier call.
                    return ttsDataMap.get(BufferedDiskBasedCache.getFilenameForKey(popupContentObject.getShareLink()));
                }
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * handles the visibility change action of font adjuster view
     * @param visibility
     */
    private void handleFontAdjusterDialogAction(int visibility) {
        try {
            // Broadcast through the action manager. handleAction receives it as
            // FONT_ADJUSTER_VISIBILITY_CHANGED and sets the font item's state from the VISIBILITY
            // value.
            Action action = new Action(Action.ActionName.FONT_ADJUSTER_VISIBILITY_CHANGED, TAG);
            action.addParam(Action.ActionParam.VISIBILITY, visibility);
            // mCurrentEdition must be set. While it is null this throws, and the error is reported
            // instead of the broadcast being sent.
            action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Handles the visibility change action of TTS dialog
     * @param visibility
     */
    private void handleTTSDialogAction(int visibility) {
        try {
            // Comes back to handleAction as TTS_DIALOG_VISIBILITY_CHANGED, which marks the
            // TOGGLE_TTS_DIALOG item ACTIVE for View.VISIBLE and DEFAULT for anything else.
            Action action = new Action(Action.ActionName.TTS_DIALOG_VISIBILITY_CHANGED, TAG);
            action.addParam(Action.ActionParam.VISIBILITY, visibility);
            action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Handle the visibility action of TTS view
     * @param visibility
     */
    private void handleTTSToggleVisibleAction(int visibility) {
        try {
            // TTS_TOGGLE_VISIBILITY has no case in handleAction, so only other observers of the
            // action manager act on it. It is sent together with the dialog broadcast when the TTS
            // panel opens or closes.
            Action action = new Action(Action.ActionName.TTS_TOGGLE_VISIBILITY, TAG);
            action.addParam(Action.ActionParam.VISIBILITY, visibility);
            action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }


    /**
     * Hides the font adjuster only when it is showing, so no GONE broadcast goes out for a panel
     * that was already hidden. handleTextToSpeech calls it so the font adjuster does not stay open
     * beside the TTS panel.
     */
    private void hideFontAdjusterView() {
        try {
            if (mFontAdjuster != null && !mFontAdjuster.isHidden()) {
                mFontAdjuster.hideView();
                handleFontAdjusterDialogAction(View.GONE);
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Wraps closeTTS for handleFontAdjuster, so opening the font adjuster first stops playback and
     * hides the TTS panel.
     */
    private void hideTTSView() {
        try{
            closeTTS();
        }catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Stores the popup font size in the user_preferences file under popupfontsize. An explicit
     * FONT_SIZE integer is stored as given. Without one, the stored value (100 when unset) steps
     * up by 20 and wraps: 100 becomes 120, then 140, then 160, and the next step gives 180, which
     * is over 160 and resets to 100. A null params map throws and is reported.
     */
    public void adjustFontTextSize(Action.ActionName actionName,
                                   HashMap<Action.ActionParam, Object> params) {
        try {
            // Returns early without saving anything when usable() is false.
            if(!usable()) return;

            SharedPreferences mPrefs = getContext().getSharedPreferences("user_preferences", 0);
            SharedPreferences.Editor et = mPrefs.edit();

            Object paramObj = params.get(Action.ActionParam.FONT_SIZE);
            // -1 marks a missing or non-Integer FONT_SIZE, which selects the stepping branch
            // below.
            int fontSize = -1;
            if(paramObj instanceof Integer){
                fontSize = (Integer)paramObj;
            }

            if(fontSize != -1){
                // commit writes synchronously, so the new size is already stored when this method
                // returns.
                et.putInt("popupfontsize", fontSize).commit();
            } else {
                //Increase size, wrapping back to the default past the maximum
                fontSize = (mPrefs.getInt("popupfontsize", 100));
                fontSize = fontSize + 20;
                if(fontSize > 160){
                    fontSize = 100;
                }
                et.putInt("popupfontsize", fontSize).commit();
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }


    /**
     * Hides both nav bars, closes the page browser through onBackPressed when it is open, and
     * marks the bars hidden. In overlay mode, or when consumeNavBarSpaceWhenHidden is set, each
     * bar is asked to keep its space when hidden; otherwise it is asked not to.
     * checkForAutoHideNavBars posts it after the configured delay, and the toggle cases in
     * handleAction call it directly.
     */
    protected void autoHideNavBars() {
        try {
            boolean retainMenuSpace = false;
            //Hide with space
            if(mHeaderNavBar != null){
                if(getConfigSettings().navbarOverlayMode || getConfigSettings().consumeNavBarSpaceWhenHidden){
                    retainMenuSpace = true;
                } else {
                    retainMenuSpace = false;
                }
                hideNavBar(retainMenuSpace);
            }
            if(mFooterNavBar != null){
                if(getConfigSettings().navbarOverlayMode || getConfigSettings().consumeNavBarSpaceWhenHidden){
                    retainMenuSpace = true;
                } else {
                    retainMenuSpace = false;
                }
                hideFooterNavBar(retainMenuSpace);
            }

            // onBackPressed closes the first open layer in its own order, so an open drawer,
            // floating menu or tutorial is closed before the page browser is reached.
            if (isPageBrowserVisible) {
                onBackPressed();
            }
            // Cleared last, so the next NAVBAR_TOGGLE or PDF_TAPPED flips the flag back to
            // visible.
            mNavBarsAreVisible = false;
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Removes every pending callback and message on the handler, which cancels a scheduled
     * autoHideNavBars. With no handler it does nothing.
     */
    protected void cancelAutoHideNavBars() {
        try {
            if (mAutoVisibilityHandler != null) {
                mAutoVisibilityHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Schedules autoHideNavBars once. The flag set in setupComponents is cleared after posting, so
     * later calls do nothing until it is set again. The autoHideNavBars setting is used as the
     * delay in milliseconds, as Handler.postDelayed expects.
     */
    @Override
    protected void checkForAutoHideNavBars() {
        try{
            if(mHideNavBarsAfterDuration){
                //Hide the navbars after a delay
                mAutoVisibilityHandler.postDelayed(this::autoHideNavBars, getConfigSettings().autoHideNavBars);
                mHideNavBarsAfterDuration = false;
            }
        }catch (Throwable t){
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Same steps as hideFontAdjusterView. onClose calls it on each page change and when the TTS
     * panel is dismissed from handleTextToSpeech.
     */
    protected void closeFontAdjuster(){
        try{
            if(mFontAdjuster != null && !mFontAdjuster.isHidden()) {
                mFontAdjuster.hideView();
                handleFontAdjusterDialogAction(View.GONE);
            }
        }catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Stops playback, and when the TTS panel is showing hides it with GONE broadcasts for both the
     * dialog and the toggle. The panel's controls are reset and audio focus released even when it
     * was already hidden. A missing panel makes this throw before the reset, and the error is
     * reported.
     */
    protected void closeTTS() {
        try {
            if(ttsPlayer != null){
                ttsPlayer.stopTTS();
            }
            if (!mTextToSpeechView.isHidden()) {
                mTextToSpeechView.hideView();
                handleTTSDialogAction(View.GONE);
                handleTTSToggleVisibleAction(View.GONE);
            }
            mTextToSpeechView.resetViews();
            releaseAudioFocus();
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Builds the toolbar updates for a page change, or returns null when params is null or
     * PAGE_NUM is not an Integer. Bookmark and download entries are always added, previous and
     * next entries only when the action carries first-page or last-page state, and every entry
     * copies the incoming params. The lists stay parallel: for a page with both edge states
     * present the holder has four actions, in the order bookmark, download, previous, next, with
     * four matching states.
     */
    public ActionStateHolder createPageChangedActions(Action action, HashMap<Action.ActionParam, Object> params) {
        if (params != null) {
            try {
                int pageNum;
                Object paramObj = params.get(Action.ActionParam.PAGE_NUM);
                if (paramObj instanceof Integer) {
                    pageNum = (Integer) paramObj;

                    ArrayList<Action> actions = new ArrayList<>();
                    ArrayList<PSConfigItemState.ITEM_STATE> states = new ArrayList<>();

                    // States are read from the action's own params while the PAGE_NUM check uses
                    // the params argument; every caller here passes the action's own params for
                    // both.
                    Action bookmarkAction = new Action(Action.ActionName.ADD_BOOKMARK, action.getOrigin());
                    bookmarkAction.setParams(action.getParams());
                    // A missing bookmark or download state is added as null. A value of another
                    // type throws ClassCastException, which is reported, and the method returns
                    // null.
                    PSConfigItemState.ITEM_STATE bookmarkState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_BOOKMARKED_STATE);
                    actions.add(bookmarkAction);
                    states.add(bookmarkState);

                    Action downloadPageAction = new Action(Action.ActionName.DOWNLOAD_PAGE, action.getOrigin());
                    downloadPageAction.setParams(action.getParams());
                    PSConfigItemState.ITEM_STATE downloadState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_DOWNLOADED_STATE);
                    actions.add(downloadPageAction);
                    states.add(downloadState);

                    if (action.getParam(Action.ActionParam.IS_FIRSTPAGE_STATE) != null) {
                        Action prevAction = new Action(Action.ActionName.OPEN_PREVIOUS_PAGE, action.getOrigin());
                        prevAction.setParams(action.getParams());
                        PSConfigItemState.ITEM_STATE prevState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_FIRSTPAGE_STATE);
                        actions.add(prevAction);
                        states.add(prevState);
                    }

                    if (action.getParam(Action.ActionParam.IS_LASTPAGE_STATE) != null) {
                        Action nextAction = new Action(Action.ActionName.OPEN_NEXT_PAGE, action.getOrigin());
                        nextAction.setParams(action.getParams());
                        PSConfigItemState.ITEM_STATE nextState = (PSConfigItemState.ITEM_STATE) action.getParam(Action.ActionParam.IS_LASTPAGE_STATE);
                        actions.add(nextAction);
                        states.add(nextState);
                    }
                    ActionStateHolder actionStateHolder = new ActionStateHolder();
                    actionStateHolder.mActions = actions;
                    actionStateHolder.mStates = states;
                    return actionStateHolder;
                }
            } catch (Throwable t) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            }
        }
        return null;
    }

    @Override
    protected void doOnPostResume(boolean isActivity) {
        super.doOnPostResume(isActivity);
        try {
            ReaderManagerInstance.getInstance().getActionManager().enableObserver(this);

            if (mMenuFabView != null) {
                mMenuFabView.onResume();
            }

            onMenuAndNavLoaded();

            //Handle any adverts
            showAdView();

        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Jumps by page number rather than by index. getIndexForPnum maps the number to its page group
     * index before goToIndex. Numbers outside 1 to the page count are ignored: pageNum 5 with 4
     * pages does nothing, while pageNum 1 goes to the index for page 1.
     */
    protected void doPageJump(int pageNum) {
        try {
            // pageNum must be above 0 and no greater than the page count, as page numbers start
            // at 1.
            if (mReaderFragment != null && pageNum > 0 && pageNum <= mReaderFragment.getPageCount()) {
                PageGroups pageGroups = mReaderFragment.getPageGroups();
                int index = pageGroups.getIndexForPnum(pageNum);
                mReaderFragment.goToIndex(index);
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    protected void doPostOnCreateView(boolean isActivity) {
        super.doPostOnCreateView(isActivity);
        if(!mManualLoad){
            loadContent();
        }
    }

    /**
     * Schedules the view on the shared executor, creating one if none is running. Calls for the
     * top and bottom views in a row keep both schedules running; onPageChanged shuts the executor
     * down before scheduling again.
     */
    protected void fetchAdd(AdView adView) {
        // A null view schedules nothing, which lets onPageChanged call this for a view that
        // setupAdvert never created.
        if(adView != null){
            try{
                // A shut-down executor accepts no new tasks, so a fresh pool of four threads is
                // made after onPageChanged or the count limit has stopped the old one.
                if(scheduleTaskExecutor == null || scheduleTaskExecutor.isShutdown()){
                    scheduleTaskExecutor = Executors.newScheduledThreadPool(4);
                }
                // Fires at once and then every 15 seconds. Each tick hands the request work to
                // PSThreadManager, so the timer thread only dispatches.
                scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {

                        PSThreadManager.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // mAdCount is shared. With both views scheduled in sequence,
                                    // the ticks at 0 s run with counts 0 and 1, those at 15 s with
                                    // 2 and 3, and those at 30 s find 4 and shut the executor
                                    // down, so each view loads twice.
                                    if(mAdCount < 4){
                                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                                        // The content URL is the current ReaderPage's share link.
                                        // For other page types it is null, and the request is
                                        // built without one.
                                        String contentUrl = getContentUrl();
                                        if(!TextUtils.isEmpty(contentUrl)){
                                            adRequestBuilder.setContentUrl(contentUrl);
                                        }

                                        AdRequest adRequest = adRequestBuilder.build();
                                        // adView.post queues loadAd on the view's UI thread; the
                                        // request itself is built where PSThreadManager ran this
                                        // task.
                                        adView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    adView.loadAd(adRequest);
                                                } catch (Throwable t) {
                                                    t.printStackTrace();
                                                }
                                            }
                                        });
                                        mAdCount++;
                                        Log.e("Rowan", "advert count " + mAdCount);
                                    } else {
                                        Log.e("Rowan", "advert count outside " + mAdCount);
                                        // Shutting down cancels this periodic task and any other
                                        // periodic task on the same executor, so both views stop
                                        // together.
                                        scheduleTaskExecutor.shutdown();
                                    }
                                }catch (Throwable t){
                                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                }
                            }
                        }, "fetchAdd");
                    }
                }, 0, 15, TimeUnit.SECONDS);
            } catch (Throwable t) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            }
        }
    }

    /**
     * get the add size from the string
     */
    protected AdSize getAdType(String adTypeName) {
        switch (adTypeName) {
            case "BANNER":
            default:
                return AdSize.BANNER;
            case "LEADERBOARD":
                return AdSize.LEADERBOARD;
            case "FULL_BANNER":
                return AdSize.FULL_BANNER;
            case "LARGE_BANNER":
                return AdSize.LARGE_BANNER;
            case "MEDIUM_RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            case "FLUID":
                return AdSize.FLUID;
            case "SMART_BANNER":
                return AdSize.SMART_BANNER;
            case "SEARCH":
                return AdSize.SEARCH;
        }

    }

    /**
     * Asks the TTS manager for all saved TTS items, then only logs their count or the failure
     * message; nothing is stored or shown.
     */
    public void getAllTTS(){
        try{
            IContentManager.IContentListener ttsDataListener = new IContentManager.IContentListener<TTSDataList>() {
                @Override
                public void deliverContent(TTSDataList ttsDataList) {
                    Log.e("Rowan", "All saved TTS " + ttsDataList.getTtsData().size());
                }

                @Override
                public void failed(ContentException e) {
                    Log.e("Rowan", "ex  " + e.getMessage());
                }
            };
            ReaderManagerInstance.getInstance().getTTSManager().getAllSavedTTS(ttsDataListener);

        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * The floating menu config comes from the config manager rather than from getConfig(). A null
     * result makes setupMenu hide the floating button.
     */
    protected PSConfigFloatingMenu getConfigFloatingMenu() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getReaderFloatingMenu();
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            return null;
        }
    }

    /**
     * Reads the footer with no null checks. A missing config or reader throws, is reported, and
     * the base class footer is returned instead.
     */
    @Override
    protected IConfigNavigationBar getConfigFooterNavBar() {
        try {
            return getConfig().getReader().getFooter();
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            return super.getConfigFooterNavBar();
        }
    }

    /**
     * Returns the reader's header when config and reader exist; otherwise, or on failure, the base
     * class header.
     */
    @Override
    protected IConfigNavigationBar getConfigHeaderNavBar() {
        try {
            if (getConfig() != null && getConfig().getReader() != null) {
                return getConfig().getReader().getHeader();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return super.getConfigHeaderNavBar();
    }

    /**
     * Null when there is no reader config. setupMenu then marks the drawer loaded and locks it
     * closed.
     */
    protected IConfigMenu getConfigMenu() {
        try {
            if (getConfig() != null && getConfig().getReader() != null) {
                return getConfig().getReader().getMenu();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Lets refreshNavBar pick the header or footer config with a single flag.
     */
    public IConfigNavigationBar getConfigNavBar(boolean isHeader){
        return isHeader ? getConfigHeaderNavBar() : getConfigFooterNavBar();
    }

    /**
     * Returns null when the config, the reader or its settings are missing, so callers need to
     * check the result before reading fields.
     */
    @Override
    protected PSConfigGenericReaderSettings getConfigSettings() {
        try {
            if (getConfig() != null && getConfig().getReader() != null) {
                if(getConfig().getReader().getSettings() != null){
                    return getConfig().getReader().getSettings();
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Share link for the current page when it is a ReaderPage, built from its edition guid and
     * page number. It is null for other page types or on failure, and fetchAdd then skips
     * setContentUrl.
     */
    protected String getContentUrl(){
        try{
            BaseReaderPage page = getCurrentPage();
            if(page instanceof ReaderPage){
                return ReaderManagerInstance.getInstance().getEndpointManager().getShareLink(
                        ((ReaderPage) page).getEditionGuid(), ((ReaderPage) page).getPageNum()).toString();
            }
        }catch (Throwable t){
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * The reader fragment's page collection, or null before setReader has run.
     */
    public PageCollection getCurrentEdition(){
        if(mReaderFragment != null){
            return mReaderFragment.getPageCollection();
        }
        return null;
    }


    /**
     * The reader fragment's current page, or null before a reader is set.
     */
    protected BaseReaderPage getCurrentPage(){
        if(mReaderFragment != null){
            return mReaderFragment.getCurrentPage();
        }
        return null;
    }


    /**
     * Just a simple method to retrieve the key we wish to store pref checks against
     */
    protected String getEditionPrefsKey() {
        return "edition_opened";
    }

    /**
     * Uses the overlay layout when the nav bars overlay the content or no settings are available.
     */
    @Override
    public int getLayout() {
        try{
            if(getConfigSettings() == null || getConfigSettings().navbarOverlayMode){
                return R.layout.psreader_container_activity_overlay;
            }
        }catch (Throwable t){
            // A failure is reported and the standard layout is returned.
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return R.layout.psreader_container_activity;
    }

    /**
     * Factory hook so a subclass can supply its own PSMenuHelper. setupMenu passes in the menu
     * states that EditionState.setupMenuStates has just built.
     */
    protected PSMenuHelper getMenuDrawerHelper(IConfigMenu configMenu,
                                               Map<String, SparseArray<PSConfigItemState.ITEM_STATE>> menuStateConfigHolder) {
        return new PSMenuHelper(configMenu, menuStateConfigHolder);
    }

    @Override
    public IReader<? extends PageCollection> getReader(){
        return mReaderFragment;
    }



    /**
     * Advert settings from the reader settings, or null when the config, reader, settings or
     * advert is missing. setupAdvert, showAdView and hideAdView do nothing in that case.
     */
    protected PSAdvert getReaderAdvert(){
        try{
            if(getConfig() != null && getConfig().getReader() != null
                    && getConfigSettings() != null && getConfigSettings().advert != null){
                return getConfigSettings().advert;
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Where the reader fragment will live
     */
    public int getReaderFragmentTarget(){
        return R.id.reader_fragment_target;
    }


    /**
     * Used to record when closing the reader.
     */
    protected String getRenewEditionFileName() {
        // onPause saves the current edition under this name, and setupArguments reads it back when
        // the bundle brings no edition.
        return "renewal_readercontainerfilename";
    }


    /**
     * Observer callback for every action from the action manager. Each action is first pushed onto
     * mActionStack, a BUTTON_CALL param cancels a pending auto-hide, and an ITEM_STATE in STATE
     * becomes the state for the single-action cases, DEFAULT otherwise. Returns true for the
     * handled names. Returns false for PAGE_CHANGED, for names without a case, for a null action
     * and after an exception.
     */
    @Override
    public boolean handleAction(Action action) {
        try {
            if (action != null) {

                // Pushed before handling, so onPageChanged sees this action as the newest entry
                // and the one before it as the previous action.
                mActionStack.add(action);

                Action.ActionName actionName = action.getName();
                Log.w(TAG, "Action: " + action);
                HashMap<Action.ActionParam, Object> params = action.getParams();
                boolean hasAction = false;
                if (params != null) {
                    // hasAction only means that a params map exists; the cases below use it to
                    // guard their map lookups.
                    hasAction = true;

                    //If action has a button call;
                    if (params.containsKey(Action.ActionParam.BUTTON_CALL)) {
                        cancelAutoHideNavBars();
                    }
                }


                PSConfigItemState.ITEM_STATE state = PSConfigItemState.ITEM_STATE.DEFAULT;
                if (hasAction) {
                    Object stateObj = params.get(Action.ActionParam.STATE);
                    if (stateObj instanceof PSConfigItemState.ITEM_STATE) {
                        state = (PSConfigItemState.ITEM_STATE) stateObj;
                    }
                }

                switch (actionName) {


                    // Toggles the side drawer open or shut and logs the new status; it only logs
                    // an error when the layout has no drawer.
                    case TOGGLE_MENU: {
                        if (mMenuDrawer != null) {
                            //If it's open, close it
                            String status = "opened";
                            if (mMenuDrawer.isDrawerOpen()) {
                                status = "closed";
                                mMenuDrawer.closeDrawer();
                            } else {
                                mMenuDrawer.openDrawer();
                            }
                            Log.d(TAG, "Action: " + actionName + " - " + status);
                        } else {
                            Log.e(TAG, "No menu to toggle");
                        }
                        return true;
                    }

                    // Both names go through onBackPressed, so the topmost open layer closes first
                    // rather than the reader being left directly.
                    case CLOSE_VIEW:
                    case CLOSE_READER: {
                        onBackPressed();
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }

                    // Closes the font adjuster and TTS panel before refreshing the toolbar for the
                    // new page. This case breaks out of the switch, so handleAction returns false
                    // for it.
                    case PAGE_CHANGED: {
                        onClose();
                        onPageChanged(action, createPageChangedActions(action, params));
                        break;
                    }

                    case EDITION_LOADED: {
                        // A newly loaded edition starts with the TTS dialog item marked closed.
                        handleTTSDialogAction(View.GONE);
                        // Builds page and fit-to-width entries. When the result is null, none of
                        // the launch handling below runs, yet the case still returns true.
                        ActionStateHolder actionStateHolder = handleEditionLoaded(action, params);
                        if (actionStateHolder != null) {
                            onStateChanged(actionStateHolder.mActions, actionStateHolder.mStates);

                            boolean shouldShowPageBrowser = false;
                            if (params != null) {
                                Object pnumObj = params.get(Action.ActionParam.PAGE_NUM);
                                if (pnumObj instanceof Integer) {
                                    int pnum = (Integer) pnumObj;
                                    Log.d(TAG, "Action: " + actionName + " to " + pnum);
                                }


                                Object editionGuidObj = params.get(Action.ActionParam.EDITION_GUID);
                                if (editionGuidObj instanceof String) {
                                    String editionGuid = (String) editionGuidObj;

                                    //Setup the preferences
                                    SharedPreferences prefs = ReaderPreferences.getPrefs(getEditionPrefsKey());


                                    if (getConfigSettings() != null) {
                                        //Should we display the page browser on launch
                                        if (getConfigSettings().pageBrowserOnLaunch && getConfigSettings().displayNavBarOnLaunch) {
                                            if (!prefs.getBoolean(editionGuid, false)) {
                                                ReaderPreferences.addPref(prefs, editionGuid, true);
                                                shouldShowPageBrowser = true;
                                            }
                                        }
                                    }
                                }
                            }

                            // Nav bars configured as hidden on launch are hidden once the edition
                            // has loaded.
                            if (getConfigSettings() != null && !getConfigSettings().displayNavBarOnLaunch) {
                                autoHideNavBars();
                            }

                            if (shouldShowPageBrowser) {
                                mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
                            }
                        }
                        return true;
                    }


                    // View.VISIBLE shows both bars and cancels a pending auto-hide. Any other
                    // integer hides them through autoHideNavBars; a non-Integer value changes
                    // nothing.
                    case TOGGLE_NAVBAR_VISIBILITY: {
                        if (hasAction) {
                            Object visObj = params.get(Action.ActionParam.VISIBILITY);
                            if (visObj instanceof Integer) {
                                int visibility = (Integer)visObj;
                                if(visibility == View.VISIBLE){
                                    cancelAutoHideNavBars();
                                    mNavBarsAreVisible = true;
                                    showNavBar();
                                    showFooterNavBar();
                                } else {
                                    autoHideNavBars();
                                }
                            }
                        }
                        return true;
                    }

                    // Taps on the PDF flip nav bar visibility only in magazine mode; otherwise the
                    // tap is consumed with no effect. Settings are read without a null check, so
                    // missing settings throw and are reported.
                    case PDF_TAPPED:{
                        if(getConfigSettings().magazineMode){
                            cancelAutoHideNavBars();
                            mNavBarsAreVisible = !mNavBarsAreVisible;
                            if (mNavBarsAreVisible) {
                                showNavBar();
                                showFooterNavBar();
                            } else {
                                autoHideNavBars();
                            }
                        }
                        return true;
                    }
                    // VISIBILITY 0 equals View.VISIBLE. The visibility flag follows the gesture
                    // even when hideNavbarOnPinchToZoom is off; only the bar and ad changes depend
                    // on that setting, and bars hidden here keep their space.
                    case PDF_PINCH_TO_ZOOM:{
                        if (hasAction) {
                            Object visObj = params.get(Action.ActionParam.VISIBILITY);
                            if (visObj instanceof Integer) {
                                int visibility = (Integer)visObj;
                                mNavBarsAreVisible = (visibility == 0);

                                if(getConfigSettings().hideNavbarOnPinchToZoom){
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
                        return true;
                    }


                    // A plain toggle: it flips the flag first, then shows both bars or hides them
                    // through autoHideNavBars.
                    case NAVBAR_TOGGLE: {
                        mNavBarsAreVisible = !mNavBarsAreVisible;
                        if (mNavBarsAreVisible) {
                            cancelAutoHideNavBars();
                            showNavBar();
                            showFooterNavBar();
                        } else {
                            autoHideNavBars();
                        }
                        return true;
                    }

                    // isPageBrowserVisible comes from PAGEBROWSER_VISBILITY_CHANGED, so this
                    // toggles against the last reported state. Closing goes through onBackPressed.
                    case TOGGLE_PAGEBROWSER: {
                        if (isPageBrowserVisible) {
                            onBackPressed();
                        } else {
                            mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
                        }
                        return true;
                    }

                    case PAGEBROWSER_VISBILITY_CHANGED: {
                        // The three visibility-change cases each turn a VISIBILITY value into an
                        // item state and refresh the toolbar and menus with it.
                        ActionStateHolder actionStateHolder = handlePageBrowserVisibilityChange(action, params);
                        if (actionStateHolder != null) {
                            onStateChanged(actionStateHolder.mActions, actionStateHolder.mStates);
                        }
                        return true;
                    }

                    case TTS_DIALOG_VISIBILITY_CHANGED: {
                        ActionStateHolder actionStateHolder = handleTTSDialogVisibilityChange(action, params);
                        if (actionStateHolder != null) {
                            onStateChanged(actionStateHolder.mActions, actionStateHolder.mStates);
                        }
                        return true;
                    }

                    case FONT_ADJUSTER_VISIBILITY_CHANGED: {
                        ActionStateHolder actionStateHolder = handleFontAdjusterDialogVisibilityChange(action, params);
                        if (actionStateHolder != null) {
                            onStateChanged(actionStateHolder.mActions, actionStateHolder.mStates);
                        }
                        return true;
                    }

                    case FONT_ADJUSTER: {
                        // Opens or closes the font adjuster; opening it closes the TTS panel
                        // first.
                        handleFontAdjuster(actionName, params);
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }

                    case FONT_RESIZE: {
                        // Stores a new popup font size in preferences; see adjustFontTextSize for
                        // the stepping rule.
                        adjustFontTextSize(actionName, params);
                        return true;
                    }

                    // Only tutorial and PageBrowser are handled, matched ignoring case. Other
                    // names, such as BackToSection from onBackPressed, are only logged here.
                    case OPEN_CUSTOM_VIEW: {
                        if(params != null && params.size() > 0){
                            Object customViewString = params.get(Action.ActionParam.CUSTOM_VIEW);
                            if(customViewString instanceof String){
                                String value = (String)customViewString;
                                if("tutorial".equalsIgnoreCase(value)){
                                    mTutorialView.showTutorial();
                                } else if ("PageBrowser".equalsIgnoreCase(value)){
                                    if(isPageBrowserVisible){
                                        onBackPressed();
                                    } else {
                                        mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
                                    }

                                }
                            }
                        }
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }

                    // Closes the floating menu only when it is open; otherwise only logs.
                    case CLOSE_MENU: {
                        if (mMenuFabView != null && !mMenuFabView.isHidden()) {
                            mMenuFabView.shouldHideMenu(true);
                        }
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }



                    case OPEN_SEARCH: {
                        // The search screen class is resolved through the class manager and
                        // receives the current edition guid.
                        Class searchClass = ReaderManagerInstance.getInstance().getClassManager().getSearchClass();

                        Bundle bundle = new Bundle();
                        bundle.putString("arg_edition_id", mReaderFragment.getPageCollection().getEditionGuid());
                        // Loaded from reader
                        bundle.putBoolean("arg_loadedFromReader", true);

                        Intent intent = new Intent(getActivity(), searchClass);
                        intent.putExtras(bundle);
                        mActivityLauncher.launch(intent);

                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                    case OPEN_ARCHIVE: {
                        Class archiveClass = ReaderManagerInstance.getInstance().getClassManager().getArchiveClass();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("arg_loadedFromReader", true);

                        Intent intent = new Intent(getActivity(), archiveClass);
                        intent.putExtras(bundle);
                        mActivityLauncher.launch(intent);

                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                    // The edition is handed over through the courier manager only when one is
                    // configured and the collection is a ReaderEdition; otherwise the bookmarks
                    // screen receives only the flags.
                    case OPEN_BOOKMARKS: {
                        Class bookmarksClass = ReaderManagerInstance.getInstance().getClassManager().getBookmarksClass();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("arg_loadedFromReader", true);

                        //Pass edition to loaded Activity
                        if(ReaderManagerInstance.getInstance().getCourierManager() != null){
                            PageCollection edition = mReaderFragment.getPageCollection();
                            if(edition instanceof ReaderEdition){
                                String id = ((ReaderEdition) edition).getEditionGuid();
                                ReaderManagerInstance.getInstance().getCourierManager().passObjectViaBundle(bundle, edition, id);
                            }
                        }

                        bundle.putString("arg_page_type", "normal");

                        Intent intent = new Intent(getActivity(), bookmarksClass);
                        intent.putExtras(bundle);
                        mActivityLauncher.launch(intent);
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                    // Same courier hand-off as bookmarks, but without a page type.
                    case OPEN_DOWNLOADS: {
                        Class downloadsClass = ReaderManagerInstance.getInstance().getClassManager().getDownloadsClass();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("arg_loadedFromReader", true);

                        //Pass edition to loaded Activity
                        if(ReaderManagerInstance.getInstance().getCourierManager() != null){
                            PageCollection edition = mReaderFragment.getPageCollection();
                            if(edition instanceof ReaderEdition){
                                String id = ((ReaderEdition) edition).getEditionGuid();
                                ReaderManagerInstance.getInstance().getCourierManager().passObjectViaBundle(bundle, (ReaderEdition)edition, id);
                            }
                        }

                        Intent intent = new Intent(getActivity(), downloadsClass);
                        intent.putExtras(bundle);
                        mActivityLauncher.launch(intent);
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                    case TOGGLE_TTS_DIALOG: {
                        // Opens or closes the TTS panel for the current popup; see
                        // handleTextToSpeech.
                        handleTextToSpeech(actionName, params);
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                    case OPEN_PAGE_NUMBER_SPINNER: {
                        // Shows the page-number dialog; a choice there jumps through
                        // handleSpinnerClick.
                        openPageNumberSpinner();
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }

                    // These status events need no local logic. Each is forwarded as a single
                    // action with the state from its STATE param, or DEFAULT, so matching toolbar
                    // and menu items change look.
                    case DOWNLOAD_EDITION_STARTED:
                    case DOWNLOAD_EDITION_FINISHED:
                    case DOWNLOAD_EDITION_FAILED:
                    case DELETED_EDITION:
                    case BOOKMARK_ADDED:
                    case BOOKMARK_REMOVED:
                    case PAGE_SAVED:
                    case PAGE_DELETED:
                    case ORIENTATION_CHANGED: {
                        handleSingleAction(action, state);
                        return true;
                    }
                    // FIT_TO_WIDTH true forces ACTIVE; false keeps the state taken from STATE or
                    // DEFAULT. Without params nothing is refreshed, but the case still returns
                    // true.
                    case UPDATED_FIT_TO_WIDTH: {
                        if (action != null && hasAction) {
                            Object fitToWidthObj = params.get(Action.ActionParam.FIT_TO_WIDTH);
                            if (fitToWidthObj instanceof Boolean) {
                                boolean isFitToWidth = (Boolean) fitToWidthObj;
                                if (isFitToWidth) {
                                    state = PSConfigItemState.ITEM_STATE.ACTIVE;
                                }
                            }
                            handleSingleAction(action, state);
                        }
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }


                    case DOWNLOAD_EDITION: {
                        // Starts downloading the current edition. Progress and success are only
                        // logged in debug builds, while failures go to onContentException.
                        IContentManager.IContentProgressListener contentProgressListener = new IContentManager.IContentProgressListener() {
                            @Override
                            public void deliverContent(IContent content) {
                                if (PSUtils.isDebug()) {
                                    Log.d(TAG, "Downloaded and unzipped: " + content.getUrl());
                                }
                            }

                            @Override
                            public void failed(ContentException error) {
                                onContentException(error);
                            }

                            @Override
                            public void progressUpdate(String url, int percentage, PSEditionManager.PSDownloadState status) {
                                if (PSUtils.isDebug()) {
                                    Log.d(TAG, "Downloaded: " + percentage + "%");
                                }
                            }
                        };
                        IEditionManager editionManager = ReaderManagerInstance.getInstance().getEditionManager();
                        editionManager.get(mReaderFragment.getPageCollection(), contentProgressListener);

                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                    case DELETE_EDITION: {
                        // Removes the current edition's download and shows a toast naming the
                        // edition on success, or a failure toast after reporting the error.
                        IContentManager.IContentListener contentListener = new IContentManager.IContentListener<PageCollection>() {
                            @Override
                            public void deliverContent(PageCollection item) {
                                if (PSUtils.isDebug()) {
                                    Log.d(TAG, "Deleted: " + item.getUrl());
                                }

                                PSUtils.displayToast(getContext(), getString(R.string.toast_edition_deleted_success) + ": " + item.getDisplayName());
                            }

                            @Override
                            public void failed(ContentException error) {
                                onContentException(error);
                                PSUtils.displayToast(getContext(), getString(R.string.toast_edition_deleted_failure));
                            }
                        };
                        IEditionManager editionManager = ReaderManagerInstance.getInstance().getEditionManager();
                        editionManager.remove(mReaderFragment.getPageCollection(), contentListener);


                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                    case NOT_SUPPORTED: {
                        // Passes the context and action to the action manager's
                        // handleNotSupported.
                        ReaderManagerInstance.getInstance().getActionManager().handleNotSupported(getContext(), action);
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        // Reached for PAGE_CHANGED, names without a case, a null action, or after an exception.
        return false;
    }

    /**
     * Builds the toolbar updates for a freshly loaded edition: the page-change entries from
     * createPageChangedActions, plus a TOGGLE_FIT_TO_WIDTH entry when FIT_TO_WIDTH is present,
     * ACTIVE for true and DEFAULT for false. Returns null when params is null or empty or no
     * reader fragment is set. Without an Integer PAGE_NUM the result holds only the fit-to-width
     * entry, or nothing.
     */
    protected ActionStateHolder handleEditionLoaded(Action action, HashMap<Action.ActionParam, Object> params) {
        try {
            if (params != null && params.size() > 0 && mReaderFragment != null) {

                ArrayList<Action> actions = new ArrayList<>();
                ArrayList<PSConfigItemState.ITEM_STATE> states = new ArrayList<>();

                ActionStateHolder actionStateHolder = createPageChangedActions(action, params);
                if (actionStateHolder != null) {
                    actions = actionStateHolder.mActions;
                    states = actionStateHolder.mStates;
                }

                if (action.getParam(Action.ActionParam.FIT_TO_WIDTH) != null) {
                    // The value must be a Boolean. Any other type throws, is reported, and the
                    // method returns null.
                    boolean isFitToWidth = (Boolean) action.getParam(Action.ActionParam.FIT_TO_WIDTH);
                    Action fitToWidthAction = new Action(Action.ActionName.TOGGLE_FIT_TO_WIDTH, TAG);
                    fitToWidthAction.addParam(Action.ActionParam.FIT_TO_WIDTH, isFitToWidth);
                    actions.add(fitToWidthAction);

                    PSConfigItemState.ITEM_STATE fitToWidthState = PSConfigItemState.ITEM_STATE.DEFAULT;
                    if (isFitToWidth) {
                        fitToWidthState = PSConfigItemState.ITEM_STATE.ACTIVE;
                    }
                    states.add(fitToWidthState);
                }
                ActionStateHolder actionStateHolder1 = new ActionStateHolder();
                actionStateHolder1.mActions = actions;
                actionStateHolder1.mStates = states;
                return actionStateHolder1;
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Toggles the font adjuster. Opening it first closes the TTS panel and stops playback; each
     * change is broadcast so the font item's state follows.
     */
    protected void handleFontAdjuster(Action.ActionName actionName,
                                      HashMap<Action.ActionParam, Object> params) {
        try{
            if (mFontAdjuster != null) {
                if (mFontAdjuster.isHidden()) {
                    hideTTSView();
                    mFontAdjuster.showView();
                    handleFontAdjusterDialogAction(View.VISIBLE);
                } else {
                    mFontAdjuster.hideView();
                    handleFontAdjusterDialogAction(View.GONE);
                }
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Maps the VISIBILITY value to the FONT_ADJUSTER item state: View.VISIBLE gives ACTIVE and any
     * other integer DEFAULT. Returns null without params or without an Integer VISIBILITY.
     */
    protected ActionStateHolder handleFontAdjusterDialogVisibilityChange(Action action,
                                                                         HashMap<Action.ActionParam, Object> params) {
        try {
            if (params != null && params.size() > 0) {
                Object visibilityObj = params.get(Action.ActionParam.VISIBILITY);
                if (visibilityObj instanceof Integer) {
                    int visibility = (Integer) visibilityObj;
                    ArrayList<Action> actions = new ArrayList<>();
                    ArrayList<PSConfigItemState.ITEM_STATE> states = new ArrayList<>();

                    PSConfigItemState.ITEM_STATE tabState = null;
                    if (visibility == View.VISIBLE) {
                        tabState = PSConfigItemState.ITEM_STATE.ACTIVE;
                        isFontAdjusterDialogVisible = true;
                    } else {
                        tabState = PSConfigItemState.ITEM_STATE.DEFAULT;
                        isFontAdjusterDialogVisible = false;
                    }

                    Action fontAdjusterAction = new Action(Action.ActionName.FONT_ADJUSTER, action.getOrigin());

                    actions.add(fontAdjusterAction);
                    states.add(tabState);
                    ActionStateHolder actionStateHolder = new ActionStateHolder();
                    actionStateHolder.mActions = actions;
                    actionStateHolder.mStates = states;
                    return actionStateHolder;
                }
            }

        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Maps the page browser's VISIBILITY to the state of the OPEN_CUSTOM_VIEW PageBrowser item and
     * adjusts the footer. Showing the browser hides the footer without keeping its space. Hiding
     * it brings the footer back only while the bars are meant to be visible, and rebuilds the
     * page-change entries for the current page so the bookmark and download items match that page
     * again. The browser entry is appended last, after any page entries.
     */
    protected ActionStateHolder handlePageBrowserVisibilityChange(Action action, HashMap<Action.ActionParam, Object> params) {
        try {
            if (params != null && params.size() > 0) {
                Object visibilityObj = params.get(Action.ActionParam.VISIBILITY);
                if (visibilityObj instanceof Integer) {
                    int visibility = (Integer) visibilityObj;
                    ArrayList<Action> actions = new ArrayList<>();
                    ArrayList<PSConfigItemState.ITEM_STATE> states = new ArrayList<>();

                    PSConfigItemState.ITEM_STATE tabState = null;

                    if (visibility == View.VISIBLE) {
                        tabState = PSConfigItemState.ITEM_STATE.ACTIVE;
                        isPageBrowserVisible = true;

                        // false tells the footer not to keep its space while the browser is open.
                        hideFooterNavBar(false);

                    } else {
                        isPageBrowserVisible = false;
                        if(mNavBarsAreVisible){
                            showFooterNavBar();
                        }

                        tabState = PSConfigItemState.ITEM_STATE.DEFAULT;
                        if(mReaderFragment != null){
                            BaseReaderPage page = getCurrentPage();
                            // instanceof is false for null, so a missing current page skips the
                            // page entries.
                            if(page instanceof BaseReaderPage){
                                Action pageAction = new Action(Action.ActionName.PAGE_CHANGED, TAG);
                                // pageAction copies the incoming params and takes the current page
                                // number as an Integer, which createPageChangedActions needs
                                // before it builds anything.
                                pageAction.setParams(action.getParams());
                                pageAction.addParam(Action.ActionParam.PAGE_NUM, page.getPageNum());
                                boolean isBookmarked = page.isBookmarked();
                                pageAction.addParam(Action.ActionParam.IS_BOOKMARKED, isBookmarked);
                                PSConfigItemState.ITEM_STATE isBookmarkedState = PSConfigItemState.ITEM_STATE.DEFAULT;
                                if (isBookmarked) {
                                    isBookmarkedState = PSConfigItemState.ITEM_STATE.ACTIVE;
                                }
                                action.addParam(Action.ActionParam.IS_BOOKMARKED_STATE, isBookmarkedState);
                                boolean isDownloaded = page.isDownloaded();
                                action.addParam(Action.ActionParam.IS_DOWNLOADED, isDownloaded);
                                PSConfigItemState.ITEM_STATE isDownloadedState = PSConfigItemState.ITEM_STATE.DEFAULT;
                                if (isDownloaded) {
                                    isDownloadedState = PSConfigItemState.ITEM_STATE.ACTIVE;
                                }
                                action.addParam(Action.ActionParam.IS_DOWNLOADED_STATE, isDownloadedState);
                                ActionStateHolder actionStateHolder = createPageChangedActions(pageAction, pageAction.getParams());
                                if (actionStateHolder != null) {
                                    actions = actionStateHolder.mActions;
                                    states = actionStateHolder.mStates;
                                }
                            }
                        }

                    }

                    // The PageBrowser key matches the OPEN_CUSTOM_VIEW case, so the toolbar item
                    // that opens the browser shows the new state.
                    Action showPageBrowserAction = new Action(Action.ActionName.OPEN_CUSTOM_VIEW, action.getOrigin());
                    showPageBrowserAction.addParam(Action.ActionParam.CUSTOM_VIEW, "PageBrowser");
                    actions.add(showPageBrowserAction);
                    states.add(tabState);


                    ActionStateHolder actionStateHolder = new ActionStateHolder();
                    actionStateHolder.mActions = actions;
                    actionStateHolder.mStates = states;
                    return actionStateHolder;
                }
            }

        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Adds the reader's default params to the action, then refreshes the controls with one-entry
     * action and state lists. A reader fragment must be set; without one this throws and the error
     * is reported.
     */
    protected void handleSingleAction(Action action, PSConfigItemState.ITEM_STATE state) {
        try {
            mReaderFragment.addDefaultParams(action);

            ArrayList<Action> actions = new ArrayList<>();
            ArrayList<PSConfigItemState.ITEM_STATE> states = new ArrayList<>();
            actions.add(action);
            states.add(state);
            onStateChanged(actions, states);
            Log.d(TAG, "Action: " + action);
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * The spinner position is used as a page group index, which matches loadSpinnerAdapter
     * building one label per group.
     */
    protected void handleSpinnerClick(int clickedPosition) {
        try {
            if (mReaderFragment != null) {
                mReaderFragment.goToIndex(clickedPosition);
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Same mapping as the font adjuster case, but for the TOGGLE_TTS_DIALOG item: View.VISIBLE
     * gives ACTIVE, other integers DEFAULT, and a missing or non-Integer value gives null.
     */
    protected ActionStateHolder handleTTSDialogVisibilityChange(Action action, HashMap<Action.ActionParam, Object> params) {
        try {
            if (params != null && params.size() > 0) {
                Object visibilityObj = params.get(Action.ActionParam.VISIBILITY);
                if (visibilityObj instanceof Integer) {
                    int visibility = (Integer) visibilityObj;
                    ArrayList<Action> actions = new ArrayList<>();
                    ArrayList<PSConfigItemState.ITEM_STATE> states = new ArrayList<>();

                    PSConfigItemState.ITEM_STATE tabState = null;
                    if (visibility == View.VISIBLE) {
                        tabState = PSConfigItemState.ITEM_STATE.ACTIVE;
                        isTTSDialogVisible = true;
                    } else {
                        tabState = PSConfigItemState.ITEM_STATE.DEFAULT;
                        isTTSDialogVisible = false;
                    }

                    Action fontAdjusterAction = new Action(Action.ActionName.TOGGLE_TTS_DIALOG, action.getOrigin());

                    actions.add(fontAdjusterAction);
                    states.add(tabState);
                    ActionStateHolder actionStateHolder = new ActionStateHolder();
                    actionStateHolder.mActions = actions;
                    actionStateHolder.mStates = states;
                    return actionStateHolder;
                }
            }

        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Opens the TTS panel for the current popup, or closes it. Opening needs data from getTTsData;
     * on a non-popup page it is null and nothing opens. The data is queued in the player, the
     * panel shows the paragraph count and stored position, the saved-audio mark is set, the font
     * adjuster closes, and dialog and toggle VISIBLE broadcasts go out. Closing hides the panel
     * and runs onClose, which stops playback and releases audio focus.
     */
    protected void handleTextToSpeech(Action.ActionName actionName,
                                      HashMap<Action.ActionParam, Object> params) {
        try{
            if (mTextToSpeechView != null) {
                if (mTextToSpeechView.isHidden()) {
                    TTSData ttsData = getTTsData();

                    if(ttsData != null){
                        ttsPlayer.addItem(-1, ttsData);
                        // Math.toIntExact throws ArithmeticException when the stored position does
                        // not fit in an int; the error is reported and the panel is not marked
                        // open.
                        mTextToSpeechView.showTTS(ttsData.getParagraphs().size(), Math.toIntExact(ttsData.getPosition()));

                        //Check if tts audio is saved internally
                        boolean isTTSAudioSaved = ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsData.getId());
                        mTextToSpeechView.setBookMarked(isTTSAudioSaved);

                        hideFontAdjusterView();

                        handleTTSDialogAction(View.VISIBLE);
                        handleTTSToggleVisibleAction(View.VISIBLE);
                    }
                } else {
                    mTextToSpeechView.hideView();
                    onClose();
                }
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Hides only the containers that the advert config enables; the ad views stay loaded inside
     * them.
     */
    protected void hideAdView(){
        try {
            PSAdvert advert = getReaderAdvert();
            if (advert != null) {
                if(advert.showTopBarAd){
                    if(mAdViewToolbar != null){
                        mAdViewToolbar.setVisibility(View.GONE);
                    }
                }
                if(advert.showBottomBarAd){
                    if(mAdViewFooter != null){
                        mAdViewFooter.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Loads with the fields that setupArguments filled and the load listener inherited from the
     * base class.
     */
    public void loadContent() {
        try {
            loadContent(mCurrentEdition, mInitialContentOptions, mLoadListener);
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Places a reader fragment for the edition into options.layoutId under the tag
     * arg_reader_fragment. With isRenewal, the fragment already registered under that tag is
     * reused with the new options; otherwise the reader loader builds a new one, and load results
     * are relayed to loadListener. Null options do nothing. A null edition reports INVALID_EDITION
     * to the base mLoadListener field, not to the listener argument.
     */
    public void loadContent(final ReaderEdition edition, final ContentOptions options, final ReaderLoadListener loadListener) {
        try {
            if (edition != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                if (options != null) {
                    if (options.isRenewal) { //User has navigated away from the reader, and has returned after a renew
                        // Renewal finds the fragment by the same tag the other path registers it
                        // under. If none exists, or it is not an IReader, nothing is loaded.
                        Fragment fragment = childFragmentManager.findFragmentByTag("arg_reader_fragment");
                        if (fragment instanceof IReader) {
                            IReader<? extends PageCollection> readerFragment = (IReader<? extends PageCollection>) fragment;
                            readerFragment.setContentOptions(options);
                            readerFragment.setPageType(options.pageType);

                            // setReader stores the reference and posts the container visible
                            // before the replace transaction is committed.
                            setReader(readerFragment);

                            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                            fragmentTransaction.replace(options.layoutId, (Fragment) readerFragment, "arg_reader_fragment");
                            fragmentTransaction.commit();
                        }
                    } else {
                        IReader<? extends PageCollection> readerFragment = ReaderManagerInstance.getInstance().getReaderLoader().getReaderFragment(edition, options, new ReaderLoadListener() {
                            @Override
                            public void failed(ContentException e) {
                                loadListener.failed(e);
                            }

                            @Override
                            public void loaded() {
                                loadListener.loaded();
                            }
                        });
                        // The edition is recorded even when the loader returns no fragment.
                        this.mCurrentEdition = edition;
                        if(readerFragment != null){
                            setReader(readerFragment);
                            FragmentTransaction fragmentTransaction = childFragmentManager
                                    .beginTransaction();
                            fragmentTransaction.replace(options.layoutId, (Fragment) readerFragment, "arg_reader_fragment");

                            fragmentTransaction.commit();
                        }
                    }
                }
            } else {
                //Notify of error
                if(mLoadListener != null){
                    mLoadListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Loads the FragmentHolderActivity with the desired fragment
     * @param activity : Calling Activity
     * @param className : Fragment to Load
     * @param title : Title of the activity
     * @param arguments : Args to pass onto the fragment when it is loaded.
     */
    public void loadFragmentHolder(Activity activity, String className, String title, Bundle arguments){
        try{
            if(mMenuDrawer != null){
                if(mMenuDrawer.isDrawerOpen()){
                    mMenuDrawer.closeDrawer();
                }
            }
            Intent intent = new Intent(activity, FragmentHolderActivity.class);
            intent.putExtra("fragment_class", className);
            intent.putExtra("fragment_title", title);
            // Extra arguments are merged into the same extras, so a fragment_class or
            // fragment_title key in them overrides the values set above.
            if(arguments != null){
                intent.putExtras(arguments);
            }
            activity.startActivity(intent);
        }catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }


    /**
     * Builds the page spinner with one label per page group, taken from the reader's label for
     * each group index, then selects the reader's current page index.
     */
    protected void loadSpinnerAdapter(Spinner spinner, PageGroups pageGroups) {
        try {
            final List<String> pageNumbers = new ArrayList<>(pageGroups.size());
            // One label per page group, so spinner positions are group indexes. handleSpinnerClick
            // passes them straight to goToIndex.
            for (int i = 0, max = pageGroups.size(); i < max; i++) {
                pageNumbers.add(mReaderFragment.getPageNumberString(i));
            }

            // Create an ArrayAdapter showing the page number labels
            ArrayAdapter<String> aa = new ArrayAdapter<String>(getContext(), R.layout.view_pagenumber, pageNumbers) {
                @SuppressLint("ViewHolder")
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A new row is inflated on every call and convertView is not reused. If
                    // inflating or binding fails, the error is reported and null is returned.
                    View view = null;
                    try {
                        final LayoutInflater inflater = getLayoutInflater();
                        view = inflater.inflate(R.layout.view_pagenumber, parent, false);
                        TextView tv = (TextView) view.findViewById(R.id.text1);
                        if (mPrimaryFont != null) {
                            tv.setTypeface(mPrimaryFont);
                        }
                        tv.setText(String.valueOf(pageNumbers.get(position)));
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = null;
                    try {
                        final LayoutInflater inflater = getLayoutInflater();
                        view = inflater.inflate(R.layout.view_pagenumber, parent, false);
                        TextView tv = (TextView) view.findViewById(R.id.text1);
                        if (mPrimaryFont != null) {
                            tv.setTypeface(mPrimaryFont);
                        }
                        tv.setText(String.valueOf(pageNumbers.get(position)));
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                    return view;
                }
            };
            spinner.setAdapter(aa);
            spinner.setSelection(mReaderFragment.getCurrentPageIndex());
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Setup the back navigation for the menu;
     * - If the menu drawer is open; close it
     * - If the floating menu is open; close it
     * - If the tutorial is showing; hide it
     * - If the child back stack has entries; pop it by 1
     * - If the reader can go back; go back
     * - Otherwise, if the back button is in the toolbar, request the section view
     */
    public void onBackPressed() {
        try {
            int backStackCount = getChildFragmentManager().getBackStackEntryCount();

            //Close the menu if it's open
            if (mMenuDrawer != null && mMenuDrawer.isDrawerOpen()) {
                mMenuDrawer.closeDrawer();
                return;
            }

            //Close the floating menu if it's open
            if (mMenuFabView != null && !mMenuFabView.isHidden()) {
                mMenuFabView.shouldHideMenu(true);
                return;
            }

            if (mTutorialView != null && !mTutorialView.isHidden()) {
                mTutorialView.hideTutorial();
                return;
            }

            if (backStackCount > 0) { // Go Back in the back-stack
                getChildFragmentManager().popBackStack();
                return;
            } else if (mReaderFragment.canGoBack()) {
                mReaderFragment.goBack();
                return;
            } else if (mBackBtnInToolbar) {
                // Sent as OPEN_CUSTOM_VIEW with BackToSection. This class's own handler only logs
                // that name, so only other observers of the action manager respond to it.
                Action action = new Action(Action.ActionName.OPEN_CUSTOM_VIEW, TAG);
                action.addParam(Action.ActionParam.CUSTOM_VIEW, "BackToSection");
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
                return;
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }


    /**
     * Closes the font adjuster and the TTS panel, which also stops playback. handleAction calls it
     * on each PAGE_CHANGED, so neither panel carries over to the new page.
     */
    @Override
    public void onClose() {
        try {
            closeFontAdjuster();
            closeTTS();
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Hides the floating menu, waits 333 ms for the new layout before repositioning it, and
     * reopens it only if it was open before. It then reapplies the page browser height for the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            if (mMenuFabView != null && mMenuFabBtn != null) {
                final boolean wasHidden = mMenuFabView.isHidden();
                mMenuFabView.shouldHideMenu(true);

                //Reposition after a delay, once the new orientation has been laid out
                mMenuFabView.postDelayed(() -> {
                    mMenuFabView.updatePosition();
                    if (!wasHidden) {
                        mMenuFabView.shouldHideMenu(false);
                    }
                }, 333);
            }
            onConfigurationUpdated();
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Reads page_browser_height_percentage from resources again, so the value for the current
     * configuration is written into the page browser's constraint percent height.
     */
    protected void onConfigurationUpdated() {

        try {
            View pageBrowser = mRootView.findViewById(R.id.pageBrowser_container);
            if (pageBrowser != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pageBrowser.getLayoutParams();
                TypedValue tp = new TypedValue();
                getResources().getValue(R.dimen.page_browser_height_percentage, tp, true);
                params.matchConstraintPercentHeight = tp.getFloat();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }

    }

    /**
     * Empty hook run by the content load callback after every successful load; subclasses override
     * it.
     */
    public void onContentLoaded(){

    }

    /**
     * Empty hook run after a successful load that reports shouldStaySameTab.
     */
    public void onContentUpdated(){

    }

    /**
     * Stops TTS, passing true as stopTTS's second argument where onPause passes false, and
     * releases audio focus. It then broadcasts both panels as closed, removes this observer and
     * destroys the menus. The TTS and broadcast steps each have their own try, so a failure in one
     * does not skip the next, and super.onDestroy runs last in every case.
     */
    @Override
    public void onDestroy() {

        try {
            try{
                //Stop any ongoing tts playback
                if(ttsPlayer != null){
                    String id = ttsPlayer.getCurrentId();
                    ttsPlayer.stopTTS(id, true);
                }
                releaseAudioFocus();
            }catch (Throwable t){
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(t);
                ReaderManager.reportError(exception);
            }

            try{
                handleTTSDialogAction(View.GONE);
                handleFontAdjusterDialogAction(View.GONE);
            }catch (Throwable t){
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(t);
                ReaderManager.reportError(exception);
            }

            ReaderManagerInstance.getInstance().getActionManager().removeObserver(this);

            if (mMenuDrawer != null) {
                mMenuDrawer.onDestroy();
            }

            if (mMenuFabView != null) {
                mMenuFabView.onDestroy();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        super.onDestroy();
    }

    /**
     * Empty hook run once, on the first successful content load.
     */
    public void onFirstLoad() {

    }

    /**
     * Floating menu load callback; it joins the same gate as the drawer and the header nav bar.
     */
    public void onFloatingMenuLoaded() {
        try {
            onMenuAndNavLoaded();
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Load gate, called after each component finishes loading and on every resume. It proceeds
     * only when the header nav bar, drawer and floating menu that exist all report loaded; the
     * footer is not part of the gate. It then syncs the download item with the edition: downloaded
     * sends DOWNLOAD_EDITION_FINISHED as INACTIVE, in progress DOWNLOAD_EDITION_STARTED as ACTIVE,
     * failed or cancelled DOWNLOAD_EDITION_FAILED as DEFAULT, and any other state sends nothing.
     * It can pass more than once, sending the same update again.
     */
    public void onMenuAndNavLoaded() {
        try {
            boolean navBarsLoaded = true;
            boolean menuLoaded = true;
            boolean floatingMenuLoaded = true;

            //Only continue once every present menu and nav bar has loaded
            if (mHeaderNavBar != null && !mHeaderNavBar.isLoaded()) {
                navBarsLoaded = false;
            }

            if (mMenuDrawer != null && !mMenuDrawer.isLoaded()) {
                menuLoaded = false;
            }

            if (mMenuFabView != null && !mMenuFabView.isLoaded()) {
                floatingMenuLoaded = false;
            }

            if (menuLoaded && navBarsLoaded && floatingMenuLoaded) {
                if (mReaderFragment != null) {

                    PageCollection pageCollection = mReaderFragment.getPageCollection();
                    if (pageCollection != null) {
                        IEditionManager editionManager = ReaderManagerInstance.getInstance().getEditionManager();
                        if (editionManager.isDownloaded(pageCollection)) {
                            Action action = new Action(Action.ActionName.DOWNLOAD_EDITION_FINISHED, TAG);
                            action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.INACTIVE);
                            action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
                            // Routed through handleAction, whose single-action case reads the
                            // STATE param; the failed case below calls handleSingleAction directly
                            // with the same DEFAULT state.
                            handleAction(action);

                        } else if (editionManager.isInProgress(pageCollection)) {
                            Action action = new Action(Action.ActionName.DOWNLOAD_EDITION_STARTED, TAG);
                            action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.ACTIVE);
                            action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
                            handleAction(action);
                        } else {
                            // getState takes the collection's id, while the two checks above take
                            // the collection itself.
                            PSEditionManager.PSDownloadState editionState = editionManager.getState(pageCollection.getId());
                            if (editionManager.matchesState(editionState, PSEditionManager.PSDownloadState.FAILURE) ||
                                    editionManager.matchesState(editionState, PSEditionManager.PSDownloadState.CANCELLED)) {
                                Action action = new Action(Action.ActionName.DOWNLOAD_EDITION_FAILED, TAG);
                                action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.DEFAULT);
                                action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
                                handleSingleAction(action, PSConfigItemState.ITEM_STATE.DEFAULT);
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
     * Drawer load callback; it joins the same load gate.
     */
    public void onMenuLoaded() {
        try {
            onMenuAndNavLoaded();
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }


    /**
     * After either nav bar loads, the page labels are refreshed and the menus that exist are
     * rebuilt using the header's removed repository, whichever bar loaded. Only a header load runs
     * the load gate, and the base handler runs after this work.
     */
    @Override
    public void onNavBarLoaded(boolean isHeader) {
        try {
            if(mReaderFragment != null){
                // The header is dereferenced without a check once a reader exists. The footer is
                // updated only when present.
                mHeaderNavBar.updatePageLabel(mReaderFragment.getPageNumberLabel(), false);
                if (mFooterNavBar != null) {
                    mFooterNavBar.updatePageLabel(mReaderFragment.getPageNumberLabel(), false);
                }
            }

            if (mMenuDrawer != null) {
                IConfigMenu configMenu = getConfigMenu();
                mMenuDrawer.updateMenuContent(configMenu, mHeaderNavBar.getRemovedRepository(), isHeader);
            }
            if (mMenuFabView != null) {
                PSConfigFloatingMenu configMenu = getConfigFloatingMenu();
                mMenuFabView.updateMenuContent(configMenu, mHeaderNavBar.getRemovedRepository(), isHeader);
            }
            if(isHeader){
                onMenuAndNavLoaded();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        super.onNavBarLoaded(isHeader);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button opens the drawer and consumes the click; other items go to the
        // base handler.
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                mMenuDrawer.openDrawer();
                return true;
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies page-change toolbar updates, may hide the nav bars, and restarts adverts. Nothing
     * happens when the holder is null, so a PAGE_CHANGED without an Integer PAGE_NUM leaves
     * everything as it was.
     */
    public void onPageChanged(Action action, ActionStateHolder actionStateHolder) {
        try{
            HashMap<Action.ActionParam, Object> params = action.getParams();
            Action.ActionName actionName = action.getName();

            if (actionStateHolder != null) {
                onStateChanged(actionStateHolder.mActions, actionStateHolder.mStates);

                //If user has clicked anywhere other than the nav bar, we should auto hide
                if(getConfigSettings() != null && getConfigSettings().magazineMode
                        && mNavBarsAreVisible){
                    // handleAction pushes the current action before calling this, so index size -
                    // 2 holds the action before it. With [PDF_TAPPED, PAGE_CHANGED] the bars hide;
                    // with [OPEN_NEXT_PAGE, PAGE_CHANGED] they stay. With a single entry there is
                    // no previous action and the bars hide.
                    int size = mActionStack.size();
                    if(size > 1){
                        Action previousAction = mActionStack.get(size -2);
                        if(previousAction != null){
                            Action.ActionName previousActionName = previousAction.getName();
                            switch (previousActionName) {
                                case GOTOPAGE:
                                case OPEN_NEXT_PAGE:
                                case OPEN_PREVIOUS_PAGE:
                                    break;
                                default:
                                    cancelAutoHideNavBars();
                                    autoHideNavBars();
                                    break;
                            }

                        } else {
                            cancelAutoHideNavBars();
                            autoHideNavBars();
                        }
                    } else {
                        cancelAutoHideNavBars();
                        autoHideNavBars();
                    }

                }

                if (params != null) {
                    Object paramObj = params.get(Action.ActionParam.PAGE_NUM);
                    if (paramObj instanceof Integer) {
                        int pageNum = (Integer) paramObj;
                        Log.d(TAG, "Action: " + actionName + " to " + pageNum);
                    }
                }

                // Adverts restart on each change of a normal page: the old executor is shut down,
                // the count reset to 0 and both views scheduled again, each firing at once and
                // then every 15 seconds until four requests have gone out.
                if(mInitialContentOptions != null && mInitialContentOptions.pageType.equals("normal")) {
                    if(scheduleTaskExecutor != null){
                        scheduleTaskExecutor.shutdown();
                    }
                    mAdCount = 0;

                    fetchAdd(mAdViewTop);
                    fetchAdd(mAdViewBottom);
                }
            }
        } catch (Exception e){
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * TTS player callback. The work moves to the UI thread before touching the panel. On
     * completion the controls are reset and TTS_PLAY_COMPLETES is broadcast; false does nothing.
     */
    @Override
    public void onPageReadComplete(boolean isCompleted) {
        try{
            PSThreadManager.getInstance().submitOnUiThread(()->{
                try{
                    if(isCompleted){
                        if(mTextToSpeechView != null){
                            mTextToSpeechView.resetViews();
                            if(isCompleted){
                                //Notify that reading of the page has completed
                                Action action = new Action(Action.ActionName.TTS_PLAY_COMPLETES, TAG);
                                action.addParam(Action.ActionParam.FLAG, true);
                                action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                                ReaderManagerInstance.getInstance().getActionManager().notify(action);
                            }
                        }
                    }
                }catch (Throwable t){
                    ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    exception.setInternalException(t);
                    ReaderManager.reportError(exception);
                }
            });
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }

    }

    /**
     * Stores the new position on the cached data held under this id, so reopening the panel
     * resumes there, then passes the position to the panel. Nothing is stored when no data sits
     * under that id.
     */
    @Override
    public void onParagraphChange(String id, int sentenceNumber) {
        try{
            if(ttsDataMap.get(id) != null){
                ttsDataMap.get(id).setPosition(sentenceNumber);
            }

            if (mTextToSpeechView != null) {
                mTextToSpeechView.onParagraphChange(sentenceNumber);
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Stops playback with false as stopTTS's second argument and resets the panel. Actions stop
     * arriving until doOnPostResume turns observing back on. The floating menu is paused and, when
     * savePSConfig allows, the current edition is saved under getRenewEditionFileName for a
     * renewal in setupArguments.
     */
    @Override
    public void onPause() {

        try {
            //Stop any ongoing tts playback
            if(ttsPlayer != null){
                String id = ttsPlayer.getCurrentId();
                ttsPlayer.stopTTS(id, false);
                if(mTextToSpeechView != null){
                    mTextToSpeechView.resetViews();
                }
            }

            ReaderManagerInstance.getInstance().getActionManager().disableObserver(this);

            if (mMenuFabView != null) {
                mMenuFabView.onPause();
            }

            if (savePSConfig()) {
                ReaderManagerInstance.getInstance().saveReaderConfig(mCurrentEdition, getRenewEditionFileName());
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }

        super.onPause();
    }

    /**
     * Seek from the panel, forwarded to the player for the current item's id and broadcast as
     * TTS_SEEKBAR_CHANGED. Without TTS data nothing happens.
     */
    @Override
    public void onSeekBarChanged(int newValue) {
        try{
            TTSData ttsData = getTTsData();
            if(ttsData != null){
                ttsPlayer.onSeekBarChange(ttsData.getId(), newValue);
                Action action = new Action(Action.ActionName.TTS_SEEKBAR_CHANGED, TAG);
                action.addParam(Action.ActionParam.TTS_SEEK_VALUE, newValue);
                action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Entry point for toolbar and menu refreshes: the current page, possibly null, is looked up
     * and handed to refreshControls with the parallel lists.
     */
    public void onStateChanged(ArrayList<Action> actions, ArrayList<PSConfigItemState.ITEM_STATE> states) {
        try {
            BaseReaderPage currentPage = null;
            if(getCurrentPage() != null){
                currentPage = getCurrentPage();
            }
            refreshControls(currentPage, actions, states);
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Shows a dialog with a page spinner and a button. The spinner is filled on the dialog's first
     * layout pass, and the button jumps to the selected group before dismissing.
     */
    @SuppressLint("InflateParams")
    public void openPageNumberSpinner() {
        try {
            LayoutInflater li = LayoutInflater.from(getContext());
            final View promptsView = li.inflate(R.layout.view_reader_pagenumber, null);
            final AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setView(promptsView)
                    .show();
            Spinner spinnerView = (Spinner) promptsView.findViewById(R.id.spinnerView);
            Button spinnerButton = (Button) promptsView.findViewById(R.id.spinnerButton);

            if (spinnerView != null) {
                mPageNumberSpinner = spinnerView;
            }

            ViewTreeObserver vto = promptsView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        updateSpinnerContent(mPageNumberSpinner);
                        // The listener removes itself after its first run, so the adapter is built
                        // once per dialog.
                        promptsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                }
            });

            spinnerButton.setOnClickListener(view -> {
                try {
                    int pos = mPageNumberSpinner.getSelectedItemPosition();
                    // getSelectedItemPosition returns AdapterView.INVALID_POSITION, which is -1,
                    // when nothing is selected, as with an empty list; the dialog then just
                    // closes.
                    if(pos > -1){
                        handleSpinnerClick(pos);
                    }
                    dialog.dismiss();
                } catch (Throwable t) {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                }
            });

        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }


    /**
     * Pushes the action and state lists to the header and footer nav bars, the drawer, and the
     * floating menu and its toolbars. When there is no floating menu and the drawer refreshed, it
     * returns before the nav bar relayout below. A rebuilt nav bar gets its own layout params set
     * again on the UI thread, which requests a new layout pass.
     */
    public void refreshControls(BaseReaderPage page, ArrayList<Action> actions, ArrayList<PSConfigItemState.ITEM_STATE> states) {
        try {
            final boolean headerNavBarWasUpdated = refreshNavBar(actions, states, true);
            final boolean footerNavBarWasUpdated = refreshNavBar(actions, states, false);
            boolean menuWasUpdated = false;
            if (mMenuDrawer != null) {
                menuWasUpdated = refreshTargetMenu(mMenuDrawer, actions, states, getConfigMenu());
            }
            if (mMenuFabView != null) {
                refreshTargetMenu(mMenuFabView, actions, states, getConfigFloatingMenu());
                mMenuFabView.refreshToolbars(actions, states);
            } else if (menuWasUpdated) {
                return;
            }

            if(headerNavBarWasUpdated || footerNavBarWasUpdated){
                PSThreadManager.getInstance().submitOnUiThread(()->{
                    try {
                        if(headerNavBarWasUpdated) {
                            if (mHeaderNavBar != null) {
                                ViewGroup.LayoutParams params = mHeaderNavBar.getLayoutParams();
                                mHeaderNavBar.setLayoutParams(params);
                            }
                        }
                        if(footerNavBarWasUpdated) {
                            if (mFooterNavBar != null) {
                                ViewGroup.LayoutParams params = mFooterNavBar.getLayoutParams();
                                mFooterNavBar.setLayoutParams(params);
                            }
                        }
                    } catch (Throwable t) {
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                });
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Decides whether a loaded header or footer bar must be rebuilt, rebuilds it, and returns that
     * decision. Each action and state pair goes to EditionState.updateNavBarStates, and any area
     * with a non-empty list of updated indexes means a rebuild. A null or empty action list means
     * a rebuild when items and edition state exist. Failing both, any left, middle or right item
     * with exactly one state forces a rebuild. A missing or unloaded bar returns false.
     */
    public boolean refreshNavBar(ArrayList<Action> actions, ArrayList<PSConfigItemState.ITEM_STATE> states, boolean isHeader) {

        try{
            PSNavigationBarView navBar = (isHeader) ? mHeaderNavBar : mFooterNavBar;
            if(navBar != null && navBar.isLoaded()){
                boolean requiresUpdate = false;
                IConfigNavigationBar navigationBar = getConfigNavBar(isHeader);
                PSConfigNavigationBarItems items = null;
                if (navigationBar != null && navigationBar.getItems() != null) {
                    items = navigationBar.getItems();
                }


                if (items != null) {
                    EditionState editionState = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();
                    if (editionState != null) {
                        int size = (actions != null) ? actions.size() : 0;
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                // states.get(i) needs states to be at least as long as actions. A
                                // shorter list throws, is reported, and false is returned.
                                Map<PSNavigationBarView.NavBar_Area, List<Integer>> repoMap = editionState.updateNavBarStates(actions.get(i), states.get(i), items, isHeader);

                                if (repoMap != null) {
                                    for (PSNavigationBarView.NavBar_Area key : repoMap.keySet()) {
                                        List<Integer> updatedIndexes = repoMap.get(key);
                                        if (updatedIndexes == null || updatedIndexes.size() <= 0) {
                                            continue;
                                        }

                                        //We have an update if any of the arrays are populated
                                        requiresUpdate = true;
                                    }
                                }
                            }
                        } else {
                            requiresUpdate = true;
                        }
                    }

                    if (!requiresUpdate && items != null) {
                        List<IConfigItem> leftItems = items.left;
                        if (leftItems != null) {
                            for (IConfigItem item : leftItems) {
                                if (item.getStates() != null && item.getStates().size() == 1) {
                                    requiresUpdate = true;
                                    break;
                                }
                            }
                        }

                        if (!requiresUpdate) {
                            List<IConfigItem> middleItems = items.middle;
                            if (middleItems != null) {
                                for (IConfigItem item : middleItems) {
                                    if (item.getStates() != null && item.getStates().size() == 1) {
                                        requiresUpdate = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if(!requiresUpdate){
                            List<IConfigItem> rightItems = items.right;
                            if (rightItems != null) {
                                for (IConfigItem item : rightItems) {
                                    if (item.getStates() != null && item.getStates().size() == 1) {
                                        requiresUpdate = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if(requiresUpdate){
                    if(isHeader){
                        // The header is rebuilt from its config through the base class setup; the
                        // footer below goes the same way.
                        setupHeaderNavBar(navigationBar, false, true);
                    } else {
                        setupFooterNavBar(navigationBar, false, true);
                    }
                }
                return requiresUpdate;
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return false;
    }

    /**
     * Feeds every action and state pair to the menu's EditionState for each entry in the config
     * menu's item map, and a non-empty list of changed indexes marks the menu as changed. A
     * changed menu is refreshed only when loaded, and only then is true returned. A null config
     * menu throws, is reported, and gives false.
     */
    public boolean refreshTargetMenu(IMenuView menuView, ArrayList<Action> actions,
                                     ArrayList<PSConfigItemState.ITEM_STATE> states, IConfigMenu configMenu) {

        boolean actionPerformed = false;
        boolean requiresUpdate = false;
        try {
            if (menuView != null) {
                EditionState editionState = menuView.getEditionState();
                if (editionState != null) {
                    if (actions != null && states != null) {
                        int size = actions.size();

                        if (size > 0 && states.size() > 0) {
                            for (Map.Entry<String, List<IConfigItem>> currEntry : configMenu.getItemMap().entrySet()) {
                                List<IConfigItem> currList = currEntry.getValue();

                                for (int i = 0; i < size; i++) {
                                    List<Integer> repoMap = editionState.updateMenuStates(actions.get(i), states.get(i), currEntry.getKey(), currList);

                                    if (repoMap != null && repoMap.size() > 0) {
                                        actionPerformed = true;
                                    }
                                }
                            }

                            if (actionPerformed) {
                                if (menuView.isLoaded()) {
                                    menuView.refreshMenu();
                                    requiresUpdate = true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return requiresUpdate;
    }

    /**
     * Abandons focus through the listener that requestAudioFocus set. Before any request both
     * fields are null and nothing happens.
     */
    protected void releaseAudioFocus() {
        try{
            if(audioManager != null && audioFocusChangeListener != null){
                audioManager.abandonAudioFocus(audioFocusChangeListener);
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Requests full audio focus for spoken media and starts the player only when the request is
     * granted. The listener body is empty, so later focus changes cause no action here. Delayed
     * gain is refused, so a delayed result never plays. audioManager comes from setupTts; if it is
     * null the call throws and the error is reported. AudioFocusRequest requires API level 26.
     */
    protected void requestAudioFocus(TTSData ttsData){
        try{
            audioFocusChangeListener =
                    focusChange -> {

                    };

            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            audioFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(audioAttributes)
                            .setAcceptsDelayedFocusGain(false)
                            .setFocusGain(AudioManager.AUDIOFOCUS_GAIN)
                            .setOnAudioFocusChangeListener(audioFocusChangeListener)
                            .build();

            int requestAudioFocus = audioManager.requestAudioFocus(audioFocusRequest);
            if(requestAudioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                if(ttsPlayer != null){
                    ttsPlayer.play(ttsData);
                }
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Reset the position of the floating menu.
     */
    protected void resetFabPosition() {
        try {
            if (mTutorialView != null && mMenuFabBtn != null) {
                // The tutorial is placed at the button's initial raw position, moved up by the
                // header's height, or by 0 without a header. Dragging stays off until the
                // tutorial's hidden callback turns it back on.
                float[] rawCords = mMenuFabBtn.getInitialPosition();
                mTutorialView.updatePosition(rawCords[0], rawCords[1] - (mHeaderNavBar != null ? mHeaderNavBar.getHeight() : 0));
                mMenuFabBtn.resetPosition();
                mMenuFabBtn.disableDrag();
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Whether the reader config should be saved when pausing.
     */
    protected boolean savePSConfig() {
        // Subclasses return false to skip saving the edition in onPause.
        return true;
    }


    /**
     * Stores the reader reference at once and, when the target container is not visible, posts a
     * change that makes it visible on a later pass of the UI loop.
     */
    @Override
    public <T extends PageCollection> void setReader(IReader<T> readerFragment) {
        try {
            final View psReaderContainer = mRootView.findViewById(getReaderFragmentTarget());
            if (psReaderContainer != null) {
                if (psReaderContainer.getVisibility() != View.VISIBLE) {
                    psReaderContainer.post(() -> {
                        try{
                            psReaderContainer.setVisibility(View.VISIBLE);
                        }catch (Throwable t){
                            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    });
                }
            }
            mReaderFragment = readerFragment;
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Runs only for normal pages with an advert config. It creates one AdView for each enabled
     * container with the configured unit and size, adds it to that container and starts its fetch
     * schedule. Both views share the same size and unit. The containers must be RelativeLayouts;
     * any other type throws at the cast and the error is reported.
     */
    protected void setupAdvert() {
        try {
            //Toolbar Adverts
            if (getReaderAdvert() != null) {
                PSAdvert advert = getReaderAdvert();

                //Init AdMob
                MobileAds.a(getContext());

                //Setup Custom Ad unit
                if(mInitialContentOptions != null && mInitialContentOptions.pageType.equals("normal")) {

                    mAdViewToolbar = mRootView.findViewById(R.id.adViewToolbar);
                    mAdViewFooter = mRootView.findViewById(R.id.adViewFooter);

                    String adUnit = advert.adUnit;
                    final AdSize adSize = getAdType(advert.getAdType());

                    if(mAdViewToolbar != null && advert.showTopBarAd){
                        mAdViewToolbar.setVisibility(View.VISIBLE);
                        mAdViewTop = new AdView(getContext());
                        mAdViewTop.setAdSize(adSize);
                        mAdViewTop.setAdUnitId(adUnit);

                        RelativeLayout toolbarLayout = (RelativeLayout) mAdViewToolbar;
                        toolbarLayout.addView(mAdViewTop);
                        fetchAdd(mAdViewTop);
                    }
                    if(mAdViewFooter != null && advert.showBottomBarAd){
                        mAdViewFooter.setVisibility(View.VISIBLE);
                        mAdViewBottom = new AdView(getContext());
                        mAdViewBottom.setAdSize(adSize);
                        mAdViewBottom.setAdUnitId(adUnit);

                        RelativeLayout footerLayout = (RelativeLayout) mAdViewFooter;
                        footerLayout.addView(mAdViewBottom);
                        fetchAdd(mAdViewBottom);
                    }
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Restores request state from the bundle, trying the explicit editionGuid, pnum and
     * articleGuid keys first and an edition passed through the courier manager second. With no
     * edition yet it loads the one saved under getRenewEditionFileName and marks the load as a
     * renewal. Content options come from arg_content_options or from defaults, and the requested
     * page and article fall back to those options. A null bundle leaves everything unchanged.
     */
    @Override
    public void setupArguments(Bundle savedInstanceState) {
        super.setupArguments(savedInstanceState);

        if (savedInstanceState != null) {
            try {
                if (savedInstanceState.containsKey("editionGuid")) {
                    mRequestedEditionGuid = savedInstanceState.getString("editionGuid");
                    // pnum is stored as a string and a missing key gives -1. A non-numeric value
                    // throws and is reported, and the remaining steps are skipped.
                    mRequestedPnum = Integer.parseInt(savedInstanceState.getString("pnum", "-1"));
                    mRequestedArticleGuid = savedInstanceState.getString("articleGuid");
                } else if (ReaderManagerInstance.getInstance().getCourierManager() != null) {
                    Object requestedEditionObj = ReaderManagerInstance.getInstance().getCourierManager().obtainObjectFromBundle(savedInstanceState);
                    if (requestedEditionObj instanceof ReaderEdition) {
                        mCurrentEdition = (ReaderEdition) requestedEditionObj;
                    }
                }

                boolean isRenewal = false;
                if(mCurrentEdition == null){
                    Object savedEdition = ReaderManagerInstance.getInstance().getSavedConfig(getRenewEditionFileName());
                    if(savedEdition instanceof ReaderEdition){
                        mCurrentEdition = (ReaderEdition)savedEdition;
                    }
                    // Renewal is marked whenever no edition came with the bundle, even when no
                    // saved edition exists; loadContent then reuses the existing reader fragment
                    // by its tag.
                    isRenewal = true;
                }

                // Options are reread while the first load is pending, so that load uses the
                // bundle's options even if the field was set earlier.
                if(mInitialContentOptions == null || mFirstLoad){
                    ContentOptions requestedContentOptions = savedInstanceState.getParcelable("arg_content_options");
                    if(requestedContentOptions != null){
                        mInitialContentOptions = requestedContentOptions;
                    }

                    // Defaults place the reader in reader_container with the class manager's
                    // reader class; other fields keep their ContentOptions defaults.
                    if(mInitialContentOptions == null){
                        mInitialContentOptions = new ContentOptions();
                        mInitialContentOptions.layoutId = R.id.reader_container;
                        mInitialContentOptions.fragmentClass = ReaderManagerInstance.getInstance().getClassManager().getReaderClass();
                    }
                }

                //Assign the request pnum
                if(mRequestedPnum == -1){
                    mRequestedPnum = mInitialContentOptions.pageNum;
                }

                //Assign the request article guid
                if(TextUtils.isEmpty(mRequestedArticleGuid)){
                    mRequestedArticleGuid = mInitialContentOptions.pageId;
                }

                if(isRenewal){
                    mInitialContentOptions.isRenewal = true;
                }
            } catch (Throwable t) {
                try {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                } catch (Throwable t2) {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t2));
                }
            }
        }
    }

    /**
     * Creates the content load callback once, registers this fragment as an action observer, and
     * sets the initial nav bar state. Bars hidden on launch start with the visible flag false.
     * Bars visible on launch get an auto-hide handler and a pending hide unless autoHideNavBars is
     * -999.
     */
    @Override
    public void setupComponents() {
        super.setupComponents();
        try {
            if (mContentLoadCallback == null) {
                mContentLoadCallback = new LoadingCallback() {

                    @Override
                    public void failed(ContentException error) {
                        onContentException(error);
                    }

                    @Override
                    public void loaded(boolean shouldStaySameTab) {
                        // Each success runs onContentLoaded, then onContentUpdated when staying on
                        // the same tab, then onFirstLoad once.
                        onContentLoaded();

                        if (shouldStaySameTab) {
                            onContentUpdated();
                        }

                        if (mFirstLoad) {
                            onFirstLoad();
                            mFirstLoad = false;
                        }
                    }
                };
            }

            ReaderManagerInstance.getInstance().getActionManager().addObserver(this);

            if (getConfigSettings() != null) {
                if(!getConfigSettings().displayNavBarOnLaunch){
                    mNavBarsAreVisible = false;
                } else {
                    if (getConfigSettings().autoHideNavBars != -999) {
                        mAutoVisibilityHandler = new Handler();
                        mHideNavBarsAfterDuration = true;
                    }
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    protected void setupFontAdjuster(){
        try{
            mFontAdjuster = (FontAdjusterView) mRootView.findViewById(R.id.fontadjusterView);
        }catch (Throwable t){
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Sets up the drawer and the floating menu from config. A drawer with config gets the shared
     * EditionState, menu states built from the config and a helper, and reports loaded through its
     * callback. A drawer without config is marked loaded at once and locked closed, so the load
     * gate is not held up. The floating button is hidden unless both a floating menu config and
     * its view exist.
     */
    public void setupMenu() {
        try {
            mMenuDrawer = (PSMenuDrawer) mRootView.findViewById(R.id.menu_drawerLayout);

            if (mMenuDrawer != null) {
                IConfigMenu configMenu = getConfigMenu();
                if (configMenu != null) {
                    Toolbar toolbar = null;
                    if (mHeaderNavBar != null) {
                        toolbar = mHeaderNavBar.getToolbar();
                    }
                    LoadingCallback menuCallback = new LoadingCallback() {
                        @Override
                        public void failed(ContentException e) {
                            try {
                                mMenuDrawer.closeDrawers();
                                mMenuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                                onContentException(e);
                            } catch (Throwable t) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                            }
                        }

                        @Override
                        public void loaded(boolean shouldStaySameTab) {
                            try {
                                mMenuDrawer.setLoaded(true);
                                onMenuLoaded();
                            } catch (Throwable t) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                            }
                        }
                    };

                    EditionState editionState = ReaderManagerInstance.getInstance().getConfigManager().getEditionState();
                    mMenuDrawer.setEditionState(editionState);

                    // setupMenuStates runs before getMenuStates, so the helper receives states
                    // built for this menu config.
                    editionState.setupMenuStates(configMenu);
                    PSMenuHelper menuHelper = getMenuDrawerHelper(configMenu, editionState.getMenuStates());
                    mMenuDrawer.setup(getContext(), toolbar, menuHelper, menuCallback);

                } else {
                    mMenuDrawer.setLoaded(true);
                    mMenuDrawer.closeDrawers();
                    mMenuDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            }

            mMenuFabBtn = (PSMenuFAB) mRootView.findViewById(R.id.menu_fab);

            if (getConfigFloatingMenu() != null) {
                if (getConfigFloatingMenu().getFab() != null) {
                    mMenuFabBtn.setup(getConfigFloatingMenu().getFab());
                }

                mMenuFabView = (PSFloatingMenu) mRootView.findViewById(R.id.menu_fab_floatingMenu);

                if (mMenuFabView != null) {
                    LoadingCallback fabCallback = new LoadingCallback() {
                        @Override
                        public void failed(ContentException e) {
                            try {
                                onContentException(e);
                            } catch (Throwable t) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                            }
                        }

                        @Override
                        public void loaded(boolean shouldStaySameTab) {
                            try {
                                onFloatingMenuLoaded();
                            } catch (Throwable t) {
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                            }
                        }
                    };

                    mMenuFabView.setup(mMenuFabBtn, getConfigFloatingMenu(), mUiHandler, fabCallback);

                    if (mMenuFabBtn != null) {
                        //Update the menu items position when moved
                        mMenuFabBtn.mListener = () -> {
                            try{
                                if (mMenuFabView != null) {
                                    mMenuFabView.updatePosition();
                                }
                            }catch (Throwable t){
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                            }
                        };

                        mMenuFabBtn.setOnClickListener(view -> {
                            try{
                                // While the tutorial is visible, clicking the button does not
                                // toggle the menu.
                                if (mTutorialView == null || mTutorialView.isHidden()) {
                                    mMenuFabView.shouldHideMenu();
                                }
                            }catch (Throwable t){
                                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                            }
                        });

                        // Posted, so the initial position and menu placement are taken after the
                        // first layout has positioned the button.
                        mMenuFabBtn.post(() -> mMenuFabBtn.setInitialPosition());
                        mMenuFabView.post(() -> mMenuFabView.updatePosition());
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
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }


    /**
     * Sets up the image button that toggles the header bar. It is shown only when the header
     * settings have a toolbarToggle whose default state is enabled, and hidden otherwise. Its
     * image loads once per URL, then it is tinted, sized, centred, given the configured click
     * action, and turned 180 degrees when the bars start hidden.
     */
    @Override
    public void setupNavBarToggle(IConfigNavigationBar navigationBar) {
        try {
            if(mToolbarToggle == null){
                mToolbarToggle = (ImageView) mRootView.findViewById(R.id.toolbar_toggle);
            }
            if(mToolbarToggle != null){
                if (navigationBar != null && navigationBar.getSettings() != null) {
                    if (navigationBar.getSettings().toolbarToggle != null) {
                        mHeaderNavBar.setToggleNavBarBtn(mToolbarToggle);
                        PSConfigItemState state = navigationBar.getSettings().toolbarToggle.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                        if (state != null && state.isEnabled(ReaderManagerInstance.getInstance().getApplicationContext())) {
                            IContentManager.IContentListener<ByteContent> listener = new IContentManager.IContentListener<ByteContent>() {
                                @Override
                                public void deliverContent(ByteContent byteContent) {
                                    try{
                                        // Marks the image as loaded, so a later call with the same
                                        // URL skips the reload.
                                        mToolbarToggle.setTag(R.id.tag_imageLoaded, true);
                                        ViewTreeObserver vto = mToolbarToggle.getViewTreeObserver();
                                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                try {
                                                    // Visibility waits for a layout pass with a measured
                                                    // width above 0; the listener stays registered until
                                                    // then.
                                                    if(mToolbarToggle.getMeasuredWidth() > 0){
                                                        mToolbarToggle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                        if(mToolbarToggle.getVisibility() != View.VISIBLE){
                                                            mToolbarToggle.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                } catch (Throwable t) {
                                                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                                }
                                            }
                                        });
                                        ReaderManagerInstance.getInstance().getStylingManager().setViewTint(mToolbarToggle, state.tintColor);
                                    }catch (Throwable t){
                                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                    }
                                }

                                @Override
                                public void failed(ContentException error) {
                                    try{
                                        // The tint is applied on failure as well, before the error
                                        // is reported.
                                        ReaderManagerInstance.getInstance().getStylingManager().setViewTint(mToolbarToggle, state.tintColor);
                                        onContentException(error);
                                    }catch (Throwable t){
                                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                    }
                                }
                            };

                            //Load the image
                            Object tagUrlObj = mToolbarToggle.getTag(R.id.tag_imageUrl);
                            // Reload rules: no URL tag yet, or a URL tag without the loaded tag,
                            // starts a load. A loaded image with a different URL, compared
                            // ignoring case, reloads. The same URL reuses the image and calls
                            // deliverContent directly to apply visibility and tint.
                            if (tagUrlObj == null) {
                                mToolbarToggle.setTag(R.id.tag_imageUrl, state.url);
                                ReaderManagerInstance.getInstance().getImageManager().loadImage(mToolbarToggle, state.url, listener);
                            } else {
                                if (mToolbarToggle.getTag(R.id.tag_imageLoaded) == null) {
                                    mToolbarToggle.setTag(R.id.tag_imageUrl, state.url);
                                    ReaderManagerInstance.getInstance().getImageManager().loadImage(mToolbarToggle, state.url, listener);
                                } else if (tagUrlObj instanceof String) {
                                    String tagUrl = (String) tagUrlObj;
                                    if (!state.url.equalsIgnoreCase(tagUrl)) {
                                        mToolbarToggle.setTag(R.id.tag_imageUrl, state.url);
                                        ReaderManagerInstance.getInstance().getImageManager().loadImage(mToolbarToggle, state.url, listener);
                                    } else {
                                        listener.deliverContent(null);
                                    }
                                }
                            }

                            if (state.action != null) {
                                Action action = new Action(state.action);
                                mToolbarToggle.setOnClickListener(ReaderManagerInstance.getInstance().getActionManager().getOnActionClickedListener(action));
                            }
                            ViewGroup.LayoutParams params = mToolbarToggle.getLayoutParams();
                            // CENTER_IN_PARENT applies only to RelativeLayout params; params of
                            // other parents are left unchanged.
                            if(params instanceof RelativeLayout.LayoutParams){
                                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
                            }
                            // The size is scaled by screen density: size 24 at density scale 2.0
                            // gives 48 by 48 pixels. A size of 0 or less keeps the layout's own
                            // size.
                            if (state.size > 0) {
                                float densityScale = DeviceUtils.getScreenDensityScale(getContext());
                                params.height = (int) (state.size * densityScale);
                                params.width = (int) (state.size * densityScale);
                            }

                            // Params are applied on the UI handler after setup, along with a 180
                            // degree rotation when the bars start hidden on launch.
                            mUiHandler.post(() -> {
                                try{

                                    if(mToolbarToggle != null) {
                                        mToolbarToggle.setLayoutParams(params);

                                        if(!getConfigSettings().displayNavBarOnLaunch) {
                                            ObjectAnimator animation = ObjectAnimator.ofFloat(mToolbarToggle, View.ROTATION, 180);
                                            animation.setInterpolator(new AccelerateInterpolator());
                                            animation.start();
                                        }
                                    }
                                }catch (Throwable t){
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
     * Gets the audio service and wires the panel and a new TTSPlayer to this fragment's callbacks.
     * The player is created even when the layout has no TTS panel.
     */
    protected void setupTts(){
        try{
            audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mTextToSpeechView = mRootView.findViewById(R.id.textToSpeechView);

            if(mTextToSpeechView != null){
                mTextToSpeechView.setTextToSpeechCallback(ReaderWithToolbarFragment.this);
            }

            ttsPlayer = new TTSPlayer(getContext());
            ttsPlayer.setTtsPlayerCallback(ReaderWithToolbarFragment.this);

        }catch (Throwable t){
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Wires the tutorial callbacks and shows it after 333 ms when the floating button exists and
     * shouldShowTutorial allows. Showing resets the button and turns its dragging off and stores
     * shownTutorial; hiding turns dragging back on.
     */
    public void setupTutorial() {
        try {
            mTutorialView = (TutorialView) mRootView.findViewById(R.id.tutorialView);

            if (mTutorialView != null) {
                mTutorialView.mTutorialListener = new TutorialView.TutorialListener() {
                    @Override
                    public void hidden() {
                        try{
                            mMenuFabBtn.enableDrag();
                        }catch (Throwable t){
                            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    }

                    @Override
                    public void shown() {
                        try{
                            resetFabPosition();
                            SharedPreferences prefs = getContext().getSharedPreferences("user_preferences", 0);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("shownTutorial", true);
                            editor.apply();
                        }catch (Throwable t){
                            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    }
                };

                //Show the tutorial after a short delay
                mTutorialView.postDelayed(() -> {
                    try{
                        if (mMenuFabBtn != null && shouldShowTutorial()) {
                            mTutorialView.showTutorial();
                        }
                    }catch (Throwable t){
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                }, 333);
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void setupViews(View rootView) {
        // Runs the view setups in order. setupTutorial comes after setupMenu because its callbacks
        // and delayed show use mMenuFabBtn, which setupMenu finds.
        super.setupViews(rootView);
        try{
            setupMenu();
            setupTutorial();
            setupAdvert();
            setupTts();
            setupFontAdjuster();
        }catch (Throwable t){
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * alwaysShowTutorial wins. Otherwise showTutorial shows it until the shownTutorial flag has
     * been stored once. With neither setting, or no settings, the result is false.
     */
    protected boolean shouldShowTutorial() {
        try {
            PSConfigGenericReaderSettings settings = getConfigSettings();
            if (settings != null) {
                if (settings.alwaysShowTutorial) {
                    return true;
                } else if (settings.showTutorial) {
                    SharedPreferences prefs = getContext().getSharedPreferences("user_preferences", 0);
                    return !prefs.getBoolean("shownTutorial", false);
                }
            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return false;
    }

    /**
     * Shows the containers enabled in the advert config; used on resume and when pinch zoom brings
     * the bars back.
     */
    protected void showAdView(){
        try {
            PSAdvert advert = getReaderAdvert();
            if (advert != null) {
                if(advert.showTopBarAd){
                    if(mAdViewToolbar != null){
                        mAdViewToolbar.setVisibility(View.VISIBLE);
                    }
                }
                if(advert.showBottomBarAd){
                    if(mAdViewFooter != null){
                        mAdViewFooter.setVisibility(View.VISIBLE);
                    }
                }

            }
        } catch (Throwable t) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Saves the current popup's TTS audio when it is not saved, or removes it when it is. On
     * success the saved state is read again to set the panel's mark on the UI thread, a toast is
     * shown using the translated text when one exists, and TTS_SAVED or TTS_REMOVED is broadcast
     * with the data.
     */
    @Override
    public void toggleAudioClick() {
        try{
            IContentManager.IContentListener listener = new IContentManager.IContentListener<IContent>(){
                @Override
                public void deliverContent(IContent iContent) {
                    try{
                        TTSData ttsData = getTTsData();
                        if(ttsData != null){
                            boolean isTTSAudioSaved = ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsData.getId());
                            PSThreadManager.getInstance().submitOnUiThread(()->{
                                mTextToSpeechView.setBookMarked(isTTSAudioSaved);
                            });
                            PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
                            String savedMessage;
                            Action.ActionName action;
                            if(isTTSAudioSaved){
                                savedMessage = getString(R.string.ttsManager_savedTTS);
                                action = Action.ActionName.TTS_SAVED;

                                if(translations != null && translations.textToSpeechAudioSaved != null && !TextUtils.isEmpty(translations.textToSpeechAudioSaved)){
                                    savedMessage = translations.textToSpeechAudioSaved;
                                }
                            } else {
                                savedMessage =  getString(R.string.ttsManager_removedTTS);
                                action = Action.ActionName.TTS_REMOVED;

                                if(translations != null && translations.textToSpeechAudioRemoved != null && !TextUtils.isEmpty(translations.textToSpeechAudioRemoved)){
                                    savedMessage = translations.textToSpeechAudioRemoved;
                                }
                            }
                            PSUtils.displayToast(getActivity(), savedMessage);

                            Action actionSaveStatus = new Action(action, TAG);
                            actionSaveStatus.addParam(Action.ActionParam.TTS_DATA, ttsData);
                            actionSaveStatus.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                            ReaderManagerInstance.getInstance().getActionManager().notify(actionSaveStatus);
                        }
                    }catch (Throwable t){
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        exception.setInternalException(t);
                        ReaderManager.reportError(exception);
                    }
                }
                @Override
                public void failed(ContentException e) {
                    // The failure message is chosen from the state after the attempt: still saved
                    // means removing failed, not saved means saving failed.
                    try{
                        String msg = null;
                        TTSData ttsData = getTTsData();
                        if(ttsData != null){
                            boolean isTTSAudioSaved = ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsData.getId());
                            PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
                            if(isTTSAudioSaved){
                                msg = getString(R.string.ttsManager_removeAudioFailed);
                                if(translations != null && translations.textToSpeechAudioRemoveFailed != null && !TextUtils.isEmpty(translations.textToSpeechAudioRemoveFailed)){
                                    msg = translations.textToSpeechAudioRemoveFailed;
                                }
                            } else {
                                msg =  getString(R.string.ttsManager_saveAudioFailed);
                                if(translations != null && translations.textToSpeechAudioSaveFailed != null && !TextUtils.isEmpty(translations.textToSpeechAudioSaveFailed)){
                                    msg = translations.textToSpeechAudioSaveFailed;
                                }
                            }
                            PSUtils.displayToast(getActivity(), msg);
                        }

                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        exception.setInternalException(e);
                        ReaderManager.reportError(exception);
                    }catch (Throwable t){
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        exception.setInternalException(t);
                        ReaderManager.reportError(exception);
                    }
                }
            };

            TTSData ttsData = getTTsData();
            if(ttsData != null){
                if (!ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsData.getId())) {
                    ReaderManagerInstance.getInstance().getTTSManager().saveTTSAudio(ttsData, listener);
                } else {
                    ReaderManagerInstance.getInstance().getTTSManager().removeTTSAudio(ttsData.getId(), listener);
                }
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Playing seeks to the stored position and starts through requestAudioFocus, so nothing plays
     * without focus. Pausing stops the current item with false. TTS_TOGGLE_PLAY is broadcast in
     * both cases, but only when data exists.
     */
    @Override
    public void togglePlayback(boolean isPlaying) {
        try{
            TTSData ttsData = getTTsData();
            if(ttsData != null){
                if(isPlaying){
                    ttsPlayer.seekTo(ttsData.getPosition());
                    requestAudioFocus(ttsData);
                } else {
                    if(ttsPlayer != null){
                        ttsPlayer.stopTTS(ttsData.getId(), false);
                    }
                }
                Action action = new Action(Action.ActionName.TTS_TOGGLE_PLAY, TAG);
                action.addParam(Action.ActionParam.FLAG, isPlaying);
                action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        }catch (Throwable t){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Updates the header label only; the footer's label is set in onNavBarLoaded.
     */
    public void updatePageLabel(String newLabel){
        try{
            if(mHeaderNavBar != null){
                mHeaderNavBar.updatePageLabel(newLabel, false);
            }
        }catch (Throwable t){
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }


    /**
     * Rebuilds the adapter only when the spinner has no orientation tag or a different one, using
     * Configuration orientation values: a tag of 1 (portrait) with the screen now at 2 (landscape)
     * rebuilds. A new dialog spinner has no tag, so its first layout pass always builds the
     * adapter.
     */
    protected void updateSpinnerContent(Spinner spinnerView) {
        if (spinnerView != null) {
            try {
                Object object = spinnerView.getTag();
                int orientation = (int) getResources().getConfiguration().orientation;
                if (object == null || (object instanceof Integer && (Integer) object != orientation)) {
                    spinnerView.setTag(orientation);
                    loadSpinnerAdapter(spinnerView, mReaderFragment.getPageGroups());
                }
            } catch (Throwable t) {
                onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            }
        }
    }
}
