/*
 * Reader screens that show popup pages get text-to-speech playback and a font-size panel from this
 * base activity. setupArguments picks the popup id, setupViews finds the two panels and creates
 * the TTSPlayer, and loadContent defaults the content options to popup pages before the parent
 * loads them. Panel clicks and player events return through the callback overrides, and actions
 * from the action manager arrive in handleAction. TTS data for the page on screen is built on
 * demand by getTTsData and cached in ttsDataMap, so the paragraph position survives between calls.
 * Most methods catch Throwable and report it through ReaderManager.reportError rather than letting
 * it escape.
 */
package com.sollario.reader_sdk.activity.popups;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollario.downloads.cache.BufferedDiskBasedCache;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.reader.ReaderContainerActivity;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.fontadjuster.FontAdjusterView;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.text_to_speech.PSTextToSpeechView;
import com.sollario.reader_sdk.component.text_to_speech.TTSData;
import com.sollario.reader_sdk.component.text_to_speech.TTSDataList;
import com.sollario.reader_sdk.component.text_to_speech.TTSDataParser;
import com.sollario.reader_sdk.component.text_to_speech.TTSPlayer;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.fragment.page.popup.PopupPageFragment;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base that acts as callback target for both the TTS panel and the TTSPlayer; the two
 * panels are kept mutually exclusive, since opening the font adjuster closes TTS and opening TTS
 * hides the font adjuster.
 */
public abstract class PopupContainerActivity extends ReaderContainerActivity implements PSTextToSpeechView.ITextToSpeechCallback, TTSPlayer.TTSPlayerCallback {

    /**
     * Used as the log tag and as the source string of every Action and ContentException created in
     * this class.
     */
    protected static final String TAG = "PS_" + PopupContainerActivity.class.getSimpleName();

    /**
     * Filled by setupArguments: the "arg_pageId" intent extra wins, and the initial content
     * options' pageId is used only when that extra is absent; it stays null when neither is
     * present.
     */
    protected String mPopupId;
    /**
     * Created in setupViews, so it is null before then; most callers check for null before use.
     */
    protected TTSPlayer ttsPlayer;
    /**
     * Cache of parsed TTS data; getTTsData stores entries under the filename derived from the
     * popup's share link, while onParagraphChange looks entries up by the id the player reports.
     */
    protected Map<String, TTSData> ttsDataMap = new HashMap<>();
    /**
     * Obtained in setupViews and used to request and abandon audio focus.
     */
    protected AudioManager audioManager = null;
    /**
     * Rebuilt on every requestAudioFocus call rather than reused.
     */
    protected AudioFocusRequest audioFocusRequest;
    protected AudioAttributes audioAttributes = null;
    /**
     * Kept after a focus request so releaseAudioFocus can abandon focus with the same listener;
     * while it is null, release does nothing.
     */
    protected AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = null;

    /**
     * May be null if the layout has no textToSpeechView; some callers check this and others rely
     * on the catch blocks.
     */
    protected PSTextToSpeechView mTextToSpeechView;

    protected FontAdjusterView mFontAdjuster;

    @Override
    protected void onPause() {
        try {
            if (ttsPlayer != null) {
                String currentId = ttsPlayer.getCurrentId();
                ttsPlayer.stopTTS(currentId, false);
                if (mTextToSpeechView != null) {
                    mTextToSpeechView.resetViews();
                }
            }
        } catch (Throwable te) {
            // The failure is wrapped and reported rather than thrown, so super.onPause below is
            // still reached.
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(te);
            ReaderManager.reportError(contentException);
        }
        super.onPause();
    }

