/*
 * Creates `SearcherImpl` instances. `createSearcherFromIndex` unpacks a `SearchTarget`'s index and
 * search mode and passes them, with the paging handle, to `createSearcher`.
 */
package searching;

import searcher.Searcher;

import index.SearchableIndex;

import app.paging.PagingHandle;

import target.SearchMode;
import target.SearchTarget;

import searcherimpl.SearcherImpl;

public abstract class SearcherFactory {
    public static final Searcher createSearcherFromIndex(SearchTarget searchTarget, PagingHandle pagingHandle) {
        return createSearcher(
                searchTarget.getIndex(),
                pagingHandle,
                searchTarget.getSearchMode());
    }

    /**
     * Does no argument checks of its own and returns a new `SearcherImpl` on every call.
     */
    public static final Searcher createSearcher(SearchableIndex searchableIndex, PagingHandle pagingHandle, SearchMode searchMode) {
        return new SearcherImpl(searchableIndex, pagingHandle, searchMode);
    }
}
