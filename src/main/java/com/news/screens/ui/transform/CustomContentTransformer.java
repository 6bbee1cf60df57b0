package com.news.screens.ui.transform;

import com.news.screens.models.base.ContentEntry;

import java.util.List;

/**
 * Implement this interface in order to transform customContent entry to another entry.
 */

public interface CustomContentTransformer {
    /**
     * Returns the list to use in place of the given entries.
     */
    List<ContentEntry> transformEntryList(List<ContentEntry> entrys);
}