    @Override
    protected String getContentUrl() {
        try {
            int currentPageIndex = mReaderFragment.getCurrentPageIndex();
            Fragment fragment = mReaderFragment.getPagesAdapter().getItem(currentPageIndex);
            if (fragment instanceof PopupPageFragment) {
                PopupPageFragment popupPageFragment = (PopupPageFragment) fragment;
                PopupContentObject popup = popupPageFragment.getPopupContentObject();
                if (popup != null) {
                    return popup.getShareLink();
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        return super.getContentUrl();
    }

    @Override
    public void setupArguments() {
        super.setupArguments();
        try {
            //Check for popup id being passed via arguments
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    mPopupId = extras.getString("arg_pageId");
                }
            }

            //Check for options being passed along
            if (mPopupId == null && mInitialContentOptions != null) {
                mPopupId = mInitialContentOptions.pageId;
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        try {
            // Needed later by requestAudioFocus and releaseAudioFocus.
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                mFontAdjuster = findViewById(R.id.fontadjusterView);
                mTextToSpeechView = findViewById(R.id.textToSpeechView);
                if (mTextToSpeechView != null) {
                    // Routes the panel's play, seek and save clicks to this activity's callback
                    // overrides.
                    mTextToSpeechView.setTextToSpeechCallback(this);
                }
                ttsPlayer = new TTSPlayer(this);
                // Player events such as paragraph changes and read completion come back to this
                // activity.
                ttsPlayer.setTtsPlayerCallback(this);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void loadContent() {
        try {
                if (mInitialContentOptions == null) {
                    mInitialContentOptions = new ContentOptions();
                    mInitialContentOptions.pageType = "popup";
                    mInitialContentOptions.fragmentClass = ReaderManagerInstance.getInstance().getClassManager().getPopupsClass();
                }
        }
        catch (Throwable t){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        // Outside the try so the parent still loads content even if building the defaults failed.
        super.loadContent();
    }

    @Override
    protected PSConfigFloatingMenu getConfigFloatingMenu(){
        PSConfigFloatingMenu floatingMenu = null;
        try{
                floatingMenu = ReaderManagerInstance.getInstance().getConfigManager().getArticlesFloatingMenu();
        }
        catch (Throwable t){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        return floatingMenu;
    }

    @Override
    public boolean handleAction(Action action) {
        if (action != null) {
            try {
                Action.ActionName actionName = action.getName();
                HashMap<Action.ActionParam, Object> extrasMap = action.getParams();
                boolean isStateAvail = (extrasMap != null);
                // Stays DEFAULT when the action has no params or the STATE param is missing or of
                // another type; the instanceof test also rejects a null value.
                PSConfigItemState.ITEM_STATE itemState = PSConfigItemState.ITEM_STATE.DEFAULT;
                if (isStateAvail && extrasMap.get(Action.ActionParam.STATE) instanceof PSConfigItemState.ITEM_STATE) {
                    itemState = (PSConfigItemState.ITEM_STATE) extrasMap.get(Action.ActionParam.STATE);
                }
                // Switching on a null name throws NullPointerException, which is caught below
                // before the action reaches the parent.
                switch (action.getName()) {
                    case OPEN_SAVED_POPUPS:
                        openSavedPopups();
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    case FONT_ADJUSTER:
                        handleFontAdjuster(actionName, extrasMap);
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    case TOGGLE_TTS_DIALOG:
                        handleTextToSpeech(actionName, extrasMap);
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    case OPEN_PAGEBROWSER:
                        if (mReaderFragment != null) {
                            mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
                        }
                        return true;
                    // Goes through onBackPressed, so an open font adjuster is dismissed first
                    // instead of closing the screen.
                    case CLOSE_VIEW:
                        onBackPressed();
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    case TTS_TOGGLE_VISIBILITY:
                        Log.e("Dana", "VISIBILITY " + action.getParam(Action.ActionParam.VISIBILITY));
                        break;
                    // Besides stopping TTS here, page changes still reach the parent after the
                    // break.
                    case PAGE_CHANGED:
                        // auto hides the tts views from the screen while page change occurs.
                        onClose();
                        break;
                    case OPEN_PREVIOUS_PAGE:
                    case OPEN_NEXT_PAGE:
                        Log.d(TAG, "Action: " + actionName);
                        break;
                    // Broadcasts a hidden TTS dialog once an edition loads, so listeners start
                    // with the panel closed.
                    case EDITION_LOADED:
                        handleTTSDialogAction(View.GONE);
                        break;
                }
            } catch (Throwable t) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }
        return super.handleAction(action);
    }

    /**
     * Stops the player and, if the panel is showing, hides it and broadcasts both TTS visibility
     * actions as GONE; the panel is then reset and audio focus released. A null mTextToSpeechView
     * throws at isHidden, which is caught and reported, and in that case focus is not released.
     */
    protected void closeTTS() {
        try {
            if (ttsPlayer != null) {
                ttsPlayer.stopTTS();
            }
            if (!mTextToSpeechView.isHidden()) {
                mTextToSpeechView.hideView();
                handleTTSDialogAction(View.GONE);
                handleTTSToggleVisibleAction(View.GONE);
            }
            mTextToSpeechView.resetViews();
            releaseAudioFocus();
        } catch (Throwable te) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, te));
        }
    }

    /**
     * Opens the saved popups screen for a result, passing the current edition and its edition guid
     * through the courier manager when one exists.
     */
    protected void openSavedPopups() {
        try {
            Intent intent = new Intent(this, ReaderManagerInstance.getInstance().getClassManager().getSavedPopupsClass());
            if (ReaderManagerInstance.getInstance().getCourierManager() != null) {
                // Despite the variable name, this holds the edition guid of the reader's page
                // collection.
                String pageCollection = mReaderFragment.getPageCollection().getEditionGuid();
                ReaderManagerInstance.getInstance().getCourierManager().passObjectViaIntent(intent, mCurrentEdition, pageCollection);
            }
            // Tells the launched screen which page type to list.
            intent.putExtra("arg_page_type", "popup");
            startActivityForResult(intent, 10009);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void onClose() {
        try {
            closeFontAdjuster();
            closeTTS();
        } catch (Throwable te) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, te));
        }
    }

    @Override
    public void onPageReadComplete(boolean completes) {
        try {
            PSThreadManager.getInstance().submitOnUiThread(() -> {
                if (completes) {
                    try {
                        if (mTextToSpeechView != null) {
                            mTextToSpeechView.resetViews();
                            if (completes) {
                                // Sent only when the panel exists; it carries FLAG true and the
                                // current edition guid.
                                Action action = new Action(Action.ActionName.TTS_PLAY_COMPLETES, TAG);
                                action.addParam(Action.ActionParam.FLAG, true);
                                action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                                ReaderManagerInstance.getInstance().getActionManager().notify(action);
                            }
                        }
                    } catch (Throwable t) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(t);
                        ReaderManager.reportError(contentException);
                    }
                }
            });
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void onParagraphChange(String id, int pos) {
        try {
            if(ttsDataMap.get(id) != null) {
                ttsDataMap.get(id).setPosition(pos);
            }
            if (mTextToSpeechView != null) {
                mTextToSpeechView.onParagraphChange(pos);
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Requests every saved TTS entry from the TTS manager; the listener only logs the count or the
     * failure message.
     */
    public void getAllTTS() {
        try {
            IContentManager.IContentListener listener = new IContentManager.IContentListener<TTSDataList>() {
                @Override
                public void deliverContent(TTSDataList content) {
                    Log.e("Dana", "All saved TTS " + content.getTtsData().size());
                }

                @Override
                public void failed(ContentException exception) {
                    Log.e("Dana", "ex  " + exception.getMessage());
                }
            };
            ReaderManagerInstance.getInstance().getTTSManager().getAllSavedTTS(listener);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void togglePlayback(boolean isPlayClicked) {
        try {
            TTSData ttsData = getTTsData();
            if (ttsData != null) {
                if (isPlayClicked) {
                    // Seeks before focus is requested so playback starts from the remembered
                    // paragraph rather than the beginning.
                    ttsPlayer.seekTo(ttsData.getPosition());
                    requestAudioFocus(ttsData);
                } else {
                    if(ttsPlayer != null) {
                        ttsPlayer.stopTTS(ttsData.getId(), false);
                    }
                }
                Action action = new Action(Action.ActionName.TTS_TOGGLE_PLAY, TAG);
                action.addParam(Action.ActionParam.FLAG, isPlayClicked);
                action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Builds a media-usage, speech-content focus request and plays only when AudioManager returns
     * AUDIOFOCUS_REQUEST_GRANTED; with delayed gain not accepted, the result is granted or failed
     * and never delayed. AudioFocusRequest and this overload need API level 26.
     */
    void requestAudioFocus(TTSData ttsData) {
        try {
            // The listener does nothing, so focus changes from other apps are not acted on here.
            audioFocusChangeListener = focusChange -> {

            };
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(false)
                    .setFocusGain(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(audioFocusChangeListener)
                    .build();

            int res = audioManager.requestAudioFocus(audioFocusRequest);
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (ttsPlayer != null) {
                    ttsPlayer.play(ttsData);
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Abandons focus with the listener saved by the last request; before any request the listener
     * is null and nothing happens.
     */
    void releaseAudioFocus() {
        try {
            if (audioManager != null && audioFocusChangeListener != null) {
                audioManager.abandonAudioFocus(audioFocusChangeListener);
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (ttsPlayer != null) {
                String currentId = ttsPlayer.getCurrentId();
                ttsPlayer.stopTTS(currentId, true);
            }
            releaseAudioFocus();
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        try{
            handleTTSDialogAction(View.GONE);
            handleFontAdjusterDialogAction(View.GONE);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        super.onDestroy();
    }

    /**
     * Toggles the font adjuster: opening it first closes TTS, which stops playback and releases
     * focus, then shows the panel and broadcasts VISIBLE; closing hides it and broadcasts GONE.
     * Both parameters are ignored.
     */
    protected void handleFontAdjuster(Action.ActionName actionName,
                                      HashMap<Action.ActionParam, Object> extrasMap) {
        try {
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
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Toggles the TTS panel: opening needs TTS data for the current page, adds it to the player,
     * shows the paragraph count and stored position, and sets the bookmark state from the TTS
     * manager before hiding the font adjuster and broadcasting VISIBLE. Closing hides the panel,
     * broadcasts GONE and then runs onClose, which stops playback and releases focus.
     */
    protected void handleTextToSpeech(Action.ActionName actionName,
                                      HashMap<Action.ActionParam, Object> extrasMap) {
        try {
            if (mTextToSpeechView != null) {
                if (mTextToSpeechView.isHidden()) {
                    TTSData ttsData = getTTsData();
                    if (ttsData != null) {
                        // The -1 index is passed to the player as is; its meaning is defined by
                        // TTSPlayer.addItem.
                        ttsPlayer.addItem(-1, ttsData);
                        // Math.toIntExact throws ArithmeticException if the stored position
                        // exceeds the int range; that is caught below and the panel is not shown.
                        mTextToSpeechView.showTTS(ttsData.getParagraphs().size(), Math.toIntExact(ttsData.getPosition()));
                        mTextToSpeechView.setBookMarked(ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsData.getId()));
                        hideFontAdjusterView();
                        handleTTSDialogAction(View.VISIBLE);
                        handleTTSToggleVisibleAction(View.VISIBLE);
                    }
                } else {
                    mTextToSpeechView.hideView();
                    handleTTSDialogAction(View.GONE);
                    handleTTSToggleVisibleAction(View.GONE);
                    onClose();
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Hiding the TTS view is the same as fully closing TTS, including stopping playback.
     */
    protected void hideTTSView(){
        try{
            closeTTS();
        }
        catch (Throwable te){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, te));
        }
    }

    /**
     * Hides the adjuster and broadcasts GONE only when mFontAdjuster is non-null and
     * mTextToSpeechView reports not hidden; a null mTextToSpeechView throws, which is caught and
     * reported.
     */
    protected void closeFontAdjuster(){
        try{
            if ((mFontAdjuster != null) && (!mTextToSpeechView.isHidden())) {
                mFontAdjuster.hideView();
                handleFontAdjusterDialogAction(View.GONE);
            }
        }
        catch (Throwable te){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, te));
        }
    }

    @Override
    protected String getEditionPrefsKey(){
        return "edition_openedarticles";
    }

    @Override
    protected String getRenewEditionFileName(){
        return "renewal_popupcontainerfilename";
    }

    /**
     * Returns the TTS data for the popup on the current page, parsing it only on a cache miss so
     * the same object, with its stored position, is handed back on later calls. Returns null when
     * the current fragment is not a PopupPageFragment, the popup is null, or something throws.
     */
    protected TTSData getTTsData() {
        try {
            int currentPageIndex = mReaderFragment.getCurrentPageIndex();
            Fragment fragment = mReaderFragment.getPagesAdapter().getItem(currentPageIndex);
            if (fragment instanceof PopupPageFragment) {
                PopupPageFragment popupPageFragment = (PopupPageFragment) fragment;
                PopupContentObject popup = popupPageFragment.getPopupContentObject();
                if (popup != null) {
                    TTSData ttsData = null;
                    // The cache key is the filename that BufferedDiskBasedCache derives from the
                    // share link; the same derivation is repeated for the put and the final get.
                    if (ttsDataMap.get(BufferedDiskBasedCache.getFilenameForKey(popup.getShareLink())) == null) {
                        ttsData = TTSDataParser.parseTTSContent(popup);
                        if (ttsData != null) {
                            // Nested try so that failing to fill in an image still lets the parsed
                            // data be cached and returned.
                            try {
                                // When the parsed data has no image, the current PopupPage's
                                // thumbnail URL is used if it is non-empty.
                                if (ttsData.getImage() == null ||
                                        TextUtils.isEmpty(ttsData.getImage())) {
                                    BaseReaderPage basePage = mReaderFragment.getCurrentPage();
                                    if (basePage instanceof PopupPage) {
                                        PopupPage page = (PopupPage) basePage;
                                        if (page.getThumbnailUrl() != null &&
                                                !TextUtils.isEmpty(page.getThumbnailUrl())) {
                                            ttsData.setImage(page.getThumbnailUrl());
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(t);
                                ReaderManager.reportError(contentException);
                            }
                        }
                        // A null parse result is stored too; since get then still returns null,
                        // the next call parses again.
                        ttsDataMap.put(BufferedDiskBasedCache.getFilenameForKey(popup.getShareLink()), ttsData);
                    }
                    return ttsDataMap.get(BufferedDiskBasedCache.getFilenameForKey(popup.getShareLink()));
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        return null;
    }


    @Override
    public void toggleAudioClick() {
        try {
            IContentManager.IContentListener listener = new IContentManager.IContentListener<IContent>() {

                @Override
                public void deliverContent(IContent figure) {
                    try {
                        // TTS data is looked up again at callback time, so it reflects the page
                        // current when the manager answers.
                        TTSData ttsdata = getTTsData();
                        if (ttsdata != null) {
                            boolean isAudioSaved = ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsdata.getId());
                            // The bookmark icon is updated on the UI thread because the callback
                            // thread is not known here.
                            PSThreadManager.getInstance().submitOnUiThread(() -> mTextToSpeechView.setBookMarked(isAudioSaved));
                            Action.ActionName actionName;
                            String message;
                            PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
                            if (isAudioSaved) {
                                actionName = Action.ActionName.TTS_SAVED;
                                message = getString(R.string.ttsManager_savedTTS);
                                if (translations != null) {
                                    // A non-empty translated string replaces the default resource
                                    // text; an empty or missing translation keeps the resource.
                                    if (translations.textToSpeechAudioSaved != null && !TextUtils.isEmpty(translations.textToSpeechAudioSaved))
                                        message = translations.textToSpeechAudioSaved;
                                }
                            } else {
                                actionName = Action.ActionName.TTS_REMOVED;
                                message = getString(R.string.ttsManager_removedTTS);
                                if (translations != null) {
                                    if (translations.textToSpeechAudioRemoved != null && !TextUtils.isEmpty(translations.textToSpeechAudioRemoved))
                                        message = translations.textToSpeechAudioRemoved;
                                }
                            }
                            PSUtils.displayToast(PopupContainerActivity.this, message);
                            Action action = new Action(actionName, TAG);
                            action.addParam(Action.ActionParam.TTS_DATA, ttsdata);
                            action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                            ReaderManagerInstance.getInstance().getActionManager().notify(action);
                        }
                    } catch (Throwable t) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(t);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void failed(ContentException exception) {
                    // On failure the saved state is unchanged, so true means a removal failed and
                    // false means a save failed; for example, a saved item whose removal fails
                    // shows the remove-failed message.
                    try {
                        TTSData ttsdata = getTTsData();
                        if (ttsdata != null) {
                            boolean isAudioSaved = ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsdata.getId());
                            String message = isAudioSaved ? getString(R.string.ttsManager_removeAudioFailed) : getString(R.string.ttsManager_saveAudioFailed);
                            PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
                            if (translations != null) {
                                if (isAudioSaved) {
                                    if (translations.textToSpeechAudioRemoveFailed != null && !TextUtils.isEmpty(translations.textToSpeechAudioRemoveFailed))
                                        message = translations.textToSpeechAudioRemoveFailed;
                                } else {
                                    if (translations.textToSpeechAudioSaveFailed != null && !TextUtils.isEmpty(translations.textToSpeechAudioSaveFailed))
                                        message = translations.textToSpeechAudioSaveFailed;
                                }
                            }
                            PSUtils.displayToast(PopupContainerActivity.this, message);
                        }
                        // The manager's exception is reported in every case, including when no TTS
                        // data is found.
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(exception);
                        ReaderManager.reportError(contentException);
                    } catch (Throwable t) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(t);
                        ReaderManager.reportError(contentException);
                    }
                }
            };
            TTSData ttsdata = getTTsData();
            if (ttsdata != null) {
                if (!ReaderManagerInstance.getInstance().getTTSManager().isTTSAudioSaved(ttsdata.getId())) {
                    ReaderManagerInstance.getInstance().getTTSManager().saveTTSAudio(ttsdata, listener);
                } else {
                    ReaderManagerInstance.getInstance().getTTSManager().removeTTSAudio(ttsdata.getId(), listener);
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void onBackPressed() {
        try{
            if(mFontAdjuster != null && mFontAdjuster.getVisibility() == View.VISIBLE){
                mFontAdjuster.hideView();
                handleFontAdjusterDialogAction(View.GONE);
            }
            else{
                super.onBackPressed();
            }
        }
        catch (Throwable te){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(te);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Hides the adjuster only when it is showing, so GONE is not broadcast for a panel that is
     * already hidden.
     */
    protected void hideFontAdjusterView() {
        try {
            if (mFontAdjuster != null && (!mFontAdjuster.isHidden())) {
                mFontAdjuster.hideView();
                handleFontAdjusterDialogAction(View.GONE);
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Tells listeners of the font adjuster's new visibility, tagged with the current edition guid;
     * if mCurrentEdition is null, the exception is caught and nothing is broadcast.
     */
    protected void handleFontAdjusterDialogAction(int visibility) {
        try {
            Action action = new Action(Action.ActionName.FONT_ADJUSTER_VISIBILITY_CHANGED, TAG);
            action.addParam(Action.ActionParam.VISIBILITY, visibility);
            action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Broadcasts the TTS dialog's visibility with the edition guid; mCurrentEdition must be set or
     * nothing is sent.
     */
    protected void handleTTSDialogAction(int visibility) {
        try {
            Action action = new Action(Action.ActionName.TTS_DIALOG_VISIBILITY_CHANGED, TAG);
            action.addParam(Action.ActionParam.VISIBILITY, visibility);
            action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Broadcasts the TTS toggle's visibility with the edition guid; callers send it together with
     * the dialog action when the panel opens or closes.
     */
    protected void handleTTSToggleVisibleAction(int visibility) {
        try {
            Action action = new Action(Action.ActionName.TTS_TOGGLE_VISIBILITY, TAG);
            action.addParam(Action.ActionParam.VISIBILITY, visibility);
            action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void onSeekBarChanged(int seekValue) {
        try {
            TTSData ttsData = getTTsData();
            if (ttsData != null) {
                ttsPlayer.onSeekBarChange(ttsData.getId(), seekValue);
                Action action = new Action(Action.ActionName.TTS_SEEKBAR_CHANGED, TAG);
                action.addParam(Action.ActionParam.TTS_SEEK_VALUE, seekValue);
                action.addParam(Action.ActionParam.EDITION_GUID, mCurrentEdition.getEditionGuid());
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }
}
