/*
 * Runs a page-thumbnail browser screen for the reader. setupViews finds the header, jump controls,
 * section tabs and image carousel; setupComponents wires their listeners, background and image
 * options; doPostOnCreateView then calls the subclass's fetchContents, and obtainedPagesFromDB
 * stores the pages and calls loadContent. The fragment observes the reader's action manager: it
 * registers in setupComponents, is enabled in onResume, disabled in onPause and removed in
 * onDestroy, and it reacts to PAGE_CHANGED and SECTION_SELECTED. Carousel scrolling selects the
 * matching section tab and toggles the jump controls, while tab selection is passed to subclasses.
 * Most callbacks catch exceptions and report them as ContentException instead of letting them
 * propagate.
 */
package com.sollario.reader_sdk.fragment.pagebrowser;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.Action.ActionName;
import com.sollario.reader_sdk.component.action.Action.ActionParam;
import com.sollario.reader_sdk.component.action.Action.ActionTarget;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.listener.IBrowsable;
import com.sollario.reader_sdk.component.listener.OnClickedIndexListener;
import com.sollario.reader_sdk.component.listener.OnMainImageChangedListener;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericView;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.fragment.BaseContentFragment;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.reader_sdk.widget.ImageCarouselView;
import com.sollario.utilities.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generic base for page browsers whose items are IBrowsable values of type T. Subclasses supply
 * loading (fetchContents), the tab lookup for a page, page-change handling, carousel item clicks
 * and section-tab selection. This class owns the view references, the visibility flags and the
 * label formatting. It is both a content fragment and an action listener, so it receives reader
 * actions while its observer is enabled.
 */
public abstract class PageBrowserFragment<T extends IBrowsable>  extends BaseContentFragment implements IPageBrowserFragment, IActionListener {

    //==================================================================
    //  Declarations
    //==================================================================

    private static final String TAG = "PS_" + PageBrowserFragment.class.getSimpleName();
    /**
     * Splits a page display name into runs of uppercase letters or runs of digits. For "B12" the
     * matcher yields "B" and then "12". getPageLabel uses the first run that is not all digits as
     * the key into mNamedSections.
     */
    protected static final Pattern VALID_PATTERN = Pattern.compile("[A-Z]+|[0-9]+");
    /**
     * Number of positions at each end of the carousel where the matching jump control is set to
     * mVisibility instead of being shown. It is static and mutable, so changing it affects every
     * browser instance.
     */
    public static int JUMP_TO_EDGE_PAGE_LIMIT = 2;

    //Components
    public ViewGroup mJumpControlsView;
    /**
     * Container for the title and close controls; setShowTopStrip changes its visibility.
     */
    public ViewGroup mHeaderView;
    /**
     * Jump-to-start text control. It shares its click behaviour with mJumpToStartIv, and its text
     * is the first-page or first-article label set in setupComponents.
     */
    public TextView mJumpToStartBtn;
    /**
     * Jump-to-end text control. It is paired with mJumpToEndIv, and its text is the last-page or
     * last-article label.
     */
    public TextView mJumpToEndBtn;
    protected ImageView mJumpToStartIv;
    protected ImageView mJumpToEndIv;
    /**
     * Header title. After a section change, updatePageNumber also overwrites it with the formatted
     * page label.
     */
    public TextView mTitleTV;
    public View mCloseBtn;
    protected View mDivider1;
    protected View mDivider2;
    /**
     * Section tab strip. It is populated by updateSectionTabs and used only when mShowTabStrip is
     * true.
     */
    protected TabLayout mSectionTabs;
    /**
     * Carousel of page images. Its position changes drive tab selection and jump-control
     * visibility through the listener installed in setupComponents.
     */
    public ImageCarouselView mImageCarouselView;

    /**
     * The pageBrowser block of the reader config. It is read in setupArguments and supplies the
     * background colour and corner radius.
     */
    protected PSConfigGenericView mConfig;
    //Fields
    protected ReaderEdition mPageCollection;
    /**
     * The group holding the page currently open in the reader. setupArguments reads its page
     * number into mStartPage, and SECTION_SELECTED uses its page for the label.
     */
    protected PageGroup mCurrentPageGroup;
    /**
     * Pages shown in the carousel, indexed by carousel position. The list is stored by reference
     * through setPages or obtainedPagesFromDB.
     */
    protected List<T> mPages;
    /**
     * Sections shown as tabs. updateSectionTabs clears and refills this same list, so it must be
     * mutable.
     */
    protected List<ReaderSection> mSections;
    /**
     * Pages grouped by a letter key. The key matches the first non-numeric run of a display name,
     * which lets a label count pages within a named section instead of the whole edition.
     */
    protected HashMap<String, ArrayList<BaseReaderPage>> mNamedSections;
    /**
     * Created fresh in setupComponents whenever the tab strip is in use; it is left for subclasses
     * to fill.
     */
    protected SparseIntArray mTabs;
    /**
     * Tab last treated as current; it is not written in this class.
     */
    protected TabLayout.Tab mCurrentTab;
    
