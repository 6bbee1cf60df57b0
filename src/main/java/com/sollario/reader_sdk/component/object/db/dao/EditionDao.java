/*
 * Room DAO for DownloadEntry rows keyed by editionGuid, with live and blocking reads of all
 * entries and a lookup of a single entry.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;

import java.util.List;

@Dao
public abstract class EditionDao implements BaseDao<DownloadEntry> {

    private final static String TAG = "EditionDao";

    @Transaction
    @Query("SELECT * FROM DownloadEntry")
    public abstract LiveData<List<DownloadEntry>> getAllEntries();

    public LiveData<List<DownloadEntry>> getDistinctEntries() {
        // Emits only when the new list differs from the previous one by equals, so table writes
        // that leave the entries unchanged reach no observer.
        return Transformations.distinctUntilChanged(getAllEntries());
    }

    @Transaction
    @Query("SELECT * FROM DownloadEntry WHERE editionGuid = :editionGuid LIMIT 1")
    public abstract DownloadEntry getDownloadEntry(String editionGuid);

    @Transaction
    @Query("SELECT * FROM DownloadEntry")
    public abstract List<DownloadEntry> getDownloadEntries();

    public abstract DownloadEntry deleteDownloadEntry(String editionGuid);
}
