/*
 * Lists the pages saved for offline reading in a selectable list, and removes bookmarks from
 * selected pages or, on a matching remove-all action, from the listed pages. loadContent asks the
 * content manager's database for downloaded pages and feeds them through setContents and
 * updateItems, the same pair that each removal path calls to redraw the list. The fragment marks
 * itself as tab 1 in onCreate, and handleAction only clears the list when an action's TAB_NUM
 * equals that value. Failures inside these paths are wrapped in a ContentException with reason
 * EXCEPTION and passed to ReaderManager.reportError rather than thrown.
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
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.viewholders.BookmarkVH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PSDownloadedPagesFragment extends PSDownloadedFragment<IContent, BookmarkVH> {
    /**
     * Resolves to "PS_PSDownloadedPagesFragment" and serves both as the log tag and as the source
     * named in reported ContentExceptions.
     */
    private static final String TAG = "PS_" + PSDownloadedPagesFragment.class.getSimpleName();

    /**
     * Static accessor for the same tag, used by the anonymous listener in loadContent when it logs
     * or reports failures.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * The content is stored as a Parcelable under "arg_content", so a non-null argument that does
     * not implement Parcelable fails the cast with ClassCastException before any fragment is
     * created.
     */
    public static PSDownloadedFragment newInstance(IContent mContent) {
        Bundle args = new Bundle();
        args.putParcelable("arg_content", (Parcelable) mContent);
        PSDownloadedPagesFragment fragment = new PSDownloadedPagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void actOnSelection(List<IContent> items) {
        // The base class handles the selection before any bookmark or list change here; with a
        // null list nothing below runs.
        super.actOnSelection(items);
        if (items != null) {
            try {
                List<BaseReaderPage> assets = new ArrayList<>();
                // The list returned by the adapter has the selected items removed below and is
                // then passed back through setContents, so unselected items keep their order.
                List<IContent> contents = mAdapter.getList();
                // Builds the bookmark removal from the selected items only, so only those pages
                // lose their bookmarks.
                for (IContent icontent : items) {
                    // Entries that are not BaseReaderPage are left out of the bookmark removal but
                    // are still taken out of the list by the loop below.
                    if (icontent instanceof BaseReaderPage) {
                        assets.add((BaseReaderPage) icontent);
                    }
                }
                ReaderManagerInstance.getInstance().getBookmarkManager().removeBookmarks(assets, null, false, null);

                // List.remove drops one matching entry per selected item, compared with equals; a
                // selected item not in the list changes nothing.
                for (IContent downloadedPage : items) {
                    contents.remove(downloadedPage);
                }
                setContents(contents);
                updateItems();
                if (mAdapter != null) {
                    mAdapter.cancelSelections();
                }
            } catch (Throwable e) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }
    }

    @Override
    public boolean decrypt() {
        // Returns true unconditionally; nothing here depends on the content.
        return true;
    }

    @Override
    protected BaseRecyclerViewAdapter<IContent, BookmarkVH> getAdapter() {
        // A new adapter is created on each call, wired to the inherited click and long-click
        // listeners.
        return new PSDownloadsListAdapter(mItemClickListener, mItemLongClickListener);
    }

    @Override
    public boolean handleAction(Action action) {
        if (action != null) {
            try {
                Action.ActionName actionName = action.getName();
                HashMap<Action.ActionParam, Object> params = action.getParams();
                // Both remove-all actions share one path and return true even when the tab number
                // does not match, so neither reaches super.handleAction; any other action name, or
                // a caught exception, falls through to the base class.
                switch (actionName) {
                    case REMOVE_ALL_BOOKMARKS_FOR_EDITION:
                    case REMOVE_ALL_BOOKMARKS:
                        Object tabNum = params.get(Action.ActionParam.TAB_NUM);
                        // TAB_NUM must be an Integer equal to tabVariable, which onCreate sets to
                        // 1: an action carrying 1 clears this list, while 0, a missing value or
                        // the String "1" leaves it untouched.
                        if (tabNum instanceof Integer && (Integer) tabNum == tabVariable) {
                            setContents(new ArrayList<IContent>());
                            updateItems();

                            List<BaseReaderPage> assets = new ArrayList<>();
                            for (IContent icontent : mAdapter.getItems()) {
                                if (icontent instanceof BaseReaderPage) {
                                    assets.add((BaseReaderPage) icontent);
                                }
                            }
                            ReaderManagerInstance.getInstance().getBookmarkManager().removeBookmarks(assets, null, false, null);
                            if (mAdapter != null) {
                                mAdapter.cancelSelections();
                            }
                        }
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    default:
                }
            } catch (Throwable e) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }
        return super.handleAction(action);
    }

    @Override
    public void loadContent() {
        try {
            // Declared with the raw listener type; the anonymous class fixes the payload to a list
            // of pages.
            IContentManager.IContentListListener listener = new IContentManager.IContentListListener<List<? extends BaseReaderPage>>() {
                @Override
                public void deliverContent(List<? extends BaseReaderPage> results) {
                    try {
                        // Pages are converted to IContent before they replace the list; a failure
                        // here is reported inside the callback instead of propagating to whoever
                        // delivered the results.
                        setContents(convertPageToIContent(results));
                        updateItems();
                    } catch (Throwable e) {
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                        exception.setInternalException(e);
                        ReaderManager.reportError(exception);
                    }
                }

                @Override
                public void failed(ContentException e) {
                    // Failure only logs, so the list keeps whatever it showed before.
                    Log.e(getLogTag(), "failed: ", e);
                }
            };

            ContentOptions contentOptions = new ContentOptions();
            // The downloaded flag is the only option set on an otherwise default ContentOptions.
            contentOptions.downloaded = true;

            ReaderManagerInstance.getInstance().getContentManager().getPageListFromDb("", contentOptions, listener);
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigned after the base onCreate, so this value, not any set there, is the one
        // handleAction compares with TAB_NUM.
        tabVariable = 1;
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        try {
            // Only a TextView placeholder receives the no_saved_content string; any other view
            // type keeps its content.
            if (mNoneAvailable instanceof TextView) {
                String noDownloads = getString(R.string.no_saved_content);
                ((TextView) mNoneAvailable).setText(noDownloads);
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }
}
