/*
 * Points the inherited edition lookups at the TemplateEdition table through getTableName, and
 * overrides getLiveEdition only to delegate unchanged to the parent's live lookup by id.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;

/**
 * Data Access Object for the TemplateEditions table.
 */
public abstract class TemplateEditionDao extends PageCollectionDao<TemplateEdition> {

    private static final String TAG = "PS_" + TemplateEditionDao.class.getSimpleName();

    @Override
    protected String getTableName() {
        return TemplateEdition.class.getSimpleName();
    }

    @Override
    public LiveData<TemplateEdition> getLiveEdition(String id) {
        // Same behavior as the parent, where a null or empty id leaves the selection map empty.
        return super.getLiveEdition(id);
    }
}
