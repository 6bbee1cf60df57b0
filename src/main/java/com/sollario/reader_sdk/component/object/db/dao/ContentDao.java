/*
 * Room data-access class for stored editions and their pages. It reads editions and pages by
 * edition guid, page type, page number, page id or downloaded flag, either once or as LiveData
 * that Room re-queries when the table changes. It also provides a few composite operations:
 * deleting an edition with its pages, loading editions with their pages attached, and inserting a
 * page with a fallback to update. Single-row queries return null when nothing matches, and list
 * queries return an empty list.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sollario.reader_sdk.component.livedata.DistinctLiveData;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class ContentDao implements BaseDao<ReaderPage> {
    private static final String TAG = "PS_" + ContentDao.class.getSimpleName();

    /**
     * In SQL, comparing a column with NULL never matches, so a null guid always yields null.
     */
    @Nullable
    @Query("SELECT * FROM readerEditions WHERE editionGuid = :guid LIMIT 1")
    public abstract ReaderEdition getEdition(@Nullable String guid);

    @Nullable
    @Query("SELECT * FROM readerEditions WHERE editionGuid = :guid")
    public abstract LiveData<ReaderEdition> getLiveEdition(@Nullable String guid);

    /**
     * Downloaded editions come first, and within each group portrait editions come first.
     */
    @Nullable
    @Query("SELECT * FROM readerEditions ORDER BY downloaded DESC, portrait DESC")
    public abstract LiveData<List<ReaderEdition>> getLiveAllEditions();

    @Nullable
    @Query("SELECT * FROM readerEditions ORDER BY downloaded DESC, portrait DESC")
    public abstract List<ReaderEdition> getEditions();

    @Nullable
    @Query("SELECT * FROM readerEditions WHERE downloaded = :downloaded ORDER BY portrait DESC")
    public abstract List<ReaderEdition> getEditions(boolean downloaded);

    /**
     * Results follow table order, not the order of guids, and an empty list of guids gives an
     * empty result.
     */
    @Nullable
    @Query("SELECT * FROM readerEditions WHERE editionGuid IN (:guids)")
    public abstract List<ReaderEdition> getEditions(List<String> guids);

    @Nullable
    @Query("SELECT * FROM readerEditions WHERE editionGuid IN (:guids) AND downloaded = :downloaded")
    public abstract List<ReaderEdition> getEditions(List<String> guids, boolean downloaded);

    /**
     * Stores ReaderEdition objects in the appropriate table
     *
     * @param edition to store in DB
     */
    @Insert
    public abstract void insertEdition(ReaderEdition edition);

    /**
     * Updates ReaderEdition objects in the appropriate table
     *
     * @param edition to update in DB
     */
    @Update
    public abstract void updateEdition(ReaderEdition edition);

    /** Updates a ReaderPage in its table (upsertPage's fallback when the insert is ignored). */
    @Update
    public abstract void update(ReaderPage page);

    /**
     * Delete ReaderPage objects in the appropriate table
     *
     * @param readerPage to delete
     */
    @Delete
    public abstract void deleteReaderPage(ReaderPage readerPage);

    /**
     * Delete ReaderEdition objects in the appropriate table
     *
     * @param readerEdition to delete
     */
    @Delete
    public abstract void deleteReaderEdition(ReaderEdition readerEdition);

    /**
     * Removes every page of the edition, whatever its downloaded flag.
     */
    @Query("DELETE FROM readerPages WHERE edition_guid = :guid")
    public abstract void deletePages(String guid);

    @Query("DELETE FROM readerPages WHERE edition_guid = :guid AND downloaded = :downloaded")
    public abstract void deletePages(String guid, boolean downloaded);

    /**
     * Pages are deleted by guid before the edition row, so no page rows are left behind for a
     * removed edition; a null edition throws on the first line.
     */
    public void deleteEdition(ReaderEdition edition) {
        deletePages(edition.getEditionGuid());

        deleteReaderEdition(edition);
    }

    /**
     * There is no ORDER BY, so the query does not fix which page of the edition is delivered.
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid LIMIT 1")
    public abstract LiveData<ReaderPage> getLivePage(@Nullable String guid);

    /**
     * IN with a single value acts like equality; the list holds at most one page and is empty
     * rather than null when nothing matches.
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guid) LIMIT 1")
    public abstract LiveData<List<ReaderPage>> getLivePageInList(@Nullable String guid);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND pageNum = :pageNum LIMIT 1")
    public abstract LiveData<ReaderPage> getLivePage(@Nullable String guid, int pageNum);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guid) AND pageNum = :pageNum LIMIT 1")
    public abstract LiveData<List<ReaderPage>> getLivePageInList(@Nullable String guid, int pageNum);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND type = :pageType LIMIT 1")
    public abstract LiveData<ReaderPage> getLivePage(@Nullable String guid, String pageType);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guid) AND type = :pageType LIMIT 1")
    public abstract LiveData<List<ReaderPage>> getLivePageInList(@Nullable String guid, String pageType);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND type = :pageType AND pageNum = :pageNum LIMIT 1")
    public abstract LiveData<ReaderPage> getLivePage(@Nullable String guid, String pageType, int pageNum);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guid) AND type = :pageType AND pageNum = :pageNum LIMIT 1")
    public abstract LiveData<List<ReaderPage>> getLivePageInList(@Nullable String guid, String pageType, int pageNum);

    /**
     * Watches one page by edition, type and id; getDistinctPages builds its per-page streams on
     * this query.
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND type = :pageType AND id = :pageId LIMIT 1")
    public abstract LiveData<ReaderPage> getLivePage(@Nullable String guid, String pageType, String pageId);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guid) AND type = :pageType AND id = :pageId LIMIT 1")
    public abstract LiveData<List<ReaderPage>> getLivePageInList(@Nullable String guid, String pageType, String pageId);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid ORDER BY pageNum ASC")
    public abstract LiveData<List<ReaderPage>> getLivePages(String guid);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND type = :pageType ORDER BY pageNum ASC")
    public abstract LiveData<List<ReaderPage>> getLivePages(String guid, String pageType);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract LiveData<List<ReaderPage>> getLivePages(String guid, boolean downloaded);

    /**
     * Runs the same query as getLivePages(String, boolean).
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract LiveData<List<ReaderPage>> getLivePages2(String guid, boolean downloaded);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND type = :pageType AND downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract LiveData<List<ReaderPage>> getLivePages(String guid, String pageType, boolean downloaded);

    /**
     * Spans all editions, so pages of different editions with the same pageNum are interleaved.
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract LiveData<List<ReaderPage>> getLivePages(boolean downloaded);

    /**
     * upsertPage uses this to load the stored copy of an incoming page; a null pageId never
     * matches and gives null.
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid and type = :pageType and id = :pageId LIMIT 1")
    public abstract ReaderPage getPage(@Nullable String guid, String pageType, @Nullable String pageId);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid and type = :pageType and pageNum = :pageNum LIMIT 1")
    public abstract ReaderPage getPage(@Nullable String guid, String pageType, int pageNum);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid and type = :pageType LIMIT 1")
    public abstract ReaderPage getPage(@Nullable String guid, String pageType);

    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid and pageNum = :pageNum LIMIT 1")
    public abstract ReaderPage getPage(@Nullable String guid, int pageNum);

    /**
     * Looks up by page id alone, across all editions.
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE id = :id LIMIT 1")
    public abstract ReaderPage getPage(@Nullable String id);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getPages(@Nullable String guid);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guids)")
    public abstract List<ReaderPage> getPages(List<String> guids);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guids) AND type = :pageType")
    public abstract List<ReaderPage> getPages(List<String> guids, String pageType);

    /**
     * Because of LIMIT 1, the list holds zero or one page.
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid IN (:guids) AND type = :pageType AND pageNum = :pageNum LIMIT 1")
    public abstract List<ReaderPage> getPages(List<String> guids, String pageType, int pageNum);

    /**
     * Same query as getPages(String, boolean) and getDownloadedPages(String, boolean).
     */
    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getPages2(@Nullable String guid, boolean downloaded);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND type = :pageType ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getPages(@Nullable String guid, String pageType);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND type = :pageType AND downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getPages(@Nullable String guid, String pageType, boolean downloaded);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE edition_guid = :guid AND downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getPages(@Nullable String guid, boolean downloaded);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getPages(boolean downloaded);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE downloaded = :downloaded AND edition_guid = :guid ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getDownloadedPages(@Nullable String guid, boolean downloaded);

    @Nullable
    @Query("SELECT * FROM readerPages WHERE downloaded = :downloaded ORDER BY pageNum ASC")
    public abstract List<ReaderPage> getDownloadedPages(boolean downloaded);


    /**
     * Returns null when the edition row is missing; otherwise the edition's pages are replaced
     * with only those of pageType, in pageNum order.
     */
    public ReaderEdition getEditionWithPages(String guid, String pageType) {
        ReaderEdition edition = getEdition(guid);
        if (edition != null) {
            edition.setPages(getPages(guid, pageType));
        }
        return edition;
    }

    /**
     * Result order follows guids, missing editions are skipped, and a duplicated guid yields two
     * separate edition objects. An exception ends the loop, but editions gathered so far are still
     * returned; a null list gives an empty result.
     */
    public List<ReaderEdition> getEditionsWithPages(List<String> guids, String pageType) {
        List<ReaderEdition> editions = new ArrayList<>();
        try {
            for (String guid : guids) {
                ReaderEdition edition = getEditionWithPages(guid, pageType);
                if (edition != null) {
                    editions.add(edition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return editions;
    }

    /**
     * Any page that is not a ReaderPage is ignored without error.
     */
    public void deletePage(BaseReaderPage page) {
        if (page instanceof ReaderPage) {
            deleteReaderPage((ReaderPage) page);
        }
    }

    /**
     * Returns one stream per page of the type that exists at call time; pages added later get no
     * stream. Each stream keeps following its page by id after that.
     */
    public List<LiveData<ReaderPage>> getDistinctPages(String editionGuid, String pageType) {
        final List<LiveData<ReaderPage>> pages = new ArrayList<>();
        List<ReaderPage> readerPages = getPages(editionGuid, pageType);
        for (final ReaderPage readerPage : readerPages) {
            DistinctLiveData<ReaderPage> liveData = new DistinctLiveData<ReaderPage>() {
                @Override
                protected boolean equals(@Nullable ReaderPage newData, @Nullable ReaderPage oldData) {
                    // A null new value never counts as equal to the old one, and otherwise
                    // ReaderPage.equals decides.
                    return newData != null && newData.equals(oldData);
                }

                @Override
                protected LiveData<ReaderPage> load() {
                    // Reads the id captured from the snapshot row, so the stream stays tied to
                    // that page even if its other fields change.
                    return ContentDao.this.getLivePage(editionGuid, pageType, readerPage.getId());
                }
            };
            pages.add(liveData.asLiveData());
        }
        return pages;
    }

    /**
     * upsertPage catches its own failures, so one bad page does not stop the rest; this catch only
     * covers iterating the list itself, for example a null list.
     */
    public void insertPages(List<? extends BaseReaderPage> pages) {
        try {
            for (BaseReaderPage page : pages) {
                upsertPage(page);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the page; if the insert reports -1, the page is written with an update instead. A
     * ReaderPage without content is merged into its stored row with mergeWith, and that row is
     * updated. When the stored row is missing or equal to the incoming page, nothing is written.
     * Non-ReaderPage input ends in no write.
     */
    public void upsertPage(BaseReaderPage page) {
        try {
            // -1 means either that the row was not inserted or that the page is not a ReaderPage.
            long id = insertPage(page);
            if (id == -1) {
                // A content-less incoming page must not overwrite stored content, so the stored
                // row receives its fields instead.
                if (!page.hasContent() && page instanceof ReaderPage) {
                    ReaderPage existingPage = (ReaderPage) page;
                    ReaderPage pageToUpdate = getPage(existingPage.getEditionGuid(), existingPage.getPageType(), existingPage.getId());
                    if (pageToUpdate != null && !pageToUpdate.equals(existingPage)) {
                        pageToUpdate.mergeWith(page);
                        page = pageToUpdate;
                    } else {
                        // Nothing to write: either there is no stored row to update, or it already
                        // equals the incoming page.
                        page = null;
                    }
                }
                if (page != null) {
                    updatePage(page);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the insert inherited from BaseDao; -1 also covers any input that is not a
     * ReaderPage.
     */
    private long insertPage(BaseReaderPage page) {
        if (page instanceof ReaderPage) {
            return insert((ReaderPage) page);
        }
        return -1;
    }

    private void updatePage(BaseReaderPage page) {
        if (page instanceof ReaderPage) {
            update((ReaderPage) page);
        }
    }
}
