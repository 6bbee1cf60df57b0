/*
 * Reader-specific display settings, extending the generic view settings with navigation bar,
 * tutorial, page browser, search, sharing and advert options. Only four fields have explicit
 * initial values.
 */
package com.sollario.reader_sdk.component.object.config;

import java.util.HashMap;

public class PSConfigGenericReaderSettings extends PSConfigGenericViewSettings {

    public String  languageTranslations;
    public boolean hideNavbarOnPinchToZoom;
    public boolean hideNavbarOnScrollArticleScreen;
    /**
     * Starts as true, so the navigation bar is shown on launch unless configuration turns it off.
     */
    public boolean displayNavBarOnLaunch  = true;
    public boolean consumeNavBarSpaceWhenHidden;
    public int     autoHideNavBars        = -999;
    public boolean showTutorial;
    public boolean alwaysShowTutorial;
    public boolean dpsOnLaunch;
    public boolean magazineMode;
    public boolean broadsheet;
    public boolean navbarOverlayMode;
    public boolean disableNativeShare;
    public boolean persistPDFPageZoomState;
    public boolean pageBrowserOnLaunch;
    public boolean showPageBrowserPlaceholderImage;
    public String  pageBrowserPlaceholderImageUrl;
    public boolean showPageBrowserSectionInLandscape;
    public HashMap<String, String> externalQueryParameters;
    public boolean showPrevNextBtns;
    //Search Suggestions
    public boolean showSearchSuggestions;
    /**
     * PSConfigGenericReader.getUniqueId returns this value only when the reader's own uniqueId is
     * empty.
     */
    public String  uniqueId;

    public boolean isFlatDesign = false;

    public String backgroundColor;
    public String ttsLocale;
    public String htmlDataParserSelectors;
    public PSAdvert advert;
}
