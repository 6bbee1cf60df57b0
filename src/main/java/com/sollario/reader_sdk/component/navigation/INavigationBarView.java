/*
 * Declares what a navigation bar view must offer. It is also an IActionListener, exposes its
 * Toolbar and its PSConfigNavigationBarItems, and builds item views into a parent ViewGroup from
 * IConfigItem lists. States are looked up through a SparseArray of ITEM_STATE values. It can also
 * clear items, toggle their visibility and update a page label.
 */
package com.sollario.reader_sdk.component.navigation;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;

import java.util.List;

public interface INavigationBarView extends IActionListener {

    PSConfigNavigationBarItems getItemsList();

    Toolbar getToolbar();

    void onNavigationBarViewLoaded();

    /**
     * Remove all navigation bar items
     */
    void removeAllItems();

    void setItemsList(PSConfigNavigationBarItems items);

    /**
     * Setup takes an IConfigNavigationBar plus a LoadingCallback; the second overload adds an
     * animated flag.
     */
    void setup(IConfigNavigationBar iConfig, LoadingCallback loadingCallback);

    void setup(IConfigNavigationBar iConfig, boolean animated, LoadingCallback loadingCallback);

    void setupAllItems(PSConfigNavigationBarItems items);

    int setupItem(ViewGroup parent, IConfigItem item, SparseArray<PSConfigItemState.ITEM_STATE> states, int endSpacer, int startSpacer);

    void setupItems(ViewGroup parent, SparseArray<PSConfigItemState.ITEM_STATE> states, List<IConfigItem> items);

    void toggleItemsVisibility(boolean isHide);

    void updatePageLabel(String strText, boolean isNewPage);

    /**
     * Returns a View.OnClickListener for the given Action. Items keep whichever listener they are
     * given, readable back through PSNavigationBarItemView.getOnClickListener.
     */
    View.OnClickListener getNavBarItemClickListener(final Action action);
}
