/*
 * Arranges a flat list of reader pages into an ordered list of page groups and answers lookups
 * from a page id, page number or page object to the index of the group holding it. In single mode
 * each page gets its own group; in dual mode a lone first page is followed by pairs. The flat list
 * and the groups are kept side by side, and changes made through update, setDualPageMode or
 * reversePages rebuild every group from the flat list via refreshGroups and listToGroups, while
 * setPageList only swaps the list. A reverse request waits in a flag until the next rebuild, which
 * reverses the flat list in place and toggles the reversed state that the first and last index
 * lookups read. Most methods catch any failure, report it to ReaderManager and return a default
 * such as null or -1 instead of throwing.
 */
package com.sollario.reader_sdk.component.object.content;

import android.util.Log;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.util.PSUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Itself the list of groups, so size() and get() count and fetch groups, while mPageList holds the
 * flat pages those groups were built from.
 */
public class PageGroups extends ArrayList<PageGroup> implements Serializable {
    private static final String TAG = "PS_" + PageGroups.class.getSimpleName();

    /**
     * Flat page list the groups are built from; once a reversal has run it holds the pages in
     * reversed order, and getPageByIndex and getPageCount read it rather than the groups.
     */
    private List<BaseReaderPage> mPageList;

    private boolean mDualPageMode = false;
    /**
     * Pending reverse request, consumed and cleared by the next grouping pass in
     * reversePages(List).
     */
    private boolean mReverseRequired;
    /**
     * True after an odd number of reversals; getFirstPageIndex and getLastPageIndex swap ends
     * while it is set.
     */
    private boolean mReversed;

    public PageGroups(int initSize) {
        super(initSize);
        mPageList = new ArrayList<>(initSize);
    }

