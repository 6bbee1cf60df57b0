/*
 * Points the inherited edition lookups at a table named after ReaderEdition's simple class name,
 * which getTableName returns.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import com.sollario.reader_sdk.component.object.content.ReaderEdition;

/**
 * Data Access Object for the ReaderEdition table.
 */
public abstract class ReaderEditionDao extends PageCollectionDao<ReaderEdition> {

    private static final String TAG = "PS_" + ReaderEditionDao.class.getSimpleName();

    @Override
    protected String getTableName() {
        return ReaderEdition.class.getSimpleName();
    }
}
