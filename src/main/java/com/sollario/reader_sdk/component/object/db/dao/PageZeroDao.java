/*
 * Supplies getTableName for the inherited base queries, returning PageZero's simple class name as
 * the table name.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import com.sollario.reader_sdk.component.object.content.PageZero;

/**
 * Data Access Object for the PageZero table.
 */
public abstract class PageZeroDao extends BaseReaderPageDao<PageZero>  {

    private static final String TAG = "PS_" + PageZeroDao.class.getSimpleName();

    @Override
    protected String getTableName() {
        return PageZero.class.getSimpleName();
    }
}
