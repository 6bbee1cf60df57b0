/*
 * Turns lookup arguments into column-to-value maps and passes them to the inherited getSelection,
 * getListSelection and their LiveData forms. A key is added only when its argument is given, so an
 * omitted argument means no filter on that column.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.component.object.content.PageCollection;

import java.util.HashMap;
import java.util.List;

/**
 * Data Access Object for the PageCollection table.
 * @param <T> The type of PageCollection
 */
public abstract class PageCollectionDao<T extends PageCollection> extends BaseContentDao<T> {

    private static final String TAG = "PS_" + PageCollectionDao.class.getSimpleName();

    public T getEdition(String editionGuid) {
        HashMap<String, Object> selections = new HashMap<>();
        // A null or empty guid adds no "id" entry, so getSelection receives an empty map instead
        // of a filter on a blank id.
        if (!TextUtils.isEmpty(editionGuid)) {
            selections.put("id", editionGuid);
        }
        return getSelection(selections);
    }

    public List<T> getEditions() {
        return getListSelection(null);
    }

    public List<T> getEditions(List<String> editionGuids) {
        return getEditions(editionGuids, null);
    }

    public List<T> getEditions(List<String> editionGuids, Boolean isDownloaded) {
        HashMap<String, Object> selections = new HashMap<>();
        // A non-null list, even an empty one, is stored whole under "id", while a null
        // isDownloaded leaves that column unfiltered.
        if (editionGuids != null) {
            selections.put("id", editionGuids);
        }
        if (isDownloaded != null) {
            selections.put("isDownloaded", isDownloaded);
        }
        return getListSelection(selections);
    }

    public List<T> getEditions(boolean isDownloaded) {
        return getEditions(null, isDownloaded);
    }

    public LiveData<List<T>> getLiveAllEditions() {
        // Unlike the other lookups, this one passes "pageNum" as a second argument to the
        // inherited live query.
        return getLiveListSelection(null, "pageNum");
    }

    public LiveData<T> getLiveEdition(String editionGuid) {
        HashMap<String, Object> selections = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            selections.put("id", editionGuid);
        }
        return getLiveSelection(selections);
    }

    public abstract String getPubGuidForEditionGuid(String editionGuid);

    public abstract String getPopupListUrlForEditionGuid(String editionGuid);

}
