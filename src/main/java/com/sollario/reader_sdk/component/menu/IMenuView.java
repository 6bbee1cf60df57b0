/*
 * Contract for a menu view whose content is updated from an IConfigMenu and navigation bar items.
 * It also keeps a loaded flag and an EditionState, and has refresh and teardown hooks.
 */
package com.sollario.reader_sdk.component.menu;

import com.sollario.reader_sdk.component.config.EditionState;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;

public interface IMenuView {

    void onDestroy();

    void setLoaded(boolean isLoaded);

    boolean isLoaded();

    void updateMenuContent(IConfigMenu  configMenu,PSConfigNavigationBarItems psConfigNavigationBarItems, boolean isScrolling);

    void setEditionState(EditionState state);

    EditionState getEditionState();

    void refreshMenu();
}