    /**
     * True when browsing articles in a popup rather than edition pages. It switches label
     * templates and jump-button texts to their article forms and is passed to the carousel.
     */
    protected boolean mIsPopup = false;
    /**
     * True for a pre-downloaded edition. It becomes ImageOptions.checkForDownloaded in
     * setupComponents.
     */
    protected boolean mIsZipped = false;
    /**
     * Cleared by updateTabs just before it selects a tab programmatically, so selection handling
     * can tell that case apart. This class never sets it back to true.
     */
    protected boolean allowOnTabSelected = true;
    /**
     * When true, page labels and the carousel show a page's display name instead of its numeric
     * page number.
     */
    protected boolean mUsePageDisplayName;
    /**
     * When true, getPageLabel takes the total from the page's named section in mNamedSections
     * instead of from the overall page count.
     */
    protected boolean mUseSectionPageNumbering;
    /**
     * Page number of the current page group captured in setupArguments; -1 means no current page
     * was available.
     */
    protected int mStartPage = -1;
    /**
     * Whether jump-to-start and jump-to-end controls may appear. They are only shown when this is
     * true and the section list is empty but not null.
     */
    protected boolean mEnableSkipBtns = true;
    /**
     * Makes the SECTION_SELECTED label update happen at most once. It is set after the first
     * update and reset in setupArguments.
     */
    protected boolean skipUpdateLabel = false;

    protected boolean mShowPageNumbers = true;
    protected boolean mShowDividers = true;
    protected boolean mShowTopStrip = true;
    protected boolean mShowTopTitle = true;
    protected boolean mShowClose = true;
    protected boolean mShowTabStrip = true;
    protected boolean mApplyTopMargin = true;
    protected boolean mApplyItemDecoration = true;
    /**
     * Visibility value used for every element that is switched off. It starts as GONE, but
     * onCreate replaces it with the page_browser_itemVisibility resource integer, so "off" may
     * mean GONE or INVISIBLE depending on resources.
     */
    protected int mVisibility = View.GONE;


    /**
     * Returns the Logcat tag.
     *
     */
    static String getLogTag(){
        // Used by the anonymous listener classes when building their ContentException.
        return TAG;
    }

    //==================================================================
    //  Concrete Methods
    //==================================================================

    @Override
    public boolean decrypt() {
        // Always reports success; this browser does no decryption of its own.
        return true;
    }

    @Override
    protected void doPostOnCreateView(boolean isRestoredState) {
        // The base setup runs first so the views found in setupViews exist before their visibility
        // and listeners are adjusted here.
        super.doPostOnCreateView(isRestoredState);
        try{
            // The tab strip is VISIBLE only when there is at least one section; otherwise it takes
            // mVisibility.
            int visibility = mVisibility;
            if(mSections != null && mSections.size() > 0){
                visibility = View.VISIBLE;
            }
            //Visibilty
            if(mSectionTabs != null && mShowTabStrip){
                mSectionTabs.setVisibility(visibility);
            }
            // When both jump buttons exist, the visibility is recomputed for them. It is VISIBLE
            // only if skip buttons are enabled and mSections is non-null but empty, and that
            // result is what mDivider2 gets below. Without the buttons, mDivider2 follows the
            // tab-strip rule instead.
            if(mJumpToStartBtn != null && mJumpToEndBtn != null) {
                visibility = mVisibility;
                if (mEnableSkipBtns && mSections != null && mSections.size() == 0){
                    visibility = View.VISIBLE;
                }
                // Replaces the listener set in setupViews with one that reports any failure from
                // jumpToEdge instead of throwing from the click.
                mJumpToStartBtn.setOnClickListener(view -> {
                    try{
                        jumpToEdge(true);
                    }catch(Exception e){
                        ContentException templateError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        templateError.setInternalException(e);
                        ReaderManager.reportError(templateError);
                    }
                });
                mJumpToEndBtn.setOnClickListener(view -> {
                    try{
                        jumpToEdge(false);
                    }catch(Exception e){
                        ContentException templateError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        templateError.setInternalException(e);
                        ReaderManager.reportError(templateError);
                    }
                });
            }
            // The divider is touched only when dividers are enabled, so setShowDividers(false)
            // keeps the visibility setupViews gave it.
            if(mDivider2 != null && mShowDividers){
                mDivider2.setVisibility(visibility);
            }
            // Loading starts only after views and listeners are configured; subclasses are
            // expected to end up in obtainedPagesFromDB or otherwise fill mPages.
            fetchContents();
        }catch(Exception e){
            ContentException templateError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateError.setInternalException(e);
            ReaderManager.reportError(templateError);
        }
    }

    protected abstract void fetchContents();

    protected abstract TabLayout.Tab findTabForPage(T page);

