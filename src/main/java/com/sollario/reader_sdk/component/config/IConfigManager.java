package com.sollario.reader_sdk.component.config;

import com.sollario.reader_sdk.IManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSAdvert;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReader;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericView;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.config.PSRadiusStyle;
import com.sollario.reader_sdk.util.Consts;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the reader configuration for the current edition and the per-edition EditionState used for
 * nav bar and menu item states.
 */
public interface IConfigManager extends IManager {

	/**
	 * Indicates whether this edition currently allows screenshots or not
	 * 
	 * @return boolean value that indicates whether this edition currently
	 *         allows screenshots or not
	 */
	boolean allowScreenshots();

	/**
	 * Sets whether flat design is applied.
	 *
	 * @param flatDesign whether flat design should be applied
	 */
	void applyFlatDesign(boolean flatDesign);

	/**
	 * Turns the native share option off when disable is true.
	 */
	void disableNativeShare(boolean disable);

	/**
	 * Gets the advert
	 * 
	 * @return the advert
	 */
	PSAdvert getAdvert();

	/**
	 * Gets the config's navigation bar for article mode
	 * 
	 * @return {@link IConfigNavigationBar} containing
	 *         {@link PSConfigNavigationBarItems} for article mode
	 */
	IConfigNavigationBar getArticleNavBarConfig();

	/**
	 * Gets the {@link PSRadiusStyle} for the article mode footer nav bar
	 * 
	 * @return {@link PSRadiusStyle} for the article mode footer nav bar
	 */
	PSRadiusStyle getArticleNavBarFooterRadius();

	/**
	 * Gets the {@link PSRadiusStyle} for the article mode header nav bar
	 * 
	 * @return {@link PSRadiusStyle} for the article mode header nav bar.
	 */
	PSRadiusStyle getArticleNavBarHeaderRadius();

	/**
	 * Gets the top nav bar items to be displayed when in article mode.
	 * 
	 * @return {@link PSConfigNavigationBarItems} for the article mode header.
	 */
	PSConfigNavigationBarItems getArticleNavBarItems();

	/**
	 * Gets the config's article reader settings
	 * 
	 * @return {@link PSConfigGenericReaderSettings} for the articles of this edition
	 */
	PSConfigGenericReaderSettings getArticleSettings();

	/**
	 * Gets the config's articles
	 *
	 * @return {@link PSConfigGenericReader} for the articles of this edition
	 */
	PSConfigGenericReader getArticles();

	/**
	 * Gets the config's floating menu for articles
	 *
	 * @return {@link PSConfigFloatingMenu} for articles
	 */
	PSConfigFloatingMenu getArticlesFloatingMenu();

	/**
	 * Gets the config's navigation bar for article mode
	 * 
	 * @return {@link IConfigNavigationBar} for article mode
	 */
	IConfigNavigationBar getArticlesNavigationBar();

	/**
	 * Gets the config object from the config manager.
	 * 
	 * @return The {@link PSConfig} for the current edition.
	 */
	PSConfig getConfig();

	/**
	 * Gets the default config item state.
	 *
	 * @return Returns the default config item state.
	 */
	PSConfigItemState getDefaultConfigItemState();

	/**
	 * Gets the current active state for this edition
	 */
	EditionState getEditionState();

	/**
	 * Gets if this edition is in flat design mode, or not.
	 * 
	 * @return boolean value specifying if this edition is in flat design mode, or not.
	 */
	boolean getFlatDesign();

	/**
	 * Gets the edition's menu
	 * 
	 * @return {@link IConfigMenu} for this edition.
	 */
	IConfigMenu getMenu();

	/**
	 * Gets the edition's menu items
	 * 
	 * @return list of {@link IConfigItem} menu items.
	 */
	List<IConfigItem> getMenuItems();

	/**
	 * Gets the config's page browser settings
	 *
	 * @return {@link PSConfigGenericView} for the page browser contained within this edition
	 */
	PSConfigGenericView getPageBrowser();

	/**
	 * Gets the error image for this page browser
	 *
	 * @return the error image for this page browser
	 */
	String getPageBrowserErrorImage();

