/*
 * Helpers over a Section tree: one lists the sections at every depth in a single flat list, the
 * other removes sections of a given content type from every level in place.
 */
package com.sylavel.api.config;

import com.sylavel.api.config.model.Section;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class SectionsKt {

    /**
     * Copies the top level first, then appends each section's flattened descendants; for example,
     * [A with sub B with sub C, D] gives [A, D, B, C]. Each section keeps its subSections.
     */
    public static final List flattenSections(List<Section> list) {
        List flattened = CollectionsKt.toMutableList(list);
        Iterator<Section> it = list.iterator();
        while (it.hasNext()) {
            Section section = it.next();
            List<Section> subSections = section.subSections;
            if (subSections != null) {
                List flattenSections = flattenSections(subSections);
                if (flattenSections != null) {
                    flattened.addAll(flattenSections);
                }
            }
        }
        return flattened;
    }

    /**
     * Mutates the given list and every nested list, so all of them must be mutable. Sections whose
     * type equals itemType are removed, then the remaining ones are filtered recursively.
     */
    public static final List filterByItemType(List<Section> list, final String itemType) {
        CollectionsKt.removeAll(list, new Function1<Section, Boolean>() {
            public final Boolean matches(Section section) {
                // Sections with no content object or a null type are kept.
                return Boolean.valueOf(section.sitemapContentType != null
                        && section.sitemapContentType.type != null
                        && section.sitemapContentType.type.equals(itemType));
            }

            @Override
            public Boolean invoke(Section section) {
                return matches(section);
            }
        });
        for (Section section : list) {
            List subSections = section.subSections;
            List filtered = null;
            if (subSections != null) {
                filtered = filterByItemType(subSections, itemType);
            }
            section.subSections = filtered;
        }
        return list;
    }
}
