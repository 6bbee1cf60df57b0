/*
 * Stores the reader's PSConfig and answers configuration reads and writes for the reader, the
 * article view, the page browser, the navigation bars and the menus. In normal use postInitSetup
 * runs first: it creates the EditionState, parses the bundled defaultState.json into the default
 * item state, and then passes any saved PSConfig to setConfig. setConfig fills in unset style
 * values on reader header, menu and floating-menu items. Most getters walk mConfig inside a try
 * block; on a null or a thrown error they report a ContentException through
 * ReaderManager.reportError or log through logConfigError, then return a fresh empty object or a
 * fixed default. Methods that go through getConfig create an empty PSConfig when none is loaded,
 * so many setters also work before a config arrives.
 */
package com.sollario.reader_sdk.component.config;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSAdvert;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigDefaults;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReader;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericView;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState.ITEM_STATE;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarSettings;
import com.sollario.reader_sdk.component.object.config.PSRadiusStyle;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.config.ConfigItemStateParser;
import com.sollario.reader_sdk.util.Consts;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.utilities.FileManipUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on the inherited mApplication and mReaderManager, which postInitSetup uses to load the
 * asset and the saved config.
 */
public class PSConfigManager extends BaseManager implements IConfigManager {
    /**
     * Resolves to "PS_PSConfigManager" and is used both as the log tag and as the source passed to
     * every ContentException raised here.
     */
    private static final String TAG = "PS_" + PSConfigManager.class.getSimpleName();
    /**
     * The active configuration. It stays null until setConfig, getConfig or one of the lazily
     * creating setters assigns it. Getters that read the field directly return false or a fallback
     * object while it is null.
     */
    private PSConfig mConfig;
    /**
     * The lowest-priority style layer that tryFixStates copies into item DEFAULT states.
     * postInitSetup loads it from defaultState.json. It only affects configs passed to setConfig
     * after it has been set.
     */
    private PSConfigItemState mDefaultConfigItemState;
    /**
     * Created anew by each postInitSetup call and null before the first one.
     */
    private EditionState mEditionState;
    /**
     * Read by getUseDialogForPageSelectPrompt. This class never writes it, so it stays false
     * unless a subclass changes it.
     */
    protected boolean useDialogForPageSelectPrompt = false;

    /**
     * Starts as SYSTEM and changes only through setThemeMode.
     */
    private Consts.ThemeMode mThemeMode = Consts.ThemeMode.SYSTEM;

    public PSConfigManager(IReaderManager readerManager) {
        super(readerManager);
    }

