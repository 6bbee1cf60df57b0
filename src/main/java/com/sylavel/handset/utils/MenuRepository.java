package com.sylavel.handset.utils;

import com.sylavel.commonapi.model.navigation.Menu;
import com.sylavel.handset.viewmodel.HomeSectionHolderViewModel;

import java.util.Collections;
import java.util.List;

/**
 * In-memory copy of the home navigation menu: the home tabs store the menus they load here, and the
 * section pages read them back. Until a load stores them it holds the Home entry alone, the one page the
 * tabs show without navigation.
 */
public final class MenuRepository {
    private List<Menu> menus = Collections.singletonList(HomeSectionHolderViewModel.Companion.getHomeMenuItem());

    public List<Menu> getMenus() {
        return menus;
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus == null ? Collections.<Menu>emptyList() : menus;
    }
}
