/*
 * Feeds reader pages, one PageGroup per pager position, to a fragment pager. makeFragment chooses
 * a cover, rear cover, dual-page or single-page fragment from the spread and fit-to-width flags
 * and the position, and hands it the shared callbacks. getItem then adds an argument bundle with
 * the page id, page type, edition fields and layout flags. The setters only store values, and
 * those values are copied into each fragment when it is built, so they must be set before pages
 * are created to reach them. updateContents swaps in new PageGroups, either updating live
 * fragments in place or clearing all cached fragments and ids.
 */
package com.sollario.reader_sdk.adapter.reader;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.adapter.BasePagerAdapter;
import com.sollario.reader_sdk.component.listener.PageCallback;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.fragment.BaseContentFragment;
import com.sollario.reader_sdk.fragment.page.PageFragment;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class PagesAdapter extends BasePagerAdapter<PageGroup, PageGroups> {

    private static final String TAG = "PS_"+ PagesAdapter.class.getSimpleName();

    /**
     * Source of the edition guid and last-modified time; when null, neither is written into page
     * arguments.
     */
    private ReaderEdition mEdition;
    /**
     * Read only when a fragment or its arguments are built, so changing it later does not affect
     * fragments that already exist.
     */
    private boolean mDualPageSpread;
    private boolean mFitToWidth;
    private PageCallback mPageCallback;
    private PageFragment.Listener_UniqueIdChecker mUniqueIdChecker;

    public PagesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    public PagesAdapter(FragmentManager fragmentManager, PageGroups contents) {
        super(fragmentManager, contents);
    }


    @Override
    protected boolean checkValidFrag(Fragment initFrag) {
        return initFrag instanceof PageFragment;
    }

    public ReaderEdition getEdition() {
        return mEdition;
    }

    public boolean getFitToWidth(){
        return mFitToWidth;
    }

    /**
     * Merges page arguments into whatever bundle the base class's fragment already carries. Any
     * failure, including a null fragment, is reported and the fragment is returned as is.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = super.getItem(position);

        try {
            Bundle args = fragment.getArguments();
            // Reuses an existing bundle so that keys set elsewhere survive alongside the page
            // arguments.
            if (args == null) {
                //Ensure args not null
                args = new Bundle();
            }

            // For an out-of-range position this is null; getItemId then reports and returns null,
            // and putArguments reports the failure when it reads the page type.
            PageGroup content = getPageGroup(position);
            putArguments(args, content, position);
            fragment.setArguments(args);
        } catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return fragment;
    }

    /**
     * Builds the id from the group's page. A two-page group joins the page id and the right-hand
     * content id with PSUtils.insertSeparator. Returns null when there is no page or on error.
     */
    protected String getItemId(PageGroup pageGroup){
        String itemId = null;
        try {
            BaseReaderPage basePage = pageGroup.getPage();
            if (basePage != null) {
                itemId = basePage.getPageId();
                if (pageGroup.hasBoth()) {
                    BaseContent baseContent = pageGroup.getRight();
                    //Merge with rightpageId, if rightpage exists
                    if (baseContent != null) {
                        itemId = PSUtils.insertSeparator(itemId, baseContent.getId());
                    }
                }
            }
        } catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }

        return itemId;
    }
    public abstract PageFragment getPageFragment(PageGroup content);

    /**
     * Bounds-checked lookup: with 5 groups, positions 0 to 4 return a group, while 5, -1 or
     * missing contents give null.
     */
    protected PageGroup getPageGroup(int position){
        PageGroup pageGroup = null;
        PageGroups contents = getContents();
        if (contents != null) {
            if (position >= 0 && position < contents.size()) {
                pageGroup = contents.get(position);
            }
        }
        return pageGroup;
    }

    public abstract PageFragment getCoverPageFragment(PageGroup content);
    public abstract PageFragment getDPSPageFragment(PageGroup content);
    public abstract PageFragment getRearCoverPageFragment(PageGroup content);

    public PageFragment.Listener_UniqueIdChecker getUniqueIdChecker() {
        return mUniqueIdChecker;
    }

    public boolean isDualPageSpread(){
        return mDualPageSpread;
    }
    @Override
    public Fragment makeFragment(int position) {
        // Unlike getPageGroup there is no bounds check here, so the position must be valid.
        PageGroup content = getContents().get(position);
        PageFragment frag = null;
        // Cover and rear-cover fragments are used only in spread mode without fit-to-width. With
        // 10 groups: position 0 is the cover, 9 is the rear cover, and 1 to 8 use dual-page
        // fragments. With one group, position 0 is the cover because that test comes first.
        if (isDualPageSpread() && !getFitToWidth()){
            if (position == 0){
                frag = getCoverPageFragment(content);
            } else if (position == getCount()-1){
                frag = getRearCoverPageFragment(content);
            } else {
                frag = getDPSPageFragment(content);
            }
        } else {
            frag = getPageFragment(content);
        }

        // Callbacks are copied when the fragment is built, so set them before the pager creates
        // pages.
        frag.mUniqueIdChecker = mUniqueIdChecker;
        frag.mPageCallback = mPageCallback;

        return frag;
    }

    protected void putArguments(Bundle args, PageGroup content, int position){
        try {
            String itemId = getItemId(content);

            // An empty id leaves out the contentId key and records nothing in fragmentIds for this
            // position.
            if (!TextUtils.isEmpty(itemId)) {
                args.putString("arg_contentId", itemId);
            }

            if (!TextUtils.isEmpty(itemId)) {
                fragmentIds.put(position, itemId);
            } else {
                Log.e(TAG, "missing itemId");
            }

            //Add pageType
            String pageType = content.getPageType();
            // Written even when null, so the key is present for every page that reaches this line.
            args.putString("arg_page_type", pageType);

            //Add editionGuid, if the edition exists
            ReaderEdition edition = getEdition();
            if (edition != null) {
                String editionGuid = edition.getEditionGuid();
                if (!TextUtils.isEmpty(editionGuid)) {
                    args.putString("arg_edition_id", editionGuid);
                } else {
                    Log.e(TAG, "missing editionGuid");
                }

                //Add lastModified
                args.putLong("arg_last_modified", edition.getLastModified());
            }

            //Add fitToWidth
            args.putBoolean("arg_fit_to_width", getFitToWidth());

            //Add isDualPageSpread
            args.putBoolean("arg_double_page_spread", isDualPageSpread());
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void setDualPageSpread(boolean dualPageSpread){
        mDualPageSpread = dualPageSpread;
    }

    public void setEdition(ReaderEdition edition){
        mEdition = edition;
    }

    public void setFitToWidth(boolean fitToWidth){
        mFitToWidth = fitToWidth;
    }

    public void setPageCallback(PageCallback callback){
        mPageCallback = callback;
    }

    public void setUniqueIdChecker(PageFragment.Listener_UniqueIdChecker uncmpId){
        mUniqueIdChecker = uncmpId;
    }

    /**
     * In-place updating is tried only when the old and new contents are the same size and neither
     * force nor differsInSize is set. Every changed position must then have a live
     * BaseContentFragment; otherwise the whole pager is reset. Example: 10 groups stay 10,
     * positions 3 and 4 differ, and only position 3 has a cached fragment, so everything is
     * cleared and rebuilt.
     */
    public void updateContents(boolean force, PageGroups contents, boolean differsInSize) {
        try {
            boolean sizeChanged = true;
            Map<BaseContentFragment, PageGroup> toUpdateMap = new HashMap();

            if (mContents != null && mContents.size() == contents.size() && !force && !differsInSize) {
                sizeChanged = false;

                // Maps each changed position to its new value; null values are skipped below.
                Map<Integer, Object> changedItemMap = PSUtils.getDifference(mContents, contents);
                if (changedItemMap.size() > 0) {

                    SparseArray<Fragment> fragsMap = getFragments();
                    for (Map.Entry<Integer, Object> entry : changedItemMap.entrySet()) {
                        Fragment frag = fragsMap.get(entry.getKey());
                        if (frag instanceof BaseContentFragment) {
                            Object object = entry.getValue();
                            if (object != null) {
                                toUpdateMap.put((BaseContentFragment) frag, (PageGroup) object);
                            }
                        } else {
                            sizeChanged = true;
                            break;
                        }
                    }
                }
            }

            // Full reset: new contents, cleared ids and cached fragments, then a pager refresh.
            if (sizeChanged) {
                setContents(contents);
                fragmentIds.clear();
                getFragments().clear();
                notifyDataSetChanged();
            } else if (toUpdateMap.size() > 0) {
                setContents(contents);
                for (Map.Entry<BaseContentFragment, PageGroup> map : toUpdateMap.entrySet()) {
                    PageGroup content = map.getValue();
                    map.getKey().update(content);
                }
            }
        } catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }
}
