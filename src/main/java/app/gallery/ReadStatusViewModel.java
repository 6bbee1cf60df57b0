/*
 * Builds one page from the saved article ids. It takes a slice of the saved list, starts one load
 * per id, and merges the results into one LiveData that emits the successful items in the slice's
 * order. hasMore reports whether saved ids remain after the slice. Each load first treats the id
 * as a story and falls back to a gallery, and read flags come from a read-id list fetched once per
 * page.
 */
package app.gallery;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.utils.ArticleBookmarks;

import app.content.ContentService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * Loads a page of stories or galleries, sets their read status and combines the results in page order.
 */

public final class ReadStatusViewModel {

    private MutableLiveData hasMore;

    public ReadStatusViewModel() {
        MutableLiveData data = new MutableLiveData();
        data.setValue(Boolean.FALSE);
        hasMore = data;
    }

    public final MutableLiveData getHasMore() {
        return hasMore;
    }

    public final LiveData loadPage(int pageIndex, final int pageSize) {

        List contents = new ArrayList(0);
        List pageIds = fetchPageIds(pageIndex, pageSize);
        // The read-id list is read once here and shared by every load of the page.
        List readIds = ArticleBookmarks.companion.getReadArticleIds();

        Iterator i = pageIds.iterator();
        while (i.hasNext()) {
            String id = (String) i.next();
            LiveData content = loadContent(id, readIds);
            contents.add(content);
        }
        return combineContents(pageIds, contents);
    }

    /**
     * pageIndex acts as a start offset, not a page number. With 25 saved ids and pageSize 10,
     * offset 10 returns items 10 to 19 with hasMore true, and offset 20 returns items 20 to 24
     * with hasMore false.
     */
    private final List fetchPageIds(int pageIndex, int pageSize) {
        List ids = ArticleBookmarks.companion.getSavedArticleIds();
        if (ids.size() <= pageSize) {
            hasMore.setValue(Boolean.FALSE);
            // the whole list fits in one page
            return ids.subList(Math.min(pageIndex, ids.size()), ids.size());
        }
        // Here pageIndex must not exceed the list size, because subList rejects a start past the
        // end. The first branch clamps it instead, so 8 ids with offset 10 give an empty slice.
        if (ids.size() <= pageIndex + pageSize) {
            hasMore.setValue(Boolean.FALSE);
            return ids.subList(pageIndex, ids.size());
        }
        hasMore.setValue(Boolean.TRUE);
        return ids.subList(pageIndex, pageIndex + pageSize);
    }

    // create a LiveData observable of a NetworkResource and return it immediately.
    private final LiveData loadContent(String contentId, List readIds) {
        MutableLiveData result = new MutableLiveData();
        Context context = BaseApplication.getAppContext();
        // no domain: the configured base URL
        ContentService.loadContent(context,
            contentId, false, null, new StoryCallback(contentId, result, readIds));
        return result;
    }

    private final LiveData combineContents(final List ids, List networkResources) {
        MediatorLiveData combined = new MediatorLiveData();
        Map idMap;
        final ArrayList resources = new ArrayList();
        Iterable indexedIds = CollectionsKt.withIndex(ids);

        // withIndex yields a plain Iterable, so the size falls back to 10; mapCapacity(10) is 14,
        // which is raised to 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedIds, 10)), 16);
        // maps each id to its position in the page
        idMap = new LinkedHashMap(capacity);
        Iterator i = indexedIds.iterator();
        while (i.hasNext()) {
            IndexedValue it = (IndexedValue) i.next();
            Pair pair = TuplesKt.to(it.getValue(), it.getIndex());
            idMap.put(pair.getFirst(), pair.getSecond());
        }

        // With no ids, no source will ever fire, so the empty list is published at once. Otherwise
        // the mediator holds no value until the last load arrives.
        if(networkResources.isEmpty()) {
            combined.setValue(resources);
        }

        Iterator sources = networkResources.iterator();
        while (sources.hasNext()) {
            LiveData r = (LiveData) sources.next();
            combined.addSource(r, new FunctionObserver(new ContentCollector(resources, networkResources, combined, idMap)));
        }

        return combined;
    }
}