    /**
     * Copies the groups (the same PageGroup objects, since ArrayList's copy constructor shares its
     * elements), a new list over the same pages and the three flags, without regrouping.
     */
    public PageGroups(PageGroups copy) {
        super(copy);

        try {
            // If the source has no page list this throws before the flags are copied; the error is
            // reported and the copy keeps a null list and default flags.
            mPageList = new ArrayList<>(copy.getPageList());
            mDualPageMode = copy.mDualPageMode;
            mReverseRequired = copy.mReverseRequired;
            mReversed = copy.mReversed;
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * Groups the list with the default flags, so every page lands in its own group and no reversal
     * runs; the list is stored as given, not copied.
     */
    public PageGroups(List<? extends BaseReaderPage> pages) {
        //Build a list of groups
        try {
            mPageList = (List<BaseReaderPage>) pages;
            List<PageGroup> groups = listToGroups(mPageList);
            addAll(groups);
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * The reverse request and the list must be stored before setDualPageMode runs, because that
     * call builds the groups and the grouping pass reads and consumes the request. On a new object
     * mReversed is still false, so only a request of true is recorded.
     */
    public PageGroups(List<BaseReaderPage> pageList, boolean dualPageMode, boolean reverse) {
        try {
            //Save the flags
            if (reverse != mReversed)
                mReverseRequired = reverse;

            mPageList = pageList;
            setDualPageMode(dualPageMode);
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    public BaseReaderPage getFirstPage() {
        // The page that stands for the first group, as the reader passes it on a page change.
        return isEmpty() ? null : get(getFirstPageIndex()).getPage();
    }

    /**
     * With three single-page groups built reversed as [p2], [p1], [p0], this returns 2, the group
     * holding the original first page.
     */
    public int getFirstPageIndex() {
        // A group index, as the pager uses it; getPageByIndex indexes the flat page list instead.
        return isReversed() ? size() - 1 : 0;
    }

    /**
     * Resolves the id to a page through the groups and then back to that page's group index; -1
     * when no group holds the id.
     */
    public int getIndexForId(String pageId) {
        BaseReaderPage selectedPage = getPageById(pageId);
        if (selectedPage != null) {
            try {
                return getIndexForPage(selectedPage);
            } catch (Throwable t) {
                ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                iae.setInternalException(t);
                ReaderManager.reportError(iae);
            }
        }
        return -1;
    }

    /**
     * Scans groups in order and returns the first whose pages match, by id when the page has one
     * and by page number otherwise; a null page, no match or a failure gives -1.
     */
    public int getIndexForPage(BaseReaderPage selectedPage) {
        try {
            int groupCount = size();
            if (selectedPage != null) {
                //Loop over the list and return the index of the PageGroup this page is located in
                for (int ind = 0; ind < groupCount; ind++) {
                    PageGroup currentGroup = get(ind);

                    if (currentGroup == null)
                        continue;

                    boolean groupMatch = false;
                    String selectedPageId = selectedPage.getId();
                    if (selectedPageId != null) {
                        groupMatch = currentGroup.getPageById(selectedPageId) != null;
                    } else {
                        groupMatch = currentGroup.getPageByPnum(selectedPage.getPageNum()) != null;
                    }

                    if (groupMatch)
                        return ind;
                }
            }
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
        return -1;
    }

    /**
     * Same two-step lookup as getIndexForId, keyed on page number.
     */
    public int getIndexForPnum(int pageNumber) {
        BaseReaderPage selectedPage = getPageByPnum(pageNumber);
        if (selectedPage != null) {
            try {
                return getIndexForPage(selectedPage);
            } catch (Throwable t) {
                ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                iae.setInternalException(t);
                ReaderManager.reportError(iae);
            }
        }
        return -1;
    }

    public BaseReaderPage getLastPage() {
        return isEmpty() ? null : get(getLastPageIndex()).getPage();
    }

    /**
     * Mirror of getFirstPageIndex: the last group unless reversed, when it is group 0; an empty,
     * unreversed list gives -1, which getLastPage guards against with isEmpty.
     */
    public int getLastPageIndex() {
        return isReversed() ? 0 : size() - 1;
    }

    /**
     * Returns the first page with this id in group order, or null when none matches or the scan
     * fails.
     */
    public BaseReaderPage getPageById(String pageId) {
        BaseReaderPage targetReaderPage = null;
        try {
            //Iterate over each page group
            for (PageGroup currentGroup : this) {
                targetReaderPage = currentGroup.getPageById(pageId);
                if (targetReaderPage != null)
                    return targetReaderPage;
            }
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
        return targetReaderPage;
    }

    /**
     * Indexes the flat page list, not the groups; an index outside 0 to size-1 or a null list
     * gives null. With 6 pages in dual mode, index 5 is a page here although group index 5 does
     * not exist.
     */
    public BaseReaderPage getPageByIndex(int index) {
        BaseReaderPage pageForIndex = null;
        try {
            pageForIndex = mPageList != null && index >= 0 && index < mPageList.size() ? mPageList.get(index) : null;
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
        return pageForIndex;
    }

    public BaseReaderPage getPageByPnum(int pageNumber) {
        BaseReaderPage targetReaderPage = null;
        try {
            //Iterate over each page group
            for (PageGroup currentGroup : this) {
                targetReaderPage = currentGroup.getPageByPnum(pageNumber);
                if (targetReaderPage != null)
                    return targetReaderPage;
            }
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }

        return targetReaderPage;
    }

    /**
     * Counts flat pages, not groups: 6 pages in dual mode give 6 here while size() is 4.
     */
    public int getPageCount() {
        return mPageList == null ? 0 : mPageList.size();
    }

    public List<BaseReaderPage> getPageList() {
        return mPageList;
    }

    /**
     * Copies each group's pages into a fresh list, one list per group in group order; null groups
     * are skipped, so the result can be shorter than size().
     */
    public List<List<BaseReaderPage>> groupsToList() {
        List<List<BaseReaderPage>> list = new ArrayList<>(size());
        try {
            List<BaseReaderPage> sublist;
            for (PageGroup pageGroup : this) {
                if (pageGroup != null) {
                    sublist = new ArrayList<>(pageGroup.getPageCount());
                    sublist.addAll(pageGroup.getPages());
                    list.add(sublist);
                }
            }
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
        return list;
    }

    public boolean isDualPageMode() {
        return mDualPageMode;
    }

    /**
     * Compares ids, ignoring case, against the page of the group that getFirstPageIndex selects.
     */
    public boolean isFirstPage(BaseReaderPage page) {
        BaseContent p = getFirstPage();
        return page.getId().equalsIgnoreCase(p.getId());
    }

    public boolean isLastPage(BaseReaderPage page) {
        BaseContent p = getLastPage();
        return page.getId().equalsIgnoreCase(p.getId());
    }

    public boolean isReversed() {
        return mReversed;
    }

    /**
     * Builds a new PageGroups from pageList using this object's mode and pending reverse request;
     * the returned object only carries the groups, its own page list stays empty, and callers copy
     * the groups in with addAll. A null list gives an empty result.
     */
    public PageGroups listToGroups(List<BaseReaderPage> pageList) {
        if (pageList == null)
            return new PageGroups(0);

        //Build a list of groups
        int sizeEstimation = pageList.size();
        // Only an initial capacity: 6 pages estimate 3 but produce 4 groups, and the list grows as
        // needed.
        if (mDualPageMode)
            sizeEstimation = sizeEstimation / 2;

        PageGroups outputGroups = new PageGroups(sizeEstimation);

        try {
            int listCount = pageList.size();
            // An empty list skips both the reversal and the grouping, so a pending reverse request
            // stays set for the next rebuild.
            if (listCount > 0) {

                // Reverse PageList
                if (mReverseRequired)
                    reversePages(pageList);

                // Layout for n pages: page 0 alone, then pairs (1,2), (3,4) and so on, then the
                // last page alone when n is even. For 6 pages that gives [0], [1,2], [3,4], [5];
                // for 5 pages the last page, 4, ends the pair [3,4]. With 1 page, only [0].
                if (mDualPageMode) {
                    // Add first page as a single-page group.
                    outputGroups.add(new PageGroup(pageList.get(0), false));

                    // Group the rest of the pages in pairs
                    int pageListSize = pageList.size();

                    // Loop over range with an increment of two.
                    for (int i = 1; i < pageListSize - 1; i = i + 2)
                        outputGroups.add(new PageGroup(pageList.get(i), pageList.get(i + 1)));

                    // Add the Last page.
                    if (pageListSize % 2 == 0)
                        outputGroups.add(new PageGroup(pageList.get(pageListSize - 1)));

                } else {
                    //Build groups with one page each.
                    for (int i = 0; i < listCount; i++) {
                        BaseReaderPage currentPage = pageList.get(i);
                        // Only the first group is built with false; for 3 pages that gives [p0]
                        // with false, then [p1] and [p2] with true.
                        PageGroup newGroup = new PageGroup(currentPage, i != 0);
                        outputGroups.add(newGroup);
                    }
                }
            }
        } catch (Throwable t) {
            // A failure partway leaves the groups built so far in the result, which is still
            // returned.
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }

        return outputGroups;
    }

    /**
     * Clears before rebuilding, so the groups always come fresh from mPageList, and any pending
     * reverse request is applied during the rebuild.
     */
    public void refreshGroups() {
        try {
            clear();
            List<PageGroup> newcollection = listToGroups(mPageList);
            addAll(newcollection);
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * Requests a reversal and rebuilds at once, so each call toggles the order: two calls restore
     * the original order and clear isReversed.
     */
    public void reversePages() {
        try {
            mReverseRequired = true;
            refreshGroups();
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * Reverses the given list in place, and during a rebuild that list is mPageList itself, so the
     * flat list and getPageByIndex follow the new order.
     */
    public void reversePages(List<BaseReaderPage> pages) {
        try {
            if (mReverseRequired) {
                // Only happens while a reverse is requested; each reversal flips mReversed.
                Collections.reverse(pages);
                mReverseRequired = false;
                mReversed = !mReversed;
            }
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * Every call rebuilds the groups, even when the mode is unchanged, and applies any pending
     * reverse request.
     */
    public void setDualPageMode(boolean dualPageMode) {
        try {
            mDualPageMode = dualPageMode;
            refreshGroups();
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * Swaps an updated page into both the group that holds it and the flat list, returning the
     * group index; when no group holds it the result is -1 and the flat list is left alone.
     */
    public int setPage(BaseReaderPage currentPage) {
        //Get the group containing this page
        int groupIndex = getIndexForPage(currentPage);
        try {
            if (groupIndex > - 1) {
                //Get the group
                PageGroup group = get(groupIndex);
                //Set this page in its group
                group.setPageById(currentPage);
                //Save it back
                set(groupIndex, group);

                //Replace the content inside our pageList
                int pageListSize = mPageList.size() - 1;
                // Replaces only the first flat entry whose id matches exactly, case-sensitive
                // unlike isFirstPage.
                for (int index = 0; index <= pageListSize; index++) {
                    BaseReaderPage page = mPageList.get(index);
                    String incomingId = currentPage.getId();
                    String basePageId = page.getId();
                    if (incomingId.equals(basePageId)) {
                        mPageList.set(index, currentPage);
                        break;
                    }
                }
            } else if (PSUtils.isDebug()) {
                Log.e(TAG, "setPage: groupIndex was less than 0");
            }
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
        return groupIndex;
    }

    /**
     * Swaps the flat list without regrouping; the groups keep the old pages until refreshGroups or
     * setDualPageMode runs.
     */
    public void setPageList(List<BaseReaderPage> pageList) {
        mPageList = pageList;
    }

    /**
     * Keeps the current dual mode.
     */
    public void update(List<BaseReaderPage> pageList) {
        try {
            update(pageList, mDualPageMode);
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * Passes false for reverse, which clears any pending request while an already reversed state
     * stays set.
     */
    public void update(List<BaseReaderPage> pageList, boolean dualPageMode) {
        try {
            update(pageList, dualPageMode, false);
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }

    /**
     * With reverse true the new list is reversed during regrouping and isReversed toggles, so if
     * the state was already reversed the flag ends false.
     */
    public void update(List<BaseReaderPage> pageList, boolean dualMode, boolean reverse) {
        try {
            mReverseRequired = reverse;
            mPageList = pageList;
            setDualPageMode(dualMode);
        } catch (Throwable t) {
            ContentException iae = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            iae.setInternalException(t);
            ReaderManager.reportError(iae);
        }
    }
}
