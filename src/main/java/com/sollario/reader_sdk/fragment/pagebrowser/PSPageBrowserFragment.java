/*
 * A page browser that shows a collection's pages as carousel thumbnails with section tabs.
 * fetchContents either passes on pages it already holds or asks the content manager for them by
 * page strings, tagged as popup or normal, and hands the results to obtainedPagesFromDB.
 * loadContent then works on the UI thread: it builds a PageBrowserPage for each page, maps page
 * numbers to section tab indexes in mTabs, optionally groups pages by named section, and scrolls
 * to the start page. Tapping a thumbnail sends a go-to-page action followed by a close action for
 * the browser. Selecting a tab scrolls to that section's first page.
 */
package com.sollario.reader_sdk.fragment.pagebrowser;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.config.IConfigManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.downloads2.IEndpointManager;
import com.sollario.reader_sdk.component.listener.IBrowsable;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageBrowserPage;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.threading.PSThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

public class PSPageBrowserFragment<T extends IBrowsable> extends PageBrowserFragment<T> {
    private static final String TAG = "PS_" + PSPageBrowserFragment.class.getSimpleName();
    /**
     * Page identifiers used for the database lookup when no pages are held yet.
     */
    protected ArrayList<String> mPageStrings;

    @Override
    protected void onIndexClickedListener(View v, int position){
        try{
            //Page index in list.  Move to it in the activity and minimize page browser
            if (usable() && mPages != null) {
                T page = mPages.get(position);

                //Fire Action to goto page
                Action action = new Action(Action.ActionName.GOTOPAGE, TAG, Action.ActionParam.PAGE_NUM, page.getPageNum());
                action.addParam(Action.ActionParam.PAGE_GUID, page.getId());
                action.addParam(Action.ActionParam.EDITION_GUID, mPageCollection.getEditionGuid());
                ReaderManagerInstance.getInstance().getActionManager().notify(action);

                //Also fire an action to close the Page Browser View
                Action closeAction = new Action(Action.ActionName.CLOSE_VIEW, Action.ActionTarget.PAGE_BROWSER.name());
                ReaderManagerInstance.getInstance().getActionManager().notify(closeAction);
            }
        } catch (Exception e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Picks the thumbnail URL in order. First the ReaderPage thumbnail. If that is empty, popups
     * use the configured placeholder (flagged isPlaceHolderImage) when it is enabled and
     * non-empty, else the page-JPG endpoint keyed by page id. Non-popups use the endpoint keyed by
     * getIosPid. The name is copied only for popups, and the display name only when
     * mUsePageDisplayName is set. Returns null if anything throws, so callers may receive null
     * entries.
     */
    protected PageBrowserPage buildPageBrowserPage(T page) {
        try {
            IConfigManager zoneConfigManager = ReaderManagerInstance.getInstance().getConfigManager();
            IEndpointManager endpointManager = ReaderManagerInstance.getInstance().getEndpointManager();

            PageBrowserPage pageBrowserPage = new PageBrowserPage();
            String imageUrlString = null;
            if (page instanceof ReaderPage) {
                imageUrlString = ((ReaderPage) page).getThumbnailUrl();
            }

            if (TextUtils.isEmpty(imageUrlString)) {
                if (mIsPopup) {
                    if (zoneConfigManager.showPageBrowserPlaceholderImage() && !TextUtils.isEmpty(zoneConfigManager.getPageBrowserPlaceholderImage())) {
                        imageUrlString = zoneConfigManager.getPageBrowserPlaceholderImage();
                        pageBrowserPage.isPlaceHolderImage = true;
                    } else {
                        imageUrlString = endpointManager.getPageJpgEndpoint(page.getPageId(),
                                page.isEncrypted(), mPageCollection.getLastModified()).toString();
                    }
                } else {
                    imageUrlString = endpointManager.getPageJpgEndpoint(page.getIosPid(),
                            page.isEncrypted(), mPageCollection.getLastModified()).toString();
                }

            }

            String name = page.getName();
            if (mIsPopup && !TextUtils.isEmpty(name)) {
                pageBrowserPage.name = name;
            }

            if (mUsePageDisplayName) { //use page display name rather than page number.
                pageBrowserPage.displayName = page.getDisplayName();
            }

            pageBrowserPage.url =  imageUrlString;
            pageBrowserPage.isEncrypted = page.isEncrypted();
            pageBrowserPage.number = page.getPageNum();
            pageBrowserPage.lastModified = page.getLastModified();
            return pageBrowserPage;
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
            return null;
        }
    }

    @Override
    protected TabLayout.Tab findTabForPage(T page) {
        try{
            if(page != null && mTabs != null) {
                // mTabs maps a page number to a section tab index; -1 means the page has no
                // section, and then no tab is returned.
                int sectionIndex = mTabs.get(page.getPageNum(), -1);
                if (sectionIndex > -1) {
                    return mSectionTabs.B(sectionIndex);
                }
            }
        }catch (Exception e){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @Override
    protected void handlePageChanged(int position, IBrowsable browsable) {
        try {
            // When no browsable is given, the page at a non-negative position is looked up.
            if (position >= 0 && browsable == null) {
                browsable = mPages.get(position);
            }
            updatePageNumber(getPageLabel((T) browsable, mPages.size()));
            mImageCarouselView.setCurrentPage(position);
            mImageCarouselView.scrollToSelectedChild(position, true);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected void fetchContents() {
        try{
            // Held pages are passed straight on. With no pages and no page strings, nothing is
            // fetched and no callback fires.
            if(mPages != null){
                obtainedPagesFromDB(mPages);
            } else if(mPageStrings != null && mPageStrings.size() > 0) {
                ContentOptions contentOptions = new ContentOptions();
                if (mIsPopup) {
                    // The page type tells the content manager which kind of pages to return for
                    // the given identifiers.
                    contentOptions.pageType = "popup";
                } else {
                    contentOptions.pageType = "normal";
                }
                ReaderManagerInstance.getInstance().getContentManager().getPageListFromDb(mPageStrings,
                        contentOptions, new IContentManager.IContentListListener<List<? extends BaseReaderPage>>() {
                            @Override
                            public void deliverContent(List<? extends BaseReaderPage> content) {
                                try {
                                    // Unchecked cast: the delivered BaseReaderPage list is taken
                                    // to contain T instances.
                                    obtainedPagesFromDB((List<? extends T>) (List) content);
                                } catch (Throwable e) {
                                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    contentException.setInternalException(e);
                                    ReaderManager.reportError(contentException);
                                }
                            }

                            @Override
                            public void failed(ContentException e) {
                                try {
                                    onContentException(e);
                                } catch (Throwable ex) {
                                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    contentException.setInternalException(ex);
                                    ReaderManager.reportError(contentException);
                                }
                            }
                        });
            }
        }catch (Exception e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void loadContent() {
        try {
            // All view work is submitted as a UI-thread task, so this method can be called from
            // any thread.
            PSThreadManager.getInstance().submitOnUiThread( () -> {
                try {
                    if (mPages != null && mImageCarouselView != null) {
                        int numberOfPages = mPages.size();
                        ArrayList<PageBrowserPage> pages = new ArrayList<>(numberOfPages);
                        IBrowsable startPage = null;
                        ArrayList<ReaderSection> sectionDefs = updateSectionTabs();
                        // The named-section map is rebuilt on each load when section numbering is
                        // on; otherwise it is not touched.
                        if(mUseSectionPageNumbering)
                            mNamedSections = new HashMap<>();
                        // Carries over to the next page when no section matches it
                        int sectionTab = -1;
                        for (int i = 0; i < numberOfPages; i++) {
                            IBrowsable page = mPages.get(i);
                            // The start page is matched by page number, not by list position.
                            if (page.getPageNum() == mStartPage) {
                                startPage = page;
                            }
                            pages.add(buildPageBrowserPage((T) page));
                            int pageNum = page.getPageNum();
                            if (sectionDefs != null) {
                                // First section that starts at or before this page
                                for (ReaderSection section : sectionDefs) {
                                    if (pageNum >= section.startPage) {
                                        // The first section in sectionDefs order with startPage <=
                                        // pageNum wins, so the result depends on that order. With
                                        // sections listed as 9, 5, 1, page 7 gets the one starting
                                        // at 5. The stored index comes from mSections, not
                                        // sectionDefs.
                                        sectionTab = mSections.indexOf(section);
                                        break;
                                    }
                                }
                            }
                            if (sectionTab > -1) {
                                mTabs.put(page.getPageNum(), sectionTab);
                            }

                            if (mUseSectionPageNumbering) {
                                // Each match in the display name that is not all digits counts as
                                // a section name, and the page is appended to that name's list. A
                                // display name whose matches are "A" and "3" files the page under
                                // "A" only.
                                Matcher matcher = VALID_PATTERN.matcher(page.getDisplayName());
                                while (matcher.find()) {
                                    String name = matcher.group();
                                    if (!TextUtils.isDigitsOnly(name)) {
                                        ArrayList<BaseReaderPage> sectionPages = mNamedSections.get(name);
                                        if (sectionPages == null) {
                                            sectionPages = new ArrayList<>();
                                        }
                                        sectionPages.add((BaseReaderPage) page);
                                        sectionPages.trimToSize();
                                        mNamedSections.put(name, sectionPages);
                                    }
                                }
                            }
                        }
                        // Carousel positions are zero-based while mStartPage is a page number,
                        // hence the minus one.
                        mImageCarouselView.setCurrentPage(mStartPage - 1);
                        mImageCarouselView.setItems(pages);
                        mImageCarouselView.updateItemDecoration();
                        mRootView.setVisibility(View.VISIBLE);
                        // When no page carries mStartPage's number, no scroll, tab update or page
                        // label is applied.
                        if (startPage != null) {
                            IBrowsable finalStartPage = startPage;
                            // Scrolling, tab selection and the label are submitted as a further UI
                            // task, queued behind this one.
                            PSThreadManager.getInstance().submitOnUiThread( () -> {
                                try {
                                    if (mStartPage > 0) {
                                        mImageCarouselView.scrollToSelectedChild(mStartPage - 1, false);
                                    }
                                    if (mSections != null) {
                                        updateTabs((T) finalStartPage);
                                    }
                                    // Uses mStartPage - 1 as a list index, which relies on page N
                                    // sitting at position N-1 in mPages.
                                    updatePageNumber(getPageLabel(mPages.get(mStartPage - 1), mPages.size()));
                                }catch (Throwable e){
                                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    contentException.setInternalException(e);
                                    ReaderManager.reportError(contentException);
                                }
                            });
                        }
                    }
                }catch (Throwable e){
                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(e);
                    ReaderManager.reportError(contentException);
                }
            });
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Must be set before fetchContents runs to take part in the database lookup.
     */
    public void setPageStrings(ArrayList<String> pageStrings) {
        mPageStrings = pageStrings;
    }

    @Override
    protected void onSectionTabSelected(TabLayout.Tab tab) {
        try {
            if (usable()) {
                if (tab != null && mCurrentTab != null && !mCurrentTab.j().equals(tab.j()) && allowOnTabSelected) {
                    int tabPosition = tab.g();
                    ReaderSection section = mSections.get(tabPosition);
                    if (section != null) {
                        trackSectionSelected(section);
                        int position = section.startPage - 1;
                        mImageCarouselView.scrollToSelectedChild(position, false, true);
                    }
                }
                mCurrentTab = tab;
                allowOnTabSelected = true;
                setTabAppearance(tab, true);
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Notifies the section's name, start page and the collection's edition id as a
     * section-selected action; failures are reported, not thrown.
     */
    protected void trackSectionSelected(ReaderSection section) {
        try {
            Action action = new Action(Action.ActionName.SECTION_SELECTED, TAG);
            action.addParam(Action.ActionParam.SECTION_NAME, section.name);
            Log.w("Jordan", "Section: " + section.name + ", " + section.startPage);
            action.addParam(Action.ActionParam.PAGE_NUM, section.startPage);
            action.addParam(Action.ActionParam.EDITION_GUID, mPageCollection.getEditionGuid());
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }
}