	/**
	 * Gets the fallback image for this page browser
	 *
	 * @return the fallback image for this page browser
	 */
	String getPageBrowserFallbackImage();

	/**
	 * Gets the placeholder image for this page browser
	 *
	 * @return the placeholder image for this page browser
	 */
	String getPageBrowserPlaceholderImage();

	/**
	 * Gets the reader for the edition
	 *
	 * @return {@link PSConfigGenericReader} for the edition
	 */
	PSConfigGenericReader getReader();

	/**
	 * @return when the reader should automatically hide nav bars.
	 */
	int getReaderAutoHideNavBars();

	/**
	 * Should this edition automatically hide the nav bars on user pinch to zoom, or not?
	 * 
	 * @return boolean value specifying if this edition should automatically
	 *         hide the nav bars on user pinching to zoom, or not.
	 */
	boolean getReaderAutoHideNavBarsOnPinchToZoom();

	/**
	 * Gets the background colour for this reader
	 *
	 * @return Background Colour
	 */
	String getReaderBackgroundColor();

	/**
	 * Gets the edition's {@link PSConfigFloatingMenu}
	 * 
	 * @return {@link PSConfigFloatingMenu} for this edition.
	 */
	PSConfigFloatingMenu getReaderFloatingMenu();

	/**
	 * Gets the reader's footer
	 *
	 * @return {@link IConfigNavigationBar} for the footer of this edition
	 */
	IConfigNavigationBar getReaderFooter();

	/**
	 * Indicates whether this edition is currently in native magazine mode or
	 * not.
	 * 
	 * @return boolean value indicating whether this edition is currently in
	 *         native magazine mode or not.
	 */
	boolean getReaderMagazineMode();

	/**
	 * Gets the config's navigation bar for the reader
	 * 
	 * @return {@link IConfigNavigationBar} for the reader
	 */
	IConfigNavigationBar getReaderNavBarConfig();

	/**
	 * Gets the {@link PSRadiusStyle} for the footer navigation bar
	 * 
	 * @return {@link PSRadiusStyle} for this footer
	 */
	PSRadiusStyle getReaderNavBarFooterRadius();

	/**
	 * Gets the {@link PSRadiusStyle} for the header navigation bar
	 * 
	 * @return {@link PSRadiusStyle} for the header navigation bar
	 */
	PSRadiusStyle getReaderNavBarHeaderRadius();

	/**
	 * Gets the top nav bar items to be displayed in the reader.
	 * 
	 * @return {@link PSConfigNavigationBarItems} for the header.
	 */
	PSConfigNavigationBarItems getReaderNavBarItems();

	/**
	 * Should this edition's navigation bars be in overlay mode?
	 * @return boolean value that indicates whether this edition's navigation bars should be in overlay mode, not.
	 */
	boolean getReaderNavbarOverlayMode();

	/**
	 * Gets the config's page browser display options
	 *
	 * @return {@link PSConfigGenericViewSettings} containing the page browser display options for this edition
	 */
	PSConfigGenericViewSettings getReaderPageBrowserSettings();

	/**
	 * Gets the config's reader settings
	 *
	 * @return {@link PSConfigGenericReaderSettings} for the edition
	 */
	PSConfigGenericReaderSettings getReaderSettings();

	/**
	 * Gets the current theme mode.
	 * @return Theme Mode enum value.
	 */
	Consts.ThemeMode getThemeMode();

	/**
	 * Returns an identifier for this configuration.
	 */
	String getUniqueId();

	/**
	 * Should this reader use a dialog for page select input, or not?
	 * @return boolean value that indicates whether or not this reader should use a dialog for page select input.
	 */
	boolean getUseDialogForPageSelectPrompt();

	/**
	 * Should the page display name attribute be used, or not?
	 * @return boolean value that indicates whether or not the page display name attribute should be used or not.
	 */
	boolean getUsePageDisplayName();

	/**
	 * Should section relative page numbering be used, or not?
	 * @return should section page numbering be used, or not?
	 */
	boolean getUseSectionPageNumbering();

