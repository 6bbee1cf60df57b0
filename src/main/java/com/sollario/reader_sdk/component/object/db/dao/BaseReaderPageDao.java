/*
 * Adds page-level queries on top of BaseContentDao, filtering by edition guid, page type, id, page
 * number and the bookmark and download flags. Each group of overloads narrows to one method that
 * puts only the given criteria into a selection map. Empty strings and page numbers of 0 or less
 * mean "no filter", while the boolean flags always filter. Blocking getters return T or List<T>,
 * live ones return LiveData, and upsertPage, insertPages and deletePages report their errors
 * through ReaderManager instead of throwing.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.livedata.DistinctLiveData;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseReaderPageDao<T extends BaseReaderPage> extends BaseContentDao<T> {

    private final static String TAG = "PS_" + BaseReaderPageDao.class.getSimpleName();
    //////////////////
    // LiveData builders
    public LiveData getLivePages(String editionGuid) {
        return getLivePages(editionGuid, null);
    }

    /**
     * With neither argument set the map is empty, so every row is returned; "pageNum" is passed as
     * orderByClause.
     */
    public LiveData getLivePages(String editionGuid, String pageType) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }

        return getLiveListSelection(selection, "pageNum");
    }

    //Other
    public LiveData getLivePages(boolean isBookmarked) {
        return getLivePages(null, isBookmarked);
    }

    public LiveData getLivePages(String editionGuid, boolean isBookmarked) {
        return getLivePages(editionGuid, null, isBookmarked);
    }

    /**
     * Has its own name because getLivePages(String, boolean) already takes an edition guid in that
     * position.
     */
    public LiveData getLivePages2(String pageType, boolean isBookmarked) {
        return getLivePages(null, pageType, isBookmarked);
    }

    public LiveData getLivePages(String editionGuid, String pageType, boolean isBookmarked) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }
        // Always added, so false selects only rows that are not bookmarked; it does not switch the
        // filter off.
        selection.put("isBookmarked", isBookmarked);

        return getLiveListSelection(selection, "pageNum");
    }
    //////////////////

    //////////////////
    // Blocking
    // Blocking builders
    public T getPage(String editionGuid, int itemPageNumber) {
        return getPage(editionGuid, null, itemPageNumber);
    }

    public T getPage(String editionGuid, String itemId) {
        // A pageNum of -1 is below 1, so the page-number filter is skipped and the page is matched
        // by edition and id.
        return getPage(editionGuid, null, itemId, -1);
    }

    public List<T> getPages(String editionGuid) {
        return getPages(editionGuid, null);
    }

    public List<T> getPages(String editionGuid, String pageType) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }

        return getListSelection(selection, "pageNum");
    }

    /**
     * A non-null editionGuids list, even an empty one, becomes an IN clause. pageNum filters only
     * when it is above 0, and no orderByClause is passed here.
     */
    public List<T> getPages(List<String> editionGuids, String pageType, int pageNum) {
        HashMap<String, Object> selection = new HashMap<>();

        if (editionGuids != null) {
            selection.put("editionGuid", editionGuids);
        }
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }
        if (pageNum > 0) {
            selection.put("pageNum", pageNum);
        }

        return getListSelection(selection);
    }


    public List<T> getPages(List<String> ids) {
        return getPages(ids, null);
    }

    public List<T> getPages(List<String> ids, String pageType) {
        // LinkedHashMap keeps pageType before id in the WHERE text. An empty or null ids list adds
        // no id filter, so all pages of that type are returned, or the whole table when pageType
        // is empty too.
        LinkedHashMap<String, Object> selection = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }
        if ((ids != null)&& !ids.isEmpty()) {
            selection.put("id", ids);
        }

        return getListSelection(selection, "pageNum");
    }

    //Other
    public List<T> getPages(boolean isBookmarked) {
        return getPages(null, isBookmarked);
    }

    public List<T> getPages(String editionGuid, boolean isBookmarked) {
        return getPages(editionGuid, null, isBookmarked);
    }

    public List<T> getDownloadedPages(boolean isDownloaded) {
        return getDownloadedPages(null, isDownloaded);
    }

    public List<T> getDownloadedPages(String editionGuid, boolean isDownloaded) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        // Always filters on isDownloaded, so both true and false narrow the result.
        selection.put("isDownloaded", isDownloaded);

        return getListSelection(selection, "pageNum");
    }

    public List<T> getPages2(String pageType, boolean isBookmarked) {
        return getPages(null, pageType, isBookmarked);
    }

    public List<T> getPages(String editionGuid, String pageType, boolean isBookmarked) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }
        selection.put("isBookmarked", isBookmarked);

        return getListSelection(selection, "pageNum");
    }

    public T getPage(String id) {
        // Resolves to getPage(String, String) with a null edition, so only the id filters.
        return getPage(null, id);
    }

    public T getPage(String editionGuid, String pageType, String id) {
        return getPage(editionGuid, pageType, id, -1);
    }

    public T getPage(String editionGuid, String pageType, int pageNum) {
        return getPage(editionGuid, pageType, null, pageNum);
    }

    /**
     * All four criteria are optional. The row is fetched through getSelection, which returns a
     * single T from the subclass's get.
     */
    public T getPage(String editionGuid, String pageType, String id, int pageNum) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }
        if (!TextUtils.isEmpty(id)) {
            selection.put("id", id);
        }
        if (pageNum > 0) {
            selection.put("pageNum", pageNum);
        }

        return getSelection(selection);
    }
    //////////////////

    //////////////////
    // Upsert
    public void upsertPage(T item) {
        try {
            // As in upsert, -1 means the row already exists. Unlike upsert, the merge lookup uses
            // editionGuid, pageType and id, and the insert log line is written without a debug
            // check.
            boolean isInsert = insert(item) != -1;
            if (!isInsert) {
                T upsertItem = item;

                if (!item.hasContent()) {
                    upsertItem = getPage(item.getEditionGuid(), item.getPageType(), item.getId());
                    // A missing stored row, or one already equal to the item, leaves nothing to
                    // write, so replace is skipped.
                    if ((upsertItem != null) && !upsertItem.equals(item)) {
                        upsertItem.mergeWith(item);
                    } else {
                        upsertItem = null; //Ignore
                    }
                }
                if (upsertItem != null) {
                    replace(upsertItem);
                }
            } else {
                Log.d(TAG, "upsertPage: insert " + item.getPageType() + ", " + item.getId());
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    public void insertPages(List<? extends T> items) {
        try {
            // upsertPage catches its own errors, so one failing item does not stop the loop. The
            // outer catch covers failures of the iteration itself, such as a null list.
            for (T item : items) {
                upsertPage(item);
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }
    //////////////////

    //////////////////
    // Delete
    public void deletePages(String editionGuid, String pageType, String id, int pageNum) {
        try {
            // With no criteria given the map stays empty and deleteSelection emits no WHERE
            // clause, which deletes every row of getTableName().
            HashMap<String, Object> selection = new HashMap<>();
            if (!TextUtils.isEmpty(editionGuid)) {
                selection.put("editionGuid", editionGuid);
            }
            if (!TextUtils.isEmpty(pageType)) {
                selection.put("pageType", pageType);
            }
            if (!TextUtils.isEmpty(id)) {
                selection.put("id", id);
            }
            if (pageNum > 0) {
                selection.put("pageNum", pageNum);
            }

            deleteSelection(getTableName(), selection);
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }
    //////////////////
    //Other
    public LiveData getLivePage(String id) {
        // Resolves to getLivePage(String, String, String) and then to the four-argument form with
        // pageNum -1, so only the id filters.
        return getLivePage(null, null, id);
    }

    public LiveData getLivePage(String editionGuid, String pageType, String id) {
        return getLivePage(editionGuid, pageType, id, -1);
    }

    public LiveData getLivePage(String editionGuid, int pageNum) {
        return getLivePage(editionGuid, null, pageNum);
    }

    public LiveData getLivePage(String editionGuid, String pageType, int pageNum) {
        return getLivePage(editionGuid, pageType, null, pageNum);
    }

    /**
     * The null third argument resolves to the String id overload, not the int page-number one.
     */
    public LiveData getLivePage(String editionGuid, String pageType) {
        return getLivePage(editionGuid, pageType, null);
    }

    public LiveData getLivePage(String editionGuid, String pageType, String id, int pageNum) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }
        if (!TextUtils.isEmpty(id)) {
            selection.put("id", id);
        }
        if (pageNum > 0) {
            selection.put("pageNum", pageNum);
        }

        return getLiveSelection(selection);
    }

    public List<LiveData> getDistinctPages(String editionGuid, String pageType) {
        List<LiveData> distinctPages = new ArrayList<>();

        // A blocking read of the pages present now. The returned list follows this result's order,
        // and pages added later get no entry.
        List<T> pages = getPages(editionGuid, pageType);
        for (T page : pages) {
            // For one page id, each wrapper's load() supplies the live query, and its equals() is
            // the comparison DistinctLiveData uses for two values of that page.
            DistinctLiveData<T> distinctPage = new DistinctLiveData<T>() {
                @Override
                protected LiveData<T> load() {
                    return getLivePage(editionGuid, pageType, page.getId());
                }

                @Override
                protected boolean equals(@NonNull T a, @NonNull T b) {
                     return (a != null) ? a.equals(b) : false;
                }
            };
            distinctPages.add(distinctPage.asLiveData());
        }

        return distinctPages;
    }
    //////////////////
}
