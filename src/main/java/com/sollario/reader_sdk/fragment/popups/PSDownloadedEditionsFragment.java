/*
 * Lists the editions recorded as downloads and lets the user open them or delete them in bulk.
 * loadContent takes the ids from the edition manager's download map and loads those editions from
 * the database through the content manager. Its listener feeds the result to setContents and
 * updateItems. Deleting, from a selection or from a remove-all action aimed at this tab, goes
 * through removeMultipleEditions, which shrinks the shown list and asks the edition manager to
 * remove each edition. Click handling, settings and the layout come from PSDownloadedFragment.
 */
package com.sollario.reader_sdk.fragment.popups;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.adapter.bookmarks.PSDownloadsListAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.viewholders.BookmarkVH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PSDownloadedEditionsFragment extends PSDownloadedFragment<IContent, BookmarkVH> {

    private static final String TAG = "PS_" + PSDownloadedEditionsFragment.class.getSimpleName();

    /**
     * The content is stored as a Parcelable argument, so a content that does not implement
     * Parcelable throws ClassCastException here, and that exception is not caught.
     */
    public static PSDownloadedFragment newInstance(IContent content) {
        Bundle args = new Bundle();
        args.putParcelable("arg_content", (Parcelable) content);
        PSDownloadedEditionsFragment fragment = new PSDownloadedEditionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadContent() {
        try {
            if (usable()) {
                // Delivered lists replace the shown contents. A failed load is only logged, so the
                // list keeps whatever it showed before.
                IContentManager.IContentListListener<List<IContent>> bookmarksListener = new IContentManager.IContentListListener<List<IContent>>() {
                    @Override
                    public void deliverContent(List<IContent> data) {
                        try {
                            setContents(data);
                            updateItems();
                        }catch (Throwable e){
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(e);
                            ReaderManager.reportError(exception);
                        }
                    }

                    @Override
                    public void failed(ContentException exception) {
                        Log.e(TAG, "failed: ", exception);
                    }
                };
                IContentManager contentManager = ReaderManagerInstance.getInstance().getContentManager();
                // Only the keys of the download map are used. A null map skips the load entirely,
                // while an empty map still issues a query with an empty id list.
                ConcurrentHashMap<String, DownloadEntry> allContentMap = ReaderManagerInstance.getInstance().getEditionManager().getDownloads();
                if (allContentMap != null) {
                    List<String> allContentIds = new ArrayList<>(allContentMap.size());
                    Set<String> keys = allContentMap.keySet();
                    allContentIds.addAll(keys);
                    contentManager.getEditionListFromDb(allContentIds, true, bookmarksListener, null);
                }
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }

    }


    @Override
    protected BaseRecyclerViewAdapter<IContent, BookmarkVH> getAdapter() {
        return new PSDownloadsListAdapter(mItemClickListener, mItemLongClickListener);
    }

    /**
     * After the superclass builds the views, the empty-state view gets the no-saved-content text
     * when it is a TextView; views of other types keep their content.
     */
    @Override
    public void setupViews(View rootView) {
        super.setupViews(rootView);
        try {
            if (mNoneAvailable instanceof TextView) {
                String savedNoDataText = getString(R.string.no_saved_content_for_edition);
                ((TextView) mNoneAvailable).setText(savedNoDataText);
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
     * Null selections are ignored; otherwise the selected editions are removed from the list and
     * from the edition manager.
     */
    @Override
    public void actOnSelection(List<IContent> selectedPages) {
        super.actOnSelection(selectedPages);
        if (selectedPages != null) {
            try {
                removeMultipleEditions(selectedPages);
            }catch (Throwable e){
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }
    }

    /**
     * Works one edition at a time: it removes the item from the adapter's list, re-sets and
     * redraws the contents, then asks the edition manager to delete it by id with no listener. For
     * example, three selected editions cause three list refreshes and three remove calls, and
     * selections are cancelled once at the end. A failure stops the loop, so earlier items stay
     * removed and later ones remain.
     */
    protected void removeMultipleEditions(List<IContent> selectedPages) {
        try {
            for (IContent content : selectedPages) {
                List<IContent> allPages = mAdapter.getList();
                allPages.remove(content);
                setContents(allPages);
                updateItems();
                ReaderManagerInstance.getInstance().getEditionManager().remove(content.getId(), null);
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

    /**
     * A remove-all action applies here only when its TAB_NUM parameter is an Integer equal to
     * tabVariable. With TAB_NUM 2 and tabVariable 2 every shown edition is deleted. With TAB_NUM
     * 1, or with no TAB_NUM, the switch breaks and the action goes to super.handleAction.
     */
    @Override
    public boolean handleAction(Action action) {
        if (action != null) {
            try {
                Action.ActionName addAction = action.getName();
                HashMap<Action.ActionParam, Object> params = action.getParams();
                switch (addAction) {
                    case REMOVE_ALL_BOOKMARKS_FOR_EDITION:
                    case REMOVE_ALL_BOOKMARKS:
                        Object pageNum = params.get(Action.ActionParam.TAB_NUM);
                        if (pageNum instanceof Integer) {
                            if (pageNum != null && (int) pageNum == tabVariable) {
                                removeMultipleEditions(mAdapter.getItems());
                                Log.d(TAG, "Action: " + addAction);
                                return true;
                            }
                        }
                        break;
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

    /**
     * Exposes the log tag to the rest of the package.
     */
    static String getLogTag() {
        return TAG;
    }
}
