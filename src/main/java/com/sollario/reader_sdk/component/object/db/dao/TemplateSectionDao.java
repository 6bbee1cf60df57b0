/*
 * Abstract DAO for TemplateSection rows that adds one query to the shared base operations,
 * returning all sections that carry a given edition guid.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import com.sollario.reader_sdk.component.object.content.template.TemplateSection;

import java.util.List;

/**
 * Data Access Object for TemplateSection
 *
 */
public abstract class TemplateSectionDao implements BaseDao<TemplateSection> {
    private static final String TAG = "PS_"+TemplateSectionDao.class.getSimpleName();

    public abstract List<TemplateSection> getTemplateSectionsByEditionGuid(String editionGuid);

}