	/**
	 * Gets the external query parameter HashMap.
	 * @return external query parameter HashMap
	 */
	HashMap<String, String> getsExternalQueryParameters();

	/**
	 *
	 * @return should broadsheet mode be used, or not?
	 */
	boolean isBroadsheet();

	/**
	 * Should the pdf reader force a double page spread?
	 * @return boolean value that indicates whether this edition will force a double page spread.
	 */
	boolean isForceDoublePageSpread();

	/**
	 * Should this pdf reader force a single page spread?
	 * @return boolean value that indicates whether this edition will force a single page spread.
	 */
	boolean isForceSinglePageSpread();

	/**
	 * Is jump to page enabled, or not?
	 * @return boolean value that indicates whether jump to page is enabled
	 */
	boolean isJumpToPageEnabled();

	/**
	 * Should this edition persist the PDF page zoom state?
	 * @return boolean value that indicates whether the PDF page zoom state should be persisted or not.
	 */
	boolean isPersistPDFPageZoomState();

	/**
	 * Should this reader auto hide nav bars on scroll article screen?
	 * @return boolean value that indicates whether this reader auto hides nav bars on scroll article screen, or not.
	 */
	boolean isReaderAutoHideNavBarOnScrollArticleScreen();

	/**
	 * Returns whether the reader should display right to left pages or otherwise.
	 */
	public boolean isRightToLeft();

	/**
	 * Should this edition persist the PDF page zoom state, or not?
	 * @param persistPDFPageZoomState boolean value that indicates whether the PDF page zoom state should be persisted, or not.
	 */
	void persistPDFPageZoomState(boolean persistPDFPageZoomState);

	/**
	 * Sets the advert
	 * 
	 * @param advert
	 *            A object containing an advert's details.
	 */
	void setAdvert(PSAdvert advert);

	/**
	 * Sets whether or not to allow screenshots.
	 * 
	 * @param allow
	 *            Whether or not to allow screenshots
	 */
	void setAllowScreenshots(boolean allow);

	/**
	 * Sets article navigation bar footer radius.
	 *
	 * @param radius {@link PSRadiusStyle} to be used for the footer.
	 */
	void setArticleNavBarFooterRadius(PSRadiusStyle radius);

	/**
	 * Sets article mode nav bar header radius.
	 *
	 * @param radius {@link PSRadiusStyle} to be used for the header.
	 */
	void setArticleNavBarHeaderRadius(PSRadiusStyle radius);

	/**
	 *
	 * @param isBroadsheet should this mode be set to broadsheet mode?
	 */
	void setBroadsheet(boolean isBroadsheet);

	/**
	 * Sets the config object of the config manager.
	 * 
	 * @param config The {@link PSConfig} for the current edition.
	 */
	void setConfig(PSConfig config);

	/**
	 * Sets whether the reader should launch into DPS (a double page spread).
	 * @param dpsOnLaunch boolean value specifying whether the reader should launch into a DPS.
	 */
	void setDPSOnLaunch(boolean dpsOnLaunch);

	/**
	 * Sets the item state returned by getDefaultConfigItemState.
	 */
	void setDefaultConfigItemState(PSConfigItemState defaultItem);

	/**
	 * Sets the external query parameter HashMap.
	 */
	void setExternalQueryParametersToURL(HashMap<String, String> queryParameters);

	/**
	 * Paired with isForceDoublePageSpread.
	 */
	void setForceDoublePageSpread(boolean forceDoublePageSpread);

	/**
	 * Paired with isForceSinglePageSpread.
	 */
	void setForceSinglePageSpread(boolean forceSinglePageSpread);

	/**
	 * Sets html data parse selectors for this edition.
	 * @param selectors string of data class selectors.
	 */
	void setHtmlDataParserSelectors(String selectors);

	/**
	 * Sets whether this reader should default to right to left rendering of pages (true), or otherwise (false).
	 * @param isRightToLeft give this reader right to left rendering support, or not?
	 */
	void setIsRightToLeft(boolean isRightToLeft);

