/*
 * Edition reader for ReaderEdition collections that adds article data to pages as overlays, opens
 * article popups in a separate reader and shows a page browser. When a collection is observed with
 * the "normal" page type, prepareOverlays fetches the edition's articles, stores them on the
 * current collection and calls refreshOverlays, which hands mOverlayLoaderFactory to every
 * EditionPageFragment the pager adapter holds. If the adapter does not exist yet, the refresh is
 * recorded in mRequestOverlayRefresh and replayed by updateAdapter. Page zero is attached to the
 * edition from both onCollectionObserved and pageZeroLoaded, and setupComponents may move the
 * pager to a stored page number. Failures are caught and reported as ContentException rather than
 * thrown.
 */
package com.sollario.reader_sdk.fragment.reader;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.adapter.FragmentPagerAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.BaseListener;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.component.reader.overlays.IOverlayLoaderFactory;
import com.sollario.reader_sdk.fragment.page.edition.EditionPageFragment;
import com.sollario.reader_sdk.fragment.pagebrowser.PSPageBrowserFragment;

import java.util.ArrayList;
import java.util.List;

public class PSPdfReader extends PSReader<ReaderEdition> {
    private static final String TAG = "PS_" + PSPdfReader.class.getSimpleName();
    /**
     * Starts as true and is replaced from the browser_pages_showClose resource in onCreate.
     */
    protected boolean shouldShowCloseOnPageBrowser = true;

    /**
     * Static accessor used by the anonymous listener in prepareOverlays when it logs or reports.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * Handed to each EditionPageFragment in refreshOverlays; this class reads it but does not
     * assign it.
     */
    protected IOverlayLoaderFactory mOverlayLoaderFactory;

    /**
     * Set when refreshOverlays runs before a pages adapter exists and cleared by the next refresh
     * that finds one, so updateAdapter can replay a refresh requested too early.
     */
    private boolean mRequestOverlayRefresh;

    private boolean mRequirePDFTron = true;

    private View mPagerBlocker;

    /**
     * Moves the pager to a stored page number, only when the reader manager exists with
     * jump-to-page enabled, content is present and the pager is non-null; a stored value of -1
     * means no jump.
     */
    private void resetCurrentPageToUpdatedPageIndex() {
        if (ReaderManagerInstance.getInstance() != null) {
            if (ReaderManagerInstance.getInstance().isJumpToPage() && hasContent()) {
                if (mViewPager != null) {
                    // The preference stored under getPostLoadPageJumpNumKey() wins;
                    // mPostLoadPageJumpNum applies only when no value is stored under that key.
                    int pageNumToUse = ReaderPreferences.getInternalPrefs().getInt(getPostLoadPageJumpNumKey(), mPostLoadPageJumpNum);
                    if (pageNumToUse != -1) {
                        BaseReaderPage page = findContentByPnum(pageNumToUse);
                        // Fallback when no page carries that number: a stored 12 that matches no
                        // page opens the first page index, while a page 12 found at group index 6
                        // sets item 6.
                        int pageIndexToLoad = mPageGroups.getFirstPageIndex();
                        if (page != null) {
                            pageIndexToLoad = mPageGroups.getIndexForPage(page);
                        }
                        mViewPager.setCurrentItem(pageIndexToLoad);
                    }
                }
            }
        }
    }

