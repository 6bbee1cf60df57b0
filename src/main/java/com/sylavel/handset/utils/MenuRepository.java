package com.sylavel.handset.utils;

import com.sylavel.commonapi.model.navigation.Menu;

import java.util.Collections;
import java.util.List;

/**
 * In-memory copy of the home navigation menu: the home tabs store the menus they load here, and the
 * section pages read them back.
 */
public final class MenuRepository {
    private List<Menu> menus = Collections.emptyList();

    public List<Menu> getMenus() {
        return menus;
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus == null ? Collections.<Menu>emptyList() : menus;
    }
}
