/*
 * Turns a map of column names to values into SQLite SELECT and DELETE queries, and runs them
 * through abstract raw-query hooks that subclasses implement in blocking and LiveData forms. Plain
 * values become "column = ?" bind arguments, lists become inlined IN lists, and all conditions are
 * joined with AND. upsert inserts with IGNORE; when the row already exists, it replaces it either
 * with the given content or with the stored row merged with that content. Failures in upsert and
 * mergeContent are reported through ReaderManager.reportError instead of being thrown.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

public abstract class BaseContentDao<T extends BaseContent> implements BaseDao<T> {
    private final static String TAG = "PS_" + BaseContentDao.class.getSimpleName();

    protected static final String AND_SQL = " AND ";
    protected static final String IN_SQL = " IN (?)";
    protected static final String PLACEHOLDER = " = ?";

    protected static final String COMMA = ",";
    protected static final String DOUBLEQUOTE = "\"";
    protected static final String SINGLEQUOTE = "'";

    /**
     * Returns null here. Subclasses override it to name the table read by the get, live and
     * bookmark queries; deleteSelection takes its table name as an argument instead.
     */
    protected String getTableName() {
        return null;
    }

    //////////////////
    // LiveData builders
    public LiveData getLiveSelection(HashMap<String, Object> selectionMap) {
        return getLiveSelection(selectionMap, null);
    }

    public LiveData getLiveSelection(HashMap<String, Object> selectionMap, String orderByClause) {
        // Both live builders go through buildGetQuery, so an empty or null map yields a query with
        // no selection over the whole table.
        return getLive(buildGetQuery(selectionMap, orderByClause));
    }

    public LiveData getLiveListSelection(HashMap<String, Object> selectionMap) {
        return getLiveListSelection(selectionMap, null);
    }

    public LiveData getLiveListSelection(HashMap<String, Object> selectionMap, String orderByClause) {
        return getLiveList(buildGetQuery(selectionMap, orderByClause));
    }

    //Objects
    abstract LiveData getLive(@NonNull SupportSQLiteQuery simpleSQLiteQuery);

    //Lists
    abstract LiveData getLiveList(@NonNull SupportSQLiteQuery simpleSQLiteQuery);
    //////////////////

    //////////////////
    // Blocking
    // Blocking builders
    public T getSelection(HashMap<String, Object> selectionMap) {
        return getSelection(selectionMap, null);
    }

    public T getSelection(HashMap<String, Object> selectionMap, String orderByClause) {
        return get(buildGetQuery(selectionMap, orderByClause));
    }

    public List<T> getListSelection(HashMap<String, Object> selectionMap) {
        return getListSelection(selectionMap, null);
    }

    public List<T> getListSelection(HashMap<String, Object> selectionMap, String orderByClause) {
        return getList(buildGetQuery(selectionMap, orderByClause));
    }

    //Objects
    abstract T get(@NonNull SupportSQLiteQuery simpleSQLiteQuery);

    //Lists
    abstract List<T> getList(@NonNull SupportSQLiteQuery simpleSQLiteQuery);
    //////////////////

    //////////////////
    // Shared methods
    public boolean deleteSelection(String tableName, HashMap<String, Object> selectionMap) {
        // An empty or null map leaves out the WHERE clause, so every row of tableName is deleted.
        return delete(buildDeleteQuery(tableName, selectionMap));
    }
    public abstract boolean delete(@NonNull SupportSQLiteQuery simpleSQLiteQuery);
    //////////////////

    //////////////////
    // Upsert
    @Override
    public void upsert(T content) {
        try {
            // With IGNORE, insert returns -1 when a row with the same primary key already exists,
            // so -1 leads to the update path.
            boolean isInsert = insert(content) != -1;
            if (!isInsert) {
                String attemptMerge = "";
                String action = "not updating";

                T upsertItem = content;
                // Content whose hasContent() is true overwrites the existing row as it is.
                // Otherwise the stored row is loaded and merged, and a null result from
                // mergeContent means nothing is written.
                if (!upsertItem.hasContent()) {
                    attemptMerge = " attemptMerge";
                    upsertItem = mergeContent(content);
                }
                if (upsertItem != null) {
                    replace(upsertItem);
                    action = "updating";
                }
                if (PSUtils.isDebug()) {
                    Log.d(TAG, action + attemptMerge);
                }
            }

            if (PSUtils.isDebug()) {
                String insertOrUpdate = isInsert ? "insert" : "update";
                Log.d(TAG, "Upsert-" + insertOrUpdate + ": " + content.getContentDir() + ", " + content.getId());
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Looks up the stored row by "id" alone, merges content into it and returns the stored row.
     * Returns null when there is no stored row or it already equals content, so upsert skips the
     * write. If the lookup throws, the error is reported and the unchanged content is returned,
     * and upsert then writes it.
     */
    protected T mergeContent(T content) {
        if (content != null) {
            try {
                HashMap<String, Object> selectionMap = new HashMap<>(1);
                selectionMap.put("id", content.getId());
                T existingResult = getSelection(selectionMap);
                if ((existingResult != null) && !existingResult.equals(content)) {
                    existingResult.mergeWith(content);
                    content = existingResult;
                } else {
                    content = null;
                }
            } catch (Throwable e) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }

        return content;
    }

    //Builders
    protected SupportSQLiteQuery buildGetQuery(HashMap<String, Object> selectionMap, String orderByClause) {
        String keys = null;
        Object[] values = null;
        // Keys must be built before values, because getSelectionKeys removes list-valued entries
        // from the map, including the caller's map. After that, values() holds only the arguments
        // for the "= ?" placeholders. Example: {editionGuid: "e1", id: ["a","b"]} gives keys such
        // as editionGuid = ? AND id IN ('a','b') and values ["e1"], ordered by the map's
        // iteration.
        if (selectionMap != null && !selectionMap.isEmpty()) {
            keys = getSelectionKeys(selectionMap);
            values = getSelectionVals(selectionMap.values());
        }

        return SupportSQLiteQueryBuilder.builder(getTableName())
                .selection(keys, values)
                .f(orderByClause)
                .create();
    }

    protected SupportSQLiteQuery buildDeleteQuery(String tableName, HashMap<String, Object> selectionMap) {
        String keys = null;
        Object[] values = null;
        if (selectionMap != null && !selectionMap.isEmpty()) {
            keys = getSelectionKeys(selectionMap);
            values = getSelectionVals(selectionMap.values());
        }

        // Builds "DELETE  FROM <table>" and adds " WHERE <keys>" only when keys is non-empty. The
        // values are bound positionally by SimpleSQLiteQuery.
        final String SQL_DELETE = "DELETE ";
        final String SQL_FROM = " FROM ";
        final String SQL_WHERE = " WHERE ";
        StringBuilder sb = new StringBuilder(120);
        sb.append(SQL_DELETE);
        sb.append(SQL_FROM);
        sb.append(tableName);
        appendClause(sb, SQL_WHERE, keys);

        String query = sb.toString();
        return new SimpleSQLiteQuery(query, values);
    }

    private static void appendClause(StringBuilder sb, String name, String clause) {
        // A null or empty clause adds nothing, so no WHERE keyword is emitted without a condition.
        if (!TextUtils.isEmpty(clause)) {
            sb.append(name);
            sb.append(clause);
        }
    }

    protected Object[] getSelectionVals(Collection<Object> values) {
        return values.toArray(new Object[0]);
    }

    /**
     * Walks the keys in map iteration order. A scalar value appends "key = ?", a list value
     * appends "key IN (...)" with its String elements inlined and quoted, and " AND " goes between
     * each pair of keys.
     */
    protected String getSelectionKeys(HashMap<String, Object> selectionMap) {
        StringBuilder keyBuilder = new StringBuilder();
        if (selectionMap != null) {
            String[] keys = selectionMap.keySet().toArray(new String[0]);
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];

                keyBuilder.append(key);
                Object val = selectionMap.get(key);
                if (val instanceof List) {
                    @SuppressWarnings("rawtypes")
                    List list = ((List)val);
                    StringBuilder valueString = new StringBuilder();
                    for (int listI = 0, cnt = list.size(); listI < cnt; listI++) {
                        Object listVal = list.get(listI);
                        if (listVal instanceof String) {
                            // List values are inlined as SQL literals, so quotes inside them are doubled
                            valueString.append(SINGLEQUOTE);
                            // Example: O'Brien becomes 'O''Brien'.
                            valueString.append(((String) listVal).replace(SINGLEQUOTE, SINGLEQUOTE + SINGLEQUOTE));
                            valueString.append(SINGLEQUOTE);
                            if (listI < cnt - 1) {
                                valueString.append(COMMA);
                            }
                        }
                    }

                    // Removed so that getSelectionVals does not add the list as a bind argument,
                    // because its elements are already in the SQL text.
                    selectionMap.remove(key);
                    // The "?" in IN_SQL is replaced as text, so ["a","b"] gives " IN ('a','b')".
                    String queryString = IN_SQL.replace("?", valueString.toString());
                    keyBuilder.append(queryString);
                } else {
                    keyBuilder.append(PLACEHOLDER);
                }

                if (i < keys.length - 1) {
                    keyBuilder.append(AND_SQL);
                }
            }
        }

        return keyBuilder.toString();
    }

    //Bookmarks
    public boolean isBookmarked(String itemId, int itemPageNumber, String editionGuid) {
        HashMap<String, Object> selection = new HashMap<>();

        // A criterion is added only when it is set: empty strings and page numbers of 0 or less
        // are left out. If none is set, the query has no filter.
        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(itemId)) {
            selection.put("id", itemId);
        }
        if (itemPageNumber > 0) {
            selection.put("pageNum", itemPageNumber);
        }

        return isBookmarkedSelection(selection);
    }

    public boolean isBookmarkedSelection(HashMap<String, Object> selectionMap) {
        return isBookmarkedQuery(buildIsBookmarkedQuery(selectionMap));
    }

    protected SupportSQLiteQuery buildIsBookmarkedQuery(HashMap<String, Object> selectionMap) {
        String keys = null;
        Object[] values = null;
        if (selectionMap != null && !selectionMap.isEmpty()) {
            keys = getSelectionKeys(selectionMap);
            values = getSelectionVals(selectionMap.values());
        }

        // Selects only the isBookmarked column; turning the result into a boolean is left to
        // isBookmarkedQuery.
        String column = "isBookmarked";
        return SupportSQLiteQueryBuilder.builder(getTableName())
                .columns(new String[] {column})
                .selection(keys, values)
                .create();
    }

    public abstract boolean isBookmarkedQuery(@NonNull SupportSQLiteQuery simpleSQLiteQuery);
    //////////////////
}