    @Override
    public void addDefaultParams(Action action) {
        super.addDefaultParams(action);
        try {
            if (mPageCollection != null) {
                action.addParam(Action.ActionParam.PUBLICATION_NAME, ((ReaderEdition) mPageCollection).getPublicationName());
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    @Override
    protected PageGroups getPopups() {
        return getPageCollection().getArticles();
    }

    @Override
    public void loadContent(boolean refresh) {
        try {
            // Without content the base load never starts; the load listener, if set, gets
            // INVALID_EDITION instead, and with no listener the call does nothing.
            if (hasContent()) {
                super.loadContent(refresh);
            } else {
                if (mLoadListener != null) {
                    mLoadListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                }
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    @Override
    public void onCollectionObserved(ReaderEdition edition) {
        try {
            // Attaches page zero when it was loaded before the collection arrived; pageZeroLoaded
            // covers the opposite order.
            if (edition != null && mPageZero != null) {
                edition.setPageZero(mPageZero);
            }
            // Overlays are fetched only for the "normal" page type, matched case-insensitively; a
            // null mPageType throws here and is routed to onContentException.
            if (mPageType.equalsIgnoreCase("normal")) {
                prepareOverlays(edition);
            }
        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }
        // Outside the try, so the base class receives the edition even when page zero or overlay
        // setup failed.
        super.onCollectionObserved(edition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before the base onCreate, so any use of the field during it sees the resource value
        // rather than the default true.
        shouldShowCloseOnPageBrowser = getResources().getBoolean(R.bool.browser_pages_showClose);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void openPopupsList(BaseReaderPage page) {
        try {
            if (usable()) {
                ContentOptions contentOptions = new ContentOptions();
                contentOptions.pageId = page.getId();
                contentOptions.pageNum = page.getPageNum();
                contentOptions.pageType = "popup";
                contentOptions.activityClass = ReaderManagerInstance.getInstance().getClassManager().getPopupActivityClass();
                contentOptions.fragmentClass = ReaderManagerInstance.getInstance().getClassManager().getPopupsClass();
                contentOptions.wasLoadedFromReader = true;

                // With no popup activity class configured, the popup reader gets this activity;
                // when a class is set, null is passed for this argument.
                AppCompatActivity activity = contentOptions.activityClass == null ? (AppCompatActivity) getActivity() : null;

                // The layout id is carried over only when the current reader was itself opened
                // with an activity class.
                if (mContentOptions != null && mContentOptions.activityClass != null) {
                    contentOptions.layoutId = mContentOptions.layoutId;
                }

                // A new ReaderEdition built from the current one has its page groups set to its
                // articles, so the popup reader pages through articles.
                ReaderEdition hubbleEdition = new ReaderEdition((ReaderEdition) mPageCollection);
                hubbleEdition.setPageGroups(hubbleEdition.getArticles());

                // The popup reader shares this reader's load listener and popup fragment manager.
                ReaderManagerInstance.getInstance().loadReader(getActivity(), activity, getPopupFragmentManager(), hubbleEdition, contentOptions, mLoadListener);
            }
        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }
    }

    @Override
    protected void pageZeroLoaded() {
        super.pageZeroLoaded();
        // Attaches page zero to the current edition once it has loaded, provided both exist.
        if (mPageCollection != null && mPageZero != null) {
            ((ReaderEdition) mPageCollection).setPageZero(mPageZero);
        }
    }

    @Override
    protected boolean savePSConfig() {
        return true;
    }

    @Override
    public void setupComponents() {
        super.setupComponents();
        // Runs after the base setup; the jump needs mViewPager to be non-null at this point,
        // otherwise it is skipped.
        resetCurrentPageToUpdatedPageIndex();
    }

    @Override
    public void showPageBrowser(int containerId) {
        try {
            // With no page groups nothing is shown and no visibility action is sent.
            PageGroups pages = getPageGroups();
            if (pages != null) {
                ArrayList<String> pageStrings = new ArrayList<>();
                List<ReaderSection> sections = ((ReaderEdition) getPageCollection()).getSections();
                ReaderEdition edition = (ReaderEdition) getPageCollection();
                // The browser gets the id of every page in list order, plus the group at
                // getCurrentPageIndex().
                for (BaseReaderPage page : pages.getPageList()) {
                    pageStrings.add(page.getId());
                }
                // The browser is told the edition is zipped exactly when it is downloaded; a null
                // edition counts as not zipped.
                boolean isZipped = edition != null && edition.isDownloaded();
                Bundle args = new Bundle();
                args.putBoolean("arg_manual_load", true);
                PSPageBrowserFragment pageBrowserFragment = new PSPageBrowserFragment();
                pageBrowserFragment.setArguments(args);
                pageBrowserFragment.setCurrentPageGroup(pages.get(getCurrentPageIndex()));
                pageBrowserFragment.setPageStrings(pageStrings);
                pageBrowserFragment.setIsPopup(false);
                pageBrowserFragment.setIsZipped(isZipped);
                pageBrowserFragment.setEnableSkipBtns(true);
                pageBrowserFragment.setReaderEdition(edition);
                pageBrowserFragment.setShowClose(getResources().getBoolean(R.bool.browser_pages_showClose));

                // Sections are copied into a new ArrayList of the same size; a null section list
                // throws here, is reported, and no browser is shown.
                ArrayList<ReaderSection> sectionsList = new ArrayList<>(sections.size());
                sectionsList.addAll(sections);
                pageBrowserFragment.setSections(sectionsList);

                FragmentManager fragmentManager = getParentFragmentManager();
                // When the container already holds a fragment, it is removed and the top
                // back-stack entry is popped at once before the new browser replaces the
                // container; the browser goes onto the back stack, so back navigation closes it.
                Fragment previous = fragmentManager.findFragmentById(containerId);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (previous != null) {
                    transaction.remove(previous).commit();
                    fragmentManager.popBackStackImmediate();
                }
                fragmentManager.beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(containerId, pageBrowserFragment).addToBackStack(null).commit();

                // Listeners learn that the browser is visible, together with the current page's
                // parameters and the default parameters, including the publication name when a
                // collection exists.
                Action action = new Action(Action.ActionName.PAGEBROWSER_VISBILITY_CHANGED, TAG);
                action.addParam(Action.ActionParam.VISIBILITY, View.VISIBLE);
                addPageParams(action, mCurrentPage);
                addDefaultParams(action);
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    @Override
    public void updateAdapter(boolean resetExisting) {
        // The pending overlay refresh is replayed only after the base update, since
        // refreshOverlays needs mPagesAdapter.
        super.updateAdapter(resetExisting);
        try {
            if (mRequestOverlayRefresh) {
                refreshOverlays();
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    public void prepareOverlays(ReaderEdition edition) {
        try {
            // Copies the reader's options and points them at the popup list: URL, last-modified
            // value and content directory all come from the current collection, not from the
            // edition passed in.
            ContentOptions contentOptions = new ContentOptions(mContentOptions);
            contentOptions.pageType = "popup";
            contentOptions.additionalUrl = mPageCollection.getPopupListUrl();
            contentOptions.lastModified = mPageCollection.getLastModified();
            contentOptions.requestedPath = mPageCollection.getContentDir();

            // Only article data is requested; a reply that is a ReaderEdition replaces the current
            // collection's articles and refreshes overlays, while any other reply, or one arriving
            // after the collection is gone, is ignored.
            ReaderManagerInstance.getInstance().getContentManager().getEditionArticlesOnly(edition, contentOptions, new IContentManager.IContentListener<PageCollection>() {
                @Override
                public void deliverContent(PageCollection content) {
                    try {
                        if (content instanceof ReaderEdition && mPageCollection != null) {
                            ((ReaderEdition) mPageCollection).setArticles(((ReaderEdition) content).getArticles());
                            refreshOverlays();
                        }
                    } catch (Throwable throwable) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), throwable));
                    }
                }

                @Override
                public void failed(ContentException e) {
                    // Failure is only logged; no overlay refresh happens.
                    Log.e(getLogTag(), "Article Download Failure: " + e);
                }
            });
        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }
    }

    public void refreshOverlays() {
        try {
            if (mPagesAdapter != null) {
                // Cleared before the loop, so a failure inside it does not leave a refresh pending
                // for updateAdapter.
                mRequestOverlayRefresh = false;
                SparseArray<Fragment> fragments = mPagesAdapter.getFragments();
                // Only fragments the adapter holds at this moment are updated; pages it creates
                // later are not touched by this loop.
                for (int i = 0, size = fragments.size(); i < size; i++) {
                    Fragment fragment = fragments.valueAt(i);
                    if (fragment instanceof EditionPageFragment) {
                        EditionPageFragment epf = (EditionPageFragment) fragment;
                        epf.setOverlayLoaderFactory(mOverlayLoaderFactory);
                        epf.loadOverlays();
                    }
                }
            } else {
                // no adapter yet: refresh once it has been updated
                mRequestOverlayRefresh = true;
            }
        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }
    }
}
