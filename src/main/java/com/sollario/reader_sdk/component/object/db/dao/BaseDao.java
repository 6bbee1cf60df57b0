/*
 * Declares the insert, replace, delete and upsert operations shared by the DAOs for a row type T.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

public interface BaseDao<T> {
    /**
     * IGNORE makes insert return -1 when the primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(T t);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insert(List<T> t);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replace(T t);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replace(List<T> t);

    @Delete
    void delete(T t);

    @Delete
    void delete(List<T> t);

    public void upsert(T t);
    public void upsert(List<T> t);
}
