/*
 * Lists the reader's bookmarked pages in a recycler view and lets the user open or delete them.
 * newInstance puts a content id into the arguments, and for an edition it also passes the edition
 * object through the courier manager. setupArguments recovers that edition into mEdition, which
 * every deletion passes to the bookmark manager. loadContent subscribes to bookmark data from a
 * BookmarksViewModel and pushes each emission through convertPageToIContent into setContents and
 * updateItems. A click sends a reader action through the action manager; a long click switches the
 * shared isEditing flag on, after which clicks select rows that actOnSelection removes.
 */
package com.sollario.reader_sdk.fragment.popups;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.adapter.bookmarks.PSBookmarksListAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.viewmodel.BookmarksViewModel;
import com.sollario.reader_sdk.component.object.viewmodel.BookmarksViewModelFactory;
import com.sollario.reader_sdk.component.viewholders.BookmarkVH;
import com.sollario.reader_sdk.fragment.content.RecycledContentFragment;

import java.util.ArrayList;
import java.util.List;

public class PSBookmarksFragment extends RecycledContentFragment<IContent, BookmarkVH> {

    /**
     * Used as the log tag, as the origin of every action built here and as the source of every
     * reported ContentException.
     */
    private static final String TAG = "PS_" + PSBookmarksFragment.class.getSimpleName();

    /**
     * Created in loadContent from the hosting activity and a factory built on the application
     * context and the content manager.
     */
    private BookmarksViewModel mBookmarksVM;

    /**
     * Built in setupAdapterListeners and handed to the adapter by getAdapter; a long press through
     * it turns editing mode on.
     */
    protected View.OnLongClickListener mItemLongClickListener;
    /**
     * Edition recovered from the courier manager in setupArguments. It stays null when no edition
     * was passed, and removeBookmarks then receives null.
     */
    protected ReaderEdition mEdition;

