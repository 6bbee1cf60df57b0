/*
 * Supplies getTableName for the inherited base page queries, returning ReaderPage's simple class
 * name as the table name.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import com.sollario.reader_sdk.component.object.content.ReaderPage;

/**
 * Data Access Object for the ReaderPage table.
 */
public abstract class ReaderPageDao extends BaseReaderPageDao<ReaderPage> {

    private static final String TAG = "PS_" + ReaderPageDao.class.getSimpleName();

    @Override
    protected String getTableName() {
        return ReaderPage.class.getSimpleName();
    }
}