	/**
	 * Paired with isJumpToPageEnabled.
	 */
	void setJumpToPage(boolean mEnableJumpToPage);

	/**
	 * The colour is passed as an int, unlike getReaderBackgroundColor, which returns a String.
	 */
	void setPageBrowserBackgroundColor(int color);

	/**
	 * Paired with getPageBrowserPlaceholderImage.
	 */
	void setPageBrowserPlaceholderImage(String imagePath);

	/**
	 * Sets this reader to auto hide nav bars on scroll article screen, or not.
	 * @param autoHideNavBarOnScrollArticleScreen should this reader to auto hide nav bars on scroll article screen, or not?
	 */
	void setReaderAutoHideNavBarOnScrollArticleScreen(boolean autoHideNavBarOnScrollArticleScreen);

	/**
	 * The value is in seconds, going by the parameter name, and is what getReaderAutoHideNavBars
	 * returns.
	 */
	void setReaderAutoHideNavBars(int timeInSeconds);

	/**
	 * Sets whether or not to auto hide the nav bars of an edition on pinching
	 * to zoom.
	 *
	 * @param autoHide boolean value that sets whether or not to auto hide the nav bars of an edition on pinching to zoom.
	 */
	void setReaderAutoHideNavBarsOnPinchToZoom(boolean autoHide);

	/**
	 * Sets whether this edition currently enables magazine mode or not (true enables it false disables it).
	 * @param magazineMode boolean value specifying whether this edition currently enables magazine mode or not.
	 */
	void setReaderMagazineMode(boolean magazineMode);

	/**
	 * Sets navigation bar footer radius to the {@link PSRadiusStyle} provided.
	 *
	 * @param radius {@link PSRadiusStyle} to be applied to footer.
	 */
	void setReaderNavBarFooterRadius(PSRadiusStyle radius);

	/**
	 * Sets reader nav bar header radius.
	 *
	 * @param radius {@link PSRadiusStyle} to be used for the header.
	 */
	void setReaderNavBarHeaderRadius(PSRadiusStyle radius);

	/**
	 * Sets whether the nav bars should by default display as an overlay mode, or otherwise.
	 * @param readerNavbarOverlayMode value specifying if the nav bars should display as an overlay mode, or otherwise.
	 */
	void setReaderNavbarOverlayMode(boolean readerNavbarOverlayMode);

	/**
	 * Picks reader translations by a language id string.
	 */
	void setReaderTranslations(String languageId);

	/**
	 * Sets whether or not the reader should display a toast on user page nav,
	 * or not.
	 * 
	 * @param shouldShowToasts
	 *            boolean value that indicates whether
	 *            or not the reader should show a toast on user page nav.
	 */
	void setShowToasts(boolean shouldShowToasts);

	/**
	 * Sets the text-to-speech locale from a language id string.
	 */
	void setTTSLocale(String languageId);

	/**
	 * Sets whether or not the reader should use day or night mode.
	 *
	 * @param themeMode
	 * 			the theme mode that should be applied.
	 */
	void setThemeMode(Consts.ThemeMode themeMode);

	/**
	 * Should this edition show search suggestions?
	 * @return boolean value specifying whether this edition should show search suggestions, or not.
	 */
	boolean shouldShowSearchSuggestions();

	/**
	 * Gets whether or not the reader should display a toast on user page nav,
	 * or not.
	 * 
	 * @return boolean value that indicates whether
	 *         or not the reader should show a toast on user page nav.
	 */
	boolean shouldShowToasts();

	/**
	 * Sets whether the page browser is shown when the reader launches.
	 */
	void showPageBrowserOnLaunch(boolean showPageBrowserOnLaunch);

	/**
	 * Setter paired with the no-argument overload below.
	 */
	void showPageBrowserPlaceholderImage(boolean showPageBrowserPlaceholderImage);

	/**
	 * Returns the value set by the overload above.
	 */
	boolean showPageBrowserPlaceholderImage();

	/**
	 * Sets whether sections are shown in the page browser in landscape.
	 */
	void showPageBrowserSectionLandscape(boolean showPageBrowserSectionLandscape);
}
