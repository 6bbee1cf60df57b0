/*
 * Abstract DAO for TemplatePullout rows that adds one query on top of the shared base operations:
 * all pullouts belonging to an edition guid.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import com.sollario.reader_sdk.component.object.content.template.TemplatePullout;

import java.util.List;

/**
 * Data Access Object for TemplatePullout
 *
 */
public abstract class TemplatePulloutDao implements BaseDao<TemplatePullout> {
    private static final String TAG = "PS_"+TemplatePulloutDao.class.getSimpleName();

    public abstract List<TemplatePullout> getTemplatePulloutsByEditionGuid(String editionGuid);
}
