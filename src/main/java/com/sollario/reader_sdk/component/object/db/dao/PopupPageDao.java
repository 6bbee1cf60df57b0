/*
 * Supplies getTableName for the inherited base page queries, returning PopupPage's simple class
 * name as the table name.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import com.sollario.reader_sdk.component.object.content.PopupPage;

/**
 * Data Access Object for the PopupPage table.
 */
public abstract class PopupPageDao extends BaseReaderPageDao<PopupPage> {

    private static final String TAG = "PS_" + PopupPageDao.class.getSimpleName();

    @Override
    protected String getTableName() {
        return PopupPage.class.getSimpleName();
    }
}
