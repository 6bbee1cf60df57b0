/*
 * Caches the menu's section list in memory in front of MenuStorage. The first getSections call
 * reads storage, and setSections writes storage and then the cache, so later reads skip storage.
 */
package com.sylavel.handset.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sylavel.handset.utils.MenuStorage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHolderViewModel extends ViewModel {
    private final MenuStorage menuStorage;
    private List cachedSections;

    public SectionHolderViewModel(MenuStorage menuStorage) {
        super();
        Intrinsics.checkNotNullParameter(menuStorage, "menuStorage");
        this.menuStorage = menuStorage;
    }

    public final List getSections() {
        List sections = this.cachedSections;
        // A null result from storage is cached as null, so the next call reads storage again.
        if (sections == null) {
            sections = this.menuStorage.getSections();
            this.cachedSections = sections;
            return sections;
        } else {
            return sections;
        }
    }

    public final void setSections(List sectionList) {
        Intrinsics.checkNotNullParameter(sectionList, "sectionList");
        this.menuStorage.saveSections(sectionList);
        this.cachedSections = sectionList;
    }
}