    /**
     * Fills each unset field of itemState in place from psConfigItemState and never overwrites a
     * value that is already set. Colours use 1 to mean unset, the size, style, priority and width
     * fields use -1, and font, action and url use null. For example, fontSize -1 with a source of
     * 14 becomes 14. textColor 1 with a source textColor of 1 stays 1, because a colour is copied
     * only when the source holds a real value. Because set values are kept, the source applied
     * first wins.
     */
    private void fixState(PSConfigItemState itemState, PSConfigItemState psConfigItemState) {
        // A missing layer on either side is a no-op, so callers can pass an unset default state
        // without checking for it.
        if (itemState == null || psConfigItemState == null) {
            return;
        }
        try {
            if (itemState.backgroundColor == 1 && psConfigItemState.backgroundColor != 1) {
                itemState.backgroundColor = psConfigItemState.backgroundColor;
            }
            if (itemState.textColor == 1 && psConfigItemState.textColor != 1) {
                itemState.textColor = psConfigItemState.textColor;
            }
            if (itemState.tintColor == 1 && psConfigItemState.tintColor != 1) {
                itemState.tintColor = psConfigItemState.tintColor;
            }
            if (itemState.font == null) {
                itemState.font = psConfigItemState.font;
            }
            if (itemState.fontSize == -1) {
                itemState.fontSize = psConfigItemState.fontSize;
            }
            if (itemState.fontStyle == -1) {
                itemState.fontStyle = psConfigItemState.fontStyle;
            }
            if (itemState.priority == -1) {
                itemState.priority = psConfigItemState.priority;
            }
            if (itemState.size == -1) {
                itemState.size = psConfigItemState.size;
            }
            if (itemState.minWidth == -1) {
                itemState.minWidth = psConfigItemState.minWidth;
            }
            if (itemState.heightPercentage == -1) {
                itemState.heightPercentage = psConfigItemState.heightPercentage;
            }
            if (itemState.action == null) {
                itemState.action = psConfigItemState.action;
            }
            if (itemState.url == null) {
                itemState.url = psConfigItemState.url;
            }


        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Only writes an error-level log line and does not report anything; value is the default the
     * caller falls back to.
     */
    private void logConfigError(String info, String value){
        Log.e(TAG, "Missing config - " + info + ": defaulting to " + value);
    }

    /**
     * For each item, first completes its DEFAULT state and then lets every other state borrow from
     * that DEFAULT. The precedence is: the item's own values, then the config's
     * defaults.defaultsItemState, then the asset-loaded default state. For example, an item whose
     * DEFAULT has backgroundColor 1, in a config whose defaults hold a real colour, takes that
     * colour. A pressed-style state on the same item with backgroundColor 1 then inherits it from
     * DEFAULT.
     */
    private void tryFixStates(List<IConfigItem> items, PSConfigDefaults defaults) {
        try {
            // A null or empty list leaves nothing to fix.
            if (items != null && items.size() > 0) {
                for (IConfigItem item : items) {
                    HashMap<ITEM_STATE, PSConfigItemState> itemStates = item.getStates();
                    if (itemStates != null) {
                        ITEM_STATE defaultItemState = ITEM_STATE.DEFAULT;
                        // Copying the key set lets DEFAULT be dropped from the working list
                        // without removing it from the item's map. The remaining keys are exactly
                        // the states that inherit from the base.
                        ArrayList<ITEM_STATE> states = new ArrayList(itemStates.keySet());
                        states.remove(defaultItemState);
                        PSConfigItemState baseState = itemStates.get(defaultItemState);
                        // An item with no DEFAULT gets an empty one, which is placed in the map
                        // returned by getStates. The base is then built from the defaults alone.
                        if (baseState == null) {
                            baseState = new PSConfigItemState();
                            itemStates.put(defaultItemState, baseState);
                        }
                        // The config-level defaults go first, so they take precedence over the
                        // asset defaults applied on the next line.
                        if (defaults != null && defaults.defaultsItemState != null) {
                            fixState(baseState, defaults.defaultsItemState);
                        }
                        // If no default state was loaded, fixState returns at once and only the
                        // config-level layer applies.
                        fixState(baseState, getDefaultConfigItemState());
                        // Each non-default state is filled from the already-completed base. For
                        // example, a state whose tintColor is 1 takes the base's tint, which may
                        // itself have come from the defaults.
                        for (ITEM_STATE state : states) {
                            if (state != null) {
                                PSConfigItemState ps = itemStates.get(state);
                                if (ps != null) {
                                    fixState(ps, baseState);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);

        }

    }
    @Override
    public boolean allowScreenshots() {
        try {
            if(mConfig != null) {
                return mConfig.allowScreenshots();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return false;
    }

    @Override
    public void applyFlatDesign(boolean isFlatDesign) {
        try {

            getReaderSettings().isFlatDesign = isFlatDesign;
        } catch (Throwable t) {
            logConfigError("reader navbar setIsFlatDesign", ""+isFlatDesign);
        }
    }

    @Override
    public void disableNativeShare(boolean disableNativeShare) {
        try {
            getReaderSettings().disableNativeShare = disableNativeShare;
        } catch (Throwable t) {
            logConfigError("reader navbar disableNativeShare", ""+disableNativeShare);
        }
    }

    @Override
    public PSAdvert getAdvert() {
        try {
            if(getReaderSettings() != null) {
                return getReaderSettings().advert;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return null;
    }

    @Override
    public IConfigNavigationBar getArticleNavBarConfig(){
        try{
            PSConfigGenericView config = getArticles();
            if(config != null) {
                return config.header;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigNavigationBar();
    }

    @Override
    public PSRadiusStyle getArticleNavBarFooterRadius() {
        try{
            if(getArticleNavBarFooterSetting() != null) {
                if(getArticleNavBarFooterSetting().radiusStyle != null) {
                    return getArticleNavBarFooterSetting().radiusStyle;
                }
            }
        } catch (Throwable e) {
            logConfigError("getArticleNavBarFooterRadius ", e.getMessage());
        }
        return null;
    }

    /**
     * Walks articles, then footer, then settings. When any link is missing it returns the footer
     * settings of a newly built PSConfig. That object is new on every call and not attached to
     * mConfig, so a radius written through setArticleNavBarFooterRadius in that case is not kept.
     */
    protected PSConfigNavigationBarSettings getArticleNavBarFooterSetting(){
        try {
            if(getArticles() != null) {
                if (getArticles().footer != null) {
                    if(getArticles().footer != null) {
                        if (getArticles().footer.getSettings() != null) {
                            return getArticles().footer.getSettings();
                        }
                    }
                }
            }
        } catch (Throwable t ) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        PSConfig config = new PSConfig();
        return config.articles.footer.getSettings();
    }

    @Override
    public PSRadiusStyle getArticleNavBarHeaderRadius() {
        try{
            if(getArticleNavBarHeaderSetting() != null) {
                if(getArticleNavBarHeaderSetting().radiusStyle != null) {
                    return getArticleNavBarHeaderSetting().radiusStyle;
                }
            }
        } catch (Throwable e) {
            logConfigError("getArticleNavBarHeaderRadius ", e.getMessage());
        }
        return null;
    }

    /**
     * Same walk as the footer version but through articles.header. It also falls back to a
     * detached PSConfig's header settings.
     */
    protected PSConfigNavigationBarSettings getArticleNavBarHeaderSetting() {
        try {
            if(getArticles() != null) {
                if (getArticles().header != null) {
                    if (getArticles().header.getSettings() != null) {
                        return getArticles().header.getSettings();
                    }
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        PSConfig config = new PSConfig();
        return config.articles.header.getSettings();
    }

    @Override
    public PSConfigNavigationBarItems getArticleNavBarItems(){
        try{
            IConfigNavigationBar navigationBar = getArticleNavBarConfig();
            if(navigationBar != null) {
                return navigationBar.getItems();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigNavigationBarItems();
    }

    @Override
    public PSConfigGenericReaderSettings getArticleSettings() {
        try {
            PSConfigGenericReader reader = getArticles();
            if ((reader != null && reader.getSettings() != null)) {
                return reader.getSettings();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigGenericReaderSettings();
    }

    @Override
    public PSConfigGenericReader getArticles(){
        try{
            if(mConfig != null) {
                return mConfig.articles;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigGenericReader();
    }

    @Override
    public PSConfigFloatingMenu getArticlesFloatingMenu() {
        try{
            PSConfigGenericView genericReader = getArticles();
            if(genericReader != null) {
                return genericReader.floatingMenu;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigFloatingMenu();
    }

    @Override
    public IConfigNavigationBar getArticlesNavigationBar() {
        try{
            if(mConfig != null){
                PSConfigGenericView articles = mConfig.getArticles();
                if(articles != null && articles.header != null){
                    return articles.header;
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigNavigationBar();
    }

    @Override
    public PSConfig getConfig(){
        if(mConfig == null){
            mConfig = new PSConfig();
        }
        return mConfig;
    }

    @Override
    public PSConfigItemState getDefaultConfigItemState() {
        return mDefaultConfigItemState;
    }

    @Override
    public EditionState getEditionState() {
        return mEditionState;
    }

    @Override
    public boolean getFlatDesign() {
        try {
            return getReaderSettings().isFlatDesign;
        } catch (Throwable t) {
            logConfigError("reader navbar setIsFlatDesign", "false");
        }
        return false;
    }

    @Override
    public IConfigMenu getMenu() {
        try{
            if(mConfig != null) {
                return mConfig.reader.menu;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigFloatingMenu();
    }

    @Override
    public List<IConfigItem> getMenuItems(){
        try{
            IConfigMenu menu = getMenu();
            if(menu != null){
                List<IConfigItem> items = menu.getItems();
                if(items != null){
                    return items;
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new ArrayList<>();
    }

    @Override
    public PSConfigGenericView getPageBrowser(){
        try{
            PSConfig config = getConfig();
            if(config != null){
                PSConfigGenericView genericView = config.pageBrowser;
                if(genericView != null){
                    return genericView;
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
        return new PSConfigGenericReader();
    }

    @Override
    public String getPageBrowserErrorImage() {
        return getPageBrowserPlaceholderImage();
    }

    @Override
    public String getPageBrowserFallbackImage() {
        return getPageBrowserPlaceholderImage();
    }

    @Override
    public String getPageBrowserPlaceholderImage() {
        try{
            return getReaderSettings().pageBrowserPlaceholderImageUrl;
        }catch (Throwable e){
            logConfigError("reader pageBrowserPlaceholderImageUrl", "null");
        }

        return null;
    }

    @Override
    public PSConfigGenericReader getReader() {
        try{
            PSConfig config = getConfig();
            if(config != null){
                PSConfigGenericReader genericReader = config.reader;
                if(genericReader != null){
                    return config.reader;
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);

        }
        return new PSConfigGenericReader();
    }

    @Override
    public int getReaderAutoHideNavBars() {
        try {
            return getReaderSettings().autoHideNavBars;
        }catch (Throwable t){
            logConfigError("reader navbar overlay mode", "false");
        }
        return -999;
    }

    @Override
    public boolean getReaderAutoHideNavBarsOnPinchToZoom() {
        try {
            return getReaderSettings().hideNavbarOnPinchToZoom;
        } catch (Throwable t) {
            logConfigError("reader hide Navbar On Pinch To Zoom mode", "false");
        }
        return false;
    }

    @Override
    public String getReaderBackgroundColor() {
        String color = "#000000";
        try {
            PSConfigGenericReaderSettings settings = getReaderSettings();
            if (!TextUtils.isEmpty(settings.backgroundColor)) {
                color = settings.backgroundColor;
            }
        } catch (Throwable t) {
            Log.e(TAG, "getReaderBackgroundColor: invalid color - reader background, defaulting to " + color);
        }
        return color;
    }

    @Override
    public PSConfigFloatingMenu getReaderFloatingMenu() {
        try{
            PSConfigGenericView genericReader = getReader();
            if(genericReader != null) {
                return genericReader.getFloatingMenu();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigFloatingMenu();
    }

    @Override
    public IConfigNavigationBar getReaderFooter() {
        try{
            PSConfigGenericView config = getReader();
            if(config != null) {
                return config.getFooter();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigNavigationBar();
    }

    @Override
    public boolean getReaderMagazineMode() {
        try {
            if(mConfig != null){
                return mConfig.getReader().getSettings().magazineMode;
            }
        }catch (Throwable t){
            logConfigError("reader magazine mode", "false");
        }
        return false;
    }

    @Override
    public IConfigNavigationBar getReaderNavBarConfig(){
        try{
            if(mConfig != null){
                PSConfigGenericView genericReader = mConfig.reader;
                if(genericReader != null && genericReader.header != null){
                    return genericReader.header;
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigNavigationBar();
    }

    @Override
    public PSRadiusStyle getReaderNavBarFooterRadius() {
        try {
            if(getReaderNavBarFooterSetting() != null) {
                if(getReaderNavBarFooterSetting().radiusStyle != null) {
                    return getReaderNavBarFooterSetting().radiusStyle;
                }
            }
        } catch (Throwable e) {
            logConfigError("getReaderNavBarFooterRadius ", e.getMessage());
        }
        return null;
    }

    /**
     * Starts from getConfig, so a config always exists. Any missing link falls back to footer
     * settings from a newly built PSConfig, and writes to those are not kept.
     */
    protected PSConfigNavigationBarSettings getReaderNavBarFooterSetting(){
        try {
            if(getConfig() != null) {
                if (getConfig().reader != null) {
                    if (getConfig().reader.footer != null) {
                        if (getConfig().reader.footer.getSettings() != null) {
                            return getConfig().reader.footer.getSettings();
                        }
                    }
                }
            }
        }catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        PSConfig config = new PSConfig();
        return config.reader.footer.getSettings();
    }

    @Override
    public PSRadiusStyle getReaderNavBarHeaderRadius() {
        try {
            if(getReaderNavBarHeaderSetting() != null) {
                if(getReaderNavBarHeaderSetting().radiusStyle != null) {
                    return getReaderNavBarHeaderSetting().radiusStyle;
                }
            }
        } catch (Throwable e) {
            logConfigError("getReaderNavBarHeaderRadius ", e.getMessage());
        }
        return null;
    }

    /**
     * Mirrors the footer walk through reader.header, with the same detached fallback.
     */
    protected PSConfigNavigationBarSettings getReaderNavBarHeaderSetting(){
        try {
            if(getConfig() != null) {
                if (getConfig().reader != null) {
                    if (getConfig().reader.header != null) {
                        if (getConfig().reader.header.getSettings() != null) {
                            return getConfig().reader.header.getSettings();
                        }
                    }
                }
            }
        }catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        PSConfig config = new PSConfig();
        return config.reader.header.getSettings();
    }

    @Override
    public PSConfigNavigationBarItems getReaderNavBarItems(){
        try{
            IConfigNavigationBar navigationBar = getReaderNavBarConfig();
            if(navigationBar != null) {
                return navigationBar.getItems();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return new PSConfigNavigationBarItems();
    }

    /**
     * Reads navbarOverlayMode, the same field that setReaderNavbarOverlayMode writes.
     */
    @Override
    public boolean getReaderNavbarOverlayMode() {
        try {
            return getReaderSettings().navbarOverlayMode;
        }catch (Throwable t){
            logConfigError("reader navbar overlay mode", "false");
        }
        return false;
    }

    @Override
    public PSConfigGenericViewSettings getReaderPageBrowserSettings(){
        PSConfigGenericView config = getPageBrowser();
        if (config != null) {
            try {
                if (config.settings == null) {
                    config.settings = new PSConfigGenericReaderSettings();
                }
            } catch (Throwable t) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
        }
        return getPageBrowser().settings;
    }

    @Override
    public PSConfigGenericReaderSettings getReaderSettings() {
        PSConfigGenericReader reader = getReader();
        try {
            if (reader.getSettings() == null) {
                reader.settings = new PSConfigGenericReaderSettings();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return reader.getSettings();
    }

    @Override
    public Consts.ThemeMode getThemeMode() {
        return mThemeMode;
    }

    @Override
    public String getUniqueId() {
        try {
            PSConfigGenericReader reader = getReader();
            if (reader != null) {
                String uniqueID = reader.uniqueId;
                if(!TextUtils.isEmpty(uniqueID)){
                    return uniqueID;
                } else {
                    PSConfigGenericReaderSettings settings = reader.getSettings();
                    if(settings != null && !TextUtils.isEmpty(settings.uniqueId)){
                        return settings.uniqueId;
                    }
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return null;
    }

    @Override
    public boolean getUseDialogForPageSelectPrompt() {
        return useDialogForPageSelectPrompt;
    }

    @Override
    public boolean getUsePageDisplayName(){
        try{
            if(mConfig != null){
                return mConfig.usePageDisplayName;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
        return false;
    }

    @Override
    public boolean getUseSectionPageNumbering() {
        try{
            if(mConfig != null) {
                return mConfig.useSectionPageNumbering;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return false;
    }

    @Override
    public HashMap<String, String> getsExternalQueryParameters() {
        try{
            return getReaderSettings().externalQueryParameters;
        } catch (Throwable t) {
            logConfigError("reader externalQueryParameters", "null");
        }
        return null;
    }

    @Override
    public boolean isBroadsheet() {
        try {
            return getReaderSettings().broadsheet;
        }catch (Throwable t){
            logConfigError("reader navbar isBroadsheet", "false");
        }
        return false;
    }

    @Override
    public boolean isForceDoublePageSpread(){
        if(mConfig != null){
            return mConfig.forceDoublePageMode;
        }
        return false;
    }

    @Override
    public boolean isForceSinglePageSpread() {
        if(mConfig != null){
            return mConfig.forceSinglePageMode;
        }
        return false;
    }

    @Override
    public boolean isJumpToPageEnabled(){
        try{
            if(mConfig !=  null){
                return mConfig.isJumpToPage();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
        return false;
    }

    @Override
    public boolean isPersistPDFPageZoomState() {
        try{
            return getReaderSettings().persistPDFPageZoomState;
        } catch (Throwable t) {
            logConfigError("reader persistPDFPageZoomState", "false");
        }
        return false;
    }

    @Override
    public boolean isReaderAutoHideNavBarOnScrollArticleScreen() {
        try {
            return getReaderSettings().hideNavbarOnScrollArticleScreen;
        } catch (Throwable t) {
            logConfigError("reader hideNavbarOnScrollArticleScreen", "false");
        }
        return false;
    }

    @Override
    public boolean isRightToLeft(){
        try {
            if (mConfig != null) {
                return mConfig.isRightToLeft();
            }
        } catch (Throwable t ) {
            ContentException ce =
                new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return false;
    }

    @Override
    public void persistPDFPageZoomState(boolean persist){
        try {
            getReaderSettings().persistPDFPageZoomState = persist;
        } catch (Throwable t) {
            ContentException ce =
                new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void postInitSetup(){
        try{
            mEditionState = new EditionState();
            String defaultStateStr = FileManipUtils.loadAssetTextAsString(mApplication, "defaultState.json");
            // A missing asset yields null and skips parsing, which leaves the default state unset.
            if (defaultStateStr != null) {
                Object obj = mReaderManager.getParserManager().parse(new ConfigItemStateParser(), defaultStateStr, null);
                // A parse result that is null or of another type is ignored.
                if (obj instanceof PSConfigItemState) {
                    mReaderManager.getConfigManager().setDefaultConfigItemState((PSConfigItemState) obj);
                }
            }

            //load the saved config
            Object configObj = mReaderManager.getSavedConfig("renewal_psconfigfile");
            // A missing saved value, or one that is not a PSConfig, leaves the current config
            // untouched.
            if (configObj instanceof PSConfig) {
                PSConfig psConfig = (PSConfig) configObj;
                mReaderManager.getConfigManager().setConfig(psConfig);
            }

        } catch (Throwable t) {
            ContentException ce =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setAdvert(PSAdvert advert) {
        try {
            if (getReaderSettings() != null) {
                getReaderSettings().advert = advert;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setAllowScreenshots(boolean allow){
        try {
            if(mConfig == null){
                mConfig = new PSConfig();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
        mConfig.allowScreenshots = allow;
    }

    @Override
    public void setArticleNavBarFooterRadius(PSRadiusStyle radius) {
        try {
            if(getArticleNavBarFooterSetting() != null) {
                getArticleNavBarFooterSetting().radiusStyle = radius;
            }
        }catch (Throwable t) {
            logConfigError("setArticleNavBarFooterRadius ", t.getMessage());
        }
    }

    @Override
    public void setArticleNavBarHeaderRadius(PSRadiusStyle radius){
        try {
            if(getArticleNavBarHeaderSetting() != null){
                getArticleNavBarHeaderSetting().radiusStyle = radius;
            }
        }catch (Throwable t){
            logConfigError("setArticleNavBarHeaderRadius ", t.getMessage());
        }
    }

    @Override
    public void setBroadsheet(boolean broadsheet) {
        try {
            getReaderSettings().broadsheet = broadsheet;
        }catch (Throwable t){
            logConfigError("reader navbar setBroadsheet", ""+broadsheet);
        }
    }

    @Override
    public void setConfig(PSConfig config){
        if(config != null){
            try{
                mConfig = config;
                PSConfigDefaults defaults = null;
                if (mConfig.defaults != null) {
                    defaults = mConfig.defaults;
                }
                if (mConfig.reader != null) {
                    // Each of the three header groups is fixed separately, and a null group is
                    // skipped inside tryFixStates.
                    if (mConfig.reader.header != null && mConfig.reader.header.getItems() != null) {
                        tryFixStates(mConfig.reader.header.getItems().left, defaults);
                        tryFixStates(mConfig.reader.header.getItems().middle, defaults);
                        tryFixStates(mConfig.reader.header.getItems().right, defaults);
                    }
                    if (mConfig.reader.menu != null && mConfig.reader.menu.getItems() != null) {
                        if (mConfig.reader.menu.getItems() != null) {
                            tryFixStates(mConfig.reader.menu.getItems(), defaults);
                        }
                    }
                    if (mConfig.reader.floatingMenu != null && mConfig.reader.floatingMenu.getItems() != null) {
                        tryFixStates(mConfig.reader.floatingMenu.getItems(), defaults);
                    }
                }
            }catch (Throwable t) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
        }
    }

    @Override
    public void setDPSOnLaunch(boolean dpsOnLaunch) {
        try {
            getReaderSettings().dpsOnLaunch = dpsOnLaunch;
        } catch (Throwable t) {
            logConfigError("reader navbar setDPSOnLaunch", ""+dpsOnLaunch);
        }
    }

    @Override
    public void setDefaultConfigItemState(PSConfigItemState psConfigItemState) {
        mDefaultConfigItemState = psConfigItemState;
    }

    @Override
    public void setExternalQueryParametersToURL(HashMap<String, String> externalQueryParameters){
        try{
            getReaderSettings().externalQueryParameters = externalQueryParameters;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setForceDoublePageSpread(boolean force){
        if(mConfig == null){
            mConfig = new PSConfig();
        }
        mConfig.forceDoublePageMode = force;
    }

    @Override
    public void setForceSinglePageSpread(boolean force) {
        if(mConfig == null){
            mConfig = new PSConfig();
        }
        mConfig.forceSinglePageMode = force;
    }

    @Override
    public void setHtmlDataParserSelectors(String selectors){
        try{
            if(getArticleSettings() != null){
                getArticleSettings().htmlDataParserSelectors = selectors;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setIsRightToLeft(boolean rightToLeft){
        try {
            if (mConfig == null) {
                mConfig = new PSConfig();
            }
            mConfig.isRightToLeft = rightToLeft;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setJumpToPage(boolean jumpToPage){
        try {
            if (mConfig == null) {
                mConfig = new PSConfig();
            }
            mConfig.jumpToPage = jumpToPage;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setPageBrowserBackgroundColor(int color){
        try{
            if(getReaderPageBrowserSettings() != null){
                getReaderPageBrowserSettings().backgroundColor = color;
            }
        } catch (Throwable t) {
            logConfigError("reader navbar setPageBrowserBackgroundColor", ""+color);
        }
    }

    @Override
    public void setPageBrowserPlaceholderImage(String pageBrowserPlaceholderImageUrl) {
        try {
            getReaderSettings().pageBrowserPlaceholderImageUrl = pageBrowserPlaceholderImageUrl;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setReaderAutoHideNavBarOnScrollArticleScreen(boolean hide) {
        try {
            getReaderSettings().hideNavbarOnScrollArticleScreen = hide;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setReaderAutoHideNavBars(int autoHideNavBars) {
        try {
            getReaderSettings().autoHideNavBars = autoHideNavBars;
        }catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setReaderAutoHideNavBarsOnPinchToZoom(boolean hide) {
        try {
            getReaderSettings().hideNavbarOnPinchToZoom = hide;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setReaderMagazineMode(boolean magazineMode){
        try {
            getReaderSettings().magazineMode = magazineMode;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setReaderNavBarFooterRadius(PSRadiusStyle radius) {
        try {
            if(getReaderNavBarFooterSetting() != null) {
                getReaderNavBarFooterSetting().radiusStyle = radius;
            }
        }catch (Throwable t) {
            logConfigError("setReaderNavBarFooterRadius ", t.getMessage());
        }
    }

    @Override
    public void setReaderNavBarHeaderRadius(PSRadiusStyle radius){
        try {
            if(getReaderNavBarHeaderSetting() != null){
                getReaderNavBarHeaderSetting().radiusStyle = radius;
            }
        }catch (Throwable t){
            logConfigError("setReaderNavBarHeaderRadius ", t.getMessage());
        }
    }

    @Override
    public void setReaderNavbarOverlayMode(boolean isOverlay){
        try {
            getReaderSettings().navbarOverlayMode = isOverlay;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setReaderTranslations(String translations) {
        try {
            getReaderSettings().languageTranslations = translations;
            if(translations != null && !TextUtils.isEmpty(translations)){
                Gson gson = new Gson();
                PSLanguageTranslations psLanguageTranslations = (PSLanguageTranslations) gson.fromJson(translations, PSLanguageTranslations.class);
                if(psLanguageTranslations != null) {
                    psLanguageTranslations.setInstance();
                }
            }
        }catch (Throwable t){
            logConfigError("reader languageTranslations", ""+translations);
        }
    }

    @Override
    public void setShowToasts(boolean shouldShow){
        try {
            getConfig().showToasts = shouldShow;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public void setTTSLocale(String string) {
        try{
            if(getReaderSettings() != null) {
                getReaderSettings().ttsLocale = string;
            }
        }catch (Throwable t) {
            logConfigError("reader navbar disableNativeShare", "" + string);
        }
    }

    @Override
    public void setThemeMode(Consts.ThemeMode themeMode) {
        mThemeMode = themeMode;
    }

    @Override
    public boolean shouldShowSearchSuggestions() {
        try{
            if(mConfig != null) {
                if (mConfig.getReader() != null) {
                    if (mConfig.getReader().getSettings() != null) {
                        return mConfig.getReader().getSettings().showSearchSuggestions;
                    }
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
        return false;
    }

    @Override
    public boolean shouldShowToasts(){
        try{
            if(mConfig != null) {
                return mConfig.showToasts;
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
        return true;
    }

    @Override
    public void showPageBrowserOnLaunch(boolean show){
        try{
            getReaderSettings().pageBrowserOnLaunch = show;
        }catch (Throwable t){
            logConfigError("reader navbar pageBrowserOnLaunch", ""+show);
        }
    }

    @Override
    public void showPageBrowserPlaceholderImage(boolean showPageBrowserPlaceholderImage) {
        try {
            getReaderSettings().showPageBrowserPlaceholderImage = showPageBrowserPlaceholderImage;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }

    @Override
    public boolean showPageBrowserPlaceholderImage() {
        try {
            return getReaderSettings().showPageBrowserPlaceholderImage;
        }catch (Throwable t){
            logConfigError("reader showPageBrowserPlaceholderImage", "false");
        }
        return false;
    }

    @Override
    public void showPageBrowserSectionLandscape(boolean show) {
        try {
            getReaderSettings().showPageBrowserSectionInLandscape = show;
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);

        }
    }
}