    /**
     * If building the arguments throws, the error is reported and null is returned, so callers
     * must check the result. For a ReaderEdition the edition guid serves as the courier key. When
     * no courier manager exists only the id is stored, and a null content gives empty arguments.
     */
    public static PSBookmarksFragment newInstance(IContent content) {
        try {
            Bundle args = new Bundle();
            if (content != null) {
                args.putString("arg_contentId", content.getId());
                if (content instanceof ReaderEdition) {
                    if (ReaderManagerInstance.getInstance().getCourierManager() != null) {
                        ReaderEdition edition = (ReaderEdition) content;
                        String identifier = edition.getEditionGuid();
                        ReaderManagerInstance.getInstance().getCourierManager().passObjectViaBundle(args, edition, identifier);
                    }
                }
            }
            PSBookmarksFragment popup = new PSBookmarksFragment();
            popup.setArguments(args);
            return popup;
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * Does nothing unless usable() holds. The observer body and the observe calls are each
     * wrapped, so a failed query or a bad emission is reported instead of crashing the fragment.
     */
    @Override
    public void loadContent() {
        if(!usable()){
            return;
        }
        BookmarksViewModelFactory viewModelFactory = new BookmarksViewModelFactory(
                ReaderManagerInstance.getInstance().getApplicationContext(),
                ReaderManagerInstance.getInstance().getContentManager());
        mBookmarksVM = BookmarksViewModel.create((AppCompatActivity) getActivity(), viewModelFactory);
        // Raw Observer: each emission is cast to List<BaseReaderPage>, so a value of another type
        // throws here and is reported rather than shown. An empty list converts to null, so
        // setContents then receives null rather than an empty list.
        Observer allPagesUpdated = new Observer() {

            @Override
            public void onChanged(Object newPages) {
                try {
                    setContents(convertPageToIContent((List<BaseReaderPage>) newPages));
                    updateItems();
                }catch (Throwable e){
                    ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    exception.setInternalException(e);
                    ReaderManager.reportError(exception);
                }
            }
        };
        try {
            // An empty or null mContentId selects the query by page type alone; otherwise
            // mContentId narrows the query to that edition, with mPageType in both cases. The
            // fragment itself is passed as the lifecycle owner of the observation.
            if (TextUtils.isEmpty(mContentId)) {
                mBookmarksVM.getLiveBookmarksForPageType(mPageType).observe(this, allPagesUpdated);
            } else {
                mBookmarksVM.getLiveBookmarksForEdition(mContentId, mPageType).observe(this, allPagesUpdated);
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Calls super first, then reads back the object that newInstance stored through the courier.
     * Anything that is not a ReaderEdition is ignored and leaves mEdition unchanged.
     */
    @Override
    public void setupArguments(Bundle args) {
        super.setupArguments(args);
        try {
            if (args != null) {
                if (ReaderManagerInstance.getInstance().getCourierManager() != null) {
                    Object object = ReaderManagerInstance.getInstance().getCourierManager().obtainObjectFromBundle(args);
                    if (object instanceof ReaderEdition) {
                        mEdition = (ReaderEdition) object;
                    }
                }
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    @Override
    public void setupComponents() {
        super.setupComponents();
    }

    /**
     * The adapter captures whatever listener objects the fields hold at this moment.
     * setupAdapterListeners therefore has to run before this, or clicks and long clicks will not
     * reach the fragment.
     */
    @Override
    protected BaseRecyclerViewAdapter<IContent, BookmarkVH> getAdapter() {
        return new PSBookmarksListAdapter(mItemClickListener, mItemLongClickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.pspopups_saved_fragment;
    }

    /**
     * Reads the bookmarks section of the configuration; any failure along that chain, such as a
     * missing section, is reported and yields null.
     */
    @Override
    protected PSConfigGenericViewSettings getSettings() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getConfig().getBookmarks().getSettings();
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * Both listeners read the row item from the R.id.tag_metaItem view tag and the row position
     * from R.id.tag_metaPosition, so the adapter has to set those tags on each row.
     */
    @Override
    protected void setupAdapterListeners() {
        try {
            this.mItemClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Outside editing mode a click opens the bookmark; in editing mode it
                        // selects the row instead.
                        if (!isEditing) {
                            Object meta = v.getTag(R.id.tag_metaItem);
                            if (meta instanceof ReaderPage) {
                                ReaderPage page = (ReaderPage) meta;
                                Action openBookMarkAction = new Action();
                                // Only a page type of exactly "normal" becomes OPEN_BOOKMARK. Any
                                // other type, including null, becomes OPEN_POPUP with the page id
                                // as the popup id. Both kinds then carry the same bookmark, page
                                // type, edition guid and page number parameters.
                                if ("normal".equals(page.getPageType())) {
                                    openBookMarkAction.setName(Action.ActionName.OPEN_BOOKMARK);
                                }else {
                                    openBookMarkAction.setName(Action.ActionName.OPEN_POPUP);
                                    openBookMarkAction.addParam(Action.ActionParam.POPUP_ID, page.getId());
                                }
                                openBookMarkAction.setOrigin(TAG);
                                openBookMarkAction.addParam(Action.ActionParam.BOOKMARK, page.getId());
                                openBookMarkAction.addParam(Action.ActionParam.PAGE_TYPE, page.getPageType());
                                openBookMarkAction.addParam(Action.ActionParam.EDITION_GUID, page.getEditionGuid());
                                openBookMarkAction.addParam(Action.ActionParam.PAGE_NUM, page.getPageNum());
                                ReaderManagerInstance.getInstance().getActionManager().notify(openBookMarkAction);

                            }
                        } else {
                            // Rows whose position tag is missing or is not an Integer are ignored.
                            Object meta = v.getTag(R.id.tag_metaPosition);
                            if (meta instanceof Integer) {
                                int position = (Integer) meta;
                                mAdapter.selectItem(position);
                            }
                        }
                    }catch (Throwable e){
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        exception.setInternalException(e);
                        ReaderManager.reportError(exception);
                    }
                }
            };
            this.mItemLongClickListener = new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    try {
                        // Editing mode is switched on before the tag is checked, so a long press
                        // on a row without a ReaderPage tag still enters it; that case returns
                        // false and leaves the press unconsumed. Returning true for a page
                        // consumes the long press.
                        isEditing = true;
                        Object meta = v.getTag(R.id.tag_metaItem);
                        if (meta instanceof ReaderPage) {
                            ReaderPage bookmark = (ReaderPage) meta;
                            Action evldAction = new Action(Action.ActionName.LONG_PRESS_BOOKMARK, TAG);
                            evldAction.addParam(Action.ActionParam.POPUP_ID, bookmark.getId());
                            evldAction.addParam(Action.ActionParam.EDITION_GUID, bookmark.getEditionGuid());
                            ReaderManagerInstance.getInstance().getActionManager().notify(evldAction);
                            return true;
                        }
                    }catch (Throwable e){
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        exception.setInternalException(e);
                        ReaderManager.reportError(exception);
                    }
                    return false;
                }
            };
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Deletes the selected bookmarks after the superclass has handled the selection. Entries that
     * are not BaseReaderPage are skipped, and selections are cancelled even when the list is null.
     */
    @Override
    public void actOnSelection(List<IContent> selectedPages) {
        super.actOnSelection(selectedPages);
        try {
            if (selectedPages != null) {
                List<BaseReaderPage> pages = new ArrayList<>();
                for (IContent page : selectedPages) {
                    if (page instanceof BaseReaderPage) {
                        pages.add((BaseReaderPage) page);
                    }
                }
                // The shown list is not edited here; the bookmark manager alone is asked to remove
                // the pages, with mEdition, the true flag and no listener.
                ReaderManagerInstance.getInstance().getBookmarkManager().removeBookmarks(pages, mEdition, true, null);
            }
            if (mAdapter != null) {
                mAdapter.cancelSelections();
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    @Override
    public boolean decrypt() {
        return true;
    }


    /**
     * Keeps only ReaderPage entries, so [page, edition] gives [page]. Null or empty input returns
     * null, while a non-empty list holding no pages returns an empty list.
     */
    protected List<ReaderPage> convertIContentToPage(List<IContent> data) {
        try {
            if (data != null && data.size() > 0) {
                List<ReaderPage> bookmarks = new ArrayList<>();
                for (Object object : data) {
                    if (object instanceof ReaderPage) {
                        bookmarks.add((ReaderPage) object);
                    }
                }
                return bookmarks;
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * Counterpart used by loadContent: keeps entries that are IContent and returns null for null
     * or empty input, so an emptied bookmark list is delivered as null.
     */
    protected List<IContent> convertPageToIContent(List<BaseReaderPage> data) {
        try {
            if (data != null && data.size() > 0) {
                List<IContent> allContent = new ArrayList<>();
                for (Object object : data) {
                    if (object instanceof IContent) {
                        allContent.add((IContent) object);
                    }
                }
                return allContent;
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return null;
    }


    /**
     * Both remove-all actions delete every BaseReaderPage currently in the adapter and report the
     * action as handled. Other actions fall through to super.handleAction, as does a failure while
     * removing, for instance a null adapter.
     */
    @Override
    public boolean handleAction(Action action) {
        if (action != null) {
            try {
                Action.ActionName openAction = action.getName();
                switch (openAction) {
                    case REMOVE_ALL_BOOKMARKS_FOR_EDITION:
                    case REMOVE_ALL_BOOKMARKS:
                        List<BaseReaderPage> allPages = new ArrayList<>();
                        for (IContent page : mAdapter.getItems()) {
                            if (page instanceof BaseReaderPage) {
                                allPages.add((BaseReaderPage) page);
                            }
                        }
                        ReaderManagerInstance.getInstance().getBookmarkManager().removeBookmarks(allPages, mEdition, true, null);
                        Log.d(TAG, "Action: " + openAction);
                        return true;
                    default:
                        break;
                }
            }catch (Throwable e){
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }
        return super.handleAction(action);
    }


}