    /**
     * Returns the first direct TextView child of a tab view, or null when the view is not a
     * ViewGroup or has no such child. Nested TextViews are not searched.
     */
    protected TextView findTextViewForTab(View tab) {
        TextView textView = null;
        try {
            if (tab instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) tab;
                int count = vg.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = vg.getChildAt(i);
                    if (child instanceof TextView) {
                        textView = ((TextView) child);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return textView;
    }

    public PSConfig getConfig() {
        try {
            // Any Throwable, including failures while getting the singleton or its config manager,
            // is reported and turned into a null return, so callers must handle null.
            return ReaderManagerInstance.getInstance().getConfigManager().getConfig();
        }  catch (Throwable e) {
            ContentException templateError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateError.setInternalException(e);
            ReaderManager.reportError(templateError);
        }
        return null;
    }

    /**
     * Walks config, then reader, then settings, and returns null as soon as any level is missing.
     * Failures are routed to onContentException rather than reported directly.
     */
    protected PSConfigGenericReaderSettings getConfigSettings() {
        try {
            if (getConfig() != null && getConfig().getReader() != null && getConfig().getReader().getSettings() != null) {
                return getConfig().getReader().getSettings();
            }
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    public Typeface getDefaultTabTypeface() {
        // Unselected tabs use the secondary font when one is loaded and otherwise fall back to the
        // primary font.
        return mSecondaryFont != null ? mSecondaryFont : mPrimaryFont;
    }

    @Override
    public int getLayout() {
        return R.layout.ps_pagebrowser_fragment;
    }

    /**
     * Returns null for a null or empty page list. An index outside the list throws inside the try,
     * is reported, and also yields null.
     */
    protected T getPageForPosition(int position) {
        try{
            if(mPages != null && mPages.size() > 0){
                return mPages.get(position);
            }
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
        return null;
    }

    /**
     * Builds the header label from a string resource holding {PAGENUM} and {TOTALNUM}
     * placeholders. Example: with display names on, page "A3", and section "A" holding 8 pages
     * under section numbering, the label is formatted with "A3" and "8". Without section numbering
     * and with 40 pages, page number 12 gives "12" and "40".
     */
    protected String getPageLabel(T page, int pageCount){
        String result;
        String currentPage = null;
        String totalPages = null;

        String pageLabel = getResources().getString(R.string.reader_edition_format_pagenumberlabel);
        try {
            // Popup mode switches to the article template, so the label counts articles instead of
            // pages.
            if (mIsPopup) {
                pageLabel = getResources().getString(R.string.reader_article_format_pagenumberlabel);
            }

            if (mUsePageDisplayName) {
                currentPage = page.getDisplayName();
            } else {
                currentPage = Integer.toString(page.getPageNum());
            }

            //Calculate Total Pages and Current Navigation Page
            totalPages = Integer.toString(pageCount);

            // Only the first non-numeric run is looked up. For "12B" the "12" run is skipped and
            // "B" is used. If "B" has no entry, the overall count stays and the loop still stops.
            if(mUseSectionPageNumbering && mNamedSections != null){
                Matcher matcher = VALID_PATTERN.matcher(page.getDisplayName());
                while(matcher.find()){
                    if(!TextUtils.isDigitsOnly(matcher.group())){
                        //Calculate Total Of Named Section
                        ArrayList<BaseReaderPage> sectionPages = mNamedSections.get(matcher.group());
                        if(sectionPages != null) {
                            totalPages = Integer.toString(sectionPages.size());
                        }
                        break;
                    }
                }
            }
            // Translations replace the template's own English words. String.replace substitutes
            // every occurrence of the literal text, so each "of" in the template is swapped. The
            // words are only replaced when both translations are valid strings.
            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
            if(languageTranslations != null){
                if(mIsPopup){
                    if (PSUtils.isValidString(languageTranslations.article) &&
                            PSUtils.isValidString(languageTranslations.of)) {
                        pageLabel = pageLabel.replace("Article", languageTranslations.article);
                        pageLabel = pageLabel.replace("of", languageTranslations.of);
                    }
                } else {
                    if (PSUtils.isValidString(languageTranslations.page) &&
                            PSUtils.isValidString(languageTranslations.of)) {
                        pageLabel = pageLabel.replace("Page", languageTranslations.page);
                        pageLabel = pageLabel.replace("of", languageTranslations.of);
                    }
                }
            }
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
        //Get the actual string, and replace the placeholders with real values
        result = pageLabel.replace("{PAGENUM}", currentPage).replace("{TOTALNUM}", totalPages);

        return result;
    }

    @Override
    public List<T> getPages(){
        return mPages;
    }

    public Typeface getSelectedTabTypeface() {
        return mPrimaryFont;
    }

    protected String getTextForSectionTab(ReaderSection section){
        // Tab text is the section's name; subclasses may override to format it differently.
        return section.name;
    }



    //==================================================================
    //  Interface Methods - IActionListener
    //==================================================================

    @Override
    public boolean handleAction(Action action) {
        boolean result = false;
        if(action != null){
            try{
                ActionName name = action.getName();
                HashMap<ActionParam, Object> params = action.getParams();
                boolean hasParams = (params != null);
                // Only PAGE_CHANGED and SECTION_SELECTED are handled; any other action name leaves
                // the result false. A null name throws on the switch, is reported, and also gives
                // false.
                switch (name) {
                    case PAGE_CHANGED:
                        // PAGE_CHANGED is consumed even when parameters are missing, but
                        // handlePageChanged runs only when PAGE_INDEX is an Integer. PAGE is
                        // optional and passed as null when absent or of another type.
                        if(hasParams){
                            if(params.get(ActionParam.PAGE_INDEX) instanceof Integer){
                                int pageIndex = (int) params.get(ActionParam.PAGE_INDEX);
                                IBrowsable pageCopy = null;
                                if(params.get(ActionParam.PAGE) instanceof  IBrowsable){
                                    pageCopy = (IBrowsable) params.get(ActionParam.PAGE);
                                }
                                handlePageChanged(pageIndex, pageCopy);
                            }
                        }
                        result = true;
                        break;
                    case SECTION_SELECTED:
                        // Rewrites the title with the current page's label at most once per
                        // setupArguments cycle. It needs the page list, the current group and its
                        // page. The page is cast unchecked to T.
                        if(!skipUpdateLabel && mPages != null && mCurrentPageGroup != null && mCurrentPageGroup.getPage() != null){
                            int pageCount = mPages.size();
                            updatePageNumber(getPageLabel((T) mCurrentPageGroup.getPage(), pageCount));
                            skipUpdateLabel = true;
                        }
                        result = true;
                        break;
                }
            }catch(Exception e){
                ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                templateException.setInternalException(e);
                ReaderManager.reportError(templateException);
            }
        }
        return result;
    }

    protected abstract void handlePageChanged(int pageIndex, IBrowsable page);

    /**
     * Returns whether or not the skip button is enabled.
     *
     * @return BOOL
     */
    public boolean isEnableSkipBtns() {
        return mEnableSkipBtns;
    }

    /**
     * Returns whether ot now the design is flat.
     *
     * @return BOOL
     */
    protected boolean isFlatDesign() {
        try {
            if (ReaderManagerInstance.getInstance() != null){
                PSConfig config = ReaderManagerInstance.getInstance().getConfigManager().getConfig();
                if(config != null && config.getReader() != null && config.getReader().getSettings() != null){
                    return config.getReader().getSettings().isFlatDesign;
                }
            }
        } catch (Exception e) {
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
        return false;
    }

    public boolean isShowPageNumbers() {
        return mShowPageNumbers;
    }

    /**
     * Maps a logical start or end to a carousel position while respecting reading direction.
     * Example: with 10 pages, lastPosition is 9; "start" scrolls to 0 left-to-right but to 9
     * right-to-left, and "end" does the reverse. The scroll is not animated.
     */
    protected void jumpToEdge(boolean start){
        try{
            boolean isRightToLeft = ReaderManagerInstance.getInstance().getConfigManager().isRightToLeft();
            int lastPosition = mPages.size() - 1;
            int selected;
            if(start){
                if(isRightToLeft){
                    selected = lastPosition;
                } else{
                    selected = 0;
                }
            } else{
                if(isRightToLeft){
                    selected = 0;
                } else{
                    selected = lastPosition;
                }
            }
            mImageCarouselView.scrollToSelectedChild(selected, false);
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }

    /**
     * Stores the loaded list by reference with an unchecked cast to List<T>, then calls
     * loadContent from the base fragment to display it.
     */
    protected void obtainedPagesFromDB(List<? extends T> pages){
        try{
            mPages = (List<T>) pages;
            loadContent();
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Layout adjustments run only while usable() holds, so a configuration change on a
        // detached fragment is ignored.
        if (usable()) {
            int orientation = newConfig.orientation;
            onOrientationChanged(orientation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The resource is read before the base onCreate runs, so the configured "off" visibility
        // is in place for everything that follows.
        mVisibility = getResources().getInteger(R.integer.page_browser_itemVisibility);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy(){
        try{
            // The observer is removed before the visibility action is sent, so this fragment does
            // not receive its own notification.
            ReaderManagerInstance.getInstance().getActionManager().removeObserver(this);
            Action action = new Action(ActionName.PAGEBROWSER_VISBILITY_CHANGED, TAG);
            // Broadcasts mVisibility together with the edition GUID so listeners can react to the
            // browser going away. A null mPageCollection throws here and is reported, and the
            // action is not sent.
            action.addParam(ActionParam.VISIBILITY, mVisibility);
            action.addParam(ActionParam.EDITION_GUID, mPageCollection.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
        // Called outside the try so the base teardown runs even if the notification fails.
        super.onDestroy();
    }

    protected abstract void onIndexClickedListener(View view, int index);

    @SuppressLint("NotifyDataSetChanged")
    public void onOrientationChanged(int orientation) {
        try{
            if (mParentContainer != null) {
                // The margin and visibility adjustments below apply only when the container sits
                // in a ConstraintLayout, because only ConstraintLayout.LayoutParams carry the
                // margins edited here.
                if (usable()) {
                    //See if this is in a constraint layout as if it is, we need to look at the various constraints and adjust accordingly
                    if (mParentContainer.getParent() instanceof ConstraintLayout) {

                        int visibility = mVisibility;

                        //On phones in landscape with sections, the pagebrowser_sections tabs may be turned off. They will have to swipe to find their sections in landscape
                        boolean isLandscapePhoneWithSections = mSections != null && mSections.size() > 0
                                && DeviceUtils.isPhone(ReaderManagerInstance.getInstance().getApplicationContext())
                                && orientation == Configuration.ORIENTATION_LANDSCAPE;

                        boolean shouldHidePageBrowserSections = false;

                        // The config can allow sections in landscape. In that case the tabs stay
                        // visible even on a landscape phone.
                        if (!getConfigSettings().showPageBrowserSectionInLandscape) {
                            shouldHidePageBrowserSections = isLandscapePhoneWithSections;
                        }

                        int sectionBarVisibility = shouldHidePageBrowserSections ? mVisibility : View.VISIBLE;

                        // The lower divider is shown unless sections are being hidden and skip
                        // buttons are disabled. Example: a landscape phone with sections, the
                        // landscape option off, and skip buttons off gives mVisibility; turning
                        // skip buttons on shows the divider.
                        if (!shouldHidePageBrowserSections || mEnableSkipBtns){
                            visibility = View.VISIBLE;
                        }
                        //First thing to do is set the margins of the top edge views, and the offset of the carousel
                        int margin = getResources().getDimensionPixelOffset(R.dimen.page_browser_title_margin_top);

                        // Each top-edge view gets its margin from its own dimension resource. The
                        // margin variable is reused, so each branch must load its own value before
                        // assigning.
                        if (mTitleTV != null && mTitleTV.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTitleTV.getLayoutParams();
                            layoutParams.topMargin = margin;
                        }
                        if (mCloseBtn != null && mCloseBtn.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                            margin = getResources().getDimensionPixelOffset(R.dimen.page_browser_close_margin_top);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mCloseBtn.getLayoutParams();
                            layoutParams.topMargin = margin;
                        }
                        if (mDivider1 != null && mDivider1.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                            margin = getResources().getDimensionPixelOffset(R.dimen.page_browser_divider1_margin_top);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDivider1.getLayoutParams();
                            layoutParams.topMargin = margin;
                        }
                        if(mSectionTabs != null && mShowTabStrip){
                            if (mSectionTabs.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                margin = getResources().getDimensionPixelOffset(R.dimen.page_browser_sectiontab_margin_top);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSectionTabs.getLayoutParams();
                                layoutParams.topMargin = margin;
                            }
                            // Visibility is changed only when it differs, which avoids an extra
                            // layout pass when nothing changed.
                            if(mSectionTabs.getVisibility() != sectionBarVisibility){
                                mSectionTabs.setVisibility(sectionBarVisibility);
                            }
                        }
                        if (mDivider2 != null && mShowDividers) {
                            if (mDivider2.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                margin = getResources().getDimensionPixelOffset(R.dimen.quad_offset);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDivider2.getLayoutParams();
                                layoutParams.topMargin = margin;
                            }
                            if (mDivider2.getVisibility() != visibility) {
                                mDivider2.setVisibility(visibility);
                            }
                        }
                        if (mImageCarouselView != null) {
                            int carouselTopMargin = getResources().getDimensionPixelOffset(R.dimen.page_browser_imagecarousel_margin_top);
                            // The carousel margin can be disabled with setApplyTopMargin(false) so
                            // an embedding layout keeps its own spacing.
                            if(mApplyTopMargin && mImageCarouselView.getLayoutParams() instanceof ConstraintLayout.LayoutParams){
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImageCarouselView.getLayoutParams();
                                layoutParams.topMargin = carouselTopMargin;
                            }
                        }
                    }
                    // Reassigns the carousel's existing adapter to itself after any layout change.
                    // This step also runs when the parent is not a ConstraintLayout.
                    mImageCarouselView.setAdapter(mImageCarouselView.getAdapter());
                }
            }
        } catch (Exception e) {
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }

    @Override
    public void onPause() {
        try{
            // Actions are paused rather than unregistered, so the observer stays registered and
            // onResume can enable it again.
            ReaderManagerInstance.getInstance().getActionManager().disableObserver(this);
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The base resume runs first; then actions are re-enabled and the layout is reapplied for
        // the current orientation, in case it changed while paused.
        super.onResume();
        try{
            ReaderManagerInstance.getInstance().getActionManager().enableObserver(this);
            if (usable()) {
                onOrientationChanged(getResources().getConfiguration().orientation);
            }
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }

    protected abstract void onSectionTabSelected(TabLayout.Tab tab);

    public void setApplyItemDecoration(boolean applyItemDecoration) {
        mApplyItemDecoration = applyItemDecoration;
    }

    public void setApplyTopMargin(boolean applyTopMargin) {
        mApplyTopMargin = applyTopMargin;
    }

    /**
     * Must be called before setupArguments for mStartPage to reflect the current page, and before
     * any SECTION_SELECTED action for the label update to happen.
     */
    public void setCurrentPageGroup(PageGroup page) {
        mCurrentPageGroup = page;
    }

    /**
     * Sets whether or not the skip button should be present
     * @param mEnableSkipBtns BOOL
     */
    public void setEnableSkipBtns(boolean mEnableSkipBtns) {
        this.mEnableSkipBtns = mEnableSkipBtns;
    }

    public void setIsPopup(boolean isPopup) {
        mIsPopup = isPopup;
    }

    public void setIsZipped(boolean isZipped) {
        mIsZipped = isZipped;
    }

    /**
     * Sets the same field as setReaderEdition; both supply the edition GUID used by the close and
     * destroy actions.
     */
    public void setPageCollection(ReaderEdition collection) {
        mPageCollection = collection;
    }

    /**
     * The list is kept by reference; later changes by the caller are seen by the carousel position
     * lookups.
     */
    public void setPages(List<T> pages) {
        mPages = pages;
    }

    public void setReaderEdition(ReaderEdition edition) {
        this.mPageCollection = edition;
    }

    /**
     * The list is kept by reference, and updateSectionTabs clears and refills it in place, so the
     * caller's list is rewritten.
     */
    public void setSections(ArrayList<ReaderSection> sections){
        mSections = sections;
    }

    /**
     * The flag is stored for setupViews and, if the close button already exists, applied at once:
     * VISIBLE when shown, otherwise mVisibility.
     */
    public void setShowClose(boolean show){
        mShowClose = show;
        int visibility = mVisibility;
        if(show){
            visibility = View.VISIBLE;
        }
        try{
            if(mCloseBtn != null){
                mCloseBtn.setVisibility(visibility);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void setShowDividers(boolean showDividers) {
        mShowDividers = showDividers;
    }

    public void setShowPageNumbers(boolean show) {
        mShowPageNumbers = show;
    }

    /**
     * Only takes effect on the next view setup; the tab listener and tab visibility are decided in
     * setupComponents, doPostOnCreateView and onOrientationChanged.
     */
    public void setShowTabStrip(boolean show){
        mShowTabStrip = show;
    }

    /**
     * Changes the header container immediately when it exists. The flag also decides in setupViews
     * whether labels and fonts are applied and whether the jump controls start hidden.
     */
    public void setShowTopStrip(boolean show){
        mShowTopStrip = show;
        int visibility = mVisibility;
        if(show){
            visibility = View.VISIBLE;
        }
        try{
            if(mHeaderView != null){
                mHeaderView.setVisibility(visibility);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void setShowTopTitle(boolean show){
        mShowTopTitle = show;
        int visibility = mVisibility;
        if(show){
            visibility = View.VISIBLE;
        }
        try{
            if(mTitleTV != null){
                mTitleTV.setVisibility(visibility);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Assumes the label is the tab view's second child, unlike findTextViewForTab, which searches.
     * Selected tabs get the primary font in bold and others the default tab font in normal weight.
     * Failures are only printed, not reported.
     */
    protected void setTabAppearance(TabLayout.Tab tab, boolean isSelected) {
        try {
            ViewGroup viewGroup = (ViewGroup) tab.view;
            TextView label= (TextView) viewGroup.getChildAt(1);
            if (isSelected) {
                label.setTypeface(getSelectedTabTypeface(), Typeface.BOLD);
            } else {
                label.setTypeface(getDefaultTabTypeface(), Typeface.NORMAL);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setupArguments(Bundle bundle) {
        try{
            // Reads the display-name and section-numbering options from the reader manager, so
            // they reflect the reader's settings at argument time.
            mUsePageDisplayName = ReaderManagerInstance.getInstance().getUsePageDisplayName();
            mUseSectionPageNumbering = ReaderManagerInstance.getInstance().getUseSectionPageNumbering();
            if(mCurrentPageGroup != null && mCurrentPageGroup.getPage() != null){
                mStartPage = mCurrentPageGroup.getPage().getPageNum();
            }
            // A missing config throws here and is reported, leaving mConfig null. setupComponents
            // then skips the background styling.
            mConfig = ReaderManagerInstance.getInstance().getConfigManager().getConfig().pageBrowser;
            // Re-arms the one-time label update performed on SECTION_SELECTED.
            skipUpdateLabel = false;
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }

    @Override
    public void setupComponents() {
        try{
            // Registration happens during component setup; onResume and onPause only enable and
            // disable it, and onDestroy removes it.
            ReaderManagerInstance.getInstance().getActionManager().addObserver(this);
            if(mRootView != null && mConfig != null){
                PSConfigGenericViewSettings localSettings = mConfig.settings;
                int color = localSettings.backgroundColor;
                int radius =  localSettings.bkgCornerRadius;
                // A non-zero radius is given in dp and converted to pixels. For example, 8 dp at a
                // density of 2.0 gives 16 px. A curved drawable then rounds only the top corners:
                // GradientDrawable radii run top-left, top-right, bottom-right, bottom-left, each
                // as an x,y pair. Flat design zeroes all eight values but keeps the drawable and
                // its colour.
                if (radius != 0) {
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
                    GradientDrawable layout = (GradientDrawable) getResources().getDrawable(R.drawable.background_curved);
                    layout.setColor(color);
                    if(isFlatDesign()){
                        layout.setCornerRadii(new float[] { 0, 0, 0, 0, 0, 0, 0, 0 });
                    } else{
                        layout.setCornerRadii(new float[] { px, px, px, px, 0, 0, 0, 0 });
                    }
                    mRootView.setBackground(layout);
                } else {
                    mRootView.setBackgroundColor(color);
                }
            }

            if (mCloseBtn != null) {
                // Closing is requested through an action aimed at the page browser target,
                // carrying the edition GUID, rather than by removing the fragment directly. It is
                // ignored when the fragment is not usable.
                mCloseBtn.setOnClickListener(view -> {
                    try{
                        if(usable()){
                            Action action = new Action(ActionName.CLOSE_VIEW, ActionTarget.PAGE_BROWSER.name());
                            action.addParam(ActionParam.EDITION_GUID, mPageCollection.getEditionGuid());
                            ReaderManagerInstance.getInstance().getActionManager().notify(action);
                        }
                    }catch(Exception e){
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(e);
                        ReaderManager.reportError(contentException);
                    }
                });
            }

            if (mImageCarouselView != null) {
                // Display options are pushed to the carousel before any images load, so its item
                // labels follow the same page-name and page-number settings as the header.
                mImageCarouselView.setUsePageDisplayName(mUsePageDisplayName);
                mImageCarouselView.setShowPageNumbers(mShowPageNumbers);
                mImageCarouselView.enableItemDecoration(mApplyItemDecoration);
                mImageCarouselView.setImageClickListener(new OnClickedIndexListener() {
                    @Override
                    public void onClick(View view, int index) {
                        try {
                            onIndexClickedListener(view, index);
                        } catch (Exception exception) {
                            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                            templateException.setInternalException(exception);
                            ReaderManager.reportError(templateException);
                        }
                    }
                });

                //Create on image change listener and apply to carousel.
                OnMainImageChangedListener imageChangedListener = (position, isAdapterPosition) -> {
                    try{
                        // Tabs are synced only for real adapter positions. A -1 position or a
                        // non-adapter position still updates the jump controls below.
                        if (position > -1 && isAdapterPosition) {
                            //Handle Tab States
                            T baseReaderPage = getPageForPosition(position);
                            if(baseReaderPage != null){
                                updateTabs(baseReaderPage);
                            }
                        }

                        //Update Control visibility
                        int btnVisibility = mVisibility;
                        // Jump controls are offered only when skip buttons are enabled and the
                        // section list exists but is empty. With sections present, the tabs are
                        // the navigation.
                        if (mEnableSkipBtns && mSections != null && mSections.size() == 0) {
                            btnVisibility = View.VISIBLE;
                        }
                        if (mJumpControlsView != null){
                            mJumpControlsView.setVisibility(!isEnableSkipBtns() ? mVisibility : btnVisibility);
                        }
                        if (mJumpToStartBtn != null && mJumpToStartIv != null){
                            // Near the edges the matching control takes mVisibility. Example: with
                            // 10 pages and a limit of 2, the start controls are switched off at
                            // positions 0 and 1. The end controls are switched off when the
                            // position is greater than 10-1-2 = 7, that is at 8 and 9.
                            final int jumpStartVis = (mEnableSkipBtns && position < JUMP_TO_EDGE_PAGE_LIMIT) ? mVisibility : btnVisibility;
                            mJumpToStartBtn.setVisibility(jumpStartVis);
                            mJumpToStartIv.setVisibility(jumpStartVis);
                        }
                        if (mJumpToEndBtn != null && mJumpToEndIv != null){
                            final int jumpEndVis = (mEnableSkipBtns && position > mPages.size() - 1 - JUMP_TO_EDGE_PAGE_LIMIT) ? mVisibility : btnVisibility;
                            mJumpToEndBtn.setVisibility(jumpEndVis);
                            mJumpToEndIv.setVisibility(jumpEndVis);
                        }
                    }catch(Exception e){
                        ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        templateException.setInternalException(e);
                        ReaderManager.reportError(templateException);
                    }
                };
                mImageCarouselView.setPopup(mIsPopup);
                mImageCarouselView.setOnMainImageChangedListener(imageChangedListener);

                ImageOptions imageOptions = new ImageOptions();
                imageOptions.checkForDownloaded = mIsZipped; //If we're using a pre-downloaded edition, assume that everything is downloaded already
                imageOptions.placeholderResource = R.drawable.pagebrowser_placeholder;
                // The error and fallback resources share one drawable, while the loading
                // placeholder uses its own.
                imageOptions.errorResource = imageOptions.fallbackResource = R.drawable.pagebrowser_fallback;
                imageOptions.placeholder = ReaderManagerInstance.getInstance().getImageManager().getPlaceholderDrawable();
                imageOptions.fallback = ReaderManagerInstance.getInstance().getImageManager().getFallbackDrawable();
                imageOptions.error = ReaderManagerInstance.getInstance().getImageManager().getErrorDrawable();
                imageOptions.errorScaleType = ReaderManagerInstance.getInstance().getImageManager().getErrorScaleType();
                imageOptions.placeholderScaleType = ReaderManagerInstance.getInstance().getImageManager().getPlaceholderScaleType();
                imageOptions.mFallbackScaleType = ReaderManagerInstance.getInstance().getImageManager().getFallbackScaleType();
                imageOptions.placeholderUrl = ReaderManagerInstance.getInstance().getConfigManager().getPageBrowserPlaceholderImage();
                imageOptions.errorUrl = ReaderManagerInstance.getInstance().getConfigManager().getPageBrowserErrorImage();
                imageOptions.fallbackUrl = ReaderManagerInstance.getInstance().getConfigManager().getPageBrowserFallbackImage();
                // Loaded images use MATRIX scaling, which leaves sizing and positioning to the
                // image matrix.
                imageOptions.loadedScaleType = ImageView.ScaleType.MATRIX;
                mImageCarouselView.setImageOptions(imageOptions);
            }

            if(mSectionTabs != null && mShowTabStrip) {
                mTabs = new SparseIntArray();
                mSectionTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        try{
                            onSectionTabSelected(tab);
                        }catch(Exception e){
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        try{
                            onSectionTabSelected(tab);
                        }catch(Exception e){
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        try{
                            setTabAppearance(tab, false);
                        }catch(Exception e){
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }
                });
            }
            // Although guarded by the title check, this block sets both jump-button texts.
            // Resource strings are the defaults, and valid translations replace them.
            if(mTitleTV != null){
                PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
                String labelFirstPage = getResources().getString(R.string.pageBrowser_jumpToStart_page);
                String labelLastPage = getResources().getString(R.string.pageBrowser_jumpToEnd_page);
                if(languageTranslations != null){
                    if(PSUtils.isValidString(languageTranslations.frontPage)) {
                        labelFirstPage = languageTranslations.frontPage;
                    }
                    if(PSUtils.isValidString(languageTranslations.backPage)) {
                        labelLastPage = languageTranslations.backPage;
                    }
                }
                // Popup mode discards the page labels and applies article labels, again preferring
                // translations.
                if(mIsPopup){
                    labelFirstPage = getResources().getString(R.string.pageBrowser_jumpToStart_article);
                    labelLastPage = getResources().getString(R.string.pageBrowser_jumpToEnd_article);
                    if(languageTranslations != null){
                        if(PSUtils.isValidString(languageTranslations.firstArticle)) {
                            labelFirstPage = languageTranslations.firstArticle;
                        }
                        if(PSUtils.isValidString(languageTranslations.lastArticle)) {
                            labelLastPage = languageTranslations.lastArticle;
                        }
                    }
                }
                mJumpToStartBtn.setText(labelFirstPage);
                mJumpToEndBtn.setText(labelLastPage);
            }
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }

    @Override
    public void setupViews(View rootView) {
        try{
            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
            // Each view is looked up by id and may be absent from the layout, so every use is
            // null-checked. The setShow flags chosen before this call decide the initial
            // visibility.
            mCloseBtn = rootView.findViewById(R.id.pageBrowser_close);
            if (mCloseBtn != null) {
                int localVisibility = mVisibility;
                if (mShowClose) {
                    localVisibility = View.VISIBLE;
                }
                // The close text and font are applied only when the top strip is shown and the
                // close control is a TextView. Its visibility is set either way.
                if(mShowTopStrip && mCloseBtn instanceof TextView){
                    TextView label = (TextView) mCloseBtn;
                    if(languageTranslations != null && PSUtils.isValidString(languageTranslations.close)){
                        label.setText(languageTranslations.close);
                    }
                    if(mPrimaryFont != null){
                        label.setTypeface(mPrimaryFont);
                    }
                }
                mCloseBtn.setVisibility(localVisibility);
            }
            mTitleTV = rootView.findViewById(R.id.pageBrowser_title);
            if (mTitleTV != null) {
                int localVisibility = mVisibility;
                if (mShowTopTitle) {
                    localVisibility = View.VISIBLE;
                }
                if(mShowTopStrip){
                    if(languageTranslations != null && PSUtils.isValidString(languageTranslations.pageBrowser)){
                        mTitleTV.setText(languageTranslations.pageBrowser);
                    }
                    if(mPrimaryFont != null){
                        mTitleTV.setTypeface(mPrimaryFont);
                    }
                }
                mTitleTV.setVisibility(localVisibility);
            }
            /**
             * Views relating to the dynamic contents of the page browser
             */
            mSectionTabs = rootView.findViewById(R.id.pageBrowser_sections);
            mDivider1 = rootView.findViewById(R.id.pageBrowser_divider1);
            mDivider2 = rootView.findViewById(R.id.pageBrowser_divider2);

            // Hiding dividers is applied here once. doPostOnCreateView and onOrientationChanged
            // only change mDivider2 while dividers are enabled.
            if(!mShowDividers){
                if (mDivider1 != null) {
                    mDivider1.setVisibility(mVisibility);
                }
                if (mDivider2 != null) {
                    mDivider2.setVisibility(mVisibility);
                }
            }
            mImageCarouselView = rootView.findViewById(R.id.pageBrowser_imageCarousel);

            if(!mShowTopStrip && mJumpToEndBtn != null){
                mJumpToEndBtn.setVisibility(mVisibility);
            }

            /**
             * Views relating to jumping through the page browser
             */
            final View.OnClickListener jumpToStart = view -> jumpToEdge(true);

            final View.OnClickListener jumpToEnd = view -> jumpToEdge(false);

            mJumpToStartBtn = rootView.findViewById(R.id.pageBrowser_jumpToStartTv);
            if (mJumpToStartBtn != null) {
                mJumpToStartBtn.setOnClickListener(jumpToStart);
                // With the top strip off, all four jump controls start at mVisibility. The
                // carousel listener can change them again when the position changes.
                if(!mShowTopStrip){
                    mJumpToStartBtn.setVisibility(mVisibility);
                }
            }
            mJumpToEndBtn = rootView.findViewById(R.id.pageBrowser_jumpToEndTv);
            if (mJumpToEndBtn != null) {
                mJumpToEndBtn.setOnClickListener(jumpToEnd);
                if(!mShowTopStrip){
                    mJumpToEndBtn.setVisibility(mVisibility);
                }
            }
            mJumpToStartIv = rootView.findViewById(R.id.pageBrowser_jumpToStartIv);
            if (mJumpToStartIv != null) {
                mJumpToStartIv.setOnClickListener(jumpToStart);
                if(!mShowTopStrip){
                    mJumpToStartIv.setVisibility(mVisibility);
                }
            }
            mJumpToEndIv = rootView.findViewById(R.id.pageBrowser_jumpToEndIv);
            if (mJumpToEndIv != null) {
                mJumpToEndIv.setOnClickListener(jumpToEnd);
                if(!mShowTopStrip){
                    mJumpToEndIv.setVisibility(mVisibility);
                }
            }
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }

    /**
     * Writes straight to the title view, so it needs setupViews to have found the title.
     */
    protected void updatePageNumber(String pageSection){
        mTitleTV.setText(pageSection);
    }

    /**
     * Rebuilds the tab strip from mSections sorted by start page. SparseArray keeps keys in
     * ascending order, and a later section with the same start page replaces an earlier one.
     * mSections is refilled in that ascending order and a tab is added for each section. The
     * returned list is the same sections in descending start-page order, or null when there are no
     * sections or an error occurs.
     */
    protected ArrayList<ReaderSection> updateSectionTabs() {
        try{
            ArrayList<ReaderSection> sections = new ArrayList<>();
            //Adding section tabs to the pageBrowser_sections control
            if(mSections != null && mSections.size() > 0){
                SparseArray<ReaderSection> sidMap = new SparseArray<>();
                //Looping through the sections details and storing them by their start page.
                for(ReaderSection section : mSections){
                    sidMap.put(section.startPage, section);
                }
                int count = sidMap.size();
                mSections.clear();
                // Existing tabs are removed first so repeated calls do not duplicate the strip.
                mSectionTabs.removeAllTabs();
                for(int i=0; i < count; i++){
                    ReaderSection section = sidMap.get(sidMap.keyAt(i));
                    mSections.add(section);
                    TabLayout.Tab tab = ((TabLayout.Tab) mSectionTabs.newTab());
                    tab.setText(getTextForSectionTab(section));
                    // The tab font is applied before the tab is added to the strip.
                    updateTab(tab);
                    mSectionTabs.addTab(tab);
                    //Added the section
                    sections.add(section);
                }
                //Reversing the order of the returned sections
                Collections.reverse(sections);
                return sections;
            }
        }catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    protected void updateTab(TabLayout.Tab tab) {
        try {
            // Does nothing when neither font is loaded, leaving TabLayout's default styling.
            // Otherwise the first TextView of the tab is centred and given the default tab font.
            Typeface typface = getDefaultTabTypeface();
            if (typface != null) {
                View tabView = tab.view;
                TextView label = findTextViewForTab(tabView);
                if (label instanceof TextView) {
                    label.setGravity(Gravity.CENTER);
                    label.setTypeface(typface);
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    protected void updateTabs(T page) {
        try{
            TabLayout.Tab tab = findTabForPage(page);
            // Skipping an already selected tab avoids firing the selection listener again while
            // the carousel scrolls within one section.
            if (tab != null && !tab.isSelected()) {
                // select() invokes the OnTabSelectedListener from setupComponents synchronously,
                // so the flag is already false when onSectionTabSelected runs for this
                // programmatic change.
                allowOnTabSelected = false;
                tab.select();
            }
        }catch(Exception e){
            ContentException templateException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            templateException.setInternalException(e);
            ReaderManager.reportError(templateException);
        }
    }
}
