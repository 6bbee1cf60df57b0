/*
 * Declares the operations a paged reader exposes over a collection type T bounded by
 * PageCollection: loading pages or content, moving by index, page number, direction or to the
 * start and end, choosing single or dual page spreads and fit-to-width, and handing out its pager,
 * pages adapter, current page and collection. Implementations receive and return the same T
 * through setPageCollection, getPageCollection, updateCollectionState and the updateCollection
 * overloads, so a reader bound to ReaderEdition deals only in editions. The interface holds no
 * state and fixes no order of calls.
 */
package com.sollario.reader_sdk.fragment.reader;

import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.adapter.BasePagerAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.reader.ReaderPager;
import com.sollario.reader_sdk.fragment.BaseFragment;

import java.util.List;

/**
 * Defines the required methods to implement an edition reader
 */


public interface IReader<T extends PageCollection> {
    void loadPages(List<BaseReaderPage> pages, boolean toAdd);

    String getPageType();

    PageGroups getPageGroups();

    void goToIndex(int index);

    void setBlockReaderLoad(boolean blockReaderLoad);

    boolean isReaderLoadBlocked();

    void setVisibility(int visibility);

    void setPageType(String type);

    void goToStartPage();

    void goToEndPage();

    void goToPrevPage();

    void goToNextPage();

    void enablePageSwipe(boolean enabled);

    boolean canGoBack();

    void goToDirection(int direction);

    void setForcedDualPageSpread(boolean hasContent);

    void addDefaultParams(Action action);

    ReaderPager getViewPager();

    boolean isFirstLoad();

    ContentOptions getContentOptions();

    BaseReaderPage getCurrentPage();

    int getCurrentPageIndex();

    int getPreviouslyViewedPageIndex();

    void showPageBrowser(int containerId);

    /**
     * Has an int overload further down, so a colour can be given either as a string or as an int
     * value.
     */
    void setBackgroundColorValue(String string);

    BaseContent getReaderPage(int position);

    String getCurrentPageId();

    int getCurrentPageNum();

    /**
     * The no-argument form stands beside an overload that takes an index, so a label can be asked
     * for a page other than the current one.
     */
    String getPageNumberLabel();

    BaseFragment getBaseFragment();

    /**
     * Typed to PageGroup items inside a PageGroups set, the same container type that getPageGroups
     * returns.
     */
    BasePagerAdapter<PageGroup, PageGroups> getPagesAdapter();

    boolean isDualPageSpread();

    void goToPage(int pageNum);

    void setForcedSinglePageSpread(boolean b);

    void updateDoublePaged(int currentPageNum);

    int getPageCount();

    boolean isFitToWidth();

    boolean isForceSinglePageSpread();

    boolean shouldBeDualPageSpread();

    boolean isForcedDualPageSpread();

    /**
     * Takes the same isConfigurationChange flag as setFitToWidth, so both layout setters can be
     * told whether the call comes from a configuration change.
     */
    void setDualPageSpread(boolean dualPageSpread, boolean isConfigurationChange);

    void updateCollectionState(T edition);

    void updateCollection(T edition);

    /**
     * Overload that also carries ContentOptions, the same type exposed separately through
     * getContentOptions and setContentOptions.
     */
    void updateCollection(T edition, ContentOptions contentOptions);

    int getVisibility();

    String getPageNumberLabel(int index);

    String getPageNumberString(int pageNumberToUse);

    T getPageCollection();

    void setFitToWidth(boolean fitToWidth, boolean isConfigurationChange);

    FragmentManager getPopupFragmentManager();

    void setPopupFragmentManager(FragmentManager fragmentManager);

    void goBack();

    void setContentOptions(ContentOptions contentOptions);

    int doPostLoadPageJump();

    void setPageCollection(T pageCollection);

    void setBackgroundColorValue(int rgbColor);

    int getPostLoadPageJumpNum();

    void setPostLoadPageJumpNum(int pageNum);

    /**
     * Overload that pairs the page number with a page ID.
     */
    void setPostLoadPageJumpNum(int pageNum, String pageID);

    void loadContent(boolean reset);

    void resetContents();

    void resetFirstLoad();
}
